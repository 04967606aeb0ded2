/*
 * DSL entry point that builds a dose list from the scope's adapters, applies the block and returns
 * the resulting map.
 */
@file:JvmName("UpcomingMedicationDoseListKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildUpcomingMedicationDoseList(block: UpcomingMedicationDoseListBuilder.()
    -> Unit): UpcomingMedicationDoseListMap =
    UpcomingMedicationDoseListBuilder(this.customScalarAdapters).apply(block).build()
