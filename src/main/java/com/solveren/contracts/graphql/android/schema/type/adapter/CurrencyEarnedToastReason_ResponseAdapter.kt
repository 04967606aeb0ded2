/*
 * Handles the CurrencyEarnedToastReason enum in GraphQL JSON. It reads one string and resolves it
 * with safeValueOf, and it writes the enum back out as its rawValue.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.CurrencyEarnedToastReason

object CurrencyEarnedToastReason_ResponseAdapter : Adapter<CurrencyEarnedToastReason> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrencyEarnedToastReason {
    // The !! makes a null result from nextString fail with a NullPointerException.
    return CurrencyEarnedToastReason.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CurrencyEarnedToastReason
  ) {
    // Writes rawValue, the same text safeValueOf resolves on reading.
    writer.value(value.rawValue)
  }
}
