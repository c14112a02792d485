/*
 * Report model for used time: total and limit figures, a start and end date, and two lists of
 * UsedTimeData (an app name plus minutes), one for usage and one for limits. The reset methods set
 * the minutes of every entry to zero in place while keeping the entries and their names, so the
 * same lists can be reused. The object is sent between components as a Parcel. writeToParcel and
 * the Parcel constructor share one field order: the ints, then both lists, then both dates.
 */
package com.zenrarex.xkeeperMobile.ui.pc.report.usedtime;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class PC_ReportUsedTimeData implements Parcelable {

    private int totalTime = 0;
    private int limitTime = 0;
    private String startDate = "";
    private String endDate = "";
    /**
     * Both lists stay null until they are set or read from a Parcel; no method here creates them.
     */
    private ArrayList<UsedTimeData> usedTimes;
    private ArrayList<UsedTimeData> limitTimes;

    public PC_ReportUsedTimeData() {
    }

    public ArrayList<UsedTimeData> getUsedTimes() {
        return usedTimes;
    }

    public void setUsedTimes(ArrayList<UsedTimeData> usedTimes) {
        this.usedTimes = usedTimes;
    }

    public ArrayList<UsedTimeData> getLimitTimes() {
        return limitTimes;
    }

    public void setLimitTimes(ArrayList<UsedTimeData> limitTimes) {
        this.limitTimes = limitTimes;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    public int getLimitTime() {
        return limitTime;
    }

    public void setLimitTime(int limitTime) {
        this.limitTime = limitTime;
    }

    /**
     * Returns early on a null or empty list. Otherwise every entry is kept but its minutes become
     * 0, e.g. [("a",30),("b",5)] becomes [("a",0),("b",0)].
     */
    public void resetUsedTimes() {
        if (usedTimes == null || usedTimes.size() == 0)
            return ;

        for (int i = 0; i < usedTimes.size(); i++) {
            usedTimes.get(i).setUsedMinutes(0);
        }
    }

    /**
     * Same as resetUsedTimes but applied to limitTimes; limitTime and totalTime are left
     * unchanged.
     */
    public void resetLimitTimes() {
        if (limitTimes == null || limitTimes.size() == 0)
            return ;

        for (int i = 0; i < limitTimes.size(); i++) {
            limitTimes.get(i).setUsedMinutes(0);
        }
    }

    public static final Creator<PC_ReportUsedTimeData> CREATOR = new Creator<PC_ReportUsedTimeData>() {
        public PC_ReportUsedTimeData createFromParcel(Parcel in) {
            return new PC_ReportUsedTimeData(in);
        }

        public PC_ReportUsedTimeData[] newArray(int size) {
            return new PC_ReportUsedTimeData[size];
        }
    };

    /**
     * The lists are read before the dates, matching writeToParcel; changing the order on only one
     * side would make the reads land on the wrong fields.
     */
    protected PC_ReportUsedTimeData(Parcel in) {
        totalTime = in.readInt();
        limitTime = in.readInt();
        usedTimes = in.createTypedArrayList(UsedTimeData.CREATOR);
        limitTimes = in.createTypedArrayList(UsedTimeData.CREATOR);
        startDate = in.readString();
        endDate = in.readString();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(totalTime);
        dest.writeInt(limitTime);
        dest.writeTypedList(usedTimes);
        dest.writeTypedList(limitTimes);
        dest.writeString(startDate);
        dest.writeString(endDate);
    }
}
