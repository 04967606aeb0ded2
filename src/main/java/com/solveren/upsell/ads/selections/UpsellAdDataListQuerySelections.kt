/*
 * Describes, as Apollo compiled selections, the fields the upsell ad list query asks for, so
 * responses can be read against the same shape. The lists nest from the inside out: __root selects
 * upsellAdDataList with its two variable arguments, which narrows by inline fragment to the
 * upsellAdData list, whose items carry location, type, identifier and a polymorphic content object
 * resolved through four shared content fragments. Each private list is declared before the one
 * that uses it, because object properties initialize in textual order and a forward reference
 * would still be null when read.
 */
package com.solveren.upsell.ads.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.solveren.contracts.graphql.android.schema.type.GraphQLString
import com.solveren.contracts.graphql.android.schema.type.Query
import com.solveren.contracts.graphql.android.schema.type.UpsellAdContent
import com.solveren.contracts.graphql.android.schema.type.UpsellAdData
import com.solveren.contracts.graphql.android.schema.type.UpsellAdDataList
import com.solveren.contracts.graphql.android.schema.type.UpsellAdLocation
import com.solveren.contracts.graphql.android.schema.type.UpsellAdType
import com.solveren.upsell.ads.fragment.selections.HomeLargeContentFragmentSelections
import com.solveren.upsell.ads.fragment.selections.NavigationButtonContentFragmentSelections
import com.solveren.upsell.ads.fragment.selections.PlateauContentFragmentSelections
import com.solveren.upsell.ads.fragment.selections.SideNavMenuSmallContentFragmentSelections

@StabilityInferred(parameters = 0)
object UpsellAdDataListQuerySelections {
  /**
   * Content is polymorphic, so __typename is selected alongside the fragments, and the concrete
   * type name decides which fragment applies. A WeightGraphContent object is read with the plateau
   * fragment's selections, and a type not named here yields only its __typename.
   */
  private val __content = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "WeightGraphContent",
      possibleTypes = listOf("WeightGraphContent")
    )
      .selections(PlateauContentFragmentSelections.__root)
      .build(),
    CompiledFragment.Builder(
      typeCondition = "HomeLargeContent",
      possibleTypes = listOf("HomeLargeContent")
    )
      .selections(HomeLargeContentFragmentSelections.__root)
      .build(),
    CompiledFragment.Builder(
      typeCondition = "SideNavMenuSmallContent",
      possibleTypes = listOf("SideNavMenuSmallContent")
    )
      .selections(SideNavMenuSmallContentFragmentSelections.__root)
      .build(),
    CompiledFragment.Builder(
      typeCondition = "NavigationButtonContent",
      possibleTypes = listOf("NavigationButtonContent")
    )
      .selections(NavigationButtonContentFragmentSelections.__root)
      .build()
  )

  /**
   * Only content is nullable here; location, type and identifier are declared non-null for every
   * ad.
   */
  private val __upsellAdData = listOf(
    CompiledField.Builder(
        name = "upsellAdLocation",
        type = UpsellAdLocation.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "upsellAdType",
        type = UpsellAdType.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "upsellAdIdentifier",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "content",
        type = UpsellAdContent.type
    )
      .selections(__content)
      .build()
  )

  /**
   * Both the list and its elements are non-null, so an empty list is the only way to represent no
   * ads.
   */
  private val __onUpsellAdDataList = listOf(
    CompiledField.Builder(
        name = "upsellAdData",
        type = UpsellAdData.type.notNull().list().notNull()
    )
      .selections(__upsellAdData)
      .build()
  )

  private val __upsellAdDataList = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "UpsellAdDataList",
      possibleTypes = listOf("UpsellAdDataList")
    )
      .selections(__onUpsellAdDataList)
      .build()
  )

  /**
   * Both arguments take their values from operation variables named accessCode and adLocation,
   * which must match the query's declared variable names.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "upsellAdDataList",
        type = UpsellAdDataList.type.notNull()
    )
      .arguments(listOf(
        CompiledArgument.Builder(Query.__upsellAdDataList_accessCode)
          .value(CompiledVariable("accessCode"))
          .build(),
        CompiledArgument.Builder(Query.__upsellAdDataList_adLocation)
          .value(CompiledVariable("adLocation"))
          .build()
      ))
      .selections(__upsellAdDataList)
      .build()
  )
}
