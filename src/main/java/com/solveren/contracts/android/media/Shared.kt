/*
 * Provides decoding, merging and null-defaulting helpers for four field-less messages, all
 * following one pattern. Each decoder ignores every field callback and builds the message from the
 * unknown fields that readMessage returns. Each merge keeps the receiver when the argument is null
 * or of another type, and otherwise combines both unknown-field maps. The orDefault extensions
 * replace null with the type's shared default instance.
 */
package com.solveren.contracts.android.media

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Suppress("UNUSED_VARIABLE")
internal fun VendorProto.Companion.decodeWithImpl(u: MessageDecoder): VendorProto {
    // The no-op callback handles no tags, so the map returned here is the message's entire
    // content.
    val unknownFields = u.readMessage(this) { _, _ -> }
    return VendorProto(unknownFields)
}

/**
 * JsName gives each overload a distinct exported name, because all four extensions are called
 * orDefault.
 */
@Export @JsName("orDefaultForVendorProto")
fun VendorProto?.orDefault() = this ?: VendorProto.defaultInstance

@Suppress("UNUSED_VARIABLE")
internal fun StatusProto.Companion.decodeWithImpl(u: MessageDecoder): StatusProto {
    val unknownFields = u.readMessage(this) { _, _ -> }
    return StatusProto(unknownFields)
}

@Export @JsName("orDefaultForStatusProto")
fun StatusProto?.orDefault() = this ?: StatusProto.defaultInstance

@Suppress("UNUSED_VARIABLE")
internal fun VendorProto.protoMergeImpl(plus: Message?): VendorProto = plus?.let {
    (it as? VendorProto)?.let { m ->
        m.copy(unknownFields = unknownFields + m.unknownFields)
    }
} ?: this

@Suppress("UNUSED_VARIABLE")
internal fun RenderTaskTemplateProto.Companion.decodeWithImpl(u: MessageDecoder): RenderTaskTemplateProto {
    val unknownFields = u.readMessage(this) { _, _ -> }
    return RenderTaskTemplateProto(unknownFields)
}

@Export @JsName("orDefaultForRenderTaskTemplateProto")
fun RenderTaskTemplateProto?.orDefault() = this ?: RenderTaskTemplateProto.defaultInstance

@Suppress("UNUSED_VARIABLE")
internal fun MediaTypeProto.Companion.decodeWithImpl(u: MessageDecoder): MediaTypeProto {
    val unknownFields = u.readMessage(this) { _, _ -> }
    return MediaTypeProto(unknownFields)
}

@Export @JsName("orDefaultForMediaTypeProto")
fun MediaTypeProto?.orDefault() = this ?: MediaTypeProto.defaultInstance

/**
 * Same rule as the VendorProto merge: a null or foreign argument returns the receiver.
 */
@Suppress("UNUSED_VARIABLE")
internal fun RenderTaskTemplateProto.protoMergeImpl(plus: Message?): RenderTaskTemplateProto = plus?.let {
    (it as? RenderTaskTemplateProto)?.let { m ->
        m.copy(unknownFields = unknownFields + m.unknownFields)
    }
} ?: this

/**
 * Same merge rule, applied to MediaTypeProto.
 */
@Suppress("UNUSED_VARIABLE")
internal fun MediaTypeProto.protoMergeImpl(plus: Message?): MediaTypeProto = plus?.let {
    (it as? MediaTypeProto)?.let { m ->
        m.copy(unknownFields = unknownFields + m.unknownFields)
    }
} ?: this

/**
 * Same merge rule; the copy comes from the argument, so its entries override the receiver's on
 * equal field numbers.
 */
@Suppress("UNUSED_VARIABLE")
internal fun StatusProto.protoMergeImpl(plus: Message?): StatusProto = plus?.let {
    (it as? StatusProto)?.let { m ->
        m.copy(unknownFields = unknownFields + m.unknownFields)
    }
} ?: this
