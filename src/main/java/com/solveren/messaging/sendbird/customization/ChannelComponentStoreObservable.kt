/*
 * Property delegate that holds the header's Store. Each time a new store is assigned, it resets
 * the content of the component's buttons and filters containers so both composables read that
 * store. A container that is null at that moment is skipped. The store passed to the constructor
 * causes no rebuild.
 */
package com.solveren.messaging.sendbird.customization

import androidx.compose.runtime.remember
import com.solveren.tea.Store
import com.solveren.ui.compass.CompassTheme
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ChannelComponentStoreObservable(
    initialValue: Store<ChatHeader.State, ChatHeader.Action>,
    private val component: ChatHeader.ChannelComponent,
) : ObservableProperty<Store<ChatHeader.State, ChatHeader.Action>>(initialValue) {

    override fun afterChange(
        property: KProperty<*>,
        oldValue: Store<ChatHeader.State, ChatHeader.Action>,
        newValue: Store<ChatHeader.State, ChatHeader.Action>,
    ) {
        // Rebuild the header buttons and filter chips so they are bound to the new store.
        component.buttonsContainer?.let { container ->
            container.setContent {
                // Each remember is keyed on the launcher or the component, so the same function
                // references survive recomposition until that key changes.
                val supportChatLauncher = component.supportChatLauncher
                val launchFromChat = remember(supportChatLauncher) { supportChatLauncher::launchFromChat }
                val launchChannelSettings = remember(component) { component::launchChannelSettings }
                val launchPremiumPlusBuyflow = remember(component) { component::launchPremiumPlusBuyflow }
                val launchScheduleLiveCall = remember(component) { component::launchScheduleLiveCall }
                // Wraps the write to bannerArrowTargetPosition in a lambda, so ButtonsContainer
                // can set an arrow target or clear it with null.
                val setBannerArrow = remember(component) {
                    { arrow: BannerArrow? -> component.bannerArrowTargetPosition.value = arrow }
                }
                val onCloseButtonClicked = remember(component) { component::onCloseButtonClicked }

                ButtonsContainer(
                    newValue,
                    launchFromChat,
                    launchChannelSettings,
                    launchPremiumPlusBuyflow,
                    launchScheduleLiveCall,
                    setBannerArrow,
                    onCloseButtonClicked,
                )
            }
        }

        component.filtersContainer?.let { container ->
            container.setContent {
                // Only the filter chips are wrapped in CompassTheme here. The buttons composable
                // gets no theme from this code.
                CompassTheme {
                    FiltersChipContainer(newValue)
                }
            }
        }
    }

}
