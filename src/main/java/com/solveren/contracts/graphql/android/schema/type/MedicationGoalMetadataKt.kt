/*
 * Makes a builder from the scope's adapters, applies block, and returns the resulting
 * MedicationGoalMetadataMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

public fun BuilderScope.buildMedicationGoalMetadata(block: MedicationGoalMetadataBuilder.() -> Unit):
    MedicationGoalMetadataMap = MedicationGoalMetadataBuilder(this.customScalarAdapters).apply(block)
        .build()
