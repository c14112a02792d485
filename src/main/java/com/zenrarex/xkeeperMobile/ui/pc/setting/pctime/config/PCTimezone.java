/*
 * Holds one time zone's id, display name and offset, all as strings defaulting to empty, and
 * carries them through a Parcel. The name can be set and parcelled but has no getter here, so only
 * id and offset are readable.
 */
package com.zenrarex.xkeeperMobile.ui.pc.setting.pctime.config;

import android.os.Parcel;
import android.os.Parcelable;

public class PCTimezone implements Parcelable {
    private String zoneId   = "";
    private String zoneName = "";
    private String offset   = "";

    /**
     * Fields stay empty strings until the setters fill them.
     */
    public PCTimezone()
    {

    }

    public String getZoneId()
    {
        return zoneId;
    }

    public void setZoneId(
        String zoneId)
    {
        this.zoneId = zoneId;
    }

    public void setZoneName(
        String zoneName)
    {
        this.zoneName = zoneName;
    }

    public String getOffset()
    {
        return offset;
    }

    public void setOffset(
        String offset)
    {
        this.offset = offset;
    }


    ///////////////////////////////////////////////////////////////////////////
    // 
    // 1. Parcelable
    ///////////////////////////////////////////////////////////////////////////

    // 1. parcelable
    // 1. constructor
    protected PCTimezone(Parcel in) {
        // Read order id, name, offset mirrors writeToParcel; the name is kept across parcelling
        // even without a getter.
        this.zoneId   = in.readString();
        this.zoneName = in.readString();
        this.offset   = in.readString();
    } 
    public static final Creator<PCTimezone> CREATOR = new Creator<PCTimezone>() {
        @Override
        public PCTimezone createFromParcel(Parcel in) {
            return new PCTimezone(in);
        }

        @Override
        public PCTimezone[] newArray(int size) {
            return new PCTimezone[size];
        }
    };

    // 2. describe
    @Override
    public int describeContents() {
        return 0;
    }

    // 3. write
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.zoneId);
        dest.writeString(this.zoneName);
        dest.writeString(this.offset);
    }
}
