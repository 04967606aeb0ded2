/*
 * Answers the Zumba-class deeplink, when the zumba parameter is on, by opening the workout library
 * promo banner's destination URL through a standard view intent.
 */
package com.solveren.service.deeplink.branchhandlers

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.solveren.fitnessworkouts.workoutLibraryConfig
import com.solveren.fitnessworkouts.zumbaEnabled
import com.solveren.parameters.Parameters
import com.solveren.service.deeplink.DeeplinkActions.ZUMBA_CLASS
import com.solveren.service.deeplink.DeeplinkData.ZumbaClassData
import com.solveren.service.deeplink.DeeplinkHandler
import com.solveren.service.deeplink.DeeplinkParams
import com.solveren.service.deeplink.containsOpenAction

class ZumbaClassHandler(
    context: Context,
    private val parameters: Parameters,
) : DeeplinkHandler<ZumbaClassData>(context) {

    override suspend fun canHandle(params: DeeplinkParams) = if (
        params.containsOpenAction(ZUMBA_CLASS) &&
        parameters.zumbaEnabled
    ) {
        // A null anywhere in the config, promo, banner or URL chain gives null, so the link is
        // turned down even with the feature enabled.
        parameters.workoutLibraryConfig?.promo?.banner?.destinationUrl?.let(::ZumbaClassData)
    } else {
        null
    }

    // Opens the promo banner's destination URL with a view intent
    override suspend fun handleInternal(data: ZumbaClassData) =
        Intent(Intent.ACTION_VIEW).setData(Uri.parse(data.url))
}
