/*
 * Writes the query's variables as JSON fields: accessCode, startDate and endDate always, and limit
 * and ascendingOrder depending on whether they were set.
 */
package com.solveren.diabetesmanagement.adapter

import com.apollographql.apollo.adapter.JavaLocalDateTimeAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.solveren.diabetesmanagement.BloodGlucoseMeasurementDataListQuery
import java.io.IOException

object BloodGlucoseMeasurementDataListQuery_VariablesAdapter {
  @Throws(IOException::class)
  fun serializeVariables(writer: JsonWriter, value: BloodGlucoseMeasurementDataListQuery,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("accessCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.accessCode)
    writer.name("startDate")
    // Both date bounds go through the same LocalDateTime adapter that reads measurement times in
    // the response.
    JavaLocalDateTimeAdapter.toJson(writer, customScalarAdapters, value.startDate)
    writer.name("endDate")
    JavaLocalDateTimeAdapter.toJson(writer, customScalarAdapters, value.endDate)
    // A Present value is written even when it holds null. If the value is absent, the default 1000
    // is written only when withDefaultValues is true; otherwise the key is left out. For example,
    // an Absent limit with withDefaultValues false produces no limit key.
    if (value.limit is Optional.Present){
      writer.name("limit")
      // present() unwraps Optional.Present before the nullable int adapter writes the value.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
    } else if (withDefaultValues){
      writer.name("limit")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, 1000)
    }
    // Follows the same three-way rule as limit, with true as the default.
    if (value.ascendingOrder is Optional.Present){
      writer.name("ascendingOrder")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.ascendingOrder)
    } else if (withDefaultValues){
      writer.name("ascendingOrder")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, true)
    }
  }
}
