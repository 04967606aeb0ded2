/*
 * Gives ProgramTimeGoalAchievedProto a null fallback, a decoder that reads one Long at field
 * number 1, and a merge.
 */
package com.solveren.contracts.android.events.app.reading_goal

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField


@Export
@JsName("orDefaultProgramTimeGoalAchievedProto")
public fun ProgramTimeGoalAchievedProto?.orDefault(): ProgramTimeGoalAchievedProto =
    this ?: ProgramTimeGoalAchievedProto.defaultInstance

internal fun ProgramTimeGoalAchievedProto.Companion.decodeWithImpl(u: MessageDecoder): ProgramTimeGoalAchievedProto {
    // Stays 0 when field 1 is absent; if it repeats, the last value read wins.
    var programId = 0L

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> programId = _fieldValue as Long
        }
    }

    return ProgramTimeGoalAchievedProto(programId, unknownFields)
}

// Keeps the other message's fields and joins both unknown-field maps.
internal fun ProgramTimeGoalAchievedProto.protoMergeImpl(plus: Message?): ProgramTimeGoalAchievedProto = (plus as? ProgramTimeGoalAchievedProto)?.let {
    // Map + lets right-hand entries win, so on a shared field number the entry from plus replaces
    // this one's.
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
