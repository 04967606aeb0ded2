/*
 * Builds sample ArticleAssignment values for the debug screen, with the caller's id and title and
 * every other constructor argument fixed.
 */
package com.solveren.ui.debug.curriculumreset

import com.solveren.program.curriculum.ContentId
import com.solveren.program.curriculum.ContentType
import com.solveren.program.curriculum.ContentUri
import com.solveren.program.experiment.ArticleAssignment
import com.solveren.program.experiment.ContentPlatform
import java.net.URI
import kotlin.time.Duration.Companion.minutes

internal object Mock {
    /**
     * Each call returns a new assignment of type Survey, lasting two minutes, for the Android
     * platform, with the remaining optional arguments null or an empty list.
     */
    fun article(id: String, title: String): ArticleAssignment {
        return ArticleAssignment(
            ContentId(id),
            ContentUri(URI.create("https://www.health.example")),
            ContentType.Survey,
            2.minutes,
            title,
            true,
            null,
            null,
            emptyList(),
            ContentPlatform.Android,
            null,
        )
    }

}
