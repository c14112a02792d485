/*
 * Extends a cart entry with a level that starts at 1 and is parcelled after the inherited fields.
 * copyFrom fills the six inherited fields from any CartItem but leaves level as it was.
 */
package com.zenrarex.xkeeperMobile.ui.webview;

import android.os.Parcel;

public class CartResult extends CartItem {
    private int level = 1;

    public CartResult() {
        super();
    }

    public CartResult(Parcel in) {
        super(in);
        // Read last because writeToParcel writes the parent fields first and level after them.
        level = in.readInt();
    }

    public void copyFrom(CartItem item) {
        setCode(item.getCode());
        setProductId(item.getProductId());
        setProductName(item.getProductName());
        setOptionName(item.getOptionName());
        setPrice(item.getPrice());
        setFlag(item.getFlag());
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }


    @Override
    public int describeContents() {
        return super.describeContents();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(level);
    }

    /**
     * Declared here so that un-parcelling as CartResult uses the constructor that also reads
     * level. The inherited CREATOR would build a plain CartItem and stop after the parent fields.
     */
    public static final Creator<CartResult> CREATOR = new Creator<CartResult>() {
        @Override
        public CartResult createFromParcel(Parcel in) {
            return new CartResult(in);
        }

        @Override
        public CartResult[] newArray(int size) {
            return new CartResult[size];
        }
    };
}
