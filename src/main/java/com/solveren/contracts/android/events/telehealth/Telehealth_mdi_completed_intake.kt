/*
 * Decodes an MdiCompletedIntakeProto message with two string ids, and supplies null-defaulting and
 * merging helpers.
 */
package com.solveren.contracts.android.events.telehealth

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun MdiCompletedIntakeProto.Companion.decodeWithImpl(u: MessageDecoder): MdiCompletedIntakeProto {
    var subprogramChangePubId: String = ""
    var submissionDataUuid: String = ""

    // Only fields 1 and 2 are read into locals, and everything else comes back in unknownFields.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> subprogramChangePubId = _fieldValue as String
            2 -> submissionDataUuid = _fieldValue as String
        }
    }

    return MdiCompletedIntakeProto(subprogramChangePubId, submissionDataUuid, unknownFields)
}

@Export @JsName("orDefaultMdiCompletedIntakeProto")
public fun MdiCompletedIntakeProto?.orDefault(): MdiCompletedIntakeProto = this ?: MdiCompletedIntakeProto.defaultInstance

internal fun MdiCompletedIntakeProto.protoMergeImpl(plus: Message?): MdiCompletedIntakeProto = (plus as? MdiCompletedIntakeProto)?.let {
    // Known fields come from plus, and the unknown-field maps merge with plus's entries winning.
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this
