/*
 * Declares, as a static tree of Apollo compiled selections, what the previewGamificationAction
 * subscription selects, so the runtime can match each response against it, for example when
 * writing it to the normalized cache. __root is the only public entry point; the private list
 * beneath it is the field's own selection set, which reuses the shared GamificationActionResult
 * fragment selections.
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
import com.solveren.contracts.graphql.android.schema.type.Subscription
import com.solveren.rewards.fragment.selections.GamificationActionResultSelections

@StabilityInferred(parameters = 0)
public object PreviewGamificationActionSubscriptionSelections {
  /**
   * Must be declared above __root: object properties initialize top to bottom, and __root reads
   * this list while it is built. __typename sits beside the fragment so a result's concrete type
   * can be checked against the type condition.
   */
  private val __previewGamificationAction: List<CompiledSelection> = listOf(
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
   * Both argument values are looked up by name in the operation's variables, so "accessCode" and
   * "data" must match the variable names the subscription declares.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "previewGamificationAction",
      type = GamificationActionResult.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(Subscription.__previewGamificationAction_accessCode)
        .value(CompiledVariable("accessCode")).build(),
      CompiledArgument.Builder(Subscription.__previewGamificationAction_data)
        .value(CompiledVariable("data")).build()
    )).selections(__previewGamificationAction).build()
  )
}
