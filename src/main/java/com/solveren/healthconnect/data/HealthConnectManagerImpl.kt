/*
 * Implements the Health Connect manager on top of the Jetpack HealthConnectClient. Most data calls
 * run inside runCatching. They first resolve the client, which throws unless the SDK status is
 * available, and then check the needed permission. The request itself runs on the IO dispatcher,
 * so failures reach the caller as a failed Result. Permission checks fetch the granted set afresh
 * from the permission controller each time, and a failed fetch counts as nothing granted. Steps
 * are aggregated with one request per day, glucose is read across every page, and weight is read
 * as a single page.
 */
package com.solveren.healthconnect.data

import android.content.Context
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.HealthConnectFeatures
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.BloodGlucoseRecord
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.WeightRecord
import androidx.health.connect.client.records.metadata.DataOrigin
import androidx.health.connect.client.request.AggregateRequest
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.time.TimeRangeFilter
import com.solveren.healthconnect.diabetessync.HealthConnectBloodGlucose
import com.solveren.healthconnect.weightsync.HealthConnectWeight
import com.solveren.system.Clock
import com.solveren.system.PackageName
import com.solveren.util.coroutines.Io
import com.solveren.util.time.asSequence
import com.solveren.util.time.atEndOfDay
import dagger.Lazy
import java.time.Instant
import java.time.LocalDate
import javax.inject.Inject
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

const val HEALTH_CONNECT_PROVIDER_PACKAGE_NAME = "com.google.android.apps.healthdata"

/**
 * isStepsDataAvailable looks back this many days before today. Today is included, so it checks six
 * days.
 */
private const val STEPS_DATA_VALIDATION_PERIOD_DAYS = 5L

/**
 * The client is injected lazily, so it is only obtained through requireHealthConnectClient after
 * the SDK status check has passed.
 */
class HealthConnectManagerImpl @Inject constructor(
    private val healthConnectClient: Lazy<HealthConnectClient>,
    private val context: Context,
    @Io private val ioDispatcher: CoroutineDispatcher,
    private val clock: Clock,
    private val recordsPermissionsProvider: HealthConnectRecordsPermissionsProvider,
) : HealthConnectManager {

    override fun isHealthConnectAvailable(): Boolean {
        return getHealthConnectStatus() == HealthConnectStatus.Available
    }

    override fun getHealthConnectStatus(): HealthConnectStatus {
        // Any SDK status other than the three mapped ones throws IllegalStateException.
        // isHealthConnectAvailable and every client access then throw it as well.
        return when (val status = HealthConnectClient.getSdkStatus(context)) {
            HealthConnectClient.SDK_UNAVAILABLE -> HealthConnectStatus.Unavailable
            HealthConnectClient.SDK_UNAVAILABLE_PROVIDER_UPDATE_REQUIRED -> HealthConnectStatus.NotInstalledOrUpdateRequired
            HealthConnectClient.SDK_AVAILABLE -> HealthConnectStatus.Available
            else -> error("Unexpected Health Connect status: $status")
        }
    }

    /**
     * Adds the history and background read permissions only when the provider reports that feature
     * available. If the client cannot be reached, neither is added, and only the record read/write
     * permissions from the provider remain.
     */
    override fun getSupportedPermissions(): Set<String> {
        val historyPermission = if (isFeatureAvailable(HealthConnectFeatures.FEATURE_READ_HEALTH_DATA_HISTORY)) {
            HealthPermission.PERMISSION_READ_HEALTH_DATA_HISTORY
        } else {
            null
        }

        val backgroundPermission = if (isFeatureAvailable(HealthConnectFeatures.FEATURE_READ_HEALTH_DATA_IN_BACKGROUND)) {
            HealthPermission.PERMISSION_READ_HEALTH_DATA_IN_BACKGROUND
        } else {
            null
        }

        return setOfNotNull(historyPermission, backgroundPermission) + recordsPermissionsProvider.getReadWriteRecordsPermissions()
    }

    /**
     * Returns true only when every supported permission is granted. A failed grant query gives an
     * empty set, so the result is false unless the supported set is also empty.
     */
    override suspend fun hasAllPermissions(): Boolean {
        val supportedPermissions = getSupportedPermissions()
        val grantedPermissions = getGrantedPermissions()
        return supportedPermissions.all { it in grantedPermissions }
    }

    /**
     * Only record read permissions count here, not the history or background permissions.
     */
    override suspend fun hasAnyReadPermission(): Boolean {
        val readPermissions = recordsPermissionsProvider.getReadRecordsPermissions()
        val grantedPermissions = getGrantedPermissions()
        return readPermissions.any { it in grantedPermissions }
    }

    /**
     * Any failure, including Health Connect being unavailable, yields an empty set. Every
     * hasPermission-based check then returns false instead of throwing.
     */
    override suspend fun getGrantedPermissions(): Set<String> = try {
        requireHealthConnectClient().permissionController.getGrantedPermissions()
    } catch (throwable: Throwable) {
        emptySet()
    }

    override suspend fun hasReadWeightPermission(): Boolean {
        return hasPermission(recordsPermissionsProvider.getReadWeightPermission())
    }

    override suspend fun hasWriteWeightPermission(): Boolean {
        return hasPermission(recordsPermissionsProvider.getWriteWeightPermission())
    }

    override suspend fun hasReadBloodGlucosePermission(): Boolean {
        return hasPermission(recordsPermissionsProvider.getReadBloodGlucosePermission())
    }

    override suspend fun hasReadStepsPermission(): Boolean {
        return hasPermission(recordsPermissionsProvider.getReadStepsPermission())
    }

    /**
     * Example: with today as day D, it aggregates D-5 through D and returns true if any of those
     * days has a positive count. A failed query reads as no data.
     */
    override suspend fun isStepsDataAvailable(): Boolean {
        val endDate = clock.date
        val startDate = endDate.minusDays(STEPS_DATA_VALIDATION_PERIOD_DAYS)
        val dailySteps = getDailySteps(startDate..endDate).getOrNull().orEmpty()
        return dailySteps.any { it.count > 0 }
    }

    override suspend fun getDailySteps(range: ClosedRange<LocalDate>): Result<List<DailyStepsResult>> {
        return runCatching {
            val healthConnectClient = requireHealthConnectClient()
            requirePermission(recordsPermissionsProvider.getReadStepsPermission())

            withContext(ioDispatcher) {
                // Sends one aggregate request per date that the range yields, one after another,
                // so a seven-day range makes seven calls. Each day runs from its start to its end
                // in the clock's current zone.
                range.asSequence().toList().map { date ->
                    val startTime = date.atStartOfDay(clock.zonedDateTime.zone).toInstant()
                    val endTime = date.atEndOfDay(clock.zonedDateTime.zone).toInstant()

                    val aggregateRequest = AggregateRequest(
                        metrics = setOf(StepsRecord.COUNT_TOTAL),
                        timeRangeFilter = TimeRangeFilter.between(startTime, endTime),
                    )

                    val aggregateResponse = healthConnectClient.aggregate(aggregateRequest)

                    val sourcePackageNames = aggregateResponse.dataOrigins.map { dataOrigin ->
                        PackageName(dataOrigin.packageName)
                    }

                    // A day with no step data has a null total, which is reported as 0 together
                    // with whatever data origins came back.
                    DailyStepsResult(
                        date,
                        aggregateResponse[StepsRecord.COUNT_TOTAL]?.toInt() ?: 0,
                        sourcePackageNames,
                    )
                }
            }
        }
    }

    override suspend fun getBloodGlucoseRecords(
        timeRange: ClosedRange<Instant>,
    ): Result<List<HealthConnectBloodGlucose>> {
        return runCatching {
            val healthConnectClient = requireHealthConnectClient()
            requirePermission(recordsPermissionsProvider.getReadBloodGlucosePermission())

            withContext(ioDispatcher) {
                val timeFilter = TimeRangeFilter.between(timeRange.start, timeRange.endInclusive)
                // Reads every page, so glucose records beyond the first page are included before
                // each record is wrapped.
                healthConnectClient.fetchAllPages(timeFilter, BloodGlucoseRecord::class)
                    .map { HealthConnectBloodGlucose(it) }
            }
        }
    }

    override suspend fun getWeightRecords(
        timeRange: ClosedRange<Instant>,
    ): Result<List<HealthConnectWeight>> {
        return runCatching {
            val healthConnectClient = requireHealthConnectClient()

            // Without read permission only the app's own records can be read
            val dataOriginFilter = if (hasReadWeightPermission()) {
                // An empty origin filter returns records written by every app.
                emptySet()
            } else {
                setOf(DataOrigin(context.packageName))
            }

            withContext(ioDispatcher) {
                val timeFilter = TimeRangeFilter.between(timeRange.start, timeRange.endInclusive)
                // Reads one page of at most 1000 records, oldest first. The response's page token
                // is not followed.
                val readRequest = ReadRecordsRequest(
                    recordType = WeightRecord::class,
                    timeRangeFilter = timeFilter,
                    dataOriginFilter = dataOriginFilter,
                    ascendingOrder = true,
                    pageSize = 1000,
                    pageToken = null,
                )

                healthConnectClient.readRecords(readRequest)
                    .records
                    .map { HealthConnectWeight(it) }
            }
        }
    }

    override suspend fun writeWeightRecords(records: List<HealthConnectWeight>): Result<Unit> {
        return runCatching {
            // An empty list returns success before the client is touched. The call therefore
            // succeeds even when Health Connect is unavailable or the write permission is missing.
            if (records.isEmpty()) return@runCatching

            val healthConnectClient = requireHealthConnectClient()
            requirePermission(recordsPermissionsProvider.getWriteWeightPermission())

            withContext(ioDispatcher) {
                healthConnectClient.insertRecords(records.map { it.record })
            }
        }
    }

    override suspend fun deleteWeightRecords(records: List<HealthConnectWeight>): Result<Unit> {
        // Deletion goes only by client record id, so records without one are dropped. If none have
        // one, the call succeeds without checking availability or permission.
        val clientRecordIds = records.mapNotNull { it.record.metadata.clientRecordId }
        if (clientRecordIds.isEmpty()) return Result.success(Unit)

        return runCatching {
            val healthConnectClient = requireHealthConnectClient()
            requirePermission(recordsPermissionsProvider.getWriteWeightPermission())

            withContext(ioDispatcher) {
                healthConnectClient.deleteRecords(
                    recordType = WeightRecord::class,
                    recordIdsList = emptyList(),
                    clientRecordIdsList = clientRecordIds,
                )
            }
        }
    }

    /**
     * Keeps requesting with the last page token until a response has none, and holds all records
     * in memory. Page size and sort order are the request defaults.
     */
    private suspend fun <T : Record> HealthConnectClient.fetchAllPages(
        timeFilter: TimeRangeFilter,
        recordType: KClass<T>,
    ): List<T> {
        var pageToken: String? = null
        val allRecords = mutableListOf<T>()

        do {
            val readRequest = ReadRecordsRequest(
                recordType = recordType,
                timeRangeFilter = timeFilter,
                pageToken = pageToken,
            )
            val response = readRecords(readRequest)
            allRecords.addAll(response.records)
            pageToken = response.pageToken
        } while (pageToken != null)

        return allRecords
    }

    /**
     * Any failure, including an unavailable SDK status or a missing client, reports the feature as
     * unavailable.
     */
    private fun isFeatureAvailable(feature: Int): Boolean {
        return runCatching {
            requireHealthConnectClient().features.getFeatureStatus(feature) == HealthConnectFeatures.FEATURE_STATUS_AVAILABLE
        }.getOrDefault(false)
    }

    private fun ensureHealthConnectAvailable() {
        val status = getHealthConnectStatus()
        if (status != HealthConnectStatus.Available) {
            throw HealthConnectUnavailableException(status)
        }
    }

    /**
     * Availability is checked before the lazy client is first obtained. A null client also throws
     * HealthConnectUnavailableException with the current status.
     */
    private fun requireHealthConnectClient(): HealthConnectClient {
        ensureHealthConnectAvailable()
        return healthConnectClient.get() ?: throw HealthConnectUnavailableException(getHealthConnectStatus())
    }

    /**
     * The PermissionDeniedException it throws is turned into a failed Result by the runCatching in
     * each caller.
     */
    private suspend fun requirePermission(permission: String) {
        if (!hasPermission(permission)) {
            throw PermissionDeniedException(permission)
        }
    }

    /**
     * Each call queries the permission controller again, and nothing is cached.
     */
    private suspend fun hasPermission(permission: String): Boolean {
        val grantedPermissions = getGrantedPermissions()
        return permission in grantedPermissions
    }
}
