/*
 * Provides the null fallback, merge and decode logic for four messages: TransactionMetadataProto,
 * its trial and subscription sections, and the DatePeriodProto they both hold. `orDefault`
 * replaces null with the shared default instance. Each `protoMergeImpl` merges nested messages
 * field by field and combines the unknown-field maps. Each `decodeWithImpl` starts every field at
 * null and passes a callback to `MessageDecoder.readMessage`. That callback stores each known
 * field number into a local variable, and the message is then built from those locals together
 * with the unknown-field map that `readMessage` returns. `@file:JvmName` fixes the class name that
 * Java callers see.
 */
@file:JvmName("TransactionmetadataKt")

package com.solveren.contracts.android.billing.revrec.model

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultTransactionMetadataProto")
public fun TransactionMetadataProto?.orDefault(): TransactionMetadataProto = this ?: TransactionMetadataProto.defaultInstance

/**
 * Example: this has trial A and subscription null, and the other has trial null and subscription
 * S. `A.plus(null)` returns A, and for the subscription the `?:` falls through to S, so the result
 * is (A, S). The unknown fields are combined with `+`, so the other message's entry wins on any
 * duplicate field number.
 */
internal fun TransactionMetadataProto.protoMergeImpl(plus: Message?): TransactionMetadataProto = (plus as? TransactionMetadataProto)?.let {
    it.copy(
        trialMetadata = trialMetadata?.plus(it.trialMetadata) ?: it.trialMetadata,
        subscriptionMetadata = subscriptionMetadata?.plus(it.subscriptionMetadata) ?: it.subscriptionMetadata,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultSubscriptionMetadataProto")
public fun SubscriptionMetadataProto?.orDefault(): SubscriptionMetadataProto = this ?: SubscriptionMetadataProto.defaultInstance

@Export
@JsName("orDefaultTrialMetadataProto")
public fun TrialMetadataProto?.orDefault(): TrialMetadataProto = this ?: TrialMetadataProto.defaultInstance

/**
 * Same rule applied to the single billing-period field.
 */
internal fun SubscriptionMetadataProto.protoMergeImpl(plus: Message?): SubscriptionMetadataProto = (plus as? SubscriptionMetadataProto)?.let {
    it.copy(
        billingPeriodInET = billingPeriodInET?.plus(it.billingPeriodInET) ?: it.billingPeriodInET,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Same rule applied to the single trial-period field.
 */
internal fun TrialMetadataProto.protoMergeImpl(plus: Message?): TrialMetadataProto = (plus as? TrialMetadataProto)?.let {
    it.copy(
        trialPeriodInET = trialPeriodInET?.plus(it.trialPeriodInET) ?: it.trialPeriodInET,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultDatePeriodProto")
public fun DatePeriodProto?.orDefault(): DatePeriodProto = this ?: DatePeriodProto.defaultInstance

/**
 * Start and end are merged independently, each through CivilDateProto's own `plus`.
 */
internal fun DatePeriodProto.protoMergeImpl(plus: Message?): DatePeriodProto = (plus as? DatePeriodProto)?.let {
    it.copy(
        start = start?.plus(it.start) ?: it.start,
        end = end?.plus(it.end) ?: it.end,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * A field missing from the input stays null. If a number is delivered more than once, each
 * callback assignment overwrites the earlier value.
 */
internal fun TransactionMetadataProto.Companion.decodeWithImpl(u: MessageDecoder): TransactionMetadataProto {
    var trialMetadata: TrialMetadataProto? = null
    var subscriptionMetadata: SubscriptionMetadataProto? = null

    // Numbers without a branch are not assigned here, so they end up in the returned unknown-field
    // map.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // The cast matches the Message type that the descriptor declares for field 1.
            1 -> trialMetadata = fieldValue as TrialMetadataProto
            2 -> subscriptionMetadata = fieldValue as SubscriptionMetadataProto
        }
    }

    return TransactionMetadataProto(trialMetadata, subscriptionMetadata, unknownFields)
}

internal fun TrialMetadataProto.Companion.decodeWithImpl(u: MessageDecoder): TrialMetadataProto {
    var trialPeriodInET: DatePeriodProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> trialPeriodInET = fieldValue as DatePeriodProto
        }
    }

    return TrialMetadataProto(trialPeriodInET, unknownFields)
}

internal fun SubscriptionMetadataProto.Companion.decodeWithImpl(u: MessageDecoder): SubscriptionMetadataProto {
    var billingPeriodInET: DatePeriodProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> billingPeriodInET = fieldValue as DatePeriodProto
        }
    }

    return SubscriptionMetadataProto(billingPeriodInET, unknownFields)
}

/**
 * Both dates decode as CivilDateProto messages, and either may be absent and left null.
 */
internal fun DatePeriodProto.Companion.decodeWithImpl(u: MessageDecoder): DatePeriodProto {
    var start: CivilDateProto? = null
    var end: CivilDateProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> start = fieldValue as CivilDateProto
            2 -> end = fieldValue as CivilDateProto
        }
    }

    return DatePeriodProto(start, end, unknownFields)
}
