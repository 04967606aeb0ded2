/*
 * Decoding, merging and null-defaulting helpers for the protobuf messages of a form request, its
 * response, the form, its steps, and a visibility interval that holds two timestamps. Each
 * decodeWithImpl passes a callback to the decoder's readMessage, which reports fields by number.
 * The callback stores each field in a local variable that starts at the proto3 default, and the
 * message is then built from those locals plus the unknown fields that readMessage returns. Each
 * protoMergeImpl combines the receiver with another message of the same type, merging nested
 * messages through their own plus. No state is shared between calls.
 */
package com.solveren.contracts.android.backend.mood.services

import pbandk.Export
import pbandk.JsName
import pbandk.wkt.Timestamp

/**
 * Gives callers the default instance in place of null, so fields can be read without null checks.
 */
@Export
@JsName(name = "\$orDefault_GetPhq4FormRequestProto")
public fun GetPhq4FormRequestProto?.orDefault(): GetPhq4FormRequestProto = this ?: GetPhq4FormRequestProto.defaultInstance

internal fun GetPhq4FormRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetPhq4FormRequestProto {
    var formType: String = ""

    // Field numbers that the when does not match are left to readMessage, whose result becomes
    // unknownFields; a scalar field that appears twice keeps its last value.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> formType = fieldValue as String
        }
    }

    return GetPhq4FormRequestProto(formType, unknownFields)
}

/**
 * If plus is null or a different message type, the receiver is returned unchanged; every merge in
 * this file follows the same rule.
 */
internal fun GetPhq4FormRequestProto.protoMergeImpl(plus: pbandk.Message?): GetPhq4FormRequestProto = (plus as? GetPhq4FormRequestProto)?.let {
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this

@Export
@JsName(name = "\$orDefault_GetPhq4FormResponseProto")
public fun GetPhq4FormResponseProto?.orDefault(): GetPhq4FormResponseProto = this ?: GetPhq4FormResponseProto.defaultInstance

@Export
@JsName(name = "\$orDefault_Phq4FormProto")
public fun Phq4FormProto?.orDefault(): Phq4FormProto = this ?: Phq4FormProto.defaultInstance

internal fun GetPhq4FormResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetPhq4FormResponseProto {
    // Stays null when field 1 never appears, so a decoded response may carry no form.
    var phq4Form: Phq4FormProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> phq4Form = fieldValue as Phq4FormProto
        }
    }

    return GetPhq4FormResponseProto(phq4Form, unknownFields)
}

@Export
@JsName(name = "\$orDefault_FormVisibilityIntervalProto")
public fun FormVisibilityIntervalProto?.orDefault(): FormVisibilityIntervalProto = this ?: FormVisibilityIntervalProto.defaultInstance

internal fun GetPhq4FormResponseProto.protoMergeImpl(plus: pbandk.Message?): GetPhq4FormResponseProto =
    (plus as? GetPhq4FormResponseProto)?.let { p ->
        copy(
            phq4Form = phq4Form?.plus(p.phq4Form) ?: p.phq4Form,
            unknownFields = unknownFields + p.unknownFields
        )
    } ?: this

@Export
@JsName(name = "\$orDefault_Phq4FormStepProto")
public fun Phq4FormStepProto?.orDefault(): Phq4FormStepProto = this ?: Phq4FormStepProto.defaultInstance

internal fun Phq4FormProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): Phq4FormProto {
    var id: Int = 0
    var hasBeenEditedAfterBeingFilledOut: Boolean = false
    var formType: String = ""
    // Created only when field 4 first appears, and every later occurrence appends its sequence, so
    // steps split across several entries are joined in wire order; null means no step was read.
    var phq4FormSteps: pbandk.ListWithSize.Builder<Phq4FormStepProto>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> id = fieldValue as Int
            2 -> hasBeenEditedAfterBeingFilledOut = fieldValue as Boolean
            3 -> formType = fieldValue as String
            4 -> phq4FormSteps = (phq4FormSteps ?: pbandk.ListWithSize.Builder()).apply { this += fieldValue as kotlin.sequences.Sequence<Phq4FormStepProto> }
        }
    }

    return Phq4FormProto(
        id,
        hasBeenEditedAfterBeingFilledOut,
        formType,
        pbandk.ListWithSize.Builder.fixed(phq4FormSteps),
        unknownFields
    )
}

/**
 * Scalars come from plus because the copy is made from p, while steps are concatenated with the
 * receiver's first, e.g. [s1] merged with [s2] gives [s1, s2].
 */
internal fun Phq4FormProto.protoMergeImpl(plus: pbandk.Message?): Phq4FormProto = (plus as? Phq4FormProto)?.let { p ->
    p.copy(
        phq4FormSteps = phq4FormSteps + p.phq4FormSteps,
        unknownFields = unknownFields + p.unknownFields
    )
} ?: this

internal fun FormVisibilityIntervalProto.protoMergeImpl(plus: pbandk.Message?): FormVisibilityIntervalProto =
    (plus as? FormVisibilityIntervalProto)?.let { p ->
        copy(
            fromDate = fromDate?.plus(p.fromDate) ?: p.fromDate,
            toDate = toDate?.plus(p.toDate) ?: p.toDate,
            unknownFields = unknownFields + p.unknownFields
        )
    } ?: this

internal fun FormVisibilityIntervalProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): FormVisibilityIntervalProto {
    var fromDate: Timestamp? = null
    var toDate: Timestamp? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> fromDate = fieldValue as Timestamp
            2 -> toDate = fieldValue as Timestamp
        }
    }

    return FormVisibilityIntervalProto(fromDate, toDate, unknownFields)
}

internal fun Phq4FormStepProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): Phq4FormStepProto {
    var id: String = ""
    var answer: pbandk.ListWithSize.Builder<String>? = null
    // Nullable, unlike id, so a missing title can be told apart from an empty one.
    var title: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> id = fieldValue as String
            2 -> answer = (answer ?: pbandk.ListWithSize.Builder()).apply { this += fieldValue as kotlin.sequences.Sequence<String> }
            3 -> title = fieldValue as String
        }
    }

    return Phq4FormStepProto(id, pbandk.ListWithSize.Builder.fixed(answer), title, unknownFields)
}

internal fun Phq4FormStepProto.protoMergeImpl(plus: pbandk.Message?): Phq4FormStepProto = (plus as? Phq4FormStepProto)?.let { p ->
    p.copy(
        answer = answer + p.answer,
        title = p.title ?: title,
        unknownFields = unknownFields + p.unknownFields
    )
} ?: this
