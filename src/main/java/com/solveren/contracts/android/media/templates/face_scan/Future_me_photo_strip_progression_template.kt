/*
 * Decodes, merges and null-defaults a template of two optional photo strips, each holding four
 * image URLs for the initial and final healthy and unhealthy states. The outer decoder receives
 * strips already decoded as PhotoStripProto, while the nested decoder reads the four strings.
 */
package com.solveren.contracts.android.media.templates.face_scan

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField


/**
 * Null maps to the shared default instance, so callers can read fields without null checks; JsName
 * keeps this overload apart from the nested one in JavaScript.
 */
@Export
@JsName("orDefaultFutureMePhotoStripProgressionTemplateProto")
fun FutureMePhotoStripProgressionTemplateProto?.orDefault() = this ?: FutureMePhotoStripProgressionTemplateProto.defaultInstance

// Nested photo strips are merged recursively; unknown fields of both messages are combined.
internal fun FutureMePhotoStripProgressionTemplateProto.protoMergeImpl(plus: Message?): FutureMePhotoStripProgressionTemplateProto =
    (plus as? FutureMePhotoStripProgressionTemplateProto)?.let {
        // Copying from the other message lets its values win, and a null or differently typed
        // argument returns the receiver unchanged; keys present in both unknown-field maps keep
        // the other message's entry.
        it.copy(
            firstPhotoStrip = firstPhotoStrip?.plus(it.firstPhotoStrip) ?: it.firstPhotoStrip,
            secondPhotoStrip = secondPhotoStrip?.plus(it.secondPhotoStrip) ?: it.secondPhotoStrip,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

internal fun FutureMePhotoStripProgressionTemplateProto.Companion.decodeWithImpl(u: MessageDecoder): FutureMePhotoStripProgressionTemplateProto {
    var firstPhotoStrip: FutureMePhotoStripProgressionTemplateProto.PhotoStripProto? = null
    var secondPhotoStrip: FutureMePhotoStripProgressionTemplateProto.PhotoStripProto? = null

    // Each occurrence assigns, so a field repeated on the wire keeps its last value, and the
    // call's result becomes the message's unknown fields.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // The cast throws ClassCastException if the decoder yields any other type for this
            // field.
            1 -> firstPhotoStrip = _fieldValue as FutureMePhotoStripProgressionTemplateProto.PhotoStripProto
            2 -> secondPhotoStrip = _fieldValue as FutureMePhotoStripProgressionTemplateProto.PhotoStripProto
        }
    }

    return FutureMePhotoStripProgressionTemplateProto(firstPhotoStrip, secondPhotoStrip, unknownFields)
}

@Export
@JsName("orDefaultFutureMePhotoStripProgressionTemplateProtoPhotoStripProto")
fun FutureMePhotoStripProgressionTemplateProto.PhotoStripProto?.orDefault() = this ?: FutureMePhotoStripProgressionTemplateProto.PhotoStripProto.defaultInstance

// Scalar fields are taken from the other message; only unknown fields are combined.
internal fun FutureMePhotoStripProgressionTemplateProto.PhotoStripProto.protoMergeImpl(plus: Message?): FutureMePhotoStripProgressionTemplateProto.PhotoStripProto =
    (plus as? FutureMePhotoStripProgressionTemplateProto.PhotoStripProto)?.let {
        it.copy(
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

internal fun FutureMePhotoStripProgressionTemplateProto.PhotoStripProto.Companion.decodeWithImpl(u: MessageDecoder): FutureMePhotoStripProgressionTemplateProto.PhotoStripProto {
    // Absent fields stay empty, so input with only field 3 decodes to ("", "", thatUrl, "").
    var initialHealthyUrl = ""
    var initialUnhealthyUrl = ""
    var finalHealthyUrl = ""
    var finalUnhealthyUrl = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> initialHealthyUrl = _fieldValue as String
            2 -> initialUnhealthyUrl = _fieldValue as String
            3 -> finalHealthyUrl = _fieldValue as String
            4 -> finalUnhealthyUrl = _fieldValue as String
        }
    }

    // The arguments are positional and must follow the constructor's parameter order.
    return FutureMePhotoStripProgressionTemplateProto.PhotoStripProto(initialHealthyUrl, initialUnhealthyUrl,
        finalHealthyUrl, finalUnhealthyUrl, unknownFields)
}
