/*
 * One program row for the block-program screen: five descriptive strings plus the enabled and
 * selected flags that BlockProgramData reads and changes as it moves programs between its lists.
 * Both flags start false. All seven fields cross a Parcel, the strings in declaration order and
 * the two flags as single bytes.
 */
package com.zenrarex.xkeeperMobile.ui.pc.setting.block.program;

import android.os.Parcel;
import android.os.Parcelable;

public class ProgramData implements Parcelable
{
    private String description;
    private String name;
    private String path;
    private String vendor;
    private String version;
    private boolean enabled;
    private boolean selected;

    /**
     * The arguments reach the fields through the setters: the first is stored in description and
     * returned by getName, the second in name and returned by getPath, the third in path, the
     * fourth in vendor and the fifth in version. Keep this mapping in mind before adding getters
     * or reordering the calls.
     */
    public ProgramData(String description, String name, String path, String vendor, String version)
    {
        this.description = "";
        this.name = "";
        this.path = "";
        this.vendor = "";
        this.version = "";
        this.enabled = false;
        this.selected = false;
        setName(description);
        setPath(name);
        setVendor(path);
        setVersion(vendor);
        setDescription(version);
    }

    public String getName()
    {
        return this.description;
    }

    public void setName(String description)
    {
        this.description = description;
    }

    public String getPath()
    {
        return this.name;
    }

    public void setPath(String name)
    {
        this.name = name;
    }

    public void setVendor(String path)
    {
        this.path = path;
    }

    public void setVersion(String vendor)
    {
        this.vendor = vendor;
    }

    public void setDescription(String version)
    {
        this.version = version;
    }

    public boolean isEnabled()
    {
        return this.enabled;
    }

    public void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
    }

    public boolean isSelected()
    {
        return this.selected;
    }

    public void setSelected(boolean selected)
    {
        this.selected = selected;
    }

    public static final Parcelable.Creator<ProgramData> CREATOR = new Parcelable.Creator<ProgramData>()
    {
        public ProgramData createFromParcel(Parcel in)
        {
            return new ProgramData(in);
        }

        public ProgramData[] newArray(int size)
        {
            return new ProgramData[size];
        }
    };

    /**
     * The defaults are set first and then overwritten by the reads, which follow writeToParcel's
     * order exactly; readString can return null if a null was written.
     */
    protected ProgramData(Parcel in)
    {
        this.description = "";
        this.name = "";
        this.path = "";
        this.vendor = "";
        this.version = "";
        this.enabled = false;
        this.selected = false;
        this.description = in.readString();
        this.name = in.readString();
        this.path = in.readString();
        this.vendor = in.readString();
        this.version = in.readString();
        // Any non-zero byte reads as true; writeToParcel only ever writes 1 or 0.
        this.enabled = (in.readByte() != 0);
        this.selected = (in.readByte() != 0);
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.description);
        dest.writeString(this.name);
        dest.writeString(this.path);
        dest.writeString(this.vendor);
        dest.writeString(this.version);
        dest.writeByte((byte)(this.enabled ? 1 : 0));
        dest.writeByte((byte)(this.selected ? 1 : 0));
    }
}
