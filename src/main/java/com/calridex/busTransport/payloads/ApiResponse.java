/*
 * Generic JSON envelope holding a success flag, a message and an optional data payload for handler
 * responses.
 */
package com.calridex.busTransport.payloads;

public class ApiResponse {
    private Boolean success;

    private String message;

    private Object data;

    /**
     * The two-argument form leaves data as null.
     */
    public ApiResponse(Boolean success, String message) {
        this(success, message, null);
    }

    public ApiResponse(Boolean success, String message, Object data) {
        this.success = success;
        this.message = message;
        this.data = data;
    }

    public Boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }
}
