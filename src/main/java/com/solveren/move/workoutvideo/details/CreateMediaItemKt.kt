/*
 * Maps a media stream type to a mime type, and null makes CreateMediaItem skip that entry.
 */
package com.solveren.move.workoutvideo.details

import com.solveren.fitnessworkouts.data.WorkoutMedia

internal fun WorkoutMedia.mimeType(): String? =
    when (type) {
        WorkoutMedia.Type.DASH -> "application/dash+xml"
        WorkoutMedia.Type.HLS -> "application/x-mpegURL"
        else -> null
    }
