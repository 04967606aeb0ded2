/*
 * Lists the fields of the ComparisonMetrics fragment as compiled selections: two integers,
 * currentValue and targetValue.
 */
package com.solveren.rewards.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.solveren.contracts.graphql.android.schema.type.GraphQLInt

@StabilityInferred(parameters = 0)
object ComparisonMetricsSelections {
  /**
   * notNull marks both integers as required in the response.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "currentValue",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "targetValue",
      type = GraphQLInt.type.notNull()
    ).build()
  )
}
