/*
 * Gives ProgramTimeSetProto a null fallback, a decoder that reads one Long at field number 1, and
 * a merge; the steps match those of the goal-achieved message.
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
@JsName("orDefaultProgramTimeSetProto")
public fun ProgramTimeSetProto?.orDefault(): ProgramTimeSetProto =
    this ?: ProgramTimeSetProto.defaultInstance

internal fun ProgramTimeSetProto.Companion.decodeWithImpl(u: MessageDecoder): ProgramTimeSetProto {
    var programId = 0L

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // The cast throws if the decoder hands back anything but a Long for field 1, and a
            // repeated field 1 leaves the last value read.
            1 -> programId = _fieldValue as Long
        }
    }

    return ProgramTimeSetProto(programId, unknownFields)
}

// Keeps the other message's fields and joins both unknown-field maps.
internal fun ProgramTimeSetProto.protoMergeImpl(plus: Message?): ProgramTimeSetProto = (plus as? ProgramTimeSetProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
