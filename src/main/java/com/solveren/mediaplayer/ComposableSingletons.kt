/*
 * Keeps two composable lambdas as single shared instances. One is a preview that renders the media
 * player screen with an active, playing item and a remembered no-op action handler, so every
 * Action is discarded. The other draws the completion icon inside an animated-visibility scope,
 * padded 12dp horizontally and 8dp vertically, with a null content description, so accessibility
 * services treat it as decorative.
 */
package com.solveren.mediaplayer

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

object ComposableSingletonObjects {
    /** Preview of the media player screen with an active, playing item. */
    internal val mediaPlayerScreenPreview: @Composable () -> Unit = {
        val active = State.Active(
            "welcomeToNoom",
            "Welcome to Noom",
            PlaybackState.PLAYING,
            30000L,
            70000L,
        )
        MediaPlayerScreen(active, remember { { _: Action -> } })
    }

    /** Completion icon shown inside the playback controls. */
    internal val completeIcon: @Composable AnimatedVisibilityScope.() -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_complete),
            contentDescription = null,
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
        )
    }
}
