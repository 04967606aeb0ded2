/*
 * Decides where a body scan tracker card leads, either as an Intent or by invoking callbacks. Both
 * paths apply the same checks in the same order: first scan, passive call to action, available
 * health report, then the reports list as a fallback. Records that are not loaded go straight to
 * the reports list.
 */
package com.solveren.ui.home.intent

import android.content.Context
import android.content.Intent
import com.solveren.bodyscan.data.BodyScanHealthReportContract
import com.solveren.bodyscan.ui.bodyScanHealthReports
import com.solveren.bodyscan.ui.bodyScanUserFlowIntent
import com.solveren.curriculum.TrackerData
import com.solveren.usertasks.BodyScanDayTask
import com.solveren.usertasks.BodyScanTaskStatus
import com.solveren.usertasks.hasHealthReport
import com.solveren.util.serviceLocator

fun TrackerData.BodyScan.intent(context: Context): Intent {
    val record = this.record
    if (record is BodyScanDayTask.Loaded) {
        return record.intent(context, variants)
    }
    return context.bodyScanHealthReports()
}

private fun BodyScanDayTask.Loaded.intent(
    context: Context,
    variants: List<TrackerData.BodyScan.Variants> = emptyList()
): Intent {
    // Order matters. A StartScan status with scanCount 0 opens the user flow before variants are
    // checked, and a Passive variant sends HealthReportCompleted to the user flow even if a report
    // is available.
    return when {
        isFirstScan() -> context.bodyScanUserFlowIntent()
        isPassiveCta(variants) -> context.bodyScanUserFlowIntent()
        // currentScanId!! cannot throw here because isHealthReportAvailable has already checked
        // that it is non-null.
        isHealthReportAvailable() -> context.serviceLocator().bodyScanHealthReportContract()
            .createIntent(context, BodyScanHealthReportContract.Input(currentScanId!!, "BodyScanTaskCard"))

        else -> context.bodyScanHealthReports()
    }
}

private fun BodyScanDayTask.Loaded.isFirstScan(): Boolean =
    status == BodyScanTaskStatus.StartScan && scanCount == 0

private fun BodyScanDayTask.Loaded.isHealthReportAvailable(): Boolean =
    currentScanId != null && status.hasHealthReport

private fun BodyScanDayTask.Loaded.isPassiveCta(
    variants: List<TrackerData.BodyScan.Variants>
): Boolean = (status == BodyScanTaskStatus.HealthReportCompleted || status == BodyScanTaskStatus.StartScan) &&
        variants.contains(TrackerData.BodyScan.Variants.Passive)

/**
 * Callback form of the same decision. Only launchHealthReport has no default, so the caller
 * chooses how the report screen is launched.
 */
fun TrackerData.BodyScan.launch(
    context: Context,
    launchUserFlow: () -> Unit = { context.startActivity(context.bodyScanUserFlowIntent()) },
    launchHealthReport: (BodyScanHealthReportContract.Input) -> Unit,
    launchHealthReports: () -> Unit = { context.startActivity(context.bodyScanHealthReports()) }
) {
    val loadedData = record as? BodyScanDayTask.Loaded ?: run {
        launchHealthReports()
        return
    }
    when {
        loadedData.isFirstScan() -> launchUserFlow()
        loadedData.isPassiveCta(variants) -> launchUserFlow()
        loadedData.isHealthReportAvailable() -> {
            launchHealthReport(
                BodyScanHealthReportContract.Input(loadedData.currentScanId!!, "BodyScanTaskCard")
            )
        }

        else -> launchHealthReports()
    }
}
