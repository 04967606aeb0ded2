package com.solveren.mediaplayer

import android.app.PendingIntent
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP
import android.graphics.Bitmap
import androidx.core.graphics.drawable.toBitmap
import androidx.media3.common.MediaItem

/**
 * Null when hostIntent finds nothing; single-top brings back an activity already on top instead of
 * stacking another.
 */
internal fun List<MediaItem>.createIntent() : Intent? {
    return hostIntent(this)?.let {
        Intent(it).setFlags(FLAG_ACTIVITY_SINGLE_TOP)
    }
}

/**
 * Request code 0 with FLAG_IMMUTABLE, so the receiver cannot alter the wrapped intent.
 */
internal fun Context.createPendingIntent(intent: Intent): PendingIntent? {
    return PendingIntent.getActivity(
        this,
        0,
        intent,
        FLAG_IMMUTABLE
    )
}

/**
 * Null when appIconDrawable returns null.
 */
internal fun MediaplayerModuleInterop.largeIcon(context: Context, width: Int, height: Int): Bitmap? {
    return appIconDrawable(context)?.toBitmap(width, height)
}
