/*
 * Declares the workout analytics events a client reports: opening, link clicks, workout start and
 * finish, challenge lifecycle and favorite changes. Every event except trackOpen suspends, so it
 * must be called from a coroutine. All entity details are nullable, so events can still be sent
 * when data is missing.
 */
package com.solveren.exercise.video.fiton.data

interface WorkoutAnalyticsClient {

    /**
     * Not a suspend function, so it can be called outside a coroutine.
     */
    fun trackOpen()

    suspend fun trackClick(
        url: String,
    )

    suspend fun trackWorkoutFinished(
        id: Int?,
        name: String?,
        categoryName: String?,
        durationSeconds: Int?,
        isCompleted: Boolean?,
    )

    suspend fun trackWorkoutStarted(
        id: Int?,
        name: String?,
        categoryName: String?,
    )

    suspend fun trackChallengeStarted(
        id: Int?,
        name: String?,
    )

    suspend fun trackChallengeCompleted(
        id: Int?,
        name: String?,
    )

    suspend fun trackChallengeLeft(
        id: Int?,
        name: String?,
    )

    suspend fun trackWorkoutFavoriteAdded(
        id: Int?,
        name: String?,
    )

    suspend fun trackWorkoutFavoriteRemoved(
        id: Int?,
        name: String?,
    )
}
