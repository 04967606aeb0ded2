/*
 * Uploads verified Google Play purchases to the receipt endpoint and decides which to acknowledge.
 * uploadAndAcknowledgePurchases first keeps one purchase per order id. It then uploads each kept
 * purchase through uploadPurchase, which gives up when offline. The caller's ack callback runs
 * only for uploaded purchases that have a token. The method returns, per sku of the input list,
 * whether that order was uploaded. Each upload blocks the calling thread.
 */
package com.lorbebex.payment.googleplay;

import static java.net.HttpURLConnection.HTTP_BAD_REQUEST;
import static java.net.HttpURLConnection.HTTP_INTERNAL_ERROR;

import android.content.Context;

import com.android.billingclient.api.Purchase;
import com.solveren.account.AccessCodeRepo;
import com.solveren.android.common.InternetUtils;
import com.solveren.common.crashlogging.CrashLogger;
import com.solveren.common.utils.DateUtils;
import com.solveren.common.utils.JsonUtils;
import com.solveren.common.utils.SqlDateUtils;
import com.solveren.logger.NoomLogger;
import com.solveren.util.LocaleUtils;
import com.solveren.util.StringUtilsKt;
import com.solveren.wlc.upsell.net.SubscriptionReceiptUploadApi;
import com.lorbebex.common.android.utils.PurchaseInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import retrofit2.Response;

@Singleton
public class GooglePlayPurchaseDataUploader {
    private final Context context;
    private final SubscriptionReceiptUploadApi subscriptionReceiptUploadApi;
    private final AccessCodeRepo accessCodeRepo;

    @Inject
    public GooglePlayPurchaseDataUploader(Context context, AccessCodeRepo accessCodeRepo,
                                   SubscriptionReceiptUploadApi subscriptionReceiptUploadApi) {
        this.context = context;
        this.subscriptionReceiptUploadApi = subscriptionReceiptUploadApi;
        this.accessCodeRepo = accessCodeRepo;
    }

    /**
     * Keeps one purchase per order id; a later entry replaces an earlier one, and the output order
     * follows the HashMap. Example: [A(order1), B(order1), C(order2)] gives B and C in some order.
     */
    private List<VerifiedPurchase> getAllPurchasesToUpload(List<VerifiedPurchase> verifiedPurchases) {
        List<VerifiedPurchase> allVerifiedPurchasesToUpload =
                new ArrayList<>(verifiedPurchases);

        Map<String, VerifiedPurchase> orderIdToUpdatedVerifiedPurchase = new HashMap<>();
        for (VerifiedPurchase purchase : allVerifiedPurchasesToUpload) {
            orderIdToUpdatedVerifiedPurchase.put(
                    purchase.getPurchase().getOrderId(), purchase);
        }

        return new ArrayList<>(orderIdToUpdatedVerifiedPurchase.values());
    }

    private boolean uploadPurchaseReceiptAndEnroll(VerifiedPurchase verifiedPurchase) {
        // The access code may be null when the repo has none, and it is sent as null.
        String accessCode = accessCodeRepo.accessCode() != null ? accessCodeRepo.accessCode().getValue() : null;
        Purchase purchase = verifiedPurchase.getPurchase();
        PurchaseInfo purchaseInfo = verifiedPurchase.getPayload();
        String language = LocaleUtils.getCurrentLanguage();

        Response<Void> response;
        // Any exception from the blocking call is logged and counts as a failed upload, so that
        // purchase is not acknowledged.
        try {
            response = subscriptionReceiptUploadApi.uploadReceiptAndEnroll(
                    accessCode,
                    purchase.getPurchaseToken(),
                    verifiedPurchase.getSku().getProductId(),
                    purchase.getOrderId(),
                    SqlDateUtils.getSQLDateTimeString(DateUtils.getCalendarFromTimeInMillis(purchase.getPurchaseTime())),
                    JsonUtils.toJson(purchaseInfo),
                    purchaseInfo.getCurriculum(),
                    language,
                    LocaleUtils.getDeviceLocale().toString(),
                    SubscriptionReceiptUploadApi.DUMMY_BODY
            ).blockingGet();
        } catch (Exception e) {
            CrashLogger.logException(e);
            return false;
        }

        // Any 2xx response, or any 4xx response, counts as uploaded. Example: 404 gives true, so
        // the purchase is acknowledged; 500 or 302 gives false.
        int statusCode = response.code();
        return response.isSuccessful()
                || (statusCode < HTTP_INTERNAL_ERROR && statusCode >= HTTP_BAD_REQUEST);
    }

    public Map<Sku, Boolean> uploadAndAcknowledgePurchases(
            List<VerifiedPurchase> verifiedPurchases, Function1<VerifiedPurchase, Unit> ack) {
        List<VerifiedPurchase> allPurchasesToUpload = getAllPurchasesToUpload(verifiedPurchases);
        // Keyed by order id, not by sku, so the ack step sees each order once.
        Map<String, VerifiedPurchase> uploadedSkutoPurchase = new HashMap<>();
        for (VerifiedPurchase verifiedPurchase : allPurchasesToUpload) {
            if (uploadPurchase(verifiedPurchase)) {
                uploadedSkutoPurchase.put(verifiedPurchase.getPurchase().getOrderId(), verifiedPurchase);
            }
        }
        // Do not acknowledge failed purchases
        List<VerifiedPurchase> allPurchasesToAck = new ArrayList<>(uploadedSkutoPurchase.values());
        // Purchases with an empty token are skipped and never passed to the ack callback.
        for (VerifiedPurchase purchase : allPurchasesToAck) {
            if (StringUtilsKt.isEmpty(purchase.getPurchase().getPurchaseToken())) {
                continue;
            }

            ack.invoke(purchase);
        }

        // Built from the original list, so a purchase dropped as a duplicate still reports true
        // when its order id was uploaded; if two purchases share a sku, the last one in the list
        // wins.
        Map<Sku, Boolean> uploadResult = new HashMap<>();
        for (VerifiedPurchase verifiedPurchase : verifiedPurchases) {
            boolean result = uploadedSkutoPurchase.containsKey(verifiedPurchase.getPurchase().getOrderId());
            uploadResult.put(verifiedPurchase.getSku(), result);
        }
        return uploadResult;
    }

    public boolean uploadPurchase(VerifiedPurchase verifiedPurchase) {
        // Offline returns false at once, without any request or warning log.
        if (!InternetUtils.isOnline(context)) {
            return false;
        }

        boolean isSuccess = uploadPurchaseReceiptAndEnroll(verifiedPurchase);

        if (!isSuccess) {
            Purchase purchase = verifiedPurchase.getPurchase();
            String accessCode = accessCodeRepo.accessCode() != null ? accessCodeRepo.accessCode().getValue() : null;
            NoomLogger.INSTANCE.w(
                    "GooglePlayPurchaseDataUploader",
                    "failed to upload purchase with order ID " + purchase.getOrderId() +
                            " for user " + accessCode
            );
        }

        return isSuccess;
    }
}
