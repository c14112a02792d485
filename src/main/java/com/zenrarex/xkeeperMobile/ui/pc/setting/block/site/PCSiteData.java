/*
 * A single site entry with an id, url, name and an action tag, exposing url and name through the
 * BaseSiteItem overrides. PCBlockSiteData creates entries with an empty id and sets the action to
 * ADD or DEL when it gathers changes. The four strings cross a Parcel in the same order on read
 * and write.
 */
package com.zenrarex.xkeeperMobile.ui.pc.setting.block.site;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrarex.xkeeperMobile.ui.common.BaseSiteItem;

public class PCSiteData extends BaseSiteItem implements Parcelable {
    /**
     * Stays empty for entries created by PCBlockSiteData; that class reads empty as "add me" and
     * non-empty as "delete me" once the entry is removed.
     */
    private String id   = "";
    private String url  = "";
    private String name = "";

    /**
     * Empty until PCBlockSiteData's change methods set it, and only they write it in the shown
     * code.
     */
    private String action = ""; // 추가(ADD), 삭제(DEL)

    /**
     * Goes through the setters, so a null argument replaces the empty-string default; a null url
     * would throw in PCBlockSiteData's url comparisons.
     */
    public PCSiteData(String id, String url, String name)
    {
        setId(id);
        setUrl(url);
        setName(name);
    }

    @Override
    public String getUrl()
    {
        return url;
    }

    @Override
    public String getName()
    {
        return name;
    }

    public String getId()
    {
        return id;
    }

    public void setId(
        String id)
    {
        this.id = id;
    }

    
    public void setUrl(String url)
    {
        this.url = url;
    }


    public void setName(String name)
    {
        this.name = name;
    }

    public String getAction()
    {
        return action;
    }

    public void setAction(
        String action)
    {
        this.action = action;
    }


    ///////////////////////////////////////////////////////////////////////////
    // 
    // 1. Parcelable
    ///////////////////////////////////////////////////////////////////////////

    // 1. parcelable
    // 1. constructor
    protected PCSiteData(Parcel in) {
        // Read order id, url, name, action must match writeToParcel.
        this.id     = in.readString();
        this.url    = in.readString();
        this.name   = in.readString();
        this.action = in.readString();
    } 
    public static final Creator<PCSiteData> CREATOR = new Creator<PCSiteData>() {
        @Override
        public PCSiteData createFromParcel(Parcel in) {
            return new PCSiteData(in);
        }

        @Override
        public PCSiteData[] newArray(int size) {
            return new PCSiteData[size];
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
        dest.writeString(this.id);
        dest.writeString(this.url);
        dest.writeString(this.name);
        dest.writeString(this.action);
    }
}
