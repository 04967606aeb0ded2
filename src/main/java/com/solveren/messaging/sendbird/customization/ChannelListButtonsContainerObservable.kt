/*
 * Property delegate for the channel list header. Assigning a non-null ComposeView fills it with a
 * ButtonsContainer built from the component's store and a lobby support-chat launcher.
 */
package com.solveren.messaging.sendbird.customization

import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ChannelListButtonsContainerObservable(
    initialValue: ComposeView?,
    private val component: ChatHeader.ChannelListComponent,
) : ObservableProperty<ComposeView?>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: ComposeView?, newValue: ComposeView?) {
        // The channel list only offers the support chat button; the other actions use their defaults.
        newValue?.let { container ->
            container.setContent {
                // component.store is read inside the content lambda, so its value is taken when
                // the view composes, not when the view is assigned.
                val store = component.store
                val supportChatLauncher = component.supportChatLauncher
                val launchFromChatLobby = remember(supportChatLauncher) { supportChatLauncher::launchFromChatLobby }
                ButtonsContainer(store, launchFromChatLobby)
            }
        }
    }

}
