/*
 * Lets callers launch the health report directly from a BodyScanItem, using its scanUuid.
 */
@file:JvmName("BodyScanHealthReportContractKt")

package com.solveren.bodyscan.data

import androidx.activity.result.ActivityResultLauncher

fun ActivityResultLauncher<BodyScanHealthReportContract.Input>.launch(item: BodyScanItem, source: String) =
    launch(BodyScanHealthReportContract.Input(item.scanUuid, source))
