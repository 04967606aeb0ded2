/*
 * Purchase record for a subscription product that adds no fields to the base purchase info. It can
 * be built by Jackson through the annotated constructor, from an org.json object, or as a legacy
 * version-0 record carrying an access code.
 */
package com.lorbebex.common.android.utils;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.lorbebex.payment.googleplay.GooglePlayPurchaseConstants;

import org.json.JSONException;
import org.json.JSONObject;

public class SubscriptionPurchaseInfo extends PurchaseInfo {

    @JsonCreator
    public SubscriptionPurchaseInfo(@JsonProperty("version") int version, @JsonProperty("promoName") String promoName) {
        super(version, promoName, GooglePlayPurchaseConstants.ProductType.subs);
    }

    /**
     * Version 0 and the promo name "old version" mark records built from legacy data.
     */
    public static SubscriptionPurchaseInfo createOldVersion(String accessCode) {
        SubscriptionPurchaseInfo result = new SubscriptionPurchaseInfo(0, "old version");
        result.setAccessCode(accessCode);
        return result;
    }

    public static SubscriptionPurchaseInfo fromJson(String json) throws JSONException {
        final JSONObject jsonObject = new JSONObject(json);
        return new SubscriptionPurchaseInfo(jsonObject);
    }

    public SubscriptionPurchaseInfo(JSONObject object) {
        super(object);
    }
}
