/*
 * Groups one program module's display fields, article ids, graduation data and the ids of linked
 * modules.
 */
package com.solveren.program.partition

import arrow.core.NonEmptyList
import com.solveren.program.curriculum.ContentId
import java.net.URI

/**
 * NonEmptyList means every module holds at least one article id.
 */
data class ProgramModule(
  val id: ProgramModuleId,
  val title: String,
  val description: String,
  val iconUrl: URI?,
  val articleIds: NonEmptyList<ContentId>,
  val graduationArticleId: ContentId,
  val nextModuleIds: List<ProgramModuleId>,
  val graduation: Graduation
)
