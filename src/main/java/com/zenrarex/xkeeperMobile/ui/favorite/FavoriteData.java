/*
 * A parcelable favorite entry holding an id, six text fields and an on/off status, so lists of
 * entries can travel inside a Bundle. writeToParcel and readFromParcel handle the fields in one
 * order: id, name, address, category, detail, memo, extra, status. Changing one of the two without
 * the other would shift every field after the change. isOn reads the status without regard to
 * letter case.
 */
package com.zenrarex.xkeeperMobile.ui.favorite;

import android.os.Parcel;
import android.os.Parcelable;

public class FavoriteData implements Parcelable {

    /**
     * Stays -1 when the constructor without an id is used.
     */
    private long id = -1;

    private String name = "";
    private String address = "";
    private String category = "";
    private String detail = "";
    private String memo = "";
    private String extra = "";
    /**
     * Neither public constructor sets the status; it changes only through setStatus or a parcel
     * read, so new entries start off.
     */
    private String status = "";

    public FavoriteData(long id, String name, String address, String category, String detail, String memo, String extra) {
        setId(id);
        setName(name);
        setAddress(address);
        setCategory(category);
        setDetail(detail);
        setMemo(memo);
        setExtra(extra);
    }

    /**
     * Leaves id at -1 and status at "", so an entry built here reports isOn false.
     */
    public FavoriteData(String name, String address, String category, String detail, String memo, String extra) {
        setName(name);
        setAddress(address);
        setCategory(category);
        setDetail(detail);
        setMemo(memo);
        setExtra(extra);
    }

    public FavoriteData(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Android's Parcelable readers use this to rebuild entries, one at a time or as typed arrays.
     */
    public static final Creator<FavoriteData> CREATOR = new Creator<FavoriteData>() {
        @Override
        public FavoriteData createFromParcel(Parcel in) {
            return new FavoriteData(in);
        }

        @Override
        public FavoriteData[] newArray(int size) {
            return new FavoriteData[size];
        }
    };

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write must have a read of the same type at the same position in readFromParcel.
        dest.writeLong(getId());
        dest.writeString(getName());
        dest.writeString(getAddress());
        dest.writeString(getCategory());
        dest.writeString(getDetail());
        dest.writeString(getMemo());
        dest.writeString(getExtra());
        dest.writeString(getStatus());
    }

    /**
     * readString gives null where null was written, so fields that start as "" can come back null.
     */
    private void readFromParcel(Parcel in) {
        setId(in.readLong());
        setName(in.readString());
        setAddress(in.readString());
        setCategory(in.readString());
        setDetail(in.readString());
        setMemo(in.readString());
        setExtra(in.readString());
        setStatus(in.readString());
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getStatus() {
        return status;
    }

    public boolean isOn(){
        // "on", "On" and "ON" all count; null or any other text gives false.
        return "ON".equalsIgnoreCase(status);
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
