/*
 * Carries one news item as a plain value holder: its text fields, coordinates, score and
 * timestamp, which can travel in an Android Parcel. Setters store values as given and getters
 * return them unchanged, with no checks or conversion. The Parcel constructor and writeToParcel
 * handle all nineteen fields in one fixed order, so a new field must go in at the same position on
 * both sides.
 */
package com.zenrarex.xkeeperMobile.ui.news;

import android.os.Parcel;
import android.os.Parcelable;

public class NewsData implements Parcelable
{

    /**
     * Leaves every field at its declared default, to be filled through the setters.
     */
    public NewsData()
    {

    }

    /**
     * Reads fifteen strings, then two doubles, a float and a long, matching writeToParcel; any
     * difference in order or type would misread every value after it.
     */
    protected NewsData(Parcel in)
    {
        this.title = in.readString();
        this.summary = in.readString();
        this.link = in.readString();
        this.thumbnail = in.readString();
        this.date = in.readString();
        this.source = in.readString();
        this.category = in.readString();
        this.tag = in.readString();
        this.content = in.readString();
        this.html = in.readString();
        this.author = in.readString();
        this.publisher = in.readString();
        this.subtitle = in.readString();
        this.pubDate = in.readString();
        this.region = in.readString();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.score = in.readFloat();
        this.timestamp = in.readLong();
    }

    /**
     * Each string starts empty rather than null, so an item from the default constructor returns
     * empty strings until it is set; a null passed to a setter is stored as null.
     */
    private String title = "";
    private String summary = "";
    private String link = "";
    private String thumbnail = "";
    private String date = "";
    private String source = "";
    private String category = "";
    private String tag = "";
    private String content = "";
    private String html = "";
    private String author = "";
    private String publisher = "";
    private String subtitle = "";
    private String pubDate = "";
    private String region = "";
    /**
     * The float literal 0.0f widens to the double 0.0, so the starting value is plain zero.
     */
    private double latitude = 0.0f;
    private double longitude = 0.0f;
    /**
     * Score and timestamp also start at zero until they are set.
     */
    private float score = 0.0f;
    private long timestamp = 0;

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getSummary()
    {
        return summary;
    }

    public void setSummary(String summary)
    {
        this.summary = summary;
    }

    public String getLink()
    {
        return link;
    }

    public void setLink(String link)
    {
        this.link = link;
    }

    public String getSource()
    {
        return source;
    }

    public void setSource(String source)
    {
        this.source = source;
    }

    public String getCategory()
    {
        return category;
    }

    public void setCategory(String category)
    {
        this.category = category;
    }

    public void setTag(String tag)
    {
        this.tag = tag;
    }

    public String getContent()
    {
        return content;
    }

    public void setContent(String content)
    {
        this.content = content;
    }

    public String getHtml()
    {
        return html;
    }

    public void setHtml(String html)
    {
        this.html = html;
    }

    public String getAuthor()
    {
        return author;
    }

    public void setAuthor(String author)
    {
        this.author = author;
    }

    public String getPublisher()
    {
        return publisher;
    }

    public void setPublisher(String publisher)
    {
        this.publisher = publisher;
    }

    public String getThumbnail()
    {
        return thumbnail;
    }

    public void setSubtitle(String subtitle)
    {
        this.subtitle = subtitle;
    }

    public String getDate()
    {
        return date;
    }

    public void setThumbnail(String thumbnail)
    {
        this.thumbnail = thumbnail;
    }

    public String getPubDate()
    {
        return pubDate;
    }

    public void setDate(String date)
    {
        this.date = date;
    }

    public double getLatitude()
    {
        return latitude;
    }

    public void setPubDate(String pubDate)
    {
        this.pubDate = pubDate;
    }

    public String getRegion()
    {
        return region;
    }

    public void setRegion(String region)
    {
        this.region = region;
    }

    public double getLongitude()
    {
        return longitude;
    }

    public void setLatitude(double latitude)
    {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude)
    {
        this.longitude = longitude;
    }

    public float getScore()
    {
        return score;
    }

    public void setScore(float score)
    {
        this.score = score;
    }

    public long getTimestamp()
    {
        return timestamp;
    }

    public void setTimestamp(long timestamp)
    {
        this.timestamp = timestamp;
    }

    /**
     * Returns 0 because the parcel holds only plain values and no file descriptors.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Parcel.writeString accepts null and readString gives it back as null, so string fields set
     * to null survive the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.title);
        dest.writeString(this.summary);
        dest.writeString(this.link);
        dest.writeString(this.thumbnail);
        dest.writeString(this.date);
        dest.writeString(this.source);
        dest.writeString(this.category);
        dest.writeString(this.tag);
        dest.writeString(this.content);
        dest.writeString(this.html);
        dest.writeString(this.author);
        dest.writeString(this.publisher);
        dest.writeString(this.subtitle);
        dest.writeString(this.pubDate);
        dest.writeString(this.region);
        // The coordinates, score and timestamp go last as double, double, float and long, the same
        // types and order the Parcel constructor reads.
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeFloat(this.score);
        dest.writeLong(this.timestamp);
    }

    /**
     * Parcelable requires this creator; createFromParcel hands off to the Parcel constructor, and
     * newArray only allocates an array of the given size with null entries.
     */
    public static final Creator<NewsData> CREATOR = new Creator<NewsData>()
    {
        @Override
        public NewsData createFromParcel(Parcel source)
        {
            return new NewsData(source);
        }

        @Override
        public NewsData[] newArray(int size)
        {
            return new NewsData[size];
        }
    };
}
