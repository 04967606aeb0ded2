/*
 * Sends each verified test purchase's access code and original product ID to the test-purchase
 * endpoint, one blocking call after another. Returns a map from SKU to the server's boolean reply.
 */
package com.lorbebex.payment.googleplay;

import com.solveren.coachbase.CoachBaseApi;
import com.lorbebex.common.android.utils.PurchaseInfo;
import com.lorbebex.payment.googleplay.model.VerifiedPurchase;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

public class TestPurchaseDataUploader {
    public Map<String, Boolean> uploadAndConsumePurchases(@Nonnull List<VerifiedPurchase> verifiedPurchases) {
        final TestPurchaseApi testPurchaseApi = CoachBaseApi.testPurchaseApi();
        Map<String, Boolean> map = new HashMap<>();

        for (VerifiedPurchase purchase : verifiedPurchases) {
            final PurchaseInfo info = purchase.payload;
            try {
                final Single<Boolean> taskResult = testPurchaseApi.updatePromoInfo(info.getAccessCode(),
                        info.getTestingOriginalProductId());
                // blockingGet waits on the calling thread; a repeated SKU overwrites the earlier
                // entry.
                map.put(purchase.purchase.getSku(), taskResult.blockingGet());
            } catch (Exception ex) {
                // The first failure ends the loop and discards the results gathered so far.
                throw new RuntimeException("Could not upload test purchases", ex);
            }
        }

        return map;
    }
}
