/*
 * Decides whether the blood glucose widget should show, and keeps the answer in a preferences
 * DataStore so that a recent check is reused instead of querying again. Two flows read from the
 * DataStore, the last sync time and whether logs were found, and they feed shouldShowWidget. It
 * either trusts the stored flag or calls hasLogsForPeriod. That helper runs a one-item GraphQL
 * measurement query and writes both values back, which makes the flows emit again and re-runs the
 * decision. A separate flow reports whether the glucose monitor tool is pinned.
 */
package com.solveren.diabetesmanagement.trends

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey

import com.apollographql.apollo.api.Optional
import com.solveren.account.AccessCodeRepo
import com.solveren.di.DiabetesManagementPreferences
import com.solveren.diabetesmanagement.BloodGlucoseMeasurementDataListQuery
import com.solveren.graphql.GraphqlService
import com.solveren.logger.NoomLogger
import com.solveren.system.Clock
import com.solveren.userTools.PinState
import com.solveren.userTools.ToolType
import com.solveren.userTools.UserToolsRepo
import com.solveren.util.time.toCurrentLocalDateTime

import java.time.Instant
import java.time.LocalDateTime

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

@Singleton
class BloodGlucoseGraphVisibilityRepositoryImpl @Inject constructor(
    userToolsRepo: UserToolsRepo,
    private val graphqlService: GraphqlService,
    private val accessCodeRepo: AccessCodeRepo,
    @DiabetesManagementPreferences private val preferences: DataStore<Preferences>,
    private val clock: Clock
) : BloodGlucoseGraphVisibilityRepository {

    /**
     * Turns the stored epoch milliseconds into a LocalDateTime, and is null while no sync time is
     * stored. distinctUntilChanged stops edits that leave this value unchanged from re-running the
     * combine.
     */
    private val lastSyncDate: Flow<LocalDateTime?> = preferences.data
        .map { it[lastSyncDateKey] }
        .map { it?.let { longDate -> Instant.ofEpochMilli(longDate).toCurrentLocalDateTime() } }
        .distinctUntilChanged()

    /**
     * Holds the result of the last successful query, and is null if it was never stored. The
     * recent-sync branch reads null as false.
     */
    private val hadLogsInPast: Flow<Boolean?> = preferences.data
        .map { it[logsInThePastKey] }
        .distinctUntilChanged()

    /**
     * True only when the tool states contain a GlucoseMonitor entry whose pin state is Pinned. A
     * missing entry gives false.
     */
    private val isToolPinned: Flow<Boolean> = userToolsRepo.toolStates()
        .map { it[ToolType.GlucoseMonitor]?.pinState is PinState.Pinned }

    override fun isToolPinned() = isToolPinned

    /**
     * Each emission of either stored flow re-runs the decision. The network query, when one is
     * needed, runs inside the combine lambda.
     */
    override suspend fun shouldShowWidget(): Flow<Boolean> {

        return combine(lastSyncDate, hadLogsInPast) { syncDate, logsInPast ->
            when {
                // With no stored sync, it queries the last 30 days: if now is day 31, the window
                // starts at day 1. A failed query yields false and stores nothing, so nothing
                // re-triggers the check until the preferences change.
                syncDate == null -> {
                    hasLogsForPeriod(clock.dateTime.minusDays(MONTH_DAYS), clock.dateTime).getOrElse { false }
                }

                (clock.dateTime.minusDays(WEEK_DAYS)..clock.dateTime).contains(syncDate) -> {
                    // A sync within the last 7 days, both bounds included, reuses the stored flag
                    // with no network call.
                    logsInPast ?: false
                }

                else -> {
                    // Look back no further than one month, and over the whole month while the
                    // stored flag is true, as the logs behind it may predate the sync
                    val syncFrom = if (logsInPast == true) clock.dateTime.minusDays(MONTH_DAYS)
                        else syncDate.coerceAtLeast(clock.dateTime.minusDays(MONTH_DAYS))
                    // An older sync queries from it, clamped to 30 days back, up to now, the time
                    // stored as the new sync. Example: Wednesday now, sync 10 days ago, so it
                    // checks from then to now.
                    hasLogsForPeriod(syncFrom, clock.dateTime).getOrElse { false }
                }
            }
        }
    }

    /**
     * Asks whether any measurement lies between the two dates and wraps the outcome in a Result.
     * On success it also saves the current instant as the sync time, together with the answer.
     */
    private suspend fun hasLogsForPeriod(startDate: LocalDateTime, endDate: LocalDateTime): Result<Boolean> {
        val accessCode = try {
            // checkNotNull turns a null access code into an IllegalStateException. That exception
            // is logged and reported as a failure, and no query runs.
            checkNotNull(accessCodeRepo.accessCode()).value
        } catch (e: IllegalStateException) {
            NoomLogger.log(e)
            return Result.failure(IllegalStateException("Missing access code"))
        }

        // runCatching turns a null response (through the !!), GraphQL errors or a failed
        // preferences write into a failure. Cancellation is rethrown afterwards so that coroutine
        // cancellation still propagates.
        return kotlin.runCatching {
            graphqlService.query(
                BloodGlucoseMeasurementDataListQuery(
                    accessCode = accessCode,
                    startDate = startDate,
                    endDate = endDate,
                    limit = Optional.present(1)
                )
            )!!
                .dataAssertNoErrors
                .measurementDataList.measurements
                .isNotEmpty()
                .also {
                    // The edit re-emits preferences.data, so the combine re-runs; with a fresh
                    // timestamp it takes the cached-flag branch instead of querying again.
                    preferences.edit { prefs ->
                        prefs[lastSyncDateKey] = clock.instant.toEpochMilli()
                        // Written in the same edit as the timestamp, so readers never see one
                        // value updated without the other.
                        prefs[logsInThePastKey] = it
                    }
                }
        }.onFailure { if (it is CancellationException) throw it }
    }

    /**
     * These key names are the stored identifiers, so renaming them would leave previously saved
     * values unread.
     */
    private companion object {
        val logsInThePastKey = booleanPreferencesKey("BloodGlucosePreferences#had_logs_in_past")
        val lastSyncDateKey = longPreferencesKey("BloodGlucosePreferences#last_sync_date")

        /**
         * Day counts passed to minusDays: 30 bounds the query window, and 7 is how long a stored
         * answer is trusted.
         */
        const val MONTH_DAYS = 30L
        const val WEEK_DAYS = 7L
    }
}
