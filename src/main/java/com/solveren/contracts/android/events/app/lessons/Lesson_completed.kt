/*
 * Decodes and merges LessonCompletedProto messages and supplies a non-null fallback. Decoding
 * starts every field at its default and overwrites it as field numbers 1 to 6 arrive. It then
 * builds the message, using what readMessage returns as unknownFields.
 */
package com.solveren.contracts.android.events.app.lessons

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun LessonCompletedProto.Companion.decodeWithImpl(u: MessageDecoder): LessonCompletedProto {
    var lessonId = ""
    var contentType: LessonCompletedProto.ContentType = LessonCompletedProto.ContentType.fromValue(0)
    var contentId = ""
    var contentDay: CivilDateProto? = null
    var screenName = ""
    var format: com.solveren.contracts.android.events.app.lessons.LessonFormatProto.LessonFormat? = null

    // When a field number repeats, the later value overwrites the earlier one in these vars.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> format = fieldValue as com.solveren.contracts.android.events.app.lessons.LessonFormatProto.LessonFormat?
            2 -> lessonId = fieldValue as String
            3 -> contentType = fieldValue as LessonCompletedProto.ContentType
            4 -> contentId = fieldValue as String
            5 -> contentDay = fieldValue as CivilDateProto?
            6 -> screenName = fieldValue as String
        }
    }

    return LessonCompletedProto(
        lessonId,
        contentType,
        contentId,
        contentDay,
        screenName,
        format,
        unknownFields
    )
}

/**
 * Gives a null receiver the shared defaultInstance, so callers need no null check.
 */
@Export
@JsName("orDefaultLessonCompletedProto")
fun LessonCompletedProto?.orDefault(): LessonCompletedProto = this ?: LessonCompletedProto.defaultInstance

/**
 * Returns this when plus is null or of another type. Otherwise the plain fields come from plus,
 * contentDay merges both sides, format keeps this one only when plus has none, and plus wins on
 * clashing unknown field numbers.
 */
internal fun LessonCompletedProto.protoMergeImpl(plus: Message?): LessonCompletedProto = (plus as? LessonCompletedProto)?.let {
    it.copy(
        contentDay = contentDay?.plus(it.contentDay) ?: it.contentDay,
        format = it.format ?: format,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
