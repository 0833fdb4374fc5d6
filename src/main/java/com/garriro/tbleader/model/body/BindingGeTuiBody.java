/*
 * Holds a quant ID, an access token, a CID and an int product number, all set once by the
 * constructor; no getter or setter reads or changes them afterwards.
 */
package com.garriro.tbleader.model.body;

public class BindingGeTuiBody {

    private String TBQuantID;
    private String AccessToken;
    private String CID;
    private int ProductId;


    public BindingGeTuiBody(String TBQuantID, String AccessToken, String CID, int ProductId) {
        this.TBQuantID = TBQuantID;
        this.AccessToken = AccessToken;
        this.CID = CID;
        this.ProductId = ProductId;
    }

}
