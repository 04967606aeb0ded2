/*
 * DSL entry point that builds a dose from the scope's adapters, applies the block and returns the
 * map.
 */
@file:JvmName("UpcomingMedicationDoseKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildUpcomingMedicationDose(block: UpcomingMedicationDoseBuilder.() -> Unit): UpcomingMedicationDoseMap = UpcomingMedicationDoseBuilder(this.customScalarAdapters).apply(block).build()
