/*
 * Holds two video-blocking switches, primary and secondary, as status strings that each default to
 * "OFF", and passes them between components as a Parcelable.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.setting.block.blockvideo;

import android.os.Parcel;
import android.os.Parcelable;

public class BlockVideoData implements Parcelable {
    private String primaryStatus = "OFF";
    private String secondaryStatus = "OFF";

    protected BlockVideoData(Parcel in) {
        primaryStatus = in.readString();
        secondaryStatus = in.readString();
    }

    /**
     * Stores both arguments as given, with no check, so any value other than ON simply reads as
     * off.
     */
    public BlockVideoData(String vPrimary, String vSecondary) {
        setPrimaryStatus(vPrimary);
        setSecondaryStatus(vSecondary);
    }

    public static final Creator<BlockVideoData> CREATOR = new Creator<BlockVideoData>() {
        @Override
        public BlockVideoData createFromParcel(Parcel in) {
            return new BlockVideoData(in);
        }

        @Override
        public BlockVideoData[] newArray(int size) {
            return new BlockVideoData[size];
        }
    };

    public String getPrimaryStatus() {
        return primaryStatus;
    }

    /**
     * True only for "ON" in any letter case, and any other text or null reads as off.
     */
    public boolean isPrimaryOn() {
        return "ON".equalsIgnoreCase(primaryStatus);
    }

    public void setPrimaryStatus(String primaryStatus) {
        this.primaryStatus = primaryStatus;
    }

    public boolean isSecondaryOn() {
        return "ON".equalsIgnoreCase(secondaryStatus);
    }

    public void setSecondaryStatus(String secondaryStatus) {
        this.secondaryStatus = secondaryStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes primary before secondary, the order in which the Parcel constructor reads them.
        parcel.writeString(primaryStatus);
        parcel.writeString(secondaryStatus);
    }
}
