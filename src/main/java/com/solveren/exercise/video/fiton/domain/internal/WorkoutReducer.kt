/*
 * Turns workout-screen actions into a new WorkoutState and queues side effects on an
 * EffectBuilder. Open records analytics and subscribes to a flow that combines the browse URL with
 * the MuscleDefense feature flag; each emission comes back as a Loaded action that replaces the
 * state with Content. PageLoad and Navigated only change a Content state, and a Loading state
 * passes through unchanged. JsonMessage parses page messages, sends each one to analytics, and
 * logs a finished workout as an exercise. Navigate stores an Intent in Content until Navigated
 * sets it back to null.
 */
package com.solveren.exercise.video.fiton.domain.internal

import android.content.Intent
import com.solveren.exercise.video.fiton.data.FitOnMessage
import com.solveren.exercise.video.fiton.data.FitOnMessage.ChallengeComplete
import com.solveren.exercise.video.fiton.data.FitOnMessage.ChallengeLeave
import com.solveren.exercise.video.fiton.data.FitOnMessage.ChallengeStart
import com.solveren.exercise.video.fiton.data.FitOnMessage.WorkoutFavoriteAdd
import com.solveren.exercise.video.fiton.data.FitOnMessage.WorkoutFavoriteRemove
import com.solveren.exercise.video.fiton.data.FitOnMessage.WorkoutFinish
import com.solveren.exercise.video.fiton.data.FitOnMessage.WorkoutStart
import com.solveren.exercise.video.fiton.data.GetIntentForUrl
import com.solveren.exercise.video.fiton.data.GetWebBrowseUrl
import com.solveren.exercise.video.fiton.data.LogExercise
import com.solveren.exercise.video.fiton.data.WorkoutAnalyticsClient
import com.solveren.exercise.video.fiton.domain.BrowseState
import com.solveren.exercise.video.fiton.domain.internal.WorkoutAction.JsonMessage
import com.solveren.exercise.video.fiton.domain.internal.WorkoutAction.Loaded
import com.solveren.exercise.video.fiton.domain.internal.WorkoutAction.Navigate
import com.solveren.exercise.video.fiton.domain.internal.WorkoutAction.Navigated
import com.solveren.exercise.video.fiton.domain.internal.WorkoutAction.Open
import com.solveren.exercise.video.fiton.domain.internal.WorkoutAction.PageLoad
import com.solveren.fitnessworkouts.features.WorkoutLibraryFeature
import com.solveren.fitnessworkouts.features.WorkoutLibraryFeatures
import com.solveren.fitnessworkouts.features.hasFeature
import com.solveren.logger.NoomLogger
import com.solveren.system.Clock
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.subscribe
import com.solveren.tea.reducers.Reducer
import com.squareup.moshi.JsonAdapter
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * The reducer's own fields are read-only, so each result depends only on the incoming state, the
 * action and these injected collaborators.
 */
internal class WorkoutReducer @Inject constructor(
    private val analyticsClient: WorkoutAnalyticsClient,
    private val getIntentForUrl: GetIntentForUrl,
    private val getWebBrowseUrl: GetWebBrowseUrl,
    private val logExercise: LogExercise,
    private val jsonAdapter: JsonAdapter<FitOnMessage>,
    private val clock: Clock,
    private val workoutFeatures: WorkoutLibraryFeatures
) : Reducer<WorkoutState, WorkoutAction> {

    /**
     * Hands the receiver-style override to the private overload, so the builder becomes an
     * ordinary parameter.
     */
    override fun EffectBuilder<WorkoutAction>.reduce(state: WorkoutState, action: WorkoutAction): WorkoutState =
        reduce(this, state, action)

    /**
     * Without a distinct JVM name, this would clash with the extension override, which compiles to
     * the same parameter list.
     */
    @JvmName("reduceWith")
    private fun reduce(
        effectBuilder: EffectBuilder<WorkoutAction>,
        state: WorkoutState,
        action: WorkoutAction
    ): WorkoutState = when (action) {
        Open -> {
            effectBuilder.analytics { trackOpen() }
            // distinctUntilChanged skips repeated equal URLs, but a change in the feature flag
            // still emits. Every Loaded builds a fresh Content with a null title and LOADING,
            // which discards the earlier title.
            effectBuilder.subscribe {
                combine(
                    getWebBrowseUrl().distinctUntilChanged(),
                    workoutFeatures.hasFeature(WorkoutLibraryFeature.MuscleDefense)
                ) { getWebBrowseUrlResult, hasFeatureResult ->
                    Loaded(getWebBrowseUrlResult, BrowseState.LOADING, hasFeatureResult)
                }
            }
            // Open does not change the state itself; Content appears only when the first Loaded
            // arrives.
            state
        }
        is Loaded -> WorkoutState.Content(
            url = action.url,
            title = null,
            browseState = action.browseState,
            hasMuscleDefenseFeature = action.hasMuscleDefenseFeature
        )
        is PageLoad -> when (state) {
            is WorkoutState.Content -> state.updateWith(action)
            // Page events that arrive before the first Loaded are dropped.
            WorkoutState.Loading -> state
        }
        is JsonMessage -> {
            // If parsing fails or yields null, the block never runs and no effects are queued.
            action.message { message ->
                val hasMuscleDefenseFeature = (state as? WorkoutState.Content)?.hasMuscleDefenseFeature ?: false
                // Every parsed message goes to analytics, but log acts only on WorkoutFinish.
                effectBuilder.exercises {
                    log(message, hasMuscleDefenseFeature)
                }
                effectBuilder.analytics {
                    track(message)
                }
            }
            state
        }
        is Navigate -> {
            effectBuilder.analytics { trackClick(action.url) }
            // The click is tracked in any state, but getIntentForUrl is called only when the state
            // is Content.
            state.navigation { getIntentForUrl(action.url) }
        }
        is Navigated -> state.navigation { null }
    }

    private inline fun EffectBuilder<*>.analytics(
        crossinline block: suspend WorkoutAnalyticsClient.() -> Unit
    ) = fireAndForget { analyticsClient.block() }

    private fun WorkoutState.Content.updateWith(action: PageLoad): WorkoutState.Content {
        // A title that looks like a URL keeps the previous title.
        val title = action.title?.takeUnless { isUrl(it) } ?: title
        // hasTitle looks at the merged title, so a title kept from an earlier load still moves the
        // state to LOADED.
        val browseState = action.browseState(hasTitle = !title.isNullOrEmpty()) ?: browseState
        return copy(title = title, browseState = browseState)
    }

    /**
     * A video path wins even without a title. A null result leaves the current browse state as it
     * is.
     */
    private fun PageLoad.browseState(hasTitle: Boolean) = when {
        isVideo(url) -> BrowseState.PLAYING
        hasTitle -> BrowseState.LOADED
        else -> null
    }

    private inline fun EffectBuilder<*>.exercises(crossinline block: suspend LogExercise.() -> Unit) {
        fireAndForget { logExercise.block() }
    }

    private fun isVideo(url: String): Boolean {
        val path = url.toHttpUrlOrNull()?.encodedPath
        return path?.startsWith("/mobile/inprogress") == true
    }

    private suspend fun LogExercise.log(message: FitOnMessage, hasMuscleDefenseFeature: Boolean) {
        if (message is WorkoutFinish) {
            // The current time in epoch milliseconds is passed to mapDomain. If mapDomain returns
            // null, nothing is logged.
            val exercise = message.mapDomain(clock.instant.toEpochMilli()) ?: return
            this(exercise, hasMuscleDefenseFeature)
        }
    }

    private fun JsonMessage.message(
        block: (message: FitOnMessage) -> Unit
    ) = parse(message)?.let(block)

    /**
     * The lambda runs only for Content, so in any other state no Intent is built.
     */
    private fun WorkoutState.navigation(navigation: () -> Intent?) = when (this) {
        is WorkoutState.Content -> copy(navigation = navigation())
        else -> this
    }

    /**
     * runCatching turns adapter exceptions from malformed JSON into a logged failure and null.
     */
    private fun parse(json: String): FitOnMessage? = runCatching {
        jsonAdapter.fromJson(json)
    }.onFailure { NoomLogger.log(it) }.getOrNull()

    /**
     * When attributes is null, every tracker call receives only null arguments.
     */
    private suspend fun WorkoutAnalyticsClient.track(message: FitOnMessage) = when (message) {
        is ChallengeComplete -> with(message.attributes) {
            trackChallengeCompleted(this?.id, this?.name)
        }
        is ChallengeLeave -> with(message.attributes) {
            trackChallengeLeft(this?.id, this?.name)
        }
        is ChallengeStart -> with(message.attributes) {
            trackChallengeStarted(this?.id, this?.name)
        }
        is WorkoutFavoriteAdd -> with(message.attributes) {
            trackWorkoutFavoriteAdded(this?.id, this?.name)
        }
        is WorkoutFavoriteRemove -> with(message.attributes) {
            trackWorkoutFavoriteRemoved(this?.id, this?.name)
        }
        is WorkoutFinish -> with(message.attributes) {
            trackWorkoutFinished(this?.id, this?.name, this?.category, this?.duration, this?.complete)
        }
        is WorkoutStart -> with(message.attributes) {
            trackWorkoutStarted(this?.id, this?.name, this?.category)
        }
    }

    companion object {
        private val URL_MATCHER = Regex("^(https?://|([-a-zA-Z0-9]+\\.)+).*$")

        /**
         * matches needs the whole string to fit the pattern, not just part of it.
         */
        internal fun isUrl(string: String) = string.matches(URL_MATCHER)
    }
}
