/*
 * Writes a BodyScansListFilters into an already opened JSON object. The one field, onlySuccessful,
 * is emitted only when it is Optional.Present. Reading throws, since the type is only sent.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.solveren.contracts.graphql.android.schema.type.BodyScansListFilters

object BodyScansListFilters_InputAdapter : Adapter<BodyScansListFilters> {
  /**
   * Parsing this input type from a response is rejected with IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BodyScansListFilters =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BodyScansListFilters,
  ) {
    // An absent value leaves out both the key and the value, so the server sees no onlySuccessful
    // at all instead of a null.
    if (value.onlySuccessful is Optional.Present) {
      writer.name("onlySuccessful")
      // The present() wrapper unwraps the Optional before BooleanAdapter writes the value.
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.onlySuccessful)
    }
  }
}
