/*
 * Retrofit POST endpoints that send buy-flow data or an email, each answering with an Rx Single.
 */
package com.solveren.buyflow

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface WebBuyflowApi {
  @POST("internal/v2/app/")
  fun getUrlWithProfileEntryData(@Body requestBody: WebBuyflowData): Single<WebBuyflowUrlData>

  @POST("userdata/v1/loadData/")
  fun getUserData(@Body email: Email): Single<GrowthUserData>
}
