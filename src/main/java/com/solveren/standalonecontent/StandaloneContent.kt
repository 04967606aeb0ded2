/*
 * Domain model of one standalone content item: isCompleted and contentConsumedPayload hold its
 * consumption state, and the other fields identify and describe it.
 */
package com.solveren.standalonecontent

import com.solveren.program.curriculum.AudioResource
import com.solveren.program.curriculum.ContentId
import com.solveren.program.curriculum.ContentUri
import java.net.URI

data class StandaloneContent(
  val id: ContentId,
  val contentUrl: ContentUri,
  val title: String,
  val label: String?,
  val imageUrl: URI?,
  val audioResource: AudioResource?,
  val isCompleted: Boolean,
  val contentConsumedPayload: String?
)
