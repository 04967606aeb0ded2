/*
 * Handles the plural and singular move-video actions for a logged-in user when
 * hasMovementCoursePack is true. canHandle copies the optional videoId parameter into
 * MoveVideosData, and handleInternal branches on it. A present id opens that video's details, and
 * an absent id opens the library intent from the injected factory.
 */
package com.solveren.service.deeplink

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.internal.StabilityInferred
import com.solveren.account.UserStateService.UserState
import com.solveren.account.UserStateService.UserState.LoggedInUser
import com.solveren.fitnessworkouts.ZumbaIntentFactory
import com.solveren.move.workoutvideo.details.WorkoutVideoDetailsActivity
import com.solveren.service.deeplink.DeeplinkData.MoveVideosData

@StabilityInferred(parameters = 8)
class MoveVideosHandler(
    context: Context,
    private val userState: UserState,
    private val hasMovementCoursePack: Boolean,
    private val zumbaIntentFactory: ZumbaIntentFactory
) : DeeplinkHandler<MoveVideosData>(context) {

    override suspend fun handleInternal(data: MoveVideosData): Intent? {
        val videoId = data.videoId
        // Example: a link with videoId=abc opens details for abc, and a link without videoId falls
        // through to the library.
        return if (videoId != null) {
            WorkoutVideoDetailsActivity.intent(videoId, null, context)
        } else {
            zumbaIntentFactory.library(context)
        }
    }

    private fun DeeplinkParams.isMoveVideos(): Boolean {
        // Either action name matches, so both link forms reach this handler with the same gating.
        return containsOpenAction(DeeplinkActions.MOVE_VIDEOS) || containsOpenAction(DeeplinkActions.MOVE_VIDEO)
    }
    
    override suspend fun canHandle(params: DeeplinkParams): MoveVideosData? {
        return if (params.isMoveVideos() && userState is LoggedInUser && hasMovementCoursePack) {
            val videoId = params["videoId"]
            MoveVideosData(videoId = videoId)
        } else null
    }
}
