/*
 * Converts the initialize mutation's response between JSON and typed models. Data reads the
 * initializeBodyScan object and passes it to InitializeBodyScan, which collects a scan UUID and an
 * upload URL string. Fields may arrive in any order because each one is matched by name, and a
 * field seen twice keeps its last value. If either required field is missing when the loop ends,
 * missingField throws rather than building a partial result.
 */
package com.solveren.bodyscan.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.solveren.bodyscan.InitializeBodyScanMutation
import com.solveren.contracts.graphql.android.UuidAdapter
import java.util.UUID

@StabilityInferred(parameters = 0)
public object InitializeBodyScanMutation_ResponseAdapter {
   @StabilityInferred(parameters = 0)
   public object Data : Adapter<InitializeBodyScanMutation.Data> {
       override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          InitializeBodyScanMutation.Data {
           var _initializeBodyScan: InitializeBodyScanMutation.InitializeBodyScan? = null
           while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // obj() makes the inner adapter read the nested object's braces as well as its
              // fields.
              0 -> _initializeBodyScan =
                  InitializeBodyScan.obj().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return InitializeBodyScanMutation.Data(
            initializeBodyScan = _initializeBodyScan ?: missingField(reader,
                "initializeBodyScan"),
          )
      }

       override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: InitializeBodyScanMutation.Data,
      ) {
        writer.name("initializeBodyScan")
        InitializeBodyScan.obj().toJson(writer, customScalarAdapters, value.initializeBodyScan)
      }

      public val RESPONSE_NAMES: List<String> = listOf("initializeBodyScan")
   }

   @StabilityInferred(parameters = 0)
   public object InitializeBodyScan : Adapter<InitializeBodyScanMutation.InitializeBodyScan> {
       override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          InitializeBodyScanMutation.InitializeBodyScan {
           // Both fields start null so that a missing field can be told apart from a read value
           // once the loop ends.
           var _scanUuid: UUID? = null
           var _uploadUrl: String? = null
           while (true) {
            // For {"uploadUrl":"u","scanUuid":"…"}, selectName returns 1 and then 0, which fills
            // both variables. Any result other than 0 or 1 breaks the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _scanUuid = UuidAdapter.fromJson(reader, customScalarAdapters)
              1 -> _uploadUrl = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return InitializeBodyScanMutation.InitializeBodyScan(
            scanUuid = _scanUuid ?: missingField(reader, "scanUuid"),
            uploadUrl = _uploadUrl ?: missingField(reader, "uploadUrl"),
          )
      }

       override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: InitializeBodyScanMutation.InitializeBodyScan,
      ) {
        // Fields are written in the order of RESPONSE_NAMES. fromJson matches fields by name, so
        // it does not rely on this order.
        writer.name("scanUuid")
        UuidAdapter.toJson(writer, customScalarAdapters, value.scanUuid)
        writer.name("uploadUrl")
        StringAdapter.toJson(writer, customScalarAdapters, value.uploadUrl)
      }

      /**
       * These indices must match the when branches above: scanUuid is 0 and uploadUrl is 1.
       */
      public val RESPONSE_NAMES: List<String> = listOf("scanUuid", "uploadUrl")
   }
}
