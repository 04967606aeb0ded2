/*
 * Declares what the media player needs from the host app: titles, task completion, the home
 * activity and the app icon.
 */
package com.solveren.mediaplayer

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable

interface MediaplayerModuleInterop {
    suspend fun getTitleForArticle(
        contentId: String,
    ): String?

    fun homeActivityClass(): Class<out Activity>

    suspend fun markTaskComplete(contentId: String)

    fun appIconDrawable(context: Context): Drawable?
}
