/*
 * Holds the decode, merge and null-to-default logic that ProgramResetRequestedProto delegates to.
 */
package com.solveren.contracts.android.events.app.curriculum.progress

import pbandk.Export
import pbandk.JsName
import pbandk.Message

@Export
@JsName("orDefaultProgramResetRequestedProto")
public fun ProgramResetRequestedProto?.orDefault(): ProgramResetRequestedProto =
    this ?: ProgramResetRequestedProto.defaultInstance
internal fun ProgramResetRequestedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ProgramResetRequestedProto {
    // Stays empty when field 1 is absent from the input; if field 1 appears more than once, the
    // last value read is kept.
    var programUuid = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> programUuid = fieldValue as String
        }
    }

    return ProgramResetRequestedProto(programUuid, unknownFields)
}
internal fun ProgramResetRequestedProto.protoMergeImpl(other: Message?): ProgramResetRequestedProto =
    ((other as? ProgramResetRequestedProto)?.let {
        it.copy(
            unknownFields = unknownFields + other.unknownFields
        )
    }) ?: this
