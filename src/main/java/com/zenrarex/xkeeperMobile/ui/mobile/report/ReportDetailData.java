/*
 * A parcelable detail entry made of four strings: title, description, category and value. The
 * three-argument constructor leaves the description empty. The four-argument constructor takes
 * category, value, description and title, which differs from the parcel order of title,
 * description, category and value. Changes to writeToParcel must be matched in the Parcel
 * constructor.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.report;

import android.os.Parcel;
import android.os.Parcelable;

public class ReportDetailData implements Parcelable {

    private String title = "";
    private String description = "";
    private String category = "";
    private String value = "";

    /**
     * Raw Creator; the Object methods call the typed builders.
     */
    public static final Creator<ReportDetailData> CREATOR = new Creator() {

        public ReportDetailData createTyped(Parcel parcel) {
            return new ReportDetailData(parcel);
        }

        public ReportDetailData[] newTypedArray(int ii) {
            return new ReportDetailData[ii];
        }

        public Object createFromParcel(Parcel parcel) {
            return createTyped(parcel);
        }

        public Object[] newArray(int ii) {
            return newTypedArray(ii);
        }
    };

    /**
     * Reads the strings in the order writeToParcel wrote them, not in constructor argument order.
     */
    protected ReportDetailData(Parcel parcel) {
        title = parcel.readString();
        description = parcel.readString();
        category = parcel.readString();
        value = parcel.readString();
    }

    public ReportDetailData(String category, String value, String title) {

        setCategory(category);
        setValue(value);
        setTitle(title);
    }

    /**
     * The description argument comes third but is set last; the order of the setters does not
     * matter here.
     */
    public ReportDetailData(String category, String value, String description, String title) {

        setCategory(category);
        setValue(value);
        setTitle(title);
        setDescription(description);
    }

    public String getTitle() {

        return title;
    }

    public void setTitle(String title) {

        this.title = title;
    }

    public String getDescription() {

        return description;
    }

    public void setDescription(String description) {

        this.description = description;
    }

    public String getCategory() {

        return category;
    }

    public void setCategory(String category) {

        this.category = category;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Keep in step with the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(category);
        dest.writeString(value);
    }

    public String getValue() {

        return value;
    }

    public void setValue(String value) {

        this.value = value;
    }
}
