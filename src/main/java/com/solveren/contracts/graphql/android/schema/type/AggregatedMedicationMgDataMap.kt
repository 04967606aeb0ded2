/*
 * Exposes built fields read-only, typed as an AggregatedMedicationDataMap.
 */
package com.solveren.contracts.graphql.android.schema.type

public class AggregatedMedicationMgDataMap(
  private val __fields: Map<String, Any?>,
) : AggregatedMedicationDataMap, Map<String, Any?> by __fields
