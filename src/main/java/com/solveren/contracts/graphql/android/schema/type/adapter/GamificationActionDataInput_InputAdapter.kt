/*
 * Serializes a GamificationActionDataInput as a GraphQL input object. Each of its two optional
 * members is written only when it is Optional.Present, and its body is handed to the matching
 * nested input adapter. fromJson throws, so this adapter can only write.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.present

import com.apollographql.apollo.api.obj

import com.apollographql.apollo.api.nullable

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.GamificationActionDataInput

object GamificationActionDataInput_InputAdapter : Adapter<GamificationActionDataInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GamificationActionDataInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GamificationActionDataInput,
  ) {
    // An Absent member writes no key at all. A Present(null) member still writes the key, and
    // nullable() then emits JSON null. obj() adds the braces around the fields, because the nested
    // adapter writes only names and values.
    if (value.stepBanking is Optional.Present) {
      writer.name("stepBanking")
      (GamificationActionStepBankingDataInput_InputAdapter.obj().nullable()).present()
          .toJson(writer, customScalarAdapters, value.stepBanking)
    }
    if (value.standaloneContent is Optional.Present) {
      writer.name("standaloneContent")
      (GamificationActionStandaloneContentDataInput_InputAdapter.obj().nullable()).present()
          .toJson(writer, customScalarAdapters, value.standaloneContent)
    }
  }
}
