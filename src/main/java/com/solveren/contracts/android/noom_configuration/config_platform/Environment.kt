/*
 * Holds the decoding, null-default and merge helpers that EnvironmentEnumProto delegates to;
 * because the message declares no fields, only unknown fields are carried through.
 */
package com.solveren.contracts.android.noom_configuration.config_platform

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun EnvironmentEnumProto.Companion.decodeWithImpl(u: MessageDecoder): EnvironmentEnumProto {
    // The field callback ignores everything, so whatever readMessage collects as unknown fields
    // becomes the whole message.
    val unknownFields = u.readMessage(EnvironmentEnumProto) { _, _ -> }
    return EnvironmentEnumProto(unknownFields)
}

@JsName("orDefaultEnvironmentEnumProto")
@Export
fun EnvironmentEnumProto?.orDefault() = this ?: EnvironmentEnumProto.defaultInstance

/**
 * A null or foreign message leaves this unchanged; otherwise the unknown-field maps combine, with
 * the argument's entry winning on a repeated field number.
 */
internal fun EnvironmentEnumProto.protoMergeImpl(plus: Message?): EnvironmentEnumProto = (plus as? EnvironmentEnumProto)?.let {
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this
