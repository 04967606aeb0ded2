/*
 * Lists, as Apollo compiled selections, the fields a cursor page-info fragment reads: a nullable
 * next-page cursor string and a non-null current-page cursor string.
 */
package com.solveren.telehealth.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.solveren.contracts.graphql.android.schema.type.GraphQLString

object CursorPageInfoFragmentSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nextPageCursor",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "currentPageCursor",
      type = GraphQLString.type.notNull()
    ).build()
  )
}
