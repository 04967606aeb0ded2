/*
 * Converts the dismiss mutation's JSON response to and from Kotlin objects. Data reads the
 * top-level field and passes its object to DismissCsatSurvey through a buffered, nullable wrapper.
 * DismissCsatSurvey reads __typename, rewinds, and lets the shared survey fragment adapter read
 * the same object again.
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
import com.solveren.messaging.DismissCSATSurveyMutation
import com.solveren.messaging.fragment.CsatSurveyFragmentImpl_ResponseAdapter

object DismissCSATSurveyMutation_ResponseAdapter {
  object DismissCsatSurvey : Adapter<DismissCSATSurveyMutation.DismissCsatSurvey> {
    /**
     * Only __typename is picked out here; the fragment adapter reads the remaining fields after
     * the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DismissCSATSurveyMutation.DismissCsatSurvey {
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
      return DismissCSATSurveyMutation.DismissCsatSurvey(
        __typename = __typename ?: missingField(reader, "__typename"),
        csatSurveyFragment = csatSurveyFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DismissCSATSurveyMutation.DismissCsatSurvey) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No beginObject or endObject here: the obj wrapper in Data encloses both __typename and the
      // fragment's fields.
      CsatSurveyFragmentImpl_ResponseAdapter.CsatSurveyFragment.toJson(writer, customScalarAdapters, value.csatSurveyFragment)
    }
  }

  object Data : Adapter<DismissCSATSurveyMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "dismissCsatSurvey"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DismissCSATSurveyMutation.Data {
      var dismissCsatSurvey: DismissCSATSurveyMutation.DismissCsatSurvey? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null field, so {"dismissCsatSurvey": null} gives
          // Data(dismissCsatSurvey = null).
          0 -> dismissCsatSurvey = DismissCsatSurvey.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // If the key never appears, the value stays null and no missingField error is raised.
      return DismissCSATSurveyMutation.Data(
        dismissCsatSurvey = dismissCsatSurvey
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DismissCSATSurveyMutation.Data) {
      writer.name("dismissCsatSurvey")
      DismissCsatSurvey.obj(true).nullable().toJson(writer, customScalarAdapters, value.dismissCsatSurvey)
    }
  }
}
