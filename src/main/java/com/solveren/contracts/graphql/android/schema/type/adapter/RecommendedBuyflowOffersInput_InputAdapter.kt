/*
 * Writes RecommendedBuyflowOffersInput as the fields of a GraphQL input object and never reads
 * one. recommendationType and userId are always written as plain strings. The three optional
 * fields follow only when present, each delegating to the input adapter for its own type.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.solveren.contracts.graphql.android.schema.type.RecommendedBuyflowOffersInput

object RecommendedBuyflowOffersInput_InputAdapter : Adapter<RecommendedBuyflowOffersInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendedBuyflowOffersInput {
    // Reading is rejected because this shape is only ever sent as a request variable.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RecommendedBuyflowOffersInput,
  ) {
    writer.name("recommendationType")
    // These two keys have no Optional wrapper, so both are emitted on every call.
    StringAdapter.toJson(writer, customScalarAdapters, value.recommendationType)

    writer.name("userId")
    StringAdapter.toJson(writer, customScalarAdapters, value.userId)

    if (value.surveyAnswers is Optional.Present) {
      writer.name("surveyAnswers")
      // present() unwraps the Optional, nullable() lets an explicit null through, list() writes a
      // JSON array and obj() puts braces around each element; Present(null) gives "surveyAnswers":
      // null.
      BuyflowSurveyAnswer_InputAdapter.obj().list().nullable().present()
          .toJson(writer, customScalarAdapters, value.surveyAnswers)
    }
    if (value.trackingParams is Optional.Present) {
      writer.name("trackingParams")
      TrackingParams_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.trackingParams)
    }
    if (value.experiments is Optional.Present) {
      writer.name("experiments")
      MeristemExperimentInfo_InputAdapter.obj().list().nullable().present()
          .toJson(writer, customScalarAdapters, value.experiments)
    }
  }
}
