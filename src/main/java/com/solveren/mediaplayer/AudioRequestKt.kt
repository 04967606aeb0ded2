/*
 * Converts an AudioRequest into a media3 MediaItem. The URI, content id and title go into standard
 * fields, while the completion flag, source and dismissal flag go into the metadata extras bundle.
 * Code that reads these extras back must use the same string keys, as the dismissal reader below
 * does.
 */
@file:JvmName("AudioRequestKt")

package com.solveren.mediaplayer

import android.content.Context
import android.os.Build
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata

/**
 * Returns false when the metadata has no extras bundle, and also when the bundle lacks the key.
 */
fun MediaMetadata.dismissWithoutDelay(): Boolean =
    extras?.getBoolean("DISMISS_WITHOUT_DELAY") ?: false

fun AudioRequest.mapMedia(context: Context): MediaItem = MediaItem.Builder()
    .setUri(uri.toString())
    .setMediaId(contentId.value)
    .setMediaMetadata {
        setTitle(contentTitle)
        setExtras {
            putBoolean("COMPLETE_ARTICLE", completeArticleWhenAudioCompletes)
            putSerializable("AUDIO_EVENT_SOURCE", source)
            putBoolean("DISMISS_WITHOUT_DELAY", dismissWithoutDelay)
        }
        noomBackground(context)
    }
    .build()

/** Adds app-specific player artwork. */
fun MediaMetadata.Builder.noomBackground(context: Context) = apply {
    // Artwork data is only set on API 33 and above; failures are ignored.
    if (Build.VERSION.SDK_INT >= 33) {
        runCatching {

            val bitmap = android.graphics.BitmapFactory.decodeResource(
                context.resources,
                R.drawable.media_player_bg,
            )
            val stream = java.io.ByteArrayOutputStream()
            // PNG is lossless, so the quality argument of 0 is ignored and does not degrade the
            // artwork.
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 0, stream)
            val byteArray = stream.toByteArray()
            setArtworkData(byteArray, MediaMetadata.PICTURE_TYPE_FRONT_COVER)
        }
    }
}
