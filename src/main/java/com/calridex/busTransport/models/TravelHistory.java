/*
 * Stores one trip with its bus, its user, the start and end stop names and a price amount, plus
 * audit columns from DateAudit. Unlike Bus and Price it has no RecordStatus, so its rows have no
 * soft-delete state. UsersController's report endpoint pages through these rows.
 */
package com.calridex.busTransport.models;

import com.calridex.busTransport.models.audit.DateAudit;

import java.math.BigDecimal;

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
@Table(name = "travelHistory")
public class TravelHistory extends DateAudit {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;

	/**
	 * Both bus and uid are required and loaded eagerly. Reading a trip therefore also loads the
	 * bus, which in turn eagerly loads that bus's owner.
	 */
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "busid", nullable = false)
	private Bus bus;

	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "uid", nullable = false)
	private User uid;

	@NotBlank
	@Size(max = 40)
	@Column(name = "starting_point", nullable = false)
	private String startingPoint;

	@NotBlank
	@Size(max = 40)
	@Column(name = "destination", nullable = false)
	private String destination;

	/**
	 * Same DECIMAL(10,2) shape as the Price amounts, at most 99999999.99. The column default only
	 * appears in the generated schema.
	 */
	@Column(name = "price", nullable = false, columnDefinition = "DECIMAL(10,2) DEFAULT '0'")
	private BigDecimal price;

	public Long getId() {
		return this.id;
	}

	public Bus getBus() {
		return this.bus;
	}

	public User getUid() {
		return this.uid;
	}

	public String getStartingPoint() {
		return this.startingPoint;
	}

	public String getDestination() {
		return this.destination;
	}

	public BigDecimal getPrice() {
		return this.price;
	}

	public void setId(final Long id) {
		this.id = id;
	}

	public void setBus(final Bus bus) {
		this.bus = bus;
	}

	public void setUid(final User uid) {
		this.uid = uid;
	}

	public void setStartingPoint(final String startingPoint) {
		this.startingPoint = startingPoint;
	}

	public void setDestination(final String destination) {
		this.destination = destination;
	}

	public void setPrice(final BigDecimal price) {
		this.price = price;
	}

	/**
	 * Nests Bus.toString and User.toString, so the resulting string can be long.
	 */
	public String toString() {
		return "TravelHistory(id=" + this.getId() + ", bus=" + this.getBus() + ", uid=" + this.getUid()
				+ ", startingPoint=" + this.getStartingPoint() + ", destination=" + this.getDestination() + ", price="
				+ this.getPrice() + ")";
	}

}
