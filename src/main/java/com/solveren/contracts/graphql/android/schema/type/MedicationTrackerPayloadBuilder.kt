/*
 * Collects MedicationTrackerPayload field values into the inherited __fields map and wraps that
 * map as the built result. Enum and date-time fields pass through response adapters when they are
 * assigned. Strings and the dose strength are stored directly.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.nullable

import com.apollographql.apollo.adapter.JavaLocalDateTimeAdapter
import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import com.solveren.contracts.graphql.android.schema.type.adapter.DoseUnits_ResponseAdapter
import com.solveren.contracts.graphql.android.schema.type.adapter.MedicationTrackerStatus_ResponseAdapter
import java.time.LocalDateTime

public class MedicationTrackerPayloadBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<MedicationTrackerPayloadMap>(customScalarAdapters) {
  public var doseStatus: MedicationTrackerStatus by BuilderProperty(MedicationTrackerStatus_ResponseAdapter)

  public var title: String by __fields

  public var subTitle: String by __fields

  /**
   * The nullable() wrapper allows null to be assigned, for a payload with no recorded dose.
   */
  public var lastTakenDoseDateTime: LocalDateTime? by BuilderProperty(JavaLocalDateTimeAdapter.nullable())

  public var lastTakenDoseStrength: Double? by __fields

  public var lastTakenDoseUnit: DoseUnits? by BuilderProperty(DoseUnits_ResponseAdapter.nullable())

  public var lastScheduledDoseDateTime: LocalDateTime? by BuilderProperty(JavaLocalDateTimeAdapter.nullable())

  init {
    // Sets the typename when the builder is created, so it is in place before any caller block
    // runs.
    __typename = "MedicationTrackerPayload"
  }

  public override fun build() = MedicationTrackerPayloadMap(__fields)
}
