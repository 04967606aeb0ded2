/*
 * Exposes a media state flow as a flow of playing URIs.
 */
package com.solveren.ui.home

import com.solveren.mediaplayer.MediaState
import java.net.URI
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PlayingUriFlow(
    private val source: Flow<MediaState>,
) : Flow<URI?> {

    override suspend fun collect(collector: FlowCollector<URI?>) {
        // Each collect re-collects the source through a fresh mapper, and repeated values are not
        // filtered.
        source.collect(PlayingUriCollector(collector))
    }
}
