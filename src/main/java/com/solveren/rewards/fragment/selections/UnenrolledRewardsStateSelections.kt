/*
 * Lists the compiled selections for the unenrolled rewards state fragment: only one nullable
 * Boolean field named dummy, with no sub-selections.
 */
package com.solveren.rewards.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.solveren.contracts.graphql.android.schema.type.GraphQLBoolean

public object UnenrolledRewardsStateSelections {
  public val __root = listOf<CompiledSelection>(
    CompiledField.Builder(
        name = "dummy",
        type = GraphQLBoolean.type
    ).build()
  )
}
