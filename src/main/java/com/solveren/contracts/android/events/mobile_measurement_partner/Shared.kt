/*
 * Decodes, defaults and merges a message with no declared fields, so only its unknown fields are
 * kept and combined.
 */
package com.solveren.contracts.android.events.mobile_measurement_partner

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun MMPEnumsProto.Companion.decodeWithImpl(u: MessageDecoder): MMPEnumsProto {
    return MMPEnumsProto(
        unknownFields = u.readMessage(this) { _, _ -> }
    )
}

@Export
@JsName("orDefaultMMPEnumsProto")
fun MMPEnumsProto?.orDefault(): MMPEnumsProto = this ?: MMPEnumsProto.defaultInstance

/**
 * Where both sides have the same unknown field number, the entry from plus replaces ours. A null
 * or foreign plus returns this.
 */
internal fun MMPEnumsProto.protoMergeImpl(plus: Message?): MMPEnumsProto = (plus as? MMPEnumsProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
