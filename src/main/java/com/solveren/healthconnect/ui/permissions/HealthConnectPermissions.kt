package com.solveren.healthconnect.ui.permissions

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.health.connect.client.PermissionController
import com.solveren.android.launch
import kotlin.time.DurationUnit
import kotlin.time.TimeMark
import kotlin.time.TimeSource
import kotlin.time.toDuration

/**
 * A permission result that arrives sooner than this after launching is treated as a dialog that
 * was never shown.
 */
private val DIALOG_SKIPPED_THRESHOLD = 300.toDuration(DurationUnit.MILLISECONDS)

@Composable
fun rememberHealthConnectPermissionsRequestLauncher(
    permissions: Set<String>,
    onResult: (Set<String>) -> Unit,
): () -> Unit {
    val clock = remember { TimeSource.Monotonic }
    // stores when the launcher was most recently called, to detect if the dialog was skipped
    val launcherCalledAt = remember { mutableStateOf<TimeMark?>(null) }
    val settingsLauncher = rememberLauncherForActivityResult(contract = HealthConnectSettingsContract()) {
        // Returning from Health Connect settings gives no info on the permissions,
        // so this is reported as no permissions granted
        onResult(emptySet())
    }
    val launcher = rememberLauncherForActivityResult(
        contract = PermissionController.createRequestPermissionResultContract(),
    ) { result ->
        val calledAt = launcherCalledAt.value
        // a result arriving faster than the threshold means the dialog was not shown
        val isDialogSkipped = calledAt?.elapsedNow()?.let { it < DIALOG_SKIPPED_THRESHOLD } == true
        // Cleared so that a later result is never measured against an old launch time.
        launcherCalledAt.value = null

        if (isDialogSkipped) {
            // The granted set from the request is not reported here. onResult gets an empty set
            // once the user leaves settings.
            settingsLauncher.launch()
        } else {
            onResult(result)
        }
    }

    return {
        // Marked before launching, so the elapsed time covers the whole round trip.
        launcherCalledAt.value = clock.markNow()
        launcher.launch(permissions)
    }
}
