package com.solveren.mediaplayer

import androidx.media3.common.MediaItem

/**
 * Persisting the [item] in [position] into the preferences datastore.
 */
interface StoreMediaItem {
    /**
     * Suspending, so it must be called from a coroutine.
     */
    suspend operator fun invoke(item: MediaItem, position: Long)
}
