/*
 * Converts the face-scan processing fragment between JSON and its data classes, one field at a
 * time. The outer adapter reads the image string itself. It hands each element of the tips array
 * to the nested tip adapter and each element of the messages array to the string adapter. Both
 * readers collect fields into nullable locals as their names arrive and build the object only
 * after the loop, so JSON key order does not matter. Both writers emit keys in a fixed order.
 */
package com.solveren.facescan.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object FaceScanProcessingFragmentImpl_ResponseAdapter {
  object LoadingScreenTip : Adapter<com.solveren.facescan.fragment.FaceScanProcessingFragment.LoadingScreenTip> {
    /**
     * A name's position in this list is the index selectName returns, so the list must stay
     * aligned with the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "topLine",
      "otherLines"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.solveren.facescan.fragment.FaceScanProcessingFragment.LoadingScreenTip {
      var topLine: String? = null
      var otherLines: String? = null

      while (true) {
        // Keys may arrive in any order. For {"otherLines":"b","topLine":"a"}, selectName gives 1
        // and then 0, and the result is topLine "a" and otherLines "b". A repeated key overwrites
        // the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> topLine = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> otherLines = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A key that never appeared leaves its local null, and missingField is used instead of a
      // default, so a partial tip is never built.
      return com.solveren.facescan.fragment.FaceScanProcessingFragment.LoadingScreenTip(
        topLine = topLine ?: missingField(reader, "topLine"),
        otherLines = otherLines ?: missingField(reader, "otherLines")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.solveren.facescan.fragment.FaceScanProcessingFragment.LoadingScreenTip
    ) {
      // Writes only names and values. The caller supplies the enclosing object's begin and end, as
      // the obj() wrapper does below.
      writer.name("topLine")
      StringAdapter.toJson(writer, customScalarAdapters, value.topLine)

      writer.name("otherLines")
      StringAdapter.toJson(writer, customScalarAdapters, value.otherLines)
    }
  }

  object FaceScanProcessingFragment : Adapter<com.solveren.facescan.fragment.FaceScanProcessingFragment>
      {
    val RESPONSE_NAMES: List<String> = listOf(
      "image",
      "loadingScreenTips",
      "loadingScreenAnalysisMessages"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.solveren.facescan.fragment.FaceScanProcessingFragment {
      var image: String? = null
      var loadingScreenTips: List<com.solveren.facescan.fragment.FaceScanProcessingFragment.LoadingScreenTip>? = null
      var loadingScreenAnalysisMessages: List<String>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> image = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() supplies the object begin and end around each tip, and list() supplies the array
          // brackets, so the tip adapter only handles fields.
          1 -> loadingScreenTips =
              FaceScanProcessingFragmentImpl_ResponseAdapter.LoadingScreenTip.obj().list().fromJson(reader, customScalarAdapters)
          2 -> loadingScreenAnalysisMessages =
              StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three fields are required. An empty tips array still counts as present, but an absent
      // key goes to missingField.
      return com.solveren.facescan.fragment.FaceScanProcessingFragment(
        image = image ?: missingField(reader, "image"),
        loadingScreenTips = loadingScreenTips ?: missingField(reader, "loadingScreenTips"),
        loadingScreenAnalysisMessages = loadingScreenAnalysisMessages ?: missingField(reader, "loadingScreenAnalysisMessages")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.solveren.facescan.fragment.FaceScanProcessingFragment
    ) {
      writer.name("image")
      StringAdapter.toJson(writer, customScalarAdapters, value.image)

      writer.name("loadingScreenTips")
      // Uses the same obj().list() wrapping as the reader, so the output has the shape that
      // fromJson expects.
      FaceScanProcessingFragmentImpl_ResponseAdapter.LoadingScreenTip.obj().list().toJson(writer,
          customScalarAdapters, value.loadingScreenTips)

      writer.name("loadingScreenAnalysisMessages")
      StringAdapter.list().toJson(writer, customScalarAdapters,
          value.loadingScreenAnalysisMessages)
    }
  }
}
