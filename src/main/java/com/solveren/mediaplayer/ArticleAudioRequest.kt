/*
 * Pairs an audio URI with the ContentId of the content it belongs to.
 */
package com.solveren.mediaplayer

import com.solveren.program.curriculum.ContentId

import java.net.URI

data class ArticleAudioRequest(
  val uri: URI,
  val id: ContentId,
)
