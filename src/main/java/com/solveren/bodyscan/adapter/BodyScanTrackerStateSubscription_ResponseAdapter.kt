/*
 * Converts the payload of BodyScanTrackerStateSubscription between JSON and its model classes
 * across three nested levels. Data holds bodyScanTrackerState, which holds an optional
 * bodyScanInfo and a required bodyScanCount, and bodyScanInfo holds the scan UUID and its status.
 * Each fromJson collects fields by name in whatever order they arrive, then builds the object,
 * failing through missingField for any required field that never came. Each toJson writes its
 * fields in a fixed order and leaves the surrounding braces to the obj wrapper used by the level
 * above.
 */
package com.solveren.bodyscan.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.solveren.bodyscan.BodyScanTrackerStateSubscription
import com.solveren.contracts.graphql.android.UuidAdapter
import com.solveren.contracts.graphql.android.schema.type.BodyScanStatus
import com.solveren.contracts.graphql.android.schema.type.adapter.BodyScanStatus_ResponseAdapter
import java.util.UUID

object BodyScanTrackerStateSubscription_ResponseAdapter {
  object BodyScanInfo : Adapter<BodyScanTrackerStateSubscription.BodyScanInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BodyScanTrackerStateSubscription.BodyScanInfo {
      var scanUuid: UUID? = null
      var status: BodyScanStatus? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // scanUuid is read through UuidAdapter instead of a built-in scalar adapter, so it
          // arrives as a java.util.UUID.
          0 -> scanUuid = UuidAdapter.fromJson(reader, customScalarAdapters)
          1 -> status = BodyScanStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return BodyScanTrackerStateSubscription.BodyScanInfo(
        scanUuid = scanUuid ?: missingField(reader, "scanUuid"),
        status = status ?: missingField(reader, "status")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BodyScanTrackerStateSubscription.BodyScanInfo) {
      writer.name("scanUuid")
      UuidAdapter.toJson(writer, customScalarAdapters, value.scanUuid)
      writer.name("status")
      BodyScanStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }

    /**
     * The order of this list fixes the indices selectName returns: 0 is scanUuid and 1 is status.
     */
    val RESPONSE_NAMES: List<String> = listOf("scanUuid", "status")
  }

  object BodyScanTrackerState : Adapter<BodyScanTrackerStateSubscription.BodyScanTrackerState> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BodyScanTrackerStateSubscription.BodyScanTrackerState {
      var bodyScanInfo: BodyScanTrackerStateSubscription.BodyScanInfo? = null
      var bodyScanCount: kotlin.Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // bodyScanInfo may be JSON null, and nullable() then returns null. The constructor below
          // accepts null with no missingField check, so a missing key and an explicit null give
          // the same result.
          0 -> bodyScanInfo = BodyScanInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> bodyScanCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return BodyScanTrackerStateSubscription.BodyScanTrackerState(
        bodyScanInfo = bodyScanInfo,
        bodyScanCount = bodyScanCount ?: missingField(reader, "bodyScanCount")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BodyScanTrackerStateSubscription.BodyScanTrackerState) {
      writer.name("bodyScanInfo")
      // The key is written even when bodyScanInfo is null, in which case it carries JSON null
      // instead of being omitted.
      BodyScanInfo.obj().nullable().toJson(writer, customScalarAdapters, value.bodyScanInfo)
      writer.name("bodyScanCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.bodyScanCount)
    }

    val RESPONSE_NAMES: List<String> = listOf("bodyScanInfo", "bodyScanCount")
  }

  object Data : Adapter<BodyScanTrackerStateSubscription.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BodyScanTrackerStateSubscription.Data {
      var bodyScanTrackerState: BodyScanTrackerStateSubscription.BodyScanTrackerState? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An unbuffered obj() is enough here because no adapter in this file rewinds the reader.
          0 -> bodyScanTrackerState = BodyScanTrackerState.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return BodyScanTrackerStateSubscription.Data(
        bodyScanTrackerState = bodyScanTrackerState ?: missingField(reader, "bodyScanTrackerState")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BodyScanTrackerStateSubscription.Data) {
      writer.name("bodyScanTrackerState")
      BodyScanTrackerState.obj().toJson(writer, customScalarAdapters, value.bodyScanTrackerState)
    }

    val RESPONSE_NAMES: List<String> = listOf("bodyScanTrackerState")
  }
}
