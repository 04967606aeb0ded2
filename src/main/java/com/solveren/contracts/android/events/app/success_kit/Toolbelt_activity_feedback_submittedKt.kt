/*
 * Supplies the null fallback, merge and decode helpers that the two feedback messages' plus and
 * decodeWith rely on. Decoding starts every field at its default, lets readMessage report each
 * field by number, then builds the message from those values and the unknown-field map that
 * readMessage returns. ToolbeltActivityFeedbackProto carries no fields of its own here, so only
 * unknown fields survive its decode and merge.
 */
package com.solveren.contracts.android.events.app.success_kit

import pbandk.Export
import pbandk.JsName

@Export
@JsName("orDefaultToolbeltActivityFeedbackProto")
public fun ToolbeltActivityFeedbackProto?.orDefault(): ToolbeltActivityFeedbackProto = this ?: ToolbeltActivityFeedbackProto.defaultInstance

// Takes the other message and combines both sets of unknown fields; other message types are ignored.
internal fun ToolbeltActivityFeedbackProto.protoMergeImpl(plus: pbandk.Message?): ToolbeltActivityFeedbackProto = (plus as? ToolbeltActivityFeedbackProto)?.let {
    // Map plus lets the other message's entry win when both hold the same field number; a null
    // argument returns this unchanged.
    it.copy(unknownFields + (plus as ToolbeltActivityFeedbackProto).unknownFields)
} ?: this

internal fun ToolbeltActivityFeedbackProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ToolbeltActivityFeedbackProto {
    val unknownFields = u.readMessage(ToolbeltActivityFeedbackProto) { _, _ -> }

    return ToolbeltActivityFeedbackProto(unknownFields)
}

@Export
@JsName("orDefaultToolbeltActivityFeedbackSubmittedProto")
public fun ToolbeltActivityFeedbackSubmittedProto?.orDefault(): ToolbeltActivityFeedbackSubmittedProto = this ?: ToolbeltActivityFeedbackSubmittedProto.defaultInstance

// Takes the other message's fields and combines both sets of unknown fields; other message types are ignored.
internal fun ToolbeltActivityFeedbackSubmittedProto.protoMergeImpl(plus: pbandk.Message?): ToolbeltActivityFeedbackSubmittedProto = (plus as? ToolbeltActivityFeedbackSubmittedProto)?.let {
    it.copy(unknownFields = this.unknownFields + (plus as ToolbeltActivityFeedbackSubmittedProto).unknownFields)
} ?: this

internal fun ToolbeltActivityFeedbackSubmittedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ToolbeltActivityFeedbackSubmittedProto {
    var toolName = ""
    var activityName = ""
    // Enum value 0 is kept when field 3 is absent from the input.
    var feedbackValue = ToolbeltActivityFeedbackProto.FeedbackValue.fromValue(0)

    val unknownFields = u.readMessage(ToolbeltActivityFeedbackSubmittedProto) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> toolName = fieldValue as String
            2 -> activityName = fieldValue as String
            // A field number seen twice overwrites the earlier value, so the last one wins.
            3 -> feedbackValue = fieldValue as ToolbeltActivityFeedbackProto.FeedbackValue
        }
    }

    return ToolbeltActivityFeedbackSubmittedProto(toolName, activityName, feedbackValue, unknownFields)
}
