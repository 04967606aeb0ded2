/*
 * Helpers that read a MediaItem's media id as a ContentId and read its completion flag.
 */
@file:JvmName("ArticleCompletionListenerKt")

package com.solveren.mediaplayer

import androidx.media3.common.MediaItem

import com.solveren.program.curriculum.ContentId

internal fun MediaItem.contentId() = ContentId(mediaId)

private const val COMPLETE_ARTICLE = "COMPLETE_ARTICLE"

/**
 * Returns false when the metadata has no extras or the flag is not set.
 */
internal fun MediaItem.shouldComplete() =
  mediaMetadata.extras?.getBoolean(COMPLETE_ARTICLE) == true
