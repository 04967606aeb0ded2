/*
 * Converts the preview gamification action subscription payload between JSON and its Kotlin types.
 * Data reads the single previewGamificationAction field and hands that object to
 * PreviewGamificationAction. That adapter first takes __typename, rewinds, and lets the
 * GamificationActionResult fragment adapter read the same object again. Writing runs the same path
 * in reverse, putting the typename and the fragment's fields into one JSON object.
 */
package com.solveren.rewards.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.solveren.rewards.PreviewGamificationActionSubscription
import com.solveren.rewards.fragment.GamificationActionResultImpl_ResponseAdapter

object PreviewGamificationActionSubscription_ResponseAdapter {
  object Data : Adapter<PreviewGamificationActionSubscription.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "previewGamificationAction"
    )

    /**
     * Loops until selectName reports no further listed name; an absent previewGamificationAction
     * ends in missingField rather than a Data with a gap.
     */
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): PreviewGamificationActionSubscription.Data {
      var _previewGamificationAction:
          PreviewGamificationActionSubscription.PreviewGamificationAction? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so that PreviewGamificationAction can rewind it
          // and read it a second time.
          0 -> _previewGamificationAction = PreviewGamificationAction.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return PreviewGamificationActionSubscription.Data(
        previewGamificationAction = _previewGamificationAction
            ?: missingField(reader, "previewGamificationAction")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PreviewGamificationActionSubscription.Data
    ) {
      writer.name("previewGamificationAction")
      PreviewGamificationAction.obj(true).toJson(writer, customScalarAdapters, `value`.previewGamificationAction)
    }
  }

  object PreviewGamificationAction :
      Adapter<PreviewGamificationActionSubscription.PreviewGamificationAction> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): PreviewGamificationActionSubscription.PreviewGamificationAction {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the same object for the fragment fields
      reader.rewind()
      // After the rewind this call sees every field of the object from the start, including those
      // the loop above passed over.
      val gamificationActionResult =
          GamificationActionResultImpl_ResponseAdapter.GamificationActionResult.fromJson(reader,
          customScalarAdapters)
      // The typename check runs only after the fragment has been parsed, so a missing __typename
      // fails after the fragment's own parsing.
      return PreviewGamificationActionSubscription.PreviewGamificationAction(
        __typename = __typename ?: missingField(reader, "__typename"),
        gamificationActionResult = gamificationActionResult
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PreviewGamificationActionSubscription.PreviewGamificationAction
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
      // The fragment's fields go into the same object right after __typename, flattening the
      // fragment back into one JSON object, the mirror of the rewind on read.
      GamificationActionResultImpl_ResponseAdapter.GamificationActionResult.toJson(writer,
          customScalarAdapters, `value`.gamificationActionResult)
    }
  }
}
