/*
 * Retrofit interface for one GET call that sends an access code and product ID and returns the
 * server's boolean reply as a Single.
 */
package com.lorbebex.payment.googleplay;

import io.reactivex.Single;

import javax.annotation.Nonnull;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TestPurchaseApi {
    @GET("payments/test/{accessCode}/updatePromoInfo")
    Single<Boolean> updatePromoInfo(@Nonnull @Path("accessCode") String accessCode,
                                    @Nonnull @Query("productId") String productId);
}
