package com.solveren.contracts.graphql.android.schema.type

/**
 * Satisfies AggregatedMedicationDataMap while every Map operation is delegated to __fields.
 */
class OtherAggregatedMedicationDataMap(
  /**
   * The fields of this object
   */
  __fields: Map<String, Any?>
) : AggregatedMedicationDataMap, Map<String, Any?> by __fields
