/*
 * Maps CsatSurveyType values to and from the JSON string form used in GraphQL payloads, reading
 * through safeValueOf and writing rawValue, so a value written by toJson is read back by fromJson.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.CsatSurveyType

object CsatSurveyType_ResponseAdapter : Adapter<CsatSurveyType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CsatSurveyType {
    // The !! turns a null from nextString into a NullPointerException.
    return CsatSurveyType.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CsatSurveyType
  ) {
    writer.value(value.rawValue)
  }
}
