/*
 * Keeps the app-blocking setting: an ON/OFF status string, an integer mode, an all-selected flag,
 * and the apps split between a checked list and an unchecked list for display. Apps move between
 * the lists by object reference, since AppData does not override equals, so a removal only finds
 * the very instance that was added. refreshCheckedApps pulls notify-enabled apps into checked,
 * uncheckApp and restoreUncheckedApps move them back, and getBlockedApps and setAllBlocked scan
 * both lists.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.setting.block.blockapp;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class BlockAppData implements Parcelable {
    private String status = "OFF";
    private int mode = 1;
    private ArrayList<AppData> checkedApps = new ArrayList<>(); // 화면 표시용 checkbox가 checked 된 것들.
    private ArrayList<AppData> uncheckedApps = new ArrayList<>(); // 화면 표시용 checkbox가 unchecked 된 것들.
    private boolean allSelected = false;

    public BlockAppData() {
    }

    protected BlockAppData(Parcel in) {
        status = in.readString();
        mode = in.readInt();
        checkedApps = in.createTypedArrayList(AppData.CREATOR);
        uncheckedApps = in.createTypedArrayList(AppData.CREATOR);
        allSelected = in.readByte() != 0;
    }

    public static final Creator<BlockAppData> CREATOR = new Creator<BlockAppData>() {
        @Override
        public BlockAppData createFromParcel(Parcel in) {
            return new BlockAppData(in);
        }

        @Override
        public BlockAppData[] newArray(int size) {
            return new BlockAppData[size];
        }
    };

    public String getStatus() {
        return status;
    }

    /**
     * Matches "ON" in any letter case, and any other status, null included, counts as disabled.
     */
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

    /**
     * Returns the live list, so any change a caller makes edits this object's state.
     */
    public ArrayList<AppData> getCheckedApps() {
        return this.checkedApps;
    }

    public ArrayList<AppData> getUncheckedApps() {
        return this.uncheckedApps;
    }

    /**
     * Replaces the list reference outright, whereas addUncheckedApps appends to the current list.
     */
    public void setUncheckedApps(ArrayList<AppData> uncheckedArray) {
        this.uncheckedApps = uncheckedArray;
    }

    public void addUncheckedApps(ArrayList<AppData> uncheckedArray) {
        this.uncheckedApps.addAll(uncheckedArray);
    }

    /**
     * Example: unchecked [A with notify on, B with notify off] and checked [] becomes checked [A]
     * and unchecked [B].
     */
    public void refreshCheckedApps() {
        for (int i = 0; i < uncheckedApps.size(); i++) {
            if (uncheckedApps.get(i).isNotifyEnabled())
                checkedApps.add(uncheckedApps.get(i));

        }

        // uncheckedApp에서 발견되었던 아이템 제거
        for (int i = 0; i < checkedApps.size(); i++) {
            // Removal runs after the first loop so that the indices in that loop stay valid. This
            // pass removes every checked entry from unchecked, so the apps just moved leave the
            // unchecked list.
            uncheckedApps.remove(checkedApps.get(i));
        }
    }

    public void uncheckApp(AppData app) {
        uncheckedApps.add(app);
        checkedApps.remove(app);
    }

    /**
     * Each checked app has notifyEnabled cleared and blocked flipped before it moves to unchecked.
     * For example, A with blocked true ends up in unchecked with blocked false.
     */
    public void restoreUncheckedApps() {
        for (int i = 0; i < checkedApps.size(); i++) {
            checkedApps.get(i).setNotifyEnabled(false);
            checkedApps.get(i).setBlocked(!checkedApps.get(i).isBlocked() );
            uncheckedApps.add(checkedApps.get(i));
        }

        checkedApps.clear();
    }

    public boolean isAllSelected() {
        return allSelected;
    }

    public void setAllSelected(boolean allSelected) {
        this.allSelected = allSelected;
    }

    /**
     * Builds a new list with the checked matches first and the unchecked ones after. The elements
     * are the same AppData objects, not copies.
     */
    public ArrayList<AppData> getBlockedApps() {
        ArrayList<AppData> blockedAppArray = new ArrayList<>();
        for (int i = 0; i < checkedApps.size(); i++) {
            if (checkedApps.get(i).isBlocked())
                blockedAppArray.add(checkedApps.get(i));
        }

        for (int i = 0; i < uncheckedApps.size(); i++) {
            if (uncheckedApps.get(i).isBlocked())
                blockedAppArray.add(uncheckedApps.get(i));
        }

        return blockedAppArray;
    }

    public void setAllBlocked(boolean blockFlag) {
        for (int i = 0; i < checkedApps.size(); i++) {
            checkedApps.get(i).setBlocked(blockFlag);
        }
        for (int i = 0; i < uncheckedApps.size(); i++) {
            uncheckedApps.get(i).setBlocked(blockFlag);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order (status, mode, checked, unchecked, allSelected) must match the Parcel
        // constructor, and reading creates new AppData objects.
        parcel.writeString(status);
        parcel.writeInt(mode);
        parcel.writeTypedList(checkedApps);
        parcel.writeTypedList(uncheckedApps);
        parcel.writeByte((byte) (allSelected ? 1 : 0));
    }
}
