/*
 * Writes the subscription's two variables into the JSON variables object: accessCode as a string
 * and periodEndDate through the LocalDate scalar adapter.
 */
package com.solveren.diabetesmanagement.adapter

import com.apollographql.apollo.adapter.JavaLocalDateAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.diabetesmanagement.DailyBloodGlucoseOverviewDataSubscription

object DailyBloodGlucoseOverviewDataSubscription_VariablesAdapter {
  /**
   * The caller opens and closes the enclosing object; both names are written every time, in this
   * order.
   */
  fun serializeVariables(
    writer: JsonWriter,
    value: DailyBloodGlucoseOverviewDataSubscription,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("accessCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.accessCode)
    writer.name("periodEndDate")
    JavaLocalDateAdapter.toJson(writer, customScalarAdapters, value.periodEndDate)
  }
}
