/*
 * Report model for live screens: two counters, a date, a comment and a list of LiveScreenData
 * entries, passed between Android components as a Parcel. The list starts null and is created
 * lazily by addScreenList, so callers of getScreenList must allow for null until something is
 * added or set. getScreenList returns that same list, not a copy, and removeScreen edits it in
 * place.
 */
package com.zenrarex.xkeeperMobile.ui.pc.report.livescreen;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class PC_ReportLiveScreenData implements Parcelable {

    private int liveCount = 0;
    private int totalCount = 0;
    private String date = "";
    private String comment = "";
    /**
     * Null until setScreenList or addScreenList assigns it; a null list stays null after a Parcel
     * round trip.
     */
    private ArrayList<LiveScreenData> screenList = null;

    public PC_ReportLiveScreenData() {
    }

    public int getLiveCount() {
        return liveCount;
    }

    public void setLiveCount(int liveCount) {
        this.liveCount = liveCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public ArrayList<LiveScreenData> getScreenList() {
        return screenList;
    }

    public void setScreenList(ArrayList<LiveScreenData> screenList) {
        this.screenList = screenList;
    }

    /**
     * Appends to the existing list rather than replacing it; the argument must be non-null,
     * because addAll rejects null.
     */
    public void addScreenList(ArrayList<LiveScreenData> screenList) {
        if (this.screenList == null)
            this.screenList = new ArrayList<>();
        
        this.screenList.addAll(screenList);
    }

    /**
     * Deletes only the first entry whose URL matches ignoring case. For example, with URLs "A" and
     * "a" and url "a", only "A" at index 0 is removed. Does nothing when the list is null or
     * nothing matches. getUrl is called on each entry in turn, so entries need non-null URLs.
     */
    public void removeScreen(String url) {
        if (this.screenList != null) {
            for (int i = 0; i < this.screenList.size(); i++) {
                if (this.screenList.get(i).getUrl().equalsIgnoreCase(url)) {
                    this.screenList.remove(i);
                    break;
                }
            }
        }
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public static final Creator<PC_ReportLiveScreenData> CREATOR = new Creator<PC_ReportLiveScreenData>() {
        public PC_ReportLiveScreenData createFromParcel(Parcel in) {
            return new PC_ReportLiveScreenData(in);
        }

        public PC_ReportLiveScreenData[] newArray(int size) {
            return new PC_ReportLiveScreenData[size];
        }
    };

    /**
     * Reads in exactly the order writeToParcel writes: liveCount, totalCount, date, comment, then
     * the typed list.
     */
    protected PC_ReportLiveScreenData(Parcel in) {
        liveCount = in.readInt();
        totalCount = in.readInt();
        date = in.readString();
        comment = in.readString();
        screenList = in.createTypedArrayList(LiveScreenData.CREATOR);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.liveCount);
        dest.writeInt(this.totalCount);
        dest.writeString(this.date);
        dest.writeString(this.comment);
        dest.writeTypedList(this.screenList);
    }
}
