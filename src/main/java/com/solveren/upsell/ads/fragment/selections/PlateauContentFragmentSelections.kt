/*
 * Declares the compiled selections for PlateauContentFragment, the entry that nests the other
 * plateau selections. __root asks for a required list of screens and an initialScreenId. Each
 * screen carries a screenId and a required content field, whose concrete type picks one of three
 * fragments: bottom, plateau ad or resources screen. The private lists are declared innermost
 * first, so each is set before the list that uses it.
 */
package com.solveren.upsell.ads.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.solveren.contracts.graphql.android.schema.type.GraphQLString
import com.solveren.contracts.graphql.android.schema.type.WeightGraphContentScreen
import com.solveren.contracts.graphql.android.schema.type.WeightGraphContentScreenContent

public object PlateauContentFragmentSelections {
  /**
   * content is polymorphic: __typename is read first, and only the fragment whose typeCondition
   * matches it adds fields. A content object of any other type yields just __typename.
   */
  private val __content: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "WeightGraphBottomScreen",
      possibleTypes = listOf(
        "WeightGraphBottomScreen"
      )
    ).selections(PlateauBottomFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "WeightGraphPlateauAd",
      possibleTypes = listOf(
        "WeightGraphPlateauAd"
      )
    ).selections(PlateauAdFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "WeightGraphResourcesScreen",
      possibleTypes = listOf(
        "WeightGraphResourcesScreen"
      )
    ).selections(PlateauResourcesFragmentSelections.__root).build()
  )

  private val __screens: List<CompiledSelection> = listOf(
    CompiledField.Builder("screenId", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("content",
        WeightGraphContentScreenContent.type.notNull()).selections(__content).build()
  )

  /**
   * [WeightGraphContentScreen!]! means neither the list nor any screen may be null.
   * initialScreenId is a separate required string.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("screens",
        WeightGraphContentScreen.type.notNull().list().notNull()).selections(__screens).build(),
    CompiledField.Builder("initialScreenId", GraphQLString.type.notNull()).build()
  )
}
