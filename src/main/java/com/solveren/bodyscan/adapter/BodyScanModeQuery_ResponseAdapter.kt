/*
 * Converts the data of BodyScanModeQuery to and from JSON. Data holds the one bodyScanSettings
 * object. Its adapter reads __typename by name, then rewinds the reader so the fragment adapter
 * can read the same object's fields into BodyScanSettingsModeFragment. Writing follows the same
 * order: __typename first, then the fragment's fields inside the same JSON object.
 */
package com.solveren.bodyscan.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.solveren.bodyscan.BodyScanModeQuery
import com.solveren.bodyscan.fragment.BodyScanSettingsModeFragment
import com.solveren.bodyscan.fragment.BodyScanSettingsModeFragmentImpl_ResponseAdapter

object BodyScanModeQuery_ResponseAdapter {
  object BodyScanSettings : Adapter<BodyScanModeQuery.BodyScanSettings> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BodyScanModeQuery.BodyScanSettings {
      var __typename: kotlin.String? = null
      var bodyScanSettingsModeFragment: BodyScanSettingsModeFragment? = null
      // Each index from selectName picks the field to read, and any other result ends the loop. A
      // field that never appeared is still null afterwards.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // The fragment is read from the same object, so the reader goes back to its start
      reader.rewind()
      bodyScanSettingsModeFragment = BodyScanSettingsModeFragmentImpl_ResponseAdapter.BodyScanSettingsModeFragment.fromJson(reader, customScalarAdapters)

      return BodyScanModeQuery.BodyScanSettings(
        __typename = __typename ?: missingField(reader, "__typename"),
        bodyScanSettingsModeFragment = bodyScanSettingsModeFragment
      )
    }

    /**
     * Writes no braces itself, since the obj wrapper used by Data opens and closes the object. The
     * fragment adapter appends its fields after __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BodyScanModeQuery.BodyScanSettings) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BodyScanSettingsModeFragmentImpl_ResponseAdapter.BodyScanSettingsModeFragment.toJson(writer, customScalarAdapters, value.bodyScanSettingsModeFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  object Data : Adapter<BodyScanModeQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BodyScanModeQuery.Data {
      var bodyScanSettings: BodyScanModeQuery.BodyScanSettings? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) hands BodyScanSettings a buffered copy of the object, which is what lets its
          // rewind read the fields a second time.
          0 -> bodyScanSettings = BodyScanSettings.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // missingField throws, so a response without bodyScanSettings fails instead of producing
      // Data with a null field.
      return BodyScanModeQuery.Data(
        bodyScanSettings = bodyScanSettings ?: missingField(reader, "bodyScanSettings")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BodyScanModeQuery.Data) {
      writer.name("bodyScanSettings")
      BodyScanSettings.obj(true).toJson(writer, customScalarAdapters, value.bodyScanSettings)
    }

    val RESPONSE_NAMES: List<String> = listOf("bodyScanSettings")
  }
}
