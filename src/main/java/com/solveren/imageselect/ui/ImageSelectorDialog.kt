/*
 * Shows a dialog for taking a photo, recording a video or picking from the gallery, and turns the
 * chosen option into launched system activities whose outcomes come back as actions. Each row
 * dispatches Dismiss and then Navigate. `Navigating` watches the state's navigation intent, opens
 * the matching launcher, and dispatches Navigated once the launch has started. Camera options
 * first ask for the CAMERA permission. Only when it is granted does the code create a temp file in
 * the cache directory and pass its FileProvider URI to the camera. `takeOrChoosePhoto` builds a
 * store around the dialog inside a fragment and suspends until the store state carries a result.
 */
package com.solveren.imageselect.ui

import android.Manifest
import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.solveren.imageselect.R
import com.solveren.imageselect.state.CameraPhoto
import com.solveren.imageselect.state.CameraVideo
import com.solveren.imageselect.state.Gallery
import com.solveren.imageselect.state.ImageSelectorAction
import com.solveren.imageselect.state.ImageSelectorReducer
import com.solveren.imageselect.state.ImageSelectorState
import com.solveren.imageselect.state.NavigationIntent
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.tea.flows.InterpretationEngine
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.ThemedSurface
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import androidx.core.content.FileProvider

/**
 * CompositionLocal for the hosting dialog fragment. It reads as null unless a provider higher in
 * the tree supplies one, so readers must handle null.
 */
val LocalDialogFragment =
    compositionLocalOf<DialogFragment?> { null }

/**
 * Stateless UI: it only reads `state` and reports taps through `dispatch`. The photo and video
 * rows appear only when their flag is set, while the gallery row is always shown. With the
 * defaults (image true, video false), the dialog has two rows: take photo and gallery.
 */
@Composable
fun ImageSelectorDialog(
    state: ImageSelectorState,
    acceptImage: Boolean = true,
    acceptVideo: Boolean = false,
    dispatch: (ImageSelectorAction) -> Unit
) {
    // Called outside the visibility check so the launchers stay registered and keep receiving
    // results after the dialog is hidden.
    Navigating(state.navIntent, dispatch)
    if (state.selectorVisible) {
        Dialog(
            onDismissRequest = {
                dispatch(ImageSelectorAction.Canceled)
            },
            content = {
                Card(
                    modifier = Modifier
                        .padding(horizontal = 2.gp)
                        .wrapContentSize()
                        .padding(2.gp),
                    shape = RoundedCornerShape(1.gp),
                    backgroundColor = NoomColor.white,
                    content = {
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            if (acceptImage) {
                                Text(
                                    text = stringResource(R.string.image_select_dialog_take_photo),
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .clickable {
                                            // Dismiss is sent before Navigate so the dialog is
                                            // hidden before the camera or picker opens.
                                            dispatch(ImageSelectorAction.Dismiss)
                                            dispatch(ImageSelectorAction.Navigate(CameraPhoto))
                                        }
                                        .padding(2.gp),
                                    style = NoomTypography.p1medium,
                                    textAlign = TextAlign.Center
                                )
                                Divider(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = 1.gp),
                                    color = NoomColor.grey2
                                )
                            }
                            if (acceptVideo) {
                                Text(
                                    text = stringResource(R.string.image_select_dialog_take_video),
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .clickable {
                                            dispatch(ImageSelectorAction.Dismiss)
                                            dispatch(ImageSelectorAction.Navigate(CameraVideo))
                                        }
                                        .padding(2.gp),
                                    style = NoomTypography.p1medium,
                                    textAlign = TextAlign.Center
                                )
                                Divider(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = 1.gp),
                                    color = NoomColor.grey2
                                )
                            }
                            Text(
                                text = stringResource(R.string.image_select_dialog_pick_from_gallery),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable {
                                        dispatch(ImageSelectorAction.Dismiss)
                                        // Both flags are passed along so the gallery picker can be
                                        // limited to the same media types the dialog offers.
                                        dispatch(ImageSelectorAction.Navigate(Gallery(acceptImage, acceptVideo)))
                                    }
                                    .padding(2.gp),
                                style = NoomTypography.p1medium,
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                )
            })
    }
}

@Preview
@Composable
fun ImageSelectorDialogPreview() {
    ThemedSurface {
        // Forces the dialog visible with a no-op dispatch, so the preview renders the default
        // photo and gallery rows.
        ImageSelectorDialog(ImageSelectorState(selectorVisible = true), dispatch = {})
    }
}

/**
 * Turns a NavigationIntent into a system activity launch and reports the outcome through
 * `dispatch` as MediaSelected or Canceled.
 */
@Composable
private fun Navigating(
    intent: NavigationIntent?,
    dispatch: (ImageSelectorAction) -> Unit
) {
    val context = LocalContext.current
    // rememberSaveable keeps the camera output URI across activity recreation, so the result
    // callback can still report where the camera wrote.
    val uri: MutableState<Uri?> = rememberSaveable { mutableStateOf(null) }
    // All launchers are registered on every composition in a fixed order, as
    // rememberLauncherForActivityResult requires, even when no intent is pending.
    val selectImageLauncher = getSelectImageLauncher(dispatch)
    val photoCameraLauncher = getPhotoCameraLauncher(uri.value, dispatch)
    val videoCameraLauncher = getVideoCameraLauncher(uri.value, dispatch)
    // Keeps the last non-null intent so the permission callback knows which camera to open.
    val navigationIntentState = remember { mutableStateOf(intent) }
    if (intent != null) {
        navigationIntentState.value = intent
    }
    // The camera is launched only from this callback, after the user has answered the permission
    // prompt.
    val cameraPermissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission()
    ) { success ->
        if (success) {
            when (navigationIntentState.value) {
                is CameraPhoto -> {
                    // The temp file is created only after permission is granted. Its URI is stored
                    // before launching so the recomposed camera launcher's callback sees it.
                    val cameraUri = cameraPictureUri(context)
                    uri.value = cameraUri
                    photoCameraLauncher.launch(cameraUri)
                }
                is CameraVideo -> {
                    val cameraUri = cameraVideoUri(context)
                    uri.value = cameraUri
                    videoCameraLauncher.launch(cameraUri)
                }
                else -> {
                }
            }
        } else {
            // A denied permission ends the flow the same way as backing out of the camera.
            dispatch(ImageSelectorAction.Canceled)
        }
    }

    // Keyed on `intent`, so this runs once per distinct intent value. A repeat of the same value
    // does not relaunch unless the intent changes in between.
    LaunchedEffect(intent) {
        when (intent) {
            is Gallery -> {
                // Picks the media filter from the flags. Both true gives ImageAndVideo and only
                // image gives ImageOnly. Every other case gives VideoOnly, including both flags
                // false.
                selectImageLauncher.launch(
                    PickVisualMediaRequest(
                        if (intent.acceptImage && intent.acceptVideo) {
                            ActivityResultContracts.PickVisualMedia.ImageAndVideo
                        } else {
                            if (intent.acceptImage) {
                                ActivityResultContracts.PickVisualMedia.ImageOnly
                            } else {
                                ActivityResultContracts.PickVisualMedia.VideoOnly
                            }
                        }
                    )
                )
            }
            // Camera intents only request permission here; the real launch happens in the
            // permission callback.
            CameraPhoto, CameraVideo -> {
                cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
            null -> {
            }
        }
        if (intent != null) {
            // `launch` returns without waiting for a result, so Navigated marks the intent as
            // handled while the outcome arrives later through the launcher callbacks.
            dispatch(ImageSelectorAction.Navigated)
        }
    }
}

/**
 * createTempFile inserts generated characters between the prefix and ".jpg", so names stay unique.
 * getUriForFile needs a FileProvider whose authority equals the package name, or it throws.
 */
private fun cameraPictureUri(context: Context): Uri {
    val photoFile: File = File.createTempFile(
        "temp_img_" + System.currentTimeMillis(),
        ".jpg",
        context.cacheDir
    )
    photoFile.deleteOnExit()
    return FileProvider.getUriForFile(context, context.packageName, photoFile)
}

/**
 * Same as `cameraPictureUri`, but it makes an ".mp4" file for CaptureVideo.
 */
private fun cameraVideoUri(context: Context): Uri {
    val videoFile: File = File.createTempFile(
        "temp_video_" + System.currentTimeMillis(),
        ".mp4",
        context.cacheDir
    )
    videoFile.deleteOnExit()
    return FileProvider.getUriForFile(context, context.packageName, videoFile)
}

/**
 * TakePicture reports only success, so the image location comes from `uri`. If `uri` is null on
 * success, nothing is dispatched.
 */
@Composable
private fun getPhotoCameraLauncher(
    uri: Uri?,
    dispatch: (ImageSelectorAction) -> Unit
): ManagedActivityResultLauncher<Uri, Boolean> {
    return rememberLauncherForActivityResult(
        contract = ActivityResultContracts.TakePicture(),
        onResult = { success ->
            if (success) {
                uri?.let {
                    dispatch(ImageSelectorAction.MediaSelected(it))
                }
            } else {
                dispatch(ImageSelectorAction.Canceled)
            }
        }
    )
}

/**
 * The picker returns null when the user backs out without choosing, and that is reported as
 * Canceled.
 */
@Composable
private fun getSelectImageLauncher(dispatch: (ImageSelectorAction) -> Unit):
    ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?> {
        return rememberLauncherForActivityResult(
            contract = ActivityResultContracts.PickVisualMedia(),
            onResult = { uri ->
                if (uri != null) {
                    dispatch(ImageSelectorAction.MediaSelected(uri))
                } else {
                    dispatch(ImageSelectorAction.Canceled)
                }
            }
        )
    }

/**
 * Mirrors the photo launcher using the CaptureVideo contract and the video temp URI.
 */
@Composable
private fun getVideoCameraLauncher(
    uri: Uri?,
    dispatch: (ImageSelectorAction) -> Unit
): ManagedActivityResultLauncher<Uri, Boolean> {
    return rememberLauncherForActivityResult(
        contract = ActivityResultContracts.CaptureVideo(),
        onResult = { success ->
            if (success) {
                uri?.let {
                    dispatch(ImageSelectorAction.MediaSelected(it))
                }
            } else {
                dispatch(ImageSelectorAction.Canceled)
            }
        }
    )
}

/**
 * Suspends until the dialog's store produces a result. It returns the selected URI on success and
 * null on failure, then dismisses the dialog fragment.
 */
@Suppress("unused")
suspend fun FragmentActivity.takeOrChoosePhoto(
    scope: CoroutineScope,
    acceptImage: Boolean = true,
    acceptVideo: Boolean = false
): Uri? {
    // A single reducer instance is created per call and handed to the store created below.
    val reducer = ImageSelectorReducer()
    return suspendCoroutine { contd ->
        ImageSelectorComposeDialogFragment {
            val store = remember {
                // Remembered so recomposition keeps the same store, and with it the same state and
                // effect runner.
                Store.create(
                    ImageSelectorState(true),
                    reducer,
                    FlowEffectRunner(InterpretationEngine.Builder().build(), scope)
                )
            }
            // Remembering the method reference keeps `dispatch` stable across recompositions.
            val action = remember(store) { store::send }
            val state = store.state.collectAsStateWithLifecycle().value
            ImageSelectorDialog(state, acceptImage, acceptVideo, action)
            val dlgFragment = LocalDialogFragment.current
            // Keyed on a constant, so the result collector starts once for the lifetime of this
            // composition.
            LaunchedEffect(true) {
                store.state
                    .map { it.result }
                    .filterNotNull()
                    .onEach {
                        // A successful Result resumes with its URI and a failed one resumes with
                        // null. In both cases the dialog fragment is dismissed afterwards.
                        if (it.isSuccess) {
                            contd.resume(it.getOrThrow())
                        }
                        if (it.exceptionOrNull() != null) {
                            contd.resume(null)
                        }
                        // Safe call because LocalDialogFragment can be null when no fragment
                        // provides it.
                        dlgFragment?.dismiss()
                    }.launchIn(this)
            }
        }.show(supportFragmentManager, "image_dialog")
    }
}
