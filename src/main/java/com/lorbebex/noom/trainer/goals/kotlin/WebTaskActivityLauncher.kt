/*
 * Injectable singleton that turns three ways of opening a web task into Intents for
 * WebViewActivity: by a content id string, by a fixed curriculum item, or by a URL. Each method
 * delegates to the matching WebTaskActivityTypedIntent factory and returns its underlying Intent,
 * so no extras are set here.
 */
package com.lorbebex.noom.trainer.goals.kotlin

import android.content.Context
import android.content.Intent
import com.solveren.curriculum.CurriculumItem
import com.solveren.program.curriculum.ContentId
import java.time.LocalDate
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WebTaskActivityLauncher @Inject constructor() {

    /**
     * The raw string is wrapped in ContentId as given, with no check here.
     */
    fun createIntentFromContentId(
        context: Context,
        taskContentId: String,
        date: LocalDate,
    ): Intent =
        WebTaskActivityTypedIntent.fromContentId(
            context,
            ContentId(taskContentId),
            date
        ).intent

    fun createIntentFromFixedItem(
        context: Context,
        curriculumItem: CurriculumItem,
        date: LocalDate
    ): Intent =
        WebTaskActivityTypedIntent.fromFixedItem(
            context,
            curriculumItem,
            date
        ).intent

    /**
     * uuid and webTaskFragmentParameters may both be null; with null parameters the URL gets only
     * the hideAudio and Mixpanel fragment values.
     */
    fun createIntentFromUrl(
        context: Context,
        url: String,
        uuid: UUID?,
        webTaskFragmentParameters: WebTaskFragmentParameters?
    ): Intent =
        WebTaskActivityTypedIntent.fromUrl(
            context,
            url,
            uuid,
            webTaskFragmentParameters,
        ).intent
}
