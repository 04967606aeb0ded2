/*
 * Gives pbandk-based decoding, merging and null-defaulting for a set of event messages, each
 * handled by a pair of internal functions plus one public orDefault extension. Decoding goes
 * through the companion's decodeWithImpl: a MessageDecoder streams fields into a per-field lambda,
 * the lambda fills local variables, and the message is built from them together with the map that
 * readMessage returns. protoMergeImpl then combines two instances of the same type. orDefault lets
 * callers treat a null reference as the type's shared defaultInstance.
 */
package com.solveren.contracts.android.events.app.future_me

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.UnknownField














/**
 * A null receiver yields the companion's defaultInstance rather than a new object, so all null
 * callers share one instance. The JsName annotations give each overload a distinct exported name,
 * because every one of these extensions is called orDefault.
 */
@Export
@JsName("orDefaultForFutureMeAnalysisErrorViewedProto")
public fun FutureMeAnalysisErrorViewedProto?.orDefault(): FutureMeAnalysisErrorViewedProto = this ?: FutureMeAnalysisErrorViewedProto.defaultInstance

/**
 * Same null-to-default rule as above, applied to the message that carries the healthFact list.
 */
@Export
@JsName("orDefaultForFutureMeAnalysisViewedProto")
public fun FutureMeAnalysisViewedProto?.orDefault(): FutureMeAnalysisViewedProto = this ?: FutureMeAnalysisViewedProto.defaultInstance

@Export
@JsName("orDefaultForFutureMeCameraAccessGrantedProto")
public fun FutureMeCameraAccessGrantedProto?.orDefault(): FutureMeCameraAccessGrantedProto = this ?: FutureMeCameraAccessGrantedProto.defaultInstance

@Export
@JsName("orDefaultForFutureMeContentOptionScrolledProto")
public fun FutureMeContentOptionScrolledProto?.orDefault(): FutureMeContentOptionScrolledProto = this ?: FutureMeContentOptionScrolledProto.defaultInstance

@Export
@JsName("orDefaultForFutureMeContentOptionViewedProto")
public fun FutureMeContentOptionViewedProto?.orDefault(): FutureMeContentOptionViewedProto = this ?: FutureMeContentOptionViewedProto.defaultInstance

@Export
@JsName("orDefaultForFutureMeInstructionCarouselViewedProto")
public fun FutureMeInstructionCarouselViewedProto?.orDefault(): FutureMeInstructionCarouselViewedProto = this ?: FutureMeInstructionCarouselViewedProto.defaultInstance

@Export
@JsName("orDefaultForFutureMeLiqaCameraCapturedProto")
public fun FutureMeLiqaCameraCapturedProto?.orDefault(): FutureMeLiqaCameraCapturedProto = this ?: FutureMeLiqaCameraCapturedProto.defaultInstance

@Export
@JsName("orDefaultForFutureMeLiqaCameraViewedProto")
public fun FutureMeLiqaCameraViewedProto?.orDefault(): FutureMeLiqaCameraViewedProto = this ?: FutureMeLiqaCameraViewedProto.defaultInstance

@Export
@JsName("orDefaultForFutureMeLiqaConfirmationErrorViewedProto")
public fun FutureMeLiqaConfirmationErrorViewedProto?.orDefault(): FutureMeLiqaConfirmationErrorViewedProto = this ?: FutureMeLiqaConfirmationErrorViewedProto.defaultInstance

@Export
@JsName("orDefaultForFutureMeLiqaConfirmationViewedProto")
public fun FutureMeLiqaConfirmationViewedProto?.orDefault(): FutureMeLiqaConfirmationViewedProto = this ?: FutureMeLiqaConfirmationViewedProto.defaultInstance

@Export
@JsName("orDefaultForFutureMePhotoCapturedProto")
public fun FutureMePhotoCapturedProto?.orDefault(): FutureMePhotoCapturedProto = this ?: FutureMePhotoCapturedProto.defaultInstance

@Export
@JsName("orDefaultForFutureMePhotoUploadedProto")
public fun FutureMePhotoUploadedProto?.orDefault(): FutureMePhotoUploadedProto = this ?: FutureMePhotoUploadedProto.defaultInstance

@Export
@JsName("orDefaultForFutureMeRevealViewedProto")
public fun FutureMeRevealViewedProto?.orDefault(): FutureMeRevealViewedProto = this ?: FutureMeRevealViewedProto.defaultInstance
/**
 * Decodes one message whose only declared field is a string numbered 1.
 */
internal fun FutureMeAnalysisErrorViewedProto.Companion.decodeWithImpl(u: MessageDecoder): FutureMeAnalysisErrorViewedProto {
        // Starts at the empty string, so a payload with no field 1 yields type equal to "".
        var type = ""
            // readMessage invokes the lambda once per field read. If field 1 occurs more than
            // once, each occurrence reassigns type, so the last one read is kept.
            val unknownFields = u.readMessage<FutureMeAnalysisErrorViewedProto>(this, ) { fieldNumber, fieldValue ->
            when (fieldNumber) {
    // The cast throws ClassCastException if the decoder hands over anything but a String for field
    // 1.
    1 -> type = fieldValue as String
    }
}
            // The unknownFields map comes from readMessage's return value, not from the lambda.
            // The lambda only ever writes to the type local.
            return FutureMeAnalysisErrorViewedProto(type, unknownFields)
}
/**
 * Merging with a null plus, or with a plus of another message type, fails the safe cast and
 * returns this unchanged.
 */
internal fun FutureMeAnalysisErrorViewedProto.protoMergeImpl(plus: Message?): FutureMeAnalysisErrorViewedProto  = (plus as? FutureMeAnalysisErrorViewedProto)?.let {
        // copy is called on plus (it), so every declared field, here type, takes plus's value.
        // Only the unknown-field map combines both sides, with this's entries first and plus's
        // entries replacing any equal keys.
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this
/**
 * Decodes a message with one repeated string field, healthFact, numbered 1.
 */
internal fun FutureMeAnalysisViewedProto.Companion.decodeWithImpl(u: MessageDecoder): FutureMeAnalysisViewedProto {
        // The builder is created lazily and stays null if field 1 never appears. In that case
        // fixed receives null.
        @Suppress("NAME_SHADOWING") var healthFact: ListWithSize.Builder<String>? = null
            val unknownFields = u.readMessage<FutureMeAnalysisViewedProto>(this, ) { fieldNumber, fieldValue ->
            when (fieldNumber) {
    // Each occurrence of field 1 arrives as a Sequence<String> and is appended to the same
    // builder. For example, two occurrences carrying ["a"] and then ["b","c"] build ["a","b","c"].
    1 -> healthFact = (healthFact ?: ListWithSize.Builder()).apply { this += fieldValue as Sequence<String> }
    }
}
            // fixed turns the accumulated builder into the list stored on the message.
            return FutureMeAnalysisViewedProto(ListWithSize.Builder.fixed(healthFact), unknownFields)
}
internal fun FutureMeAnalysisViewedProto.protoMergeImpl(plus: Message?): FutureMeAnalysisViewedProto  = (plus as? FutureMeAnalysisViewedProto)?.let {
        // Unlike the scalar-field messages, healthFact is concatenated during a merge, with this's
        // items followed by plus's. For example, ["a"] merged with ["b"] gives ["a","b"].
        it.copy(
            healthFact = healthFact + plus.healthFact,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this
/**
 * The when block has no branches, so the lambda stores nothing and the message is built solely
 * from the map readMessage returns.
 */
internal fun FutureMeCameraAccessGrantedProto.Companion.decodeWithImpl(u: MessageDecoder): FutureMeCameraAccessGrantedProto {
        val unknownFields = u.readMessage<FutureMeCameraAccessGrantedProto>(this, ) { fieldNumber, fieldValue ->
        when (fieldNumber) {
    }
}
            // The single constructor argument is the unknown-field map.
            return FutureMeCameraAccessGrantedProto(unknownFields)
}
/**
 * Same merge rule as the other messages. There are no declared fields, so only the two
 * unknown-field maps are combined.
 */
internal fun FutureMeCameraAccessGrantedProto.protoMergeImpl(plus: Message?): FutureMeCameraAccessGrantedProto  = (plus as? FutureMeCameraAccessGrantedProto)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this
/**
 * The when block is empty here too, so the result depends only on readMessage's returned map.
 */
internal fun FutureMeContentOptionScrolledProto.Companion.decodeWithImpl(u: MessageDecoder): FutureMeContentOptionScrolledProto {
        val unknownFields = u.readMessage<FutureMeContentOptionScrolledProto>(this, ) { fieldNumber, fieldValue ->
        when (fieldNumber) {
    }
}
            return FutureMeContentOptionScrolledProto(unknownFields)
}
internal fun FutureMeContentOptionScrolledProto.protoMergeImpl(plus: Message?): FutureMeContentOptionScrolledProto  = (plus as? FutureMeContentOptionScrolledProto)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this
/**
 * Decodes two independent string fields: 1 into optionSelected and 2 into problemSelected. Either
 * one defaults to "" when absent.
 */
internal fun FutureMeContentOptionViewedProto.Companion.decodeWithImpl(u: MessageDecoder): FutureMeContentOptionViewedProto {
        var optionSelected = ""
    var problemSelected = ""
            val unknownFields = u.readMessage<FutureMeContentOptionViewedProto>(this, ) { fieldNumber, fieldValue ->
            when (fieldNumber) {
    // Field numbers other than 1 and 2 match no branch and are ignored by this lambda.
    1 -> optionSelected = fieldValue as String
    2 -> problemSelected = fieldValue as String
    }
}
            // The constructor arguments are positional, so their order must follow the declared
            // order: optionSelected, problemSelected, then unknownFields.
            return FutureMeContentOptionViewedProto(optionSelected, problemSelected, unknownFields)
}
/**
 * Both string fields come from plus. For example, this with optionSelected "x" merged with plus
 * whose optionSelected is "" yields "".
 */
internal fun FutureMeContentOptionViewedProto.protoMergeImpl(plus: Message?): FutureMeContentOptionViewedProto  = (plus as? FutureMeContentOptionViewedProto)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this
/**
 * Decodes a single Int field numbered 1 into index.
 */
internal fun FutureMeInstructionCarouselViewedProto.Companion.decodeWithImpl(u: MessageDecoder): FutureMeInstructionCarouselViewedProto {
        // Defaults to 0 when field 1 is absent, so an absent index cannot be told apart from an
        // explicit 0.
        var index = 0
            val unknownFields = u.readMessage<FutureMeInstructionCarouselViewedProto>(this, ) { fieldNumber, fieldValue ->
            when (fieldNumber) {
    // The cast requires the decoder to deliver field 1 as an Int. Any other boxed type throws
    // ClassCastException.
    1 -> index = fieldValue as Int
    }
}
            return FutureMeInstructionCarouselViewedProto(index, unknownFields)
}
/**
 * After merging, index is plus's value, and the unknown-field maps are joined with plus winning on
 * duplicate keys.
 */
internal fun FutureMeInstructionCarouselViewedProto.protoMergeImpl(plus: Message?): FutureMeInstructionCarouselViewedProto  = (plus as? FutureMeInstructionCarouselViewedProto)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this
/**
 * Another message with no declared fields. Decoding keeps only what readMessage returns.
 */
internal fun FutureMeLiqaCameraCapturedProto.Companion.decodeWithImpl(u: MessageDecoder): FutureMeLiqaCameraCapturedProto {
        val unknownFields = u.readMessage<FutureMeLiqaCameraCapturedProto>(this, ) { fieldNumber, fieldValue ->
        when (fieldNumber) {
    }
}
            return FutureMeLiqaCameraCapturedProto(unknownFields)
}
internal fun FutureMeLiqaCameraCapturedProto.protoMergeImpl(plus: Message?): FutureMeLiqaCameraCapturedProto  = (plus as? FutureMeLiqaCameraCapturedProto)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this
/**
 * Same empty-field decoding as the message above.
 */
internal fun FutureMeLiqaCameraViewedProto.Companion.decodeWithImpl(u: MessageDecoder): FutureMeLiqaCameraViewedProto {
        val unknownFields = u.readMessage<FutureMeLiqaCameraViewedProto>(this, ) { fieldNumber, fieldValue ->
        when (fieldNumber) {
    }
}
            return FutureMeLiqaCameraViewedProto(unknownFields)
}
internal fun FutureMeLiqaCameraViewedProto.protoMergeImpl(plus: Message?): FutureMeLiqaCameraViewedProto  = (plus as? FutureMeLiqaCameraViewedProto)?.let {
        // The combined map is passed positionally as copy's first argument, matching the
        // single-argument constructor call used in the decoder just above.
        it.copy(
            unknownFields + plus.unknownFields
        )
    } ?: this
/**
 * Empty-field decoding again. The constructor receives only the returned map.
 */
internal fun FutureMeLiqaConfirmationErrorViewedProto.Companion.decodeWithImpl(u: MessageDecoder): FutureMeLiqaConfirmationErrorViewedProto {
        val unknownFields = u.readMessage<FutureMeLiqaConfirmationErrorViewedProto>(this, ) { fieldNumber, fieldValue ->
        when (fieldNumber) {
    }
}
            return FutureMeLiqaConfirmationErrorViewedProto(unknownFields)
}
internal fun FutureMeLiqaConfirmationErrorViewedProto.protoMergeImpl(plus: Message?): FutureMeLiqaConfirmationErrorViewedProto  = (plus as? FutureMeLiqaConfirmationErrorViewedProto)?.let {
        // Positional copy argument, as in the merge above, combining this's map with plus's.
        it.copy(
            unknownFields + plus.unknownFields
        )
    } ?: this
/**
 * No declared fields, so the lambda captures nothing.
 */
internal fun FutureMeLiqaConfirmationViewedProto.Companion.decodeWithImpl(u: MessageDecoder): FutureMeLiqaConfirmationViewedProto {
        val unknownFields = u.readMessage<FutureMeLiqaConfirmationViewedProto>(this, ) { fieldNumber, fieldValue ->
        when (fieldNumber) {
    }
}
            return FutureMeLiqaConfirmationViewedProto(unknownFields)
}
internal fun FutureMeLiqaConfirmationViewedProto.protoMergeImpl(plus: Message?): FutureMeLiqaConfirmationViewedProto  = (plus as? FutureMeLiqaConfirmationViewedProto)?.let {
        it.copy(
            unknownFields + plus.unknownFields
        )
    } ?: this
/**
 * Identical empty-field decoding pattern to the other field-less messages.
 */
internal fun FutureMePhotoCapturedProto.Companion.decodeWithImpl(u: MessageDecoder): FutureMePhotoCapturedProto {
        val unknownFields = u.readMessage<FutureMePhotoCapturedProto>(this, ) { fieldNumber, fieldValue ->
        when (fieldNumber) {
    }
}
            return FutureMePhotoCapturedProto(unknownFields)
}
internal fun FutureMePhotoCapturedProto.protoMergeImpl(plus: Message?): FutureMePhotoCapturedProto  = (plus as? FutureMePhotoCapturedProto)?.let {
        it.copy(
            unknownFields + plus.unknownFields
        )
    } ?: this
/**
 * Identical empty-field decoding pattern as well.
 */
internal fun FutureMePhotoUploadedProto.Companion.decodeWithImpl(u: MessageDecoder): FutureMePhotoUploadedProto {
        val unknownFields = u.readMessage<FutureMePhotoUploadedProto>(this, ) { fieldNumber, fieldValue ->
        when (fieldNumber) {
    }
}
            return FutureMePhotoUploadedProto(unknownFields)
}
/**
 * Merge keeps this when plus is null or of another type. Otherwise it returns plus with both
 * unknown-field maps joined.
 */
internal fun FutureMePhotoUploadedProto.protoMergeImpl(plus: Message?): FutureMePhotoUploadedProto  = (plus as? FutureMePhotoUploadedProto)?.let {
        it.copy(
            unknownFields + plus.unknownFields
        )
    } ?: this
/**
 * Decodes a single string field, status, numbered 1.
 */
internal fun FutureMeRevealViewedProto.Companion.decodeWithImpl(u: MessageDecoder): FutureMeRevealViewedProto {
        // Starts at "", so a message without field 1 decodes to status "".
        var status = ""
            val unknownFields = u.readMessage<FutureMeRevealViewedProto>(this, ) { fieldNumber, fieldValue ->
            when (fieldNumber) {
    // A repeated field 1 overwrites earlier values, so the last occurrence wins.
    1 -> status = fieldValue as String
    }
}
            return FutureMeRevealViewedProto(status, unknownFields)
}
/**
 * status is taken from plus, even when plus's status is "", while the unknown-field maps are
 * combined.
 */
internal fun FutureMeRevealViewedProto.protoMergeImpl(plus: Message?): FutureMeRevealViewedProto  = (plus as? FutureMeRevealViewedProto)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this
