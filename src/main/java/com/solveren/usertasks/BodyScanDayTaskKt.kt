/*
 * Maps body-scan statuses to UI facts: whether a health report exists and which task status style
 * to show.
 */
@file:JvmName("BodyScanDayTaskKt")

package com.solveren.usertasks

import com.solveren.neoui.R
import com.solveren.res.domain.ImageValue
import com.solveren.ui.neo.styles.TaskStatus

/**
 * True only for the generated and completed report statuses.
 */
val BodyScanTaskStatus.hasHealthReport: Boolean
    get() = this == BodyScanTaskStatus.HealthReportCompleted || this == BodyScanTaskStatus.HealthReportGenerated

fun BodyScanTaskStatus.toTaskStatus(): TaskStatus = when (this) {
    BodyScanTaskStatus.StartScan -> TaskStatus.Default
    BodyScanTaskStatus.Processing -> TaskStatus.Default
    BodyScanTaskStatus.HealthReportGenerated -> TaskStatus.Default
    // Only a completed report maps to Done; a generated report still shows Default.
    BodyScanTaskStatus.HealthReportCompleted -> TaskStatus.Done
    // Failed is the only status shown minimized, with an exclamation-triangle image.
    BodyScanTaskStatus.Failed -> TaskStatus.Minimized(ImageValue.of(R.drawable.ic_exclamation_triangle_filled))
}
