/*
 * Maps the ArticleTrigger enum to and from a plain JSON string: fromJson reads one string and
 * resolves it with safeValueOf, and toJson writes the constant's rawValue.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.ArticleTrigger

public object ArticleTrigger_ResponseAdapter : Adapter<ArticleTrigger> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ArticleTrigger {
    // The !! turns a null result from nextString into a NullPointerException.
    val rawValue = reader.nextString()!!
    return ArticleTrigger.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ArticleTrigger,
  ) {
    writer.value(value.rawValue)
  }
}
