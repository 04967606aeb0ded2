/*
 * Checks a content id against an article's pattern, which must match the entire id.
 */
package com.solveren.programdelivery.articles.hardcoded

import com.solveren.program.curriculum.ContentId

fun HardcodedArticle.contains(id: ContentId): Boolean = relatedContentIdsRegex.matches(id.value)
