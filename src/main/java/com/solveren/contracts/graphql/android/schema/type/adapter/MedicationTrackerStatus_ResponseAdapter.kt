/*
 * Maps a GraphQL enum between its JSON string form and MedicationTrackerStatus: fromJson reads one
 * string and passes it to safeValueOf, and toJson writes the value's rawValue back out.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.MedicationTrackerStatus

object MedicationTrackerStatus_ResponseAdapter : Adapter<MedicationTrackerStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MedicationTrackerStatus {
    // A JSON null in this position makes the !! throw NullPointerException before safeValueOf is
    // reached.
    val rawValue = reader.nextString()!!
    return MedicationTrackerStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MedicationTrackerStatus,
  ) {
    writer.value(value.rawValue)
  }
}
