/*
 * Supplies the decode, merge and null-default helpers that this package's message classes delegate
 * to. Each decodeWithImpl lets MessageDecoder.readMessage walk the encoded fields, assigns the
 * numbers it knows to locals through the callback, then builds the message from those locals and
 * the returned unknown-field map. Each protoMergeImpl returns a copy of the other message with
 * both unknown-field maps joined, or returns this message when the argument is null or of another
 * type. The orDefault extensions turn a null reference into the type's shared default instance.
 */
package com.solveren.contracts.android.offers

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun UpsellAdTypeEnumProto.Companion.decodeWithImpl(
    u: MessageDecoder
): UpsellAdTypeEnumProto {
    // The callback ignores every field, since the message declares none; the map readMessage
    // returns becomes the message's unknown fields.
    val unknownFields = u.readMessage(this) { _, _ -> Unit }
    return UpsellAdTypeEnumProto(unknownFields)

}

internal fun UpsellAdTypeEnumProto.protoMergeImpl(other: Message?): UpsellAdTypeEnumProto = (other as? UpsellAdTypeEnumProto)?.let {
    // Map plus lets the other message's entry win when both hold the same field number.
    it.copy(unknownFields = unknownFields + other.unknownFields)
} ?: this

internal fun ButtonSizeProto.Companion.decodeWithImpl(
    u: MessageDecoder
): ButtonSizeProto {
    val unknownFields = u.readMessage(this) { _, _ -> Unit }
    return ButtonSizeProto(unknownFields)

}

internal fun ButtonProto.Companion.decodeWithImpl(
    u: MessageDecoder
): ButtonProto {
    // Locals start at the values an absent field leaves behind: empty strings and null enum
    // references.
    var externalIdentifier: String = ""
    var text: String = ""
    var style: ButtonStyleProto.Value? = null
    var size: ButtonSizeProto.Value? = null

    // A repeated field number overwrites the earlier value, so the last occurrence wins; each cast
    // throws ClassCastException if the decoder hands a number a value of another type.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> externalIdentifier = fieldValue as String
            2 -> text = fieldValue as String
            3 -> style = fieldValue as ButtonStyleProto.Value
            4 -> size = fieldValue as ButtonSizeProto.Value
        }
    }
    return ButtonProto(
        text = externalIdentifier,
        target = text,
        style = style,
        size = size,
        unknownFields = unknownFields
    )
}

internal fun UpsellAdTestimonialProto.Companion.decodeWithImpl(
    u: MessageDecoder
): UpsellAdTestimonialProto {
    var testimonial1: String = ""
    var testimonial2: String = ""
    // Stays 0 when field 3 is absent from the input.
    var rating: Int = 0
    var imageUrl: String = ""

    // Only numbers 1, 2, 3 and 5 are read into locals; the callback passes over any other number,
    // 4 included.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> testimonial1 = fieldValue as String
            2 -> testimonial2 = fieldValue as String
            3 -> rating = fieldValue as Int
            5 -> imageUrl = fieldValue as String
        }
    }
    return UpsellAdTestimonialProto(
        imageUrl = testimonial1,
        author = testimonial2,
        weightLostInKg = rating,
        testimony = imageUrl,
        unknownFields = unknownFields
    )
}

internal fun UpsellAdLocationEnumProto.protoMergeImpl(other: Message?): UpsellAdLocationEnumProto = (other as? UpsellAdLocationEnumProto)?.let {
    it.copy(unknownFields = unknownFields + other.unknownFields)
} ?: this

internal fun UpsellAdTestimonialProto.protoMergeImpl(other: Message?): UpsellAdTestimonialProto = (other as? UpsellAdTestimonialProto)?.let {
    it.copy(unknownFields = unknownFields + other.unknownFields)
} ?: this

// The other message's fields win; a missing style or size falls back to this message's one.
internal fun ButtonProto.protoMergeImpl(other: Message?): ButtonProto = (other as? ButtonProto)?.let {
    // For example, merging an argument whose style is null into a button whose style is PRIMARY
    // keeps PRIMARY, while a non-null style on the argument replaces it.
    it.copy(style = other.style ?: this.style, size = other.size ?: this.size, unknownFields
    = unknownFields + other.unknownFields)
} ?: this

internal fun ButtonStyleProto.protoMergeImpl(other: Message?): ButtonStyleProto = (other as? ButtonStyleProto)?.let {
    it.copy(unknownFields = unknownFields + other.unknownFields)
} ?: this

internal fun ButtonStyleProto.Companion.decodeWithImpl(
    u: MessageDecoder
): ButtonStyleProto {
    // As with the other field-less messages, nothing is read into locals; only the unknown-field
    // map is kept.
    val unknownFields = u.readMessage(this) { _, _ -> Unit }
    return ButtonStyleProto(unknownFields)

}

internal fun ButtonSizeProto.protoMergeImpl(other: Message?): ButtonSizeProto = (other as? ButtonSizeProto)?.let {
    it.copy(unknownFields = unknownFields + other.unknownFields)
} ?: this

internal fun UpsellAdLocationEnumProto.Companion.decodeWithImpl(
    u: MessageDecoder
): UpsellAdLocationEnumProto {
    val unknownFields = u.readMessage(this) { _, _ -> Unit }
    return UpsellAdLocationEnumProto(unknownFields)

}

/**
 * JsName gives each overload its own JavaScript name, because overloads that differ only by
 * receiver type would clash there.
 */
@JsName("orDefaultAdLocationEnumProtoNullable")
@Export
fun UpsellAdLocationEnumProto?.orDefault(): UpsellAdLocationEnumProto = this ?: UpsellAdLocationEnumProto.defaultInstance
@JsName("orDefaultButtonProtoNullable")
@Export
fun ButtonProto?.orDefault(): ButtonProto = this ?: ButtonProto.defaultInstance
/**
 * Returns the lazily built companion defaultInstance, so repeated calls on null share one object.
 */
@JsName("orDefaultButtonStyleProtoNullable")
@Export
fun ButtonStyleProto?.orDefault(): ButtonStyleProto = this ?: ButtonStyleProto.defaultInstance
@JsName("orDefaultButtonSizeProtoNullable")
@Export
fun ButtonSizeProto?.orDefault(): ButtonSizeProto = this ?: ButtonSizeProto.defaultInstance
@JsName("orDefaultUpsellAdTypeEnumProtoNullable")
@Export
fun UpsellAdTypeEnumProto?.orDefault(): UpsellAdTypeEnumProto = this ?: UpsellAdTypeEnumProto.defaultInstance
@JsName("orDefaultUpsellAdTestimonialProtoNullable")
@Export
fun UpsellAdTestimonialProto?.orDefault(): UpsellAdTestimonialProto = this ?: UpsellAdTestimonialProto.defaultInstance
