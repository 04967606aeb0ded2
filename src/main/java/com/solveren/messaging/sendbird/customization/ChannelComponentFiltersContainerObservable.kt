/*
 * Property delegate that fills each newly assigned non-null ComposeView with the channel filter
 * chips. Assigning null leaves the previous view as it was.
 */
package com.solveren.messaging.sendbird.customization

import androidx.compose.ui.platform.ComposeView
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ChannelComponentFiltersContainerObservable(
    initialValue: ComposeView?,
    private val component: ChatHeader.ChannelComponent,
) : ObservableProperty<ComposeView?>(initialValue) {

    /**
     * Kotlin calls afterChange only on assignment, so a view passed as the initial value is never
     * filled.
     */
    override fun afterChange(property: KProperty<*>, oldValue: ComposeView?, newValue: ComposeView?) {
        // Fill the newly attached container with the filter chips.
        newValue?.let { it.setContent(ChannelComponentFiltersContent(component)) }
    }
}
