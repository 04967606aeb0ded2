/*
 * Serializes a TaskListSubscriptionInput as two required entries of different precision.
 * selectedDate is date-only and currentDateTime is a local date-time, each rendered to ISO-8601
 * text by its Java time adapter. fromJson throws.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.adapter.JavaLocalDateAdapter
import com.apollographql.apollo.adapter.JavaLocalDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.TaskListSubscriptionInput

object TaskListSubscriptionInput_InputAdapter : Adapter<TaskListSubscriptionInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TaskListSubscriptionInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TaskListSubscriptionInput,
  ) {
    // The two values are written independently as given, so nothing here ties selectedDate to the
    // day of currentDateTime.
    writer.name("selectedDate")
    JavaLocalDateAdapter.toJson(writer, customScalarAdapters, value.selectedDate)
    writer.name("currentDateTime")
    JavaLocalDateTimeAdapter.toJson(writer, customScalarAdapters, value.currentDateTime)
  }
}
