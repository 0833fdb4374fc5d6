/*
 * Carries one channel's settings (string and numeric identifiers, a name, types, a simulated flag,
 * a list of md5 strings and a list of ChannelServerBean entries) and lets Android pass it between
 * components as a Parcelable. writeToParcel flattens the fields in a fixed order, and the
 * protected Parcel constructor, reached through CREATOR, reads them back in that same order, so
 * the two must change together. Getters and setters do no validation or copying; the list setters
 * keep the caller's list object.
 */
package com.garriro.tbleader.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.garriro.tbleader.model.ChannelServerBean;

import java.util.ArrayList;
import java.util.List;

public class ChannelBean implements Parcelable {

    private String auth_code;
    private int broker_comdid;
    private String broker_id;
    private String category_type;
    private int channel_id;
    private String channel_name;
    private String channel_old_id;
    private String channel_type;
    private boolean simulated;
    private List<String> md5;
    private List<ChannelServerBean> servers;

    /**
     * Includes every field, with the two lists rendered through their own toString.
     */
    @Override
    public String toString() {
        return "ChannelBean{" +
                "auth_code='" + auth_code + '\'' +
                ", broker_comdid=" + broker_comdid +
                ", broker_id='" + broker_id + '\'' +
                ", category_type='" + category_type + '\'' +
                ", channel_id=" + channel_id +
                ", channel_name='" + channel_name + '\'' +
                ", channel_old_id='" + channel_old_id + '\'' +
                ", channel_type='" + channel_type + '\'' +
                ", simulated=" + simulated +
                ", md5=" + md5 +
                ", servers=" + servers +
                '}';
    }

    public String getAuth_code() {
        return auth_code;
    }

    public void setAuth_code(String auth_code) {
        this.auth_code = auth_code;
    }

    public int getBroker_comdid() {
        return broker_comdid;
    }

    public void setBroker_comdid(int broker_comdid) {
        this.broker_comdid = broker_comdid;
    }

    public String getBroker_id() {
        return broker_id;
    }

    public void setBroker_id(String broker_id) {
        this.broker_id = broker_id;
    }

    public String getCategory_type() {
        return category_type;
    }

    public void setCategory_type(String category_type) {
        this.category_type = category_type;
    }

    public int getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(int channel_id) {
        this.channel_id = channel_id;
    }

    public String getChannel_name() {
        return channel_name;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    public String getChannel_old_id() {
        return channel_old_id;
    }

    public void setChannel_old_id(String channel_old_id) {
        this.channel_old_id = channel_old_id;
    }

    public String getChannel_type() {
        return channel_type;
    }

    public void setChannel_type(String channel_type) {
        this.channel_type = channel_type;
    }

    public boolean isSimulated() {
        return simulated;
    }

    public void setSimulated(boolean simulated) {
        this.simulated = simulated;
    }

    public List<String> getMd5() {
        return md5;
    }

    public void setMd5(List<String> md5) {
        this.md5 = md5;
    }

    public List<ChannelServerBean> getServers() {
        return servers;
    }

    public void setServers(List<ChannelServerBean> servers) {
        this.servers = servers;
    }

    /**
     * The Parcel framework looks up this static CREATOR field to rebuild instances;
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array of nulls
     * of the requested size.
     */
    public static final Creator<ChannelBean> CREATOR = new Creator<ChannelBean>() {
        @Override
        public ChannelBean createFromParcel(Parcel source){
            return new ChannelBean(source);
        }

        @Override
        public ChannelBean[] newArray(int size){
            return new ChannelBean[size];
        }
    };


    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Leaves every field at its default: null strings and lists, 0 for the ints and false for
     * simulated.
     */
    public ChannelBean() {
    }

    /**
     * Writes eleven values in declaration order, and the Parcel constructor reads them back by
     * position, so adding, removing or reordering a write without the matching read shifts every
     * later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.auth_code);
        dest.writeInt(this.broker_comdid);
        dest.writeString(this.broker_id);
        dest.writeString(this.category_type);
        dest.writeInt(this.channel_id);
        dest.writeString(this.channel_name);
        dest.writeString(this.channel_old_id);
        dest.writeString(this.channel_type);
        // The flag travels as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.simulated ? (byte) 1 : (byte) 0);
        dest.writeStringList(this.md5);
        // writeList writes the servers generically, element by element; reading them back relies
        // on the ChannelServerBean class loader supplied in the constructor.
        dest.writeList(this.servers);
    }

    /**
     * Rebuilds a bean from a Parcel filled by writeToParcel; it expects the read position to sit
     * at the start of this bean's data and consumes exactly the eleven values written.
     */
    protected ChannelBean(Parcel in) {
        this.auth_code = in.readString();
        this.broker_comdid = in.readInt();
        this.broker_id = in.readString();
        this.category_type = in.readString();
        this.channel_id = in.readInt();
        this.channel_name = in.readString();
        this.channel_old_id = in.readString();
        this.channel_type = in.readString();
        // Any nonzero byte reads as true, so the 1/0 encoding round-trips.
        this.simulated = in.readByte() != 0;
        this.md5 = in.createStringArrayList();
        // A fresh ArrayList is created and filled in place, so after unparceling servers is a new
        // list object rather than the writer's, and the class loader lets readList resolve the
        // ChannelServerBean elements.
        this.servers = new ArrayList<ChannelServerBean>();
        in.readList(this.servers, ChannelServerBean.class.getClassLoader());
    }


}
