/*
 * Holds the decoding, null-fallback and merge helpers for the message with no declared fields.
 */
package com.solveren.contracts.android.usermodel.baselined.lifestyle

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun MenopauseStatusProto.Companion.decodeWithImpl(u: MessageDecoder): MenopauseStatusProto {
    // The message has no fields; everything read is kept as unknown fields
    return MenopauseStatusProto(u.readMessage(this) { _, _ -> })
}

@Export
@JsName("orDefaultMenopauseStatusProto")
fun MenopauseStatusProto?.orDefault(): MenopauseStatusProto =
    this ?: MenopauseStatusProto.defaultInstance

internal fun MenopauseStatusProto.protoMergeImpl(plus: Message?): MenopauseStatusProto =
    (plus as? MenopauseStatusProto)?.let {
        it.copy(unknownFields = unknownFields + it.unknownFields)
    } ?: this
