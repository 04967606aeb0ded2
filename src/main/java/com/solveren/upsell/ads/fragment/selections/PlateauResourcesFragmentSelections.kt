/*
 * Declares the compiled selections for PlateauResourcesFragment: an optional title and subtitle
 * and a required list of resources. Each resource has an optional title and image and a required
 * button. Like the other plateau buttons, it selects __typename and the shared
 * PlateauButtonSelections.__root through a fragment on Button.
 */
package com.solveren.upsell.ads.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.solveren.contracts.graphql.android.schema.type.Button
import com.solveren.contracts.graphql.android.schema.type.GraphQLString
import com.solveren.contracts.graphql.android.schema.type.PlateauResource

public object PlateauResourcesFragmentSelections {
  private val __button: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "Button",
      possibleTypes = listOf(
        "Button"
      )
    ).selections(PlateauButtonSelections.__root).build()
  )

  /**
   * button uses Button.type.notNull(), so unlike the optional buttons in the ad and bottom
   * selections, every resource must carry one.
   */
  private val __resources: List<CompiledSelection> = listOf(
    CompiledField.Builder("title", GraphQLString.type).build(),
    CompiledField.Builder("imageUrl", GraphQLString.type).build(),
    CompiledField.Builder("button", Button.type.notNull()).selections(__button).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("title", GraphQLString.type).build(),
    CompiledField.Builder("subtitle", GraphQLString.type).build(),
    CompiledField.Builder("resources",
        PlateauResource.type.notNull().list().notNull()).selections(__resources).build()
  )
}
