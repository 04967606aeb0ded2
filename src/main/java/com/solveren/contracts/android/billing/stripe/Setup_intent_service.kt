/*
 * Decodes and merges four protobuf messages for setup intents on the pbandk runtime, and gives
 * each a null-safe default accessor. Each decodeWithImpl starts from proto3 defaults and lets
 * readMessage call back once per known field. Fields the lambda does not match come back as
 * unknownFields, and the collected values go to the message constructor. Each merge copies from
 * the right-hand message, appends repeated lists and joins unknown fields. When plus is null or
 * another type, the receiver is returned unchanged.
 */
package com.solveren.contracts.android.billing.stripe

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

internal fun GetSetupIntentRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetSetupIntentRequestProto {
    // Stays an empty string when field 1 is absent, matching the proto3 default.
    var clientSecret = ""

    // Fields whose numbers this message does not declare are collected into the returned
    // unknownFields.
    val unknownFields = u.readMessage(GetSetupIntentRequestProto) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // If field 1 occurs more than once, each call overwrites the last, so the final
            // occurrence wins.
            1 -> clientSecret = fieldValue as String
        }
    }

    return GetSetupIntentRequestProto(clientSecret, unknownFields)
}

@Export
@JsName("getOrDefaultGetSetupIntentRequestProto")
public fun GetSetupIntentRequestProto?.orDefault(): GetSetupIntentRequestProto = this ?: GetSetupIntentRequestProto.defaultInstance

/**
 * Because copy starts from plus, its clientSecret replaces the receiver's, so merging "a" with "b"
 * yields "b".
 */
internal fun GetSetupIntentRequestProto.protoMergeImpl(plus: Message?): GetSetupIntentRequestProto = (plus as? GetSetupIntentRequestProto)?.let {
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this

@Export
@JsName("getOrDefaultCreateSetupIntentRequestProto")
public fun CreateSetupIntentRequestProto?.orDefault(): CreateSetupIntentRequestProto = this ?: CreateSetupIntentRequestProto.defaultInstance

@Export
@JsName("getOrDefaultBodyCreateSetupIntentRequestProto")
public fun CreateSetupIntentRequestProto.Body?.orDefault(): CreateSetupIntentRequestProto.Body = this ?: CreateSetupIntentRequestProto.Body.defaultInstance

@Export
@JsName("getOrDefaultSetupIntentProto")
public fun SetupIntentProto?.orDefault(): SetupIntentProto = this ?: SetupIntentProto.defaultInstance

internal fun CreateSetupIntentRequestProto.Companion.decodeWithImpl(u: MessageDecoder): CreateSetupIntentRequestProto {
    var body: CreateSetupIntentRequestProto.Body? = null

    val unknownFields = u.readMessage(CreateSetupIntentRequestProto) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> body = fieldValue as CreateSetupIntentRequestProto.Body
        }
    }

    return CreateSetupIntentRequestProto(body, unknownFields)
}

internal fun CreateSetupIntentRequestProto.protoMergeImpl(plus: Message?) = (plus as? CreateSetupIntentRequestProto)?.let {
    // When both sides have a body, the bodies merge through plus. Otherwise plus's body is taken,
    // and merging with a null body returns the receiver's body.
    it.copy(body = body?.plus(it.body) ?: it.body, unknownFields = unknownFields + it.unknownFields)
} ?: this

internal fun CreateSetupIntentRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): CreateSetupIntentRequestProto.Body {
    var paymentMethodTypes: ListWithSize.Builder<String>? = null

    val unknownFields = u.readMessage(CreateSetupIntentRequestProto.Body) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // The builder is created on the first field-1 occurrence, and each occurrence appends
            // its sequence instead of overwriting.
            1 -> paymentMethodTypes = (paymentMethodTypes ?: ListWithSize.Builder()).apply { this += fieldValue as Sequence<String> }
        }
    }

    // fixed turns the builder, or null when field 1 never appeared, into the immutable list the
    // constructor takes.
    return CreateSetupIntentRequestProto.Body(paymentMethodTypes = ListWithSize.Builder.fixed(paymentMethodTypes), unknownFields = unknownFields)
}

internal fun CreateSetupIntentRequestProto.Body.protoMergeImpl(plus: Message?) = (plus as? CreateSetupIntentRequestProto.Body)?.let {
    // The receiver's list comes first, so ["card"] merged with ["sepa_debit"] gives both in that
    // order, and duplicates are kept.
    it.copy(paymentMethodTypes = paymentMethodTypes + it.paymentMethodTypes, unknownFields = unknownFields + it.unknownFields)
} ?: this

internal fun SetupIntentProto.Companion.decodeWithImpl(u: MessageDecoder): SetupIntentProto {
    var id = ""
    var paymentMethodTypes: ListWithSize.Builder<String>? = null
    var createdTimestamp = ""
    var clientSecret = ""

    val unknownFields = u.readMessage(SetupIntentProto) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> id = fieldValue as String
            // Accumulates across occurrences in the same way as the Body's field 1.
            2 -> paymentMethodTypes = (paymentMethodTypes ?: ListWithSize.Builder()).apply { this += fieldValue as Sequence<String> }
            3 -> createdTimestamp = fieldValue as String
            4 -> clientSecret = fieldValue as String
        }
    }

    return SetupIntentProto(id, ListWithSize.Builder.fixed(paymentMethodTypes), createdTimestamp, clientSecret, unknownFields)
}

internal fun SetupIntentProto.protoMergeImpl(plus: Message?) = (plus as? SetupIntentProto)?.let {
    // id, createdTimestamp and clientSecret all come from plus, even when they are empty there,
    // because copy starts from it.
    it.copy(paymentMethodTypes = paymentMethodTypes + it.paymentMethodTypes, unknownFields = unknownFields + it.unknownFields)
} ?: this
