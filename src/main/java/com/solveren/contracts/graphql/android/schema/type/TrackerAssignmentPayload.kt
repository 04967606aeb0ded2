/*
 * Declares the TrackerAssignmentPayload union for Apollo from its seven member object types. Its
 * companion also acts as the builder factory, handing out OtherTrackerAssignmentPayloadBuilder
 * instances.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType

class TrackerAssignmentPayload {
  companion object : BuilderFactory<OtherTrackerAssignmentPayloadBuilder> {
    val type: UnionType = UnionType(
      name = "TrackerAssignmentPayload",
      ActivityDefaultPayload.type,
      DailyStepsPayload.type,
      WaterLoggingPayload.type,
      MedicationPayload.type,
      MedicationTrackerPayload.type,
      BloodGlucoseTrackerPayload.type,
      LogMealsTrackerPayload.type
    )

    /**
     * Returns a new builder bound to the caller's custom scalar adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) =
        OtherTrackerAssignmentPayloadBuilder(customScalarAdapters)

  }
}
