/*
 * Holds four strings, biz_no, code, tel and user, set by the constructor with no getters or
 * setters, so toString is the only member that reads them back.
 */
package com.garriro.tbleader.model.body;

public class DeregisterUserBody {

    /**
     * biz_no : string
     * code : string
     * tel : string
     * user : string
     */

    private String biz_no;
    private String code;
    private String tel;
    private String user;

    public DeregisterUserBody(String biz_no,String code,String tel,String user){
        this.biz_no = biz_no;
        this.code = code;
        this.tel = tel;
        this.user = user;
    }


    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so a null field prints as 'null' inside the
        // quotes rather than being left out.
        return "DeregisterUserBody{" +
                "biz_no='" + biz_no + '\'' +
                ", code='" + code + '\'' +
                ", tel='" + tel + '\'' +
                ", user='" + user + '\'' +
                '}';
    }
}
