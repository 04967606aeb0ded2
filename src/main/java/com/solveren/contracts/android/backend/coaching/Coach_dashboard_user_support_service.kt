/*
 * Decodes, merges and null-defaults the support-request and bug-escalation messages and their
 * nested `Body` messages. Each decoder starts from default values and lets `readMessage` call back
 * once per field it reads. The callback assigns known field numbers, and the map that
 * `readMessage` returns becomes `unknownFields`; the message is then built in one step. Each merge
 * keeps the other message's plain fields, merges nested bodies, and joins the unknown-field maps.
 */
package com.solveren.contracts.android.backend.coaching

import pbandk.Export
import pbandk.JsName

public fun CreateSupportRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): CreateSupportRequestProto {
    // Defaults that stay in place when a field is absent from the input, giving an empty string
    // and no body.
    var text = ""
    var body: CreateSupportRequestProto.Body? = null

    // The `when` has no else branch, so the callback ignores any other field number here.
    val unknownFields = u.readMessage(this) { fieldNumber: Int, fieldValue: Any -> when (fieldNumber) {
        1 -> text = fieldValue as kotlin.String
        2 -> body = fieldValue as CreateSupportRequestProto.Body
    } }

    return CreateSupportRequestProto(text, body, unknownFields)
}

@Export
@JsName("orDefaultCreateSupportRequestProto")
public fun CreateSupportRequestProto?.orDefault() = this ?: CreateSupportRequestProto.defaultInstance

/**
 * A null or differently typed argument returns `this` unchanged. Otherwise `text` comes from the
 * other message, even when that text is empty. Bodies merge when both are present, and if this
 * message has no body the other's is taken. On duplicate keys in `unknownFields`, the other
 * message's entry wins.
 */
public fun CreateSupportRequestProto.protoMergeImpl(plus: pbandk.Message?): CreateSupportRequestProto = plus?.let { it as? CreateSupportRequestProto } ?.let {
    it.copy(
        body = (body?.plus(it.body) ?: it.body),
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

public fun CreateSupportRequestProto.Body.Companion.decodeWithImpl(u: pbandk.MessageDecoder): CreateSupportRequestProto.Body {
    // The category default is the enum entry for number 0.
    var category: CreateSupportRequestProto.SupportCategory = CreateSupportRequestProto.SupportCategory.fromValue(0)
    var text = ""

    val unknownFields = u.readMessage(this) { fieldNumber: Int, fieldValue: Any -> when (fieldNumber) {
        1 -> category = fieldValue as CreateSupportRequestProto.SupportCategory
        2 -> text = fieldValue as kotlin.String
    } }

    return CreateSupportRequestProto.Body(category, text, unknownFields)
}


@Export
@JsName("orDefaultCreateSupportRequestProtoBody")
public fun CreateSupportRequestProto.Body?.orDefault() = this ?: CreateSupportRequestProto.Body.defaultInstance

@Export
@JsName("orDefaultCreateBugEscalationRequestProto")
public fun CreateBugEscalationRequestProto?.orDefault() = this ?: CreateBugEscalationRequestProto.defaultInstance

@Export
@JsName("orDefaultCreateBugEscalationRequestProtoBody")
public fun CreateBugEscalationRequestProto.Body?.orDefault() = this ?: CreateBugEscalationRequestProto.Body.defaultInstance

@Export
@JsName("orDefaultCreateBugEscalationResponseProto")
public fun CreateBugEscalationResponseProto?.orDefault() = this ?: CreateBugEscalationResponseProto.defaultInstance

/**
 * Both `category` and `text` come from the other body as they stand; only the unknown-field maps
 * are combined.
 */
public fun CreateSupportRequestProto.Body.protoMergeImpl(plus: pbandk.Message?): CreateSupportRequestProto.Body = plus?.let { it as? CreateSupportRequestProto.Body } ?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Follows the same rules as the support-request merge: `title` and `issueDetails` come from the
 * other message, and the bodies merge.
 */
public fun CreateBugEscalationRequestProto.protoMergeImpl(plus: pbandk.Message?): CreateBugEscalationRequestProto = plus?.let { it as? CreateBugEscalationRequestProto } ?.let {
    it.copy(
        body = (body?.plus(it.body) ?: it.body),
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Field 3 is a nested body, which stays null when the input lacks it.
 */
public fun CreateBugEscalationRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): CreateBugEscalationRequestProto {
    var title = ""
    var issueDetails = ""
    var body: CreateBugEscalationRequestProto.Body? = null

    val unknownFields = u.readMessage(this) { fieldNumber: Int, fieldValue: Any -> when (fieldNumber) {
        1 -> title = fieldValue as kotlin.String
        2 -> issueDetails = fieldValue as kotlin.String
        3 -> body = fieldValue as CreateBugEscalationRequestProto.Body
    } }

    return CreateBugEscalationRequestProto(title, issueDetails, body, unknownFields)
}

/**
 * Phone, email and the medical flag all come from the other body, so a default `false` there
 * replaces a `true` here.
 */
public fun CreateBugEscalationRequestProto.Body.protoMergeImpl(plus: pbandk.Message?): CreateBugEscalationRequestProto.Body = plus?.let { it as? CreateBugEscalationRequestProto.Body } ?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

public fun CreateBugEscalationRequestProto.Body.Companion.decodeWithImpl(u: pbandk.MessageDecoder): CreateBugEscalationRequestProto.Body {
    var internationalPhoneNumber = ""
    var email = ""
    // A missing field 3 leaves the flag false.
    var isMedicalProfessional = false

    val unknownFields = u.readMessage(this) { fieldNumber: Int, fieldValue: Any -> when (fieldNumber) {
        1 -> internationalPhoneNumber = fieldValue as kotlin.String
        2 -> email = fieldValue as kotlin.String
        3 -> isMedicalProfessional = fieldValue as kotlin.Boolean
    } }

    return CreateBugEscalationRequestProto.Body(internationalPhoneNumber, email, isMedicalProfessional, unknownFields)
}

/**
 * `confirmationMessage` always comes from the other response when that response has the same type.
 */
public fun CreateBugEscalationResponseProto.protoMergeImpl(plus: pbandk.Message?): CreateBugEscalationResponseProto = plus?.let { it as? CreateBugEscalationResponseProto } ?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

public fun CreateBugEscalationResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): CreateBugEscalationResponseProto {
    var confirmationMessage = ""

    val unknownFields = u.readMessage(this) { fieldNumber: Int, fieldValue: Any -> when (fieldNumber) {
        1 -> confirmationMessage = fieldValue as kotlin.String
    } }

    return CreateBugEscalationResponseProto(confirmationMessage, unknownFields)
}
