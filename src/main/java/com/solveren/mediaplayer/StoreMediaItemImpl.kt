/*
 * Saves a media item's id, URI, MIME type, title and playback position into an injected
 * preferences datastore.
 */
package com.solveren.mediaplayer

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.media3.common.MediaItem
import javax.inject.Inject

class StoreMediaItemImpl @Inject constructor(
    @MediaPlayerPreferences private val dataStore: DataStore<Preferences>,
) : StoreMediaItem {
    /**
     * Persisting the [item] in [position] into the preferences datastore.
     */
    override suspend operator fun invoke(item: MediaItem, position: Long) {
        dataStore.edit {
            it[MediaItemStoreKeys.currentMediaId] = item.mediaId
            // A null local configuration removes the stored URI and MIME type rather than leaving
            // the previous item's values.
            it.set(item.localConfiguration)
            it.set(item.mediaMetadata)
            it[MediaItemStoreKeys.currentMediaPosition] = position
        }
    }
}
