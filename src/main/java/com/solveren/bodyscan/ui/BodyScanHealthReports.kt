/*
 * Shows the body scan home host inside the body scan theme, with the values from
 * LocalBodyScan.providers, and finishes the activity when the host calls onExit. Two Context
 * extensions build the explicit intent for this activity and start it.
 */
package com.solveren.bodyscan.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import com.solveren.bodyscan.home.BodyScanHomeHost
import com.solveren.bodyscan.ui.common.LocalBodyScan

/**
 * Lists the user's body scans, each leading to its health report; leaving the list finishes it.
 */
class BodyScanHealthReports : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            BodyScanTheme {
                // The spread passes each provider from the array as its own vararg argument, so
                // every composable under the host can read them.
                CompositionLocalProvider(*LocalBodyScan.providers(this)) {
                    BodyScanHomeHost(onExit = ::finish)
                }
            }
        }
    }
}

/**
 * The intent is explicit and names this class, so it always opens this activity inside the calling
 * app.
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
