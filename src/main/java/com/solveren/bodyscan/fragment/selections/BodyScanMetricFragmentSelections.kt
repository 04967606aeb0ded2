/*
 * Describes the fields selected for the metric fragment, in order: value as a non-null GraphQL
 * Float and label as the nullable label type.
 */
package com.solveren.bodyscan.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.solveren.contracts.graphql.android.schema.type.BodyScanMetricHealthLabel
import com.solveren.contracts.graphql.android.schema.type.GraphQLFloat

object BodyScanMetricFragmentSelections {
    /**
     * Only value is wrapped in notNull; label keeps its nullable type.
     */
    val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "value", 
        type = GraphQLFloat.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "label", 
        type = BodyScanMetricHealthLabel.type
      ).build()
    )
}
