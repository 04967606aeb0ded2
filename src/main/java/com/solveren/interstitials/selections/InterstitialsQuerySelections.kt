/*
 * Describes, as Apollo compiled selections, the shape of the interstitials query: one root field
 * taking an accessCode variable and holding three interstitial states. Each state selects
 * __typename and spreads the shared interstitial fragment's selections, so all three return the
 * same fields. The private lists are nested into __root, which Apollo walks when it writes a
 * response into its cache or reads one back.
 */
package com.solveren.interstitials.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.solveren.contracts.graphql.android.schema.type.GraphQLString
import com.solveren.contracts.graphql.android.schema.type.InterstitialState
import com.solveren.contracts.graphql.android.schema.type.Interstitials
import com.solveren.contracts.graphql.android.schema.type.Query
import com.solveren.interstitials.fragment.selections.InterstitialFragmentSelections

public object InterstitialsQuerySelections {
  /**
   * __typename is selected so the fragment's type condition can be checked; with InterstitialState
   * as its only possible type, the fragment applies to every object here.
   */
  private val __successKitIntro: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "InterstitialState",
      possibleTypes = listOf(
        "InterstitialState"
      )
    ).selections(
      selections = InterstitialFragmentSelections.__root
    ).build()
  )
  
  private val __communityHint: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "InterstitialState",
      possibleTypes = listOf(
        "InterstitialState"
      )
    ).selections(
      selections = InterstitialFragmentSelections.__root
    ).build()
  )
  
  private val __communityIntroAnnouncement: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "InterstitialState",
      possibleTypes = listOf(
        "InterstitialState"
      )
    ).selections(
      selections = InterstitialFragmentSelections.__root
    ).build()
  )
  
  /**
   * Object properties initialise in textual order, so the three state lists above must stay
   * declared before this one, or it would capture nulls.
   */
  private val __interstitials: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "successKitIntro",
      type = InterstitialState.type.notNull()
    ).selections(
      selections = __successKitIntro
    ).build(),
    CompiledField.Builder(
      name = "communityHint",
      type = InterstitialState.type.notNull()
    ).selections(
      selections = __communityHint
    ).build(),
    CompiledField.Builder(
      name = "communityIntroAnnouncement",
      type = InterstitialState.type.notNull()
    ).selections(
      selections = __communityIntroAnnouncement
    ).build()
  )
  
  /**
   * The accessCode argument is bound to the operation variable of the same name rather than a
   * literal, so its value comes from each query's variables and forms part of this field's cache
   * key.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "interstitials",
      type = Interstitials.type.notNull()
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          definition = Query.__interstitials_accessCode
        ).value(
          value = CompiledVariable(
            name = "accessCode"
          )
        ).build()
      )
    ).selections(
      selections = __interstitials
    ).build()
  )
}
