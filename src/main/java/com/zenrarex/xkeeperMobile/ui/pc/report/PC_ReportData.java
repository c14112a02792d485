/*
 * Holds one entry of a PC report: a count, a label, a description, a timestamp, a duration and
 * details, all stored as strings except the count. Report containers keep lists of these and
 * rebuild them from a Parcel through CREATOR. The setters store whatever they are given without
 * checks, including null.
 */
package com.zenrarex.xkeeperMobile.ui.pc.report;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 리포트 (PC) 항목 정보를 나타내기 위한 데이터 모델
 */
public class PC_ReportData implements Parcelable
{
    private int count = 0;
    private String label = "";
    private String description = "";
    private String timestamp = "";
    /**
     * Kept as text rather than a number, so its format is whatever the caller supplies.
     */
    private String duration = "";
    private String details = "";

    /**
     * Takes the timestamp first and the count third. This order differs from the field and parcel
     * order, so arguments must follow this signature.
     */
    public PC_ReportData(String ts, String desc, int count, String label, String duration, String details)
    {
        setTimestamp(ts);
        setDescription(desc);
        setCount(count);
        setLabel(label);
        setDuration(duration);
        setDetails(details);
    }

    /**
     * Reads count first, then label, description, timestamp, duration and details, matching
     * writeToParcel exactly. A mismatch would shift every later string into the wrong field.
     */
    protected PC_ReportData(Parcel in)
    {
        count = in.readInt();
        label = in.readString();
        description = in.readString();
        timestamp = in.readString();
        duration = in.readString();
        details = in.readString();
    }

    /**
     * Used by the report containers' createTypedArrayList calls to rebuild their lists of entries.
     */
    public static final Creator<PC_ReportData> CREATOR = new Creator<PC_ReportData>()
    {
        @Override
        public PC_ReportData createFromParcel(Parcel in)
        {
            return new PC_ReportData(in);
        }

        @Override
        public PC_ReportData[] newArray(int size)
        {
            return new PC_ReportData[size];
        }
    };

    public int getCount()
    {
        return count;
    }

    public void setCount(int count)
    {
        this.count = count;
    }

    public String getLabel()
    {
        return label;
    }

    public void setLabel(String label)
    {
        this.label = label;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String desc)
    {
        this.description = desc;
    }

    public String getTimestamp()
    {
        return timestamp;
    }

    public void setTimestamp(String ts)
    {
        this.timestamp = ts;
    }

    public String getDuration()
    {
        return duration;
    }

    public void setDuration(String duration)
    {
        this.duration = duration;
    }

    public String getDetails()
    {
        return details;
    }

    public void setDetails(String details)
    {
        this.details = details;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(count);
        dest.writeString(label);
        dest.writeString(description);
        dest.writeString(timestamp);
        dest.writeString(duration);
        dest.writeString(details);
    }
}
