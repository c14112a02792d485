package com.zenrarex.xkeeperMobile.ui.mobile.setting.block.blocksite;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Screen state for site blocking. Sites are matched by URL, ignoring case. An empty siteId marks a
 * site not yet registered.
 */
public class BlockSiteData implements Parcelable {
    private String status = "OFF";
    private int mode = 1;
    private ArrayList<SiteData> checkedSites = new ArrayList<>(); // 화면 표시용 checkbox가 checked 된 것들.
    private ArrayList<SiteData> uncheckedSites = new ArrayList<>(); // 화면 표시용 checkbox가 unchecked 된 것들.

    public BlockSiteData() {
    }

    protected BlockSiteData(Parcel in) {
        status = in.readString();
        mode = in.readInt();
        checkedSites = in.createTypedArrayList(SiteData.CREATOR);
        uncheckedSites = in.createTypedArrayList(SiteData.CREATOR);
    }

    public static final Creator<BlockSiteData> CREATOR = new Creator<BlockSiteData>() {
        @Override
        public BlockSiteData createFromParcel(Parcel in) {
            return new BlockSiteData(in);
        }

        @Override
        public BlockSiteData[] newArray(int size) {
            return new BlockSiteData[size];
        }
    };

    public String getStatus() {
        return status;
    }

    public boolean isEnabled() {
        return "ON".equalsIgnoreCase(status);
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public ArrayList<SiteData> getCheckedSites() {
        return this.checkedSites;
    }

    /**
     * Returns false if the URL is already checked. Otherwise every unchecked entry with the same
     * URL moves to checkedSites; if there is none, a new SiteData is created. In both cases it
     * returns true.
     */
    public boolean addSiteIfAbsent(String site, String mode) {
        // 1. 이미 checkedSite에 존재하는지 여부. 존재하면 abort
        for (int i = 0; i < checkedSites.size(); i++) {
            if (checkedSites.get(i).getUrl().equalsIgnoreCase(site))
                return false;
        }

        // 2. else, 이미 uncheckedSite에 존재하는지 여부. 존재하면 혹시모를 중복 제거
        ArrayList<Integer> dupIndex = new ArrayList<>(); // 중복 제거용 인덱스
        boolean addedExistingItem = false;
        for (int i = 0; i < uncheckedSites.size(); i++) {
            if (uncheckedSites.get(i).getUrl().equalsIgnoreCase(site)) {
                checkedSites.add(uncheckedSites.get(i));
                dupIndex.add(i);
                addedExistingItem = true;
            }
        }

        // 3. 실제 중복 제거 (앞선 제거만큼 인덱스가 당겨짐)
        for (int i = 0; i < dupIndex.size(); i++) {
            // dupIndex is ascending, so each earlier removal shifts later indexes down by one. For
            // example, indexes [2, 5] remove 2, then 5 - 1 = 4. The int argument selects
            // remove(int), not remove(Object).
            uncheckedSites.remove(dupIndex.get(i) - i);
        }

        // 4. else, 존재하지 않으면 신규 generating
        if (!addedExistingItem) {
            // The empty siteId makes getPendingChanges report this site as "ADD". The mode
            // argument is stored as the note.
            SiteData siteData = new SiteData("", site, mode);
            checkedSites.add(siteData);
        }

        return true;
    }

    /**
     * Only the first matching URL is removed from each list, so the given instance ends up as the
     * single unchecked copy of that URL.
     */
    public void uncheckSite(SiteData site) {
        // 1. check에서 uncheck으로 이동하는 내용이므로 checkedSites에서 대상 site 정보 제거
        for (int i = 0; i < checkedSites.size(); i++) {
            if (site.getUrl().equalsIgnoreCase(checkedSites.get(i).getUrl())) {
                checkedSites.remove(i);
                break;
            }
        }

        // 2. uncheckedSites 에 중복 site 정보 존재 유무 확인 및 제거. 아래 2개 if문은 이론적으로 둘 중 하나만 충족될것임.
        for (int i =0; i < uncheckedSites.size(); i++) {
            if (site.getUrl().equalsIgnoreCase(uncheckedSites.get(i).getUrl())) {
                uncheckedSites.remove(i);
                break;
            }
        }

        // 3. uncheckedSites에 추가
        uncheckedSites.add(site);
    }

    /**
     * No duplicate check: URLs already in uncheckedSites will be listed twice.
     */
    public void uncheckAllSites() {
        // 1. check에서 uncheck으로 이동하는 내용이므로 checkedSites 모든 정보 uncheck으로 이동
        for (int i = 0; i < checkedSites.size(); i++) {
            SiteData sd = checkedSites.get(i);
            uncheckedSites.add(sd);
        }

        checkedSites.clear();
    }

    /**
     * Sets changeType on the list items themselves, not on copies. Checked sites with an id, and
     * unchecked sites without one, are left out. A null siteId is treated as having an id.
     */
    public ArrayList<SiteData> getPendingChanges() {
        ArrayList<SiteData> pendingSites = new ArrayList<>();
        // 1. 이름만 있고 id가 없는 것들은 신규 등록할것
        for (int i = 0; i < checkedSites.size(); i++) {
            if ( "".equalsIgnoreCase(checkedSites.get(i).getSiteId())  ) {
                checkedSites.get(i).setChangeType("ADD");
                pendingSites.add(checkedSites.get(i));
            }
        }

        // 2. id가 있는 것들은 삭제할것.
        for (int i = 0; i < uncheckedSites.size(); i++) {
            if ( !"".equalsIgnoreCase(uncheckedSites.get(i).getSiteId()) ) {
                uncheckedSites.get(i).setChangeType("DEL");
                pendingSites.add(uncheckedSites.get(i));
            }
        }

        return pendingSites;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(status);
        parcel.writeInt(mode);
        parcel.writeTypedList(checkedSites);
        parcel.writeTypedList(uncheckedSites);
    }
}
