/*
 * Keeps a list of block-time schedules and derives from it a per-day grid of ten-minute slots that
 * marks which times are blocked. Every constructor allocates the 7 by 144 grid and clears it, and
 * the two that take schedules then fill it, so the grid reflects the list given at construction.
 * getSchedulesForDay filters the same list by each schedule's day mask. Only the schedule list
 * goes into the parcel; the grid is rebuilt when the object is read back.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.setting.time.blocktime;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;

public class BlockScheduleAll implements Parcelable
{

    /**
     * Leaves schedules null, so the grid stays all false and fillSlots returns false.
     */
    public BlockScheduleAll()
    {
        this.slots = new boolean[7][144];
        this.dayCount = 7;
        clearSlots();
    }

    public BlockScheduleAll(ArrayList<BlockTimeSchedule> schedules)
    {
        this.slots = new boolean[7][144];
        this.dayCount = 7;
        this.schedules = schedules;
        clearSlots();
        fillSlots();
    }

    protected BlockScheduleAll(Parcel in)
    {
        this.slots = new boolean[7][144];
        this.dayCount = 7;
        // The list has to be read before fillSlots runs, because the grid is derived from it and
        // never stored in the parcel itself.
        this.schedules = in.createTypedArrayList(BlockTimeSchedule.CREATOR);
        clearSlots();
        fillSlots();
    }

    private void clearSlots()
    {
        Arrays.fill(this.slots[0], false);
        Arrays.fill(this.slots[1], false);
        Arrays.fill(this.slots[2], false);
        Arrays.fill(this.slots[3], false);
        Arrays.fill(this.slots[4], false);
        Arrays.fill(this.slots[5], false);
        Arrays.fill(this.slots[6], false);
    }

    /**
     * Returns the internal array itself, so changes made by the caller alter this object's grid.
     */
    public boolean[][] getSlots()
    {
        return this.slots;
    }

    /**
     * For each schedule and each day whose mask character is '1', sets slots from startTime/10 up
     * to but not including endTime/10; for example start 540 and end 600 with mask "0100000" set
     * slots[1][54] through slots[1][59]. It only sets bits and never clears them, so a second call
     * adds onto the existing grid. Arrays.fill needs the start not above the end, endTime/10 no
     * more than 144, and a mask of at most seven characters.
     */
    public boolean fillSlots()
    {
        if(this.schedules == null)
        {
            return false;
        }
        for(int i=0; i<schedules.size(); i++)
        {
            char[] dasyMask = schedules.get(i).getDaysMask().toCharArray();
            for(int j=0; j<dasyMask.length; j++)
            {
                if(dasyMask[j] == '1')
                {
                    Arrays.fill(this.slots[j], (schedules.get(i).getStartTime() / 10), (schedules.get(i).getEndTime() / 10), true);
                }
            }
        }
        return true;
    }

    /**
     * Passing dayCount (7) returns the whole list itself, which may be null; days 0 to 6 return a
     * new list of the schedules with '1' at that mask index, or an empty list when there are none
     * or the list is null.
     */
    public ArrayList<BlockTimeSchedule> getSchedulesForDay(int day)
    {
        if(day == dayCount)
        {
            return this.schedules;
        }

        ArrayList<BlockTimeSchedule> daySchedules = new ArrayList<>();
        for(int i=0; this.schedules != null && i < this.schedules.size(); i++)
        {
            if("1".equalsIgnoreCase(this.schedules.get(i).getDaysMask().subSequence(day, day+1).toString()))
            {
                daySchedules.add(this.schedules.get(i));
            }
        }
        return daySchedules;
    }

    private ArrayList<BlockTimeSchedule> schedules = null;
    // 7 days x 144 ten-minute slots
    private boolean[][] slots;
    private final int dayCount;

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeTypedList(this.schedules);
    }

    public static final Creator<BlockScheduleAll> CREATOR = new Creator<BlockScheduleAll>()
    {
        @Override
        public BlockScheduleAll createFromParcel(Parcel source)
        {
            return new BlockScheduleAll(source);
        }

        @Override
        public BlockScheduleAll[] newArray(int size)
        {
            return new BlockScheduleAll[size];
        }
    };

}
