/*
 * Holds two strings, name and message, null until set, read and written through plain getters and
 * setters with no checks.
 */
package com.garlanex.newspapers.model;

public class FeedbackModel {

    private String name;
    private String message;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
