/*
 * Maps the users table as an account entity. It inherits the createdAt audit column from DateAudit
 * and links to its roles through the user_roles join table. UserPrincipal reads this entity at
 * sign-in. The enabled, locked and password fields therefore decide whether Basic authentication
 * succeeds, and UserService filters listings on enabled.
 */
package com.calridex.busTransport.models;

import com.calridex.busTransport.models.audit.DateAudit;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.Table;

@Entity
@Table(name = "users")
public class User extends DateAudit {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;

	@Column(name = "name", length = 40)
	private String name;

	@Column(name = "username", length = 40, unique = true)
	private String username;

	@Column(name = "email", length = 40, unique = true)
	private String email;

	@Column(name = "phone", length = 15)
	private String phone;

	/**
	 * JsonIgnore keeps the password hash out of every JSON body that embeds a User; the tests
	 * check that uid.password and data.password are absent.
	 */
	@JsonIgnore
	@Column(name = "password", length = 100)
	private String password;

	/**
	 * New accounts start enabled; when this is false, UserPrincipal.isEnabled rejects sign-in and
	 * the user listing filters the account out.
	 */
	@Column(name = "enabled", nullable = false)
	private boolean enabled = true;

	/**
	 * UserPrincipal.isAccountNonLocked returns the inverse of this flag, so true blocks sign-in.
	 */
	@Column(name = "locked", nullable = false)
	private boolean locked = false;

	/**
	 * Starts at zero in Java and defaults to 0 in the column, with two decimal places; for
	 * example, 10.50 plus 2.25 is held as 12.75.
	 */
	@Column(name = "wallet", nullable = false, columnDefinition = "DECIMAL(10,2) DEFAULT '0'")
	private BigDecimal wallet = BigDecimal.ZERO;

	/**
	 * EAGER loads the roles together with the user, so UserPrincipal can stream them into
	 * authorities. There is no setter, so roles are changed by mutating the set that getRoles
	 * returns.
	 */
	@ManyToMany(fetch = FetchType.EAGER)
	@JoinTable(name = "user_roles", joinColumns = @JoinColumn(name = "user_id"), inverseJoinColumns = @JoinColumn(name = "role_id"))
	private Set<Role> roles = new HashSet<>();

	public Long getId() {
		return this.id;
	}

	public String getName() {
		return this.name;
	}

	public String getUsername() {
		return this.username;
	}

	public String getEmail() {
		return this.email;
	}

	public String getPhone() {
		return this.phone;
	}

	public String getPassword() {
		return this.password;
	}

	public boolean isEnabled() {
		return this.enabled;
	}

	public boolean isLocked() {
		return this.locked;
	}

	public BigDecimal getWallet() {
		return this.wallet;
	}

	public Set<Role> getRoles() {
		return this.roles;
	}

	public void setName(final String name) {
		this.name = name;
	}

	public void setUsername(final String username) {
		this.username = username;
	}

	public void setEmail(final String email) {
		this.email = email;
	}

	public void setPhone(final String phone) {
		this.phone = phone;
	}

	public void setPassword(final String password) {
		this.password = password;
	}

	public void setEnabled(final boolean enabled) {
		this.enabled = enabled;
	}

	public void setLocked(final boolean locked) {
		this.locked = locked;
	}

	public void setWallet(final BigDecimal wallet) {
		this.wallet = wallet;
	}

}
