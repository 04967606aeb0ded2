/*
 * Supplies RetryPolicyProto's decoding, merging and null-defaulting helpers, which the class's
 * companion and plus operator call.
 */
package com.solveren.contracts.android.billing.bms.common

import com.solveren.contracts.android.billing.BillingIntervalProto

internal fun RetryPolicyProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): RetryPolicyProto {
    // Stays null until field 1 is first seen, so no builder is created for a message without
    // entries.
    var retryAttempts: pbandk.ListWithSize.Builder<BillingIntervalProto>? = null
    val unknownFields = u.readMessage(RetryPolicyProto.Companion) { fieldNum, fieldValue ->
        when (fieldNum) {
            // Each occurrence of field 1 delivers a sequence that is appended to the builder, so
            // several occurrences accumulate rather than replace one another.
            1 -> retryAttempts = (retryAttempts ?: pbandk.ListWithSize.Builder()).apply { this += fieldValue as kotlin.sequences.Sequence<BillingIntervalProto> }
            else -> Unit
        }
    }
    return RetryPolicyProto(
        retryAttempts = pbandk.ListWithSize.Builder.fixed(retryAttempts),
        unknownFields = unknownFields
    )
}

@pbandk.Export
@pbandk.JsName("orDefaultRetryPolicyProto")
public fun RetryPolicyProto?.orDefault(): RetryPolicyProto = this ?: RetryPolicyProto.defaultInstance

/**
 * Lists are concatenated, with this policy's entries first. Merging a policy of 3 attempts with
 * one of 2 gives 5. In the unknown-field maps, plus's entries win on equal keys. A null or
 * differently typed argument returns this unchanged.
 */
internal fun RetryPolicyProto.protoMergeImpl(plus: pbandk.Message?): RetryPolicyProto = (plus as? RetryPolicyProto)?.let {
    it.copy(
        retryAttempts = retryAttempts + plus.retryAttempts,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
