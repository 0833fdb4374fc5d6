/*
 * Records the outcome of a connection attempt as a success flag plus an integer disconnect-reason
 * code; there is no toString override, so printing it gives the default object text.
 */
package com.garriro.tbleader.ctp.result;

public class CTPFrontConnectResult {

    /**
     * Stays 0 until set; the meaning of each code comes from whoever sets it.
     */
    private int disconnectReason;
    /**
     * Defaults to false; with isConnectSuccess and setConnectSuccess, bean tools see a property
     * named connectSuccess.
     */
    private boolean isConnectSuccess;

    public int getDisconnectReason() {
        return disconnectReason;
    }

    public void setDisconnectReason(int disconnectReason) {
        this.disconnectReason = disconnectReason;
    }

    public boolean isConnectSuccess() {
        return isConnectSuccess;
    }

    public void setConnectSuccess(boolean connectSuccess) {
        isConnectSuccess = connectSuccess;
    }
}
