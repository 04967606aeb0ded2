/*
 * Describes the fields of a tracker assignment for Apollo at runtime, including a payload whose
 * fields depend on its concrete type. __root selects the tracker type, the titles, an optional
 * multi-day window, the payload and the enabledOn date. __payload selects __typename and then one
 * fragment per payload type, each pointing at its own private field list. Every private list is
 * declared above its first use, since object properties initialize in declaration order and __root
 * is built last.
 */
package com.solveren.programdelivery.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.solveren.contracts.graphql.android.schema.type.DoseUnits
import com.solveren.contracts.graphql.android.schema.type.GraphQLBoolean
import com.solveren.contracts.graphql.android.schema.type.GraphQLFloat
import com.solveren.contracts.graphql.android.schema.type.GraphQLInt
import com.solveren.contracts.graphql.android.schema.type.GraphQLString
import com.solveren.contracts.graphql.android.schema.type.LocalDate
import com.solveren.contracts.graphql.android.schema.type.LocalDateTime
import com.solveren.contracts.graphql.android.schema.type.MedicationTrackerStatus
import com.solveren.contracts.graphql.android.schema.type.MultiDayAssignment
import com.solveren.contracts.graphql.android.schema.type.TrackerAssignmentPayload
import com.solveren.contracts.graphql.android.schema.type.TrackerTypes
import com.solveren.contracts.graphql.android.schema.type.UUID

object TrackerAssignmentFragmentSelections {
  /**
   * Optional multi-day window: uuid is required whenever the object is present, while startDate
   * and endDate may each be null independently.
   */
  private val __multiDayAssignment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "uuid",
      type = UUID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "startDate",
      type = LocalDate.type
    ).build(),
    CompiledField.Builder(
      name = "endDate",
      type = LocalDate.type
    ).build()
  )

  /**
   * keywords is a non-null list whose string items may themselves be null; targetActionCount is
   * always present for this payload type.
   */
  private val __onActivityDefaultPayload: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "targetActionCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "keywords",
      type = GraphQLString.type.list().notNull()
    ).build()
  )

  /**
   * Single required float, selected without any sub-selection or unit information alongside it.
   */
  private val __onWaterLoggingPayload: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "targetInLiters",
      type = GraphQLFloat.type.notNull()
    ).build()
  )

  /**
   * Applied only when the payload's __typename is exactly MedicationPayload; this is distinct from
   * MedicationTrackerPayload below despite the shared prefix.
   */
  private val __onMedicationPayload: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "medicationName",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * doseStatus, title and subTitle are required, while the four last-dose fields are all nullable,
   * so a payload with no recorded or scheduled dose still matches. lastTakenDoseStrength and
   * lastTakenDoseUnit are selected separately and may be null independently of each other.
   */
  private val __onMedicationTrackerPayload: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "doseStatus",
      type = MedicationTrackerStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "subTitle",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "lastTakenDoseDateTime",
      type = LocalDateTime.type
    ).build(),
    CompiledField.Builder(
      name = "lastTakenDoseStrength",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "lastTakenDoseUnit",
      type = DoseUnits.type
    ).build(),
    CompiledField.Builder(
      name = "lastScheduledDoseDateTime",
      type = LocalDateTime.type
    ).build()
  )

  /**
   * Shares the title and subTitle names with the medication tracker fields but is a separate list,
   * so editing one list does not change the other.
   */
  private val __onBloodGlucoseTrackerPayload: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "minGlucoseReadingsCountAchieved",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "subTitle",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * __typename comes first and is non-null because it decides which fragment applies. Each
   * typeCondition lists only its own name in possibleTypes, so a payload typed WaterLoggingPayload
   * adds only targetInLiters. A type outside these five yields only __typename.
   */
  private val __payload: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ActivityDefaultPayload",
      possibleTypes = listOf("ActivityDefaultPayload")
    ).selections(__onActivityDefaultPayload).build(),
    CompiledFragment.Builder(
      typeCondition = "WaterLoggingPayload",
      possibleTypes = listOf("WaterLoggingPayload")
    ).selections(__onWaterLoggingPayload).build(),
    CompiledFragment.Builder(
      typeCondition = "MedicationPayload",
      possibleTypes = listOf("MedicationPayload")
    ).selections(__onMedicationPayload).build(),
    CompiledFragment.Builder(
      typeCondition = "MedicationTrackerPayload",
      possibleTypes = listOf("MedicationTrackerPayload")
    ).selections(__onMedicationTrackerPayload).build(),
    CompiledFragment.Builder(
      typeCondition = "BloodGlucoseTrackerPayload",
      possibleTypes = listOf("BloodGlucoseTrackerPayload")
    ).selections(__onBloodGlucoseTrackerPayload).build()
  )

  /**
   * type and title are required, while titleCompleted, multiDayAssignment, payload and enabledOn
   * may be null. When payload is null, none of its fragments are evaluated.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = TrackerTypes.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "titleCompleted",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "multiDayAssignment",
      type = MultiDayAssignment.type
    ).selections(__multiDayAssignment).build(),
    CompiledField.Builder(
      name = "payload",
      type = TrackerAssignmentPayload.type
    ).selections(__payload).build(),
    CompiledField.Builder(
      name = "enabledOn",
      type = LocalDate.type
    ).build()
  )
}
