/*
 * Immutable description of one purchase option: product id and type, plus string resource ids for
 * its price and explanation text. It can be written into a Parcel.
 */
package com.solveren.wlc.upsell;

import android.os.Parcel;
import android.os.Parcelable;

public class PriceChoice implements Parcelable {
    public final String productId;
    public final String productType;
    public final int priceResId;
    public final int explanationResId;

    public PriceChoice(String productId, String productType, int priceResId, int explanationResId) {
        this.productId = productId;
        this.productType = productType;
        this.priceResId = priceResId;
        this.explanationResId = explanationResId;
    }
    
    public int getExplanationResId() {
        return explanationResId;
    }

    public int getPriceResId() {
        return priceResId;
    }

    public String getProductId() {
        return productId;
    }
    
    public String getProductType() {
        return productType;
    }

    @Override
    public int describeContents() {
        // Zero signals that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes two strings and then two ints in a fixed order; any code that reads a PriceChoice
        // back must read them in exactly this order.
        dest.writeString(productId);
        dest.writeString(productType);
        dest.writeInt(priceResId);
        dest.writeInt(explanationResId);
    }
    
}
