/*
 * Declares the compiled selections for PlateauAdFragment: optional text, image, weight and date
 * fields plus two optional Button fields. Each button selects __typename and then applies
 * PlateauButtonSelections.__root through a fragment on Button. That way the button fields are
 * shared with the other plateau selections. The private lists come before __root because object
 * properties initialize in declaration order.
 */
package com.solveren.upsell.ads.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.solveren.contracts.graphql.android.schema.type.Button
import com.solveren.contracts.graphql.android.schema.type.GraphQLFloat
import com.solveren.contracts.graphql.android.schema.type.GraphQLString
import com.solveren.contracts.graphql.android.schema.type.LocalDate

public object PlateauAdFragmentSelections {
  /**
   * __typename is selected so the runtime can check the object's type against the Button condition
   * before applying the shared button fields.
   */
  private val __buttonLeft: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "Button",
      possibleTypes = listOf(
        "Button"
      )
    ).selections(PlateauButtonSelections.__root).build()
  )

  /**
   * Same content as __buttonLeft, kept as a separate list for the buttonRight field.
   */
  private val __buttonRight: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "Button",
      possibleTypes = listOf(
        "Button"
      )
    ).selections(PlateauButtonSelections.__root).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("heading", GraphQLString.type).build(),
    CompiledField.Builder("title", GraphQLString.type).build(),
    CompiledField.Builder("text", GraphQLString.type).build(),
    CompiledField.Builder("imageUrl", GraphQLString.type).build(),
    CompiledField.Builder("medWeightInKg", GraphQLFloat.type).build(),
    CompiledField.Builder("medWeightDate", LocalDate.type).build(),
    CompiledField.Builder("buttonLeft", Button.type).selections(__buttonLeft).build(),
    CompiledField.Builder("buttonRight", Button.type).selections(__buttonRight).build()
  )
}
