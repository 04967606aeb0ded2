/*
 * Suspending contract for fetching a buyflow redirect URL and user data.
 */
package com.solveren.buyflow

interface WebBuyflowRepo {

    suspend fun getUrlWithProfileEntryData(webBuyflowData: WebBuyflowData): WebBuyflowUrlData
    suspend fun getUserData(email: Email): GrowthUserData
}
