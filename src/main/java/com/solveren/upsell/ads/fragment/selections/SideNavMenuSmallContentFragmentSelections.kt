/*
 * Matches the fields read by SideNavMenuSmallContentFragmentImpl_ResponseAdapter: title and
 * imageUrl may be null, while buttonText and targetUrl are the non-null pair that adapter reports
 * as missing.
 */
package com.solveren.upsell.ads.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.solveren.contracts.graphql.android.schema.type.GraphQLString

public object SideNavMenuSmallContentFragmentSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("title", GraphQLString.type).build(),
    CompiledField.Builder("buttonText", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("imageUrl", GraphQLString.type).build(),
    CompiledField.Builder("targetUrl", GraphQLString.type.notNull()).build()
  )
}
