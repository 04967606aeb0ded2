/*
 * Supplies the decode, merge and null-default helpers that PriorAuthStatusChangeProto's companion
 * and plus operator delegate to.
 */
package com.solveren.contracts.android.events.telehealth

import pbandk.Export
import pbandk.JsName

internal fun PriorAuthStatusChangeProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): PriorAuthStatusChangeProto {
    var id = 0
    // Fields absent from the input keep these defaults, 0 and UNKNOWN.
    var status: PriorAuthStatusChangeProto.PriorAuthStatus = PriorAuthStatusChangeProto.PriorAuthStatus.fromValue(0)

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // The casts rely on the descriptor types Int32 and Enum. A repeated field keeps the
            // last value read.
            1 -> id = fieldValue as Int
            2 -> status = fieldValue as PriorAuthStatusChangeProto.PriorAuthStatus
        }
    }

    return PriorAuthStatusChangeProto(id, status, unknownFields)
}

@Export @JsName("orDefaultPriorAuthStatusChangeProto") public fun PriorAuthStatusChangeProto?.orDefault(): PriorAuthStatusChangeProto = this ?: PriorAuthStatusChangeProto.defaultInstance
/**
 * The result takes other's id and status whole. Unknown fields are combined, other's winning on
 * the same number, so {1:a, 5:b} plus {5:c} gives {1:a, 5:c}.
 */
internal fun PriorAuthStatusChangeProto.protoMergeImpl(plus: pbandk.Message?): PriorAuthStatusChangeProto = (plus as? PriorAuthStatusChangeProto)?.let {
    it.copy(
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this
