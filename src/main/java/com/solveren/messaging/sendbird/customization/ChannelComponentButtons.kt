package com.solveren.messaging.sendbird.customization

import androidx.compose.runtime.Composable

@Composable
internal fun ChannelComponentButtons(channelComponent: ChatHeader.ChannelComponent) {
    val supportChatLauncher = channelComponent.supportChatLauncher
    val store = channelComponent.store
    // Each button forwards straight to channelComponent or its supportChatLauncher; only the
    // banner arrow callback stores a value, into bannerArrowTargetPosition.
    ButtonsContainer(
        store = store,
        onLaunchSupportChatLauncher = supportChatLauncher::launchFromChat,
        onLaunchChannelSettings = channelComponent::launchChannelSettings,
        onUpgradeToPremiumPlus = channelComponent::launchPremiumPlusBuyflow,
        onLaunchScheduleLiveCall = channelComponent::launchScheduleLiveCall,
        onBannerButtonUpdatePosition = { arrow -> channelComponent.bannerArrowTargetPosition.setValue(arrow) },
        onCloseButtonClicked = channelComponent::onCloseButtonClicked
    )
}
