/*
 * Decodes, defaults and merges LessonAudioModalProto, whose only declared field is action at
 * number 1.
 */
package com.solveren.contracts.android.events.app.lessons

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun LessonAudioModalProto.Companion.decodeWithImpl(u: MessageDecoder): LessonAudioModalProto {
    // Starts at the enum entry for 0, which is the result when field 1 is absent.
    var action: LessonAudioModalProto.Action = LessonAudioModalProto.Action.fromValue(0)

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> action = fieldValue as LessonAudioModalProto.Action
        }
    }

    return LessonAudioModalProto(
        action = action,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultLessonAudioModalProto")
fun LessonAudioModalProto?.orDefault(): LessonAudioModalProto = this ?: LessonAudioModalProto.defaultInstance

/**
 * Action comes from plus unconditionally, so merging replaces it even when plus holds the zero
 * value; unknown fields are combined, with plus winning on duplicates.
 */
internal fun LessonAudioModalProto.protoMergeImpl(plus: Message?): LessonAudioModalProto = (plus as? LessonAudioModalProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
