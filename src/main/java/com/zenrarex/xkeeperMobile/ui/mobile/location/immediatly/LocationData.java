/*
 * A parcelable location entry holding an id, a name, latitude and longitude as doubles, a float
 * radius, an address and a memo. It is built empty and filled through setters. It is then written
 * to and read from a Parcel field by field in one fixed order, which the Parcel constructor and
 * writeToParcel must keep identical.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.location.immediatly;

import android.os.Parcel;
import android.os.Parcelable;

public class LocationData implements Parcelable {

    private int id = 0;
    private String name = "";
    private double latitude = 0;
    private double longitude = 0;
    private float radius = 0;
    private String address = "";
    private String memo = "";

    /**
     * Leaves id 0, both coordinates 0.0, radius 0 and the text fields "" until the setters run.
     */
    public LocationData(){
    }

    /**
     * Reads the same types in the same sequence writeToParcel writes them; any mismatch shifts
     * every value after it.
     */
    protected LocationData(Parcel in) {
        id = in.readInt();
        name = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        radius = in.readFloat();
        address = in.readString();
        memo = in.readString();
    }

    public static final Creator<LocationData> CREATOR = new Creator<LocationData>() {
        @Override
        public LocationData createFromParcel(Parcel in) {
            return new LocationData(in);
        }

        @Override
        public LocationData[] newArray(int size) {
            return new LocationData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The string fields may be written as null, and they then come back null on read.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Each write pairs with the read at the same position in the Parcel constructor.
        parcel.writeInt(id);
        parcel.writeString(name);
        parcel.writeDouble(latitude);
        parcel.writeDouble(longitude);
        parcel.writeFloat(radius);
        parcel.writeString(address);
        parcel.writeString(memo);
    }

    public void setId(int id){
        this.id = id;
    }

    public int getId(){
        return this.id;
    }

    public double getLatitude(){
        return this.latitude;
    }

    public double getLongitude(){
        return this.longitude;
    }

    public float getRadius(){
        return this.radius;
    }

    public String getAddress(){
        return this.address;
    }

    public String getMemo(){
        return this.memo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}
