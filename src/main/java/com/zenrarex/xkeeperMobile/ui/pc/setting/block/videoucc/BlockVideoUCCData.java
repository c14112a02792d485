/*
 * Pairs an integer code with an on/off status string and carries both through a Parcel. The status
 * is exposed only through isEnabled, which is true for "ON" in any letter case; there is no getter
 * for the raw string.
 */
package com.zenrarex.xkeeperMobile.ui.pc.setting.block.videoucc;

import android.os.Parcel;
import android.os.Parcelable;

public class BlockVideoUCCData implements Parcelable {
    private int    code   = 0;
    /**
     * Defaults to "ON", but the only constructor shown overwrites it with its argument.
     */
    private String status = "ON";

    public BlockVideoUCCData(
        int code,
        String status)
    {
        setCode(code);
        setStatus(status);
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }


    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isEnabled() {
        // Any value other than "ON" ignoring case, null included, counts as disabled.
        return "ON".equalsIgnoreCase(status);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 
    // 1. Parcelable
    ///////////////////////////////////////////////////////////////////////////

    // 1. parcelable
    // 1. constructor
    protected BlockVideoUCCData(Parcel in) {
        // Code is read as an int first, then status, the same order writeToParcel uses.
        this.code   = in.readInt();
        this.status = in.readString();
    } 
    public static final Creator<BlockVideoUCCData> CREATOR = new Creator<BlockVideoUCCData>() {
        @Override
        public BlockVideoUCCData createFromParcel(Parcel in) {
            return new BlockVideoUCCData(in);
        }

        @Override
        public BlockVideoUCCData[] newArray(int size) {
            return new BlockVideoUCCData[size];
        }
    };

    // 2. describe
    @Override
    public int describeContents() {
        return 0;
    }

    // 3. write
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
        dest.writeString(this.status);
    }
}
