/*
 * Decodes and merges three protobuf messages for body-scan guidance: a config holds repeated
 * pages, each page holds a page enum and repeated media, and each media holds a type enum and a
 * string. Each decodeWithImpl passes a callback to the decoder's readMessage that keeps the field
 * numbers it knows and returns every other field as unknownFields. Each orDefault replaces null
 * with the type's default instance. Each protoMergeImpl builds its result from the incoming
 * message, joins repeated lists and combines unknown fields.
 */
package com.solveren.contracts.android.noom_configuration.body_scan

import kotlin.sequences.Sequence
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

internal fun BodyScanGuidanceConfigProto.Companion.decodeWithImpl(u: MessageDecoder): BodyScanGuidanceConfigProto {
    // Stays null until field 1 arrives; field 1 can occur more than once in the input, so each
    // sequence is appended to the same builder instead of replacing earlier pages.
    var pages: ListWithSize.Builder<BodyScanGuidancePageProto>? = null
    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> pages = (pages ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<BodyScanGuidancePageProto> }
        }
    }
    // fixed turns the builder into the list stored on the message, and it gets null when field 1
    // never appeared.
    return BodyScanGuidanceConfigProto(
        pages = ListWithSize.Builder.fixed(pages),
        unknownFields = unknownFields
    )
}

@Export
@JsName("BodyScanGuidanceConfigProto_orDefault")
fun BodyScanGuidanceConfigProto?.orDefault(): BodyScanGuidanceConfigProto = this ?: BodyScanGuidanceConfigProto.defaultInstance

/**
 * The copy is made from plus and lists are joined with this message's items first, so pages [a]
 * merged with [b] give [a, b]; a null or differently typed plus returns this unchanged.
 */
internal fun BodyScanGuidanceConfigProto.protoMergeImpl(plus: Message?): BodyScanGuidanceConfigProto = plus.let { other ->
    when (other) {
        is BodyScanGuidanceConfigProto -> other.copy(
            pages = pages + other.pages,
            unknownFields = unknownFields + other.unknownFields
        )
        else -> this
    }
}
internal fun BodyScanGuidanceMediaProto.Companion.decodeWithImpl(u: MessageDecoder): BodyScanGuidanceMediaProto {
    // If field 1 is absent the type stays enum value 0, and if field 2 is absent the string stays
    // empty.
    var type: BodyScanGuidanceMediaProto.Type = BodyScanGuidanceMediaProto.Type.fromValue(0)
    var content = ""
    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> type = _fieldValue as BodyScanGuidanceMediaProto.Type
            // The field 2 string is stored in the url property.
            2 -> content = _fieldValue as String
        }
    }
    return BodyScanGuidanceMediaProto(
        type = type,
        url = content,
        unknownFields = unknownFields
    )
}

@Export
@JsName("BodyScanGuidanceMediaProto_orDefault")
fun BodyScanGuidanceMediaProto?.orDefault(): BodyScanGuidanceMediaProto =
    this ?: BodyScanGuidanceMediaProto.defaultInstance

/**
 * Only unknown fields are combined; type and url always come from a matching plus, even when plus
 * holds their defaults.
 */
internal fun BodyScanGuidanceMediaProto.protoMergeImpl(plus: Message?): BodyScanGuidanceMediaProto = plus.let { other ->
    when (other) {
        is BodyScanGuidanceMediaProto -> other.copy(unknownFields = unknownFields + other.unknownFields)
        else -> this
    }
}
internal fun BodyScanGuidancePageProto.Companion.decodeWithImpl(u: MessageDecoder): BodyScanGuidancePageProto {
    // Starts at enum value 0 so a page without field 1 still has a page value.
    var page: BodyScanGuidancePageProto.Page = BodyScanGuidancePageProto.Page.fromValue(0)
    var media: ListWithSize.Builder<BodyScanGuidanceMediaProto>? = null
    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> page = _fieldValue as BodyScanGuidancePageProto.Page
            // Media sequences accumulate in arrival order, the same way pages do in the config.
            2 -> media = (media ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<BodyScanGuidanceMediaProto> }
        }
    }
    return BodyScanGuidancePageProto(
        page = page,
        media = ListWithSize.Builder.fixed(media),
        unknownFields = unknownFields
    )
}

@Export
@JsName("GuidancePageProto_orDefault")
fun BodyScanGuidancePageProto?.orDefault(): BodyScanGuidancePageProto =
    this ?: BodyScanGuidancePageProto.defaultInstance

internal fun BodyScanGuidancePageProto.protoMergeImpl(plus: Message?): BodyScanGuidancePageProto = plus.let { other ->
    when (other) {
        is BodyScanGuidancePageProto -> other.copy(
            media = media + other.media,
            unknownFields = unknownFields + other.unknownFields
        )
        else -> this
    }
}
