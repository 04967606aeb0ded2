/*
 * Holds one curriculum entry: its id, address, title and length, optional audio and video, zero or
 * more article triggers and an optional display string.
 */
package com.solveren.curriculum

import com.solveren.program.curriculum.ArticleTrigger
import com.solveren.program.curriculum.AudioResource
import com.solveren.program.curriculum.ContentId
import com.solveren.program.curriculum.ContentUri
import com.solveren.program.curriculum.VideoResource
import kotlin.time.Duration

data class CurriculumItem(
  val contentId: ContentId,
  val uri: ContentUri,
  val title: String,
  val duration: Duration,
  val audioResource: AudioResource?,
  val articleTriggers: List<ArticleTrigger>,
  val videoResource: VideoResource?,
  val itemDisplayedMetadata: String?,
)
