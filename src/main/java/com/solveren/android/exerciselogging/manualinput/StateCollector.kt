/*
 * Feeds each State from the store to the fragment, rendering it and then following any navigation
 * intent.
 */
package com.solveren.android.exerciselogging.manualinput

import kotlinx.coroutines.flow.FlowCollector

internal class StateCollector(
    private val fragment: ManualInputFragment
) : FlowCollector<State> {
    override suspend fun emit(value: State) {
        fragment.render(value)
        value.navigationIntent?.let { fragment.navigate(it) }
    }
}
