/*
 * Supplies the null-default, merge and decode helpers for three subscription cancellation requests
 * and the nested refund Body. Decoding starts each field at its proto default and lets readMessage
 * call back once per decoded field. It then builds the message from the last values assigned, and
 * field numbers the when does not list end up in the unknownFields map that readMessage returns.
 * Merging returns the receiver unchanged when the argument is null or of another type. Otherwise
 * it copies the argument, combines nested and nullable fields, and joins the unknown-field maps,
 * with the argument's entries winning on equal keys.
 */
package com.solveren.contracts.android.backend.billing

import com.solveren.contracts.android.lib.MoneyProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * A null receiver yields the shared, lazily created defaultInstance, so callers can read fields
 * without null checks.
 */
@Export
@JsName("orDefaultCancelOrDisableAutoRenewalRequestProto")
fun CancelOrDisableAutoRenewalRequestProto?.orDefault(): CancelOrDisableAutoRenewalRequestProto = this ?: CancelOrDisableAutoRenewalRequestProto.defaultInstance

/**
 * Scalars such as subscriptionId are taken from plus as they are, even when plus holds the empty
 * default; for example, merging id "a" with id "" gives "".
 */
internal fun CancelOrDisableAutoRenewalRequestProto.protoMergeImpl(plus: Message?): CancelOrDisableAutoRenewalRequestProto = (plus as? CancelOrDisableAutoRenewalRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun CancelOrDisableAutoRenewalRequestProto.Companion.decodeWithImpl(u: MessageDecoder): CancelOrDisableAutoRenewalRequestProto {
    var subscriptionId = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // A repeated occurrence of field 1 overwrites the earlier one, so the last value on
            // the wire wins.
            1 -> subscriptionId = fieldValue as String
        }
    }

    return CancelOrDisableAutoRenewalRequestProto(subscriptionId, unknownFields)
}

@Export
@JsName("orDefaultCancelAndRefundRequestProto")
fun CancelAndRefundRequestProto?.orDefault(): CancelAndRefundRequestProto = this ?: CancelAndRefundRequestProto.defaultInstance

@Export
@JsName("orDefaultCancelAndRefundRequestBodyProto")
fun CancelAndRefundRequestProto.Body?.orDefault(): CancelAndRefundRequestProto.Body = this ?: CancelAndRefundRequestProto.Body.defaultInstance

internal fun CancelAndRefundRequestProto.protoMergeImpl(plus: Message?): CancelAndRefundRequestProto = (plus as? CancelAndRefundRequestProto)?.let {
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun CancelAndRefundRequestProto.Companion.decodeWithImpl(u: MessageDecoder): CancelAndRefundRequestProto {
    var subscriptionId = ""
    var body: CancelAndRefundRequestProto.Body? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> subscriptionId = fieldValue as String
            2 -> body = fieldValue as CancelAndRefundRequestProto.Body
        }
    }

    return CancelAndRefundRequestProto(subscriptionId, body, unknownFields)
}

internal fun CancelAndRefundRequestProto.Body.protoMergeImpl(plus: Message?): CancelAndRefundRequestProto.Body = (plus as? CancelAndRefundRequestProto.Body)?.let {
    // amount merges recursively, like body above. Each nullable field prefers the value in plus
    // and falls back to this one when plus has null; for example, issuedByName null in plus and
    // "x" here keeps "x". reason and referenceType come from plus unconditionally.
    it.copy(
        amount = amount?.plus(it.amount) ?: it.amount,
        issuedByName = it.issuedByName ?: issuedByName,
        issuedByEmail = it.issuedByEmail ?: issuedByEmail,
        zendeskTicketId = it.zendeskTicketId ?: zendeskTicketId,
        appUsage = it.appUsage ?: appUsage,
        subscriptionEligibleForRefund = it.subscriptionEligibleForRefund ?: subscriptionEligibleForRefund,
        shouldNotifyUser = it.shouldNotifyUser ?: shouldNotifyUser,
        referenceId = it.referenceId ?: referenceId,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun CancelAndRefundRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): CancelAndRefundRequestProto.Body {
    var amount: MoneyProto? = null
    var issuedByName: String? = null
    var issuedByEmail: String? = null
    var zendeskTicketId: String? = null
    var appUsage: Boolean? = null
    var subscriptionEligibleForRefund: Boolean? = null
    var shouldNotifyUser: Boolean? = null
    var reason = ""
    // Wire value 0 is the enum default and stays in place when field 9 is absent.
    var referenceType: CancelAndRefundRequestProto.Body.ReferenceType = CancelAndRefundRequestProto.Body.ReferenceType.fromValue(0)
    var referenceId: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> amount = fieldValue as MoneyProto
            2 -> issuedByName = fieldValue as String
            3 -> issuedByEmail = fieldValue as String
            4 -> zendeskTicketId = fieldValue as String
            5 -> appUsage = fieldValue as Boolean
            6 -> subscriptionEligibleForRefund = fieldValue as Boolean
            7 -> shouldNotifyUser = fieldValue as Boolean
            8 -> reason = fieldValue as String
            9 -> referenceType = fieldValue as CancelAndRefundRequestProto.Body.ReferenceType
            10 -> referenceId = fieldValue as String
        }
    }

    // The arguments are positional, so they must follow the Body constructor's parameter order,
    // which puts reason and referenceType right after amount instead of ordering by field number.
    return CancelAndRefundRequestProto.Body(
        amount,
        reason,
        referenceType,
        issuedByName,
        issuedByEmail,
        zendeskTicketId,
        appUsage,
        subscriptionEligibleForRefund,
        shouldNotifyUser,
        referenceId,
        unknownFields
    )
}

@Export
@JsName("orDefaultCancelAndNotifyRequestProto")
fun CancelAndNotifyRequestProto?.orDefault(): CancelAndNotifyRequestProto = this ?: CancelAndNotifyRequestProto.defaultInstance

/**
 * Same rule as the other single-field requests: subscriptionId comes from plus, and only the
 * unknown fields are combined.
 */
internal fun CancelAndNotifyRequestProto.protoMergeImpl(plus: Message?): CancelAndNotifyRequestProto = (plus as? CancelAndNotifyRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun CancelAndNotifyRequestProto.Companion.decodeWithImpl(u: MessageDecoder): CancelAndNotifyRequestProto {
    var subscriptionId = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> subscriptionId = fieldValue as String
        }
    }

    return CancelAndNotifyRequestProto(subscriptionId, unknownFields)
}
