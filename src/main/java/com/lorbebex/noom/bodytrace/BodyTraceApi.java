/*
 * Declares the Retrofit endpoint that returns BodyTraceApi weigh-ins for one access code,
 * optionally limited by from and to timestamps; Retrofit leaves out a query parameter passed as
 * null.
 */
package com.lorbebex.noom.bodytrace;

import com.solveren.shared.web.WebApiResponse;

import io.reactivex.Single;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface BodyTraceApi {
	@GET("users/{accessCode}/devices/bodytrace/weighins")
	Single<WebApiResponse> getWeighInsFrom(@Nonnull @Path("accessCode") String accessCode, @Nullable @Query("from") Long from, @Nullable @Query("to") Long to);
}
