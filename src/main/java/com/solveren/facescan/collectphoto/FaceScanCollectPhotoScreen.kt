/*
 * Renders the face-scan photo step. A header with back and close buttons sits above content chosen
 * from state.contentState: the photo-collection view, an error screen, or a spinner. User and
 * web-view events leave only as FaceScanCollectPhotoAction values, through a dispatch function
 * provided as a composition local. CollectPhotoContent asks for camera permission. Without it, and
 * with no gallery image picked, it shows a rationale screen; otherwise it hosts the web view built
 * by liqaWebView. File-chooser requests from that view go through a system activity whose result
 * returns to the view's callback, and its posted messages become actions via actionOrNull.
 */
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package com.solveren.facescan.collectphoto

import android.Manifest
import android.net.Uri
import android.webkit.ValueCallback
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts.GetContent
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.solveren.android.settings.AppDetailsContract
import com.solveren.facescan.R
import com.solveren.facescan.error.FaceScanErrorScreen
import com.solveren.res.domain.ImageValue
import com.solveren.res.ui.of
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compose.localDispatchOf
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.components.Button
import com.solveren.ui.neo.components.NeoButtonDefaults
import com.solveren.ui.neo.icons.Camera
import com.solveren.ui.neo.icons.Gallery
import org.json.JSONObject

/**
 * Set only inside FaceScanCollectPhotoScreen's provider, so Header and CollectPhotoContent can
 * read the dispatch function without it being passed down as a parameter.
 */
private val LocalDispatch = localDispatchOf<FaceScanCollectPhotoAction>()

@Composable
fun FaceScanCollectPhotoScreen(state: FaceScanCollectPhotoState, dispatch: (FaceScanCollectPhotoAction) -> Unit) {
    CompositionLocalProvider(LocalDispatch provides dispatch) {
        Column(horizontalAlignment = Alignment.Start) {
            Header()

            // Initial and Initialized render the same content. An InitializeError swaps in the
            // error screen, whose two callbacks map to Retry and Close, and Progress shows a
            // spinner below the header.
            when (val contentState = state.contentState) {
                is ContentState.Initial, is ContentState.Initialized -> {
                    CollectPhotoContent(state.showTutorialFirst)
                }

                is ContentState.InitializeError -> FaceScanErrorScreen(
                    contentState.errorData,
                    { dispatch(FaceScanCollectPhotoAction.Retry) },
                    { dispatch(FaceScanCollectPhotoAction.Close) }
                )

                is ContentState.Progress -> Progress()
            }
        }
    }
}

@Composable
private fun CollectPhotoContent(showTutorialFirst: Boolean) {
    val dispatch = LocalDispatch.current

    // Holds the web view's pending file-chooser callback from launching the picker until its
    // result arrives; it is cleared afterwards, so each callback is answered at most once.
    val fileChooserCallback = remember { mutableStateOf<ValueCallback<Array<Uri>>?>(null) }
    val filePickerLauncher = rememberLauncherForActivityResult(StartActivityForResult()) { result ->
        val uri = result.data?.data
        // When the picker is cancelled, result.data is null, so the callback receives null rather
        // than an array; with a result the array holds exactly one Uri.
        fileChooserCallback.value?.onReceiveValue(uri?.let { arrayOf(it) })
        fileChooserCallback.value = null
    }

    // Stays null until the user picks an image. A cancelled pick returns null and leaves any
    // earlier choice in place. Once set, it hides the rationale and is handed to liqaWebView.
    val galleryUri = remember { mutableStateOf<Uri?>(null) }
    val galleryLauncher = rememberLauncherForActivityResult(GetContent()) { uri ->
        if (uri != null) {
            galleryUri.value = uri
        }
    }

    // Opens this app's system settings page so the user can grant the camera there; the result is
    // ignored and nothing is dispatched on return.
    val applicationDetailsLauncher = rememberLauncherForActivityResult(AppDetailsContract()) {}

    // The grant result from the system dialog is forwarded as CameraPermissionResult carrying the
    // granted flag.
    val cameraPermission = rememberPermissionState(Manifest.permission.CAMERA) { isGranted ->
        dispatch(FaceScanCollectPhotoAction.CameraPermissionResult(isGranted))
    }
    // Ask for the camera as soon as the screen shows without it
    if (!cameraPermission.status.isGranted) {
        // This block is composed only while permission is missing, so the key is false whenever
        // the effect starts. CameraPermissionRequested is dispatched right after the request is
        // launched, before the user has answered.
        LaunchedEffect(cameraPermission.status.isGranted) {
            cameraPermission.launchPermissionRequest()
            dispatch(FaceScanCollectPhotoAction.CameraPermissionRequested)
        }
    }

    // Picking a gallery image skips the rationale even without camera permission. For example,
    // permission denied plus a chosen Uri leads to the web view, which is created with that Uri.
    if (cameraPermission.status != PermissionStatus.Granted && galleryUri.value == null) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CameraPermissionRationale(
                onCameraClick = { applicationDetailsLauncher.launch(Unit) },
                onGalleryClick = { galleryLauncher.launch("image/*") }
            )
        }
    } else {
        // The factory runs once when this view enters composition, so showTutorialFirst and
        // galleryUri are read at that moment, and later changes do not rebuild the web view. The
        // cast requires the screen to be hosted by a ComponentActivity.
        AndroidView(
            factory = { context ->
                liqaWebView(context as ComponentActivity, { params, callback ->
                    fileChooserCallback.value = callback
                    // The callback is stored before launching, so the result handler above finds
                    // it when the chosen file comes back.
                    filePickerLauncher.launch(params.createIntent())
                }, { name, payload ->
                    actionOrNull(name, payload)?.let { dispatch(it) }
                }, showTutorialFirst, galleryUri.value)
            },
            modifier = Modifier.fillMaxSize()
        )
    }
}

@Composable
private fun Header(modifier: Modifier = Modifier) {
    val dispatch = LocalDispatch.current

    // Back is pinned to the start, the logo is centred and close is at the end, all within one
    // full-width row padded by 16dp.
    Box(modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.TopStart) {
        IconButton({ dispatch(FaceScanCollectPhotoAction.Back) }, Modifier.size(24.dp).align(Alignment.CenterStart)) {
            Icon(Icons.AutoMirrored.Rounded.ArrowBack, null)
        }
        Image(painterResource(com.solveren.android.R.drawable.noom_text_logo), null, Modifier.align(Alignment.Center))
        IconButton({ dispatch(FaceScanCollectPhotoAction.Close) }, Modifier.size(24.dp).align(Alignment.CenterEnd)) {
            Icon(Icons.Rounded.Close, null)
        }
    }
}

@Composable
private fun Progress() {
    // Fills the remaining space so the indicator is centred in the area below the header.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        CircularProgressIndicator(Modifier.align(Alignment.Center))
    }
}

@Composable
private fun CameraPermissionRationale(onCameraClick: () -> Unit, onGalleryClick: () -> Unit) {
    // The camera button is wired by the caller to the settings launcher, not to a permission
    // request, and the gallery button to the image picker.
    Column(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(modifier = Modifier.padding(8.dp), contentAlignment = Alignment.TopStart) {
            // The composition is null until the raw resource loads; LottieAnimation accepts null
            // and draws nothing until then.
            val composition by rememberLottieComposition(
                spec = LottieCompositionSpec.RawRes(R.raw.camera_animation)
            )
            LottieAnimation(
                composition,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(280.dp)
            )
        }

        Text(
            stringResource(R.string.face_scan_camera_permission_prompt_title),
            Modifier
                .padding(horizontal = 16.dp),
            NoomColor.almostBlack(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h4
        )

        Spacer(Modifier.height(24.dp))

        Neo.Button(
            onCameraClick,
            style = NeoButtonDefaults.primary.large,
            icon = ImageValue.of(Icons.Rounded.Camera),
            text = stringResource(R.string.face_scan_camera_permission_prompt_cta_positive)
        )

        Spacer(Modifier.height(8.dp))

        Text(
            stringResource(R.string.face_scan_camera_permission_prompt_or),
            style = MaterialTheme.typography.subtitle1,
            fontWeight = FontWeight.Medium
        )

        Spacer(Modifier.height(8.dp))

        Neo.Button(
            onGalleryClick,
            style = NeoButtonDefaults.secondary.large,
            icon = ImageValue.of(Icons.Rounded.Gallery),
            text = stringResource(R.string.face_scan_camera_permission_prompt_cta_negative)
        )
    }
}

// Maps a message posted by the web view to a screen action
private fun actionOrNull(name: String, payload: JSONObject?): FaceScanCollectPhotoAction? {
    // Names other than the two below fall through and return null, so the caller dispatches
    // nothing for them.
    when (name) {
        "capture" -> {
            // Only a null payload returns null here; getString throws a JSONException when the
            // "data" key is missing.
            val dataUrl = payload?.getString("data") ?: return null
            // Strips the data-URL prefix: "data:image/jpeg;base64,xyz" yields "xyz". If the marker
            // is absent, substringAfter returns the whole string unchanged.
            val base64 = dataUrl.substringAfter(";base64,")
            return FaceScanCollectPhotoAction.PhotoCollected(base64)
        }

        "analytics" -> {
            // optString returns a default instead of throwing, so a payload without "name" still
            // produces an action.
            val action = payload?.optString("name") ?: return null
            return FaceScanCollectPhotoAction.LiqaAnalyticsAction(action)
        }
    }

    return null
}

/**
 * Shows the rationale screen in the app theme with no-op click handlers.
 */
@Preview
@Composable
private fun PreviewCameraPermissionRationale() {
    CompassTheme {
        CameraPermissionRationale(onCameraClick = {}, onGalleryClick = {})
    }
}
