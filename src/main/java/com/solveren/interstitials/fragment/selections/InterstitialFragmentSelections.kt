/*
 * Lists the selection set for an interstitial fragment as Apollo compiled fields: a required
 * integer shownCount and a nullable LocalDate lastShownDate.
 */
package com.solveren.interstitials.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.solveren.contracts.graphql.android.schema.type.GraphQLInt
import com.solveren.contracts.graphql.android.schema.type.LocalDate

public object InterstitialFragmentSelections {
  /**
   * Only shownCount is wrapped in notNull, so lastShownDate may come back absent.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "shownCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "lastShownDate",
      type = LocalDate.type
    ).build()
  )
}
