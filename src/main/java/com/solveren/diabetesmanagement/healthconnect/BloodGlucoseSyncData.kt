package com.solveren.diabetesmanagement.healthconnect

import com.solveren.healthconnect.diabetessync.HealthConnectBloodGlucose
import java.time.Instant
import kotlin.ranges.ClosedRange

/**
 * Data fetched from Health Connect to be submitted.
 *
 * @property timeRange The time period covered by this sync operation.
 * @property records The blood glucose records to be submitted.
 */
data class BloodGlucoseSyncData(
    val timeRange: ClosedRange<Instant>,
    val records: List<HealthConnectBloodGlucose>,
)
