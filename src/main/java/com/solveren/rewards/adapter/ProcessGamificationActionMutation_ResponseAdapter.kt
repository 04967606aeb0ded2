/*
 * Converts the process gamification action mutation result between JSON and its Kotlin types. Data
 * reads the single processGamificationAction field and passes the object to
 * ProcessGamificationAction. That adapter takes __typename, rewinds, and lets the
 * GamificationActionResult fragment adapter read the whole object again. On write it emits the
 * field name, the typename and then the fragment's fields into the same object.
 */
package com.solveren.rewards.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.solveren.rewards.ProcessGamificationActionMutation
import com.solveren.rewards.fragment.GamificationActionResultImpl_ResponseAdapter

object ProcessGamificationActionMutation_ResponseAdapter {
  object Data : Adapter<ProcessGamificationActionMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "processGamificationAction"
    )

    /**
     * Reads names until selectName reports no further listed name; without
     * processGamificationAction the result is a missingField failure, never a partial Data.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProcessGamificationActionMutation.Data {
      var _processGamificationAction:
          ProcessGamificationActionMutation.ProcessGamificationAction? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object, which is what lets the inner adapter call rewind
          // on it.
          0 -> _processGamificationAction = ProcessGamificationAction.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProcessGamificationActionMutation.Data(
        processGamificationAction =
            _processGamificationAction ?: missingField(reader, "processGamificationAction")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProcessGamificationActionMutation.Data
    ) {
      writer.name("processGamificationAction")
      ProcessGamificationAction.obj(true).toJson(writer, customScalarAdapters, `value`.processGamificationAction)
    }
  }

  object ProcessGamificationAction :
      Adapter<ProcessGamificationActionMutation.ProcessGamificationAction> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProcessGamificationActionMutation.ProcessGamificationAction {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the same object for the fragment fields
      reader.rewind()
      // The rewound reader starts the object over, so the fragment adapter picks out its own
      // fields regardless of where they appeared relative to __typename.
      val gamificationActionResult =
          GamificationActionResultImpl_ResponseAdapter.GamificationActionResult.fromJson(reader,
          customScalarAdapters)
      // A missing __typename is only detected here, after the fragment has already been read.
      return ProcessGamificationActionMutation.ProcessGamificationAction(
        __typename = __typename ?: missingField(reader, "__typename"),
        gamificationActionResult = gamificationActionResult
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProcessGamificationActionMutation.ProcessGamificationAction
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
      // Writing the fragment's fields straight after __typename keeps them in one JSON object,
      // matching how fromJson reads them back.
      GamificationActionResultImpl_ResponseAdapter.GamificationActionResult.toJson(writer,
          customScalarAdapters, `value`.gamificationActionResult)
    }
  }
}
