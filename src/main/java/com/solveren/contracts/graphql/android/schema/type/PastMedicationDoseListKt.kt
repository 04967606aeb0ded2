/*
 * Creates a builder with the scope's scalar adapters, runs the caller's block on it, then returns
 * the built PastMedicationDoseListMap.
 */
@file:JvmName("PastMedicationDoseListKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildPastMedicationDoseList(block: PastMedicationDoseListBuilder.() -> Unit):
    PastMedicationDoseListMap = PastMedicationDoseListBuilder(this.customScalarAdapters).apply(block).build()
