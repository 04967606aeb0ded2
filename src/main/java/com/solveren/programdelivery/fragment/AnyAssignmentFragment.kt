/*
 * Holds an assignment's GraphQL type name plus whichever type-specific fragment matched it; the
 * others stay null.
 */
package com.solveren.programdelivery.fragment

import com.apollographql.apollo.api.Executable

data class AnyAssignmentFragment(
  val __typename: String,
  val articleAssignmentFragment: ArticleAssignmentFragment?,
  val trackerAssignmentFragment: TrackerAssignmentFragment?,
  val standaloneContentSectionAssignmentFragment: StandaloneContentSectionAssignmentFragment?,
) : Executable.Data
