/*
 * Describes one content item assigned within a curriculum group, including optional media and the
 * platform it targets.
 */
package com.solveren.program.experiment

import com.solveren.program.curriculum.ArticleTrigger
import com.solveren.program.curriculum.AudioResource
import com.solveren.program.curriculum.ContentId
import com.solveren.program.curriculum.ContentType
import com.solveren.program.curriculum.ContentUri
import com.solveren.program.curriculum.VideoResource
import kotlin.time.Duration

/**
 * Data-class equality compares every field, so identical items are equal; audio, video and
 * displayed metadata may each be null.
 */
public data class ArticleAssignment(
    val id: ContentId,
    val url: ContentUri,
    val type: ContentType,
    val duration: Duration,
    val title: String,
    val hasBuiltinCta: Boolean,
    val audioResource: AudioResource?,
    val videoResource: VideoResource?,
    val articleTriggers: List<ArticleTrigger>,
    val targetPlatform: ContentPlatform,
    val itemDisplayedMetadata: String?,
)
