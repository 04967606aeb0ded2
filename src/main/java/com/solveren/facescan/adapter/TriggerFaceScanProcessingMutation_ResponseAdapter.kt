/*
 * Converts the JSON response of the mutation that triggers face-scan processing to and from its
 * model. Data reads the triggerFaceScanProcessing object and hands it to
 * TriggerFaceScanProcessing, which reads only scanId. Unlike the initialization response, neither
 * level calls missingField. Both the object and its scanId are nullable, so an absent key or a
 * JSON null gives a null field instead of an error.
 */
package com.solveren.facescan.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.solveren.contracts.graphql.android.UuidAdapter
import com.solveren.facescan.TriggerFaceScanProcessingMutation
import java.util.UUID

@StabilityInferred(parameters = 0)
object TriggerFaceScanProcessingMutation_ResponseAdapter {
  @StabilityInferred(parameters = 8)
  object Data : Adapter<TriggerFaceScanProcessingMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("triggerFaceScanProcessing")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TriggerFaceScanProcessingMutation.Data {
      var triggerFaceScanProcessing: TriggerFaceScanProcessingMutation.TriggerFaceScanProcessing? =
          null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() accepts a JSON null for the whole object, and obj() reads the object's
          // fields when it is present.
          0 -> triggerFaceScanProcessing =
              TriggerFaceScanProcessing.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If the key never appeared, the variable stays null and Data is built with null, the same
      // as for an explicit JSON null.
      return TriggerFaceScanProcessingMutation.Data(
        triggerFaceScanProcessing = triggerFaceScanProcessing
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TriggerFaceScanProcessingMutation.Data,
    ) {
      writer.name("triggerFaceScanProcessing")
      TriggerFaceScanProcessing.obj().nullable().toJson(writer, customScalarAdapters,
          value.triggerFaceScanProcessing)
    }
  }

  @StabilityInferred(parameters = 8)
  object TriggerFaceScanProcessing :
      Adapter<TriggerFaceScanProcessingMutation.TriggerFaceScanProcessing> {
    val RESPONSE_NAMES: List<String> = listOf("scanId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TriggerFaceScanProcessingMutation.TriggerFaceScanProcessing {
      var scanId: UUID? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The UUID scalar adapter is wrapped in nullable(), so a null scanId passes through as
          // null instead of being parsed.
          0 -> scanId = UuidAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TriggerFaceScanProcessingMutation.TriggerFaceScanProcessing(
        scanId = scanId
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TriggerFaceScanProcessingMutation.TriggerFaceScanProcessing,
    ) {
      writer.name("scanId")
      // A null scanId is written as a JSON null rather than left out, so the key is always present
      // in the output.
      UuidAdapter.nullable().toJson(writer, customScalarAdapters, value.scanId)
    }
  }
}
