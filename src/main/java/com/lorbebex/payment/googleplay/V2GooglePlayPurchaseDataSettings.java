/*
 * Reads purchase data stored in global preferences in an older format and turns each order into a
 * VerifiedPurchase for upload. getUnuploadedLegacyPurchases returns nothing once the sent flag is
 * set. markLegacyDataAsUploaded sets that flag and clears the stored JSON, so calling it after an
 * upload stops the same data from being returned again.
 */
package com.lorbebex.payment.googleplay;

import android.content.Context;

import com.crashlytics.android.Crashlytics;
import com.solveren.common.utils.StringUtils;
import com.lorbebex.common.android.utils.MarketUtils;
import com.lorbebex.common.android.utils.PreferenceFileHelper;
import com.lorbebex.payment.googleplay.model.Purchase;
import com.lorbebex.payment.googleplay.model.VerifiedPurchase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class V2GooglePlayPurchaseDataSettings {
    private static final String KEY_GPLAY_PURCHASE_DATA_V2 = "KEY_GPLAY_ONE_TIME_PAYMENT_DATA";
    private static final String KEY_IS_GPLAY_PURCHASE_SENT_TO_SERVER_V2 = "KEY_IS_GPLAY_ONE_TIME_PAYMENT_PINGED";

    private Context context;
    private PreferenceFileHelper helper;

    public V2GooglePlayPurchaseDataSettings(Context context) {
        this.context = context;
        helper = PreferenceFileHelper.getGlobalPreferenceHelper(context);
    }

    private String getGooglePlayPurchaseData() {
        return helper.getString(KEY_GPLAY_PURCHASE_DATA_V2, null);
    }

    /**
     * Defaults to true, so when no flag is stored the data counts as already sent and nothing is
     * returned.
     */
    private boolean getGooglePlayentPinged() {
        return helper.getBoolean(KEY_IS_GPLAY_PURCHASE_SENT_TO_SERVER_V2, true);
    }

    private void setGooglePlayPaymentPinged(boolean pinged) {
        helper.setBoolean(KEY_IS_GPLAY_PURCHASE_SENT_TO_SERVER_V2, pinged);
    }

    private void setGooglePlayPurchaseData(String purchaseData) {
        helper.setString(KEY_GPLAY_PURCHASE_DATA_V2, purchaseData);
    }

    public List<VerifiedPurchase> getUnuploadedLegacyPurchases() {
        if (getGooglePlayentPinged()) {
            // Nothing to do if we've already sent the data
            return Collections.emptyList();

        }


        List<VerifiedPurchase> result = new ArrayList<>();

        try {
            String purchaseData = getGooglePlayPurchaseData();
            if (StringUtils.isEmpty(purchaseData)) {
                return Collections.emptyList();
            }

            JSONObject root = new JSONObject(purchaseData);
            JSONArray orders = root.optJSONArray("orders");
            final int size;
            // A missing orders array gives size 0 and an empty result instead of an exception.
            if (orders != null) {
                size = orders.length();
            } else {
                size = 0;
            }
            for (int i = 0; i < size; i++) {
                final JSONObject orderObject = orders.getJSONObject(i);
                final int ordinal = orderObject.getInt("purchaseState");
                // Out-of-range state codes map to CANCELED; e.g. 9 becomes CANCELED, and 2 becomes
                // REFUNDED.
                final GooglePlayPurchaseConstants.PurchaseState state = GooglePlayPurchaseConstants.PurchaseState.valueOf(ordinal);
                final String skuId = orderObject.getString("productId");
                final long purchaseTime = orderObject.getLong("purchaseTime");
                // The raw order ID goes through MarketUtils.getMerchantOrderId before it is stored
                // in the rebuilt payload.
                final String orderId = MarketUtils.getMerchantOrderId(orderObject.getString("orderId"));
                final String token = orderObject.getString("purchaseToken");
                final String developerPayload = orderObject.optString("developerPayload", null);
                // Rebuilds the purchase JSON with the app's package name and the normalized state
                // ordinal, then wraps it in a Purchase with a null signature.
                final JSONObject payload = new JSONObject();
                payload.put("orderId", orderId);
                payload.put("packageName", context.getPackageName());
                payload.put("productId", skuId);
                payload.put("purchaseTime", purchaseTime);
                payload.put("purchaseState", state.ordinal());
                payload.put("developerPayload", developerPayload);
                payload.put("token", token);
                final Purchase purchase = new Purchase(payload.toString(), null);

                result.add(VerifiedPurchase.buildFromPurchase(purchase));
            }
        } catch (JSONException e) {
            Crashlytics.logException(e);
        }

        return result;
    }

    /**
     * Setting the flag makes later calls return an empty list, and the stored JSON is cleared.
     */
    public void markLegacyDataAsUploaded() {
        setGooglePlayPaymentPinged(true);
        setGooglePlayPurchaseData(null);
    }
}
