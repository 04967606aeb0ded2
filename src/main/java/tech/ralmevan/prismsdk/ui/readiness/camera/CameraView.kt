/*
 * Shows the camera preview only after the device passes a compatibility check and camera
 * permission is granted. SessionCameraViewWrapper refreshes the compatibility model and, on
 * Compatible, hands off to CameraView. CameraView checks the camera permission before calling
 * CameraStream. CameraStream refreshes and observes the model again, then embeds the frame
 * distributor's camera controller preview, with an optional FPS overlay. An incompatible device
 * gets a dismissible alert from the wrapper, or IncompatibilityView when CameraStream is used
 * directly.
 */
package tech.ralmevan.prismsdk.ui.readiness.camera

import android.Manifest
import android.util.Size
import androidx.camera.core.ExperimentalGetImage
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import tech.ralmevan.prismsdk.R
import tech.ralmevan.prismsdk.capture.frame.FrameDistributor
import tech.ralmevan.prismsdk.capture.recording.DeviceCompatibilityStateModel
import tech.ralmevan.prismsdk.ui.components.PrismAlert
import tech.ralmevan.prismsdk.ui.performance.FpsOverlay
import tech.ralmevan.prismsdk.ui.session.PrismThemeConfiguration

@ExperimentalGetImage
@Composable
fun CameraStream(
    frameDistributor: FrameDistributor,
    model: DeviceCompatibilityStateModel = viewModel(),
    showFpsCounter: Boolean
) {
    val context = LocalContext.current

    // This call sits in the composable body, so the refresh repeats on every recomposition, not
    // just once.
    model.refresh(context)

    // The state starts as Unknown until the LiveData emits, so the placeholder text shows first.
    val state by model.compatibility.observeAsState(DeviceCompatibilityStateModel.State.Unknown)

    when (state) {
        is DeviceCompatibilityStateModel.State.Unknown -> {
            Text("Device Compatibility Unknown")
        }

        is DeviceCompatibilityStateModel.State.Compatible -> {
            CameraControllerPreview(frameDistributor.cameraController)
            if (showFpsCounter) {
                // The 48dp start padding keeps the overlay inset from the start edge of the
                // preview.
                FpsOverlay(frameDistributor, modifier = Modifier.padding(start = 48.dp))
            }
        }

        is DeviceCompatibilityStateModel.State.Incompatible -> {
            IncompatibilityView()
        }
    }
}

@ExperimentalGetImage
@OptIn(ExperimentalPermissionsApi::class)
@Composable
internal fun CameraView(
    frameDistributor: FrameDistributor,
    showFpsCounter: Boolean = false
) {
    // This only reads the current status and never requests the permission, so nothing renders
    // until the permission is granted.
    val permissionState: PermissionState = rememberPermissionState(permission = Manifest.permission.CAMERA)

    if (permissionState.status.isGranted) {
        CameraStream(frameDistributor, showFpsCounter = showFpsCounter)
    }
}

@ExperimentalGetImage
@Composable
internal fun SessionCameraViewWrapper(
    theme: PrismThemeConfiguration,
    frameDistributor: FrameDistributor,
    model: DeviceCompatibilityStateModel = viewModel(),
    onDismiss: () -> Unit
) {
    val context = LocalContext.current

    model.refresh(context)

    val state by model.compatibility.observeAsState(DeviceCompatibilityStateModel.State.Unknown)

    when (state) {
        is DeviceCompatibilityStateModel.State.Unknown -> {
            Text("Device Compatibility Unknown")
        }

        is DeviceCompatibilityStateModel.State.Incompatible -> {
            // Dismissing the alert goes straight to the caller's onDismiss.
            PrismAlert(
                theme = theme,
                title = stringResource(R.string.unsupported_device_alert_title),
                message = stringResource(R.string.unsupported_device_alert_message),
                buttonMessage = stringResource(R.string.close_button),
                onDismiss = onDismiss
            )
        }

        is DeviceCompatibilityStateModel.State.Compatible -> {
            // showFpsCounter stays at its default of false, so this session path never shows the
            // FPS overlay.
            CameraView(frameDistributor)
        }
    }
}

/**
 * Width 720 by height 1280, which is a portrait-shaped size.
 */
val captureResolution = Size(720, 1280)
