/*
 * Supplies the null-default, merge and decode helpers for ToolConfigurationProto and its nested
 * Metadata, SuccessKitMetadata and Widget messages. Each decodeWithImpl takes the field callbacks
 * from a MessageDecoder and stores them in local variables that start at their proto defaults. It
 * then builds the message once, with the unknown fields the reader collected. Each protoMergeImpl
 * copies the incoming message, so its plain scalar fields win. The repeated, nested and optional
 * fields are then combined with the receiver's, and merging passes from the configuration into
 * Metadata and then SuccessKitMetadata through their plus calls.
 */
package com.solveren.contracts.android.tools

import com.solveren.contracts.android.tools.trackers.TrackerConfigurationProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultToolConfigurationProto")
public fun ToolConfigurationProto?.orDefault(): ToolConfigurationProto = this ?: ToolConfigurationProto.defaultInstance

/**
 * Merging with anything that is not a ToolConfigurationProto, null included, returns the receiver
 * unchanged. Otherwise the incoming scalar fields are kept and incoming trackers are appended
 * after the receiver's. Metadata is merged when the receiver has some, and the incoming metadata
 * is adopted when it has none.
 */
internal fun ToolConfigurationProto.protoMergeImpl(plus: Message?): ToolConfigurationProto = (plus as? ToolConfigurationProto)?.let {
    it.copy(
        trackers = trackers + plus.trackers,
        metadata = metadata?.plus(plus.metadata) ?: plus.metadata,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun ToolConfigurationProto.Companion.decodeWithImpl(u: MessageDecoder): ToolConfigurationProto {
    // Each local starts at the value an absent field decodes to: enum value 0, false, an empty
    // label, and no trackers or metadata.
    var idEnum: ToolConfigurationProto.Widget.Id = ToolConfigurationProto.Widget.Id.fromValue(0)
    var enableMovementTracking = false
    var enableFastingTracking = false
    var label = ""
    var trackers: ListWithSize.Builder<TrackerConfigurationProto>? = null
    var metadata: ToolConfigurationProto.Metadata? = null
    var isDeleted = false

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Field 1 is read as a Widget.Id enum value, even though it sits in the top-level
            // message.
            1 -> idEnum = _fieldValue as ToolConfigurationProto.Widget.Id
            2 -> enableMovementTracking = _fieldValue as Boolean
            3 -> enableFastingTracking = _fieldValue as Boolean
            4 -> label = _fieldValue as String
            // Repeated field: values may arrive in several chunks
            5 -> trackers = (trackers ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<TrackerConfigurationProto> }
            // A later occurrence of field 6 replaces an earlier one rather than merging with it.
            6 -> metadata = _fieldValue as ToolConfigurationProto.Metadata
            7 -> isDeleted = _fieldValue as Boolean
        }
    }

    // Arguments are positional and must follow the constructor order; the trackers builder stays
    // null when field 5 never appeared.
    return ToolConfigurationProto(idEnum, enableMovementTracking, enableFastingTracking, label,
        ListWithSize.Builder.fixed(trackers), metadata, isDeleted, unknownFields)
}

@Export
@JsName("orDefaultToolConfigurationProtoMetadata")
public fun ToolConfigurationProto.Metadata?.orDefault(): ToolConfigurationProto.Metadata = this ?: ToolConfigurationProto.Metadata.defaultInstance

/**
 * When both sides have successKitMetadata the two are merged; otherwise the receiver's value is
 * kept, or the incoming one is used when the receiver has none.
 */
internal fun ToolConfigurationProto.Metadata.protoMergeImpl(plus: Message?): ToolConfigurationProto.Metadata = (plus as? ToolConfigurationProto.Metadata)?.let {
    it.copy(
        successKitMetadata = successKitMetadata?.plus(plus.successKitMetadata) ?: plus.successKitMetadata,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun ToolConfigurationProto.Metadata.Companion.decodeWithImpl(u: MessageDecoder): ToolConfigurationProto.Metadata {
    var successKitMetadata: ToolConfigurationProto.Metadata.SuccessKitMetadata? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Only field 2 is assigned here.
            2 -> successKitMetadata = _fieldValue as ToolConfigurationProto.Metadata.SuccessKitMetadata
        }
    }

    return ToolConfigurationProto.Metadata(successKitMetadata, unknownFields)
}

@Export
@JsName("orDefaultToolConfigurationProtoMetadataSuccessKitMetadata")
public fun ToolConfigurationProto.Metadata.SuccessKitMetadata?.orDefault(): ToolConfigurationProto.Metadata.SuccessKitMetadata = this ?: ToolConfigurationProto.Metadata.SuccessKitMetadata.defaultInstance

/**
 * Each optional string takes the incoming value when it is set and otherwise falls back to the
 * receiver's. For example, a receiver title "A" merged with an incoming null title keeps "A".
 */
internal fun ToolConfigurationProto.Metadata.SuccessKitMetadata.protoMergeImpl(plus: Message?): ToolConfigurationProto.Metadata.SuccessKitMetadata = (plus as? ToolConfigurationProto.Metadata.SuccessKitMetadata)?.let {
    it.copy(
        title = plus.title ?: title,
        subheader = plus.subheader ?: subheader,
        imageUrl = plus.imageUrl ?: imageUrl,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun ToolConfigurationProto.Metadata.SuccessKitMetadata.Companion.decodeWithImpl(u: MessageDecoder): ToolConfigurationProto.Metadata.SuccessKitMetadata {
    // A null records that the field was not on the wire, which lets a merge tell an absent string
    // from a present one.
    var title: String? = null
    var subheader: String? = null
    var imageUrl: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> title = _fieldValue as String
            2 -> subheader = _fieldValue as String
            3 -> imageUrl = _fieldValue as String
        }
    }

    return ToolConfigurationProto.Metadata.SuccessKitMetadata(title, subheader, imageUrl, unknownFields)
}

@Export
@JsName("orDefaultToolConfigurationProtoWidget")
public fun ToolConfigurationProto.Widget?.orDefault(): ToolConfigurationProto.Widget = this ?: ToolConfigurationProto.Widget.defaultInstance

/**
 * Widget has no known fields, so merging only combines the unknown fields.
 */
internal fun ToolConfigurationProto.Widget.protoMergeImpl(plus: Message?): ToolConfigurationProto.Widget = (plus as? ToolConfigurationProto.Widget)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun ToolConfigurationProto.Widget.Companion.decodeWithImpl(u: MessageDecoder): ToolConfigurationProto.Widget {
    // Widget declares no fields to read, so the callback does nothing and only the unknown fields
    // are kept.
    val unknownFields = u.readMessage(this) { _, _ -> }

    return ToolConfigurationProto.Widget(unknownFields)
}
