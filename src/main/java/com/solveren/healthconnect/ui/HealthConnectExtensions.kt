package com.solveren.healthconnect.ui

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.health.connect.client.HealthConnectClient
import com.solveren.logger.NoomLogger

// Below Android 10 (API level 29) there is no runtime permission to check, so it counts as granted
fun Context.hasActivityRecognitionPermission(): Boolean =
    Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || checkSelfPermission(Manifest.permission.ACTIVITY_RECOGNITION) == PackageManager.PERMISSION_GRANTED

/**
 * Launches the Health Connect settings screen in a new task.
 * If no activity can handle the intent, the error is logged.
 */
fun Context.startHealthConnectApp() {
    val intent = Intent(HealthConnectClient.ACTION_HEALTH_CONNECT_SETTINGS).apply {
        // Needed when this Context is not an Activity, since Android rejects starting an activity
        // from other contexts without this flag.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }
    // Callers get no signal when the screen fails to open, because the exception stops here.
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        NoomLogger.log(e)
    }
}
