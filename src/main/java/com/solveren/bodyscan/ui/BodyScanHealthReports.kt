package com.solveren.bodyscan.ui

import android.content.Context
import android.content.Intent

/**
 * Builds an explicit intent for BodyScanHealthReports with no extras or flags.
 */
fun Context.bodyScanHealthReports(): Intent {
    return Intent(
        /* packageContext = */ this,
        /* cls = */ BodyScanHealthReports::class.java,
    )
}

fun Context.startBodyScanHealthReports() {
    startActivity(bodyScanHealthReports())
}
