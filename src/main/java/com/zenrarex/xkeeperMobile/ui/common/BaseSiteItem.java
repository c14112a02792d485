package com.zenrarex.xkeeperMobile.ui.common;

/**
 * A site entry of a block list. The phone's SiteData keeps a url and a note, the PC's PCSiteData a
 * url and a name; each overrides what it keeps.
 */
public abstract class BaseSiteItem {
    public abstract String getUrl();

    public String getName() {
        return "";
    }

    public String getNote() {
        return "";
    }
}
