/*
 * Defines the app's access to Health Connect. The status and supported-permission queries are
 * plain calls, while permission checks and data reads and writes suspend. The data methods report
 * failure through Result rather than by throwing. Steps are queried per calendar date, while
 * weight and blood glucose are queried over ranges of instants.
 */
package com.solveren.healthconnect.data

import com.solveren.healthconnect.diabetessync.HealthConnectBloodGlucose
import com.solveren.healthconnect.weightsync.HealthConnectWeight
import java.time.Instant
import java.time.LocalDate
import kotlin.Result
import kotlin.ranges.ClosedRange

interface HealthConnectManager {

    fun getHealthConnectStatus(): HealthConnectStatus
    fun getSupportedPermissions(): Set<String>

    fun isHealthConnectAvailable(): Boolean

    suspend fun isStepsDataAvailable(): Boolean
    suspend fun getDailySteps(range: ClosedRange<LocalDate>): Result<List<DailyStepsResult>>
    suspend fun hasReadStepsPermission(): Boolean
    suspend fun hasAnyReadPermission(): Boolean
    suspend fun getGrantedPermissions(): Set<String>
    suspend fun hasAllPermissions(): Boolean

    /**
     * Weight is the only type here that can be written and deleted as well as read.
     */
    suspend fun getWeightRecords(timeRange: ClosedRange<Instant>): Result<List<HealthConnectWeight>>
    suspend fun writeWeightRecords(records: List<HealthConnectWeight>): Result<Unit>
    suspend fun deleteWeightRecords(records: List<HealthConnectWeight>): Result<Unit>
    suspend fun hasReadWeightPermission(): Boolean
    suspend fun hasWriteWeightPermission(): Boolean

    suspend fun getBloodGlucoseRecords(timeRange: ClosedRange<Instant>): Result<List<HealthConnectBloodGlucose>>
    suspend fun hasReadBloodGlucosePermission(): Boolean
}
