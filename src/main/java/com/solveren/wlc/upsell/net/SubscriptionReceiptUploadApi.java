/*
 * Declares a Retrofit endpoint that posts a Google Play purchase for a user's access code to
 * enroll them in a curriculum. It returns the raw response so callers can check the status
 * themselves.
 */
package com.solveren.wlc.upsell.net;

import com.solveren.program.model.CurriculumCode;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SubscriptionReceiptUploadApi {
    /**
     * Every value travels as a query parameter, and this empty array fills the POST body.
     */
    byte[] DUMMY_BODY = new byte[0];

    @POST("users/{accessCode}/program/googleplay/uploadAndEnroll")
    Single<Response<Void>> uploadReceiptAndEnroll(
            @Path("accessCode") String accessCode,
            @Query("purchaseToken") String productToken,
            @Query("productId") String productId,
            @Query("merchantOrderId") String merchantOrderId,
            @Query("purchaseTime") String purchaseTime,
            @Query("purchaseInfo") String purchaseInfo,
            @Query("curriculum") CurriculumCode curriculumCode,
            @Query("languageCode") String languageCode,
            @Query("locale") String locale,
            @Body byte[] dummyBody);
}
