package com.calridex.busTransport.payloads;

public class ApiResponseNew {
    private Boolean success;

    private String message;

    private String data;

    public ApiResponseNew(Boolean success, String message, String data) {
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

    public String getData() {
        return data;
    }
}
