/*
 * Holds a report's Code string, int ID and Pattern string, each with a getter and setter;
 * CmdPatternReport pairs it with a topic. No constructor is declared, so ID starts at zero.
 */
package com.garriro.tbleader.model.body;

public class PatternReportBody {

    private String Code;
    private int ID;
    private String Pattern;

    public String getPattern() {
        return Pattern;
    }

    public void setPattern(String pattern) {
        Pattern = pattern;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

}
