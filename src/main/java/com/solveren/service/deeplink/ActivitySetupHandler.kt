/*
 * Handles the activity-setup deeplink for a logged-in user. canHandle takes the activity name from
 * the params. handleInternal maps that name to a definition id and waits for the matching
 * multi-day activity among the date's trackers. It then opens that activity's configuration flow
 * if it is still unconfigured, or the host's Today screen otherwise.
 */
package com.solveren.service.deeplink

import android.content.Context
import android.content.Intent
import com.solveren.account.UserStateService
import com.solveren.activities.ui.setup.ConfigureActivityFlowFragment
import com.solveren.curriculum.TrackerData
import com.solveren.curriculum.TrackerRepo
import com.solveren.neonav.nav.NeoNavDeepLinkConfig
import com.solveren.neonav.nav.NeoNavHostLauncher
import com.solveren.usertasks.multiday.ActivityMultiDayTask
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class ActivitySetupHandler(
    context: Context,
    private val userState: UserStateService.UserState,
    private val date: LocalDate,
    private val trackerRepo: TrackerRepo,
    private val hostLauncher: NeoNavHostLauncher,
) : DeeplinkHandler<DeeplinkData.ActivitySetupData>(context) {

    override suspend fun handleInternal(data: DeeplinkData.ActivitySetupData): Intent? =
        withContext(Dispatchers.IO) {
            // Runs on the IO dispatcher and suspends until an emission of this date's trackers
            // holds a matching multi-day activity; only the first match in the first such list is
            // used.
            val activity = trackerRepo.trackers(date)
                .map { trackers ->
                    trackers.filterIsInstance<TrackerData.MultiDayActivity>().firstOrNull {
                        // The deeplink name is converted on each comparison, for example
                        // getGrounded becomes ACTIVITY_GET_GROUNDED, and is checked against the
                        // definition id's value.
                        it.data.config.definition.id.value == toActivityId(data.activity)
                    }
                }
                .filterNotNull()
                .first()

            // The configure intent is built first and kept only when the user config is
            // Unconfigured; any other config falls through to the Today intent.
            ConfigureActivityFlowFragment.intent(context, date, activity.data.id).takeIf {
                activity.data.userConfig is ActivityMultiDayTask.UserConfig.Unconfigured
            } ?: hostLauncher.getIntentToLaunchNeoNavHost(context, NeoNavDeepLinkConfig.Today())
        }

    // Maps the deeplink activity name to the activity definition id
    private fun toActivityId(activityName: String) = when(activityName) {
        "gametime" -> "ACTIVITY_GAMETIME"
        "getGrounded" -> "ACTIVITY_GET_GROUNDED"
        "gratitudeRemix" -> "ACTIVITY_GRATITUDE_REMIX"
        "sharpenToolkit" -> "ACTIVITY_SHARPEN_TOOLKIT"
        "feelFeelings" -> "ACTIVITY_FEEL_FEELINGS"
        "brainDump" -> "ACTIVITY_BRAIN_DUMP"
        "soothe" -> "ACTIVITY_SOOTHE"
        "createSpace" -> "ACTIVITY_CREATE_SPACE"
        "rideWaves" -> "ACTIVITY_RIDE_WAVES"
        "move" -> "ACTIVITY_MOVE"
        "defuseThoughts" -> "ACTIVITY_DEFUSE_THOUGHTS"
        "sleep" -> "ACTIVITY_SLEEP"
        "createPositiveExperiences" -> "ACTIVITY_CREATE_POSITIVE_EXPERIENCES"
        "freeFeelings" -> "ACTIVITY_FREE_FEELINGS"
        "reframe" -> "ACTIVITY_REFRAME"
        "selfCompassionBreak" -> "ACTIVITY_SELF_COMPASSION_BREAK"
        else -> null
    }

    /**
     * Yields ActivitySetupData carrying the raw activity name only when that param is present, the
     * ACTIVITY_SETUP open action is set and the user is logged in; otherwise null.
     */
    override suspend fun canHandle(params: DeeplinkParams) =
        params["activity"]?.takeIf {
            params.containsOpenAction(DeeplinkActions.ACTIVITY_SETUP) &&
                userState is UserStateService.UserState.LoggedInUser
        }?.let(DeeplinkData::ActivitySetupData)

}
