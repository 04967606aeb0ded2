/*
 * Writes a BuyflowSurveyAnswer as two string fields, questionId and answerJson, into an object the
 * caller has already opened. Reading throws, since this type is only sent.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.BuyflowSurveyAnswer

object BuyflowSurveyAnswer_InputAdapter : Adapter<BuyflowSurveyAnswer> {
  /**
   * Throws IllegalStateException if this input type is used to read a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuyflowSurveyAnswer =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BuyflowSurveyAnswer,
  ) {
    writer.name("questionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.questionId)
    // answerJson is written through StringAdapter, so its content goes out as one escaped JSON
    // string and is not spliced into the document as nested JSON.
    writer.name("answerJson")
    StringAdapter.toJson(writer, customScalarAdapters, value.answerJson)
  }
}
