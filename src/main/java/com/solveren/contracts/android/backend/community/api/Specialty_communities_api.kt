/*
 * Provides decode, merge and null-default helpers for two messages that each carry one string. The
 * request carries accessCode and the response carries userId. Decoding starts the field at an
 * empty string and keeps field 1. Fields the decoder could not match are passed to the constructor
 * as unknownFields.
 */
package com.solveren.contracts.android.backend.community.api

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun GetMaintenanceCommunityRequestProto.Companion.decodeWithImpl(
    u: MessageDecoder
): GetMaintenanceCommunityRequestProto {
    // Stays empty when field 1 is absent. If field 1 appears twice, the later value overwrites the
    // earlier one.
    var accessCode = ""
    // The return value holds the fields that readMessage could not match, and they are kept on the
    // message.
    val unknownFields = u.readMessage(this) { fieldNum, fieldValue ->
        when (fieldNum) {
            1 -> accessCode = fieldValue as String
        }
    }
    return GetMaintenanceCommunityRequestProto(accessCode, unknownFields)
}

/**
 * If other has the same type, other's accessCode wins, even when it is empty, and the two
 * unknownFields maps are joined, with other winning on a shared key. For example, ("a", {5})
 * merged with ("", {6}) gives ("", {5, 6}). A null other, or one of another type, returns this
 * unchanged.
 */
internal fun GetMaintenanceCommunityRequestProto.protoMergeImpl(other: Message?): GetMaintenanceCommunityRequestProto =
    (other as? GetMaintenanceCommunityRequestProto)?.let { it.copy(unknownFields = this.unknownFields + it.unknownFields) } ?: this

/**
 * Swaps null for the shared defaultInstance, so callers always get a non-null message.
 */
@Export
@JsName("GetMaintenanceCommunityRequestProto_OrDefault")
fun GetMaintenanceCommunityRequestProto?.orDefault(): GetMaintenanceCommunityRequestProto = this ?: GetMaintenanceCommunityRequestProto.defaultInstance

internal fun GetMaintenanceCommunityResponseProto.Companion.decodeWithImpl(
    u: MessageDecoder
): GetMaintenanceCommunityResponseProto {
    // Follows the same decoding rules as the request: empty when absent, and the last value wins.
    var userId = ""
    val unknownFields = u.readMessage(this) { fieldNum, fieldValue ->
        when (fieldNum) {
            1 -> userId = fieldValue as String
        }
    }
    return GetMaintenanceCommunityResponseProto(userId, unknownFields)
}

/**
 * Follows the same rule as the request merge: other's userId replaces this one's, and the unknown
 * fields are combined.
 */
internal fun GetMaintenanceCommunityResponseProto.protoMergeImpl(other: Message?): GetMaintenanceCommunityResponseProto =
    (other as? GetMaintenanceCommunityResponseProto)?.let { it.copy(unknownFields = this.unknownFields + it.unknownFields) } ?: this

@Export
@JsName("GetMaintenanceCommunityResponseProto_OrDefault")
fun GetMaintenanceCommunityResponseProto?.orDefault(): GetMaintenanceCommunityResponseProto = this ?: GetMaintenanceCommunityResponseProto.defaultInstance
