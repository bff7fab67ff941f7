/*
 * Integration test against the full Spring context. Saved buses must be listed with inactive ones
 * left out and the newest first. The class-level transaction rolls back each test's rows.
 */
package com.calridex.busTransport;

import static org.assertj.core.api.Assertions.assertThat;

import com.calridex.busTransport.models.Bus;
import com.calridex.busTransport.models.RecordStatus;
import com.calridex.busTransport.models.User;
import com.calridex.busTransport.repositories.UserRepository;
import com.calridex.busTransport.service.BusService;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@Transactional
class BusServiceTest {

	@Autowired
	BusService busService;

	@Autowired
	UserRepository userRepository;

	/**
	 * Builds an unsaved Bus with fixed route data; regNo comes from the name, so "first" gives
	 * KL-01-first. UsersControllerTest reuses this builder.
	 */
	static Bus bus(String name, User owner) {
		Bus bus = new Bus();
		bus.setName(name);
		bus.setUid(owner);
		bus.setRegNo("KL-01-" + name);
		bus.setType("ordinary");
		bus.setStartingPoint("Kochi");
		bus.setDestination("Thrissur");
		bus.setStops("Aluva,Angamaly");
		return bus;
	}

	@Test
	void savedBusesAreListedActiveOnlyNewestFirst() {
		// Depends on a seeded admin account being present.
		User admin = userRepository.findByUsername("admin").get();
		busService.saveBus(bus("first", admin));
		busService.saveBus(bus("second", admin));
		Bus inactive = bus("inactive", admin);
		inactive.setActive(RecordStatus.INACTIVE);
		busService.saveBus(inactive);

		// Page 0 of size 10 holds all three saves. The INACTIVE bus is dropped and the rest come
		// back in reverse order of saving.
		assertThat(busService.getAllBus(null, 0, 10).getContent())
				.extracting(Bus::getName).containsExactly("second", "first");
	}
}
