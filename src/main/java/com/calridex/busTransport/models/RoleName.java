/*
 * Fixed set of three role constants; no other role values exist.
 */
package com.calridex.busTransport.models;

public enum RoleName {
	ROLE_ADMIN, ROLE_USER, ROLE_BUS
}
