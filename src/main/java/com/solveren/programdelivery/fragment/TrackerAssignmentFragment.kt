/*
 * Holds the typed result of an Apollo GraphQL fragment for one tracker assignment: its type,
 * titles, an optional multi-day window, an optional enable date and a payload whose shape varies.
 * Implementing Executable.Data lets Apollo return it as operation data. The classes only hold
 * values, so no call order or shared state applies.
 */
package com.solveren.programdelivery.fragment

import com.apollographql.apollo.api.Executable
import com.solveren.contracts.graphql.android.schema.type.DoseUnits
import com.solveren.contracts.graphql.android.schema.type.MedicationTrackerStatus
import com.solveren.contracts.graphql.android.schema.type.TrackerTypes
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.UUID

/**
 * titleCompleted and enabledOn are nullable, so callers need a fallback when either is absent.
 */
data class TrackerAssignmentFragment(
  val type: TrackerTypes,
  val title: String,
  val titleCompleted: String?,
  val multiDayAssignment: MultiDayAssignment?,
  val payload: Payload?,
  val enabledOn: LocalDate?
) : Executable.Data {

  /**
   * Each on-field is nullable, so a reader branches on __typename or on which field is non-null,
   * and must handle all of them being null.
   */
  data class Payload(
    val __typename: String,
    val onActivityDefaultPayload: OnActivityDefaultPayload?,
    val onWaterLoggingPayload: OnWaterLoggingPayload?,
    val onMedicationPayload: OnMedicationPayload?,
    val onMedicationTrackerPayload: OnMedicationTrackerPayload?,
    val onBloodGlucoseTrackerPayload: OnBloodGlucoseTrackerPayload?
  )

  data class OnActivityDefaultPayload(
    val targetActionCount: Int,
    val keywords: List<String?>
  )

  data class OnWaterLoggingPayload(
    val targetInLiters: Double
  )

  data class OnMedicationPayload(
    val medicationName: String
  )

  /**
   * The four deprecated fields remain beside title and subTitle, which the annotations name as the
   * source to use instead.
   */
  data class OnMedicationTrackerPayload(
    val doseStatus: MedicationTrackerStatus,
    val title: String,
    val subTitle: String,
    /**
     * Use title and subTitle
     */
    @Deprecated(message = "Use title and subTitle")
    val lastTakenDoseDateTime: LocalDateTime?,
    /**
     * Use title and subTitle
     */
    @Deprecated(message = "Use title and subTitle")
    val lastTakenDoseStrength: Double?,
    /**
     * Use title and subTitle
     */
    @Deprecated(message = "Use title and subTitle")
    val lastTakenDoseUnit: DoseUnits?,
    /**
     * Use title and subTitle
     */
    @Deprecated(message = "Use title and subTitle")
    val lastScheduledDoseDateTime: LocalDateTime?
  )

  data class OnBloodGlucoseTrackerPayload(
    val minGlucoseReadingsCountAchieved: Boolean,
    val title: String,
    val subTitle: String
  )

  /**
   * startDate and endDate are each nullable, so an assignment may be open-ended at either side,
   * while uuid is always set.
   */
  data class MultiDayAssignment(
    val uuid: UUID,
    val startDate: LocalDate?,
    val endDate: LocalDate?
  )
}
