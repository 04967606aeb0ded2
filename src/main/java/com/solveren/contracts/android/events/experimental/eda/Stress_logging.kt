/*
 * Decodes, defaults and merges StressLevelLoggedProto messages, backing the companion's decodeWith
 * and the class's plus operator.
 */
package com.solveren.contracts.android.events.experimental.eda

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun StressLevelLoggedProto.Companion.decodeWithImpl(u: MessageDecoder): StressLevelLoggedProto {
    var accessCode = ""
    var eventCivilDate: CivilDateProto? = null
    var stressLevel = 0

    // The decoder reports each known field through the callback and returns the fields it did not
    // recognise; a field missing on the wire keeps its default.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> accessCode = fieldValue as String
            2 -> eventCivilDate = fieldValue as CivilDateProto
            3 -> stressLevel = fieldValue as Int
        }
    }
    return StressLevelLoggedProto(
        accessCode,
        eventCivilDate,
        stressLevel,
        unknownFields
    )
}

@Export
@JsName("orDefaultStressLevelLoggedProto")
public fun StressLevelLoggedProto?.orDefault() = this ?: StressLevelLoggedProto.defaultInstance

/**
 * Scalars come from the other message through its copy, and the dates merge when both are set.
 * When both hold the same unknown-field number, the other message's entry wins.
 */
internal fun StressLevelLoggedProto.protoMergeImpl(plus: Message?): StressLevelLoggedProto = (plus as? StressLevelLoggedProto)?.let {
    it.copy(
        eventCivilDate = eventCivilDate?.plus(it.eventCivilDate) ?: it.eventCivilDate,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
