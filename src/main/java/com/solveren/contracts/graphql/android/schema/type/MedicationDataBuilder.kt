/*
 * Gathers one medication record's fields into the inherited __fields map and wraps that map as a
 * MedicationDataMap on build. Plain properties are stored under their own names, while the
 * date-time and the dose unit go through BuilderProperty with an adapter instead of plain map
 * delegation.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.adapter.JavaLocalDateTimeAdapter
import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import com.solveren.contracts.graphql.android.schema.type.adapter.DoseUnits_ResponseAdapter

public class MedicationDataBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<MedicationDataMap>(customScalarAdapters) {
  init {
    __typename = "MedicationData"
  }

  public var measurementCivilDateTime: java.time.LocalDateTime
      by BuilderProperty(JavaLocalDateTimeAdapter)

  public var medicationExternalId: String by __fields

  public var dose: Double by __fields

  /**
   * Uses the DoseUnits response adapter rather than storing the enum as given.
   */
  public var unit: DoseUnits by BuilderProperty(DoseUnits_ResponseAdapter)

  /**
   * Individual entries may be null, but the list itself must be set before it is read.
   */
  public var sideEffects: List<String?> by __fields

  override fun build(): MedicationDataMap = MedicationDataMap(
      __fields = __fields
  )
}
