/*
 * Retrofit endpoints keyed by the user's access code. One lists the external data sources filtered
 * to DAILY_STEPS; the other fetches a marketplace URL as a string. Each returns a Single of
 * WebApiResponse.
 */
package com.solveren.wlc.program.data.net;

import com.solveren.shared.externalsync.PartnerDataSource;
import com.solveren.shared.web.WebApiResponse;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface ExternalDataApi {
    @GET("users/{accessCode}/externaldata/sources?actionType=DAILY_STEPS")
    Single<WebApiResponse<List<PartnerDataSource>>> getExternalSources(@Path("accessCode") String accessCode);

    @GET("users/{accessCode}/externaldata/validic/marketplace")
    Single<WebApiResponse<String>> getValidicMarketplaceUrl(@Path("accessCode") String accessCode);
}
