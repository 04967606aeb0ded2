/*
 * Builds a MediaItem from saved preference values: media ID, URI, MIME type and title are each set
 * only when their key is present, so missing keys leave the builder's defaults in place.
 */
@file:JvmName("RestoreMediaItemKt")

package com.solveren.mediaplayer

import android.net.Uri
import androidx.datastore.preferences.core.Preferences
import androidx.media3.common.MediaItem

internal fun Preferences.restoreMedia(): MediaItem {
    return MediaItem
        .Builder()
        .apply {
            this@restoreMedia[MediaItemStoreKeys.currentMediaId]?.let {
                this.setMediaId(it)
            }
            // The URI is stored as a string and is parsed back into a Uri here.
            this@restoreMedia[MediaItemStoreKeys.currentMediaUri]?.let {
                this.setUri(Uri.parse(it))
            }
            this@restoreMedia[MediaItemStoreKeys.currentMediaMimeType]?.let {
                this.setMimeType(it)
            }
            this@restoreMedia[MediaItemStoreKeys.currentMediaTitle]?.let { title ->
                setMediaMetadata {
                    setTitle(title)
                }
            }
        }.build()
}
