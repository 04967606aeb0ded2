/*
 * Immutable input value for one medication record: time, external id, dose with its unit, and side
 * effects.
 */
package com.solveren.contracts.graphql.android.schema.type

public data class MedicationDataInput(
  public val measurementCivilDateTime: java.time.LocalDateTime,
  public val medicationExternalId: String,
  public val dose: Double,
  public val unit: DoseUnits,
  public val sideEffects: List<String?>,
)
