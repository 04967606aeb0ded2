/*
 * Maps the ActivityLevelName enum to and from a bare JSON string: fromJson reads one string and
 * resolves it with safeValueOf, and toJson writes the constant's rawValue back.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.ActivityLevelName

public object ActivityLevelName_ResponseAdapter : Adapter<ActivityLevelName> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ActivityLevelName {
    // The !! turns a null result from nextString into a NullPointerException.
    val rawValue = reader.nextString()!!
    return ActivityLevelName.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ActivityLevelName,
  ) {
    writer.value(value.rawValue)
  }
}
