/*
 * Turns a deeplink that carries the fitness-library open action into an intent for the workouts
 * library. It does this only for a logged-in user when the fitness-workouts parameter is on.
 * canHandle checks the link and stores an optional decoded path in FitnessWorkoutsData.
 * handleInternal passes that path, together with the fixed string "deepLink", to the intent
 * factory.
 */
package com.solveren.service.deeplink.branchhandlers

import android.content.Context
import com.solveren.account.UserStateService
import com.solveren.account.UserStateService.UserState.LoggedInUser
import com.solveren.fitnessworkouts.FitnessWorkoutsIntentFactory
import com.solveren.fitnessworkouts.fitnessWorkoutsEnabled
import com.solveren.logger.NoomLogger
import com.solveren.parameters.Parameters
import com.solveren.service.deeplink.DeeplinkActions.FITNESS_LIBRARY
import com.solveren.service.deeplink.DeeplinkData.FitnessWorkoutsData
import com.solveren.service.deeplink.DeeplinkHandler
import com.solveren.service.deeplink.DeeplinkParams
import com.solveren.service.deeplink.containsOpenAction
import java.net.URLDecoder

class FitnessLibraryHandler(
    context: Context,
    private val parameters: Parameters,
    private val userState: UserStateService.UserState,
    private val intentFactory: FitnessWorkoutsIntentFactory,
) : DeeplinkHandler<FitnessWorkoutsData>(context) {

    override suspend fun canHandle(params: DeeplinkParams) = if (
        params.containsOpenAction(FITNESS_LIBRARY) &&
        userState is LoggedInUser &&
        parameters.fitnessWorkoutsEnabled
    ) {
        // The path is null when the fiton_path extra is absent or fails to decode, and the link is
        // still accepted in that case.
        FitnessWorkoutsData(path = params.getPath())
    } else {
        null
    }

    override suspend fun handleInternal(data: FitnessWorkoutsData) =
        intentFactory.library(context, "deepLink", data.path)

    /**
     * Decodes the raw value as UTF-8 and removes one leading slash, so "%2Fclasses%2F12" becomes
     * "/classes/12" and then "classes/12". A malformed escape makes decode throw, which is logged
     * and turned into null rather than failing canHandle.
     */
    private fun decode(fitonPath: String) = runCatching {
        URLDecoder.decode(fitonPath, "UTF-8").removePrefix("/")
    }
        .onFailure(NoomLogger::log)
        .getOrNull()

    private fun DeeplinkParams.getPath() = get(EXTRA_PATH)?.let { decode(it) }

    private companion object {
        // ID of data passed by Branch
        // This is the URL encoded path for the specific fitness content.
        private const val EXTRA_PATH = "fiton_path"
    }
}
