/*
 * Holds one installed app's package name, label, icon path and version, plus two flags, blocked
 * and notifyEnabled, and carries them between Android components as a Parcelable. The Parcel
 * constructor reads the fields in the same order that writeToParcel writes them, so the two must
 * always change together.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.setting.block.blockapp;

import android.os.Parcel;
import android.os.Parcelable;

public class AppData implements Parcelable {
    private String packageName = "";
    private String appName = "";
    private String iconPath = "";
    private String versionName = "";
    private boolean blocked = false;
    private boolean notifyEnabled = false;

    /**
     * Reads four strings and then two bytes, and any byte other than 0 becomes true. The order
     * must match writeToParcel exactly, or values land in the wrong fields.
     */
    protected AppData(Parcel in) {
        packageName = in.readString();
        appName = in.readString();
        iconPath = in.readString();
        versionName = in.readString();
        blocked = in.readByte() != 0;
        notifyEnabled = in.readByte() != 0;
    }

    public static final Creator<AppData> CREATOR = new Creator<AppData>() {
        @Override
        public AppData createFromParcel(Parcel in) {
            return new AppData(in);
        }

        @Override
        public AppData[] newArray(int size) {
            return new AppData[size];
        }
    };

    /**
     * Takes version before iconPath, which differs from the field and parcel order. blocked and
     * notifyEnabled keep their false defaults.
     */
    public AppData(String pkgName, String appName, String version, String iconPath) {
        setPackageName(pkgName);
        setAppName(appName);
        setVersionName(version);
        setIconPath(iconPath);
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public void setVersionName (String versionName) {
        this.versionName = versionName;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    public boolean isNotifyEnabled() {
        return notifyEnabled;
    }

    public void setNotifyEnabled(boolean notifyEnabled) {
        this.notifyEnabled = notifyEnabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(packageName);
        parcel.writeString(appName);
        parcel.writeString(iconPath);
        parcel.writeString(versionName);
        // Each boolean is stored as one byte, 1 for true and 0 for false, because the Parcel
        // constructor turns any nonzero byte into true.
        parcel.writeByte((byte) (blocked ? 1 : 0));
        parcel.writeByte((byte) (notifyEnabled ? 1 : 0));
    }
}
