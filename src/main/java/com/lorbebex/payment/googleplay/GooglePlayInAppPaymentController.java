package com.lorbebex.payment.googleplay;

import android.content.Context;

import com.solveren.wlc.promo.Price;

/**
 * The older in-app billing path of the pro buy screens. The billing service it talked to is not
 * there any more (purchases go through GooglePlayPurchaseManager), so this stand-in reports billing
 * as unsupported and every purchase request as failed: nothing is bought or unlocked through it.
 */
public class GooglePlayInAppPaymentController {
    private final GooglePlayEventListener listener;

    public GooglePlayInAppPaymentController(Context context, GooglePlayEventListener listener) {
        this.listener = listener;
    }

    public static GooglePlayInAppPaymentController createForUi(Context context, GooglePlayEventListener listener) {
        return new GooglePlayInAppPaymentController(context, listener);
    }

    public static GooglePlayInAppPaymentController createForBackgroundTasks(Context context, GooglePlayEventListener listener) {
        return new GooglePlayInAppPaymentController(context, listener);
    }

    /**
     * Checks billing for a product type, "inapp" or "subs".
     */
    public void checkBillingSupported(String productType) {
        listener.onBillingNotSupported();
    }

    public void sendPurchaseRequest(String productId, String productType) {
        listener.onPurchaseFailed();
    }

    public void sendPurchaseRequest(Price price) {
        listener.onPurchaseFailed();
    }
}
