/*
 * Converts the CsatSurveyStatus enum to and from its GraphQL JSON string: fromJson passes the
 * string read to the enum's safeValueOf, and toJson writes the enum's rawValue.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.CsatSurveyStatus

object CsatSurveyStatus_ResponseAdapter : Adapter<CsatSurveyStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CsatSurveyStatus {
    // If nextString returns null, the !! throws a NullPointerException before safeValueOf runs.
    return CsatSurveyStatus.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CsatSurveyStatus
  ) {
    writer.value(value.rawValue)
  }
}
