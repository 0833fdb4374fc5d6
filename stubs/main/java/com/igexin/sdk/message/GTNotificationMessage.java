// Stand-in for the push SDK (com.igexin.sdk): a notification message.
package com.igexin.sdk.message;

import java.io.Serializable;

/**
 * Unlike the SDK's message, there is no app id, package name or client id here.
 */
public class GTNotificationMessage implements Serializable {
    private final String taskId;
    private final String messageId;
    private final String title;
    private final String content;

    public GTNotificationMessage(String taskId, String messageId, String title, String content) {
        this.taskId = taskId;
        this.messageId = messageId;
        this.title = title;
        this.content = content;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
