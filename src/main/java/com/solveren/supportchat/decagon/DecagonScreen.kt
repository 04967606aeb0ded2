/*
 * Shows the support chat screen for the current state: a loading indicator or an error with a
 * retry button, each under an app bar with a back button, or a web view supplied by the caller
 * once content is ready. The dispatch function given to DecagonScreen is published through a
 * composition local, so nested composables such as Error can send actions without it being passed
 * down as a parameter. Retry sends DecagonAction.Retry, and the back button finishes the hosting
 * activity.
 */
package com.solveren.supportchat.decagon

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import com.solveren.supportchat.domain.R
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.CompassButton
import com.solveren.ui.compose.LoadingScreen
import com.solveren.ui.compose.getActivity
import com.solveren.ui.compose.localDispatchOf
import com.solveren.ui.compose.NoomAppBar
import com.solveren.ui.compose.pillShape

/**
 * Holds the action handler for this screen. Read it only inside DecagonScreen's provider, since
 * that is where the real dispatch is supplied.
 */
private val LocalDispatch: ProvidableCompositionLocal<(DecagonAction) -> Unit> = localDispatchOf()

@Composable
fun DecagonScreen(
    state: DecagonState,
    dispatch: (DecagonAction) -> Unit,
    decagonWebView: @Composable (DecagonState.Content, Modifier) -> Unit,
) = CompassTheme {
    // The provider wraps every branch, so Error and anything inside the web view slot see the same
    // dispatch.
    CompositionLocalProvider(LocalDispatch provides dispatch) {
        when (state) {
            // Loading and Error get the app bar from ScreenWithAppBar, while Content is handed
            // straight to the caller's web view with no app bar, so that composable fills the
            // whole area.
            DecagonState.Loading -> ScreenWithAppBar { LoadingScreen(Modifier.fillMaxSize()) }

            is DecagonState.Content -> decagonWebView(state, Modifier.fillMaxSize())

            DecagonState.Error -> ScreenWithAppBar { Error(Modifier.fillMaxSize()) }
        }
    }
}

/**
 * Previews only the Loading branch, with a dispatch and web view that do nothing.
 */
@Preview
@Composable
private fun DecagonScreenPreview() {
    DecagonScreen(
        state = DecagonState.Loading,
        dispatch = { },
        decagonWebView = { _, _ -> },
    )
}

@Composable
internal fun Error(modifier: Modifier) {
    // Read during composition and captured by the button's click lambda below.
    val dispatch = LocalDispatch.current
    Column(
        modifier = modifier.padding(2.gp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_retry),
            contentDescription = stringResource(id = R.string.retry),
        )
        Spacer(modifier = Modifier.height(3.gp))
        Text(
            text = stringResource(id = R.string.can_t_connect),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h1
        )
        Spacer(modifier = Modifier.height(1.gp))
        Text(
            text = stringResource(id = R.string.error_contact_support),
            color = MaterialTheme.colors.onSurface,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1
        )
        Spacer(modifier = Modifier.height(3.gp))
        // Only sends the action. Whatever handles dispatch decides what state comes next.
        CompassButton(
            onClick = { dispatch(DecagonAction.Retry) },
            backgroundColor = MaterialTheme.colors.secondary,
            contentPadding = PaddingValues(horizontal = 3.gp, vertical = 1.gp),
            shape = pillShape,
            content = {
                Text(
                    text = stringResource(id = R.string.retry),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            },
        )
    }
}

@Composable
internal fun ScreenWithAppBar(content: @Composable () -> Unit) {
    // Back finishes the whole activity instead of stepping back within a screen stack.
    val activity = LocalContext.getActivity()
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The empty title leaves only the back button visible.
        NoomAppBar(
            title = "",
            onBack = activity::finish,
        )
        content()
    }
}
