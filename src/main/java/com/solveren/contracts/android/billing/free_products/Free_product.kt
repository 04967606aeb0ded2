/*
 * Decodes a FreeProductProto from the wire, supplies a default for null references, and merges two
 * instances. Decoding collects each field into a local variable and builds one immutable message
 * at the end; merging starts from a copy of the incoming message.
 */
package com.solveren.contracts.android.billing.free_products

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * A field missing from the input keeps the initial value below. A field seen twice keeps the last
 * value read.
 */
internal fun FreeProductProto.Companion.decodeWithImpl(u: MessageDecoder): FreeProductProto {
    var transactionId = ""
    var paymentStatus = ""
    var paymentType = ""
    var taxTransactionId: String? = null

    // Field 3 is the optional tax transaction id; field 4 fills the third constructor argument.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> transactionId = fieldValue as String
            2 -> paymentStatus = fieldValue as String
            3 -> taxTransactionId = fieldValue as String
            4 -> paymentType = fieldValue as String
        }
    }

    return FreeProductProto(
        transactionId,
        paymentStatus,
        paymentType,
        taxTransactionId = taxTransactionId,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultFreeProductProto")
public fun FreeProductProto?.orDefault(): FreeProductProto =
    this ?: FreeProductProto.defaultInstance

/**
 * A null plus, or one that is not a FreeProductProto, returns the receiver unchanged.
 */
internal fun FreeProductProto.protoMergeImpl(plus: Message?): FreeProductProto =
    (plus as? FreeProductProto)?.let {
        // Scalars come from plus. A null tax id falls back to the receiver's. On a duplicate
        // unknown-field number, plus's entry wins.
        it.copy(
            taxTransactionId = it.taxTransactionId ?: taxTransactionId,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this
