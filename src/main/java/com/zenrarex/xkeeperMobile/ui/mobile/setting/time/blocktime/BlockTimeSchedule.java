/*
 * Holds one blocking schedule (id, name, status, seven-character day mask, start and end times,
 * memo and description) and carries it through an Android Parcel. The public constructor fills
 * fields through the setters and leaves description at its empty default. The Parcel constructor
 * and writeToParcel must handle the eight fields in the same order.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.setting.time.blocktime;

import android.os.Parcel;
import android.os.Parcelable;

public class BlockTimeSchedule implements Parcelable
{

    public BlockTimeSchedule(int id, String name, String state, String daysMask,
                             int startTime, int endTime, String memo)
    {
        setId(id);
        setName(name);
        setStatus(state);
        setDaysMask(daysMask);
        setStartTime(startTime);
        setEndTime(endTime);
        setMemo(memo);
    }

    /**
     * Field order here mirrors writeToParcel exactly; changing one side without the other shifts
     * every later field.
     */
    protected BlockTimeSchedule(Parcel in)
    {
        this.id = in.readInt();
        this.name = in.readString();
        this.status = in.readString();
        this.daysMask = in.readString();
        this.startTime = in.readInt();
        this.endTime = in.readInt();
        this.memo = in.readString();
        this.description = in.readString();
    }

    /**
     * These defaults apply to any field that is not set: status "Enable", a mask covering all
     * seven days, and times of 0.
     */
    private int id = 0;
    private String name = "";
    private String status = "Enable";
    /**
     * Character j of the mask stands for day j, and '1' marks that day active; this is how the
     * schedule grid and the day filter read it.
     */
    private String daysMask = "1111111";
    /**
     * Start and end are divided by 10 to index the 144 ten-minute slots of a day, so they count
     * minutes into the day; a value of 90 maps to slot 9.
     */
    private int startTime = 0;
    private int endTime = 0;
    private String memo = "";
    private String description = "";

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    /**
     * Replaces a stored null with the empty string, so this getter never returns null.
     */
    public String getName()
    {
        if(name == null)
        {
            name = "";
        }
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setStatus(String state)
    {
        this.status = state;
    }

    public String getDaysMask()
    {
        return daysMask;
    }

    public void setDaysMask(String daysMask)
    {
        this.daysMask = daysMask;
    }

    public int getStartTime()
    {
        return startTime;
    }

    public void setStartTime(int startTime)
    {
        this.startTime = startTime;
    }

    public int getEndTime()
    {
        return endTime;
    }

    public void setEndTime(int endTime)
    {
        this.endTime = endTime;
    }

    public void setMemo(String memo)
    {
        this.memo = memo;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }


    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Writes the same eight fields in the order the Parcel constructor reads them back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.status);
        dest.writeString(this.daysMask);
        dest.writeInt(this.startTime);
        dest.writeInt(this.endTime);
        dest.writeString(this.memo);
        dest.writeString(this.description);
    }

    public static final Creator<BlockTimeSchedule> CREATOR = new Creator<BlockTimeSchedule>()
    {
        @Override
        public BlockTimeSchedule createFromParcel(Parcel source)
        {
            return new BlockTimeSchedule(source);
        }

        @Override
        public BlockTimeSchedule[] newArray(int size)
        {
            return new BlockTimeSchedule[size];
        }
    };
}
