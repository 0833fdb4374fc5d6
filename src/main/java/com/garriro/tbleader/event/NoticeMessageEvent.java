/*
 * Pairs an int messageType with an isShow flag, both given to the constructor and replaceable by
 * setters; the int is not checked against any range.
 */
package com.garriro.tbleader.event;

/**
 * 通知行情是否有新的公告
 */
public class NoticeMessageEvent {
    private int messageType;
    private boolean isShow;

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    /**
     * Prints both fields; type 2 with isShow true gives NoticeMessageEvent{messageType=2,
     * isShow=true}.
     */
    @Override
    public String toString() {
        return "NoticeMessageEvent{" +
                "messageType=" + messageType +
                ", isShow=" + isShow +
                '}';
    }

    public NoticeMessageEvent(int messageType, boolean isShow) {
        this.messageType = messageType;
        this.isShow = isShow;
    }
}
