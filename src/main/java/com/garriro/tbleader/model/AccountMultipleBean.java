/*
 * Holds an account name, a float multiple and a string index, and can be sent between Android
 * components as a Parcelable or copied with clone. writeToParcel and the Parcel constructor must
 * handle the three fields in the same order: string, float, string. Each read reverses a write, so
 * the two methods change together.
 */
package com.garriro.tbleader.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AccountMultipleBean implements Parcelable,Cloneable {
    private String accountName;
    private float multiple;
    private String index;

    public AccountMultipleBean(String accountName,float multiple,String index){
        this.accountName = accountName;
        this.multiple = multiple;
        this.index = index;
    }

    public String getAccountName() {
        return accountName;
    }

    @Override
    public String toString() {
        return "AccountMultipleBean{" +
                "accountName='" + accountName + '\'' +
                ", multiple=" + multiple +
                ", index='" + index + '\'' +
                '}';
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public float getMultiple() {
        return multiple;
    }

    public void setMultiple(float multiple) {
        this.multiple = multiple;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor exactly. Swapping any two writes makes
        // every later value come back in the wrong field.
        dest.writeString(this.accountName);
        dest.writeFloat(this.multiple);
        dest.writeString(this.index);
    }

    protected AccountMultipleBean(Parcel in) {
        this.accountName = in.readString();
        this.multiple = in.readFloat();
        this.index = in.readString();
    }

    /**
     * Android's Parcelable mechanism finds this public static field by the name CREATOR and uses
     * it to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<AccountMultipleBean> CREATOR = new Parcelable.Creator<AccountMultipleBean>() {
        @Override
        public AccountMultipleBean createFromParcel(Parcel source) {
            return new AccountMultipleBean(source);
        }

        @Override
        public AccountMultipleBean[] newArray(int size) {
            return new AccountMultipleBean[size];
        }
    };

    @Override
    public AccountMultipleBean clone() throws CloneNotSupportedException {
        // Builds the copy through the public constructor instead of super.clone(). The constructor
        // only assigns fields, so this never actually throws CloneNotSupportedException despite
        // the declaration.
        return new AccountMultipleBean(this.accountName, this.multiple, this.index);
    }
}
