/*
 * Shows a prompt that asks the user to grant Health Connect permissions, or a full-screen loading
 * view while the state is loading. The Continue button only dispatches an action, and the screen
 * moves on only when the state later carries a navigation intent. Navigation turns that intent
 * into one step: the permission request, the Play Store, closing the activity, or the fallback
 * route. Each outcome goes back through dispatch as an action (Navigated, a request result, or
 * NavigationError), so the state holder, not the UI, chooses what comes next.
 */
package com.solveren.healthconnect.ui.permissions.prompt

import android.content.ActivityNotFoundException
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.solveren.android.launch
import com.solveren.healthconnect.R
import com.solveren.healthconnect.ui.HealthConnectTheme
import com.solveren.healthconnect.ui.permissions.HealthConnectPlayStoreContract
import com.solveren.healthconnect.ui.permissions.prompt.HealthConnectPermissionsPrompt.NavigationIntent
import com.solveren.healthconnect.ui.permissions.rememberHealthConnectPermissionsRequestLauncher
import com.solveren.logger.NoomLogger
import com.solveren.ui.compose.LoadingScreen
import com.solveren.ui.compose.getActivity
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.components.Button
import com.solveren.ui.neo.components.NeoButtonDefaults

/**
 * Stateless: every user event and launch outcome leaves through dispatch, and navigateToFallback
 * is only called when the state asks for the fallback intent.
 */
@Composable
fun HealthConnectPermissionsPromptScreen(
    state: HealthConnectPermissionsPrompt.State,
    navigateToFallback: () -> Unit,
    dispatch: (HealthConnectPermissionsPrompt.Action) -> Unit,
) {
    // Do not allow to close this scenario by pressing back button
    BackHandler { /* do nothing */ }
    // While loading, the loading view replaces the whole prompt, but the navigation handling below
    // still runs.
    if (state.isLoading) {
        LoadingScreen(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.background)
        )
    } else {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.background)
        ) {
            // Declared before the Column, so the Box draws it underneath the text and button as a
            // panel covering the bottom half of the screen.
            RoundedCornersBackground(
                Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .fillMaxHeight(fraction = 0.5f),
            )
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(state = rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(R.string.health_connect_permissions_prompt_title),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 16.dp,
                            top = 32.dp,
                            end = 16.dp,
                        ),
                    color = MaterialTheme.colors.onBackground,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h1
                )
                Text(
                    text = stringResource(R.string.health_connect_permissions_prompt_description),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 16.dp,
                            top = 24.dp,
                            end = 16.dp,
                        ),
                    color = MaterialTheme.colors.onBackground,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body1
                )
                Spacer(modifier = Modifier.weight(1f))
                Image(
                    painter = painterResource(id = R.drawable.health_connect_permissions_prompt),
                    contentDescription = null,
                    modifier = Modifier.size(326.dp),
                )
                Spacer(modifier = Modifier.weight(1f))
                // The click does not navigate by itself; it only reports ContinueClicked and waits
                // for the state to supply a navigationIntent.
                Neo.Button(
                    modifier = Modifier.padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp,
                        bottom = 24.dp,
                    ),
                    onClick = {
                        dispatch(HealthConnectPermissionsPrompt.Action.ContinueClicked)
                    },
                    style = NeoButtonDefaults.primary.large,
                    text = stringResource(R.string.health_connect_permissions_continue),
                )
            }
        }
    }
    // Called outside the loading branch, so an intent is acted on even while the loading view is
    // shown.
    val intent = state.navigationIntent
    Navigation(
        intent = intent,
        navigateToFallback = navigateToFallback,
        dispatch = { action -> dispatch(action) },
    )
}

@Composable
private fun Navigation(
    intent: NavigationIntent?,
    navigateToFallback: () -> Unit,
    dispatch: (HealthConnectPermissionsPrompt.Action) -> Unit,
) {
    // Resolved on every composition because the Close intent finishes this activity from inside
    // the effect.
    val activity = LocalContext.getActivity()
    // Composables cannot be called inside the effect, so the launcher is always remembered here.
    // It gets an empty permission set whenever the intent is not a permission request.
    val permissions = if (intent is NavigationIntent.PermissionsRequest) {
        intent.permissions
    } else {
        emptySet()
    }
    val permissionsRequestLauncher = rememberHealthConnectPermissionsRequestLauncher(
        permissions = permissions,
        onResult = {
            dispatch(HealthConnectPermissionsPrompt.Action.PermissionsRequestResult)
        },
    )
    // Every Play Store return dispatches the same PlayStoreRequestResult, whatever the activity
    // returned.
    val playStoreLauncher = rememberLauncherForActivityResult(HealthConnectPlayStoreContract()) {
        dispatch(HealthConnectPermissionsPrompt.Action.PlayStoreRequestResult)
    }
    // Keyed on the intent, so the effect restarts only when the intent value changes; an equal
    // intent seen again does not launch twice. Navigated is dispatched first for every non-null
    // intent, including Close and the fallback.
    LaunchedEffect(intent) {
        if (intent != null) {
            dispatch(HealthConnectPermissionsPrompt.Action.Navigated)
        }
        when (intent) {
            is NavigationIntent.PermissionsRequest -> {
                // Only ActivityNotFoundException is caught: it is logged and reported as
                // NavigationError, and any other exception is not handled here.
                try { permissionsRequestLauncher() } catch (ex: ActivityNotFoundException) {
                    NoomLogger.log(ex)
                    dispatch(HealthConnectPermissionsPrompt.Action.NavigationError)
                }
            }
            // PlayStore, Close and PermissionsFallback are matched as single objects, while
            // PermissionsRequest is type-checked because it carries its permission set.
            NavigationIntent.PlayStore -> {
                try { playStoreLauncher.launch() } catch (ex: ActivityNotFoundException) {
                    NoomLogger.log(ex)
                    dispatch(HealthConnectPermissionsPrompt.Action.NavigationError)
                }
            }
            NavigationIntent.Close -> {
                // Ends the hosting activity directly; no action reports the close, apart from the
                // Navigated sent just before.
                activity.finish()
            }
            NavigationIntent.PermissionsFallback -> {
                navigateToFallback()
            }
            // No intent means nothing was requested, so the branch neither launches nor dispatches
            // Navigated.
            null -> { /* Do nothing */ }
        }
    }
}

/**
 * Only the top two corners are rounded. clip comes before background so the fill follows the
 * rounded shape, and the fill is secondaryVariant at ContentAlpha.medium.
 */
@Composable
private fun RoundedCornersBackground(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(topStart = 48.dp, topEnd = 48.dp))
            .background(MaterialTheme.colors.secondaryVariant.copy(alpha = ContentAlpha.medium))
    )
}

@Preview
@Composable
private fun HealthConnectPermissionsPromptPreview() {
    HealthConnectTheme {
    }
}
