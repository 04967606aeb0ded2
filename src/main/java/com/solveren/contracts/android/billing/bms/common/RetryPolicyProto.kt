/*
 * A pbandk message holding an ordered list of BillingIntervalProto entries in repeated field 1,
 * plus unknown fields. Equality and hashing combine the list with the unknown-field map. Decoding,
 * merging with plus and the null default are provided by decodeWithImpl, protoMergeImpl and
 * orDefault in Retry_policy.kt. The descriptor below is what ties the wire field to the
 * retryAttempts property.
 */
package com.solveren.contracts.android.billing.bms.common

import com.solveren.contracts.android.billing.BillingIntervalProto

@pbandk.Export
public data class RetryPolicyProto(
    val retryAttempts: List<BillingIntervalProto> = emptyList(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val protoSize: Int by lazy { super.protoSize }
    override fun equals(other: Any?) = this === other || other is RetryPolicyProto &&
        retryAttempts == other.retryAttempts &&
        unknownFields == other.unknownFields
    override fun hashCode(): Int {
        // Example: an empty list and an empty map both hash to 1 and 0, giving 1*31+0 = 31.
        return retryAttempts.hashCode() * 31 + unknownFields.hashCode()
    }
    override fun toString() = "RetryPolicyProto(retryAttempts=$retryAttempts, unknownFields=$unknownFields)"
    override val descriptor: pbandk.MessageDescriptor<RetryPolicyProto> get() = Companion.descriptor
    
    public companion object : pbandk.Message.Companion<RetryPolicyProto> {
        override fun decodeWith(u: pbandk.MessageDecoder): RetryPolicyProto = RetryPolicyProto.decodeWithImpl(u)
        
        override val descriptor: pbandk.MessageDescriptor<RetryPolicyProto> =
            pbandk.MessageDescriptor("noom_contracts.billing.bms.common.RetryPolicyProto", RetryPolicyProto::class, this, buildList(1) {
                // Each entry is read as a nested message through BillingIntervalProto's companion,
                // and the entries keep the order they arrive in.
                add(pbandk.FieldDescriptor(this@Companion::descriptor, "retry_attempts", 1, pbandk.FieldDescriptor.Type.Repeated<BillingIntervalProto>(pbandk.FieldDescriptor.Type.Message(BillingIntervalProto.Companion)), RetryPolicyProto::retryAttempts, jsonName = "retryAttempts"))
            })
        /**
         * Empty policy with no retry attempts, built once on first access.
         */
        val defaultInstance: RetryPolicyProto by lazy { RetryPolicyProto() }
    }
}
