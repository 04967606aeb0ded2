/*
 * Reads a HeaderAnimation from a JSON string through safeValueOf and writes it back as its
 * rawValue.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.HeaderAnimation

object HeaderAnimation_ResponseAdapter : Adapter<HeaderAnimation> {
  /**
   * Any JSON null here fails at the !! with NullPointerException, because the result type is
   * non-nullable.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      HeaderAnimation = HeaderAnimation.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HeaderAnimation,
  ) {
    writer.value(value.rawValue)
  }
}
