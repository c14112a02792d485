/*
 * Pairs an app name with a minute count and flattens it into a Parcel so lists of these can be
 * nested in PC_ReportUsedTimeData. Both writeToParcel and the Parcel constructor put the name
 * first and the minutes second.
 */
package com.zenrarex.xkeeperMobile.ui.pc.report.usedtime;

import android.os.Parcel;
import android.os.Parcelable;

public class UsedTimeData implements Parcelable {

    private String appName = "";
    private int usedMinutes = 0;

    /**
     * The setters store the arguments as given, so a null name overrides the empty-string default.
     */
    public UsedTimeData(String appName, int usedMinutes) {

        setAppName(appName);
        setUsedMinutes(usedMinutes);
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public int getUsedMinutes() {
        return usedMinutes;
    }

    public void setUsedMinutes(int usedMinutes) {
        this.usedMinutes = usedMinutes;
    }

    public static final Parcelable.Creator<UsedTimeData> CREATOR = new Parcelable.Creator<UsedTimeData>() {

        public UsedTimeData createFromParcel(Parcel in) {
            return new UsedTimeData(in);
        }

        public UsedTimeData[] newArray(int size) {
            return new UsedTimeData[size];
        }
    };

    /**
     * Reads the string before the int to mirror writeToParcel.
     */
    protected UsedTimeData(Parcel in) {
        appName = in.readString();
        usedMinutes = in.readInt();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appName);
        dest.writeInt(usedMinutes);
    }
}
