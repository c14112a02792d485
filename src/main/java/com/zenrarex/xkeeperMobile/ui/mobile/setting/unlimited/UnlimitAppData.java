/*
 * Keeps a main list and an excluded list of apps plus an all-apps flag, and moves apps between the
 * two lists. syncExcluded moves apps whose notify flag is set into the excluded list, restoreApp
 * moves one back, and reinstateApps returns all of them after flipping their blocked flag.
 * getSelectedApps and setAllEnabled read or set the blocked flag across both lists. Both lists and
 * the flag are written to a Parcel and read back in the same order.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.setting.unlimited;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrarex.xkeeperMobile.ui.mobile.setting.block.blockapp.AppData;

import java.util.ArrayList;

public class UnlimitAppData implements Parcelable
{

    public UnlimitAppData()
    {

    }

    protected UnlimitAppData(Parcel in)
    {
        this.excludedApps = in.createTypedArrayList(AppData.CREATOR);
        this.appList = in.createTypedArrayList(AppData.CREATOR);
        // The flag travels as one byte: 1 for true, 0 for false.
        this.unlimitAll = in.readByte() != 0;
    }

    private ArrayList<AppData> excludedApps = new ArrayList<>();
    private ArrayList<AppData> appList = new ArrayList<>();
    private boolean unlimitAll = false;

    /**
     * Returns the live list, so edits made by the caller change this object.
     */
    public ArrayList<AppData> getExcludedApps()
    {
        return excludedApps;
    }

    public ArrayList<AppData> getAppList()
    {
        return appList;
    }

    /**
     * Stores the given list itself rather than a copy; the methods that loop over appList need it
     * to be non-null.
     */
    public void setAppList(ArrayList<AppData> apps)
    {
        this.appList = apps;
    }

    public void addApps(ArrayList<AppData> apps)
    {
        this.appList.addAll(apps);
    }

    /**
     * First appends each app with notifications enabled to the excluded list, then removes every
     * excluded app from the main list. remove(Object) drops the first equal element and ignores
     * apps that are absent, so apps excluded earlier are handled too.
     */
    public void syncExcluded()
    {
        for(int i=0; i<appList.size(); i++)
        {
            if(appList.get(i).isNotifyEnabled())
            {
                excludedApps.add(appList.get(i));
            }
        }
        for(int i=0; i<excludedApps.size(); i++)
        {
            appList.remove(excludedApps.get(i));
        }
    }

    /**
     * Appends the app to the end of the main list; removing it from the excluded list uses equals
     * and does nothing if the app is not there.
     */
    public void restoreApp(AppData app)
    {
        appList.add(app);
        excludedApps.remove(app);
    }

    /**
     * For each excluded app, clears its notify flag, inverts its blocked flag and appends it to
     * the main list, then empties the excluded list; for example an excluded app with blocked true
     * comes back with blocked false.
     */
    public void reinstateApps()
    {
        for(int i=0; i<excludedApps.size(); i++)
        {
            excludedApps.get(i).setNotifyEnabled(false);
            excludedApps.get(i).setBlocked(!excludedApps.get(i).isBlocked());
            appList.add(excludedApps.get(i));
        }
        excludedApps.clear();
    }

    public boolean isUnlimitAll()
    {
        return unlimitAll;
    }

    public void setUnlimitAll(boolean unlimitAll)
    {
        this.unlimitAll = unlimitAll;
    }

    /**
     * Builds a new list of blocked apps, excluded ones first and then main-list ones, each kept in
     * list order.
     */
    public ArrayList<AppData> getSelectedApps()
    {
        ArrayList<AppData> selectedApps = new ArrayList<>();
        for(int i=0; i<excludedApps.size(); i++)
        {
            if(excludedApps.get(i).isBlocked())
            {
                selectedApps.add(excludedApps.get(i));
            }
        }

        for(int i=0; i<appList.size(); i++)
        {
            if(appList.get(i).isBlocked())
            {
                selectedApps.add(appList.get(i));
            }
        }
        return selectedApps;
    }

    /**
     * Sets the same blocked value on every app in both lists.
     */
    public void setAllEnabled(boolean checked)
    {
        for(int i=0; i<excludedApps.size(); i++)
        {
            excludedApps.get(i).setBlocked(checked);
        }

        for(int i=0; i<appList.size(); i++)
        {
            appList.get(i).setBlocked(checked);
        }
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * The write order (excludedApps, appList, then the flag) must match the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeTypedList(this.excludedApps);
        dest.writeTypedList(this.appList);
        dest.writeByte(this.unlimitAll ? (byte) 1 : (byte) 0);
    }

    public static final Creator<UnlimitAppData> CREATOR = new Creator<UnlimitAppData>()
    {
        @Override
        public UnlimitAppData createFromParcel(Parcel source)
        {
            return new UnlimitAppData(source);
        }

        @Override
        public UnlimitAppData[] newArray(int size)
        {
            return new UnlimitAppData[size];
        }
    };
}
