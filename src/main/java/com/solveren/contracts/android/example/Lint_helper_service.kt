/*
 * Provides pbandk decode, default and merge helpers for two messages that declare no fields,
 * CustomMethodRequestProto and ResourceProto. For each message, the only content kept or merged is
 * its unknown-field map.
 */
package com.solveren.contracts.android.example

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun CustomMethodRequestProto.Companion.decodeWithImpl(u: MessageDecoder): CustomMethodRequestProto {
    // The callback handles no field, so the decoded message holds only the unknown-field map that
    // readMessage returns.
    val unknownFields = u.readMessage(this) { _, _ -> }

    return CustomMethodRequestProto(unknownFields)
}

@Export @JsName("orDefaultCustomMethodRequestProto") fun CustomMethodRequestProto?.orDefault(): CustomMethodRequestProto =
    this ?: CustomMethodRequestProto.defaultInstance

/**
 * A null argument or one of another message type returns the receiver unchanged.
 */
internal fun CustomMethodRequestProto.protoMergeImpl(plus: Message?): CustomMethodRequestProto =
    (plus as? CustomMethodRequestProto)?.let {
        it.copy(
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

internal fun ResourceProto.Companion.decodeWithImpl(u: MessageDecoder): ResourceProto {
    val unknownFields = u.readMessage(this) { _, _ -> }

    return ResourceProto(unknownFields)
}

/**
 * A null receiver yields the shared default instance.
 */
@Export @JsName("orDefaultResourceProto") fun ResourceProto?.orDefault(): ResourceProto = this ?: ResourceProto.defaultInstance

/**
 * Works the same way as the CustomMethodRequestProto merge: only unknown fields are combined.
 */
internal fun ResourceProto.protoMergeImpl(plus: Message?): ResourceProto =
    (plus as? ResourceProto)?.let {
        it.copy(
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this
