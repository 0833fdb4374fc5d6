/*
 * Holds a new password, a social string and an int source, each with a getter and setter; no
 * constructor is declared, so source defaults to zero and both strings to null until they are set.
 */
package com.garriro.tbleader.model.body;

public class ResetPswBody {
    /**
     * new_pwd : string
     * social : string
     * source : 0
     */

    private String new_pwd;
    private String social;
    private int source;

    public String getNew_pwd() {
        return new_pwd;
    }

    public void setNew_pwd(String new_pwd) {
        this.new_pwd = new_pwd;
    }

    public String getSocial() {
        return social;
    }

    public void setSocial(String social) {
        this.social = social;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }
}
