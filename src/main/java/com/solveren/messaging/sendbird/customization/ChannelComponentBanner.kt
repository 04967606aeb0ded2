/*
 * Shows a full-width chat banner with the given text and arrow, and sends the store an action when
 * the banner is tapped.
 */
package com.solveren.messaging.sendbird.customization

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Because it is an extension on AnimatedVisibilityScope, it can only be called from inside an
 * AnimatedVisibility content block.
 */
@Composable
internal fun AnimatedVisibilityScope.ChannelComponentBanner(
    bannerText: String,
    bannerArrow: BannerArrow,
    channelComponent: ChatHeader.ChannelComponent,
) {
    // A click on the banner only sends DismissBanner to the store.
    ChatBanner(
        text = bannerText,
        modifier = Modifier.fillMaxWidth(),
        arrow = bannerArrow,
        onClick = {
            channelComponent.store.send(ChatHeader.Action.DismissBanner)
        }
    )
}
