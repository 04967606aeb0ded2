/*
 * Lists the two fields of the navigation button fragment, buttonText and targetUrl, both typed as
 * non-null String in Apollo's compiled selection metadata.
 */
package com.solveren.upsell.ads.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.solveren.contracts.graphql.android.schema.type.GraphQLString

public object NavigationButtonContentFragmentSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("buttonText", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("targetUrl", GraphQLString.type.notNull()).build()
  )
}
