/*
 * Provides the decode, null-default and merge logic that UpfrontEligibilityEnforcementProto
 * reaches through decodeWith, orDefault and plus.
 */
package com.solveren.contracts.android.backend.enrollment.deployments

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

// The message has no known fields, so everything read ends up in unknownFields.
internal fun UpfrontEligibilityEnforcementProto.Companion.decodeWithImpl(u: MessageDecoder):
        UpfrontEligibilityEnforcementProto {
    val unknownFields = u.readMessage(this) { _, _ -> }
    return UpfrontEligibilityEnforcementProto(unknownFields)
}

/**
 * A null receiver returns the shared default instance from the companion, so callers never have to
 * handle null.
 */
@Export
@JsName("orDefaultUpfrontEligibilityEnforcementProto")
fun UpfrontEligibilityEnforcementProto?.orDefault(): UpfrontEligibilityEnforcementProto = this
        ?: UpfrontEligibilityEnforcementProto.defaultInstance

internal fun UpfrontEligibilityEnforcementProto.protoMergeImpl(plus: Message?):
        UpfrontEligibilityEnforcementProto = (plus as? UpfrontEligibilityEnforcementProto)?.let {
    // Map addition gives the other message's entries priority when field numbers collide. A null
    // or different message type leaves this instance unchanged.
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
