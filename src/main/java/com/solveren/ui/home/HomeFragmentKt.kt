package com.solveren.ui.home

import com.solveren.featureblocking.SoftBlockedFeature
import com.solveren.fitnessworkouts.data.WorkoutMedia
import com.solveren.home.NavigationIntent
import com.solveren.home.viewstate.TrackerViewState
import com.solveren.logger.NoomLogger
import kotlin.coroutines.cancellation.CancellationException

/**
 * Returns the location override if set, otherwise the location of the first web-link media
 * of the recommended workout's video, or null if there is none.
 */
internal fun NavigationIntent.RecommendedWorkout.location(): String? = locationOverride
    ?: video.media.firstOrNull { it.type == WorkoutMedia.Type.WEBLINK }?.location

/**
 * Runs [block] and logs any failure other than cancellation instead of propagating it.
 */
suspend inline fun NoomLogger.runLogging(crossinline block: suspend () -> Unit) {
    // crossinline forbids non-local returns from block, so control always passes through this try.
    try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        log(t)
    }
}

/**
 * Only Meal, Water and Weight trackers carry a soft-blocked feature; every other tracker type
 * yields null.
 */
internal fun TrackerViewState.toSoftBlockedFeature(): SoftBlockedFeature? =
    when (this) {
        is TrackerViewState.Meal -> softBlockedFeature
        is TrackerViewState.Water -> softBlockedFeature
        is TrackerViewState.Weight -> softBlockedFeature
        else -> null
    }
