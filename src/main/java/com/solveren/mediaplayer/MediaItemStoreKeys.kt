/*
 * DataStore Preferences keys for persisting the current media item's id, URI, MIME type, title and
 * playback position; only the position uses a Long key.
 */
package com.solveren.mediaplayer

import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

public object MediaItemStoreKeys {
    val currentMediaId = stringPreferencesKey("current_media_id")
    val currentMediaUri = stringPreferencesKey("current_media_uri")
    val currentMediaMimeType = stringPreferencesKey("current_media_mime_type")
    val currentMediaTitle = stringPreferencesKey("current_media_title")
    val currentMediaPosition = longPreferencesKey("current_media_position")
}
