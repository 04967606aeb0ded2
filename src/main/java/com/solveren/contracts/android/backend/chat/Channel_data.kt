/*
 * Holds the decode and merge helpers behind ChannelMetadataProto and ChannelTypeProto, plus
 * orDefault extensions that replace null with each message's shared default instance.
 */
package com.solveren.contracts.android.backend.chat

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultChannelMetadataProto")
fun ChannelMetadataProto?.orDefault() = this ?: ChannelMetadataProto.defaultInstance

@Suppress("DuplicatedCode", "EXPERIMENTAL_API_USAGE")
internal fun ChannelMetadataProto.Companion.decodeWithImpl(u: MessageDecoder): ChannelMetadataProto {
    var primaryCoachId: String? = null
    // Field 1 is read as a String, and each repeat of field 1 overwrites the previous value. All
    // other fields are returned by readMessage as unknownFields.
    val unknownFields = u.readMessage(this) { fieldNum, value ->
        when (fieldNum) {
            1 -> primaryCoachId = value as String
        }
    }

    return ChannelMetadataProto(primaryCoachId, unknownFields)
}

@Suppress("DuplicatedCode")
internal fun ChannelMetadataProto.protoMergeImpl(plus: Message?) = (plus as? ChannelMetadataProto)?.let {
    it.copy(
            primaryCoachId = it.primaryCoachId ?: primaryCoachId,
            unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultChannelTypeProto")
fun ChannelTypeProto?.orDefault() = this ?: ChannelTypeProto.defaultInstance

@Suppress("DuplicatedCode")
internal fun ChannelTypeProto.Companion.decodeWithImpl(u: MessageDecoder): ChannelTypeProto {
    // The callback ignores every field, so the result holds nothing but unknownFields.
    val unknownFields = u.readMessage(this) { _, _ -> }

    return ChannelTypeProto(unknownFields)
}

@Suppress("DuplicatedCode")
internal fun ChannelTypeProto.protoMergeImpl(plus: Message?) = (plus as? ChannelTypeProto)?.let {
    it.copy(
            unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
