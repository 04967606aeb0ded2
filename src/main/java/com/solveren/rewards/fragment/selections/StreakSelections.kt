/*
 * Declares, as Apollo compiled selections, what a streak fragment requests: a nullable list field
 * dayHistory of non-null StreakDay items, each carrying __typename plus the selections reused from
 * StreakDaySelections.
 */
package com.solveren.rewards.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.solveren.contracts.graphql.android.schema.type.GraphQLString
import com.solveren.contracts.graphql.android.schema.type.StreakDay

public object StreakSelections {
  /**
   * Declared before __root because object properties initialize in declaration order, so __root
   * would otherwise capture a null.
   */
  private val __dayHistory = listOf<CompiledSelection>(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "StreakDay",
      possibleTypes = listOf("StreakDay")
    ).selections(
      selections = StreakDaySelections.__root
    ).build()
  )

  public val __root = listOf<CompiledSelection>(
    CompiledField.Builder(
        name = "dayHistory",
        type = StreakDay.type.notNull().list()
    ).selections(__dayHistory).build()
  )
}
