/*
 * Handles FaceScanInitializationState as a JSON string in both directions. fromJson passes the
 * text to FaceScanInitializationState.safeValueOf to choose the state, and toJson writes that
 * state's rawValue.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.FaceScanInitializationState

object FaceScanInitializationState_ResponseAdapter : Adapter<FaceScanInitializationState> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FaceScanInitializationState {
    // The !! throws NullPointerException if nextString returns null, so a null state is never
    // produced here.
    val rawValue = reader.nextString()!!
    return FaceScanInitializationState.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FaceScanInitializationState,
  ) {
    writer.value(value.rawValue)
  }
}
