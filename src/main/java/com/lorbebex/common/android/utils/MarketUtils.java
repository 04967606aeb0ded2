package com.lorbebex.common.android.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.solveren.common.utils.Flag;
import com.solveren.wlc.promo.MarketProxyActivity;

public class MarketUtils {
    private static final String KEY_IS_GPLAY_BILLING_SUPPORTED = "KEY_IS_BILLING_SUPPORTED";
    public static Flag<Market> FLAG_MARKET = Flag.setValue(Market.ANDROID);

    public static enum Market {
        ANDROID("market://details?id=%s&referrer=buy_screen_%s");

        private String urlFormat;

        private Market(String urlFormat) {
            this.urlFormat = urlFormat;
        }

        public String getUrl(Context context, String appKey, String referrer) {
            if(referrer == null) {
                // The URL pattern already adds the prefix, so only the package name is used.
                referrer = context.getPackageName();
            }
            // The referrer is inserted as given, without URL encoding.
            return String.format(urlFormat, appKey, referrer);
        }
    }

    public static void openMarketPageForPackage(Context context, String appKey) {
        openMarketPageForPackage(context, appKey, null);
    }

    public static void openMarketPageForPackage(Context context, String appKey, String referrer) {
        Intent market = getIntentForMarketPage(context, appKey, referrer);
        if (market != null) {
            // If no app handles the market URL, this throws ActivityNotFoundException, which is
            // not caught here.
            context.startActivity(market);
        }
    }

    /**
     * This only builds an intent for MarketProxyActivity. It starts nothing and builds no market
     * URL.
     */
    public static Intent goToMarketIntent(Context context, String appKey, String referrer) {
        Intent goToMarketIntent = new Intent(context, MarketProxyActivity.class);
        goToMarketIntent.putExtra("APPLICATION_KEY", appKey);
        goToMarketIntent.putExtra("REFERRER_KEY", referrer);
        return goToMarketIntent;
    }

    private static Intent getIntentForMarketPage(Context context, String appKey, String referrer) {
        String marketUrl = FLAG_MARKET.value().getUrl(context, appKey, referrer);
        return new Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl));
    }

    /**
     * Returns the part of the order id after the first '.', e.g. the order id of
     * {payment_intent_id}.{order_id}.
     *
     * @param orderId in full format.  eg - {payment_intent_id}.{order_id}
     * @return the part after the first '.', or the original value if it is null or has no '.'
     */
    public static String getMerchantOrderId(String orderId) {
        // Only the first '.' splits, so "abc.123.45" gives "123.45" and "abc." gives "".
        if (orderId != null && orderId.indexOf(".") != -1) {
            orderId = orderId.substring(orderId.indexOf(".") + 1, orderId.length());
        }

        return orderId;
    }

    public static boolean getGooglePlayBillingSupported(Context context) {
        // When the value was never stored, billing is reported as supported.
        return PreferenceFileHelper.getGlobalPreferenceHelper(context).getBoolean(KEY_IS_GPLAY_BILLING_SUPPORTED, true);
    }

    public static void setGooglePlayBillingSupported(Context context, boolean flag) {
        PreferenceFileHelper.getGlobalPreferenceHelper(context).setBoolean(KEY_IS_GPLAY_BILLING_SUPPORTED, flag);
    }

}
