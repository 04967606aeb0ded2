/*
 * Read-only map view usable wherever AggregatedMedicationDataMap is expected.
 */
package com.solveren.contracts.graphql.android.schema.type

public class AggregatedMedicationPercentDataMap(
  __fields: Map<String, Any?>,
) : AggregatedMedicationDataMap,
    Map<String, Any?> by __fields
