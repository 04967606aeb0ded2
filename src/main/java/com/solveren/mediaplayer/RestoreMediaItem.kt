/*
 * Contract for a suspending call that yields the media items and start position for restoring a
 * session.
 */
package com.solveren.mediaplayer

import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.session.MediaSession

interface RestoreMediaItem {
    @OptIn(UnstableApi::class)
    suspend operator fun invoke(): MediaSession.MediaItemsWithStartPosition
}
