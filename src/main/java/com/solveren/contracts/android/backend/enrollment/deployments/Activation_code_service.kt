/*
 * Decodes and merges the request and response messages for generating a batch's activation codes,
 * and gives each a null-to-default accessor. Decoding walks fields through
 * MessageDecoder.readMessage and keeps what it returns as unknownFields. Merging leaves the
 * receiver unchanged when the other message is null or of another type.
 */
package com.solveren.contracts.android.backend.enrollment.deployments

import pbandk.Export
import pbandk.JsName
import pbandk.MessageDecoder

@Export
@JsName("orDefaultGenerateActivationCodesForBatchRequestProto")
public fun GenerateActivationCodesForBatchRequestProto?.orDefault(): GenerateActivationCodesForBatchRequestProto {
    return this ?: (GenerateActivationCodesForBatchRequestProto.defaultInstance)
}
internal fun GenerateActivationCodesForBatchRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GenerateActivationCodesForBatchRequestProto {
    // Both fields start at 0, so a field missing from the input stays 0, and a repeated field
    // number overwrites the earlier value.
    var batch_id: Int = 0
    var quantity: Int = 0

    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> batch_id = value as Int
            2 -> quantity = value as Int
        }
    }

    return GenerateActivationCodesForBatchRequestProto(batch_id, quantity, unknownFields)
}

/**
 * The copy is made from plus, so its batch_id and quantity win, while unknown fields from both
 * messages are joined.
 */
internal fun GenerateActivationCodesForBatchRequestProto.protoMergeImpl(plus: pbandk.Message?): GenerateActivationCodesForBatchRequestProto = (plus as? GenerateActivationCodesForBatchRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultGenerateActivationCodesForBatchResponseProto")
public fun GenerateActivationCodesForBatchResponseProto?.orDefault(): GenerateActivationCodesForBatchResponseProto {
    return this ?: (GenerateActivationCodesForBatchResponseProto.defaultInstance)
}
internal fun GenerateActivationCodesForBatchResponseProto.protoMergeImpl(plus: pbandk.Message?): GenerateActivationCodesForBatchResponseProto = (plus as? GenerateActivationCodesForBatchResponseProto)?.let {
    // Receiver codes come first, then those of plus: [a, b] merged with [c] gives [a, b, c].
    it.copy(
        activationCodes = activationCodes + plus.activationCodes,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun GenerateActivationCodesForBatchResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GenerateActivationCodesForBatchResponseProto {
    var activationCodes: pbandk.ListWithSize.Builder<String>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            // The builder is created only when field 1 first appears, and each occurrence appends
            // its codes in order.
            1 -> activationCodes = (activationCodes ?: pbandk.ListWithSize.Builder()).apply { this += value as kotlin.sequences.Sequence<String> }
        }
    }

    return GenerateActivationCodesForBatchResponseProto(pbandk.ListWithSize.Builder.fixed(activationCodes), unknownFields)
}
