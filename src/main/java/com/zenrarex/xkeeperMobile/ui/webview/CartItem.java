/*
 * Holds one cart entry (product id and name, price, option name, code and flag) and makes it
 * Parcelable so it can travel in Intents and Bundles. The Parcel constructor reads the fields in
 * exactly the order writeToParcel writes them, and CartResult relies on that order when it appends
 * its own field.
 */
package com.zenrarex.xkeeperMobile.ui.webview;

import android.os.Parcel;
import android.os.Parcelable;

public class CartItem implements Parcelable {

    /**
     * Fields start as 0 or empty strings, so a new CartItem has no null text unless a setter or a
     * parcel supplies one.
     */
    private int productId = 0;
    private String productName = "";
    private int price = 0;
    private String optionName = "";
    private String code = "";
    private String flag = "";

    public CartItem() {}

    protected CartItem(Parcel in) {
        productId = in.readInt();
        productName = in.readString();
        price = in.readInt();
        optionName = in.readString();
        code = in.readString();
        flag = in.readString();
    }

    public int getProductId() { return productId; }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) { this.price = price; }

    public String getOptionName() {
        return optionName;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getFlag() {
        return flag;
    }

    public boolean isFlagOn() {
        // True only when the flag is the string 1. Any other value, including the empty default,
        // is false, and a null flag gives false rather than an error.
        return "1".equalsIgnoreCase(flag);
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order int, string, int, string, string, string must match the Parcel constructor.
        // Changing one side alone shifts every later field.
        dest.writeInt(productId);
        dest.writeString(productName);
        dest.writeInt(price);
        dest.writeString(optionName);
        dest.writeString(code);
        dest.writeString(flag);
    }

    public static final Creator<CartItem> CREATOR = new Creator<CartItem>() {
        @Override
        public CartItem createFromParcel(Parcel in) {
            return new CartItem(in);
        }

        @Override
        public CartItem[] newArray(int size) {
            return new CartItem[size];
        }
    };
}
