/*
 * Holds one product entry from the product list response and carries it between screens as a
 * Parcelable. The data constructor sets twelve fields; limit and recurringBilling are set
 * afterwards through their setters, as fetchProductList does. writeToParcel writes all fourteen
 * values, and readFromParcel reads them back in the same order.
 */
package com.zenrarex.xkeeperMobile.ui.productselect;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductData implements Parcelable {
    private String type = "";
    private String product = "";
    private String serial = "";
    private String label = "";
    private String expireDate = "";
    private String birthday = "";
    private String sex = "";
    private String usedTime = "";
    private String phoneNum = "";
    /**
     * Whole days read from ExpireDay as an int, kept apart from the expireDate string.
     */
    private int expireDay = 0;
    /**
     * Raw server string. isIncapacitate treats only "True", in any case, as true.
     */
    private String incapacitate = "";
    private String status = "";
    /**
     * Raw flag from Limit_Phone or Limit_Computer. isLimitOn is true only for "ON" in any case, so
     * an empty value means off.
     */
    private String limit= "";
    private String recurringBilling = "";

    /**
     * The argument order differs from the field order: expireDay comes after usedTime, and
     * phoneNum after incapacitate. Callers must follow this signature, as fetchProductList does.
     */
    public ProductData(String type, String product, String serial, String label, String expireDate, String birthday, String sex, String usedTime, int expireDay, String incapacitate, String phoneNum, String status) {
        setType(type);
        setProduct(product);
        setSerial(serial);
        setLabel(label);
        setExpireDate(expireDate);
        setBirthday(birthday);
        setSex(sex);
        setExpireDay(expireDay);
        setUsedTime(usedTime);
        setIncapacitate(incapacitate);
        setPhoneNum(phoneNum);
        setStatus(status);
    }
    public ProductData(Parcel in) {
        readFromParcel(in);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.getType());
        parcel.writeString(this.getProduct());
        parcel.writeString(this.getSerial());
        parcel.writeString(this.getLabel());
        parcel.writeString(this.getExpireDate());
        parcel.writeString(this.getBirthday());
        parcel.writeString(this.getSex());
        parcel.writeString(this.getUsedTime());
        parcel.writeInt(this.getExpireDay());
        parcel.writeString(this.getIncapacitate());
        parcel.writeString(this.getPhoneNum());
        parcel.writeString(this.getStatus());
        parcel.writeString(this.getLimit());
        parcel.writeString(this.getRecurringBilling());
    }

    /**
     * Lets Intents and Bundles rebuild ProductData objects and lists, as the ProductList extra
     * needs.
     */
    public static final Creator<ProductData> CREATOR = new Creator<ProductData>() {
        @Override
        public ProductData createFromParcel(Parcel in) {
            return new ProductData(in);
        }

        @Override
        public ProductData[] newArray(int size) {
            return new ProductData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Restores all fields through the setters, in exactly the order writeToParcel wrote them.
     */
    private void readFromParcel(Parcel in) {
        setType(in.readString());
        setProduct(in.readString());
        setSerial(in.readString());
        setLabel(in.readString());
        setExpireDate(in.readString());
        setBirthday(in.readString());
        setSex(in.readString());
        setUsedTime(in.readString());
        setExpireDay(in.readInt());
        setIncapacitate(in.readString());
        setPhoneNum(in.readString());
        setStatus(in.readString());
        setLimit(in.readString());
        setRecurringBilling(in.readString());
    }

    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getProduct() { return product; }
    public void setProduct(String product) { this.product = product; }
    public String getSerial() { return serial; }
    public void setSerial(String serial) { this.serial = serial; }
    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }
    public String getExpireDate() { return expireDate; }
    public void setExpireDate(String expireDate) { this.expireDate = expireDate; }
    public String getBirthday() { return birthday; }
    public void setBirthday(String birthday) { this.birthday = birthday; }
    public String getSex() { return sex; }
    public void setSex(String sex) { this.sex = sex; }
    public int getExpireDay() { return expireDay; }
    public void setExpireDay(int expireDay) { this.expireDay = expireDay; }
    public void setUsedTime(String usedTime) { this.usedTime = usedTime; }
    public String getUsedTime() { return usedTime; }
    public String getPhoneNum() { return phoneNum; }
    public void setPhoneNum(String phoneNum) { this.phoneNum = phoneNum; }
    public boolean isIncapacitate() { return "True".equalsIgnoreCase(incapacitate); }
    public String getIncapacitate() { return incapacitate; }
    public void setIncapacitate(String incapacitate) { this.incapacitate = incapacitate; }
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLimit() {
        return limit;
    }
    public boolean isLimitOn() {
        return "ON".equalsIgnoreCase(limit);
    }
    public void setLimit(String limit) {
        this.limit = limit;
    }

    public String getRecurringBilling() {
        return recurringBilling;
    }

    public void setRecurringBilling(String recurringBilling) {
        this.recurringBilling = recurringBilling;
    }

    /**
     * True only for "True" in any case. The raw value is whatever setRecurringBilling last stored.
     */
    public boolean isRecurringBilling() {
        return "True".equalsIgnoreCase(recurringBilling);
    }
}
