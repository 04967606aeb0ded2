/*
 * Bridges the Rx-returning API to coroutines by awaiting each call. Results pass through
 * unchanged, and any API error surfaces as an exception thrown from the suspend function.
 */
package com.solveren.buyflow

import kotlinx.coroutines.rx2.await
import javax.inject.Inject

class WebBuyflowRepoImpl @Inject constructor(
    private val webBuyflowApi: WebBuyflowApi,
) : WebBuyflowRepo {

    override suspend fun getUrlWithProfileEntryData(webBuyflowData: WebBuyflowData): WebBuyflowUrlData {
        return webBuyflowApi.getUrlWithProfileEntryData(webBuyflowData).await()
    }

    override suspend fun getUserData(email: Email): GrowthUserData {
        return webBuyflowApi.getUserData(email).await()
    }
}
