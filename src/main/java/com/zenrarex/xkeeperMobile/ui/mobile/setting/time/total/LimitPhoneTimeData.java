/*
 * Holds one phone-time limit with an id, a type string, an on/off state string and a duration, and
 * passes it between components as an Android Parcel. isBlockType and isOn turn the two strings
 * into flags by comparing them without regard to case.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.setting.time.total;

import android.os.Parcel;
import android.os.Parcelable;

public class LimitPhoneTimeData implements Parcelable
{

    public LimitPhoneTimeData()
    {

    }

    /**
     * Reads id, type, state and duration in the same order writeToParcel writes them.
     */
    protected LimitPhoneTimeData(Parcel in)
    {
        this.id = in.readInt();
        this.type = in.readString();
        this.state = in.readString();
        this.duration = in.readInt();
    }

    private int id = 0;
    /**
     * With these defaults the limit is not a block type and is switched off: type "Alarm" and
     * state "OFF".
     */
    private String type = "Alarm";
    private String state = "OFF";
    private int duration = 0;

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public String getType()
    {
        return type;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    /**
     * True only when type equals "Block" ignoring case; any other text, including null, gives
     * false.
     */
    public boolean isBlockType()
    {
        if("Block".equalsIgnoreCase(type))
        {
            return true;
        }
        return false;
    }

    public String getState()
    {
        return state;
    }

    /**
     * True only for "ON" in any case, so "on" counts, while "OFF", null or any other text do not.
     */
    public boolean isOn()
    {
        if("ON".equalsIgnoreCase(state))
        {
            return true;
        }
        return false;
    }

    public void setState(String state)
    {
        this.state = state;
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

    /**
     * The order id, type, state, duration must match the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(this.id);
        dest.writeString(this.type);
        dest.writeString(this.state);
        dest.writeInt(this.duration);
    }

    public static final Creator<LimitPhoneTimeData> CREATOR = new Creator<LimitPhoneTimeData>()
    {
        @Override
        public LimitPhoneTimeData createFromParcel(Parcel source)
        {
            return new LimitPhoneTimeData(source);
        }

        @Override
        public LimitPhoneTimeData[] newArray(int size)
        {
            return new LimitPhoneTimeData[size];
        }
    };
}
