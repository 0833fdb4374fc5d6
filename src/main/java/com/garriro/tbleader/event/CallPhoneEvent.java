/*
 * Holds a telephone string set by the constructor, with a getter and no setter.
 */
package com.garriro.tbleader.event;

public class CallPhoneEvent {
    private String telephone;
    public CallPhoneEvent(String telephone) {
        this.telephone = telephone;
    }

    public String getTelephone() {
        return telephone;
    }
}
