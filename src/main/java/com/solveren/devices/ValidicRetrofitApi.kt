/*
 * Declares Retrofit endpoints for Validic sources, per-source states and a user's marketplace URL,
 * each returned as an RxJava Single that emits one parsed response or an error.
 */
package com.solveren.devices

import com.solveren.devices.steps.data.validic.ValidicMarketplaceUrl
import com.solveren.devices.steps.data.validic.ValidicSource
import com.solveren.devices.steps.data.validic.ValidicSourceState

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Url

interface ValidicRetrofitApi {
  @GET("validic/v1/sources")
  fun availableSources(): Single<List<ValidicSource>>

  @GET
  fun marketplaceSourceStates(
    @Url marketplaceJsonUrl: String,
  ): Single<List<ValidicSourceState>>

  @GET("users/{accessCode}/externaldata/validic/marketplace")
  fun marketplaceUrl(
    @Path("accessCode") accessCode: String,
  ): Single<ValidicMarketplaceUrl>
}
