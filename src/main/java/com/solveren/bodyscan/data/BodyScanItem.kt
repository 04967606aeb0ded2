/*
 * Immutable record of one body scan: its id, date, status, avatar, weight and optional
 * body-composition values, which default to null.
 */
package com.solveren.bodyscan.data

import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.measurement.PartOfWhole
import java.time.LocalDate
import java.util.UUID

data class BodyScanItem(
    val scanUuid: UUID,
    val scanDate: LocalDate,
    val status: BodyScanStatus,
    val avatar: BodyScanAvatar,
    val weight: Measurement<Mass>?,
    val leanMassPercentage: Measurement<PartOfWhole>? = null,
    val bodyFatPercentMetric: BodyScanMetric<PartOfWhole>? = null,
    val fatMassMetric: BodyScanMetric<Mass>? = null,
    val leanMassMetric: BodyScanMetric<Mass>? = null,
    val waistToHeightRatioMetric: BodyScanMetric<PartOfWhole>? = null,
)
