/*
 * Converts ProgramFoundationUserSegmentationOperator between JSON and Kotlin. Decoding reads
 * exactly one string token and resolves it with safeValueOf, and encoding writes rawValue, so data
 * passes both ways as the raw enum text.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.ProgramFoundationUserSegmentationOperator

object ProgramFoundationUserSegmentationOperator_ResponseAdapter :
    Adapter<ProgramFoundationUserSegmentationOperator> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramFoundationUserSegmentationOperator {
    // Because of the !!, a JSON null throws NullPointerException and never becomes an operator
    // value.
    val rawValue = reader.nextString()!!
    return ProgramFoundationUserSegmentationOperator.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProgramFoundationUserSegmentationOperator,
  ) {
    writer.value(value.rawValue)
  }
}
