/*
 * Accepts any deeplink with the future-me open action, with no user-state or parameter check, and
 * answers it with the face-scan activity intent. NoData only marks that the link matched.
 */
package com.solveren.service.deeplink.branchhandlers

import android.content.Context
import com.solveren.facescan.FaceScanActivity
import com.solveren.service.deeplink.DeeplinkActions.FUTURE_ME
import com.solveren.service.deeplink.DeeplinkData.NoData
import com.solveren.service.deeplink.DeeplinkHandler
import com.solveren.service.deeplink.DeeplinkParams
import com.solveren.service.deeplink.containsOpenAction

class FutureMeHandler(context: Context) : DeeplinkHandler<NoData>(context) {
    override suspend fun canHandle(params: DeeplinkParams) = if (
        params.containsOpenAction(FUTURE_ME)
    ) {
        NoData
    } else {
        null
    }

    override suspend fun handleInternal(data: NoData) = FaceScanActivity.intent(context)
}
