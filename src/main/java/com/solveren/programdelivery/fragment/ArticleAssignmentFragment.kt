/*
 * Holds one article assignment as an immutable value with five non-null fields (four strings and a
 * list of possibly null triggers), seven nullable settings, and an optional nested AudioResource
 * holding a single url.
 */
package com.solveren.programdelivery.fragment

import com.apollographql.apollo.api.Executable
import com.solveren.contracts.graphql.android.schema.type.ArticleTrigger
import com.solveren.contracts.graphql.android.schema.type.TargetPlatform

data class ArticleAssignmentFragment(
  val contentId: String,
  val contentUrl: String,
  val title: String,
  val titleCompleted: String?,
  val feedbackText: String,
  val articleDurationInSeconds: Int?,
  val targetPlatform: TargetPlatform?,
  val hideMenuButton: Boolean?,
  val moduleId: String?,
  val audioResource: AudioResource?,
  val articleTriggers: List<ArticleTrigger?>,
  val repeatable: Boolean?
) : Executable.Data {
  data class AudioResource(
    val url: String
  )
}
