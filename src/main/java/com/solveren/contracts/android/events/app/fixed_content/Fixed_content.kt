/*
 * Decodes, merges and null-defaults four pbandk protobuf messages for fixed-content events. Each
 * decodeWithImpl starts from proto3 defaults and lets MessageDecoder.readMessage pass in each wire
 * field. It assigns the field by number and builds the message with the unknown fields readMessage
 * returns. Each protoMergeImpl takes its known fields from the incoming message and joins both
 * sides' unknown fields.
 */
package com.solveren.contracts.android.events.app.fixed_content

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * A null receiver becomes the shared defaultInstance, so callers can read fields without null
 * checks; a non-null receiver is returned as is.
 */
@Export
@JsName("orDefaultFixedContentStartedProto")
public fun FixedContentStartedProto?.orDefault(): FixedContentStartedProto =
    this ?: FixedContentStartedProto.defaultInstance

@Export
@JsName("orDefaultFixedContentAudioStartedProto")
public fun FixedContentAudioStartedProto?.orDefault(): FixedContentAudioStartedProto =
    this ?: FixedContentAudioStartedProto.defaultInstance

@Export
@JsName("orDefaultFixedContentEnumsProto")
public fun FixedContentEnumsProto?.orDefault(): FixedContentEnumsProto =
    this ?: FixedContentEnumsProto.defaultInstance

@Export
@JsName("orDefaultFixedContentCarouselScrolledProto")
public fun FixedContentCarouselScrolledProto?.orDefault(): FixedContentCarouselScrolledProto =
    this ?: FixedContentCarouselScrolledProto.defaultInstance

/**
 * The merge does not go field by field. A same-typed plus replaces contentId and source, even
 * where its values are defaults, and only the unknown fields are combined. A null or other-typed
 * plus leaves this unchanged.
 */
internal fun FixedContentStartedProto.protoMergeImpl(plus: Message?): FixedContentStartedProto =
    (plus as? FixedContentStartedProto)?.let {
        it.copy(unknownFields = unknownFields + it.unknownFields)
    } ?: this

internal fun FixedContentStartedProto.Companion.decodeWithImpl(u: MessageDecoder): FixedContentStartedProto {
    var contentId = ""
    // Fields absent from the input keep these values: an empty id and the source for enum number
    // 0.
    var source = FixedContentEnumsProto.FixedContentSource.fromValue(0)
    // If a field number appears twice, its last value wins, because each occurrence reassigns the
    // var.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> contentId = fieldValue as String
            2 -> source = fieldValue as FixedContentEnumsProto.FixedContentSource
        }
    }
    return FixedContentStartedProto(contentId, source, unknownFields)
}

internal fun FixedContentAudioStartedProto.protoMergeImpl(plus: Message?): FixedContentAudioStartedProto =
    (plus as? FixedContentAudioStartedProto)?.let {
        it.copy(unknownFields = unknownFields + it.unknownFields)
    } ?: this

internal fun FixedContentAudioStartedProto.Companion.decodeWithImpl(u: MessageDecoder): FixedContentAudioStartedProto {
    var contentId = ""
    var source = FixedContentEnumsProto.FixedContentSource.fromValue(0)
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> contentId = fieldValue as String
            2 -> source = fieldValue as FixedContentEnumsProto.FixedContentSource
        }
    }
    return FixedContentAudioStartedProto(contentId, source, unknownFields)
}

internal fun FixedContentEnumsProto.protoMergeImpl(plus: Message?): FixedContentEnumsProto =
    (plus as? FixedContentEnumsProto)?.let {
        it.copy(unknownFields = unknownFields + it.unknownFields)
    } ?: this

internal fun FixedContentEnumsProto.Companion.decodeWithImpl(u: MessageDecoder): FixedContentEnumsProto {
    // The message has no fields, so every field read here is ignored and survives only in the
    // returned unknown fields.
    val unknownFields = u.readMessage(this) { _, _ -> }
    return FixedContentEnumsProto(unknownFields)
}

internal fun FixedContentCarouselScrolledProto.protoMergeImpl(plus: Message?): FixedContentCarouselScrolledProto =
    (plus as? FixedContentCarouselScrolledProto)?.let {
        it.copy(unknownFields = unknownFields + it.unknownFields)
    } ?: this

internal fun FixedContentCarouselScrolledProto.Companion.decodeWithImpl(u: MessageDecoder): FixedContentCarouselScrolledProto {
    var carouselId = ""
    // An input with only field 1 yields position 0 and scrollForward false.
    var focusedItemPosition = 0
    var scrollForward = false
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> carouselId = fieldValue as String
            2 -> focusedItemPosition = fieldValue as Int
            3 -> scrollForward = fieldValue as Boolean
        }
    }
    return FixedContentCarouselScrolledProto(
        carouselId,
        focusedItemPosition,
        scrollForward,
        unknownFields
    )
}
