/*
 * Builds a Media3 MediaItem from a content URI, id and title, putting playback flags, the audio
 * source and the host Intent into the metadata extras Bundle so they travel with the item to the
 * player.
 */
package com.solveren.mediaplayer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import java.net.URI

public class CreateMediaItem(private val context: Context, private val intent: Intent) {
    public operator fun invoke(
        uri: URI,
        contentId: String,
        contentTitle: String?,
        completeArticleWhenAudioCompletes: Boolean,
        source: AudioSource?,
        dismissWithoutDelay: Boolean = false,
    ): MediaItem = MediaItem.Builder()
        .setUri(uri.toString())
        .setMediaId(contentId)
        .setMediaMetadata {
            setTitle(contentTitle)
            setExtras {
                putBoolean("COMPLETE_ARTICLE", completeArticleWhenAudioCompletes)
                setAudioSourceExtra(source)
                putBoolean("DISMISS_WITHOUT_DELAY", dismissWithoutDelay)
                // mediaHost() and hostIntent() read this Intent back under the same MEDIA_HOST
                // key.
                putParcelable("MEDIA_HOST", intent)
            }
            noomBackground(context)
        }
        .build()
}
