/*
 * Null-safe defaults, merging and wire decoding for three refund-eligibility protobuf messages,
 * built on pbandk. Each decodeWithImpl starts from proto defaults and lets
 * MessageDecoder.readMessage stream field number and value pairs into local variables. It then
 * builds the message from them plus the fields it did not recognise. Each protoMergeImpl returns
 * the receiver unchanged when the other message is null or of another type, and otherwise uses the
 * other message as the base.
 */
package com.solveren.contracts.android.backend.support

import com.solveren.contracts.android.billing.subscription.v2.TransactionResponseProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder




/**
 * A null receiver yields the shared defaultInstance, and the JsName gives each orDefault overload
 * its own exported name.
 */
@Export
@JsName("orDefaultForGetRefundEligibilityRequestProto")
public fun GetRefundEligibilityRequestProto?.orDefault(): GetRefundEligibilityRequestProto =
    this ?: GetRefundEligibilityRequestProto.defaultInstance

// Keeps the scalar fields of the incoming message and concatenates unknown fields.
internal fun GetRefundEligibilityRequestProto.protoMergeImpl(plus: Message?): GetRefundEligibilityRequestProto =
    (plus as? GetRefundEligibilityRequestProto)?.let {
        // The result is a copy of plus, so its transactionToken wins; in the unknown-field map, an
        // entry from plus replaces one here with the same field number.
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Field numbers other than 1 are not matched and end up in the map readMessage returns. A missing
 * field 1 leaves the token empty, and a repeated one keeps the last value.
 */
internal fun GetRefundEligibilityRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetRefundEligibilityRequestProto {
    var transactionToken = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> transactionToken = _fieldValue as String
        }
    }

    return GetRefundEligibilityRequestProto(transactionToken, unknownFields)
}

@Export
@JsName("orDefaultForGetSubscriptionRefundEligibilityRequestProto")
public fun GetSubscriptionRefundEligibilityRequestProto?.orDefault(): GetSubscriptionRefundEligibilityRequestProto =
    this ?: GetSubscriptionRefundEligibilityRequestProto.defaultInstance

internal fun GetSubscriptionRefundEligibilityRequestProto.protoMergeImpl(plus: Message?): GetSubscriptionRefundEligibilityRequestProto =
    (plus as? GetSubscriptionRefundEligibilityRequestProto)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Same pattern as the transaction-token decoder, with field 1 holding userAccessCode.
 */
internal fun GetSubscriptionRefundEligibilityRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetSubscriptionRefundEligibilityRequestProto {
    var userAccessCode = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> userAccessCode = _fieldValue as String
        }
    }

    return GetSubscriptionRefundEligibilityRequestProto(userAccessCode, unknownFields)
}

@Export
@JsName("orDefaultForRefundEligibilityResponseProto")
public fun RefundEligibilityResponseProto?.orDefault(): RefundEligibilityResponseProto =
    this ?: RefundEligibilityResponseProto.defaultInstance

// Nested transaction is merged recursively; a missing reason falls back to the current one.
internal fun RefundEligibilityResponseProto.protoMergeImpl(plus: Message?): RefundEligibilityResponseProto =
    (plus as? RefundEligibilityResponseProto)?.let {
        // When both sides carry a transaction they are merged through
        // TransactionResponseProto.plus. Both Booleans come from plus, so a false there overrides
        // a true here.
        it.copy(
            transaction = transaction?.plus(plus.transaction) ?: plus.transaction,
            reason = plus.reason ?: reason,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun RefundEligibilityResponseProto.Companion.decodeWithImpl(u: MessageDecoder): RefundEligibilityResponseProto {
    var isEligibleForRefund = false
    var transaction: TransactionResponseProto? = null
    var needsManualEvaluation = false
    var reason: RefundEligibilityResponseProto.RefundEligibilityReason? = null

    // A repeated field 3 replaces the earlier transaction instead of merging it, and without field
    // 2 the reason stays null.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> isEligibleForRefund = _fieldValue as Boolean
            2 -> reason = _fieldValue as RefundEligibilityResponseProto.RefundEligibilityReason
            3 -> transaction = _fieldValue as TransactionResponseProto
            4 -> needsManualEvaluation = _fieldValue as Boolean
        }
    }

    // Wire numbers differ from constructor order: reason is field 2 but the fourth argument.
    return RefundEligibilityResponseProto(isEligibleForRefund, transaction, needsManualEvaluation, reason, unknownFields)
}
