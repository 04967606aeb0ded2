/*
 * Moves EarnCurrencyMethodType values across JSON as plain strings. fromJson hands the read text
 * to EarnCurrencyMethodType.safeValueOf to pick the constant, and toJson writes that constant's
 * rawValue.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.EarnCurrencyMethodType

object EarnCurrencyMethodType_ResponseAdapter : Adapter<EarnCurrencyMethodType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EarnCurrencyMethodType {
    // The !! turns a null result from nextString into a NullPointerException, so a missing value
    // fails here.
    val rawValue = reader.nextString()!!
    return EarnCurrencyMethodType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EarnCurrencyMethodType,
  ) {
    writer.value(value.rawValue)
  }
}
