package com.zenrarex.xkeeperMobile.noti;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Push Data
 */
public class PushData implements Parcelable {
    /**
     * Every String field starts as "" but can become null. The setters store whatever they get,
     * and Parcel.readString returns null where a null was written.
     */
    private String pushKey = "";
    private String type = "";
    private String title = "";
    private String message = "";
    private String link = "";
    private String picture = "";
    /**
     * Latitude and longitude are degrees as handed to LatLng. Accuracy is the radius in meters
     * drawn around the point. Time is in seconds, and the location screen reads 0 as now.
     */
    private double latitude = 0.0d;
    private double longitude = 0.0d;
    private float accuracy = 0.0f;
    private long time = 0;
    private String extra = "";

    /**
     * Constructor
     *
     * @param type     Type
     * @param message  Message
     * @param link     Link
     */
    public PushData(String type, String message, String link) {
        // This constructor leaves pushKey, title, picture and extra at "" and the coordinates,
        // accuracy and time at zero.
        setType(type);
        setMessage(message);
        setLink(link);
    }

    /**
     * Constructor
     *
     * @param pushKey  PushKey
     * @param type     Type
     * @param title    Title
     * @param message  Message
     */
    public PushData(String pushKey, String type, String title, String message) {
        // This constructor leaves link, picture and extra at "" and the coordinates, accuracy and
        // time at zero.
        setPushKey(pushKey);
        setType(type);
        setTitle(title);
        setMessage(message);
    }

    /**
     * Constructor
     *
     * @param pushKey  PushKey
     * @param type     Type
     * @param title    Title
     * @param message  Message
     * @param latitude Latitude
     * @param longitude Longitude
     * @param accuracy Accuracy
     * @param time     Time
     */
    public PushData(String pushKey,
                    String type,
                    String title,
                    String message,
                    double latitude,
                    double longitude,
                    float accuracy,
                    long time) {
        setPushKey(pushKey);
        setType(type);
        setTitle(title);
        setMessage(message);
        setLatitude(latitude);
        setLongitude(longitude);
        setAccuracy(accuracy);
        setTime(time);
    }

    /**
     * @return the pushKey
     */
    public String getPushKey() {
        return pushKey;
    }

    /**
     * @param pushKey the pushKey to set
     */
    public void setPushKey(String pushKey) {
        this.pushKey = pushKey;
    }

    /**
     * @return the type
     */
    public String getType() {
        return type;
    }

    /**
     * @param type the type to set
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * @return the title
     */
    public String getTitle() {
        return title;
    }

    /**
     * @param title the title to set
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * @return the message
     */
    public String getMessage() {
        return message;
    }

    /**
     * @param message the message to set
     */
    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match readFromParcel exactly: four strings, two doubles, a float, a
        // long, then link, extra and picture. A new field has to go at the same point on both
        // sides.
        dest.writeString(getPushKey());
        dest.writeString(getType());
        dest.writeString(getTitle());
        dest.writeString(getMessage());

        dest.writeDouble(getLatitude());
        dest.writeDouble(getLongitude());
        dest.writeFloat(getAccuracy());
        dest.writeLong(getTime());

        dest.writeString(getLink());
        dest.writeString(getExtra());

        dest.writeString(getPicture());
    }

    /**
     * @param source Source
     */
    private void readFromParcel(Parcel source) {
        // Values are read back in writeToParcel's order. Any mismatch shifts every later value
        // into the wrong field.
        setPushKey(source.readString());
        setType(source.readString());
        setTitle(source.readString());
        setMessage(source.readString());

        setLatitude(source.readDouble());
        setLongitude(source.readDouble());
        setAccuracy(source.readFloat());

        setTime(source.readLong());

        setLink(source.readString());
        setExtra(source.readString());

        setPicture(source.readString());
    }

    /**
     * Constructor
     */
    public PushData(Parcel source) {
        readFromParcel(source);
    }

    /**
     * @return the latitude
     */
    public double getLatitude() {
        return latitude;
    }

    /**
     * @param latitude the latitude to set
     */
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    /**
     * @return the longitude
     */
    public double getLongitude() {
        return longitude;
    }

    /**
     * @param longitude the longitude to set
     */
    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * @return the accuracy
     */
    public float getAccuracy() {
        return accuracy;
    }

    /**
     * @param accuracy the accuracy to set
     */
    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    /**
     * @return the time
     */
    public long getTime() {
        return time;
    }

    /**
     * @param time the time to set
     */
    public void setTime(long time) {
        this.time = time;
    }

    /**
     * @return the link
     */
    public String getLink() {
        return link;
    }

    /**
     * @param link the link to set
     */
    public void setLink(String link) {
        this.link = link;
    }

    /**
     * @return the picture
     */
    public String getPicture() {
        return picture;
    }

    /**
     * @param picture the picture to set
     */
    public void setPicture(String picture) {
        this.picture = picture;
    }

    /**
     * @return the extra
     */
    public String getExtra() {
        return extra;
    }

    /**
     * @param extra the extra to set
     */
    public void setExtra(String extra) {
        this.extra = extra;
    }

    /**
     * Bundle.getParcelable uses this to rebuild the push data passed between screens as the
     * "PushData" extra.
     */
    public static final Parcelable.Creator<PushData> CREATOR = new Parcelable.Creator<PushData>() {
        @Override
        public PushData createFromParcel(Parcel source) {
            return new PushData(source);
        }

        @Override
        public PushData[] newArray(int size) {
            return new PushData[size];
        }
    };
}
