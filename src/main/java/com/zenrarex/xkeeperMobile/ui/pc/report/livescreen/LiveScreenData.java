/*
 * Holds one live screen entry as three strings (url, title, time) and flattens it into an Android
 * Parcel so lists of entries can travel inside PC_ReportLiveScreenData. Both constructors start
 * every field as an empty string before filling it. writeToParcel and the Parcel constructor must
 * keep the same url, title, time order, because a Parcel is read back by position.
 */
package com.zenrarex.xkeeperMobile.ui.pc.report.livescreen;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveScreenData implements Parcelable
{
    private String url;
    private String title;
    private String time;

    /**
     * The arguments go through the setters unchanged, so a null argument replaces the empty-string
     * default with null.
     */
    public LiveScreenData(String url, String title, String time)
    {
        this.url = "";
        this.title = "";
        this.time = "";
        setUrl(url);
        setTitle(title);
        setTime(time);
    }

    public String getUrl()
    {
        return this.url;
    }

    public void setUrl(String url)
    {
        this.url = url;
    }

    public String getTitle()
    {
        return this.title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getTime()
    {
        return this.time;
    }

    public void setTime(String time)
    {
        this.time = time;
    }

    public static final Parcelable.Creator<LiveScreenData> CREATOR = new Parcelable.Creator<LiveScreenData>()
    {
        public LiveScreenData createFromParcel(Parcel in)
        {
            return new LiveScreenData(in);
        }

        public LiveScreenData[] newArray(int size)
        {
            return new LiveScreenData[size];
        }
    };

    protected LiveScreenData(Parcel in)
    {
        this.url = "";
        this.title = "";
        this.time = "";
        // readString returns null when a null was written, so these reads can undo the empty
        // defaults above; the order must match writeToParcel.
        this.url = in.readString();
        this.title = in.readString();
        this.time = in.readString();
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.url);
        dest.writeString(this.title);
        dest.writeString(this.time);
    }
}
