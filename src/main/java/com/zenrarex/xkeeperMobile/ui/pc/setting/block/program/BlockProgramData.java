/*
 * Program-blocking settings: an on/off state string, the full program list, a second list of
 * programs moved aside as selected, and a stored all-selected flag. collectSelected moves flagged
 * programs from programList into selectedPrograms. unselectProgram and flushSelected move them
 * back; flushSelected also clears their selected flag and inverts enabled. getEnabledPrograms and
 * setAllEnabled look at both lists, so a program counts in whichever list it currently sits. The
 * whole state crosses a Parcel in the order state, selected list, program list, flag.
 */
package com.zenrarex.xkeeperMobile.ui.pc.setting.block.program;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class BlockProgramData implements Parcelable
{
    private String state;
    private ArrayList<ProgramData> selectedPrograms;
    private ArrayList<ProgramData> programList;
    private boolean allSelected;

    /**
     * Both lists start empty rather than null, because the list methods below use them without
     * null checks.
     */
    public BlockProgramData()
    {
        this.state = "OFF";
        this.selectedPrograms = new ArrayList();
        this.programList = new ArrayList();

        this.allSelected = false;
    }

    public boolean isEnabled()
    {
        return "ON".equalsIgnoreCase(this.state) ? true : false;
    }

    public void setState(String state)
    {
        this.state = state;
    }

    public ArrayList<ProgramData> getSelectedPrograms()
    {
        return this.selectedPrograms;
    }

    public ArrayList<ProgramData> getProgramList()
    {
        return this.programList;
    }

    public void setProgramList(ArrayList<ProgramData> programList)
    {
        this.programList = programList;
    }

    /**
     * Appends without checking for duplicates; the same ProgramData added twice appears twice.
     */
    public void addPrograms(ArrayList<ProgramData> programList)
    {
        this.programList.addAll(programList);
    }

    /**
     * Works in two passes so programList is not changed while it is being scanned. Example:
     * programList [A selected, B, C selected] gives selectedPrograms [A, C] and programList [B].
     * Removal uses remove(Object), which matches with equals; ProgramData does not override
     * equals, so matching is by identity. Entries of selectedPrograms that are not in programList
     * are left alone by the removal.
     */
    public void collectSelected()
    {
        for (int i = 0; i < this.programList.size(); i++) {
            if (((ProgramData)this.programList.get(i)).isSelected()) {
                this.selectedPrograms.add((ProgramData)this.programList.get(i));
            }
        }
        for (int i = 0; i < this.selectedPrograms.size(); i++) {
            this.programList.remove(this.selectedPrograms.get(i));
        }
    }

    /**
     * Puts the program back at the end of programList, not at its earlier position; its selected
     * flag is left as it is.
     */
    public void unselectProgram(ProgramData program)
    {
        this.programList.add(program);
        this.selectedPrograms.remove(program);
    }

    /**
     * Example: a selected A with enabled false ends up at the end of programList with selected
     * false and enabled true; selectedPrograms ends up empty.
     */
    public void flushSelected()
    {
        for (int i = 0; i < this.selectedPrograms.size(); i++)
        {
            ((ProgramData)this.selectedPrograms.get(i)).setSelected(false);
            ((ProgramData)this.selectedPrograms.get(i)).setEnabled(!((ProgramData)this.selectedPrograms.get(i)).isEnabled());
            this.programList.add((ProgramData)this.selectedPrograms.get(i));
        }
        this.selectedPrograms.clear();
    }

    /**
     * Returns only the stored flag; it is not derived from the lists, and no method here sets it
     * from them.
     */
    public boolean isAllSelected()
    {
        return this.allSelected;
    }

    public void setAllSelected(boolean allSelected)
    {
        this.allSelected = allSelected;
    }

    /**
     * Returns a new list holding the enabled programs from selectedPrograms first, then those from
     * programList; changing the returned list does not affect either source list.
     */
    public ArrayList<ProgramData> getEnabledPrograms()
    {
        ArrayList<ProgramData> enabledPrograms = new ArrayList();

        for (int i = 0; i < this.selectedPrograms.size(); i++) {
            if (((ProgramData)this.selectedPrograms.get(i)).isEnabled()) {
                enabledPrograms.add((ProgramData)this.selectedPrograms.get(i));
            }
        }
        for (int i = 0; i < this.programList.size(); i++) {
            if (((ProgramData)this.programList.get(i)).isEnabled()) {
                enabledPrograms.add((ProgramData)this.programList.get(i));
            }
        }
        return enabledPrograms;
    }

    /**
     * Sets the same enabled value on every program in both lists; selected flags and list
     * membership stay unchanged.
     */
    public void setAllEnabled(boolean allEnabled)
    {
        for (int i = 0; i < this.selectedPrograms.size(); i++) {
            ((ProgramData)this.selectedPrograms.get(i)).setEnabled(allEnabled);
        }
        for (int i = 0; i < this.programList.size(); i++) {
            ((ProgramData)this.programList.get(i)).setEnabled(allEnabled);
        }
    }

    public static final Parcelable.Creator<BlockProgramData> CREATOR = new Parcelable.Creator()
    {
        public BlockProgramData createFromParcel(Parcel in)
        {
            return new BlockProgramData(in);
        }

        public BlockProgramData[] newArray(int size)
        {
            return new BlockProgramData[size];
        }
    };

    protected BlockProgramData(Parcel in)
    {
        this.state = in.readString();
        this.selectedPrograms = in.createTypedArrayList(ProgramData.CREATOR);
        this.programList = in.createTypedArrayList(ProgramData.CREATOR);
        // The boolean travels as one byte, 1 for true and 0 for false, matching writeToParcel.
        this.allSelected = (in.readByte() != 0);
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.state);
        dest.writeTypedList(this.selectedPrograms);
        dest.writeTypedList(this.programList);
        dest.writeByte((byte)(this.allSelected ? 1 : 0));
    }
}
