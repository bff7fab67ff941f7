/*
 * Maps the roles table. The role name is stored as a unique, non-null text column. UserPrincipal
 * turns each role's name into a granted authority.
 */
package com.calridex.busTransport.models;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "roles")
public class Role {

	@Id
	private Integer id;

	/**
	 * EnumType.STRING stores the constant's name, such as ROLE_USER, rather than its position, so
	 * reordering RoleName constants leaves stored rows valid.
	 */
	@Enumerated(EnumType.STRING)
	@Column(name = "name", length = 60, nullable = false, unique = true)
	private RoleName name;

	public Integer getId() {
		return this.id;
	}

	public RoleName getName() {
		return this.name;
	}

}
