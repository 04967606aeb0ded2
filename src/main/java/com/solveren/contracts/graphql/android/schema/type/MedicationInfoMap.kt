package com.solveren.contracts.graphql.android.schema.type

/**
 * Represents all of the information that we need about a single medication
 */
class MedicationInfoMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
