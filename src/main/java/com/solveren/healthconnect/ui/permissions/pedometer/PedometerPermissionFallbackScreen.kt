/*
 * Shows a fallback prompt about the activity-recognition permission: a loading screen, or a
 * scrollable explanation with a continue button and a decline button. The screen reads only
 * PedometerPermissionFallback.State and reports every user input as an Action through dispatch. A
 * separate Navigation composable watches state.navigationIntent, acknowledges each non-null intent
 * with Action.Navigated, and then either starts the system permission request or finishes the host
 * activity. Permission results return to the same dispatch as PermissionsRequestResult actions, so
 * every event goes through one channel.
 */
@file:OptIn(com.solveren.ui.neo.ExperimentalNeoUi::class)

package com.solveren.healthconnect.ui.permissions.pedometer

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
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
import com.solveren.healthconnect.R
import com.solveren.healthconnect.ui.HealthConnectTheme
import com.solveren.res.domain.StringValue
import com.solveren.ui.compose.LoadingScreen
import com.solveren.ui.compose.getActivity
import com.solveren.ui.compose.permissions.rememberNoomPermissionState
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.components.ButtonStack
import com.solveren.ui.neo.components.ButtonStyle

/**
 * Uses a default State and a no-op dispatch, so the preview shows whichever branch the default
 * isLoading picks and its buttons do nothing.
 */
@Composable
@Preview
private fun HealthConnectPermissionsPromptPreview() {
    HealthConnectTheme {
        PermissionsFallbackScreen(
            state = PedometerPermissionFallback.State(),
            dispatch = {}
        )
    }
}

@Composable
private fun Navigation(
    navigationIntent: PedometerPermissionFallback.NavigationIntent?,
    handleAction: (PedometerPermissionFallback.Action) -> Unit
) {
    // Resolved on every composition but used only for the Close intent.
    val activity = LocalContext.getActivity()
    // The first callback argument is ignored; only the result is wrapped and passed back through
    // handleAction.
    val permissionState = rememberNoomPermissionState(android.Manifest.permission.ACTIVITY_RECOGNITION) { _, result ->
        handleAction(PedometerPermissionFallback.Action.PermissionsRequestResult(result))
    }
    // Keyed on the intent value, so the block runs again only when that value changes. A
    // recomposition with the same intent does not repeat the request or the finish.
    LaunchedEffect(navigationIntent) {
        if (navigationIntent != null) {
            // Navigated is sent before the intent is carried out, and only for a non-null intent.
            handleAction(PedometerPermissionFallback.Action.Navigated)
        }

        when (navigationIntent) {
            PedometerPermissionFallback.NavigationIntent.PermissionsRequest ->
                permissionState.launchPermissionRequest()

            PedometerPermissionFallback.NavigationIntent.Close -> activity.finish()
            // A null intent means nothing is pending, so there is no side effect.
            null -> {}
        }
    }
}

@Composable
fun PermissionsFallbackScreen(
    state: PedometerPermissionFallback.State,
    dispatch: (PedometerPermissionFallback.Action) -> Unit
) {
    // Because enabled is false, this handler does not take back presses, and the system back
    // behaves as it would without it.
    BackHandler(enabled = false) { }
    // While loading, the whole prompt and its buttons are replaced, so no Continue or Close action
    // can be dispatched from this screen.
    if (state.isLoading) {
        LoadingScreen(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.background)
        )
    } else {
        // The verticalScroll keeps the title, description and image reachable when they are taller
        // than the screen.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.background)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.prompt_fallback_title),
                style = MaterialTheme.typography.h1,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, top = 32.dp),
                color = MaterialTheme.colors.onBackground
            )
            Text(
                text = stringResource(R.string.prompt_fallback_description),
                style = MaterialTheme.typography.body1,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, top = 24.dp),
                color = MaterialTheme.colors.onBackground
            )
            Spacer(modifier = Modifier.height(64.dp))
            // Draws a 196dp circle filled with secondaryVariant at medium alpha. The 105 by 108dp
            // illustration is centred inside it.
            Box(
                modifier = Modifier
                    .size(196.dp)
                    .clip(CircleShape)
                    .background(
                        color = MaterialTheme.colors.secondaryVariant
                            .copy(alpha = ContentAlpha.medium)
                    )
            ) {
                Image(
                    painter = painterResource(id = R.drawable.fallback_prompt),
                    modifier = Modifier
                        .size(width = 105.dp, height = 108.dp)
                        .align(Alignment.Center),
                    contentDescription = null,
                )
            }

            Spacer(modifier = Modifier.weight(1.0f))
            Neo.ButtonStack(
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 24.dp),
                size = ButtonStyle.Size.LARGE
            ) {
                // Only ContinueClicked is dispatched here; which navigation intent follows is up
                // to whatever handles the action.
                primary(StringValue.of(R.string.prompt_fallback_continue)) {
                    dispatch(PedometerPermissionFallback.Action.ContinueClicked)
                }
                // Declining dispatches CloseClicked rather than closing directly, so the state
                // holder decides the outcome.
                tertiary(StringValue.of(R.string.prompt_fallback_no_thanks)) {
                    dispatch(PedometerPermissionFallback.Action.CloseClicked)
                }
            }
        }
    }
    // This call sits outside the if/else, so pending intents are still handled while the loading
    // screen is showing.
    Navigation(navigationIntent = state.navigationIntent) {
        dispatch(it)
    }
}
