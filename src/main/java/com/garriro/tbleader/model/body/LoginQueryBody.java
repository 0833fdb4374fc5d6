/*
 * Wraps a LoginBody with a topic; only the data has a getter and setter, while the topic is set
 * once through the constructor.
 */
package com.garriro.tbleader.model.body;

public class LoginQueryBody {

    private LoginBody Data;
    private String Topic;

    public LoginQueryBody(LoginBody Data, String Topic) {
        this.Data = Data;
        this.Topic = Topic;
    }

    public LoginBody getData() {
        return Data;
    }

    public void setData(LoginBody Data) {
        this.Data = Data;
    }
}
