/*
 * Common map shape for aggregated medication data values.
 */
package com.solveren.contracts.graphql.android.schema.type

interface AggregatedMedicationDataMap : Map<String, Any?>
