/*
 * Holds the values a dashboard screen shows: title texts, a score, on/off status strings and
 * counts for device features, lock and usage fields, flags, and a list of ranked apps in the
 * nested Top5App type. The full constructor fills the device-feature part and the app list. update
 * later overwrites the title texts, the lock and usage fields, the bluetooth and GPS counts, the
 * camera and microphone status and both detail texts. Both classes are Parcelables that write and
 * read their fields in one fixed order. Status checks compare against "ON" without regard to
 * letter case, so null or other text counts as off.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.main;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class DashBoardData implements Parcelable {

    /**
     * One ranked app entry: package and display name, icon path, a usage number, a label and a
     * rank.
     */
    public static class Top5App implements Parcelable {

        /**
         * Reads in the order writeToParcel writes: package name, app name, icon path, usage,
         * label, rank.
         */
        protected Top5App(Parcel in) {
            packageName = in.readString();
            appName = in.readString();
            iconPath = in.readString();
            usage = in.readInt();
            label = in.readString();
            rank = in.readInt();
        }

        /**
         * Used by createTypedArrayList at the end of DashBoardData's Parcel constructor to rebuild
         * each entry.
         */
        public static final Creator<Top5App> CREATOR = new Creator<Top5App>() {
            @Override
            public Top5App createFromParcel(Parcel in) {
                return new Top5App(in);
            }

            @Override
            public Top5App[] newArray(int size) {
                return new Top5App[size];
            }
        };

        private String packageName = "";
        private String appName = "";
        private String iconPath = "";
        private int usage = 0;
        private String label = "";
        private int rank = 0;

        /**
         * Each setter only stores its value, so the order of the calls does not matter.
         */
        public Top5App(String packageName, String appName, String iconPath, int usage, String label, int rank){
            setPackageName(packageName);
            setAppName(appName);
            setUsage(usage);
            setLabel(label);
            setRank(rank);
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

        public int getUsage() {
            return usage;
        }

        public void setUsage(int usage) {
            this.usage = usage;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public String getIconPath() {
            return iconPath;
        }

        public void setIconPath(String iconPath) {
            this.iconPath = iconPath;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // This order must match the Parcel constructor above.
            parcel.writeString(packageName);
            parcel.writeString(appName);
            parcel.writeString(iconPath);
            parcel.writeInt(usage);
            parcel.writeString(label);
            parcel.writeInt(rank);
        }
    }

    /**
     * Strings start as "" and numbers as 0; a parcel read can turn strings into null, which the
     * status checks treat as off.
     */
    private String title = "";
    private String subtitle = "";
    private String summary = "";

    private int score = 0;
    private String wifiStatus = "";
    private String bluetoothStatus = "";
    private String gpsStatus = "";
    private String dataStatus = "";
    private String nfcStatus = "";
    private String cameraStatus = "";
    private String micStatus = "";

    /**
     * Kept separately from the matching status strings; nothing here ties a count to its status.
     */
    private int wifiCount = 0;
    private int bluetoothCount = 0;
    private int gpsCount = 0;
    private int dataCount = 0;
    private int nfcCount = 0;

    private String lockStatus = "";
    private String mStatus = "";
    private String lockMode = "";
    private int lockCount = 0;
    private String usageMode = "";

    private int usageCountA = 0;
    private int usageCountB = 0;
    private String usageLabel = "";

    private int usageCountC = 0;
    private int usageCountD = 0;
    private String usageLabelB = "";

    private int usageCountE = 0;
    private int usageCountF = 0;

    private String detailText = "";
    private String detailTextB = "";

    private String flagStatus = "";
    private String flagStatusB = "";

    /**
     * Starts empty, but setTopApps or a parcel read can replace it, even with null.
     */
    private ArrayList<Top5App> topApps = new ArrayList<>();

    /**
     * Leaves every string "", every number 0 and the app list empty.
     */
    public DashBoardData(){
    }

    /**
     * securityScore is stored as score; the lock, usage, detail and flag fields keep their
     * defaults.
     */
    public DashBoardData(String title, String subtitle, String summary, int securityScore,
                          String wifiStatus, String bluetoothStatus, String gpsStatus, String dataStatus, String nfcStatus,
                          String cameraStatus, String micStatus,
                          int wifiCount, int bluetoothCount, int gpsCount, int dataCount, int nfcCount,
                          ArrayList<Top5App> topApps) {
        setTitle(title);
        setSubtitle(subtitle);
        setSummary(summary);
        setScore(securityScore);
        setWifiStatus(wifiStatus);
        setBluetoothStatus(bluetoothStatus);
        setGpsStatus(gpsStatus);
        setDataStatus(dataStatus);
        setNfcStatus(nfcStatus);
        setCameraStatus(cameraStatus);
        setMicStatus(micStatus);

        setWifiCount(wifiCount);
        setBluetoothCount(bluetoothCount);
        setGpsCount(gpsCount);
        setDataCount(dataCount);
        setNfcCount(nfcCount);
        setTopApps(topApps);
    }

    /**
     * Fields it does not take keep their current values: the score, the wifi, bluetooth, GPS, data
     * and NFC statuses, the wifi, data and NFC counts, lockStatus, the flags and the app list.
     */
    public void update(String title, String subtitle, String summary,
                       String lockMode, int lockCount, String usageMode, int usageCountA, int usageCountB, String usageLabel, int usageCountC, int usageCountD, String usageLabelB,
                       int bluetoothCount, int gpsCount, int usageCountE, int usageCountF,
                       String cameraStatus, String micStatus, String detailText, String detailTextB){

        setTitle(title);
        setSubtitle(subtitle);
        setSummary(summary);

        setLockMode(lockMode);
        setLockCount(lockCount);
        setUsageMode(usageMode);
        setUsageLabel(usageLabel);

        setUsageCountB(usageCountB);
        setUsageCountA(usageCountA);
        setUsageLabelB(usageLabelB);

        setUsageCountC(usageCountC);
        setUsageCountD(usageCountD);

        setBluetoothCount(bluetoothCount);
        setGpsCount(gpsCount);
        setUsageCountE(usageCountE);
        setUsageCountF(usageCountF);

        setCameraStatus(cameraStatus);
        setMicStatus(micStatus);
        setDetailText(detailText);
        setDetailTextB(detailTextB);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order is the parcel layout. The Parcel constructor must read the same types in the
        // same sequence, or every later value is misread.
        parcel.writeString(title);
        parcel.writeString(subtitle);
        parcel.writeString(summary);

        parcel.writeInt(score);
        parcel.writeString(wifiStatus);
        parcel.writeString(bluetoothStatus);
        parcel.writeString(gpsStatus);
        parcel.writeString(dataStatus);
        parcel.writeString(nfcStatus);
        parcel.writeString(cameraStatus);
        parcel.writeString(micStatus);

        parcel.writeInt(wifiCount);
        parcel.writeInt(bluetoothCount);
        parcel.writeInt(gpsCount);
        parcel.writeInt(dataCount);
        parcel.writeInt(nfcCount);

        parcel.writeString(lockStatus);
        parcel.writeString(mStatus);
        parcel.writeString(lockMode);
        parcel.writeInt(lockCount);
        parcel.writeString(usageMode);

        parcel.writeInt(usageCountA);
        parcel.writeInt(usageCountB);
        parcel.writeString(usageLabel);

        parcel.writeInt(usageCountC);
        parcel.writeInt(usageCountD);
        parcel.writeString(usageLabelB);

        parcel.writeInt(usageCountE);
        parcel.writeInt(usageCountF);

        parcel.writeString(detailText);
        parcel.writeString(detailTextB);
        parcel.writeString(flagStatus);
        parcel.writeString(flagStatusB);

        // Writes the list length and then each entry; a null list is written as length -1.
        parcel.writeTypedList(topApps);
    }

    /**
     * Mirrors writeToParcel step by step, including the flag fields that neither constructor nor
     * update sets.
     */
    protected DashBoardData(Parcel parcel) {
        title = parcel.readString();
        subtitle = parcel.readString();
        summary = parcel.readString();

        score = parcel.readInt();
        wifiStatus = parcel.readString();
        bluetoothStatus = parcel.readString();
        gpsStatus = parcel.readString();
        dataStatus = parcel.readString();
        nfcStatus = parcel.readString();
        cameraStatus = parcel.readString();
        micStatus = parcel.readString();

        wifiCount = parcel.readInt();
        bluetoothCount = parcel.readInt();
        gpsCount = parcel.readInt();
        dataCount = parcel.readInt();
        nfcCount = parcel.readInt();

        lockStatus = parcel.readString();
        mStatus = parcel.readString();
        lockMode = parcel.readString();
        lockCount = parcel.readInt();
        usageMode = parcel.readString();

        usageCountA = parcel.readInt();
        usageCountB = parcel.readInt();
        usageLabel = parcel.readString();

        usageCountC = parcel.readInt();
        usageCountD = parcel.readInt();
        usageLabelB = parcel.readString();

        usageCountE = parcel.readInt();
        usageCountF = parcel.readInt();

        detailText = parcel.readString();
        detailTextB = parcel.readString();
        flagStatus = parcel.readString();
        flagStatusB = parcel.readString();

        // Rebuilds the entries through Top5App.CREATOR; a stored length of -1 gives null instead
        // of a list.
        topApps = parcel.createTypedArrayList(Top5App.CREATOR);
    }

    /**
     * Parcelable readers call this to rebuild instances through the protected Parcel constructor.
     */
    public static final Creator<DashBoardData> CREATOR = new Creator<DashBoardData>() {
        @Override
        public DashBoardData createFromParcel(Parcel in) {
            return new DashBoardData(in);
        }

        @Override
        public DashBoardData[] newArray(int size) {
            return new DashBoardData[size];
        }
    };

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getWifiStatus() {
        return wifiStatus;
    }

    /**
     * True for "ON" in any letter case; null or other text gives false. The other is...On checks
     * follow the same rule on their own field.
     */
    public boolean isWifiOn(){
        return "ON".equalsIgnoreCase(getWifiStatus());
    }

    public void setWifiStatus(String wifiStatus) {
        this.wifiStatus = wifiStatus;
    }

    public String getBluetoothStatus() {
        return bluetoothStatus;
    }

    public boolean isBluetoothOn(){
        return "ON".equalsIgnoreCase(getBluetoothStatus());
    }

    public void setBluetoothStatus(String bluetoothStatus) {
        this.bluetoothStatus = bluetoothStatus;
    }

    public String getGpsStatus() {
        return gpsStatus;
    }

    public boolean isGpsOn(){
        return "ON".equalsIgnoreCase(getGpsStatus());
    }

    public void setGpsStatus(String gpsStatus) {
        this.gpsStatus = gpsStatus;
    }

    public String getDataStatus() {
        return dataStatus;
    }

    public boolean isDataOn(){
        return "ON".equalsIgnoreCase(getDataStatus());
    }

    public void setDataStatus(String dataStatus) {
        this.dataStatus = dataStatus;
    }

    public String getNfcStatus() {
        return nfcStatus;
    }

    public boolean isNfcOn(){
        return "ON".equalsIgnoreCase(getNfcStatus());
    }

    public void setNfcStatus(String nfcStatus) {
        this.nfcStatus = nfcStatus;
    }

    public String getCameraStatus() {
        return cameraStatus;
    }

    public boolean isCameraOn(){
        return "ON".equalsIgnoreCase(getCameraStatus());
    }

    public void setCameraStatus(String cameraStatus) {
        this.cameraStatus = cameraStatus;
    }

    public String getMicStatus() {
        return micStatus;
    }

    public boolean isMicOn(){
        return "ON".equalsIgnoreCase(getMicStatus());
    }

    public void setMicStatus(String micStatus) {
        this.micStatus = micStatus;
    }

    public int getWifiCount() {
        return wifiCount;
    }

    public void setWifiCount(int wifiCount) {
        this.wifiCount = wifiCount;
    }

    public int getBluetoothCount() {
        return bluetoothCount;
    }

    public void setBluetoothCount(int bluetoothCount) {
        this.bluetoothCount = bluetoothCount;
    }

    public int getGpsCount() {
        return gpsCount;
    }

    public void setGpsCount(int gpsCount) {
        this.gpsCount = gpsCount;
    }

    public int getDataCount() {
        return dataCount;
    }

    public void setDataCount(int dataCount) {
        this.dataCount = dataCount;
    }

    public int getNfcCount() {
        return nfcCount;
    }

    public void setNfcCount(int nfcCount) {
        this.nfcCount = nfcCount;
    }

    /**
     * Returns the internal list rather than a copy, so changes made through it alter this object.
     */
    public ArrayList<Top5App> getTopApps() {
        return topApps;
    }

    /**
     * Keeps the given reference, so later changes to the caller's list show here; null is allowed
     * and is parceled as length -1.
     */
    public void setTopApps(ArrayList<Top5App> topApps) {
        this.topApps = topApps;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    /**
     * Set only here or by a parcel read; neither constructor nor update touches it.
     */
    public String getLockStatus() {
        return lockStatus;
    }

    public void setLockStatus(String lockStatus) {
        this.lockStatus = lockStatus;
    }

    public String getLockMode() {
        return lockMode;
    }

    /**
     * Tests lockMode, not lockStatus.
     */
    public boolean isLockOn(){
        return "ON".equalsIgnoreCase(getLockMode());
    }

    public void setLockMode(String lockMode) {
        this.lockMode = lockMode;
    }

    public void setLockCount(int lockCount) {
        this.lockCount = lockCount;
    }

    public String getUsageMode() {
        return usageMode;
    }

    /**
     * True when the usage mode is "Use" or "Block", in any letter case; an empty or null mode
     * gives false.
     */
    public boolean isUsageActive(){
        return ("Use".equalsIgnoreCase(getUsageMode())) || ("Block".equalsIgnoreCase(getUsageMode()));
    }

    public void setUsageMode(String usageMode) {
        this.usageMode = usageMode;
    }

    public int getUsageCountA() {
        return usageCountA;
    }

    public void setUsageCountA(int usageCountA) {
        this.usageCountA = usageCountA;
    }

    public int getUsageCountB() {
        return usageCountB;
    }

    public void setUsageCountB(int usageCountB) {
        this.usageCountB = usageCountB;
    }

    public String getUsageLabel() {
        return usageLabel;
    }

    public void setUsageLabel(String usageLabel) {
        this.usageLabel = usageLabel;
    }

    public int getUsageCountC() {
        return usageCountC;
    }

    public void setUsageCountC(int usageCountC) {
        this.usageCountC = usageCountC;
    }

    public int getUsageCountD() {
        return usageCountD;
    }

    public void setUsageCountD(int usageCountD) {
        this.usageCountD = usageCountD;
    }

    public String getUsageLabelB() {
        return usageLabelB;
    }

    public void setUsageLabelB(String usageLabelB) {
        this.usageLabelB = usageLabelB;
    }

    public int getUsageCountE() {
        return usageCountE;
    }

    public void setUsageCountE(int usageCountE) {
        this.usageCountE = usageCountE;
    }

    public int getUsageCountF() {
        return usageCountF;
    }

    public void setUsageCountF(int usageCountF) {
        this.usageCountF = usageCountF;
    }

    public String getDetailText() {
        return detailText;
    }

    /**
     * Tests the detail text itself against "ON", so any other wording counts as off.
     */
    public boolean isDetailOn(){
        return "ON".equalsIgnoreCase(getDetailText());
    }

    public void setDetailText(String detailText) {
        this.detailText = detailText;
    }

    public String getDetailTextB() {
        return detailTextB;
    }

    public boolean isDetailBOn(){
        return "ON".equalsIgnoreCase(getDetailTextB());
    }

    public void setDetailTextB(String detailTextB) {
        this.detailTextB = detailTextB;
    }

    /**
     * Reads mStatus, which is the field setFlagStatus writes.
     */
    public boolean isFlagOn(){
        return "ON".equalsIgnoreCase(mStatus);
    }

    public void setFlagStatus(String flagStatus) {
        this.mStatus = flagStatus;
    }

    /**
     * Reads the field named flagStatus, which setFlagStatusB writes.
     */
    public boolean isFlagBOn(){
        return "ON".equalsIgnoreCase(flagStatus);
    }

    public void setFlagStatusB(String flagStatusB) {
        this.flagStatus = flagStatusB;
    }

    /**
     * Reads flagStatusB, which setFlagStatusC writes.
     */
    public boolean isFlagCOn(){
        return "ON".equalsIgnoreCase(flagStatusB);
    }

    public void setFlagStatusC(String flagStatusC) {
        this.flagStatusB = flagStatusC;
    }

}
