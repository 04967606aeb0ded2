/*
 * Reports whether this process is visible to the user by reading its importance from
 * ActivityManager. Lower importance numbers mean more important, so anything at or below
 * IMPORTANCE_VISIBLE counts as foreground. didStartForeground keeps the first answer, while
 * isProcessForeground asks again on every call.
 */
package com.solveren.parameters.providers.utils

import android.app.ActivityManager
import com.solveren.logger.NoomLogger

// Captured once, when this file's class is first loaded.
val didStartForeground: Boolean = run {
    val runningAppProcessInfo = ActivityManager.RunningAppProcessInfo()
    ActivityManager.getMyMemoryState(runningAppProcessInfo)
    NoomLogger.v("Process", "Android process importance: ${runningAppProcessInfo.importance}")
    runningAppProcessInfo.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE
}

fun isProcessForeground(): Boolean {
    val runningAppProcessInfo = ActivityManager.RunningAppProcessInfo()
    ActivityManager.getMyMemoryState(runningAppProcessInfo)
    NoomLogger.v("Process", "Android process importance: ${runningAppProcessInfo.importance}")
    return runningAppProcessInfo.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE
}
