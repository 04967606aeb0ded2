/*
 * Holds the four button fields shared by the plateau ad, bottom and resources selections. Text and
 * target are required strings, while size and style are optional ButtonSize and ButtonStyle
 * values.
 */
package com.solveren.upsell.ads.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.solveren.contracts.graphql.android.schema.type.ButtonSize
import com.solveren.contracts.graphql.android.schema.type.ButtonStyle
import com.solveren.contracts.graphql.android.schema.type.GraphQLString

public object PlateauButtonSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("text", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("target", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("size", ButtonSize.type).build(),
    CompiledField.Builder("style", ButtonStyle.type).build()
  )
}
