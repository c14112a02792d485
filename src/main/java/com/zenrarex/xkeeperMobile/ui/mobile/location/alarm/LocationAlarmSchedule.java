/*
 * A parcelable alarm schedule record with an int id and type and name, state, days and memo
 * strings. The Parcel constructor reads the fields in exactly the order writeToParcel writes them:
 * id, name, state, days, type, memo. That order differs from the field declarations, so the reader
 * and the writer must change together.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.location.alarm;

import android.os.Parcel;
import android.os.Parcelable;

public class LocationAlarmSchedule implements Parcelable {

    private int id = 0;
    private String name = "";
    /**
     * Seven characters, all '1' unless setDays or the constructor replaces it.
     */
    private String days = "1111111";
    private String memo = "";
    private String state = "Enable";
    private int type = 0;

    public LocationAlarmSchedule(int id, String name, String state, String days, int type, String memo) {
        setId(id);
        setName(name);
        setState(state);
        setDays(days);
        setType(type);
        setMemo(memo);
    }

    /**
     * A mismatch with writeToParcel's order would misalign every later field.
     */
    protected LocationAlarmSchedule(Parcel in) {
        id = in.readInt();
        name = in.readString();
        state = in.readString();
        days = in.readString();
        type = in.readInt();
        memo = in.readString();
    }

    public static final Creator<LocationAlarmSchedule> CREATOR = new Creator<LocationAlarmSchedule>() {
        @Override
        public LocationAlarmSchedule createFromParcel(Parcel in) {
            return new LocationAlarmSchedule(in);
        }

        @Override
        public LocationAlarmSchedule[] newArray(int size) {
            return new LocationAlarmSchedule[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        // A null name, possible after a parcel read or setName(null), is replaced with "" and
        // stored, so callers always get a non-null string.
        if (name == null) {
            name = "";
        }
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order here is the layout the Parcel constructor expects.
        parcel.writeInt(id);
        parcel.writeString(name);
        parcel.writeString(state);
        parcel.writeString(days);
        parcel.writeInt(type);
        parcel.writeString(memo);
    }
}
