/*
 * Decodes and merges purchase-completed messages for a mobile measurement partner, and gives a
 * null-safe default instance. Decoding gathers each known field into a local variable, then builds
 * one immutable message. Merging combines two messages field by field, with the incoming message
 * mostly taking precedence.
 */
package com.solveren.contracts.android.events.mobile_measurement_partner

import com.solveren.contracts.android.lib.MoneyProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun MMPPurchaseCompletedProto.Companion.decodeWithImpl(u: MessageDecoder): MMPPurchaseCompletedProto {
    var amount: MoneyProto? = null
    var purchaseReceipt: String? = null
    var receiptSignature: String? = null
    var purchaseProductId: String? = null
    var purchaseTransactionId: String? = null

    // Each decoded value arrives with its field number and is cast to the type expected for that
    // number. A number without a branch leaves every local unchanged.
    val unknownFields = u.readMessage(this) { fieldNumber, fv ->
        when (fieldNumber) {
            1 -> amount = fv as MoneyProto
            3 -> purchaseReceipt = fv as String
            4 -> receiptSignature = fv as String
            5 -> purchaseProductId = fv as String
            6 -> purchaseTransactionId = fv as String
        }
    }

    return MMPPurchaseCompletedProto(amount, purchaseReceipt, receiptSignature, purchaseProductId, purchaseTransactionId, unknownFields)
}

@Export
@JsName("orDefaultMMPPurchaseCompletedProto")
fun MMPPurchaseCompletedProto?.orDefault(): MMPPurchaseCompletedProto = this ?: MMPPurchaseCompletedProto.defaultInstance

/**
 * Returns this unchanged when plus is null or another message type. Otherwise amounts are merged
 * together when both exist, any non-null string from plus replaces ours, and plus wins on clashing
 * unknown field numbers.
 */
internal fun MMPPurchaseCompletedProto.protoMergeImpl(plus: Message?): MMPPurchaseCompletedProto = (plus as? MMPPurchaseCompletedProto)?.let {
    it.copy(
        amount = amount?.plus(it.amount) ?: it.amount,
        purchaseReceipt = it.purchaseReceipt ?: purchaseReceipt,
        receiptSignature = it.receiptSignature ?: receiptSignature,
        purchaseProductId = it.purchaseProductId ?: purchaseProductId,
        purchaseTransactionId = it.purchaseTransactionId ?: purchaseTransactionId,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
