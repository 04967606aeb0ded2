/*
 * Decodes and merges a credit note state message that holds at most one of six alternatives, and
 * gives each of its types a null-to-default helper. Decoding reads fields through the
 * MessageDecoder callback. It keeps the last alternative seen, and it collects repeated refund id
 * strings into a builder that is then fixed into a sized list. Merging returns the receiver
 * unchanged when the argument is null or of another type. Otherwise it copies the argument, joins
 * refund id lists with the receiver's entries first, and combines unknown fields with plus.
 */
package com.solveren.contracts.android.billing.bms.invoices.internal

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Returns the receiver, or the shared default instance when it is null, so callers can read fields
 * of an absent message without null checks. Each overload below has its own JsName so the exported
 * names stay distinct.
 */
@Export
@JsName("orDefaultCredit_note_state_V2CreditNoteStateProto")
public fun CreditNoteStateProto?.orDefault(): CreditNoteStateProto = this ?: CreditNoteStateProto.defaultInstance

@Export
@JsName("orDefaultCredit_note_state_V2CreditNoteStateProto_PendingProto")
public fun CreditNoteStateProto.PendingProto?.orDefault(): CreditNoteStateProto.PendingProto = this ?: CreditNoteStateProto.PendingProto.defaultInstance

@Export
@JsName("orDefaultCredit_note_state_V2CreditNoteStateProto_RefundsPendingProto")
public fun CreditNoteStateProto.RefundsPendingProto?.orDefault(): CreditNoteStateProto.RefundsPendingProto = this ?: CreditNoteStateProto.RefundsPendingProto.defaultInstance

@Export
@JsName("orDefaultCredit_note_state_V2CreditNoteStateProto_SucceededProto")
public fun CreditNoteStateProto.SucceededProto?.orDefault(): CreditNoteStateProto.SucceededProto = this ?: CreditNoteStateProto.SucceededProto.defaultInstance

@Export
@JsName("orDefaultCredit_note_state_V2CreditNoteStateProto_FailedProto")
public fun CreditNoteStateProto.FailedProto?.orDefault(): CreditNoteStateProto.FailedProto = this ?: CreditNoteStateProto.FailedProto.defaultInstance

@Export
@JsName("orDefaultCredit_note_state_V2CreditNoteStateProto_CanceledProto")
public fun CreditNoteStateProto.CanceledProto?.orDefault(): CreditNoteStateProto.CanceledProto = this ?: CreditNoteStateProto.CanceledProto.defaultInstance

@Export
@JsName("orDefaultCredit_note_state_V2CreditNoteStateProto_SkippedProto")
public fun CreditNoteStateProto.SkippedProto?.orDefault(): CreditNoteStateProto.SkippedProto = this ?: CreditNoteStateProto.SkippedProto.defaultInstance

/**
 * Each alternative field overwrites the same variable, so when several appear the last one decoded
 * wins. For example, field 2 followed by field 5 yields Canceled. Field numbers outside 1 to 6
 * match no branch and leave state alone.
 */
internal fun CreditNoteStateProto.Companion.decodeWithImpl(u: MessageDecoder): CreditNoteStateProto {
    // Stays null when no alternative field is read, and the message is then built with state
    // unset.
    var state: CreditNoteStateProto.State<*>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // The cast expects the decoder to hand over field 1 already parsed as PendingProto. A
            // value of another type would throw ClassCastException here.
            1 -> state = CreditNoteStateProto.State.Pending((_fieldValue as CreditNoteStateProto.PendingProto))
            2 -> state = CreditNoteStateProto.State.RefundsPending((_fieldValue as CreditNoteStateProto.RefundsPendingProto))
            3 -> state = CreditNoteStateProto.State.Succeeded((_fieldValue as CreditNoteStateProto.SucceededProto))
            4 -> state = CreditNoteStateProto.State.Failed((_fieldValue as CreditNoteStateProto.FailedProto))
            5 -> state = CreditNoteStateProto.State.Canceled((_fieldValue as CreditNoteStateProto.CanceledProto))
            6 -> state = CreditNoteStateProto.State.Skipped((_fieldValue as CreditNoteStateProto.SkippedProto))
        }
    }

    return CreditNoteStateProto(
        state = state,
        unknownFields = unknownFields
    )
}

// Oneof values of the same kind are merged; otherwise the incoming state wins unless it is unset.
internal fun CreditNoteStateProto.protoMergeImpl(plus: Message?): CreditNoteStateProto = (plus as? CreditNoteStateProto)?.let {
    it.copy(
        state = when {
            // Both sides hold the same alternative, so the two inner messages are combined with
            // plus instead of one replacing the other. The next five lines repeat this for the
            // remaining alternatives.
            this.state is CreditNoteStateProto.State.Pending && it.state is CreditNoteStateProto.State.Pending -> CreditNoteStateProto.State.Pending((this.state as CreditNoteStateProto.State.Pending).value + (it.state as CreditNoteStateProto.State.Pending).value)
            this.state is CreditNoteStateProto.State.RefundsPending && it.state is CreditNoteStateProto.State.RefundsPending -> CreditNoteStateProto.State.RefundsPending((this.state as CreditNoteStateProto.State.RefundsPending).value + (it.state as CreditNoteStateProto.State.RefundsPending).value)
            this.state is CreditNoteStateProto.State.Succeeded && it.state is CreditNoteStateProto.State.Succeeded -> CreditNoteStateProto.State.Succeeded((this.state as CreditNoteStateProto.State.Succeeded).value + (it.state as CreditNoteStateProto.State.Succeeded).value)
            this.state is CreditNoteStateProto.State.Failed && it.state is CreditNoteStateProto.State.Failed -> CreditNoteStateProto.State.Failed((this.state as CreditNoteStateProto.State.Failed).value + (it.state as CreditNoteStateProto.State.Failed).value)
            this.state is CreditNoteStateProto.State.Canceled && it.state is CreditNoteStateProto.State.Canceled -> CreditNoteStateProto.State.Canceled((this.state as CreditNoteStateProto.State.Canceled).value + (it.state as CreditNoteStateProto.State.Canceled).value)
            this.state is CreditNoteStateProto.State.Skipped && it.state is CreditNoteStateProto.State.Skipped -> CreditNoteStateProto.State.Skipped((this.state as CreditNoteStateProto.State.Skipped).value + (it.state as CreditNoteStateProto.State.Skipped).value)
            else -> it.state ?: this.state
        },
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

/**
 * Field 1 can arrive in several chunks, so each sequence is appended to one builder that is
 * created on the first chunk. If field 1 never appears, the builder stays null and fixed receives
 * null.
 */
internal fun CreditNoteStateProto.SucceededProto.Companion.decodeWithImpl(u: MessageDecoder): CreditNoteStateProto.SucceededProto {
    var _refundIds: ListWithSize.Builder<String>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Appending instead of assigning keeps ids from earlier chunks. Chunks [a] then [b, c]
            // give [a, b, c].
            1 -> _refundIds = (_refundIds ?: ListWithSize.Builder()).apply { this += (_fieldValue as Sequence<String>) }
        }
    }

    return CreditNoteStateProto.SucceededProto(
        refundIds = ListWithSize.Builder.fixed(_refundIds),
        unknownFields = unknownFields
    )
}

/**
 * Refund ids are concatenated without removing duplicates. [r1] merged with [r1, r2] gives [r1,
 * r1, r2].
 */
internal fun CreditNoteStateProto.SucceededProto.protoMergeImpl(plus: Message?): CreditNoteStateProto.SucceededProto = (plus as? CreditNoteStateProto.SucceededProto)?.let {
    it.copy(
        refundIds = this.refundIds + it.refundIds,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

/**
 * PendingProto declares no fields, so the callback ignores every value and only the unknown fields
 * returned by readMessage are kept.
 */
internal fun CreditNoteStateProto.PendingProto.Companion.decodeWithImpl(u: MessageDecoder): CreditNoteStateProto.PendingProto {
    val unknownFields = u.readMessage(this) { _, _ -> }

    return CreditNoteStateProto.PendingProto(
        unknownFields = unknownFields
    )
}

/**
 * With no declared fields, merging reduces to combining unknown fields, with the receiver's
 * entries first.
 */
internal fun CreditNoteStateProto.PendingProto.protoMergeImpl(plus: Message?): CreditNoteStateProto.PendingProto = (plus as? CreditNoteStateProto.PendingProto)?.let {
    it.copy(
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

/**
 * Same chunked collection of field 1 as in SucceededProto; the resulting list is the refunds still
 * pending for this state.
 */
internal fun CreditNoteStateProto.RefundsPendingProto.Companion.decodeWithImpl(u: MessageDecoder): CreditNoteStateProto.RefundsPendingProto {
    var _refundIds: ListWithSize.Builder<String>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> _refundIds = (_refundIds ?: ListWithSize.Builder()).apply { this += (_fieldValue as Sequence<String>) }
        }
    }

    return CreditNoteStateProto.RefundsPendingProto(
        refundIds = ListWithSize.Builder.fixed(_refundIds),
        unknownFields = unknownFields
    )
}

/**
 * Keeps the receiver's pending refund ids ahead of the argument's and drops none of them.
 */
internal fun CreditNoteStateProto.RefundsPendingProto.protoMergeImpl(plus: Message?): CreditNoteStateProto.RefundsPendingProto = (plus as? CreditNoteStateProto.RefundsPendingProto)?.let {
    it.copy(
        refundIds = this.refundIds + it.refundIds,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

/**
 * Collects field 1 into a lazily created builder, so a message without that field decodes with a
 * null builder passed to fixed.
 */
internal fun CreditNoteStateProto.FailedProto.Companion.decodeWithImpl(u: MessageDecoder): CreditNoteStateProto.FailedProto {
    var _refundIds: ListWithSize.Builder<String>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> _refundIds = (_refundIds ?: ListWithSize.Builder()).apply { this += (_fieldValue as Sequence<String>) }
        }
    }

    return CreditNoteStateProto.FailedProto(
        refundIds = ListWithSize.Builder.fixed(_refundIds),
        unknownFields = unknownFields
    )
}

/**
 * An argument of another message type, or null, leaves the receiver's refund ids untouched.
 */
internal fun CreditNoteStateProto.FailedProto.protoMergeImpl(plus: Message?): CreditNoteStateProto.FailedProto = (plus as? CreditNoteStateProto.FailedProto)?.let {
    it.copy(
        refundIds = this.refundIds + it.refundIds,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

/**
 * Any repeated occurrence of field 1 extends the same list instead of replacing it.
 */
internal fun CreditNoteStateProto.CanceledProto.Companion.decodeWithImpl(u: MessageDecoder): CreditNoteStateProto.CanceledProto {
    var _refundIds: ListWithSize.Builder<String>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> _refundIds = (_refundIds ?: ListWithSize.Builder()).apply { this += (_fieldValue as Sequence<String>) }
        }
    }

    return CreditNoteStateProto.CanceledProto(
        refundIds = ListWithSize.Builder.fixed(_refundIds),
        unknownFields = unknownFields
    )
}

/**
 * Joins both refund id lists in order, receiver first.
 */
internal fun CreditNoteStateProto.CanceledProto.protoMergeImpl(plus: Message?): CreditNoteStateProto.CanceledProto = (plus as? CreditNoteStateProto.CanceledProto)?.let {
    it.copy(
        refundIds = this.refundIds + it.refundIds,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

/**
 * Decodes the same single repeated string field as the other refund-carrying states. Other field
 * numbers fall through the when.
 */
internal fun CreditNoteStateProto.SkippedProto.Companion.decodeWithImpl(u: MessageDecoder): CreditNoteStateProto.SkippedProto {
    var _refundIds: ListWithSize.Builder<String>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> _refundIds = (_refundIds ?: ListWithSize.Builder()).apply { this += (_fieldValue as Sequence<String>) }
        }
    }

    return CreditNoteStateProto.SkippedProto(
        refundIds = ListWithSize.Builder.fixed(_refundIds),
        unknownFields = unknownFields
    )
}

/**
 * Concatenates refund ids and unknown fields. Merging with null returns this instance itself.
 */
internal fun CreditNoteStateProto.SkippedProto.protoMergeImpl(plus: Message?): CreditNoteStateProto.SkippedProto = (plus as? CreditNoteStateProto.SkippedProto)?.let {
    it.copy(
        refundIds = this.refundIds + it.refundIds,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this
