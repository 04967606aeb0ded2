/*
 * Writes the three variables of EligibleForWeightMedSnapshotQuery as named JSON fields in a fixed
 * order: accessCode, programUuid, clientDateTime. Only the name/value pairs are written, and the
 * caller supplies the enclosing object.
 */
package com.solveren.telehealth.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.adapter.JavaLocalDateTimeAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.telehealth.EligibleForWeightMedSnapshotQuery

@StabilityInferred(parameters = 0)
public object EligibleForWeightMedSnapshotQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: EligibleForWeightMedSnapshotQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("accessCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.accessCode)

    writer.name("programUuid")
    StringAdapter.toJson(writer, customScalarAdapters, value.programUuid)

    // clientDateTime is a LocalDateTime, so it goes through JavaLocalDateTimeAdapter rather than
    // StringAdapter.
    writer.name("clientDateTime")
    JavaLocalDateTimeAdapter.toJson(writer, customScalarAdapters, value.clientDateTime)
  }
}
