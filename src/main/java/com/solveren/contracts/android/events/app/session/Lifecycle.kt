package com.solveren.contracts.android.events.app.session

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun AppOpenedProto.Companion.decodeWithImpl(u: MessageDecoder): AppOpenedProto {
    // The descriptor lists no fields, so every field read ends up in unknownFields.
    val unknownFields = u.readMessage(this) { _, _ ->
        // No known proto-defined fields.
    }

    return AppOpenedProto(
        unknownFields = unknownFields
    )
}


/**
 * Returns this message if not null, and a default instance of the message if
 * null.
 */
@Export
@JsName("orDefaultAppOpenedProto")
fun AppOpenedProto?.orDefault(): AppOpenedProto =
    this ?: AppOpenedProto.defaultInstance

/**
 * Unknown fields are combined, and other's entry wins on a shared field number. Null or another
 * type returns this.
 */
internal fun AppOpenedProto.protoMergeImpl(other: Message?): AppOpenedProto =
    (other as? AppOpenedProto)?.let { it.copy(unknownFields = unknownFields + it.unknownFields) } ?: this



/**
 * Returns this message if not null, and a default instance of the message if
 * null.
 */
@Export
@JsName("orDefaultAppClosedProto")
fun AppClosedProto?.orDefault(): AppClosedProto =
    this ?: AppClosedProto.defaultInstance

/**
 * With no declared fields, decoding only gathers unknown fields.
 */
internal fun AppClosedProto.Companion.decodeWithImpl(u: MessageDecoder): AppClosedProto {
    val unknownFields = u.readMessage(this) { _, _ ->
        // No known proto-defined fields.
    }

    return AppClosedProto(
        unknownFields = unknownFields
    )
}

/**
 * The same merge rule as AppOpenedProto applies.
 */
internal fun AppClosedProto.protoMergeImpl(other: Message?): AppClosedProto =
    (other as? AppClosedProto)?.let { it.copy(unknownFields = unknownFields + it.unknownFields) } ?: this
