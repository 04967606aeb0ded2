/*
 * Declares the compiled selections for PlateauBottomFragment: two optional strings and two
 * optional Button fields, buttonFirst and buttonSecond. Both buttons reuse
 * PlateauButtonSelections.__root behind a __typename field and a fragment on Button. This mirrors
 * the left and right buttons of PlateauAdFragmentSelections.
 */
package com.solveren.upsell.ads.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.solveren.contracts.graphql.android.schema.type.Button
import com.solveren.contracts.graphql.android.schema.type.GraphQLString

public object PlateauBottomFragmentSelections {
  /**
   * Declared before __root so that it is already set when __root's initializer reads it.
   * __buttonSecond follows the same rule.
   */
  private val __buttonFirst: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "Button",
      possibleTypes = listOf(
        "Button"
      )
    ).selections(PlateauButtonSelections.__root).build()
  )

  private val __buttonSecond: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "Button",
      possibleTypes = listOf(
        "Button"
      )
    ).selections(PlateauButtonSelections.__root).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("title", GraphQLString.type).build(),
    CompiledField.Builder("text", GraphQLString.type).build(),
    CompiledField.Builder("buttonFirst", Button.type).selections(__buttonFirst).build(),
    CompiledField.Builder("buttonSecond", Button.type).selections(__buttonSecond).build()
  )
}
