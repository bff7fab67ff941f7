/*
 * Record lifecycle states; entities store their position, so order matters.
 */
package com.calridex.busTransport.models;

public enum RecordStatus {
	DELETED, ACTIVE, INACTIVE
}
