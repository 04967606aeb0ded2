/*
 * Holds one section as read-only values: an optional title and refresh label, plus its content
 * items, in which only contentUrl and title can never be null.
 */
package com.solveren.programdelivery.fragment

import com.apollographql.apollo.api.Executable

data class StandaloneContentSectionAssignmentFragment(
  val section: Section,
) : Executable.Data {
  data class Section(
    val title: String?,
    val refreshLabel: String?,
    val standaloneContentList: List<StandaloneContentList>,
  )

  data class StandaloneContentList(
    val contentId: String?,
    val contentUrl: String,
    val title: String,
    val label: String?,
    val imageUrl: String?,
    val audioSourceUrl: String?,
    val completed: Boolean?,
    val contentConsumedPayload: kotlin.String?,
  )
}
