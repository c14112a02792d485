/*
 * Groups one monitoring report: start and end time strings, a table of named counts, and five
 * entry lists for apps, sites, categories, times and keywords. It is filled through putCount, the
 * time setters and the set or add methods, and read back through the matching getters. It travels
 * between components as a Parcelable whose reading constructor mirrors writeToParcel. Each list is
 * null until it is first set or added to.
 */
package com.zenrarex.xkeeperMobile.ui.pc.report;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 모니터링 (PC) 정보를 나타내기 위한 데이터 모델
 */
public class PC_ReportMonitorData implements Parcelable
{
    private String title = "";
    private String startTime = "";
    private String endTime = "";
    /**
     * getCount turns a missing label into 0, so callers need not check whether a label is present.
     */
    private HashMap<String, Integer> counts = new HashMap<String, Integer>();
    /**
     * Stays null until setApps or addApps is called; sites, categories, times and keywords behave
     * the same way.
     */
    private ArrayList<PC_ReportData> apps = null;
    private ArrayList<PC_ReportData> sites = null;
    private ArrayList<PC_ReportData> categories = null;
    private ArrayList<PC_ReportData> times = null;
    private ArrayList<PC_ReportData> keywords = null;

    public PC_ReportMonitorData()
    {
    }

    /**
     * The order is title, start, end, counts, then apps, sites, categories, times and keywords,
     * exactly as writeToParcel writes them. The map is read into the existing counts instance
     * rather than replacing it.
     */
    protected PC_ReportMonitorData(Parcel in)
    {
        title = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        in.readMap(counts, null);
        apps = in.createTypedArrayList(PC_ReportData.CREATOR);
        sites = in.createTypedArrayList(PC_ReportData.CREATOR);
        categories = in.createTypedArrayList(PC_ReportData.CREATOR);
        times = in.createTypedArrayList(PC_ReportData.CREATOR);
        keywords = in.createTypedArrayList(PC_ReportData.CREATOR);
    }

    public static final Creator<PC_ReportMonitorData> CREATOR = new Creator<PC_ReportMonitorData>()
    {
        @Override
        public PC_ReportMonitorData createFromParcel(Parcel in)
        {
            return new PC_ReportMonitorData(in);
        }

        @Override
        public PC_ReportMonitorData[] newArray(int size)
        {
            return new PC_ReportMonitorData[size];
        }
    };

    public void putCount(String label, int count)
    {
        // A second put under the same label overwrites the earlier count.
        counts.put(label, count);
    }

    /**
     * 카운트 데이터 반환 (없으면 0)
     * @param label 카운트 구분을 위한 값
     */
    public int getCount(String label)
    {
        // Checks for a missing entry before unboxing. For example, when counts holds only "sites"
        // mapped to 5, getCount("apps") returns 0 and getCount("sites") returns 5.
        if (counts.get(label) == null)
            return 0;
        else
            return counts.get(label);
    }

    public String getEndTime()
    {
        return endTime;
    }

    public void setEndTime(String date)
    {
        this.endTime = date;
    }

    public String getStartTime()
    {
        return startTime;
    }

    public void setStartTime(String date)
    {
        this.startTime = date;
    }

    /*
     * 애플리케이션 모니터링 정보 조회
     */
    public ArrayList<PC_ReportData> getApps()
    {
        // Hands out the live internal list, or null if none was ever set or added.
        return apps;
    }

    public void setApps(ArrayList<PC_ReportData> data)
    {
        // Stores the given list by reference; passing null clears the section back to unset.
        apps = data;
    }

    public void addApps(ArrayList<PC_ReportData> data)
    {
        // Creates the list lazily so that the first add on a fresh report works.
        if (apps == null)
        {
            apps = new ArrayList<PC_ReportData>();
        }
        // Appends in the given order; a null argument would make addAll throw.
        apps.addAll(data);
    }

    /*
     * 사이트 모니터링 정보 조회
     */
    public ArrayList<PC_ReportData> getSites()
    {
        return sites;
    }

    public void setSites(ArrayList<PC_ReportData> data)
    {
        sites = data;
    }

    public void addSites(ArrayList<PC_ReportData> data)
    {
        if (sites == null)
        {
            sites = new ArrayList<PC_ReportData>();
        }
        sites.addAll(data);
    }

    /*
     * 카테고리 모니터링 정보 조회
     */
    public ArrayList<PC_ReportData> getCategories()
    {
        return categories;
    }

    public void setCategories(ArrayList<PC_ReportData> data)
    {
        categories = data;
    }

    public void addCategories(ArrayList<PC_ReportData> data)
    {
        if (categories == null)
        {
            categories = new ArrayList<PC_ReportData>();
        }
        categories.addAll(data);
    }

    /*
     * 시간 모니터링 정보 조회
     */
    public ArrayList<PC_ReportData> getTimes()
    {
        return times;
    }

    public void setTimes(ArrayList<PC_ReportData> data)
    {
        times = data;
    }

    public void addTimes(ArrayList<PC_ReportData> data)
    {
        if (times == null)
        {
            times = new ArrayList<PC_ReportData>();
        }
        times.addAll(data);
    }

    /*
     * 키워드 모니터링 정보 조회
     */
    public ArrayList<PC_ReportData> getKeywords()
    {
        return keywords;
    }

    public void setKeywords(ArrayList<PC_ReportData> data)
    {
        keywords = data;
    }

    public void addKeywords(ArrayList<PC_ReportData> data)
    {
        // Uses the same lazy creation as the other add methods, so keywords from repeated calls
        // accumulate rather than replace each other.
        if (keywords == null)
        {
            keywords = new ArrayList<PC_ReportData>();
        }
        keywords.addAll(data);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(title);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeMap(counts);
        // A null list is written as a null marker and read back as null, so an unset section
        // remains unset after parcelling.
        dest.writeTypedList(apps);
        dest.writeTypedList(sites);
        dest.writeTypedList(categories);
        dest.writeTypedList(times);
        dest.writeTypedList(keywords);
    }
}
