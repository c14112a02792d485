/*
 * Holds one PC's site-filter settings: an on/off status string, a mode number, a list type, and
 * two pairs of lists. Each pair has a current list (blockSites, allowSites) and a list of entries
 * taken out of it (unblockSites, unallowSites). Adding a URL rejects a case-insensitive duplicate,
 * then either moves a matching removed entry back or creates a new entry with an empty id;
 * removing an entry moves it into the removed list. getChangedBlockSites and getChangedAllowSites
 * turn that state into one list, tagging each entry with an ADD or DEL action. All fields cross a
 * Parcel in one fixed order shared by the constructor and writeToParcel.
 */
package com.zenrarex.xkeeperMobile.ui.pc.setting.block.site;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class PCBlockSiteData implements Parcelable {

    /**
     * Defaults to "OFF"; isEnabled is true only for "ON" in any letter case, so any other value,
     * null included, reads as disabled.
     */
    private String status  = "OFF";
    /**
     * Defaults to 1; this class only stores, returns and parcels it and gives the number no
     * meaning.
     */
    private int mode       = 1;
    /**
     * Defaults to "Black"; only stored, returned and parcelled here, nothing in this class
     * branches on it.
     */
    private String listType = "Black";

    private ArrayList<PCSiteData> blockSites   = new ArrayList<PCSiteData>(); // 차단할 사이트를 담고 있다
    private ArrayList<PCSiteData> unblockSites = new ArrayList<PCSiteData>(); // 이전에 차단된 사이트 중 해제된 사이트를 담고 있다
    private ArrayList<PCSiteData> allowSites   = new ArrayList<PCSiteData>(); // 허용할 사이트를 담고 있다
    private ArrayList<PCSiteData> unallowSites = new ArrayList<PCSiteData>(); // 이전에 허용된 사이트 중 해제된 사이트를 담고 있다

    public PCBlockSiteData()
    {

    }

    ///////////////////////////////////////////////////////////////////////////
    // 상태, 모드
    ///////////////////////////////////////////////////////////////////////////
    public String getStatus()
    {
        return status;
    }

    public boolean isEnabled()
    {
        return "ON".equalsIgnoreCase(status);
    }
    public void setStatus(
        String status)
    {
        this.status = status;
    }

    public int getMode()
    {
        return mode;
    }

    public void setMode(
        int mode)
    {
        this.mode = mode;
    }

    ///////////////////////////////////////////////////////////////////////////
    // 블랙리스트 관련된 함수
    // - 기능 : 사이트를 차단/해제
    ///////////////////////////////////////////////////////////////////////////
    public ArrayList<PCSiteData> getBlockSites()
    {
        return blockSites;
    }

    /**
     * Returns false only when blockSites already holds the url, compared ignoring case; every
     * other call returns true. Example: blockSites empty and unblockSites holding "a.com" with id
     * "7": that entry moves back with id "7" kept, so getChangedBlockSites reports it as neither
     * ADD nor DEL.
     */
    public boolean addBlockSite(
        String url,
        String name)
    {
           
        // 1. 사이트 추가 성공여부
        // - 중복 확인
        boolean isDuplicated = false;

        // 2. 차단된 사이트가 주어진 url와 동일한것이 있는지 확인
        for (int i = 0; i < blockSites.size(); i++)
        {
            PCSiteData site = blockSites.get(i);
            // Every stored entry needs a non-null url, because getUrl() is called on it; a null
            // argument url just never matches.
            if(site.getUrl().equalsIgnoreCase(url))
            {
                isDuplicated = true;
            }
        }
        if(isDuplicated)
        {
            return false;
        }

        // 3. 해제된 사이트에 주어진 url과 동일한것이 있는지 확인
        boolean isExistedInUnblockSites = false;
        // Matching indexes are collected in ascending order, which the removal loop below relies
        // on when it walks them backwards.
        ArrayList<Integer> deletedIndexes = new ArrayList<Integer>();
        for(int i = 0; i < unblockSites.size(); i++ )
        {
            PCSiteData site = unblockSites.get(i);
            if(site.getUrl().equalsIgnoreCase(url))
            {
                isExistedInUnblockSites = true;
                // The existing object is moved, so its id, name and last action come back with it,
                // and the name argument is ignored.
                blockSites.add(site);
                deletedIndexes.add(i);
            }
        }
        // 뒤에서부터 지워야 앞쪽 인덱스가 밀리지 않는다
        for(int i = deletedIndexes.size() - 1; i >= 0; i--)
        {
            // The cast selects remove(int index) rather than remove(Object), which would look for
            // an equal Integer element and not remove the site.
            unblockSites.remove((int) deletedIndexes.get(i));
        }

        // 4. 해제된 사이트에 일치하지 않을 때
        if(!isExistedInUnblockSites)
        {
            // The empty id is what makes getChangedBlockSites tag this entry as ADD.
            PCSiteData site = new PCSiteData("", url, name);
            blockSites.add(site);
        }

        return true;
    }

    /**
     * Takes out the first blockSites entry with the same url, drops one stale same-url entry from
     * unblockSites, then appends the passed object. The append happens even when the url was not
     * in blockSites, and the passed object's id decides later whether it counts as DEL.
     */
    public void removeBlockSite(
        PCSiteData site)
    {
        // 1. 차단할 사이트에서 지워주기
        for (int i = 0; i < blockSites.size(); i++)
        {
            PCSiteData _site = blockSites.get(i);
            if(site.getUrl().equalsIgnoreCase(_site.getUrl()))
            {
                blockSites.remove(i);
                break;
            }
        }

        // 2. 해제할 사이트에 옮겨주고
        for(int i=0; i<unblockSites.size(); i++)
        {
            PCSiteData _site = unblockSites.get(i);
            if(site.getUrl().equalsIgnoreCase(_site.getUrl()))
            {
                unblockSites.remove(i);
                break;
            }
        }
        // The argument is appended, not the instance taken out of blockSites, so callers should
        // pass the stored entry to keep its id.
        unblockSites.add(site);
    }

    /**
     * Moves every current entry to unblockSites in order; same-url entries already in unblockSites
     * are not removed first, so one url can appear there twice.
     */
    public void unblockAll()
    {
        for(int i=0; i<blockSites.size(); i++)
        {
            PCSiteData site = blockSites.get(i);
            unblockSites.add(site);
        }
        blockSites.clear();
    }

    /**
     * Builds the change list in two passes, ADD entries first, then DEL. Example: blockSites ["",
     * "3"] and unblockSites ["5", ""] by id yields the "" block entry tagged ADD, then the "5"
     * entry tagged DEL. setAction changes the stored objects, and the returned list holds those
     * same references.
     */
    public ArrayList<PCSiteData> getChangedBlockSites()
    {
        ArrayList<PCSiteData> changedSites = new ArrayList<PCSiteData>();

        for(int i=0; i<blockSites.size(); i++)
        {
            // An empty id marks an entry that this object added; entries with an id are left out.
            if("".equalsIgnoreCase(blockSites.get(i).getId()))
            {
                blockSites.get(i).setAction("ADD");
                changedSites.add(blockSites.get(i));
            }
        }

        for(int i=0; i<unblockSites.size(); i++)
        {
            // A removed entry with an empty id was never reported as ADD, so nothing is sent for
            // it.
            if(!"".equalsIgnoreCase(unblockSites.get(i).getId()))
            {
                unblockSites.get(i).setAction("DEL");
                changedSites.add(unblockSites.get(i));
            }
        }

        return changedSites;
    }

    ///////////////////////////////////////////////////////////////////////////
    // 화이트 관련된 함수
    // 기능 : 사이트를 허용/해제하는 
    ///////////////////////////////////////////////////////////////////////////
    public String getListType()
    {
        return listType;
    }
    public void setListType(
        String type)
    {
        listType = type;
    }
    public ArrayList<PCSiteData> getAllowSites()
    {
        return allowSites;
    }
    
    /**
     * Same steps as addBlockSite, applied to allowSites and unallowSites; false only when
     * allowSites already has the url ignoring case.
     */
    public boolean addAllowSite(
        String url,
        String name)
    {
           
        // 1. 사이트 추가 성공여부
        // - 중복 확인
        boolean isDuplicated = false;

        // 2. 허용된 사이트가 주어진 url와 동일한것이 있는지 확인
        for (int i = 0; i < allowSites.size(); i++)
        {
            PCSiteData site = allowSites.get(i);
            if(site.getUrl().equalsIgnoreCase(url))
            {
                isDuplicated = true;
            }
        }
        if(isDuplicated)
        {
            return false;
        }

        // 3. 해제된 사이트에 주어진 url과 동일한것이 있는지 확인
        boolean isExistedInUnblockSites = false;
        ArrayList<Integer> deletedIndexes = new ArrayList<Integer>();
        for(int i = 0; i < unallowSites.size(); i++ )
        {
            PCSiteData site = unallowSites.get(i);
            if(site.getUrl().equalsIgnoreCase(url))
            {
                isExistedInUnblockSites = true;
                allowSites.add(site);
                deletedIndexes.add(i);
            }
        }
        // 뒤에서부터 지워야 앞쪽 인덱스가 밀리지 않는다
        for(int i = deletedIndexes.size() - 1; i >= 0; i--)
        {
            unallowSites.remove((int) deletedIndexes.get(i));
        }

        // 4. 해제된 사이트에 일치하지 않을 때
        if(!isExistedInUnblockSites)
        {
            PCSiteData site = new PCSiteData("", url, name);
            allowSites.add(site);
        }

        return true;
    }

    /**
     * Same steps as removeBlockSite on allowSites and unallowSites; the passed object is always
     * appended to unallowSites.
     */
    public void removeAllowSite(
        PCSiteData site)
    {
        // 1. 허용할 사이트에서 지워주기
        for (int i = 0; i < allowSites.size(); i++)
        {
            PCSiteData _site = allowSites.get(i);
            if(site.getUrl().equalsIgnoreCase(_site.getUrl()))
            {
                allowSites.remove(i);
                break;
            }
        }

        // 2. 해제할 사이트에 옮겨주고
        for(int i=0; i<unallowSites.size(); i++)
        {
            PCSiteData _site = unallowSites.get(i);
            if(site.getUrl().equalsIgnoreCase(_site.getUrl()))
            {
                unallowSites.remove(i);
                break;
            }
        }
        unallowSites.add(site);
    }

    /**
     * Moves every allowed entry into unallowSites without checking for urls already there, then
     * empties allowSites.
     */
    public void unallowAll()
    {
        for(int i=0; i<allowSites.size(); i++)
        {
            PCSiteData site = allowSites.get(i);
            unallowSites.add(site);
        }
        allowSites.clear();
    }

    /**
     * Mirrors getChangedBlockSites: allowed entries with an empty id get ADD, removed entries with
     * an id get DEL, and the stored objects are changed in place.
     */
    public ArrayList<PCSiteData> getChangedAllowSites()
    {
        ArrayList<PCSiteData> changedSites = new ArrayList<PCSiteData>();

        for(int i=0; i<allowSites.size(); i++)
        {
            if("".equalsIgnoreCase(allowSites.get(i).getId()))
            {
                allowSites.get(i).setAction("ADD");
                changedSites.add(allowSites.get(i));
            }
        }

        for(int i=0; i<unallowSites.size(); i++)
        {
            if(!"".equalsIgnoreCase(unallowSites.get(i).getId()))
            {
                unallowSites.get(i).setAction("DEL");
                changedSites.add(unallowSites.get(i));
            }
        }

        return changedSites;
    }

    ///////////////////////////////////////////////////////////////////////////
    // 
    // 1. Parcelable
    ///////////////////////////////////////////////////////////////////////////

    // 1. parcelable
    // 1. constructor
    protected PCBlockSiteData(Parcel in) {
        // Reads must follow writeToParcel exactly: status, mode, listType, then the four lists in
        // block, unblock, allow, unallow order.
        this.status       = in.readString();
        this.mode         = in.readInt();
        this.listType     = in.readString();
        this.blockSites   = in.createTypedArrayList(PCSiteData.CREATOR);
        this.unblockSites = in.createTypedArrayList(PCSiteData.CREATOR);
        this.allowSites   = in.createTypedArrayList(PCSiteData.CREATOR);
        this.unallowSites = in.createTypedArrayList(PCSiteData.CREATOR);
    } 
    public static final Creator<PCBlockSiteData> CREATOR = new Creator<PCBlockSiteData>() {
        @Override
        public PCBlockSiteData createFromParcel(Parcel in) {
            return new PCBlockSiteData(in);
        }

        @Override
        public PCBlockSiteData[] newArray(int size) {
            return new PCBlockSiteData[size];
        }
    };

    // 2. describe
    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    // 3. write
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must stay in step with the Parcel constructor; reordering either side
        // makes unparcelled values land in the wrong fields.
        dest.writeString(this.status);
        dest.writeInt(this.mode);
        dest.writeString(this.listType);
        dest.writeTypedList(this.blockSites);
        dest.writeTypedList(this.unblockSites);
        dest.writeTypedList(this.allowSites);
        dest.writeTypedList(this.unallowSites);
    }
}
