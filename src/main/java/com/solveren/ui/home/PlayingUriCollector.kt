/*
 * Maps each media state to the URI that is playing and forwards it to a wrapped collector.
 */
package com.solveren.ui.home

import com.solveren.mediaplayer.MediaState
import com.solveren.mediaplayer.PlaybackState
import java.net.URI
import kotlinx.coroutines.flow.FlowCollector

internal class PlayingUriCollector(
    private val collector: FlowCollector<URI?>
) : FlowCollector<MediaState> {

    override suspend fun emit(value: MediaState) {
        // Stopped playback emits null, whatever audioUri still holds.
        val uri = if (value.playbackState == PlaybackState.STOPPED) null else value.audioUri
        collector.emit(uri)
    }
}
