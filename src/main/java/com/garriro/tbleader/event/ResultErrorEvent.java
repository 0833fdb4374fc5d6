package com.garriro.tbleader.event;

/**
 * EventBus event: a start-up step failed for good; MainActivity shows the message and closes the app.
 */
public class ResultErrorEvent {
    private String message;

    public ResultErrorEvent() {
    }

    public ResultErrorEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
