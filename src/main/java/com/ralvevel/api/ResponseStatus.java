package com.ralvevel.api;

/**
 * The envelope of every reply: status (RestClient.STATUS_SUCCESS = 1 means success), message and
 * result.
 */
public class ResponseStatus {
    /**
     * If status was never set it stays 0, and isSuccess returns false.
     */
    private int status;
    private String message;
    private Object result;

    public boolean isSuccess() {
        return status == RestClient.STATUS_SUCCESS;
    }

    public int getStatusCode() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Untyped, so each caller converts it to its own model.
     */
    public Object getResult() {
        return result;
    }
}
