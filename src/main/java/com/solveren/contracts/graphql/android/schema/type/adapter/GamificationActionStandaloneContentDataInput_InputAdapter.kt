/*
 * Writes a GamificationActionStandaloneContentDataInput into GraphQL request variables as a single
 * clientDate entry, formatted by JavaLocalDateAdapter as ISO-8601 date text.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.adapter.JavaLocalDateAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.GamificationActionStandaloneContentDataInput

object GamificationActionStandaloneContentDataInput_InputAdapter : Adapter<GamificationActionStandaloneContentDataInput> {
  /**
   * Reading is refused outright, so this adapter fits only input positions. Any attempt to parse
   * the type throws IllegalStateException instead of returning a value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GamificationActionStandaloneContentDataInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GamificationActionStandaloneContentDataInput,
  ) {
    writer.name("clientDate")
    JavaLocalDateAdapter.toJson(writer, customScalarAdapters, value.clientDate)
  }
}
