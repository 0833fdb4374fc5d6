/*
 * Holds the result of a token check: the AuthId, UserId and TBQuantID ids, the access token,
 * remote address, host name, a type, and the product id and version. It implements Parcelable so
 * an instance can be passed between Android components. writeToParcel writes the ten strings in
 * one fixed order, and the protected Parcel constructor, reached through CREATOR, reads them back
 * in that same order. The public no-argument constructor leaves every field null for setter-based
 * filling.
 */
package com.garriro.tbleader.network.response;

import android.os.Parcel;
import android.os.Parcelable;

public class CheckTokenResult implements Parcelable {

    /**
     * type:LOGIN(登录)/OTHER(其它)
     */

    private String ErrorMsg;
    private String AuthId;
    private String UserId;
    private String TBQuantID;
    private String AccessToken;
    private String RemoteAddr;
    private String HostName;
    private String type;
    //产品标识
    private String ProductId;
    //产品版本号
    private String PcVersion;

    @Override
    public String toString() {
        // Lists all ten fields in declaration order; a null field shows as the text null.
        return "CheckTokenResult{" +
                "ErrorMsg='" + ErrorMsg + '\'' +
                ", AuthId='" + AuthId + '\'' +
                ", UserId='" + UserId + '\'' +
                ", TBQuantID='" + TBQuantID + '\'' +
                ", AccessToken='" + AccessToken + '\'' +
                ", RemoteAddr='" + RemoteAddr + '\'' +
                ", HostName='" + HostName + '\'' +
                ", type='" + type + '\'' +
                ", ProductId='" + ProductId + '\'' +
                ", PcVersion='" + PcVersion + '\'' +
                '}';
    }

    public String getPcVersion() {
        return PcVersion;
    }

    public void setPcVersion(String pcVersion) {
        PcVersion = pcVersion;
    }

    public String getProductId() {
        return ProductId;
    }

    public void setProductId(String productId) {
        ProductId = productId;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String ErrorMsg) {
        this.ErrorMsg = ErrorMsg;
    }

    public String getAuthId() {
        return AuthId;
    }

    public void setAuthId(String AuthId) {
        this.AuthId = AuthId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getTBQuantID() {
        return TBQuantID;
    }

    public void setTBQuantID(String TBQuantID) {
        this.TBQuantID = TBQuantID;
    }

    public String getAccessToken() {
        return AccessToken;
    }

    public void setAccessToken(String AccessToken) {
        this.AccessToken = AccessToken;
    }

    public String getRemoteAddr() {
        return RemoteAddr;
    }

    public void setRemoteAddr(String RemoteAddr) {
        this.RemoteAddr = RemoteAddr;
    }

    public String getHostName() {
        return HostName;
    }

    public void setHostName(String HostName) {
        this.HostName = HostName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
    /**
     * Returns 0 because none of the fields is a file descriptor; every field written to the Parcel
     * is a plain string.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format: the Parcel constructor reads fields by position, so
        // adding, removing or reordering a field must be done identically in both places, or every
        // later field is read into the wrong slot.
        dest.writeString(this.ErrorMsg);
        dest.writeString(this.AuthId);
        dest.writeString(this.UserId);
        dest.writeString(this.TBQuantID);
        dest.writeString(this.AccessToken);
        dest.writeString(this.RemoteAddr);
        dest.writeString(this.HostName);
        dest.writeString(this.type);
        dest.writeString(this.ProductId);
        dest.writeString(this.PcVersion);
    }

    public CheckTokenResult() {
    }

    /**
     * Reads the ten strings in exactly the order writeToParcel wrote them; readString returns null
     * for a string written as null, so null fields survive the round trip.
     */
    protected CheckTokenResult(Parcel in) {
        this.ErrorMsg = in.readString();
        this.AuthId = in.readString();
        this.UserId = in.readString();
        this.TBQuantID = in.readString();
        this.AccessToken = in.readString();
        this.RemoteAddr = in.readString();
        this.HostName = in.readString();
        this.type = in.readString();
        this.ProductId = in.readString();
        this.PcVersion = in.readString();
    }

    /**
     * The Android framework looks up this public static field named CREATOR to rebuild instances;
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates an array
     * of nulls of the requested size.
     */
    public static final Parcelable.Creator<CheckTokenResult> CREATOR = new Parcelable.Creator<CheckTokenResult>() {
        @Override
        public CheckTokenResult createFromParcel(Parcel source) {
            return new CheckTokenResult(source);
        }

        @Override
        public CheckTokenResult[] newArray(int size) {
            return new CheckTokenResult[size];
        }
    };

}
