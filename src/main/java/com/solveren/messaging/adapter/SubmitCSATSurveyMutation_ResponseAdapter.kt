/*
 * Converts the submit mutation's JSON response to and from Kotlin objects. Data reads the
 * top-level field and passes its object to SubmitCsatSurvey through a buffered, nullable wrapper.
 * SubmitCsatSurvey reads __typename, rewinds, and lets the shared survey fragment adapter read the
 * same object again.
 */
package com.solveren.messaging.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.solveren.messaging.SubmitCSATSurveyMutation
import com.solveren.messaging.fragment.CsatSurveyFragmentImpl_ResponseAdapter

object SubmitCSATSurveyMutation_ResponseAdapter {
  object SubmitCsatSurvey : Adapter<SubmitCSATSurveyMutation.SubmitCsatSurvey> {
    /**
     * Only __typename is picked out here; the fragment adapter reads the remaining fields after
     * the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitCSATSurveyMutation.SubmitCsatSurvey {
      var __typename: String? = null

      // selectName gives 0 for __typename; any other result, including the end of the object,
      // leaves the loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // The fragment is read from the same object, so rewind before parsing it
      reader.rewind()
      // The rewind works because Data reads this object through obj(true), which buffers it first.
      val csatSurveyFragment = CsatSurveyFragmentImpl_ResponseAdapter.CsatSurveyFragment.fromJson(reader, customScalarAdapters)

      // A response without __typename makes missingField throw rather than build an object with a
      // null type name.
      return SubmitCSATSurveyMutation.SubmitCsatSurvey(
        __typename = __typename ?: missingField(reader, "__typename"),
        csatSurveyFragment = csatSurveyFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitCSATSurveyMutation.SubmitCsatSurvey) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No beginObject or endObject here: the obj wrapper in Data encloses both __typename and the
      // fragment's fields.
      CsatSurveyFragmentImpl_ResponseAdapter.CsatSurveyFragment.toJson(writer, customScalarAdapters, value.csatSurveyFragment)
    }
  }

  object Data : Adapter<SubmitCSATSurveyMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "submitCsatSurvey"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitCSATSurveyMutation.Data {
      var submitCsatSurvey: SubmitCSATSurveyMutation.SubmitCsatSurvey? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null field, so {"submitCsatSurvey": null} gives
          // Data(submitCsatSurvey = null).
          0 -> submitCsatSurvey = SubmitCsatSurvey.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // If the key never appears, the value stays null and no missingField error is raised.
      return SubmitCSATSurveyMutation.Data(
        submitCsatSurvey = submitCsatSurvey
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitCSATSurveyMutation.Data) {
      writer.name("submitCsatSurvey")
      SubmitCsatSurvey.obj(true).nullable().toJson(writer, customScalarAdapters, value.submitCsatSurvey)
    }
  }
}
