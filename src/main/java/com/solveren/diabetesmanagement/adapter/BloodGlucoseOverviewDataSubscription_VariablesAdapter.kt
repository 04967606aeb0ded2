/*
 * Writes the subscription's three variables, accessCode, period and periodEndDate, as name/value
 * pairs into an object that the caller has already opened.
 */
package com.solveren.diabetesmanagement.adapter

import com.apollographql.apollo.adapter.JavaLocalDateAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.adapter.BloodGlucoseOverviewPeriod_ResponseAdapter
import com.solveren.diabetesmanagement.BloodGlucoseOverviewDataSubscription

object BloodGlucoseOverviewDataSubscription_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: BloodGlucoseOverviewDataSubscription,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Every key is always written, in this order; period reuses the enum's response adapter, and
    // periodEndDate uses the same date adapter as the response dates.
    writer.name("accessCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.accessCode)
    writer.name("period")
    BloodGlucoseOverviewPeriod_ResponseAdapter.toJson(writer, customScalarAdapters, value.period)
    writer.name("periodEndDate")
    JavaLocalDateAdapter.toJson(writer, customScalarAdapters, value.periodEndDate)
  }
}
