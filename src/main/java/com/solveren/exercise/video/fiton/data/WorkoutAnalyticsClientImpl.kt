/*
 * Turns fitness-library, workout and challenge user actions into analytics events and hands each
 * one to the injected InternalAnalyticsClient. Library-open and button-tap events are built only
 * from constructor-injected values and the URL. Every challenge and workout event first waits for
 * one value from the GUID repository's flow and sends it as the hashed access code. Each nullable
 * argument that is null is replaced by the value that a default-constructed proto of the same type
 * holds for that field, so callers may pass partial data. If the GUID flow yields nothing, the
 * event is skipped and no error is raised.
 */
package com.solveren.exercise.video.fiton.data

import android.net.Uri

import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.fitness_library.FitnessLibraryOpenedProto
import com.solveren.contracts.android.events.app.fiton.FitonChallengeCompletedProto
import com.solveren.contracts.android.events.app.fiton.FitonChallengeLeftProto
import com.solveren.contracts.android.events.app.fiton.FitonChallengeStartedProto
import com.solveren.contracts.android.events.app.fiton.FitonWorkoutFavoriteAddedProto
import com.solveren.contracts.android.events.app.fiton.FitonWorkoutFavoriteRemovedProto
import com.solveren.contracts.android.events.app.fiton.FitonWorkoutFinishedProto
import com.solveren.contracts.android.events.app.fiton.FitonWorkoutStartedProto
import com.solveren.fitnessworkouts.analytics.buttonName

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.flow.firstOrNull

class WorkoutAnalyticsClientImpl @Inject constructor(
    private val client: InternalAnalyticsClient,
    private val library: LibrarySource,
    @Named("source") private val openSource: String,
    private val guidRepository: GuidRepository
) : WorkoutAnalyticsClient {
    /**
     * Runs without a GUID and without suspending. Through mapDeeplink, the deeplink field is
     * "muscledefense" for LibrarySource.MuscleDefense and null for any other source.
     */
    override fun trackOpen() {
        client.track(
            AppEventProto.EventType.FitnessLibraryOpened(
                FitnessLibraryOpenedProto(
                    openSource,
                    mapDeeplink(library)
                )
            )
        )
    }

    /**
     * Only URLs for which buttonName() returns non-null produce an event, and other URLs are
     * ignored. The tap is reported under that name, with the FitOn vendor and the Move screen
     * context that tapped builds.
     */
    override suspend fun trackClick(url: String) {
        (Uri.parse(url)).buttonName()?.let { name ->
            client.track(tapped(name.name))
        }
    }

    override suspend fun trackChallengeCompleted(id: Int?, name: String?) {
        // firstOrNull suspends until the GUID flow emits once, takes that value and stops
        // collecting. If the flow completes empty, the method returns before tracking anything.
        // The same guard opens every challenge and workout method below.
        val sessionId = guidRepository.guid().firstOrNull() ?: return

        // A null id or name falls back to the matching field of a fresh default
        // FitonChallengeCompletedProto. For example, a call with (null, "Core") sends the default
        // id with the name "Core".
        client.track(
            AppEventProto.EventType.FitonChallengeCompleted(
                FitonChallengeCompletedProto(
                    fitonChallengeId = id ?: FitonChallengeCompletedProto().fitonChallengeId,
                    fitonChallengeName = name ?: FitonChallengeCompletedProto().fitonChallengeName,
                    hashedAccessCode = sessionId
                )
            )
        )
    }

    override suspend fun trackChallengeLeft(id: Int?, name: String?) {
        val sessionId = guidRepository.guid().firstOrNull() ?: return

        client.track(
            AppEventProto.EventType.FitonChallengeLeft(
                FitonChallengeLeftProto(
                    fitonChallengeId = id ?: FitonChallengeLeftProto().fitonChallengeId,
                    fitonChallengeName = name ?: FitonChallengeLeftProto().fitonChallengeName,
                    hashedAccessCode = sessionId
                )
            )
        )
    }

    override suspend fun trackChallengeStarted(id: Int?, name: String?) {
        val sessionId = guidRepository.guid().firstOrNull() ?: return

        client.track(
            AppEventProto.EventType.FitonChallengeStarted(
                FitonChallengeStartedProto(
                    fitonChallengeId = id ?: FitonChallengeStartedProto().fitonChallengeId,
                    fitonChallengeName = name ?: FitonChallengeStartedProto().fitonChallengeName,
                    hashedAccessCode = sessionId
                )
            )
        )
    }

    /**
     * Workout favorites fill the workout id and name fields instead of the challenge fields, and
     * use the same GUID guard and default fallback.
     */
    override suspend fun trackWorkoutFavoriteAdded(id: Int?, name: String?) {
        val sessionId = guidRepository.guid().firstOrNull() ?: return

        client.track(
            AppEventProto.EventType.FitonWorkoutFavoriteAdded(
                FitonWorkoutFavoriteAddedProto(
                    fitonWorkoutId = id ?: FitonWorkoutFavoriteAddedProto().fitonWorkoutId,
                    fitonWorkoutName = name ?: FitonWorkoutFavoriteAddedProto().fitonWorkoutName,
                    hashedAccessCode = sessionId
                )
            )
        )
    }

    override suspend fun trackWorkoutFavoriteRemoved(id: Int?, name: String?) {
        val sessionId = guidRepository.guid().firstOrNull() ?: return

        client.track(
            AppEventProto.EventType.FitonWorkoutFavoriteRemoved(
                FitonWorkoutFavoriteRemovedProto(
                    fitonWorkoutId = id ?: FitonWorkoutFavoriteRemovedProto().fitonWorkoutId,
                    fitonWorkoutName = name ?: FitonWorkoutFavoriteRemovedProto().fitonWorkoutName,
                    hashedAccessCode = sessionId
                )
            )
        )
    }

    /**
     * Each of the five nullable arguments falls back on its own to the default proto's field. For
     * example, a null categoryName with a known id still sends that id.
     */
    override suspend fun trackWorkoutFinished(
        id: Int?,
        name: String?,
        categoryName: String?,
        durationSeconds: Int?,
        isCompleted: Boolean?
    ) {
        val sessionId = guidRepository.guid().firstOrNull() ?: return

        client.track(
            AppEventProto.EventType.FitonWorkoutFinished(
                FitonWorkoutFinishedProto(
                    fitonWorkoutId = id ?: FitonWorkoutFinishedProto().fitonWorkoutId,
                    fitonWorkoutName = name ?: FitonWorkoutFinishedProto().fitonWorkoutName,
                    fitonWorkoutCategoryName = categoryName ?: FitonWorkoutFinishedProto().fitonWorkoutCategoryName,
                    fitonWorkoutDurationMinutes = durationSeconds ?: FitonWorkoutFinishedProto().fitonWorkoutDurationMinutes,
                    fitonWorkoutCompleted = isCompleted ?: FitonWorkoutFinishedProto().fitonWorkoutCompleted,
                    hashedAccessCode = sessionId
                )
            )
        )
    }

    /**
     * Uses the same GUID guard and default fallback as the finished event, but carries only id,
     * name and category.
     */
    override suspend fun trackWorkoutStarted(id: Int?, name: String?, categoryName: String?) {
        val sessionId = guidRepository.guid().firstOrNull() ?: return

        client.track(
            AppEventProto.EventType.FitonWorkoutStarted(
                FitonWorkoutStartedProto(
                    fitonWorkoutId = id ?: FitonWorkoutStartedProto().fitonWorkoutId,
                    fitonWorkoutName = name ?: FitonWorkoutStartedProto().fitonWorkoutName,
                    fitonWorkoutCategoryName = categoryName ?: FitonWorkoutStartedProto().fitonWorkoutCategoryName,
                    hashedAccessCode = sessionId
                )
            )
        )
    }
}
