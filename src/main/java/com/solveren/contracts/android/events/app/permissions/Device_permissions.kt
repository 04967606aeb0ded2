/*
 * Decodes, defaults and merges DevicePermissionsRequestedProto messages for pbandk. decodeWithImpl
 * fills three locals from the decoder's per-field callback and then builds the message. orDefault
 * swaps a null reference for the shared default instance, and protoMergeImpl combines two
 * instances.
 */
package com.solveren.contracts.android.events.app.permissions

import com.solveren.contracts.android.permissions.DevicePermissionsRequestedSourceProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Suppress("UNCHECKED_CAST")
@PublishedApi internal fun DevicePermissionsRequestedProto.Companion.decodeWithImpl(u: MessageDecoder): DevicePermissionsRequestedProto {
    // Fields missing from the input keep these defaults, so an empty input gives type false,
    // permission "" and source null.
    var type: Boolean = false
    var permission: String = ""
    var source: DevicePermissionsRequestedSourceProto.Value? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Field numbers other than 1 to 3 are left to readMessage, whose result becomes
            // unknownFields.
            1 -> type = fieldValue as Boolean
            2 -> permission = fieldValue as String
            3 -> source = fieldValue as DevicePermissionsRequestedSourceProto.Value?
        }
    }

    return DevicePermissionsRequestedProto(type, permission, source, unknownFields)
}

@Export
@JsName("DevicePermissionsRequestedProtoOrDefault")
fun DevicePermissionsRequestedProto?.orDefault(): DevicePermissionsRequestedProto =
    this ?: DevicePermissionsRequestedProto.defaultInstance

// Fields set in the other message win; an unset source falls back to this one and unknown fields are combined.
@PublishedApi internal fun DevicePermissionsRequestedProto.protoMergeImpl(plus: Message?): DevicePermissionsRequestedProto = (plus as? DevicePermissionsRequestedProto)?.let {
    // Because copy starts from the other message, its type and permission are taken as they are,
    // even when false or empty.
    it.copy(
        source = it.source ?: source,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
