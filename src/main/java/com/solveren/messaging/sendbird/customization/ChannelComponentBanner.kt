package com.solveren.messaging.sendbird.customization

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * As an AnimatedVisibilityScope extension, this can only be called inside AnimatedVisibility
 * content.
 */
@Composable
internal fun AnimatedVisibilityScope.ChannelComponentBanner(
    bannerText: String,
    bannerArrow: BannerArrow,
    channelComponent: ChatHeader.ChannelComponent,
) {
    // Dismissing only sends DismissBanner to the store.
    ChatBanner(
        bannerText = bannerText,
        modifier = Modifier.fillMaxWidth(),
        arrow = bannerArrow,
        onDismissBanner = {
            channelComponent.store.send(ChatHeader.Action.DismissBanner)
        }
    )
}
