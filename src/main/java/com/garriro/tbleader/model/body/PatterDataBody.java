/*
 * Holds a Pattern string and a Code string with getters and setters; TbPatternCallBody.DataBean
 * keeps a list of these as its OpList.
 */
package com.garriro.tbleader.model.body;

public class PatterDataBody {
    private String Pattern;
    private String Code;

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

    /**
     * Pattern a and Code b print as PatterDataBody{Pattern='a', Code='b'}.
     */
    @Override
    public String toString() {
        return "PatterDataBody{" +
                "Pattern='" + Pattern + '\'' +
                ", Code='" + Code + '\'' +
                '}';
    }

}
