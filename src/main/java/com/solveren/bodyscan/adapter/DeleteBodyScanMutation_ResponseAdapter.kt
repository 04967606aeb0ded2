/*
 * Converts the delete mutation's response between JSON and typed models in two layers. Data reads
 * the top-level deleteBodyScan field and hands the nested object to DeleteBodyScan, which reads
 * the scanUuid custom scalar through UuidAdapter. Both fromJson methods loop over field names,
 * keep the last value seen for each field, and throw through missingField when a required field
 * never appeared. Both toJson methods write the same fields back.
 */
package com.solveren.bodyscan.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.solveren.bodyscan.DeleteBodyScanMutation
import com.solveren.contracts.graphql.android.UuidAdapter
import java.util.UUID

@StabilityInferred(parameters = 0)
public object DeleteBodyScanMutation_ResponseAdapter {
   @StabilityInferred(parameters = 0)
   public object Data : Adapter<DeleteBodyScanMutation.Data> {
       override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          DeleteBodyScanMutation.Data {
           var _deleteBodyScan: DeleteBodyScanMutation.DeleteBodyScan? = null
           while (true) {
            // selectName gives the field's index in RESPONSE_NAMES, so branch 0 must stay in step
            // with that list; any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
              // obj() wraps the nested adapter so that it reads the begin and end of the inner
              // JSON object around scanUuid, not just its fields.
              0 -> _deleteBodyScan =
                  DeleteBodyScan.obj().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return DeleteBodyScanMutation.Data(
            deleteBodyScan = _deleteBodyScan ?: missingField(reader, "deleteBodyScan"),
          )
      }

       override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: DeleteBodyScanMutation.Data,
      ) {
        writer.name("deleteBodyScan")
        DeleteBodyScan.obj().toJson(writer, customScalarAdapters, value.deleteBodyScan)
      }

      public val RESPONSE_NAMES: List<String> = listOf("deleteBodyScan")
   }

   @StabilityInferred(parameters = 0)
   public object DeleteBodyScan : Adapter<DeleteBodyScanMutation.DeleteBodyScan> {
       override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          DeleteBodyScanMutation.DeleteBodyScan {
           // Starts null so that a response without scanUuid reaches missingField instead of
           // producing an object with no id.
           var _scanUuid: UUID? = null
           while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _scanUuid = UuidAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return DeleteBodyScanMutation.DeleteBodyScan(
            scanUuid = _scanUuid ?: missingField(reader, "scanUuid"),
          )
      }

       override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: DeleteBodyScanMutation.DeleteBodyScan,
      ) {
        writer.name("scanUuid")
        UuidAdapter.toJson(writer, customScalarAdapters, value.scanUuid)
      }

      /**
       * The position of each name here is the index that selectName returns for it.
       */
      public val RESPONSE_NAMES: List<String> = listOf("scanUuid")
   }
}
