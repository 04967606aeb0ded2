package com.solveren.contracts.android.events.app

/*
 * This file contains top level helpers for the AppEnumsProto message.
 */

@Suppress("LocalVariableName")
internal fun AppEnumsProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): AppEnumsProto {
    // AppEnumsProto declares no fields, so every field read is kept as an unknown field
    val unknownFields = u.readMessage(this) { _, _ -> }

    return AppEnumsProto(
        unknownFields = unknownFields
    )
}

/**
 * A null receiver yields the shared default instance, so callers never get null.
 */
@pbandk.Export
@pbandk.JsName("orDefaultForAppEnumsProto")
public fun AppEnumsProto?.orDefault(): AppEnumsProto = this ?: AppEnumsProto.defaultInstance

@Suppress("PrivatePropertyName")
internal fun AppEnumsProto.protoMergeImpl(plus: pbandk.Message?): AppEnumsProto = (plus as? AppEnumsProto)?.let {
    // Unknown fields from this message and plus are combined; a null plus or one that is not an
    // AppEnumsProto returns this unchanged.
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
