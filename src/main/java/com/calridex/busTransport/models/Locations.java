/*
 * Records one stop name for a bus. Many rows may point to the same bus, and each row must have
 * one, loaded eagerly.
 */
package com.calridex.busTransport.models;

import com.calridex.busTransport.models.audit.DateAudit;

import javax.persistence.Column;
import javax.persistence.Entity;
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
@Table(name = "locations")
public class Locations  extends DateAudit {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;

	/**
	 * The busid join column may not be null, so a row cannot be saved without its bus.
	 */
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "busid", nullable = false)
	private Bus bus;

	/**
	 * currentStop is required and at most 40 characters, the same limit used for the route ends on
	 * Bus.
	 */
	@NotBlank
	@Size(max = 40)
	@Column(name = "current_stop", nullable = false)
	private String currentStop;


	public Long getId() {
		return this.id;
	}

	public Bus getBus() {
		return this.bus;
	}

	public String getCurrentStop() {
		return this.currentStop;
	}

	public void setId(final Long id) {
		this.id = id;
	}

	public void setBus(final Bus bus) {
		this.bus = bus;
	}

	public void setCurrentStop(final String currentStop) {
		this.currentStop = currentStop;
	}


	/**
	 * Chains into Bus.toString, so the output also holds the bus's owning user.
	 */
	public String toString() {
		return "Locations(id=" + this.getId() + ", bus=" + this.getBus() + ", currentStop=" + this.getCurrentStop() + ")";
	}
}
