/*
 * Decodes, defaults and merges a message that declares no fields, so everything it carries lives
 * in unknown fields.
 */
package com.solveren.contracts.android.rewards

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun UserFacingReasonProto.Companion.decodeWithImpl(u: MessageDecoder): UserFacingReasonProto {


  return UserFacingReasonProto(
    unknownFields = u.readMessage(this) { _, _ -> 
    }
  )
}

@Export
@JsName("orDefaultUserFacingReasonProto")
public fun UserFacingReasonProto?.orDefault(): UserFacingReasonProto = this ?: UserFacingReasonProto.defaultInstance

/**
 * A null or differently typed plus returns this unchanged; otherwise the unknown fields are
 * combined, and plus wins where both have the same field number.
 */
internal fun UserFacingReasonProto.protoMergeImpl(plus: Message?): UserFacingReasonProto = (plus as? UserFacingReasonProto)?.let {
  it.copy(
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this
