/*
 * Copies blood glucose readings from Health Connect into the glucose monitor repository and
 * remembers how far the last sync reached. syncBloodGlucose runs fetchBloodGlucoseData and then
 * submitBloodGlucoseEvents. The fetch checks the feature flag and read permission, picks a time
 * window and reads the records. The submit turns each record into a BloodGlucoseLog, enqueues the
 * logs and stores the window's end as the new last sync time. That time lives in the preferences
 * DataStore as epoch millis and is read back through lastSyncDate as a UTC LocalDateTime.
 */
package com.solveren.diabetesmanagement.healthconnect

import androidx.compose.runtime.internal.StabilityInferred
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import com.solveren.contracts.android.feature_flags.FeatureFlagKeyProto
import com.solveren.di.DiabetesManagementPreferences
import com.solveren.diabetesmanagement.glucosemonitor.model.BloodGlucoseLog
import com.solveren.diabetesmanagement.glucosemonitor.model.ContextItem
import com.solveren.diabetesmanagement.glucosemonitor.repo.GlucoseMonitorRepository
import com.solveren.diabetesmanagement.log.MealCategory
import com.solveren.diabetesmanagement.log.MealMeasurementContext
import com.solveren.diabetesmanagement.log.MeasurementContext
import com.solveren.diabetesmanagement.log.MoreOptions
import com.solveren.diabetesmanagement.log.OtherMeasurementContext
import com.solveren.healthconnect.data.HealthConnectManager
import com.solveren.healthconnect.diabetessync.HealthConnectBloodGlucose
import com.solveren.measurement.ConcentrationMass
import com.solveren.measurement.Measurement
import com.solveren.parameters.Parameters
import com.solveren.parameters.featureFlag
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

@StabilityInferred(parameters = 8)
internal class DiabetesHealthConnectRepositoryImpl @Inject constructor(
    val parameters: Parameters,
    @DiabetesManagementPreferences private val preferences: DataStore<Preferences>,
    private val healthConnectManager: HealthConnectManager,
    private val repo: GlucoseMonitorRepository,
) : DiabetesHealthConnectRepository {

    private val Parameters.isReadBloodGlucoseHealthConnectEnabled by featureFlag(FeatureFlagKeyProto.Value.HEALTH_CONNECT_BLOOD_GLUCOSE_READ)

    private val systemZoneOffset = ZoneId.systemDefault()

    /**
     * Emits null while no timestamp is stored. distinctUntilChanged drops repeated equal values,
     * so collectors only see real changes.
     */
    override val lastSyncDate: Flow<LocalDateTime?> = preferences.data.map { prefs ->
        prefs[lastSyncTimestamp]
    }.map { timestamp ->
        timestamp?.let {
            Instant.ofEpochMilli(it).toLocalDateTimeInUtc()
        }
    }.distinctUntilChanged()

    /**
     * This and toLocalDateTimeInUtc both use UTC, so a value written and read back is unchanged;
     * epoch millis 0 maps to 1970-01-01T00:00.
     */
    private fun LocalDateTime.toEpochMillisInUtc(): Long {
        return this.toInstant(ZoneOffset.UTC).toEpochMilli()
    }

    private fun Instant.toLocalDateTimeInUtc(): LocalDateTime {
        return this.atZone(ZoneOffset.UTC).toLocalDateTime()
    }


    private fun HealthConnectBloodGlucose.toLog(): BloodGlucoseLog {
        val concentration =
            Measurement(inMilligramsPerDeciliter, ConcentrationMass.MilligramsPerDeciliter)
        // Uses the record's own offset when it has one, otherwise the device's default zone.
        val time = this.time.atZone(this.zoneOffset ?: systemZoneOffset)
        val item = toMealContext(
            mealType,
            relationToMeal,
        )
        return BloodGlucoseLog(
            id = uuid,
            measurement = concentration,
            measurementTime = time,
            measurementContext = item,
        )
    }

    // Health Connect relation-to-meal values: 2 fasting, 3 before meal, 4 after meal.
    // Meal type values: 1 breakfast, 2 lunch, 3 dinner, 4 snack.
    private fun toMealContext(mealType: Int, relationToMeal: Int): ContextItem? {
        // Relation 2 returns a Fasting context paired with MoreOptions, whatever the meal type.
        // Relations 3 and 4 go on to need a known meal type. Relation 3 with meal type 2 gives
        // ContextItem(Before, Lunch), while relation 4 with meal type 0 gives null. Any other
        // relation value gives no context at all.
        val context: MeasurementContext = when (relationToMeal) {
            2 -> {
                return ContextItem(
                    OtherMeasurementContext.Fasting,
                    MoreOptions
                )
            }
            3 -> MealMeasurementContext.Before
            4 -> MealMeasurementContext.After
            else -> return null
        }
        val mealCategory = when (mealType) {
            1 -> MealCategory.Breakfast
            2 -> MealCategory.Lunch
            3 -> MealCategory.Dinner
            // The single Health Connect snack value always maps to AfternoonSnack.
            4 -> MealCategory.AfternoonSnack
            else -> null // Return null when no mealCategory match
        }
        if (mealCategory == null) return null
        return ContextItem(context, mealCategory)
    }

    override suspend fun fetchBloodGlucoseData(
        timeRange: ClosedRange<Instant>?,
    ): Result<BloodGlucoseSyncData> {

        // The return statements inside this lambda leave the whole function, so they skip
        // runCatching. Only exceptions thrown by the calls become generic failures.
        return runCatching {
            if (!parameters.isReadBloodGlucoseHealthConnectEnabled) {
                return Result.failure(HealthConnectSyncException.FeatureDisabled())
            }

            if (!healthConnectManager.hasReadBloodGlucosePermission()) {
                return Result.failure(HealthConnectSyncException.PermissionDenied())
            }

            // The default window is built in UTC LocalDateTime and converted with the UTC offset,
            // the same offset used when the timestamp is stored.
            val timeRangeToFetch = timeRange ?: getSyncTimeRange().let { range ->
                range.start.toInstant(ZoneOffset.UTC)..range.endInclusive.toInstant(ZoneOffset.UTC)
            }
            val bloodGlucoseData = healthConnectManager.getBloodGlucoseRecords(timeRangeToFetch)

            // A read failure leaves the function here wrapped in DataFetchFailed, so the
            // getOrThrow below only runs on success.
            bloodGlucoseData.onFailure { error ->
                return Result.failure(HealthConnectSyncException.DataFetchFailed(error))
            }

            BloodGlucoseSyncData(
                timeRangeToFetch,
                bloodGlucoseData.getOrThrow()
            )
        }
    }

    override suspend fun getSyncTimeRange(): ClosedRange<LocalDateTime> {
        val endTimeRange = LocalDateTime.now(ZoneOffset.UTC)
        val lastSyncDate = lastSyncDate.first()
        // With nothing stored, the window is the last 30 days up to now. After a sync, it starts
        // at the previous window's end.
        val startDateTimeRange = lastSyncDate ?: endTimeRange.minusDays(TIME_LIMIT_FETCH_DATA)
        return startDateTimeRange..endTimeRange
    }

    override suspend fun submitBloodGlucoseEvents(
        data: BloodGlucoseSyncData,
    ): Result<Unit> {

        return runCatching {
            if (!parameters.isReadBloodGlucoseHealthConnectEnabled) {
                return Result.failure(HealthConnectSyncException.FeatureDisabled())
            }

            val logs = data.records.map {
                it.toLog()
            }
            // The timestamp is written only after enqueueLogs returns. If that call throws, the
            // next default sync covers the same records again.
            repo.enqueueLogs(logs)

            // The window's end becomes the next default start, so back-to-back default syncs leave
            // no gap.
            updateLastSyncTimestamp(data.timeRange.endInclusive.toLocalDateTimeInUtc())
        }
    }

    override suspend fun syncBloodGlucose(
        timeRange: ClosedRange<Instant>?,
    ): Result<Unit> {
        return runCatching {
            val fetchResult = fetchBloodGlucoseData(timeRange)
            // Fetch failures, such as FeatureDisabled or PermissionDenied, are passed on
            // unchanged.
            fetchResult.onFailure {
                return Result.failure(it)
            }
            // A submit failure is likewise returned as it is, not wrapped again.
            submitBloodGlucoseEvents(fetchResult.getOrThrow()).getOrElse {
                return Result.failure(
                    it
                )
            }
        }
    }



    override suspend fun updateLastSyncTimestamp(timestamp: LocalDateTime) {
        preferences.edit { prefs ->
            prefs[lastSyncTimestamp] = timestamp.toEpochMillisInUtc()
        }
    }


    companion object {
        private val lastSyncTimestamp =
            longPreferencesKey("BloodGlucosePreferences#last_sync_with_ghc_timestamp")
        /**
         * Counted in days by getSyncTimeRange.
         */
        private const val TIME_LIMIT_FETCH_DATA = 30L
    }
}
