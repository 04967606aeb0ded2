/*
 * A read-only map of built fields, typed as AggregatedMedicationDataMap.
 */
package com.solveren.contracts.graphql.android.schema.type

class AggregatedMedicationGDataMap(
  __fields: Map<String, Any?>
) : AggregatedMedicationDataMap, Map<String, Any?> by __fields
