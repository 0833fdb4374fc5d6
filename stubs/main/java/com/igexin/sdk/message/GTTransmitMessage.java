// Stand-in for the push SDK (com.igexin.sdk): a pass-through (transmitted) message.
package com.igexin.sdk.message;

import java.io.Serializable;

/**
 * Unlike the SDK's message, this carries no app id, package name or client id.
 */
public class GTTransmitMessage implements Serializable {
    private final String taskId;
    private final String messageId;
    private final byte[] payload;

    public GTTransmitMessage(String taskId, String messageId, byte[] payload) {
        this.taskId = taskId;
        this.messageId = messageId;
        this.payload = payload;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getMessageId() {
        return messageId;
    }

    public byte[] getPayload() {
        return payload;
    }
}
