@file:JvmName("Success_kit_button_bouncedKt")

package com.solveren.contracts.android.events.app.success_kit

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

// Copies the other message with the unknown fields of both combined
internal fun SuccessKitButtonBouncedProto.protoMergeImpl(plus: Message?): SuccessKitButtonBouncedProto
    = (plus as? SuccessKitButtonBouncedProto)?.let {
        // When both maps hold the same field number, the entry from the other message wins. A null
        // or differently typed argument leaves this message unchanged.
        it.copy(unknownFields = unknownFields + it.unknownFields)
    } ?: this

internal fun SuccessKitButtonBouncedProto.Companion.decodeWithImpl(u: MessageDecoder): SuccessKitButtonBouncedProto {
    // The callback discards every field value it is handed.
    return SuccessKitButtonBouncedProto(
        unknownFields = u.readMessage(this) { _, _ ->  }
    )
}

/**
 * Returns this message, or the default instance when it is null.
 */
@Export
@JsName("orDefaultSuccess_kit_button_bouncedProto")
public fun SuccessKitButtonBouncedProto?.orDefault(): SuccessKitButtonBouncedProto =
    this ?: SuccessKitButtonBouncedProto.defaultInstance
