/*
 * Reports whether any article in a static article group has the given content id.
 */
package com.solveren.program.curriculum

fun StaticArticleGroup.contains(contentId: ContentId): Boolean = articles.any { it.id == contentId }
