/*
 * Decodes the prior-auth-assigned message through a pbandk decoder, substitutes the default
 * instance for null, and merges two instances by keeping the incoming fields and joining both
 * unknown-field sets.
 */
package com.solveren.contracts.android.events.telehealth

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun PriorAuthAssignedProto.Companion.decodeWithImpl(u: MessageDecoder): PriorAuthAssignedProto {
    var userId: Int = 0
    var interventionType: String = ""

    // Each field the decoder reads calls this lambda: a repeated field number overwrites the
    // earlier value, and an absent one keeps its default, such as userId 0.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> userId = fieldValue as Int
            2 -> interventionType = fieldValue as String
        }
    }

    return PriorAuthAssignedProto(userId, interventionType, unknownFields)
}

@Export @JsName("orDefaultPriorAuthAssignedProto")
fun PriorAuthAssignedProto?.orDefault(): PriorAuthAssignedProto = this ?: PriorAuthAssignedProto.defaultInstance

internal fun PriorAuthAssignedProto.protoMergeImpl(plus: Message?): PriorAuthAssignedProto = (plus as? PriorAuthAssignedProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
