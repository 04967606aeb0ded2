/*
 * Forwards each playing audio URI, null included, to the fragment's view model as an AudioUpdated
 * event.
 */
package com.solveren.ui.home

import com.solveren.home.AudioUpdated
import java.net.URI
import kotlinx.coroutines.flow.FlowCollector

internal class HomescreenAudioCollector(
    private val fragment: HomeFragment
) : FlowCollector<URI?> {

    override suspend fun emit(value: URI?) {
        fragment.viewModel.triggerEvent(event =
        AudioUpdated(audio = value))
    }
}
