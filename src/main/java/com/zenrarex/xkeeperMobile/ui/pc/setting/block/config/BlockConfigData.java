/*
 * A block configuration entry with a name and an integer days value, sent as a Parcel that carries
 * just those two fields. homeUrl is final and is not part of the Parcel, so each constructor
 * assigns it itself.
 */
package com.zenrarex.xkeeperMobile.ui.pc.setting.block.config;

import android.os.Parcel;
import android.os.Parcelable;

public class BlockConfigData implements Parcelable {

    private String name = "";
    private int days = 0;
    private final String homeUrl;

    public BlockConfigData(String name, int days) {
        homeUrl = "http://service.example";
        setName(name);
        setDays(days);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDays(int days) {
        this.days = days;
    }

    /**
     * True only when days is exactly 31; any other value, larger ones included, gives false. This
     * is the only place in the class that reads days, since it has no getter.
     */
    public boolean isAllDays() {
        return days == 31 ? true : false;
    }

    public static final Creator<BlockConfigData> CREATOR = new Creator<BlockConfigData>() {
        public BlockConfigData createFromParcel(Parcel in) {
            return new BlockConfigData(in);
        }

        public BlockConfigData[] newArray(int size) {
            return new BlockConfigData[size];
        }
    };

    /**
     * Reads name and then days, the order writeToParcel uses.
     */
    protected BlockConfigData(Parcel in) {
        homeUrl = "http://service.example";
        name = in.readString();
        days = in.readInt();
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(name);
        dest.writeInt(days);
    }
}
