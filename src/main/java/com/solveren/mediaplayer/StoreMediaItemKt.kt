package com.solveren.mediaplayer

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata

/**
 * Utility to persist a [MediaItem.LocalConfiguration] into a [MutablePreferences].
 */
internal fun MutablePreferences.set(configuration: MediaItem.LocalConfiguration?) {
    // A missing configuration or URI removes the key, so a previous item's URI cannot outlive it.
    setOrRemove(MediaItemStoreKeys.currentMediaUri, configuration?.uri?.toString())
    setOrRemove(MediaItemStoreKeys.currentMediaMimeType, configuration?.mimeType)
}

/**
 * Utility to persist a [MediaMetadata] into a [MutablePreferences].
 */
internal fun MutablePreferences.set(metadata: MediaMetadata) {
    // The title is stored as plain text, so any styling spans are dropped.
    setOrRemove(MediaItemStoreKeys.currentMediaTitle, metadata.title?.toString())
}

/**
 * Utility to save or remove the value in the [MutablePreferences] associated to the [key].
 */
private fun <T> MutablePreferences.setOrRemove(key: Preferences.Key<T>, value: T?) {
    // A null value deletes the key, so readers get null instead of the previous item's value.
    if (value == null) {
        /**
         * When the value is null, [MutablePreferences.remove] is used for removing the
         * value entry against the associated key completely.
         */
        remove(key)
    } else {
        /**
         * When value is other than null, [MutablePreferences.set] is used for
         * saving the key-value pair inside the preferences.
         */
        set(key, value)
    }
}
