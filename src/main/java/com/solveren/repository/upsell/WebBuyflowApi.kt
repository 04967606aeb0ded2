/*
 * Declares a POST endpoint that sends buyflow request data as the request body and returns a
 * Single with the parsed response.
 */
package com.solveren.repository.upsell

import com.solveren.model.upsell.WebBuyflowRequestData
import com.solveren.model.upsell.WebBuyflowResponseData
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface WebBuyflowApi {
    @POST("internal/app/")
    fun submitBuyflowData(@Body requestBody: WebBuyflowRequestData): Single<WebBuyflowResponseData>
}
