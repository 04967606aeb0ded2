/*
 * Connects the channel header's buttons to a channel component. ButtonsContainer gets the
 * component's store, a method reference for each launch and close action, and a lambda that writes
 * the chosen banner arrow into bannerArrowTargetPosition for other code to read.
 */
package com.solveren.messaging.sendbird.customization

import androidx.compose.runtime.Composable

@Composable
internal fun ChannelComponentButtons(channelComponent: ChatHeader.ChannelComponent) {
    val supportChatLauncher = channelComponent.supportChatLauncher
    val store = channelComponent.store
    // These references are bound to this component instance, so every tap acts on the component
    // passed in here.
    ButtonsContainer(
        store = store,
        launchSupport = supportChatLauncher::launchFromChat,
        launchChannelSettings = channelComponent::launchChannelSettings,
        launchPremiumPlusBuyFlow = channelComponent::launchPremiumPlusBuyflow,
        launchScheduleLiveCall = channelComponent::launchScheduleLiveCall,
        onBannerArrow = { arrow -> channelComponent.bannerArrowTargetPosition.value = arrow },
        onCloseButtonTapped = channelComponent::onCloseButtonClicked
    )
}

/** The buttons as content for a container view of the channel header. */
internal fun ChannelComponentButtonsContent(
    channelComponent: ChatHeader.ChannelComponent
): @Composable () -> Unit = { ChannelComponentButtons(channelComponent) }
