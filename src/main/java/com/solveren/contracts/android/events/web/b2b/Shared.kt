/*
 * Decodes, defaults and merges an enrollment enums message that has no fields of its own, so
 * decoding keeps only unknown fields.
 */
package com.solveren.contracts.android.events.web.b2b

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun B2BEnrollmentEnumsProto.Companion.decodeWithImpl(u: MessageDecoder): B2BEnrollmentEnumsProto {
    return B2BEnrollmentEnumsProto(u.readMessage(this) { _, _ -> })
}
@Export
@JsName("orDefaultB2B")
public fun B2BEnrollmentEnumsProto?.orDefault(): B2BEnrollmentEnumsProto = this ?: B2BEnrollmentEnumsProto.defaultInstance
/**
 * Unknown fields from both sides are concatenated; a null or differently typed plus leaves this
 * unchanged.
 */
internal fun B2BEnrollmentEnumsProto.protoMergeImpl(plus: Message?): B2BEnrollmentEnumsProto = (plus as? B2BEnrollmentEnumsProto)?.copy(
        unknownFields = unknownFields + plus.unknownFields
    ) ?: this
