package tech.ralmevan.prismsdk.ui.session

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext
import tech.ralmevan.prismsdk.extensions.findActivity

/**
 * Keeps the screen on while in composition, so it does not sleep during a capture.
 */
@Composable
fun KeepScreenOn() {
    val activity = LocalContext.current.findActivity()
    DisposableEffect(activity) {
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        onDispose { activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) }
    }
}

/**
 * Holds the activity in portrait while in composition, and gives back its former orientation after.
 */
@SuppressLint("SourceLockedOrientationActivity")
@Composable
fun ForcePortraitOrientation() {
    val activity = LocalContext.current.findActivity()
    DisposableEffect(activity) {
        val original = activity?.requestedOrientation
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        onDispose { original?.let { activity.requestedOrientation = it } }
    }
}
