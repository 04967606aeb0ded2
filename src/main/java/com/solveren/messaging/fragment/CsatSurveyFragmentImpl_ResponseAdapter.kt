/*
 * Converts CsatSurveyFragment to and from JSON with Apollo's streaming reader and writer. fromJson
 * walks the names of an already opened object and reads each known field through its scalar or
 * enum adapter. Once the names run out, it builds the data class. toJson writes the same five
 * names in a fixed order but opens and closes no object, so the caller must wrap it.
 */
package com.solveren.messaging.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.solveren.contracts.graphql.android.schema.type.CsatSurveyStatus
import com.solveren.contracts.graphql.android.schema.type.CsatSurveyType
import com.solveren.contracts.graphql.android.schema.type.adapter.CsatSurveyStatus_ResponseAdapter
import com.solveren.contracts.graphql.android.schema.type.adapter.CsatSurveyType_ResponseAdapter

object CsatSurveyFragmentImpl_ResponseAdapter {
  object CsatSurveyFragment : Adapter<com.solveren.messaging.fragment.CsatSurveyFragment> {
    /**
     * selectName returns a position in this list, and the when branches in fromJson match those
     * positions, so reordering the list alone would put values into the wrong fields.
     */
    val RESPONSE_NAMES: List<kotlin.String> = listOf("id", "type", "status", "rating", "textFeedback")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): com.solveren.messaging.fragment.CsatSurveyFragment {
      // Each field starts null so that its absence can be detected after the loop; a name repeated
      // in the input simply overwrites the earlier value.
      var id: kotlin.String? = null
      var type: CsatSurveyType? = null
      var status: CsatSurveyStatus? = null
      var rating: Int? = null
      var textFeedback: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = CsatSurveyType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> status = CsatSurveyStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> rating = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> textFeedback = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required fields fall back to missingField, which fails the parse when, for example, status
      // never appeared; rating and textFeedback just stay null.
      return com.solveren.messaging.fragment.CsatSurveyFragment(
        id = id ?: missingField(reader, "id"),
        type = type ?: missingField(reader, "type"),
        status = status ?: missingField(reader, "status"),
        rating = rating,
        textFeedback = textFeedback
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.solveren.messaging.fragment.CsatSurveyFragment,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      CsatSurveyType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("status")
      CsatSurveyStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("rating")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.rating)
      writer.name("textFeedback")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.textFeedback)
    }
  }
}
