/*
 * Holds a list of PCTimezone entries and one selected zone string, carried together through a
 * Parcel. Nothing here checks that the selected zone matches an entry in the list.
 */
package com.zenrarex.xkeeperMobile.ui.pc.setting.pctime.config;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class PCTimezoneData implements Parcelable {
    /**
     * Null until setTimezones is called; Parcel writes a null list as a marker and
     * createTypedArrayList returns null for it, so null survives a round trip.
     */
    private ArrayList<PCTimezone> timezones;

    /**
     * Defaults to empty; set independently of timezones.
     */
    private String selectedZone = "";

    public PCTimezoneData() {

    }

    public ArrayList<PCTimezone> getTimezones() {
        return timezones;
    }

    public void setTimezones(
        ArrayList<PCTimezone> timezones) {
        // Stores the caller's list reference, so later changes to that list show here.
        this.timezones = timezones;
    }

    public String getSelectedZone() {
        return selectedZone;
    }

    public void setSelectedZone(
        String selectedZone) {
        this.selectedZone = selectedZone;
    }

    ////////////////////////////////////////////////////////////////////////////
    // 
    // 1. Parcelable
    ////////////////////////////////////////////////////////////////////////////

    // 1. parcelable
    // 1. constructor
    protected PCTimezoneData(Parcel in) {
        // The list is read first, then the selected zone, matching writeToParcel.
        this.timezones    = in.createTypedArrayList(PCTimezone.CREATOR);
        this.selectedZone = in.readString();
    } 
    public static final Creator<PCTimezoneData> CREATOR = new Creator<PCTimezoneData>() {
        @Override
        public PCTimezoneData createFromParcel(Parcel in) {
            return new PCTimezoneData(in);
        }

        @Override
        public PCTimezoneData[] newArray(int size) {
            return new PCTimezoneData[size];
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
        dest.writeTypedList(this.timezones);
        dest.writeString(this.selectedZone);
    }
}
