/*
 * Maps a bus row with its owning user, its route endpoints and a stops text, plus two independent
 * status fields. enabled is a plain boolean, while active is a RecordStatus stored by ordinal.
 * Bean validation limits the text fields, and rows inherit their audit columns from DateAudit.
 */
package com.calridex.busTransport.models;

import com.calridex.busTransport.models.audit.DateAudit;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

@Entity
@Table(name = "bus")
public class Bus  extends DateAudit {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;

	/**
	 * Each bus must reference one User through the uid column, and EAGER fetch loads that user
	 * whenever a bus is read.
	 */
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "uid", nullable = false)
	private User uid;

	@NotBlank
	@Size(max = 40)
	@Column(name = "name", nullable = false)
	private String name;

	@NotBlank
	@Size(max = 40)
	@Column(name = "reg_no", nullable = false)
	private String regNo;

	@NotBlank
	@Size(max = 40)
	@Column(name = "type", nullable = false)
	private String type;

	@NotBlank
	@Size(max = 40)
	@Column(name = "starting_point", nullable = false)
	private String startingPoint;

	@NotBlank
	@Size(max = 40)
	@Column(name = "destination", nullable = false)
	private String destination;
	
	/**
	 * stops gets a wider limit of 500 characters, against 40 for the other text fields, and holds
	 * all stops in one string.
	 */
	@NotBlank
	@Size(max = 500)
	@Column(name = "stops", nullable = false)
	private String stops;

	/**
	 * enabled and active are separate. A bus can be enabled while its record status is INACTIVE or
	 * DELETED, and each field has its own default.
	 */
	@Column(name = "enabled", nullable = false)
	private boolean enabled = true;

	/**
	 * ORDINAL stores the constant's position, so ACTIVE is written as 1. Reordering RecordStatus
	 * would change the meaning of rows already stored.
	 */
	@Column(name = "active", nullable = false)
	@Enumerated(EnumType.ORDINAL)
	private RecordStatus active = RecordStatus.ACTIVE; // record is active/inactive or deleted


	public Long getId() {
		return this.id;
	}

	public User getUid() {
		return this.uid;
	}

	public String getName() {
		return this.name;
	}

	public String getRegNo() {
		return this.regNo;
	}

	public String getType() {
		return this.type;
	}

	public String getStartingPoint() {
		return this.startingPoint;
	}

	public String getDestination() {
		return this.destination;
	}

	public String getStops() {
		return this.stops;
	}

	public boolean isEnabled() {
		return this.enabled;
	}

	public RecordStatus getActive() {
		return this.active;
	}

	public void setId(final Long id) {
		this.id = id;
	}

	public void setUid(final User uid) {
		this.uid = uid;
	}

	public void setName(final String name) {
		this.name = name;
	}

	public void setRegNo(final String regNo) {
		this.regNo = regNo;
	}

	public void setType(final String type) {
		this.type = type;
	}

	public void setStartingPoint(final String startingPoint) {
		this.startingPoint = startingPoint;
	}

	public void setDestination(final String destination) {
		this.destination = destination;
	}
	
	
	public void setStops(final String stops) {
		this.stops = stops;
	}

	public void setEnabled(final boolean enabled) {
		this.enabled = enabled;
	}

	public void setActive(final RecordStatus active) {
		this.active = active;
	}

	/**
	 * Includes uid, so User.toString runs too and its output becomes part of this string.
	 */
	public String toString() {
		return "Bus(id=" + this.getId() + ", uid=" + this.getUid() + ", name=" + this.getName() + ", regNo="
				+ this.getRegNo() + ", type=" + this.getType() + ", startingPoint=" + this.getStartingPoint()
				+ ", destination=" + this.getDestination() + ", stops=" + this.getStops()+ ", enabled=" + this.isEnabled() + ", active=" + this.getActive() + ")";
	}

}
