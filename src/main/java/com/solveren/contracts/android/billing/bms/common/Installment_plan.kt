/*
 * Decodes and merges the installment-plan messages: a plan holding its installment kind as a
 * one-of, with only the fixed-interval case decoded here, and the fixed-interval plan with a
 * count, payment interval and two retry policies. Each decodeWithImpl gathers fields from
 * MessageDecoder.readMessage into locals and builds the immutable message once reading ends, so
 * fields may arrive in any order. Each protoMergeImpl starts from the incoming message and folds
 * the receiver's values into it.
 */
package com.solveren.contracts.android.billing.bms.common

import com.solveren.contracts.android.billing.BillingIntervalProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * A null receiver yields the shared defaultInstance, so callers can read fields without null
 * checks.
 */
@JsName("fromInstallmentPlanProto")
@Suppress("UNCHECKED_CAST", "USELESS_CAST")
@Export

fun InstallmentPlanProto?.orDefault(): InstallmentPlanProto = this ?: InstallmentPlanProto.Companion.defaultInstance
internal fun InstallmentPlanProto.Companion.decodeWithImpl(u: MessageDecoder): InstallmentPlanProto {
    // Stays null when field 1 is absent, leaving no installment kind set; if field 1 repeats, the
    // last value read wins.
    var installmentType: InstallmentPlanProto.InstallmentType<*>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> installmentType = InstallmentPlanProto.InstallmentType.FixedInterval(fieldValue as InstallmentPlanProto.FixedIntervalInstallmentPlanProto)
        }
    }

    // Field numbers not matched above come back from readMessage in unknownFields, which the
    // message keeps.
    return InstallmentPlanProto(installmentType, unknownFields)
}

// Two fixed-interval plans are merged field by field; otherwise the other message's type wins if set.
@Suppress("USELESS_CAST")
internal fun InstallmentPlanProto.protoMergeImpl(plus: Message?): InstallmentPlanProto = (plus as? InstallmentPlanProto)?.let {
    // Trace: with a receiver of FixedInterval(a) and the incoming type unset, the inner cast
    // yields null and the incoming type is null, so a is kept. With the receiver unset, the outer
    // let is skipped and the incoming type is used. A null or differently typed argument returns
    // the receiver unchanged.
    it.copy(
        installmentType = installmentType?.let { installmentType ->
            (it.installmentType as? InstallmentPlanProto.InstallmentType.FixedInterval)?.let { plusValue ->
                (installmentType as? InstallmentPlanProto.InstallmentType.FixedInterval)?.value?.plus(plusValue.value)?.let { merged ->
                    InstallmentPlanProto.InstallmentType.FixedInterval(merged)
                } ?: plusValue
            } ?: it.installmentType ?: installmentType
        } ?: it.installmentType,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
@JsName("fromFixedIntervalInstallmentPlanProto")
@Suppress("UNCHECKED_CAST", "USELESS_CAST")
@Export

fun InstallmentPlanProto.FixedIntervalInstallmentPlanProto?.orDefault(): InstallmentPlanProto.FixedIntervalInstallmentPlanProto = this ?: InstallmentPlanProto.FixedIntervalInstallmentPlanProto.Companion.defaultInstance
internal fun InstallmentPlanProto.FixedIntervalInstallmentPlanProto.Companion.decodeWithImpl(u: MessageDecoder): InstallmentPlanProto.FixedIntervalInstallmentPlanProto {
    // Starts at 0, the proto3 default, so an absent count reads as zero rather than null.
    var count: Int = 0
    var paymentInterval: BillingIntervalProto? = null
    var firstRetryPolicy: RetryPolicyProto? = null
    var subsequentRetryPolicy: RetryPolicyProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> count = fieldValue as Int
            2 -> paymentInterval = fieldValue as BillingIntervalProto
            3 -> firstRetryPolicy = fieldValue as RetryPolicyProto
            4 -> subsequentRetryPolicy = fieldValue as RetryPolicyProto
        }
    }

    return InstallmentPlanProto.FixedIntervalInstallmentPlanProto(count, paymentInterval, firstRetryPolicy, subsequentRetryPolicy, unknownFields)
}

@Suppress("USELESS_CAST")
internal fun InstallmentPlanProto.FixedIntervalInstallmentPlanProto.protoMergeImpl(plus: Message?): InstallmentPlanProto.FixedIntervalInstallmentPlanProto = (plus as? InstallmentPlanProto.FixedIntervalInstallmentPlanProto)?.let {
    // Because copy starts from the incoming message, count is the incoming value even when it is
    // 0; each nested message is merged with plus when the receiver has one, else taken from the
    // incoming side.
    it.copy(
        paymentInterval = paymentInterval?.plus(it.paymentInterval) ?: it.paymentInterval,
        firstRetryPolicy = firstRetryPolicy?.plus(it.firstRetryPolicy) ?: it.firstRetryPolicy,
        subsequentRetryPolicy = subsequentRetryPolicy?.plus(it.subsequentRetryPolicy) ?: it.subsequentRetryPolicy,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
