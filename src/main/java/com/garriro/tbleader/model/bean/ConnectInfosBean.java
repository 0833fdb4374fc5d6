/*
 * Describes one connection entry (session id, remote address, a TBQuantID and a host name) plus an
 * isSelected flag, and implements Parcelable so the entry can be passed between Android
 * components. writeToParcel and the protected Parcel constructor move the five fields in the same
 * order, and CREATOR ties that constructor to the framework.
 */
package com.garriro.tbleader.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ConnectInfosBean implements Parcelable {

    private String SessionID;
    private String RemoteAddr;
    private String TBQuantID;
    private String HostName;
    private boolean isSelected;

    @Override
    public String toString() {
        return "ConnectInfosBean{" +
                "SessionID='" + SessionID + '\'' +
                ", RemoteAddr='" + RemoteAddr + '\'' +
                ", TBQuantID='" + TBQuantID + '\'' +
                ", HostName='" + HostName + '\'' +
                ", isSelected=" + isSelected +
                '}';
    }

    public String getSessionID() {
        return SessionID;
    }

    public void setSessionID(String sessionID) {
        SessionID = sessionID;
    }

    public String getRemoteAddr() {
        return RemoteAddr;
    }

    public void setRemoteAddr(String remoteAddr) {
        RemoteAddr = remoteAddr;
    }

    public String getTBQuantID() {
        return TBQuantID;
    }

    public void setTBQuantID(String TBQuantID) {
        this.TBQuantID = TBQuantID;
    }

    public String getHostName() {
        return HostName;
    }

    public void setHostName(String hostName) {
        HostName = hostName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all five fields, isSelected included, and the order must match the reads in the
     * Parcel constructor exactly, since Parcel values are read by position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.SessionID);
        dest.writeString(this.RemoteAddr);
        dest.writeString(this.TBQuantID);
        dest.writeString(this.HostName);
        // The flag is encoded as one byte, 1 or 0, and the reader maps any nonzero byte back to
        // true.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    /**
     * Leaves the strings null and isSelected false until they are set.
     */
    public ConnectInfosBean() {
    }

    protected ConnectInfosBean(Parcel in) {
        this.SessionID = in.readString();
        this.RemoteAddr = in.readString();
        this.TBQuantID = in.readString();
        this.HostName = in.readString();
        this.isSelected = in.readByte() != 0;
    }

    /**
     * Serves as the framework entry point for unparceling: createFromParcel wraps the Parcel
     * constructor, and newArray allocates an array of nulls.
     */
    public static final Parcelable.Creator<ConnectInfosBean> CREATOR = new Parcelable.Creator<ConnectInfosBean>() {
        @Override
        public ConnectInfosBean createFromParcel(Parcel source) {
            return new ConnectInfosBean(source);
        }

        @Override
        public ConnectInfosBean[] newArray(int size) {
            return new ConnectInfosBean[size];
        }
    };
}
