/*
 * Starts startup metrics. The process-start metric is always started, and a foreground metric
 * named cold or warm is started only when the process is at least visible.
 */
package com.solveren.android.metrics

import android.app.ActivityManager
import com.solveren.logger.NoomLogger
import com.solveren.parameters.providers.utils.didStartForeground
import com.solveren.perf.StartupPerformance

/**
 * Records the process start and, if the process is at least visible, the foreground startup.
 */
fun StartupPerformance.maybeStart() {
    // Any exception is caught and dropped, so the remaining steps still run.
    runCatching { onStartProcess("app_process_start") }

    val startupMetricName = if (didStartForeground) {
        "ready_for_user_cold"
    } else {
        "ready_for_user_warm"
    }

    val runningAppProcessInfo = ActivityManager.RunningAppProcessInfo()
    ActivityManager.getMyMemoryState(runningAppProcessInfo)
    NoomLogger.v("Process", "Android process importance: ${runningAppProcessInfo.importance}")

    // Lower importance values mean higher priority: foreground (100) and visible (200) pass this
    // check, while service and cached processes skip the foreground metric.
    if (runningAppProcessInfo.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE) {
        runCatching { onStartForeground(startupMetricName) }
    }
}
