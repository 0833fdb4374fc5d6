/*
 * Plain mutable product settings; strings start empty rather than null, and logLevel starts at 1.
 */
package com.garriro.jcommon;

public class JProductField {
    public String appId = "";
    public String productId = "" ;
    public String brokerId = "";
    public String softUserId = "" ;
    public String realUrl = "" ;
    public String hisUrl = "" ;
    public String newsUrl = "" ;
    public int logLevel = 1 ;
};
