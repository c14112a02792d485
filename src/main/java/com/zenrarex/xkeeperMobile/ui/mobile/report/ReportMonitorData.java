/*
 * A parcelable report for one monitored package: its package name, a title, a label, named integer
 * counts and four lists of ReportData rows. It matches ReportBlockData in shape, but it stores the
 * counts with writeMap and readMap instead of Java serialization. Callers fill it through the
 * setters and putCount. writeToParcel and the Parcel constructor must keep the same order: the
 * three strings, then the map, then the four lists.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.report;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;

public class ReportMonitorData implements Parcelable {

    private String packageName = "";
    private String title = "";
    private String label = "";
    /**
     * Keyed counts; keys that were never put read back as 0.
     */
    private HashMap<String, Integer> counts = new HashMap<>();

    /**
     * The lists stay null until set; writeTypedList and createTypedArrayList carry a null list
     * through the parcel as null.
     */
    private ArrayList<ReportData> topItems = null;
    private ArrayList<ReportData> otherItems = null;
    private ArrayList<ReportData> recentItems = null;
    private ArrayList<ReportData> allItems = null;

    /**
     * Raw Creator; the typed builders do the work for the Object methods.
     */
    public static final Creator<ReportMonitorData> CREATOR = new Creator() {

        public ReportMonitorData createTyped(Parcel parcel) {
            return new ReportMonitorData(parcel);
        }

        public ReportMonitorData[] newTypedArray(int ii) {
            return new ReportMonitorData[ii];
        }

        public Object createFromParcel(Parcel parcel) {
            return createTyped(parcel);
        }

        public Object[] newArray(int ii) {
            return newTypedArray(ii);
        }
    };

    public ReportMonitorData() { }

    protected ReportMonitorData(Parcel parcel) {
        packageName = parcel.readString();
        title = parcel.readString();
        label = parcel.readString();
        // Fills the field's existing empty map with the parcel's entries; a null class loader is
        // enough for String keys and Integer values.
        parcel.readMap(counts, null);
        topItems = parcel.createTypedArrayList(ReportData.CREATOR);
        otherItems = parcel.createTypedArrayList(ReportData.CREATOR);
        recentItems = parcel.createTypedArrayList(ReportData.CREATOR);
        allItems = parcel.createTypedArrayList(ReportData.CREATOR);
    }

    public void putCount(String key, int count) {

        counts.put(key, count);
    }

    public int getCount(String key) {

        // Returns 0 for a missing key, so a missing key never reaches unboxing.
        return (counts.get(key)) != null ? counts.get(key) : 0;
    }

    public String getLabel() {

        return label;
    }

    public void setLabel(String label) {

        this.label = label;
    }

    public String getTitle() {

        return title;
    }

    public void setTitle(String title) {

        this.title = title;
    }

    public String getPackageName() {

        return packageName;
    }

    public void setPackageName(String packageName) {

        this.packageName = packageName;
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
     * The order must match the Parcel constructor; the map goes through writeMap so that readMap
     * can refill it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeString(title);
        dest.writeString(label);
        dest.writeMap(counts);
        dest.writeTypedList(topItems);
        dest.writeTypedList(otherItems);
        dest.writeTypedList(recentItems);
        dest.writeTypedList(allItems);
    }
}
