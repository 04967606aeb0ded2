/*
 * Reads and writes BodyScanSettingsModeFragment as JSON for Apollo. fromJson loops over keys
 * matched against RESPONSE_NAMES and decodes mode with a nullable enum adapter. toJson writes the
 * single mode field, even when it is null.
 */
package com.solveren.bodyscan.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.solveren.contracts.graphql.android.schema.type.BodyScanMode
import com.solveren.contracts.graphql.android.schema.type.adapter.BodyScanMode_ResponseAdapter

object BodyScanSettingsModeFragmentImpl_ResponseAdapter {
  object BodyScanSettingsModeFragment : Adapter<com.solveren.bodyscan.fragment.BodyScanSettingsModeFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.solveren.bodyscan.fragment.BodyScanSettingsModeFragment {
      var mode: BodyScanMode? = null

      while (true) {
        // Index 0 is mode; any other selectName result stops the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> mode = BodyScanMode_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      // No field is required, so an absent mode key yields a fragment whose mode is null.
      return com.solveren.bodyscan.fragment.BodyScanSettingsModeFragment(
        mode = mode
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.solveren.bodyscan.fragment.BodyScanSettingsModeFragment) {
      writer.name("mode")
      BodyScanMode_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.mode)

    }

    /**
     * Each name's position must match the index handled in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "mode"
    )
  }
}
