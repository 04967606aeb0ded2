/*
 * Builds display text from scan data: a list summary chosen by a scan's status and weight, and a
 * description string for each metric label. Both return StringValue resources, not resolved text.
 */
@file:JvmName("BodyScanItemKt")

package com.solveren.bodyscan.data

import com.solveren.bodyscan.R
import com.solveren.measurement.Mass
import com.solveren.measurement.PartOfWhole
import com.solveren.measurement.get
import com.solveren.res.domain.StringValue
import com.solveren.ui.util.toFormattedString

fun BodyScanItem.getSummaryText(weightUnit: Mass = Mass.Kilograms): StringValue {
    // Branch order matters: a failed status wins even when weight is present, and a ready scan
    // without weight falls through to the processing text.
    return when {
        status.isFailed() -> StringValue.of(R.string.body_scan_list_item_failed)
        status.isReady() && weight != null -> {
            // weight is smart-cast to non-null by the check above and formatted in weightUnit,
            // kilograms unless the caller passes another unit.
            val value = weight.toFormattedString(weightUnit)
            // A missing metric or measurement is not skipped: it is formatted as the text "null",
            // as a null argument would be. Present values stay numbers for the format.
            val bodyFatValue = bodyFatPercentMetric?.measurement?.get(PartOfWhole.Percentage)
            val leanValue = leanMassPercentage?.get(PartOfWhole.Percentage)
            StringValue.of(R.string.body_scan_list_item_summary, value, bodyFatValue ?: "null", leanValue ?: "null")
        }

        else -> StringValue.of(R.string.body_scan_list_item_processing)
    }
}

val BodyScanMetricLabel.stringValue: StringValue
    get() = when (this) {
        BodyScanMetricLabel.Low -> StringValue.of(R.string.body_scan_summary_metric_desc_low)
        BodyScanMetricLabel.Optimal -> StringValue.of(R.string.body_scan_summary_metric_desc_optimal)
        BodyScanMetricLabel.Moderate -> StringValue.of(R.string.body_scan_summary_metric_desc_moderate)
        BodyScanMetricLabel.Elevated -> StringValue.of(R.string.body_scan_summary_metric_desc_elevated)
    }
