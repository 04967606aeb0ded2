/*
 * Value type pairing an article's content id and URI with its title, compared field by field.
 */
package com.solveren.program.config

import com.solveren.program.curriculum.ContentId
import com.solveren.program.curriculum.ContentUri

data class PresavedArticle(
    val contentId: ContentId,
    val contentUrl: ContentUri,
    val title: String,
)
