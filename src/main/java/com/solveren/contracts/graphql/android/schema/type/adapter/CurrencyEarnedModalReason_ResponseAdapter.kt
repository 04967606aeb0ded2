/*
 * Serializes CurrencyEarnedModalReason as a GraphQL enum string. fromJson hands the string it
 * reads to safeValueOf, and toJson writes rawValue, so the two directions are inverses of each
 * other.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.CurrencyEarnedModalReason

object CurrencyEarnedModalReason_ResponseAdapter : Adapter<CurrencyEarnedModalReason> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrencyEarnedModalReason {
    // If the reader yields null, the !! throws a NullPointerException.
    return CurrencyEarnedModalReason.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CurrencyEarnedModalReason
  ) {
    writer.value(value.rawValue)
  }
}
