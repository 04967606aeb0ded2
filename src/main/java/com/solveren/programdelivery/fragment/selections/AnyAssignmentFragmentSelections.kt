/*
 * Describes, as Apollo compiled selections, the runtime shape of an assignment whose concrete type
 * is only known from the response. It selects the concrete __typename plus one type-conditioned
 * fragment per assignment kind, and each fragment reuses the __root field list of the matching
 * assignment selections object.
 */
package com.solveren.programdelivery.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.solveren.contracts.graphql.android.schema.type.GraphQLString

object AnyAssignmentFragmentSelections {
  /**
   * __typename is selected first and is non-null because each fragment applies only when that name
   * appears in its possibleTypes. A value of TrackerAssignment adds only the tracker fields, and a
   * type that none of the fragments list yields just __typename.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ArticleAssignment",
      possibleTypes = listOf("ArticleAssignment")
    ).selections(ArticleAssignmentFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "TrackerAssignment",
      possibleTypes = listOf("TrackerAssignment")
    ).selections(TrackerAssignmentFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "StandaloneContentSectionAssignment",
      possibleTypes = listOf("StandaloneContentSectionAssignment")
    ).selections(StandaloneContentSectionAssignmentFragmentSelections.__root).build()
  )
}
