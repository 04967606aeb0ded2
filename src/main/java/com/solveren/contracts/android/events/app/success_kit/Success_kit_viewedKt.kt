@file:JvmName("Success_kit_viewedKt")

package com.solveren.contracts.android.events.app.success_kit

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

// Copies the other message with the unknown fields of both combined
internal fun SuccessKitViewedProto.protoMergeImpl(plus: Message?): SuccessKitViewedProto
    = (plus as? SuccessKitViewedProto)?.let {
        // For a field number present in both maps, the other message's entry replaces this one's.
        // A null or other message type returns this unchanged.
        it.copy(unknownFields = unknownFields + it.unknownFields)
    } ?: this

internal fun SuccessKitViewedProto.Companion.decodeWithImpl(u: MessageDecoder): SuccessKitViewedProto {
    return SuccessKitViewedProto(
        unknownFields = u.readMessage(this) { _, _ ->  }
    )
}

/**
 * Returns this message, or the default instance when it is null.
 */
@Export
@JsName("orDefaultSuccess_kit_viewedProto")
public fun SuccessKitViewedProto?.orDefault(): SuccessKitViewedProto =
    this ?: SuccessKitViewedProto.defaultInstance
