/*
 * Purchase record for a one-time in-app product, adding a subscription length to the base purchase
 * info. JSON round-trips by extending the base JSON object with a "subscriptionLength" field and
 * reading it back.
 */
package com.lorbebex.common.android.utils;

import com.lorbebex.payment.googleplay.GooglePlayPurchaseConstants;

import org.json.JSONException;
import org.json.JSONObject;

public class OneTimePurchaseInfo extends PurchaseInfo {
    private int subscriptionLength;

    /**
     * Version 0 and the promo name "old version" mark records built from legacy data.
     */
    public static OneTimePurchaseInfo createOldVersion(int subscriptionLength, String accessCode) {
        OneTimePurchaseInfo result = new OneTimePurchaseInfo(subscriptionLength, 0, "old version");
        result.setAccessCode(accessCode);
        return result;
    }

    public OneTimePurchaseInfo(int subscriptionLength, int version, String promoName) {
        super(version, promoName, GooglePlayPurchaseConstants.ProductType.inapp);
        this.subscriptionLength = subscriptionLength;
    }

    public int getSubscriptionLength() {
        return subscriptionLength;
    }

    @Override
    protected JSONObject toJsonObject() {
        JSONObject json = super.toJsonObject();
        try {
            // The key is non-null, so put does not throw here; the catch only satisfies the
            // checked exception.
            json.put("subscriptionLength", subscriptionLength);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * A malformed string throws here; a missing subscriptionLength is handled in the constructor.
     */
    public static OneTimePurchaseInfo fromJson(String json) throws JSONException {
        final JSONObject jsonObject = new JSONObject(json);
        return new OneTimePurchaseInfo(jsonObject);
    }

    private OneTimePurchaseInfo(JSONObject object) {
        super(object);
        try {
            // If the field is missing, the exception is printed and subscriptionLength stays 0.
            this.subscriptionLength = object.getInt("subscriptionLength");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
