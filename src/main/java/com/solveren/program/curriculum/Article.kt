/*
 * Immutable record of one curriculum content item, pairing its id and link with optional audio and
 * video resources.
 */
package com.solveren.program.curriculum

import kotlin.time.Duration

data class Article(
    val id: ContentId,
    val url: ContentUri,
    val type: ContentType,
    val duration: Duration,
    val title: String,
    val hasBuiltinCta: Boolean,
    val audioResource: AudioResource?,
    val videoResource: VideoResource?,
    val articleTriggers: List<ArticleTrigger> = listOf(),
    val itemDisplayedMetadata: String?
)
