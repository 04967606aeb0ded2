/*
 * Serializes a GamificationActionStepBankingDataInput as one clientDateTime entry.
 * JavaOffsetDateTimeAdapter formats it, so the zone offset travels with the timestamp. Decoding is
 * not supported.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.adapter.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.GamificationActionStepBankingDataInput

object GamificationActionStepBankingDataInput_InputAdapter : Adapter<GamificationActionStepBankingDataInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GamificationActionStepBankingDataInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GamificationActionStepBankingDataInput,
  ) {
    // There is no begin or end object call here, so the enclosing adapter or writer must already
    // have opened the JSON object that this name belongs to.
    writer.name("clientDateTime")
    JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.clientDateTime)
  }
}
