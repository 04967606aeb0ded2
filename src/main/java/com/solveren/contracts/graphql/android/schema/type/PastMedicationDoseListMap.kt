/*
 * Exposes built PastMedicationDoseList fields as a map, forwarding every lookup to the given map.
 */
package com.solveren.contracts.graphql.android.schema.type

class PastMedicationDoseListMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
