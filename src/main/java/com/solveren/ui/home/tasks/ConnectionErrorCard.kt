/*
 * Renders the home screen's connection-error card in one of two forms, chosen by the state's fatal
 * flag. ConnectionErrorCard sets the content colour and picks a wrapper, and each wrapper fills
 * the shared ErrorCard layout with its own strings. The fatal form adds a help line and shows no
 * button. The non-fatal form shows a refresh button wired to the caller's callback and has no help
 * line. When reached through ConnectionErrorCard, the icon and title take the content colour it
 * provides.
 */
package com.solveren.ui.home.tasks

import androidx.compose.runtime.Composable
import com.solveren.home.viewstate.HomeItemViewState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.solveren.common.ui.R
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.regularWeight
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.components.Button
import com.solveren.ui.neo.components.Icon
import com.solveren.ui.neo.components.NeoButtonDefaults
import com.solveren.ui.neo.icons.ExclamationTriangle
import com.solveren.ui.neo.icons.neo
import com.solveren.ui.neo.styles.IconStyle
import com.solveren.ui.neo.styles.NeoIconDefaults

/**
 * Fixed-argument composable that renders the fatal variant with a no-op refresh callback.
 */
private val connectionErrorTrueLambda: @Composable () -> Unit =
    { ConnectionErrorCard(HomeItemViewState.ConnectionError(fatal = true), onRefreshTapped = {}) }

/**
 * Fixed-argument composable that renders the non-fatal variant with a no-op refresh callback.
 */
private val connectionErrorFalseLambda: @Composable () -> Unit =
    { ConnectionErrorCard(HomeItemViewState.ConnectionError(fatal = false), onRefreshTapped = {}) }

@Composable
fun ConnectionErrorCard(
    state: HomeItemViewState.ConnectionError,
    onRefreshTapped: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The title colour and the icon style both read LocalContentColor.current, so this provider
    // makes them almost-black in either branch.
    CompositionLocalProvider(LocalContentColor provides NoomColor.almostBlack()) {
        // In the fatal branch onRefreshTapped is not passed on. FatalConnectionErrorCard gives
        // ErrorCard no onClick, so no button appears.
        if (state.fatal) {
            FatalConnectionErrorCard(modifier)
        } else {
            NonFatalConnectionErrorCard(onRefreshTapped, modifier)
        }
    }
}

/**
 * Shared layout: an icon, a title and a description, then an optional button and an optional help
 * line. Each optional row is composed only when its argument is non-null, so with both null just
 * the icon and the two texts remain.
 */
@Composable
private fun ErrorCard(
    icon: ImageVector,
    title: String,
    description: String,
    modifier: Modifier = Modifier,
    moreHelp: String? = null,
    onClick: (() -> Unit)? = null
) {
    // The caller's modifier is applied first and the 16dp padding sits inside it. The 12dp spacing
    // separates the icon, the text block, the button and the help text.
    Column(
        modifier
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Overrides content alpha to 1 for the icon only, replacing any value an enclosing scope
        // provides.
        CompositionLocalProvider(LocalContentAlpha provides 1f) {
            Neo.Icon(
                icon = icon,
                style = errorCardIconStyle
            )
        }
        // The column aligns its children to the start, but each text fills the width and uses
        // TextAlign.Center, so the lines render centred.
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Text(
                text = title,
                color = LocalContentColor.current,
                textAlign = TextAlign.Center,
                style = NoomTypography.h2.regularWeight,
                modifier = Modifier.fillMaxWidth()
            )
            Text(
                text = description,
                textAlign = TextAlign.Center,
                style = NoomTypography.p3,
                modifier = Modifier.fillMaxWidth()
            )
        }
        // The button label is always the connection_error_button string. The test tag lets UI
        // tests find the refresh button.
        if (onClick != null) {
            Neo.Button(
                onClick = onClick,
                text = stringResource(R.string.connection_error_button),
                style = NeoButtonDefaults.secondary.medium,
                modifier = Modifier.testTag("refreshConnectionButton")
            )
        }
        if (moreHelp != null) {
            Text(
                text = moreHelp,
                textAlign = TextAlign.Center,
                style = NoomTypography.p3,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

@Composable
private fun FatalConnectionErrorCard(modifier: Modifier = Modifier) {
    ErrorCard(
        icon = Icons.neo.ExclamationTriangle,
        title = stringResource(R.string.fatal_error_title),
        description = stringResource(R.string.fatal_error_description),
        modifier = modifier,
        moreHelp = stringResource(R.string.connection_error_more_help)
    )
}

@Preview
@Composable
private fun FatalPreview() {
    CompassTheme {
        FatalConnectionErrorCard()
    }
}

@Composable
private fun NonFatalConnectionErrorCard(
    onRefreshTapped: () -> Unit = {},
    modifier: Modifier = Modifier
) {
    ErrorCard(
        icon = Icons.neo.ExclamationTriangle,
        title = stringResource(R.string.connection_error_title),
        description = stringResource(R.string.connection_error_description),
        modifier = modifier,
        onClick = onRefreshTapped
    )
}

@Preview
@Composable
private fun NonFatalPreview() {
    CompassTheme {
        NonFatalConnectionErrorCard()
    }
}

private val errorCardIconStyle: IconStyle
    @Composable get() = NeoIconDefaults.inline(
        color = LocalContentColor.current,
        spacing = 0.dp,
        size = 24.dp
    )
