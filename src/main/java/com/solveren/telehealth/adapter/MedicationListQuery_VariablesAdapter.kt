/*
 * Serializes the variables of MedicationListQuery, writing accessCode and programUuid as strings
 * and clientDateTime as a date-time, each under its own name. The caller supplies the open JSON
 * object that receives these pairs.
 */
package com.solveren.telehealth.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.adapter.JavaLocalDateTimeAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.telehealth.MedicationListQuery

@StabilityInferred(parameters = 0)
public object MedicationListQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: MedicationListQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("accessCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.accessCode)

    writer.name("programUuid")
    StringAdapter.toJson(writer, customScalarAdapters, value.programUuid)

    // The name must come before its value, because JsonWriter pairs each value with the name
    // written just before it.
    writer.name("clientDateTime")
    JavaLocalDateTimeAdapter.toJson(writer, customScalarAdapters, value.clientDateTime)
  }
}
