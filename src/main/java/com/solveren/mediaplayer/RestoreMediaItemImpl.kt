/*
 * Rebuilds the last media item for a session restore by reading the first preferences snapshot,
 * wrapping the restored item as a one-item list that starts at index 0, and using the stored
 * position, or 0 when none is saved.
 */
package com.solveren.mediaplayer

import androidx.annotation.OptIn
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.media3.common.util.UnstableApi
import androidx.media3.session.MediaSession
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class RestoreMediaItemImpl @Inject constructor(
  @MediaPlayerPreferences private val dataStore: DataStore<Preferences>,
) : RestoreMediaItem {
    @OptIn(UnstableApi::class)
    override suspend operator fun invoke(): MediaSession.MediaItemsWithStartPosition {
        val store = dataStore.data.first()
        val currentPostion = store[MediaItemStoreKeys.currentMediaPosition]
        return MediaSession.MediaItemsWithStartPosition(
            listOf(store.restoreMedia()),
            0,
            currentPostion ?: 0L,
        )
    }
}
