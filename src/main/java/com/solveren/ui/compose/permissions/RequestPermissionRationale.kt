/*
 * Shows a permission rationale sheet, or skips it and reports the permission status straight away.
 * The public entry point builds a permission state whose result callback forwards each status to
 * dispatch. It then checks a SharedPreferences flag to decide whether the sheet is shown at all.
 * When the sheet is skipped, the state's dispatch runs from a LaunchedEffect. Otherwise the inner
 * overload either dispatches at once for an already granted permission or renders
 * RequestPermissionContent. In that content, the positive button launches the system request and
 * the negative button calls the state's dispatch.
 */
package com.solveren.ui.compose.permissions

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.core.content.edit
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.solveren.res.domain.StringValue
import com.solveren.res.domain.stringValue
import com.solveren.res.ui.getText
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.dark
import com.solveren.ui.compose.preferences.rememberSharedPreferences
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.components.Button
import com.solveren.ui.neo.components.NeoButtonDefaults

/**
 * Name of the SharedPreferences file that holds the seen-prompt flags written by
 * rememberShouldShowPrompt.
 */
const val SHARED_PREFS_NAME_PERMISSIONS = "permissions"

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun RequestPermissionRationale(
    dispatchWhenGranted: Boolean,
    type: PermissionPromptViewState,
    trackPositiveButtonTapped: () -> Unit = {},
    dispatch: (status: NoomPermissionStatus) -> Unit,
) {
    // Only the status from each permission result reaches dispatch; the callback's first argument
    // is ignored.
    val permissionState: NoomPermissionState = rememberNoomPermissionState(
        permission = type.permission,
        onPermissionResult = { _, status -> dispatch(status) }
    )

    // For example, the first composition with nonce "a" finds no flag, stores it and shows the
    // sheet. A later fresh composition with the same nonce reads the flag and takes the else
    // branch.
    if (rememberShouldShowPrompt(type.permission, type.nonceKey)) {
        RequestPermissionRationale(
            permissionState = permissionState,
            icon = type.icon,
            title = type.title,
            body = type.body,
            positiveButtonText = type.cta,
            negativeButtonText = type.dismiss,
            trackPositiveButtonTapped = trackPositiveButtonTapped,
            dispatchWhenGranted = dispatchWhenGranted
        )
    } else {
        // Keyed on nonceKey, so this runs when the branch enters composition and again only when
        // the nonce key changes, not on every recomposition.
        LaunchedEffect(type.nonceKey) {
            permissionState.dispatch()
        }
    }
}

@Composable
@ExperimentalPermissionsApi
fun RequestPermissionRationale(
    permissionState: NoomPermissionState,
    icon: ImageVector?,
    title: StringValue,
    body: StringValue,
    positiveButtonText: StringValue,
    negativeButtonText: StringValue,
    trackPositiveButtonTapped: () -> Unit,
    dispatchWhenGranted: Boolean = true,
) {
    // Dismissing sends no request; it only calls the state's dispatch, the same path used when the
    // permission is already granted.
    val onDismiss: () -> Unit = { permissionState.dispatch() }
    // When granted, no rationale is composed; with dispatchWhenGranted false, nothing is
    // dispatched from here either.
    if (permissionState.noomStatus.isGranted()) {
        if (dispatchWhenGranted) {
            // SideEffect runs after every successful composition of this branch, so onDismiss
            // fires again on each recomposition while the permission stays granted.
            SideEffect {
                onDismiss()
            }
        }
    } else {
        RequestPermissionContent(
            icon = icon?.let {
                {
                    // The image is decorative, so it has no content description, and its size is
                    // fixed at DefaultIconSize; a null icon passes null through to the content.
                    Image(
                        imageVector = it,
                        contentDescription = null,
                        modifier = Modifier.size(DefaultIconSize)
                    )
                }
            },
            title = title,
            body = body,
            positiveButtonText = positiveButtonText,
            negativeButtonText = negativeButtonText,
            requestPermission = { permissionState.launchPermissionRequest() },
            onDismiss = onDismiss,
            trackPositiveButtonTapped = trackPositiveButtonTapped
        )
    }
}

/**
 * Keeps the ambient typography and shapes and replaces only the primary, primaryVariant, secondary
 * and secondaryVariant colors.
 */
@Composable
internal fun NeoTransitionTheme(content: @Composable () -> Unit) {
    val compassColors = MaterialTheme.colors
    val colors = compassColors.copy(
        primary = NoomColor.lagoon,
        primaryVariant = NoomColor.blueberry,
        secondary = NoomColor.tarocco,
        secondaryVariant = NoomColor.tarocco.dark
    )
    MaterialTheme(
        colors = colors,
        typography = MaterialTheme.typography,
        shapes = MaterialTheme.shapes,
        content = content
    )
}

@Composable
fun RequestPermissionContent(
    icon: @Composable (() -> Unit)?,
    title: StringValue,
    body: StringValue,
    positiveButtonText: StringValue,
    negativeButtonText: StringValue,
    requestPermission: () -> Unit,
    onDismiss: () -> Unit,
    trackPositiveButtonTapped: () -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier.padding(32.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // With a null icon, the Box is still composed, so its 32dp padding on every side still
            // takes up space above the title.
            icon?.invoke()
        }
        ProvideTextStyle(value = MaterialTheme.typography.h1) {
            Text(
                text = title.getText(),
                textAlign = TextAlign.Center
            )
        }
        ProvideTextStyle(value = MaterialTheme.typography.body1) {
            Text(
                text = body.getText(),
                textAlign = TextAlign.Center
            )
        }
        Spacer(modifier = Modifier.height(32.dp))
        // The request is launched before the tracking callback runs, both inside the same click
        // handler.
        Neo.Button(
            text = positiveButtonText.getText(),
            onClick = {
                requestPermission()
                trackPositiveButtonTapped()
            },
            style = NeoButtonDefaults.primary.large
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Declining reuses onDismiss, so it reports through the state's dispatch without asking
        // the system.
        Neo.Button(
            text = negativeButtonText.getText(),
            onClick = onDismiss,
            style = NeoButtonDefaults.secondary.large
        )
    }
}

// Shows the prompt only once per permission and nonce key; without a nonce key it is always shown.
@Composable
private fun rememberShouldShowPrompt(
    permission: String,
    nonceKey: String?,
): Boolean {
    // Without a nonce key, no preference is read or written.
    if (nonceKey == null) {
        return true
    }
    val prefs = rememberSharedPreferences(SHARED_PREFS_NAME_PERMISSIONS)
    return remember(nonceKey) {
        // For example, a permission "P" with nonce "v2" yields the key
        // "seenPermissionsPrompt:P.v2", so each nonce gets its own flag per permission.
        val key = "seenPermissionsPrompt:$permission.$nonceKey"
        val seen = prefs.getBoolean(key, false)
        // The first read marks the prompt as seen but still returns true. Because remember caches
        // the result, recompositions keep returning true until nonceKey changes or this call
        // leaves composition.
        if (!seen) {
            // The core-ktx edit helper applies the change without committing synchronously by
            // default.
            prefs.edit {
                putBoolean(key, true)
            }
            true
        } else {
            false
        }
    }
}

/**
 * A square of 116dp, shared by the real icon image and the preview.
 */
internal val DefaultIconSize = DpSize(116.dp, 116.dp)

/**
 * Renders the sheet inside CompassTheme and NeoTransitionTheme, with a red painter on a green
 * circle as the icon and no-op callbacks.
 */
@Preview
@Composable
private fun PreviewNotificationSheet() {
    CompassTheme {
        NeoTransitionTheme {
            Surface {
                // The two button texts are passed positionally; they map to positiveButtonText and
                // negativeButtonText because they sit in those parameters' positions.
                RequestPermissionContent(
                    icon = {
                        Icon(
                            painter = ColorPainter(Color.Red),
                            contentDescription = null,
                            modifier = Modifier
                                .background(
                                    color = Color.Green,
                                    shape = CircleShape
                                )
                                .size(DefaultIconSize)
                        )
                    },
                    title = "Enable notifications".stringValue(),
                    body = "In order to get weight updates, reminders, and other important notifications, please click the blue button below and click “Allow” in the prompt that appears.".stringValue(),
                    "Enable Notifications".stringValue(),
                    "Not Now".stringValue(),
                    requestPermission = {},
                    onDismiss = {},
                    trackPositiveButtonTapped = {}
                )
            }
        }
    }
}
