// Stand-in for the CTP trader API's Java wrapper (com.alvoto.ctp.thosttraderapi, a native SDK that is not
// here): a plain field bean with the members the app calls, no native library behind it.
package com.alvoto.ctp.thosttraderapi;

public class CThostFtdcRspTransferField {
    private int ErrorID;
    private String ErrorMsg;
    private String Message;

    public int getErrorID() {
        return ErrorID;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public String getMessage() {
        return Message;
    }
}
