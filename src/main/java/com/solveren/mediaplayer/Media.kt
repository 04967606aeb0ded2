/*
 * Extension helpers that read the host Intent back out of media metadata extras and build metadata
 * and extras through Kotlin builder lambdas, as CreateMediaItem does.
 */
package com.solveren.mediaplayer

import android.content.Intent
import android.os.Bundle
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata

public fun MediaMetadata.mediaHost(): Intent? =
    extras?.getParcelable<Intent>("MEDIA_HOST")

public fun MediaItem.mediaHost(): Intent? = mediaMetadata.mediaHost()

/**
 * Returns the Intent of the first item that has one, skipping items without it; gives null for an
 * empty list.
 */
public fun List<MediaItem>.hostIntent(): Intent? =
    mapNotNull { it.mediaHost() }.firstOrNull()

public fun MediaMetadata.Builder.setExtras(builder: Bundle.() -> Unit): MediaMetadata.Builder {
    val bundle = Bundle().apply(builder)
    return setExtras(bundle)
}

internal fun MediaItem.Builder.setMediaMetadata(builder: MediaMetadata.Builder.() -> Unit): MediaItem.Builder {
    val mediaMetadata = MediaMetadata.Builder().apply(builder).build()
    return setMediaMetadata(mediaMetadata)
}
