/*
 * Converts the set-mode mutation's response between JSON and typed models. Data reads the
 * setBodyScanModeSetting object, and SetBodyScanModeSetting reads its mode field as a BodyScanMode
 * through the shared enum adapter. Each fromJson scans field names until selectName returns
 * anything but 0, then throws through missingField if the required field never appeared. Each
 * toJson writes its one field back, and the nested object is wrapped with obj().
 */
package com.solveren.bodyscan.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.solveren.bodyscan.SetBodyScanModeMutation
import com.solveren.contracts.graphql.android.schema.type.BodyScanMode
import com.solveren.contracts.graphql.android.schema.type.adapter.BodyScanMode_ResponseAdapter

@StabilityInferred(parameters = 0)
public object SetBodyScanModeMutation_ResponseAdapter {
   @StabilityInferred(parameters = 0)
   public object Data : Adapter<SetBodyScanModeMutation.Data> {
       override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          SetBodyScanModeMutation.Data {
           var _setBodyScanModeSetting: SetBodyScanModeMutation.SetBodyScanModeSetting? = null
           while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // Index 0 is the single entry of RESPONSE_NAMES, and obj() lets the inner adapter
              // read the braces of the nested object.
              0 -> _setBodyScanModeSetting =
                  SetBodyScanModeSetting.obj().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return SetBodyScanModeMutation.Data(
            setBodyScanModeSetting = _setBodyScanModeSetting ?:
                missingField(reader, "setBodyScanModeSetting"),
          )
      }

       override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: SetBodyScanModeMutation.Data,
      ) {
        writer.name("setBodyScanModeSetting")
        SetBodyScanModeSetting.obj().toJson(writer, customScalarAdapters, value.setBodyScanModeSetting)
      }

      public val RESPONSE_NAMES: List<String> = listOf("setBodyScanModeSetting")
   }

   @StabilityInferred(parameters = 0)
   public object SetBodyScanModeSetting : Adapter<SetBodyScanModeMutation.SetBodyScanModeSetting> {
       override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          SetBodyScanModeMutation.SetBodyScanModeSetting {
           // Starts null so that a response object without mode ends in missingField rather than
           // in some default enum value.
           var _mode: BodyScanMode? = null
           while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // The enum's JSON form, including any string it does not recognise, is handled
              // entirely by BodyScanMode_ResponseAdapter.
              0 -> _mode = BodyScanMode_ResponseAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return SetBodyScanModeMutation.SetBodyScanModeSetting(
            mode = _mode ?: missingField(reader, "mode"),
          )
      }

       override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: SetBodyScanModeMutation.SetBodyScanModeSetting,
      ) {
        writer.name("mode")
        BodyScanMode_ResponseAdapter.toJson(writer, customScalarAdapters, value.mode)
      }

      /**
       * With only one name in this list, selectName can return 0 only for a match.
       */
      public val RESPONSE_NAMES: List<String> = listOf("mode")
   }
}
