/*
 * A parcelable report row carrying a name, a count, a category and its count, a package name, an
 * app label and a detail string. Each populate method fills a different subset of these fields for
 * a different kind of row. Any field a method does not touch keeps its earlier value, which is an
 * empty string or 0 on a new object. writeToParcel and the Parcel constructor handle the seven
 * fields in one fixed order, alternating strings and ints, and must stay in step.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.report;

import android.os.Parcel;
import android.os.Parcelable;

public class ReportData implements Parcelable {

    private String name = "";
    private int count = 0;
    private String category = "";
    /**
     * Only set through setCategoryCount or the parcel; no getter reads it.
     */
    private int categoryCount = 0;
    private String packageName = "";
    private String appLabel = "";
    private String detail = "";

    /**
     * Raw Creator whose Object methods delegate to the typed builders, so parcels yield ReportData
     * rows.
     */
    public static final Creator<ReportData> CREATOR = new Creator() {

        public ReportData createTyped(Parcel parcel) {
            return new ReportData(parcel);
        }

        public ReportData[] newTypedArray(int ii) {
            return new ReportData[ii];
        }

        public Object createFromParcel(Parcel parcel) {
            return createTyped(parcel);
        }

        public Object[] newArray(int ii) {
            return newTypedArray(ii);
        }
    };

    public ReportData() {}

    /**
     * Reads back the seven fields in the order writeToParcel wrote them; reading them out of order
     * would mismatch the strings and ints.
     */
    protected ReportData(Parcel parcel) {
        name = parcel.readString();
        count = parcel.readInt();
        category = parcel.readString();
        categoryCount = parcel.readInt();
        packageName = parcel.readString();
        appLabel = parcel.readString();
        detail = parcel.readString();
    }

    /**
     * Sets only the category-summary fields; packageName, appLabel and detail keep their current
     * values.
     */
    public void populate(String name, int count, String category, int categoryCount) {

        setName(name);
        setCount(count);
        setCategory(category);
        setCategoryCount(categoryCount);
    }

    /**
     * Fills the detailed-row fields; name and categoryCount are left as they were.
     */
    public void populateDetailed(String packageName,
                                 String appLabel,
                                 int count,
                                 String category,
                                 String detail) {

        setPackageName(packageName);
        setAppLabel(appLabel);
        setCount(count);
        setCategory(category);
        setDetail(detail);
    }

    /**
     * Sets package, label, count and name; populateNamedAlt and populateNamedAlt2 set the same
     * four fields in the same way.
     */
    public void populateNamed(String packageName, String appLabel, int count, String name) {

        setPackageName(packageName);
        setAppLabel(appLabel);
        setCount(count);
        setName(name);
    }

    public void populateNamedAlt(String packageName, String appLabel, int count, String name) {

        setPackageName(packageName);
        setAppLabel(appLabel);
        setCount(count);
        setName(name);
    }

    public void populateNamedAlt2(String packageName, String appLabel, int count, String name) {

        setPackageName(packageName);
        setAppLabel(appLabel);
        setCount(count);
        setName(name);
    }

    public String getName() {

        return name;
    }

    public void setName(String name) {

        this.name = name;
    }

    public int getCount() {

        return count;
    }

    public void setCount(int count) {

        this.count = count;
    }

    public String getCategory() {

        return category;
    }

    public void setCategory(String category) {

        this.category = category;
    }

    public void setCategoryCount(int count) {

        this.categoryCount = count;
    }

    public String getPackageName() {

        return packageName;
    }

    public void setPackageName(String packageName) {

        this.packageName = packageName;
    }

    public String getAppLabel() {

        return appLabel;
    }

    public void setAppLabel(String appLabel) {

        this.appLabel = appLabel;
    }

    public String getDetail() {

        return detail;
    }

    public void setDetail(String detail) {

        this.detail = detail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here must match the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(count);
        dest.writeString(category);
        dest.writeInt(categoryCount);
        dest.writeString(packageName);
        dest.writeString(appLabel);
        dest.writeString(detail);
    }
}
