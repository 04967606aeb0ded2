package com.solveren.messaging.sendbird.customization

import androidx.compose.runtime.Composable
import com.solveren.ui.compass.CompassTheme

@Composable
internal fun ChannelComponentFilters(channelComponent: ChatHeader.ChannelComponent) {
    // The chips render inside CompassTheme, so they use its theme values.
    CompassTheme {
        FiltersChipContainer(
            store = channelComponent.store
        )
    }
}

/** The filter chips as content for a container view of the channel header. */
internal fun ChannelComponentFiltersContent(
    channelComponent: ChatHeader.ChannelComponent
): @Composable () -> Unit = { ChannelComponentFilters(channelComponent) }
