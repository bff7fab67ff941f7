/*
 * Maps one fare row: a km value and four decimal amounts named ordinary, tt, sp and ls. It also
 * holds a RecordStatus stored by ordinal, which PriceController switches to soft-delete or restore
 * a row.
 */
package com.calridex.busTransport.models;

import com.calridex.busTransport.models.audit.DateAudit;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "price")
public class Price extends DateAudit {
	
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;

	private Long km;
	
	/**
	 * DECIMAL(10,2) holds ten digits with two after the point, so the largest value is
	 * 99999999.99. columnDefinition, including its DEFAULT, only shapes the generated schema.
	 */
	@Column(name = "ordinary", nullable = false, columnDefinition="DECIMAL(10,2) DEFAULT '0'")
	private BigDecimal ordinary;
	
	@Column(name = "tt", nullable = false, columnDefinition="DECIMAL(10,2) DEFAULT '0'")
	private BigDecimal tt;
	
	@Column(name = "sp", nullable = false, columnDefinition="DECIMAL(10,2) DEFAULT '0'")
	private BigDecimal sp;
	
	@Column(name = "ls", nullable = false, columnDefinition="DECIMAL(10,2) DEFAULT '0'")
	private BigDecimal ls;

	/**
	 * A new Price starts ACTIVE. Stored as ordinals, DELETED is 0, ACTIVE is 1 and INACTIVE is 2.
	 */
	@Column(name = "active", nullable = false)
	@Enumerated(EnumType.ORDINAL)
	private RecordStatus active = RecordStatus.ACTIVE; // record is active/inactive or deleted


	public Long getId() {
		return this.id;
	}

	public Long getKm() {
		return this.km;
	}

	public BigDecimal getOrdinary() {
		return this.ordinary;
	}

	public BigDecimal getTt() {
		return this.tt;
	}

	public BigDecimal getSp() {
		return this.sp;
	}

	public BigDecimal getLs() {
		return this.ls;
	}

	public RecordStatus getActive() {
		return this.active;
	}

	public void setId(final Long id) {
		this.id = id;
	}

	public void setKm(final Long km) {
		this.km = km;
	}

	public void setOrdinary(final BigDecimal ordinary) {
		this.ordinary = ordinary;
	}

	public void setTt(final BigDecimal tt) {
		this.tt = tt;
	}

	public void setSp(final BigDecimal sp) {
		this.sp = sp;
	}

	public void setLs(final BigDecimal ls) {
		this.ls = ls;
	}

	public void setActive(final RecordStatus active) {
		this.active = active;
	}

	public String toString() {
		return "Price(id=" + this.getId() + ", km=" + this.getKm() + ", ordinary=" + this.getOrdinary() + ", tt="
				+ this.getTt() + ", sp=" + this.getSp() + ", ls=" + this.getLs() + ", active=" + this.getActive()
				+ ")";
	}

}
