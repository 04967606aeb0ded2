package com.solveren.contracts.android.noom_configuration.registration

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Returns this message, or the default instance if it is null.
 */
@Export
@JsName("orDefaultLegacyLandingConfigProto")
public fun LegacyLandingConfigProto?.orDefault(): LegacyLandingConfigProto =
    this ?: LegacyLandingConfigProto.defaultInstance

/**
 * A null or any other message type leaves this unchanged. Unknown fields are combined, and where
 * both hold the same field number, the entry from plus wins.
 */
internal fun LegacyLandingConfigProto.protoMergeImpl(plus: Message?): LegacyLandingConfigProto =
    plus?.let { it as? LegacyLandingConfigProto }?.let { o ->
        o.copy(unknownFields = unknownFields + o.unknownFields)
    } ?: this

internal fun LegacyLandingConfigProto.Companion.decodeWithImpl(u: MessageDecoder):
     LegacyLandingConfigProto {
    // The message has no fields, so every field read is kept as an unknown field.
    val unknownFields = u.readMessage(this) { _, _ -> }
    return LegacyLandingConfigProto(unknownFields)
}
