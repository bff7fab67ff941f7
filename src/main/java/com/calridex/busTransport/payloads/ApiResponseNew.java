/*
 * Adds no fields; it only narrows the constructor's data argument to a String.
 */
package com.calridex.busTransport.payloads;

/**
 * An ApiResponse whose data is a String.
 */
public class ApiResponseNew extends ApiResponse {

    public ApiResponseNew(Boolean success, String message, String data) {
        super(success, message, data);
    }
}
