/*
 * Reads and writes the JSON reply of BodyScanAssignmentStateQuery through three nested Apollo
 * adapters, from the outer Data through BodyScanTrackerState down to BodyScanInfo. Each fromJson
 * loops over the object's fields by name and hands each value to the adapter for its type. It then
 * checks the required fields before building the result. Each toJson writes the same names in a
 * fixed order. The inner adapters are used only through obj(), which supplies the object's opening
 * and closing, so they themselves write just the fields.
 */
package com.solveren.bodyscan.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.solveren.bodyscan.BodyScanAssignmentStateQuery
import com.solveren.contracts.graphql.android.UuidAdapter
import com.solveren.contracts.graphql.android.schema.type.BodyScanStatus
import com.solveren.contracts.graphql.android.schema.type.adapter.BodyScanStatus_ResponseAdapter
import java.util.UUID

public object BodyScanAssignmentStateQuery_ResponseAdapter {
    public object BodyScanInfo : Adapter<BodyScanAssignmentStateQuery.BodyScanInfo> {
        /**
         * Order matters: selectName returns a position in this list, so index 0 means scanUuid and
         * 1 means status, matching the when branches below.
         */
        public val RESPONSE_NAMES: List<String> = listOf("scanUuid", "status")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                BodyScanAssignmentStateQuery.BodyScanInfo {
            var _scanUuid: UUID? = null
            var _status: BodyScanStatus? = null
            // Reads field by field until selectName yields an index outside the list, which breaks
            // the loop; a field that appears twice simply overwrites the earlier value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _scanUuid = UuidAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _status = BodyScanStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField does not return, so a reply lacking scanUuid or status fails here
            // instead of yielding a partial object.
            if (_scanUuid == null) {
                missingField(reader, "scanUuid")
            }
            if (_status == null) {
                missingField(reader, "status")
            }
            return BodyScanAssignmentStateQuery.BodyScanInfo(
                scanUuid = _scanUuid,
                status = _status
            )
        }

        /**
         * Writes only the two name/value pairs; the enclosing braces come from the obj() wrapper
         * the caller applies.
         */
        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: BodyScanAssignmentStateQuery.BodyScanInfo
        ) {
            writer.name("scanUuid")
            UuidAdapter.toJson(writer, customScalarAdapters, value.scanUuid)
            writer.name("status")
            BodyScanStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
        }
    }

    public object BodyScanTrackerState : Adapter<BodyScanAssignmentStateQuery.BodyScanTrackerState> {
        public val RESPONSE_NAMES: List<String> =
                listOf("bodyScanInfo", "bodyScanCount", "isValidAssignment")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                BodyScanAssignmentStateQuery.BodyScanTrackerState {
            var _bodyScanInfo: BodyScanAssignmentStateQuery.BodyScanInfo? = null
            var _bodyScanCount: Int? = null
            var _isValidAssignment: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // bodyScanInfo may be null: nullable() accepts a JSON null, and since no
                    // missingField check follows, an absent field also leaves it null.
                    0 -> _bodyScanInfo = BodyScanInfo.obj().nullable().fromJson(reader, customScalarAdapters)
                    1 -> _bodyScanCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _isValidAssignment = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only the count and the validity flag are required, so a reply of
            // {"bodyScanInfo":null,"bodyScanCount":0,"isValidAssignment":false} parses, while one
            // without bodyScanCount fails.
            if (_bodyScanCount == null) {
                missingField(reader, "bodyScanCount")
            }
            if (_isValidAssignment == null) {
                missingField(reader, "isValidAssignment")
            }
            return BodyScanAssignmentStateQuery.BodyScanTrackerState(
                bodyScanInfo = _bodyScanInfo,
                bodyScanCount = _bodyScanCount,
                isValidAssignment = _isValidAssignment
            )
        }

        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: BodyScanAssignmentStateQuery.BodyScanTrackerState
        ) {
            writer.name("bodyScanInfo")
            // Uses the same nullable object adapter as reading, so a null bodyScanInfo is written
            // as JSON null rather than skipped.
            BodyScanInfo.obj().nullable().toJson(writer, customScalarAdapters, value.bodyScanInfo)
            writer.name("bodyScanCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.bodyScanCount)
            writer.name("isValidAssignment")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isValidAssignment)
        }
    }

    public object Data : Adapter<BodyScanAssignmentStateQuery.Data> {
        public val RESPONSE_NAMES: List<String> = listOf("bodyScanTrackerState")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                BodyScanAssignmentStateQuery.Data {
            var _bodyScanTrackerState: BodyScanAssignmentStateQuery.BodyScanTrackerState? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Not wrapped in nullable(), so the tracker state must be a JSON object; the
                    // missingField check below handles its absence.
                    0 -> _bodyScanTrackerState = BodyScanTrackerState.obj().fromJson(reader,
                            customScalarAdapters)
                    else -> break
                }
            }
            if (_bodyScanTrackerState == null) {
                missingField(reader, "bodyScanTrackerState")
            }
            return BodyScanAssignmentStateQuery.Data(
                bodyScanTrackerState = _bodyScanTrackerState
            )
        }

        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: BodyScanAssignmentStateQuery.Data
        ) {
            writer.name("bodyScanTrackerState")
            // Written through obj() so the tracker's fields land inside their own nested object.
            BodyScanTrackerState.obj().toJson(writer, customScalarAdapters, value.bodyScanTrackerState)
        }
    }
}
