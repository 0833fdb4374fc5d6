/*
 * Holds one message with its timestamp, preformatted time text, content, description, type and
 * level, and is Serializable so it can travel as a Java-serialized object. formatTime is set on
 * its own; nothing here derives it from messageTime.
 */
package com.garriro.tbleader.model.bean;

import java.io.Serializable;

public class TbQuantMsgBean implements Serializable {
    /**
     * Boxed fields can stay null. Unboxing getMessageTime, getMessageType or getMessageLevel into
     * a primitive then throws NullPointerException.
     */
    private Long messageTime; //信息时间

    private String formatTime;

    private String messageData; //信息内容

    private String messageDescribe;

    private Integer messageType; //信息类型

    private Integer messageLevel; //信息等级

    @Override
    public String toString() {
        return "TbQuantMsgBean{" +
                "messageTime=" + messageTime +
                ", formatTime='" + formatTime + '\'' +
                ", messageData='" + messageData + '\'' +
                ", messageDescribe='" + messageDescribe + '\'' +
                ", messageType=" + messageType +
                ", messageLevel=" + messageLevel +
                '}';
    }

    public Long getMessageTime() {
        return messageTime;
    }

    public void setMessageTime(Long messageTime) {
        this.messageTime = messageTime;
    }

    public String getFormatTime() {
        return formatTime;
    }

    public void setFormatTime(String formatTime) {
        this.formatTime = formatTime;
    }

    public String getMessageData() {
        return messageData;
    }

    public void setMessageData(String messageData) {
        this.messageData = messageData;
    }

    public String getMessageDescribe() {
        // The only getter that substitutes a value for null. toString still prints the raw field,
        // so an unset description logs as "null" but reads back as "".
        return messageDescribe == null ? "" : messageDescribe;
    }

    public void setMessageDescribe(String messageDescribe) {
        this.messageDescribe = messageDescribe;
    }

    public Integer getMessageType() {
        return messageType;
    }

    public void setMessageType(Integer messageType) {
        this.messageType = messageType;
    }

    public Integer getMessageLevel() {
        return messageLevel;
    }

    public void setMessageLevel(Integer messageLevel) {
        this.messageLevel = messageLevel;
    }
}
