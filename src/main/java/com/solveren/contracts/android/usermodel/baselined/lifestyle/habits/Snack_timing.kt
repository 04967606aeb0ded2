/*
 * Decodes, defaults and merges SnackTimingProto messages: the four optional flags are filled from
 * the wire by field number, and when two messages are added they are combined field by field.
 */
package com.solveren.contracts.android.usermodel.baselined.lifestyle.habits

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun SnackTimingProto.Companion.decodeWithImpl(u: MessageDecoder): SnackTimingProto {
    var morning: Boolean? = null
    var afternoon: Boolean? = null
    var evening: Boolean? = null
    var night: Boolean? = null

    val unknownFields = u.readMessage(SnackTimingProto) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // If a field number repeats on the wire, the later value overwrites the earlier one.
            1 -> morning = fieldValue as Boolean?
            2 -> afternoon = fieldValue as Boolean?
            3 -> evening = fieldValue as Boolean?
            4 -> night = fieldValue as Boolean?
        }
    }

    return SnackTimingProto(morning, afternoon, evening, night, unknownFields)
}

@Export @JsName("orDefaultSnackTimingProto") fun SnackTimingProto?.orDefault() = this ?: SnackTimingProto.defaultInstance

// Fields set in [plus] take precedence; unset ones keep this message's values.
@Suppress("DuplicatedCode")
internal fun SnackTimingProto.protoMergeImpl(plus: Message?): SnackTimingProto = (plus as? SnackTimingProto)?.let {
    // For example, if this message has morning=true and plus has morning=null and night=false, the
    // result has morning=true and night=false.
    it.copy(
        morning = it.morning ?: morning,
        afternoon = it.afternoon ?: afternoon,
        evening = it.evening ?: evening,
        night = it.night ?: night,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
