/*
 * Holds composable lambdas for the profile screen's back icon and for previews; the themed preview
 * renders the plain one inside CompassTheme.
 */
package com.solveren.messaging.aichatprofile

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.solveren.common.ui.R
import com.solveren.ui.compass.CompassTheme

/**
 * Uses the shared UI drawable, with the localized back action as its accessibility description.
 */
internal val backIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_back),
        contentDescription = stringResource(R.string.action_back)
    )
}

// Screen with default content and a no-op action handler.
internal val screenPreview: @Composable () -> Unit = {
    AiChatProfileScreen(AiChatProfileState.Content()) {}
}

/**
 * Passes the preview lambda itself as the theme's content.
 */
internal val themedScreenPreview: @Composable () -> Unit = {
    CompassTheme(screenPreview)
}
