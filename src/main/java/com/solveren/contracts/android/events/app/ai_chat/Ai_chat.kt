/*
 * Decodes, merges and null-defaults a set of chat and support event messages built on pbandk. Each
 * decodeWithImpl hands a MessageDecoder to readMessage. That call walks the wire fields and calls
 * back with each field number and its decoded value. The callback keeps the fields it knows in
 * local variables, and the message is built from those plus the unknown fields readMessage
 * returns. Each protoMergeImpl uses a later message of the same type as the base of its result and
 * fills in only nullable fields and unknown fields from the receiver. The orDefault extensions
 * turn a null message into its type's defaultInstance.
 */
package com.solveren.contracts.android.events.app.ai_chat

import pbandk.Export
import pbandk.JsName

/**
 * Every overload has the Kotlin name orDefault, so each gets its own JsName to stay distinct when
 * exported to JavaScript; a non-null receiver comes back as is, and null gives the shared
 * defaultInstance.
 */
@Export
@JsName("orDefaultIxrenoHumanSupportRequestedProto")
fun IxrenoHumanSupportRequestedProto?.orDefault(): IxrenoHumanSupportRequestedProto = this?.let { it } ?: IxrenoHumanSupportRequestedProto.defaultInstance

@Export
@JsName("orDefaultIxrenoUIShownProto")
fun IxrenoUIShownProto?.orDefault(): IxrenoUIShownProto = this?.let { it } ?: IxrenoUIShownProto.defaultInstance

@Export
@JsName("orDefaultSupportChatVendorEnumProto")
fun SupportChatVendorEnumProto?.orDefault(): SupportChatVendorEnumProto = this?.let { it } ?: SupportChatVendorEnumProto.defaultInstance

@Export
@JsName("orDefaultChatCSATUserResponseRatingEnumProto")
fun ChatCSATUserResponseRatingEnumProto?.orDefault(): ChatCSATUserResponseRatingEnumProto =
    this ?: ChatCSATUserResponseRatingEnumProto.defaultInstance

@Export
@JsName("orDefaultChatCSATSurveyButtonViewedProto")
fun ChatCSATSurveyButtonViewedProto?.orDefault(): ChatCSATSurveyButtonViewedProto =
    this ?: ChatCSATSurveyButtonViewedProto.defaultInstance

@Export
@JsName("orDefaultChatCSATSurveyStartedProto")
fun ChatCSATSurveyStartedProto?.orDefault(): ChatCSATSurveyStartedProto =
    this ?: ChatCSATSurveyStartedProto.defaultInstance

@Export
@JsName("orDefaultChatCSATSurveySubmittedProto")
fun ChatCSATSurveySubmittedProto?.orDefault(): ChatCSATSurveySubmittedProto =
    this ?: ChatCSATSurveySubmittedProto.defaultInstance

@Export
@JsName("orDefaultSupportChatUiShownProto")
fun SupportChatUiShownProto?.orDefault(): SupportChatUiShownProto =
    this ?: SupportChatUiShownProto.defaultInstance

internal fun IxrenoUIShownProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): IxrenoUIShownProto {
    // Stays null when field 1 never appears, which lets the merge below tell an unset source from
    // a set one.
    var source: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, pbandk ->
        when (fieldNumber) {
            // Field numbers other than 1 match no branch and are dropped here; if field 1 occurs
            // more than once, each later value overwrites the earlier, so the last one decoded is
            // kept.
            1 -> source = pbandk as String
        }
    }

    return IxrenoUIShownProto(source = source, unknownFields = unknownFields)
}

/**
 * Only a IxrenoUIShownProto is merged; null or any other message type returns this unchanged.
 * The result starts from plus, keeps this source only when plus has none, and joins both
 * unknown-field maps, with plus winning on a shared field number.
 */
internal fun IxrenoUIShownProto.protoMergeImpl(plus: pbandk.Message?): IxrenoUIShownProto =
    (plus as? IxrenoUIShownProto)?.let {
        it.copy(source = plus?.source ?: source, unknownFields = unknownFields + plus.unknownFields)
    } ?: this

internal fun IxrenoHumanSupportRequestedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): IxrenoHumanSupportRequestedProto {
    var source: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, pbandk ->
        when (fieldNumber) {
            1 -> source = pbandk as String
        }
    }

    return IxrenoHumanSupportRequestedProto(source = source, unknownFields = unknownFields)
}

/**
 * Same rule as the IxrenoUIShownProto merge: for example, this.source "a" merged with plus.source
 * null gives "a", while a non-null plus.source replaces it.
 */
internal fun IxrenoHumanSupportRequestedProto.protoMergeImpl(plus: pbandk.Message?): IxrenoHumanSupportRequestedProto =
    (plus as? IxrenoHumanSupportRequestedProto)?.let {
        it.copy(
            source = plus.source ?: source,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * The callback ignores every field, so the message is built only from the unknown fields
 * readMessage returns.
 */
internal fun ChatCSATSurveyButtonViewedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ChatCSATSurveyButtonViewedProto =
    ChatCSATSurveyButtonViewedProto(unknownFields = u.readMessage(this) { _, _ -> })

internal fun ChatCSATSurveyButtonViewedProto.protoMergeImpl(plus: pbandk.Message?): ChatCSATSurveyButtonViewedProto =
    (plus as? ChatCSATSurveyButtonViewedProto)?.let {
        // The result is plus with both unknown-field maps joined; under Kotlin map plus, an entry
        // from plus replaces the receiver's entry under the same field number.
        it.copy(unknownFields = unknownFields + plus.unknownFields)
    } ?: this

internal fun ChatCSATSurveyStartedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ChatCSATSurveyStartedProto {
    // Both strings start empty, so an absent field decodes the same as one sent empty, unlike the
    // nullable source fields above.
    var sessionId = ""
    var type = ""

    val unknownFields = u.readMessage(this) { fieldNumber, pbandk ->
        when (fieldNumber) {
            1 -> sessionId = pbandk as String
            2 -> type = pbandk as String
        }
    }

    return ChatCSATSurveyStartedProto(sessionId, type, unknownFields)
}

/**
 * sessionId and type come only from plus, even when plus holds empty strings; the receiver
 * contributes just its unknown fields.
 */
internal fun ChatCSATSurveyStartedProto.protoMergeImpl(plus: pbandk.Message?): ChatCSATSurveyStartedProto =
    (plus as? ChatCSATSurveyStartedProto)?.let {
        it.copy(unknownFields = unknownFields + plus.unknownFields)
    } ?: this

internal fun ChatCSATSurveySubmittedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ChatCSATSurveySubmittedProto {
    var relevantContext = ""
    var relevantContextId = ""
    var questionId = ""
    var questionText = ""
    // The rating starts at the enum entry for value 0, which is what an absent field 5 decodes to.
    var userResponseRating = ChatCSATUserResponseRatingEnumProto.Value.fromValue(0)
    // This is the only nullable field, and so the only one the merge below can take from the
    // receiver.
    var userResponseOpenText: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, pbandk ->
        when (fieldNumber) {
            1 -> relevantContext = pbandk as String
            2 -> relevantContextId = pbandk as String
            3 -> questionId = pbandk as String
            4 -> questionText = pbandk as String
            5 -> userResponseRating = pbandk as ChatCSATUserResponseRatingEnumProto.Value
            6 -> userResponseOpenText = pbandk as String
        }
    }

    return ChatCSATSurveySubmittedProto(
        relevantContext,
        relevantContextId,
        questionId,
        questionText,
        userResponseRating,
        userResponseOpenText = userResponseOpenText,
        unknownFields = unknownFields
    )
}

/**
 * Every field but userResponseOpenText is taken from plus; for example, receiver text "slow" with
 * plus text null keeps "slow", while any non-null plus text replaces it.
 */
internal fun ChatCSATSurveySubmittedProto.protoMergeImpl(plus: pbandk.Message?): ChatCSATSurveySubmittedProto =
    (plus as? ChatCSATSurveySubmittedProto)?.let {
        it.copy(
            userResponseOpenText = plus.userResponseOpenText ?: userResponseOpenText,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Decodes no fields of its own, so only the unknown fields readMessage returns are kept.
 */
internal fun ChatCSATUserResponseRatingEnumProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ChatCSATUserResponseRatingEnumProto =
    ChatCSATUserResponseRatingEnumProto(unknownFields = u.readMessage(this) { _, _ -> })

internal fun ChatCSATUserResponseRatingEnumProto.protoMergeImpl(plus: pbandk.Message?): ChatCSATUserResponseRatingEnumProto =
    (plus as? ChatCSATUserResponseRatingEnumProto)?.let {
        it.copy(unknownFields = unknownFields + plus.unknownFields)
    } ?: this

internal fun SupportChatUiShownProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): SupportChatUiShownProto {
    // Vendor defaults to the enum entry for value 0 and source to null, covering messages where
    // those fields are absent.
    var vendor = SupportChatVendorEnumProto.SupportChatVendor.fromValue(0)
    var source: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, pbandk ->
        when (fieldNumber) {
            1 -> vendor = pbandk as SupportChatVendorEnumProto.SupportChatVendor
            2 -> source = pbandk as String
        }
    }

    // Arguments are passed by position, so this relies on the constructor taking vendor, source
    // and unknownFields in that order.
    return SupportChatUiShownProto(vendor, source, unknownFields)
}

internal fun SupportChatUiShownProto.protoMergeImpl(plus: pbandk.Message?): SupportChatUiShownProto =
    (plus as? SupportChatUiShownProto)?.let {
        // Vendor always comes from plus; source comes from plus unless it is null, in which case
        // the receiver's source is kept.
        it.copy(source = plus.source ?: source, unknownFields = unknownFields + plus.unknownFields)
    } ?: this

/**
 * Same shape as the rating decoder above: the callback ignores every field.
 */
internal fun SupportChatVendorEnumProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): SupportChatVendorEnumProto =
    SupportChatVendorEnumProto(unknownFields = u.readMessage(this) { _, _ -> })

/**
 * Keeps plus and joins the unknown fields, with plus winning on a shared field number.
 */
internal fun SupportChatVendorEnumProto.protoMergeImpl(plus: pbandk.Message?): SupportChatVendorEnumProto =
    (plus as? SupportChatVendorEnumProto)?.let {
        it.copy(unknownFields = unknownFields + plus.unknownFields)
    } ?: this
