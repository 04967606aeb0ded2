/*
 * Reads and writes the CurrencyEarnedModalIntroTitle enum as a plain JSON string. Reading looks
 * the string up with the enum's safeValueOf, and writing emits the enum's rawValue.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.CurrencyEarnedModalIntroTitle

object CurrencyEarnedModalIntroTitle_ResponseAdapter : Adapter<CurrencyEarnedModalIntroTitle> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrencyEarnedModalIntroTitle {
    // Nothing is checked before the lookup, and the !! throws a NullPointerException on a null
    // string.
    return CurrencyEarnedModalIntroTitle.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CurrencyEarnedModalIntroTitle
  ) {
    // Writes the rawValue rather than the Kotlin constant name, so fromJson can read the same text
    // back.
    writer.value(value.rawValue)
  }
}
