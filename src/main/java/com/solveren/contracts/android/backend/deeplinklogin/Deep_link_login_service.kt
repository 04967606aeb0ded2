/*
 * Supplies the decode, merge and null-defaulting helpers for the email-sending request and
 * response messages. Decoding collects known fields through MessageDecoder.readMessage callbacks
 * and builds the message together with the unknown fields that readMessage returns. Merging
 * combines a message with another message of the same type, and the other message's set values
 * take precedence.
 */
package com.solveren.contracts.android.backend.deeplinklogin

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Suppress(
    "NAME_CONTAINS_ILLEGAL_CHARS",
    "NAME_SHADOWING",
    "NESTED_CLASS_IN_EXTERNAL_INTERFACE",
    "ObjectPropertyName",
    "ObjectPropertyNaming",
    "PackageDirectoryMismatch",
    "REDUNDANT_VISIBILITY_MODIFIER",
    "RemoveExplicitTypeArguments",
    "RemoveRedundantQualifierName",
    "UNUSED_ANONYMOUS_PARAMETER",
    "UnusedImport",
    "UNUSED_PARAMETER",
    "USELESS_CAST",
    "WRONG_MODIFIER_TARGET",
    "WRONG_NULLABILITY_FOR_JAVA_OVERRIDE",
    "FILE_CLASS_CLASH",
    "IMPOSSIBLE_INTERFACE_NULLABILITY",
    "IMPOSSIBLE_IS_CHECK_ERROR",
    "UNSUPPORTED_FEATURE"
)

/**
 * Lets callers read fields of a possibly null message without null checks by falling back to the
 * shared default instance. The Body and response variants below follow the same pattern.
 */
@Export @JsName(name = "orDefaultSendEmailRequestProto")
public fun SendEmailRequestProto?.orDefault(): SendEmailRequestProto =
    this ?: SendEmailRequestProto.defaultInstance

@Export @JsName(name = "orDefaultSendEmailRequestProtoBody")
public fun SendEmailRequestProto.Body?.orDefault(): SendEmailRequestProto.Body = this ?:
    SendEmailRequestProto.Body.defaultInstance

@Export @JsName(name = "orDefaultSendEmailResponseProto")
public fun SendEmailResponseProto?.orDefault(): SendEmailResponseProto = this ?:
    SendEmailResponseProto.defaultInstance

/**
 * Only field 1 is captured, and the callback ignores other field numbers. If field 1 arrives more
 * than once, each callback reassigns body, which leaves the value from the last callback.
 */
internal fun SendEmailRequestProto.Companion.decodeWithImpl(u: MessageDecoder): SendEmailRequestProto {
    var body: SendEmailRequestProto.Body? = null

    val unknownFields = u.readMessage(
        this
    ) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> body = _fieldValue as SendEmailRequestProto.Body
        }
    }

    return SendEmailRequestProto(body = body, unknownFields = unknownFields)
}

/**
 * Returns this unchanged when plus is null or is not a SendEmailRequestProto. Otherwise bodies
 * merge recursively: if this.body is null and the other body is B, the result is B, and if both
 * are set, the result is this.body plus B.
 */
internal fun SendEmailRequestProto.protoMergeImpl(plus: Message?): SendEmailRequestProto = (plus as?
    SendEmailRequestProto)?.let {
    it.copy(
        body = this.body?.plus(it.body) ?: it.body,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

internal fun SendEmailRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder):
    SendEmailRequestProto.Body {
    var email: String? = null

    val unknownFields = u.readMessage(
        this
    ) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> email = _fieldValue as String
        }
    }

    return SendEmailRequestProto.Body(email = email, unknownFields = unknownFields)
}

internal fun SendEmailRequestProto.Body.protoMergeImpl(plus: Message?):
    SendEmailRequestProto.Body = (plus as? SendEmailRequestProto.Body)?.let {
    // Email follows last-set-wins. If this has "a" and it has null, the result keeps "a", and if
    // it has "b", the result is "b".
    it.copy(
        email = it.email ?: this.email,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

/**
 * This message has no known fields, so the callback discards every field value and the result
 * carries only the unknown fields returned by readMessage.
 */
internal fun SendEmailResponseProto.Companion.decodeWithImpl(u: MessageDecoder):
    SendEmailResponseProto {
    val unknownFields = u.readMessage(
        this
    ) { _, _ -> }

    return SendEmailResponseProto(unknownFields = unknownFields)
}

/**
 * With no known fields to combine, merging only joins the unknown-field maps, and entries from it
 * win on shared field numbers.
 */
internal fun SendEmailResponseProto.protoMergeImpl(plus: Message?):
    SendEmailResponseProto = (plus as? SendEmailResponseProto)?.let {
    it.copy(unknownFields = this.unknownFields + it.unknownFields)
} ?: this
