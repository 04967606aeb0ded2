/*
 * Describes, as compiled Apollo selections, the fields a pagination fragment reads: a nullable
 * pageInfo object with its own nested cursor fields, plus a nullable totalCount integer. The
 * nested list is declared before the root list because object properties initialize in order, and
 * the root's pageInfo field reads it.
 */
package com.solveren.android.graphql.shared.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.solveren.contracts.graphql.android.schema.type.CursorPageInfo
import com.solveren.contracts.graphql.android.schema.type.GraphQLInt
import com.solveren.contracts.graphql.android.schema.type.GraphQLString

public object PaginationFieldsSelections {
  /**
   * Only currentPageCursor is non-null; nextPageCursor may be null.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nextPageCursor",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "currentPageCursor",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pageInfo",
      type = CursorPageInfo.type
    )
    .selections(__pageInfo)
    .build(),
    CompiledField.Builder(
      name = "totalCount",
      type = GraphQLInt.type
    )
    .build()
  )
}
