/*
 * Helpers for ProgramPaceProto: null falls back to the shared default, merging joins unknown-field
 * maps, and decoding keeps nothing else.
 */
package com.solveren.contracts.android.usermodel.baselined.engagement

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultProgramPaceProto")
public fun ProgramPaceProto?.orDefault(): ProgramPaceProto = this ?: ProgramPaceProto.defaultInstance

internal fun ProgramPaceProto.protoMergeImpl(plus: Message?): ProgramPaceProto = plus?.let {
        if (plus !is ProgramPaceProto) return this
        // Map addition lets plus win when both hold the same field number.
        plus.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun ProgramPaceProto.Companion.decodeWithImpl(u: MessageDecoder): ProgramPaceProto {
    val unknownFields = u.readMessage(this) { _, _ -> }
    return ProgramPaceProto(unknownFields)
}
