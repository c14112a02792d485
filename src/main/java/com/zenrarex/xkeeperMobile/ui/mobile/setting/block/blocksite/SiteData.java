/*
 * Describes one site entry with a server id, a URL, a note and a change marker, and exposes the
 * URL and note through overrides of BaseSiteItem. BlockSiteData treats an empty siteId as a site
 * not yet registered, and stamps changeType with "ADD" or "DEL" when it collects pending changes.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.setting.block.blocksite;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrarex.xkeeperMobile.ui.common.BaseSiteItem;

public class SiteData extends BaseSiteItem implements Parcelable {
    private String siteId = "";
    private String url = "";
    private String note = "";
    private String changeType = "";

    /**
     * Reads the four strings in the order that writeToParcel writes them: siteId, url, note,
     * changeType.
     */
    protected SiteData(Parcel in) {
        siteId = in.readString();
        url = in.readString();
        note = in.readString();
        changeType = in.readString();
    }

    public static final Creator<SiteData> CREATOR = new Creator<SiteData>() {
        @Override
        public SiteData createFromParcel(Parcel in) {
            return new SiteData(in);
        }

        @Override
        public SiteData[] newArray(int size) {
            return new SiteData[size];
        }
    };

    /**
     * Stores the name argument as the URL and the mode argument as the note. changeType stays
     * empty until BlockSiteData sets it.
     */
    public SiteData(String siteId, String name, String mode) {
        setSiteId(siteId);
        setUrl(name);
        setNote(mode);
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    @Override
    public String getUrl() {
        return url;
    }

    public void setUrl(String name) {
        this.url = name;
    }

    @Override
    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getChangeType() { return changeType; }

    public void setChangeType(String flag) { this.changeType = flag; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order must stay in step with the Parcel constructor.
        parcel.writeString(siteId);
        parcel.writeString(url);
        parcel.writeString(note);
        parcel.writeString(changeType);
    }
}
