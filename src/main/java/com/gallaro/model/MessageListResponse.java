/*
 * Response holder that exposes only a status string.
 */
package com.gallaro.model;

public class MessageListResponse {
    private String status;

    public String getStatus() {
        return status;
    }
}
