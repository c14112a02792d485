/*
 * A keyword-blocking switch held as a state string; isEnabled turns it into a boolean, and only
 * the string crosses a Parcel.
 */
package com.zenrarex.xkeeperMobile.ui.pc.setting.block.keyword;

import android.os.Parcel;
import android.os.Parcelable;

public class BlockKeywordData implements Parcelable {

    /**
     * Both constructors overwrite this initial value, one with its argument and the other with the
     * Parcel contents.
     */
    private String state = "ON";

    public BlockKeywordData(String state) {
        setState(state);
    }

    /**
     * Matches "ON" ignoring case, so "on" or "On" count as enabled; any other text, and null, give
     * false.
     */
    public boolean isEnabled() {

        return "ON".equalsIgnoreCase(state) ? true : false;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public static final Parcelable.Creator<BlockKeywordData> CREATOR = new Parcelable.Creator<BlockKeywordData>() {
        public BlockKeywordData createFromParcel(Parcel in) {
            return new BlockKeywordData(in);
        }

        public BlockKeywordData[] newArray(int size) {
            return new BlockKeywordData[size];
        }
    };

    protected BlockKeywordData(Parcel in) {
        state = in.readString();
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(state);
    }
}
