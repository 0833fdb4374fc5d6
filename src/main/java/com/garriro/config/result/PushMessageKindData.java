/*
 * One message category returned by the kind query. It holds a display name, a kind key and
 * no_view, and PushMsgTypeAdapter shows its hint view only when no_view is above zero.
 */
package com.garriro.config.result;

public class PushMessageKindData {
    private String name;
    private String message_kind;
    private int no_view;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMessage_kind() {
        return message_kind;
    }

    public void setMessage_kind(String message_kind) {
        this.message_kind = message_kind;
    }

    public int getNo_view() {
        return no_view;
    }

    public void setNo_view(int no_view) {
        this.no_view = no_view;
    }
}
