/*
 * Implements the interop using the curriculum task repositories, the clock and the host activity
 * provider. A title lookup first tries the web task for the content id on the current date, then
 * the latest such task before that date. Completion is recorded with the Listen format.
 */
package com.solveren.mediaplayer

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import com.solveren.neonav.nav.HostActivityClassProvider
import com.solveren.repository.curriculum.TaskCompletionFormat
import com.solveren.repository.curriculum.TaskCompletionRepo
import com.solveren.repository.curriculum.TaskRepo
import com.solveren.system.Clock
import javax.inject.Inject

class MediaplayerModuleInteropImpl @Inject constructor(
    private val clock: Clock,
    private val taskRepo: TaskRepo,
    private val taskCompletionRepo: TaskCompletionRepo,
    private val hostActivityClassProvider: HostActivityClassProvider
) : MediaplayerModuleInterop {
    /**
     * AppCompatResources.getDrawable returns a nullable Drawable, and that result is passed
     * straight through.
     */
    override fun appIconDrawable(context: Context): Drawable? =
        AppCompatResources.getDrawable(context, com.lorbebex.noom.R.drawable.app_icon)

    override suspend fun getTitleForArticle(
        contentId: String
    ): String? {
        // The date is read once, so both lookups compare against the same instant.
        val now = clock.date
        // If neither lookup finds a task, the elvis chain returns null instead of a title.
        val task = taskRepo.getWebTaskByContentIdOnBlocking(contentId, now)
            ?: taskRepo.getLatestWebTaskBeforeDateByContentIdBlocking(contentId, now) ?: return null
        return task.title
    }

    override fun homeActivityClass(): Class<out Activity> = hostActivityClassProvider.get()

    override suspend fun markTaskComplete(contentId: String) {
        taskCompletionRepo.markTaskComplete(
            contentId = contentId,
            format = TaskCompletionFormat.Listen,
        )
    }
}
