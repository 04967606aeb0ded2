/*
 * Holds the null fallback, merge and decode helpers behind
 * ToolbeltActivityFinishedPageViewedProto's orDefault, plus and decodeWith. Decoding reads fields
 * 1 and 2 as strings, and the map readMessage returns becomes unknownFields.
 */
package com.solveren.contracts.android.events.app.success_kit

import pbandk.Export
import pbandk.JsName

@Export
@JsName("orDefaultToolbeltActivityFinishedPageViewedProto")
public fun ToolbeltActivityFinishedPageViewedProto?.orDefault(): ToolbeltActivityFinishedPageViewedProto = this ?: ToolbeltActivityFinishedPageViewedProto.defaultInstance

// Takes the other message's fields and combines both sets of unknown fields; other message types are ignored.
internal fun ToolbeltActivityFinishedPageViewedProto.protoMergeImpl(plus: pbandk.Message?): ToolbeltActivityFinishedPageViewedProto = (plus as? ToolbeltActivityFinishedPageViewedProto)?.let {
    // For the same field number, the other message's unknown entry replaces this one's; a null
    // argument returns this unchanged.
    it.copy(unknownFields = this.unknownFields + (plus as ToolbeltActivityFinishedPageViewedProto).unknownFields)
} ?: this

internal fun ToolbeltActivityFinishedPageViewedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ToolbeltActivityFinishedPageViewedProto {
    // Empty strings stay when a field is missing, matching the constructor defaults.
    var toolName = ""
    var activityName = ""

    val unknownFields = u.readMessage(ToolbeltActivityFinishedPageViewedProto) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> toolName = fieldValue as String
            2 -> activityName = fieldValue as String
        }
    }

    return ToolbeltActivityFinishedPageViewedProto(toolName, activityName, unknownFields)
}
