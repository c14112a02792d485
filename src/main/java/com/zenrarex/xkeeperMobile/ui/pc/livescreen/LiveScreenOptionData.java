/*
 * Holds the on/off state and a duration for the live screen option, and carries both between
 * Android components as a Parcelable.
 */
package com.zenrarex.xkeeperMobile.ui.pc.livescreen;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 실시간 모니터링 옵션 상태 정보를 나타내기 위한 데이터 모델
 */
public class LiveScreenOptionData implements Parcelable
{
    private String status = "";
    private int duration = 30;

    public LiveScreenOptionData(String status, int duration)
    {
        setStatus(status);
        setDuration(duration);
    }

    /**
     * Reads status first and duration second, the same order writeToParcel writes them. If one
     * side changes without the other, the two values get mixed up.
     */
    protected LiveScreenOptionData(Parcel in)
    {
        status = in.readString();
        duration = in.readInt();
    }

    public static final Creator<LiveScreenOptionData> CREATOR = new Creator<LiveScreenOptionData>()
    {
        @Override
        public LiveScreenOptionData createFromParcel(Parcel in)
        {
            return new LiveScreenOptionData(in);
        }

        @Override
        public LiveScreenOptionData[] newArray(int size)
        {
            return new LiveScreenOptionData[size];
        }
    };

    public void setStatus(String status)
    {
        this.status = status;
    }

    /**
     * The comparison ignores case, so "on" or "On" also count as on. A null status, or any other
     * text, gives false.
     */
    public boolean isOn()
    {
        return "ON".equalsIgnoreCase(status);
    }

    public int getDuration()
    {
        return duration;
    }

    public void setDuration(int duration)
    {
        this.duration = duration;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(status);
        dest.writeInt(duration);
    }
}
