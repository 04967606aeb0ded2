/*
 * Reads and writes the two-string image fragment as the fields of a JSON object. fromJson gathers
 * both strings into nullable locals as selectName matches their keys, then builds the data class.
 * toJson writes the same keys in list order, without object brackets.
 */
package com.solveren.facescan.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ImageAndBackgroundFragmentImpl_ResponseAdapter {
  object ImageAndBackgroundFragment : Adapter<com.solveren.facescan.fragment.ImageAndBackgroundFragment>
      {
    val RESPONSE_NAMES: List<String> = listOf(
      "imageDownloadUrl",
      "imageBackgroundDownloadUrl"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.solveren.facescan.fragment.ImageAndBackgroundFragment {
      var imageDownloadUrl: String? = null
      var imageBackgroundDownloadUrl: String? = null

      while (true) {
        // Index 0 or 1 follows the order of RESPONSE_NAMES. Any other result ends the loop and
        // leaves unseen fields null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> imageDownloadUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> imageBackgroundDownloadUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required. If only imageDownloadUrl is present, the second field goes to
      // missingField instead of producing an object.
      return com.solveren.facescan.fragment.ImageAndBackgroundFragment(
        imageDownloadUrl = imageDownloadUrl ?: missingField(reader, "imageDownloadUrl"),
        imageBackgroundDownloadUrl = imageBackgroundDownloadUrl ?: missingField(reader, "imageBackgroundDownloadUrl")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.solveren.facescan.fragment.ImageAndBackgroundFragment
    ) {
      // The caller must already have opened the object, since this writes only name and value
      // pairs.
      writer.name("imageDownloadUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.imageDownloadUrl)

      writer.name("imageBackgroundDownloadUrl")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.imageBackgroundDownloadUrl)
    }
  }
}
