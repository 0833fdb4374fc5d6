/*
 * Holds a user's login parameters and moves them between Android components as a Parcelable. The
 * parameters are investor, broker, address, app and relay credentials, market type, product info,
 * password, token, channel and client details. writeToParcel, readFromParcel and the Parcel
 * constructor must handle the same sixteen fields in the same order, because Parcel values are
 * read back by position. clone builds a separate instance whose fields the caller can change.
 */
package com.garriro.field;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户登录信息
 */
public class LoginField implements Parcelable {

    /**
     * clientIp, channelInfo and clientMac have no initialiser, unlike most string fields here.
     * They stay null until assigned or read from a parcel.
     */
    public String clientIp;
    public String investorId = "";
    public int comdId = 0;
    public String brokerId = "";
    public String address = "";
    public int tellType = 0;
    public String appId = "";
    public String authCode = "";
    public String relayAppId = "";//中继AppId
    public String relayAuthCode = "";//中继AuthCode
    public  String marketType = "";
    public  String userProductInfo = "";
    public String password = "";

    /**
     * channelInfo has no setter; it is assigned through the public field directly, by clone, or
     * when read from a parcel.
     */
    public String getChannelInfo() {
        return channelInfo;
    }

    public String channelInfo;
    public String token="";
    public String clientMac;

    public String getClientMac() {
        return clientMac;
    }

    public void setClientMac(String clientMac) {
        this.clientMac = clientMac;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getInvestorId() {
        return investorId;
    }

    public void setInvestorId(String investorId) {
        this.investorId = investorId;
    }

    public int getComdId() {
        return comdId;
    }

    public void setComdId(int comdId) {
        this.comdId = comdId;
    }

    public String getBrokerId() {
        return brokerId;
    }

    public void setBrokerId(String brokerId) {
        this.brokerId = brokerId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getTellType() {
        return tellType;
    }

    public void setTellType(int tellType) {
        this.tellType = tellType;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getUserProductInfo() {
        return userProductInfo;
    }

    public void setUserProductInfo(String userProductInfo) {
        this.userProductInfo = userProductInfo;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Concatenates investorId through password in the same order they go into a parcel. The token,
     * channel and client fields written after them are not part of the text.
     */
    @Override
    public String toString() {
        return "LoginField{" + "investorId='" + investorId + '\'' + ", comdId='" + comdId + '\'' + ", brokerId='" + brokerId + '\'' + ", address='" + address + '\'' + ", tellType=" + tellType + ", appId='" + appId + '\'' + ", authCode='" + authCode + '\'' + ", relayAppId='" + relayAppId + '\'' + ", relayAuthCode='" + relayAuthCode + '\'' + ", marketType='" + marketType + '\'' + ", userProductInfo='" + userProductInfo + '\'' + ", password='" + password + '\'' + '}';
    }

    /**
     * Creates the copy with the no-argument constructor and assigns fields one by one. Sharing the
     * String values does not tie the copies together, because strings are immutable. A field added
     * to the class needs its own line here.
     */
    @Override
    public LoginField clone() {
        LoginField t = new LoginField();
        t.investorId = this.investorId;
        t.comdId = this.comdId;
        t.brokerId = this.brokerId;
        t.address = this.address;
        t.tellType = this.tellType;
        t.appId = this.appId;
        t.authCode = this.authCode;
        t.relayAppId=this.relayAppId;
        t.relayAuthCode=this.relayAuthCode;
        t.marketType=this.marketType;
        t.userProductInfo = this.userProductInfo;
        t.password = this.password;
        t.channelInfo = this.channelInfo;
        t.token = this.token;
        t.clientMac = this.clientMac;
        return t;
    }

    /**
     * Declaring the protected Parcel constructor removes Java's implicit default one, so this
     * explicit constructor is what clone and ordinary callers use.
     */
    public LoginField() {
    }

    /**
     * Returning 0 tells Android that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes values by position and mixes ints with strings, so readers must call readInt and
     * readString in exactly this sequence. Otherwise every later field is misread.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.investorId);
        dest.writeInt(this.comdId);
        dest.writeString(this.brokerId);
        dest.writeString(this.address);
        dest.writeInt(this.tellType);
        dest.writeString(this.appId);
        dest.writeString(this.authCode);
        dest.writeString(this.relayAppId);
        dest.writeString(this.relayAuthCode);
        dest.writeString(this.marketType);
        dest.writeString(this.userProductInfo);
        dest.writeString(this.password);
        dest.writeString(this.token);
        dest.writeString(this.channelInfo);
        dest.writeString(this.clientMac);
        dest.writeString(this.clientIp);
    }

    /**
     * Refills an existing instance in the same order writeToParcel uses. It duplicates the Parcel
     * constructor, so a change to the field order must be made in all three methods.
     */
    public void readFromParcel(Parcel source) {
        this.investorId = source.readString();
        this.comdId = source.readInt();
        this.brokerId = source.readString();
        this.address = source.readString();
        this.tellType = source.readInt();
        this.appId = source.readString();
        this.authCode = source.readString();
        this.relayAppId = source.readString();
        this.relayAuthCode = source.readString();
        this.marketType = source.readString();
        this.userProductInfo = source.readString();
        this.password = source.readString();
        this.token = source.readString();
        this.channelInfo = source.readString();
        this.clientMac = source.readString();
        this.clientIp = source.readString();
    }

    /**
     * Used by CREATOR. A string that was written as null reads back as null, which replaces the
     * empty-string default for that field.
     */
    protected LoginField(Parcel in) {
        this.investorId = in.readString();
        this.comdId = in.readInt();
        this.brokerId = in.readString();
        this.address = in.readString();
        this.tellType = in.readInt();
        this.appId = in.readString();
        this.authCode = in.readString();
        this.relayAppId = in.readString();
        this.relayAuthCode = in.readString();
        this.marketType = in.readString();
        this.userProductInfo = in.readString();
        this.password = in.readString();
        this.token = in.readString();
        this.channelInfo = in.readString();
        this.clientMac = in.readString();
        this.clientIp = in.readString();
    }

/**
 * Android's Parcelable contract needs this public static CREATOR. createFromParcel rebuilds an
 * instance, and newArray returns an array of nulls of the requested size.
 */
public static final Creator<LoginField> CREATOR = new Creator<LoginField>() {
@Override
public LoginField createFromParcel(Parcel source) {
        return new LoginField(source);
        }

@Override
public LoginField[] newArray(int size) {
        return new LoginField[size];
        }
        };
}
