/*
 * Parcelable description of one server within a channel: its address, channel and server ids, a
 * legacy id string, a name, line and server types, and an ordering value. The only constructor is
 * protected and reads from a Parcel, so code outside the package and subclasses gets instances
 * through CREATOR. writeToParcel and that constructor must keep identical field order. The setters
 * let a rebuilt instance be adjusted afterwards.
 */
package com.garriro.tbleader.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ChannelServerBean implements Parcelable {
    private String address;
    private int channel_id;
    private String line_type;
    private int server_id;
    private String server_name;
    private String server_old_id;
    private int server_order;
    private String server_type;

    /**
     * Writes in the order String, int, String, int, String, String, int, String. The Parcel
     * constructor reads in exactly this order, so any added, removed or reordered field must
     * change in both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.address);
        dest.writeInt(this.channel_id);
        dest.writeString(this.line_type);
        dest.writeInt(this.server_id);
        dest.writeString(this.server_name);
        dest.writeString(this.server_old_id);
        dest.writeInt(this.server_order);
        dest.writeString(this.server_type);
    }

    /**
     * Mirrors writeToParcel one field at a time. A mismatch would shift every following value or
     * read a string where an int was written.
     */
    protected ChannelServerBean(Parcel in) {
        this.address = in.readString();
        this.channel_id = in.readInt();
        this.line_type = in.readString();
        this.server_id = in.readInt();
        this.server_name = in.readString();
        this.server_old_id = in.readString();
        this.server_order = in.readInt();
        this.server_type = in.readString();
    }

    /**
     * Creator resolves to Parcelable.Creator, which this class inherits through implementing
     * Parcelable. Android looks this field up by name when unparceling.
     */
    public static final Creator<ChannelServerBean> CREATOR = new Creator<ChannelServerBean>() {
        @Override
        public ChannelServerBean createFromParcel(Parcel source) {
            return new ChannelServerBean(source);
        }

        @Override
        public ChannelServerBean[] newArray(int size) {
            return new ChannelServerBean[size];
        }
    };

    @Override
    public String toString() {
        // Labels the object "ServersBean" instead of the class name, so log searches must use that
        // label.
        return "ServersBean{" +
                "address='" + address + '\'' +
                ", channel_id=" + channel_id +
                ", line_type='" + line_type + '\'' +
                ", server_id=" + server_id +
                ", server_name='" + server_name + '\'' +
                ", server_old_id='" + server_old_id + '\'' +
                ", server_order=" + server_order +
                ", server_type='" + server_type + '\'' +
                '}';
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(int channel_id) {
        this.channel_id = channel_id;
    }

    public String getLine_type() {
        return line_type;
    }

    public void setLine_type(String line_type) {
        this.line_type = line_type;
    }

    public int getServer_id() {
        return server_id;
    }

    public void setServer_id(int server_id) {
        this.server_id = server_id;
    }

    public String getServer_name() {
        return server_name;
    }

    public void setServer_name(String server_name) {
        this.server_name = server_name;
    }

    public String getServer_old_id() {
        return server_old_id;
    }

    public void setServer_old_id(String server_old_id) {
        this.server_old_id = server_old_id;
    }

    public int getServer_order() {
        return server_order;
    }

    public void setServer_order(int server_order) {
        this.server_order = server_order;
    }

    public String getServer_type() {
        return server_type;
    }

    public void setServer_type(String server_type) {
        this.server_type = server_type;
    }

    /**
     * Returns 0 because only strings and ints are written, with no file descriptors in the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
