/*
 * Boots the Spring application and turns on JPA auditing, which fills the createdAt timestamp in
 * DateAudit when an entity is first saved.
 */
package com.calridex.busTransport;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.data.jpa.repository.config.EnableJpaAuditing;

@SpringBootApplication
@EnableJpaAuditing
public class BusTransportApplication {

	public static void main(String[] args) {
		SpringApplication.run(BusTransportApplication.class, args);
	}

}
