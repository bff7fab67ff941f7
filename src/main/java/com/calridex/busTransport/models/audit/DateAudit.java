/*
 * Gives every subclass entity a creation timestamp. Spring's AuditingEntityListener sets it on
 * first persist.
 */
package com.calridex.busTransport.models.audit;

import java.time.Instant;

import javax.persistence.Column;
import javax.persistence.EntityListeners;
import javax.persistence.MappedSuperclass;

import org.springframework.data.annotation.CreatedDate;
import org.springframework.data.jpa.domain.support.AuditingEntityListener;

@MappedSuperclass
@EntityListeners(AuditingEntityListener.class)
public abstract class DateAudit {

	/**
	 * The column has updatable set to false, so later saves never rewrite the value; UserService
	 * sorts users by this field, newest first.
	 */
	@CreatedDate
	@Column(name = "created_at", nullable = false, updatable = false)
	private Instant createdAt;

	public Instant getCreatedAt() {
		return this.createdAt;
	}

}
