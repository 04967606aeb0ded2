/*
 * Extension helpers for RevertBehaviorProto: merging, decoding into unknown fields only, and
 * mapping null to the default.
 */
package com.solveren.contracts.android.billing.bms.common

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@JvmSynthetic
internal fun RevertBehaviorProto.protoMergeImpl(plus: Message?): RevertBehaviorProto = plus?.let { it as? RevertBehaviorProto }?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@JvmSynthetic
internal fun RevertBehaviorProto.Companion.decodeWithImpl(u: MessageDecoder): RevertBehaviorProto {
    // The callback ignores every field because none is declared.
    val unknownFields = u.readMessage(RevertBehaviorProto) { _, _ -> Unit }

    return RevertBehaviorProto(
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForRevertBehaviorProto")
fun RevertBehaviorProto?.orDefault(): RevertBehaviorProto = this ?: RevertBehaviorProto.defaultInstance
