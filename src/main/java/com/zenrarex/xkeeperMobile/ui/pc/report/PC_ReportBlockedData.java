/*
 * Groups one blocked-activity report: a time range, a table of named counts, and five lists of
 * PC_ReportData entries for apps, sites, categories, times and keywords. Callers fill it through
 * putCount and the set or add methods, then pass it between components as a Parcelable. The Parcel
 * constructor rebuilds every field from what writeToParcel wrote. The lists start as null and stay
 * null until set or added to, so code reading the getters must handle null.
 */
package com.zenrarex.xkeeperMobile.ui.pc.report;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 차단 리포트 (PC) 정보를 나타내기 위한 데이터 모델
 */
public class PC_ReportBlockedData implements Parcelable
{
    private String title = "";
    private String startTime = "";
    private String endTime = "";
    /**
     * Table from label to count; getCount reads an absent label as 0.
     */
    private HashMap<String, Integer> counts = new HashMap<String, Integer>();
    /**
     * Null until setBlockedApps or addBlockedApps is called; the four lists below follow the same
     * rule.
     */
    private ArrayList<PC_ReportData> blockedApps = null;
    private ArrayList<PC_ReportData> blockedSites = null;
    private ArrayList<PC_ReportData> blockedCategories = null;
    private ArrayList<PC_ReportData> blockedTimes = null;
    private ArrayList<PC_ReportData> blockedKeywords = null;

    public PC_ReportBlockedData()
    {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: three strings, the count
     * map, then the five lists. A list written as null comes back as null, so an unset section
     * stays unset after the round trip.
     */
    protected PC_ReportBlockedData(Parcel in)
    {
        title = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        in.readMap(counts, null);
        blockedApps = in.createTypedArrayList(PC_ReportData.CREATOR);
        blockedSites = in.createTypedArrayList(PC_ReportData.CREATOR);
        blockedCategories = in.createTypedArrayList(PC_ReportData.CREATOR);
        blockedTimes = in.createTypedArrayList(PC_ReportData.CREATOR);
        blockedKeywords = in.createTypedArrayList(PC_ReportData.CREATOR);
    }

    public static final Creator<PC_ReportBlockedData> CREATOR = new Creator<PC_ReportBlockedData>()
    {
        @Override
        public PC_ReportBlockedData createFromParcel(Parcel in)
        {
            return new PC_ReportBlockedData(in);
        }

        @Override
        public PC_ReportBlockedData[] newArray(int size)
        {
            return new PC_ReportBlockedData[size];
        }
    };

    public void putCount(String label, int count)
    {
        // Replaces any count already stored under the same label rather than adding to it.
        counts.put(label, count);
    }

    /**
     * 카운트 데이터 반환 (없으면 0)
     * @param label 카운트 구분을 위한 값
     */
    public int getCount(String label)
    {
        // For example, after putCount("apps", 3), getCount("apps") returns 3. A label that was
        // never put returns 0 instead of failing when unboxing null.
        if (counts.get(label) == null)
            return 0;
        else
            return counts.get(label);
    }

    public void setEndTime(String date)
    {
        this.endTime = date;
    }

    public void setStartTime(String date)
    {
        this.startTime = date;
    }

    /*
     * 애플리케이션 차단 통계 정보 조회
     */
    public ArrayList<PC_ReportData> getBlockedApps()
    {
        // Returns the stored list itself, not a copy, so changes made through it alter this
        // report; the result may be null.
        return blockedApps;
    }

    public void setBlockedApps(ArrayList<PC_ReportData> data)
    {
        // Keeps the caller's list by reference; passing null sets the section back to unset.
        blockedApps = data;
    }

    public void addBlockedApps(ArrayList<PC_ReportData> data)
    {
        // Creates the list on first use so adding works on an empty report. The data itself must
        // not be null, since addAll would throw.
        if (blockedApps == null)
        {
            blockedApps = new ArrayList<PC_ReportData>();
        }
        // Appends after any existing entries and keeps their order. If setBlockedApps had stored a
        // caller's list, that same list grows too.
        blockedApps.addAll(data);
    }

    /*
     * 사이트 차단 통계 정보 조회
     */
    public ArrayList<PC_ReportData> getBlockedSites()
    {
        return blockedSites;
    }

    public void setBlockedSites(ArrayList<PC_ReportData> data)
    {
        blockedSites = data;
    }

    public void addBlockedSites(ArrayList<PC_ReportData> data)
    {
        // Creates the list lazily, the same way as for apps, so the first add on a fresh report
        // works.
        if (blockedSites == null)
        {
            blockedSites = new ArrayList<PC_ReportData>();
        }
        blockedSites.addAll(data);
    }

    /*
     * 카테고리 차단 통계 정보 조회
     */
    public ArrayList<PC_ReportData> getBlockedCategories()
    {
        return blockedCategories;
    }

    public void setBlockedCategories(ArrayList<PC_ReportData> data)
    {
        blockedCategories = data;
    }

    public void addBlockedCategories(ArrayList<PC_ReportData> data)
    {
        if (blockedCategories == null)
        {
            blockedCategories = new ArrayList<PC_ReportData>();
        }
        blockedCategories.addAll(data);
    }

    /*
     * 시간 차단 통계 정보 조회
     */
    public ArrayList<PC_ReportData> getBlockedTimes()
    {
        return blockedTimes;
    }

    public void setBlockedTimes(ArrayList<PC_ReportData> data)
    {
        blockedTimes = data;
    }

    public void addBlockedTimes(ArrayList<PC_ReportData> data)
    {
        if (blockedTimes == null)
        {
            blockedTimes = new ArrayList<PC_ReportData>();
        }
        blockedTimes.addAll(data);
    }

    /*
     * 키워드 차단 통계 정보 조회
     */
    public ArrayList<PC_ReportData> getBlockedKeywords()
    {
        return blockedKeywords;
    }

    public void setBlockedKeywords(ArrayList<PC_ReportData> data)
    {
        blockedKeywords = data;
    }

    public void addBlockedKeywords(ArrayList<PC_ReportData> data)
    {
        if (blockedKeywords == null)
        {
            blockedKeywords = new ArrayList<PC_ReportData>();
        }
        blockedKeywords.addAll(data);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // This write order must match the Parcel constructor field by field.
        dest.writeString(title);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeMap(counts);
        // writeTypedList writes a marker for a null list, and createTypedArrayList turns that
        // marker back into null when reading.
        dest.writeTypedList(blockedApps);
        dest.writeTypedList(blockedSites);
        dest.writeTypedList(blockedCategories);
        dest.writeTypedList(blockedTimes);
        dest.writeTypedList(blockedKeywords);
    }
}
