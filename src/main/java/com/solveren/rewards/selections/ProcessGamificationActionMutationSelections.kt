/*
 * Gives the processGamificationAction mutation the same shape as the preview subscription, as a
 * compiled selection tree the Apollo runtime walks when parsing or caching the result. One
 * non-null field takes two variables, and its selection set delegates to the shared
 * GamificationActionResult fragment selections, so a change to that fragment reaches both
 * operations.
 */
package com.solveren.rewards.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.solveren.contracts.graphql.android.schema.type.GamificationActionResult
import com.solveren.contracts.graphql.android.schema.type.GraphQLString
import com.solveren.contracts.graphql.android.schema.type.Mutation
import com.solveren.rewards.fragment.selections.GamificationActionResultSelections

@StabilityInferred(parameters = 0)
public object ProcessGamificationActionMutationSelections {
  /**
   * Declared ahead of __root, which captures it during initialization; reversing the order would
   * hand __root a list that is not yet set.
   */
  private val __processGamificationAction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),

    CompiledFragment.Builder(
      typeCondition = "GamificationActionResult",
      possibleTypes = listOf(
          "GamificationActionResult"
      )
    ).selections(GamificationActionResultSelections.__root).build()
  )

  /**
   * Arguments come from the mutation's "accessCode" and "data" variables by name, and the
   * normalized cache keys this field by those argument values as well as by its name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "processGamificationAction",
      type = GamificationActionResult.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(Mutation.__processGamificationAction_accessCode)
        .value(CompiledVariable("accessCode")).build(),
      CompiledArgument.Builder(Mutation.__processGamificationAction_data)
        .value(CompiledVariable("data")).build()
    )).selections(__processGamificationAction).build()
  )
}
