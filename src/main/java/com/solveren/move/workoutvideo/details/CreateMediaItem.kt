package com.solveren.move.workoutvideo.details

import android.content.Intent
import androidx.media3.common.MediaItem
import com.solveren.fitnessworkouts.data.WorkoutVideo
import com.solveren.mediaplayer.setExtras
import com.solveren.mediaplayer.setMediaMetadata
import javax.inject.Inject

/**
 * Returns null if none of the video's media has a supported mime type.
 */
class CreateMediaItem @Inject constructor(
    private val intent: Intent,
) {
    operator fun invoke(video: WorkoutVideo): MediaItem? {
        // we return the media item for the first supported mimeType
        for (media in video.media) {
            // Media without a DASH or HLS type are skipped, so list order decides which stream
            // plays when several qualify.
            val mimeType = media.mimeType() ?: continue
            return MediaItem
                .Builder()
                .setMimeType(mimeType)
                .setUri(media.location)
                .setMediaMetadata {
                    setTitle(video.title)
                    // The intent is stored in the metadata extras under "MEDIA_HOST"; readers must
                    // use this same key.
                    setExtras { putParcelable("MEDIA_HOST", intent) }
                }
                .build()
        }
        return null
    }
}
