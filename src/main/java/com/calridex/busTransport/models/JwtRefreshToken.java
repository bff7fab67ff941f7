/*
 * Maps the refresh_tokens table as an entity keyed by a String id.
 */
package com.calridex.busTransport.models;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "refresh_tokens")
public class JwtRefreshToken {

	@Id
	private String id;

}
