/*
 * Decodes a StoreRequestProto from wire fields, returns the default instance for null references,
 * and merges two requests. The decoder starts each field at its default, overwrites it by field
 * number in the readMessage callback, then builds the message with the unknown fields the reader
 * returns.
 */
package com.solveren.contracts.android.media.api

import com.solveren.contracts.android.media.MediaTypeProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Decode StoreRequestProto with the specified [MessageDecoder].
 */
internal fun StoreRequestProto.Companion.decodeWithImpl(u: MessageDecoder): StoreRequestProto {
    // The enum value for number 0 is kept when field 1 is absent.
    var mediaType: MediaTypeProto.Value = MediaTypeProto.Value.fromValue(0)
    var blobType: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> mediaType = fieldValue as MediaTypeProto.Value
            // Field 2 is held in blobType and ends up in originalUrl.
            2 -> blobType = fieldValue as String
            else -> Unit
        }
    }

    return StoreRequestProto(
        mediaType = mediaType,
        originalUrl = blobType,
        unknownFields = unknownFields
    )
}

/**
 * Return this or the default instance of StoreRequestProto.
 */
@Export
@JsName("orDefault")
fun StoreRequestProto?.orDefault() = this ?: StoreRequestProto.defaultInstance

/**
 * Mediatype and originalUrl come from plus; only unknown fields combine, with plus's entry winning
 * on a shared key. A plus of another type returns this.
 */
internal fun StoreRequestProto.protoMergeImpl(plus: Message?): StoreRequestProto = (plus as? StoreRequestProto)?.let {
    it.copy(
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this
