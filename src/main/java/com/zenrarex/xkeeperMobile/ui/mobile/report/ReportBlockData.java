/*
 * A parcelable container for one report block: a title, a subtitle, named integer counts and four
 * lists of ReportData rows (top, other, recent and all). Callers fill it through putCount and the
 * setters, then pass it across a Parcel. writeToParcel and the Parcel constructor must handle the
 * fields in the same order: the two strings, then the count map, then the four lists.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.report;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;

public class ReportBlockData implements Parcelable {

    private String title = "";
    private String subtitle = "";
    /**
     * Keyed counts; a key that was never put reads back as 0.
     */
    private HashMap<String, Integer> counts = new HashMap<>();

    /**
     * The lists stay null until set; a null list is written to the parcel as null and read back as
     * null.
     */
    private ArrayList<ReportData> topItems = null;
    private ArrayList<ReportData> otherItems = null;
    private ArrayList<ReportData> recentItems = null;
    private ArrayList<ReportData> allItems = null;

    /**
     * Untyped Creator; the Object methods delegate to the typed ones, so unparceling yields
     * ReportBlockData instances.
     */
    public static final Creator<ReportBlockData> CREATOR = new Creator() {

        public ReportBlockData createTyped(Parcel parcel) {
            return new ReportBlockData(parcel);
        }

        public ReportBlockData[] newTypedArray(int ii) {
            return new ReportBlockData[ii];
        }

        public Object createFromParcel(Parcel parcel) {
            return createTyped(parcel);
        }

        public Object[] newArray(int ii) {
            return newTypedArray(ii);
        }
    };

    protected ReportBlockData(Parcel parcel) {
        title = parcel.readString();
        subtitle = parcel.readString();
        // The map was written with writeSerializable, so it is read back as a Serializable and
        // cast to the map type.
        counts = (HashMap<String, Integer>)parcel.readSerializable();
        topItems = parcel.createTypedArrayList(ReportData.CREATOR);
        otherItems = parcel.createTypedArrayList(ReportData.CREATOR);
        recentItems = parcel.createTypedArrayList(ReportData.CREATOR);
        allItems = parcel.createTypedArrayList(ReportData.CREATOR);
    }

    /**
     * Package-private, so only code in this package builds blocks directly.
     */
    ReportBlockData() { };

    public void putCount(String key, int count) {

        counts.put(key, count);
    }

    public int getCount(String key) {

        // Looks the key up twice and returns 0 instead of unboxing a missing value.
        return (counts.get(key)) != null ? counts.get(key) : 0;
    }

    public void setSubtitle(String subtitle) {

        this.subtitle = subtitle;
    }

    public void setTitle(String title) {

        this.title = title;
    }

    public ArrayList<ReportData> getTopItems() {

        return topItems;
    }

    public void setTopItems(ArrayList<ReportData> topItems) {

        this.topItems = topItems;
    }

    public ArrayList<ReportData> getOtherItems() {

        return otherItems;
    }

    public void setOtherItems(ArrayList<ReportData> otherItems) {

        this.otherItems = otherItems;
    }

    public ArrayList<ReportData> getRecentItems() {

        return recentItems;
    }

    public void setRecentItems(ArrayList<ReportData> recentItems) {

        this.recentItems = recentItems;
    }

    public ArrayList<ReportData> getAllItems() {

        return allItems;
    }

    public void setAllItems(ArrayList<ReportData> allItems) {

        this.allItems = allItems;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the same order the Parcel constructor reads.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeSerializable(counts);
        dest.writeTypedList(topItems);
        dest.writeTypedList(otherItems);
        dest.writeTypedList(recentItems);
        dest.writeTypedList(allItems);
    }
}
