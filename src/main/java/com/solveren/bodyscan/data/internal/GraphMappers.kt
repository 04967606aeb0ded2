/*
 * Converts generated GraphQL body-scan results into domain types. Every server scan status goes
 * through the enum mapper. Both list mappers then pass the mapped status, the preview URL and the
 * hide flag to toAvatar. Metric fragments go through one of three unit-specific builders, each
 * given a per-metric table that turns the server's five-grade health label into a domain label;
 * the same server grade can map differently for different metrics. The two tracker-state mappers
 * return an in-progress scan when scan info is present and otherwise a ready-for-new-scan status.
 */
package com.solveren.bodyscan.data.internal

import com.solveren.bodyscan.BodyScanAssignmentStateQuery
import com.solveren.bodyscan.BodyScanListQuery
import com.solveren.bodyscan.BodyScanListWithMetricsQuery
import com.solveren.bodyscan.BodyScanTrackerStateSubscription
import com.solveren.bodyscan.InitializeBodyScanMutation
import com.solveren.bodyscan.data.BodyScanDecimalMetric
import com.solveren.bodyscan.data.BodyScanItem
import com.solveren.bodyscan.data.BodyScanMassMetric
import com.solveren.bodyscan.data.BodyScanMetricLabel
import com.solveren.bodyscan.data.BodyScanPercentMetric
import com.solveren.bodyscan.data.BodyScanStatus
import com.solveren.bodyscan.data.CurrentBodyScanStatus
import com.solveren.bodyscan.data.toAvatar
import com.solveren.bodyscan.fragment.BodyScanMetricFragment
import com.solveren.contracts.graphql.android.schema.type.BodyScanMetricHealthLabel
import com.solveren.contracts.graphql.android.schema.type.BodyScanStatus as GqlBodyScanStatus
import com.solveren.logger.NoomLogger
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.measurement.PartOfWhole

import java.net.URL

/**
 * Lean mass percent fills leanMassPercentage, and body fat is built from its value alone, with no
 * health label passed.
 */
fun BodyScanListQuery.BodyScan.toDomain(
    isHideAvatar: Boolean = false
): BodyScanItem {
    // The status is mapped once so the status field and the avatar are derived from the same
    // value.
    val status = this.status.toDomain()
    return BodyScanItem(
        scanUuid = scanUuid,
        scanDate = clientCivilDate,
        status = status,
        avatar = status.toAvatar(previewImageUrl, isHideAvatar),
        weight = Measurement(weightInKg, Mass.Kilograms),
        leanMassPercentage = Measurement(leanMassPercent, PartOfWhole.Percentage),
        bodyFatPercentMetric = bodyFatPercentMetric
            ?.let { BodyScanPercentMetric(Measurement(it.value, PartOfWhole.Percentage)) },
    )
}

/**
 * Unlike the plain list mapper, each metric gets a health label through its own table, and
 * leanMassPercentage is left to its default.
 */
fun BodyScanListWithMetricsQuery.BodyScan.toDomain(
    isHideAvatar: Boolean = false
): BodyScanItem {
    // As in the plain list mapper, one mapped status feeds both the status field and the avatar
    // choice.
    val status = this.status.toDomain()
    return BodyScanItem(
        scanUuid = scanUuid,
        scanDate = clientCivilDate,
        status = status,
        avatar = status.toAvatar(previewImageUrl, isHideAvatar),
        weight = Measurement(weightInKg, Mass.Kilograms),
        bodyFatPercentMetric = bodyFatPercentMetric
            ?.bodyScanMetricFragment
            ?.toPercentMetric { it.bodyFatLabel },
        fatMassMetric = fatMassInKgMetric
            ?.bodyScanMetricFragment
            ?.toMassMetric { it.fatMassLabel },
        leanMassMetric = leanMassInKgMetric
            ?.bodyScanMetricFragment
            ?.toMassMetric { it.leanMassLabel },
        waistToHeightRatioMetric = waistToHeightRatioMetric
            ?.bodyScanMetricFragment
            ?.toDecimalMetric { it.waistToHeightRatioLabel },
    )
}

/**
 * The URL constructor throws MalformedURLException if uploadUrl cannot be parsed; nothing here
 * catches it, so the caller receives it.
 */
fun InitializeBodyScanMutation.Data.toDomain(): URL {
    return URL(initializeBodyScan.uploadUrl)
}

fun BodyScanTrackerStateSubscription.BodyScanTrackerState.toDomain():
    CurrentBodyScanStatus {
    // The let block always yields a BodyScan, so the elvis fallback runs only when bodyScanInfo is
    // null; both branches carry the same bodyScanCount.
    return bodyScanInfo
        ?.let {
            CurrentBodyScanStatus.BodyScan(
                scanCount = bodyScanCount,
                id = it.scanUuid,
                status = it.status.toDomain(),
            )
        } ?: CurrentBodyScanStatus.ReadyForNewScan(bodyScanCount)
}

fun BodyScanAssignmentStateQuery.BodyScanTrackerState.toDomain(
    isFreemium: Boolean = false
): CurrentBodyScanStatus? {
    // The result is null only when there is no scan info, the assignment is invalid and the user
    // is not freemium. Example: isValidAssignment false with isFreemium true gives ReadyForNewScan
    // with isPassive true; with isFreemium false it gives null.
    return bodyScanInfo
        ?.let {
            CurrentBodyScanStatus.BodyScan(
                scanCount = bodyScanCount,
                id = it.scanUuid,
                status = it.status.toDomain(),
            )
        } ?: run {
        // The warning is logged for every invalid assignment, including freemium users who still
        // receive a status.
        if (!isValidAssignment) {
            val errorMsg = "BodyScanTrackerState.isValidAssignment is false"
            NoomLogger.w("DYNGOALS-1534", errorMsg)
        }

        // isPassive is the inverse of isValidAssignment, so it is true only
        // in the status returned to freemium users without a valid assignment.
        val currentBodyScanStatus = CurrentBodyScanStatus.ReadyForNewScan(
            scanCount = bodyScanCount,
            isPassive = !isValidAssignment
        )

        // Without a valid assignment only freemium users get a status.
        if (isFreemium || isValidAssignment) {
            currentBodyScanStatus
        } else {
            null
        }
    }
}

fun GqlBodyScanStatus.toDomain(): BodyScanStatus {
    // Each known server status maps one-to-one to a domain status.
    return when (this) {
        GqlBodyScanStatus.AWAITING_SUBMISSION -> BodyScanStatus.AwaitingSubmission
        GqlBodyScanStatus.PROCESSING_COMPLETE -> BodyScanStatus.ProcessingCompleted
        GqlBodyScanStatus.PROCESSING_FAILED -> BodyScanStatus.ProcessingFailed
        GqlBodyScanStatus.PROCESSING_STARTED -> BodyScanStatus.ProcessingStarted
        GqlBodyScanStatus.REPORT_READY -> BodyScanStatus.ReportReady
        GqlBodyScanStatus.REPORT_VIEWED -> BodyScanStatus.ReportViewed
        // Ensure that in case we get an unexpected value, we fail gracefully.
        else -> BodyScanStatus.Unknown
    }
}

/**
 * For body fat, both low grades become Low, HIGH becomes Moderate and VERY_HIGH becomes Elevated;
 * any other server value gives a null label.
 */
val BodyScanMetricHealthLabel.bodyFatLabel: BodyScanMetricLabel?
    get() = when (this) {
        BodyScanMetricHealthLabel.VERY_LOW -> BodyScanMetricLabel.Low
        BodyScanMetricHealthLabel.LOW -> BodyScanMetricLabel.Low
        BodyScanMetricHealthLabel.IN_RANGE -> BodyScanMetricLabel.Optimal
        BodyScanMetricHealthLabel.HIGH -> BodyScanMetricLabel.Moderate
        BodyScanMetricHealthLabel.VERY_HIGH -> BodyScanMetricLabel.Elevated
        else -> null
    }

/**
 * The fat mass table matches the body fat table grade for grade.
 */
val BodyScanMetricHealthLabel.fatMassLabel: BodyScanMetricLabel?
    get() = when (this) {
        BodyScanMetricHealthLabel.VERY_LOW -> BodyScanMetricLabel.Low
        BodyScanMetricHealthLabel.LOW -> BodyScanMetricLabel.Low
        BodyScanMetricHealthLabel.IN_RANGE -> BodyScanMetricLabel.Optimal
        BodyScanMetricHealthLabel.HIGH -> BodyScanMetricLabel.Moderate
        BodyScanMetricHealthLabel.VERY_HIGH -> BodyScanMetricLabel.Elevated
        else -> null
    }

/**
 * The lean mass table flags the low side instead: only VERY_LOW is Low, LOW is Moderate, and
 * IN_RANGE, HIGH and VERY_HIGH are all Optimal.
 */
val BodyScanMetricHealthLabel.leanMassLabel: BodyScanMetricLabel?
    get() = when (this) {
        BodyScanMetricHealthLabel.VERY_LOW -> BodyScanMetricLabel.Low
        BodyScanMetricHealthLabel.LOW -> BodyScanMetricLabel.Moderate
        BodyScanMetricHealthLabel.IN_RANGE -> BodyScanMetricLabel.Optimal
        BodyScanMetricHealthLabel.HIGH -> BodyScanMetricLabel.Optimal
        BodyScanMetricHealthLabel.VERY_HIGH -> BodyScanMetricLabel.Optimal
        else -> null
    }

/**
 * For waist-to-height ratio, every grade up to IN_RANGE is Optimal; only HIGH (Moderate) and
 * VERY_HIGH (Elevated) are flagged.
 */
val BodyScanMetricHealthLabel.waistToHeightRatioLabel: BodyScanMetricLabel?
    get() = when (this) {
        BodyScanMetricHealthLabel.VERY_LOW -> BodyScanMetricLabel.Optimal
        BodyScanMetricHealthLabel.LOW -> BodyScanMetricLabel.Optimal
        BodyScanMetricHealthLabel.IN_RANGE -> BodyScanMetricLabel.Optimal
        BodyScanMetricHealthLabel.HIGH -> BodyScanMetricLabel.Moderate
        BodyScanMetricHealthLabel.VERY_HIGH -> BodyScanMetricLabel.Elevated
        else -> null
    }

/**
 * A missing label, or one the transform maps to null, leaves label null.
 */
fun BodyScanMetricFragment.toDecimalMetric(
    labelTransform: (BodyScanMetricHealthLabel) -> BodyScanMetricLabel?
): BodyScanDecimalMetric {
    // The value is wrapped unchanged with PartOfWhole.Decimal, and no scaling is applied here.
    return BodyScanDecimalMetric(
        measurement = Measurement(value, PartOfWhole.Decimal),
        label = label?.let(labelTransform),
    )
}

/**
 * The value is taken as kilograms, and a null label follows the same rule as toDecimalMetric.
 */
fun BodyScanMetricFragment.toMassMetric(
    labelTransform: (BodyScanMetricHealthLabel) -> BodyScanMetricLabel?
): BodyScanMassMetric {
    return BodyScanMassMetric(
        measurement = Measurement(value, Mass.Kilograms),
        label = label?.let(labelTransform),
    )
}

/**
 * The value is taken as a percentage. A missing label, or one the transform maps to null, leaves
 * the label null.
 */
fun BodyScanMetricFragment.toPercentMetric(
    labelTransform: (BodyScanMetricHealthLabel) -> BodyScanMetricLabel?
): BodyScanPercentMetric {
    return BodyScanPercentMetric(
        measurement = Measurement(value, PartOfWhole.Percentage),
        label = label?.let(labelTransform),
    )
}
