package com.solveren.diabetesmanagement.healthconnect

import java.time.Instant
import java.time.LocalDateTime
import kotlin.ranges.ClosedRange
import kotlinx.coroutines.flow.Flow

/**
 * Repository for syncing Health Connect blood glucose data.
 */
interface DiabetesHealthConnectRepository {

    /**
     * An observable flow of the date and time of the last sync; null until the first sync.
     */
    val lastSyncDate: Flow<LocalDateTime?>

    /**
     * The time range that needs to be synced.
     *
     * @return a [ClosedRange] of [LocalDateTime] that needs to be synced or null if not required.
     */
    suspend fun getSyncTimeRange(): ClosedRange<LocalDateTime>?

    /**
     * Update the last sync timestamp.
     *
     * @param timestamp The date and time the last sync completed
     */
    suspend fun updateLastSyncTimestamp(timestamp: LocalDateTime)

    /**
     * Fetch blood glucose data from Health Connect for the specified time range.
     *
     * This is an intermediate step that only fetches data from Health Connect without submitting.
     *
     * @param timeRange time range to fetch. If null, uses default range
     * @return A result of
     * [BloodGlucoseSyncData] containing the fetched data, or an exception.
     */
    suspend fun fetchBloodGlucoseData(
        timeRange: ClosedRange<Instant>? = null,
    ): Result<BloodGlucoseSyncData>

    /**
     * Submit fetched blood glucose data to the Diabetes Management system.
     *
     * @param data Fetched blood glucose data to submit
     * @return A result of `Unit` on success or exception on error
     */
    suspend fun submitBloodGlucoseEvents(data: BloodGlucoseSyncData): Result<Unit>

    /**
     * Complete synchronization operation for blood glucose data.
     *
     * This combines fetching and submitting blood glucose data.
     *
     * @param timeRange time range to fetch. If null, uses default range
     * @return A result of `Unit` on success or exception on error
     */
    suspend fun syncBloodGlucose(timeRange: ClosedRange<Instant>? = null): Result<Unit>
}
