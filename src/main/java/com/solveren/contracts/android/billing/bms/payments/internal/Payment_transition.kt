/*
 * Decodes and merges a payment-transition message and its seven event messages, and supplies
 * null-to-default accessors for each. Each decodeWithImpl starts from default locals, lets the
 * MessageDecoder feed tagged values into a callback that overwrites them, then builds the
 * immutable message together with the unknown fields the decoder returns. Each protoMergeImpl
 * takes the incoming message as the base, so its plain fields win. It then folds in the current
 * message's event time, nullable strings and unknown fields. The top-level decoder nests the event
 * decoders through one transition slot, and the top-level merge recurses into the event merges
 * only when both sides hold the same event kind.
 */
package com.solveren.contracts.android.billing.bms.payments.internal

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

/**
 * Tag 1 carries the event time and tags 2 and 3 carry the two strings. The casts assume the
 * decoder has already turned each tag into the matching Kotlin type, so a mismatch there fails
 * with a ClassCastException rather than being skipped.
 */
internal fun PaymentTransitionProto.PaymentAttemptSucceededProto.Companion.decodeWithImpl(u: MessageDecoder): PaymentTransitionProto.PaymentAttemptSucceededProto {
    var eventTime: Timestamp? = null
    // The strings start empty, not null, so a message that lacks tag 2 or 3 decodes to an empty
    // string, and absence cannot be told apart from a sent empty value.
    var psp: String = ""
    var pspTxnId: String = ""
    // The callback runs once per decoded field. If a tag appears twice, the later assignment
    // overwrites the earlier one. Tags not listed in the when are ignored here.
    val unknownFields = u.readMessage(this) { tag, _fieldValue ->
        when (tag) {
            1 -> eventTime = (_fieldValue as Timestamp)
            2 -> psp = (_fieldValue as String)
            3 -> pspTxnId = (_fieldValue as String)
        }
    }
    return PaymentTransitionProto.PaymentAttemptSucceededProto(
        eventTime,
        psp,
        pspTxnId,
        unknownFields
    )
}

/**
 * When plus is null or of another message type, the Elvis operator returns this unchanged.
 * Otherwise the copy is made from plus, so its psp and pspTxnId replace ours even when they are
 * empty. The event time is merged with ours as the receiver, or plus's is taken when ours is null.
 * Unknown fields are concatenated, ours first. Example: if ours has psp "a" and plus has psp "",
 * the result has "".
 */
internal fun PaymentTransitionProto.PaymentAttemptSucceededProto.protoMergeImpl(plus: Message?): PaymentTransitionProto.PaymentAttemptSucceededProto = (plus as? PaymentTransitionProto.PaymentAttemptSucceededProto)?.let {
    it.copy(
        eventTime = eventTime?.plus(it.eventTime) ?: it.eventTime,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Same tag layout and empty-string defaults as the succeeded event: tag 1 is the time and tags 2
 * and 3 are the strings.
 */
internal fun PaymentTransitionProto.AutomatedRetryAttemptedProto.Companion.decodeWithImpl(u: MessageDecoder): PaymentTransitionProto.AutomatedRetryAttemptedProto {
    var eventTime: Timestamp? = null
    var psp: String = ""
    var pspTxnId: String = ""
    val unknownFields = u.readMessage(this) { tag, _fieldValue ->
        when (tag) {
            1 -> eventTime = (_fieldValue as Timestamp)
            2 -> psp = (_fieldValue as String)
            3 -> pspTxnId = (_fieldValue as String)
        }
    }
    return PaymentTransitionProto.AutomatedRetryAttemptedProto(
        eventTime,
        psp,
        pspTxnId,
        unknownFields
    )
}

/**
 * Plus's strings replace ours outright. Only the event time and the unknown fields combine both
 * sides, and a non-matching plus yields this.
 */
internal fun PaymentTransitionProto.AutomatedRetryAttemptedProto.protoMergeImpl(plus: Message?): PaymentTransitionProto.AutomatedRetryAttemptedProto = (plus as? PaymentTransitionProto.AutomatedRetryAttemptedProto)?.let {
    it.copy(
        eventTime = eventTime?.plus(it.eventTime) ?: it.eventTime,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Only tag 1, the event time, is read. Any other tag is left out of the built message except
 * through the decoder's unknown fields.
 */
internal fun PaymentTransitionProto.PaymentCanceledProto.Companion.decodeWithImpl(u: MessageDecoder): PaymentTransitionProto.PaymentCanceledProto {
    var eventTime: Timestamp? = null
    val unknownFields = u.readMessage(this) { tag, _fieldValue ->
        when (tag) {
            1 -> eventTime = (_fieldValue as Timestamp)
        }
    }
    return PaymentTransitionProto.PaymentCanceledProto(
        eventTime,
        unknownFields
    )
}

/**
 * With no string fields, merging touches only the event time and the concatenated unknown fields.
 */
internal fun PaymentTransitionProto.PaymentCanceledProto.protoMergeImpl(plus: Message?): PaymentTransitionProto.PaymentCanceledProto = (plus as? PaymentTransitionProto.PaymentCanceledProto)?.let {
    it.copy(
        eventTime = eventTime?.plus(it.eventTime) ?: it.eventTime,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Decodes the same three tags as the other retry and attempt events, with strings defaulting to
 * empty.
 */
internal fun PaymentTransitionProto.ForceRetryAttemptedProto.Companion.decodeWithImpl(u: MessageDecoder): PaymentTransitionProto.ForceRetryAttemptedProto {
    var eventTime: Timestamp? = null
    var psp: String = ""
    var pspTxnId: String = ""
    val unknownFields = u.readMessage(this) { tag, _fieldValue ->
        when (tag) {
            1 -> eventTime = (_fieldValue as Timestamp)
            2 -> psp = (_fieldValue as String)
            3 -> pspTxnId = (_fieldValue as String)
        }
    }
    return PaymentTransitionProto.ForceRetryAttemptedProto(
        eventTime,
        psp,
        pspTxnId,
        unknownFields
    )
}

/**
 * Plus's psp and pspTxnId overwrite ours unconditionally, as in the other non-nullable event
 * merges.
 */
internal fun PaymentTransitionProto.ForceRetryAttemptedProto.protoMergeImpl(plus: Message?): PaymentTransitionProto.ForceRetryAttemptedProto = (plus as? PaymentTransitionProto.ForceRetryAttemptedProto)?.let {
    it.copy(
        eventTime = eventTime?.plus(it.eventTime) ?: it.eventTime,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Here psp and pspTxnId start as null, so a message without tag 2 or 3 keeps them null. That lets
 * the merge below tell a missing value from one that was sent.
 */
internal fun PaymentTransitionProto.RetriesExhaustedProto.Companion.decodeWithImpl(u: MessageDecoder): PaymentTransitionProto.RetriesExhaustedProto {
    var eventTime: Timestamp? = null
    var psp: String? = null
    var pspTxnId: String? = null
    val unknownFields = u.readMessage(this) { tag, _fieldValue ->
        when (tag) {
            1 -> eventTime = (_fieldValue as Timestamp)
            2 -> psp = (_fieldValue as String)
            3 -> pspTxnId = (_fieldValue as String)
        }
    }
    return PaymentTransitionProto.RetriesExhaustedProto(
        eventTime,
        psp,
        pspTxnId,
        unknownFields
    )
}

/**
 * Unlike the non-nullable events, each string falls back to ours when plus's is null. Example:
 * ours psp "x" and plus psp null gives "x", but plus psp "" gives "", because only null triggers
 * the fallback.
 */
internal fun PaymentTransitionProto.RetriesExhaustedProto.protoMergeImpl(plus: Message?): PaymentTransitionProto.RetriesExhaustedProto = (plus as? PaymentTransitionProto.RetriesExhaustedProto)?.let {
    it.copy(
        eventTime = eventTime?.plus(it.eventTime) ?: it.eventTime,
        psp = it.psp ?: psp,
        pspTxnId = it.pspTxnId ?: pspTxnId,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Same three-tag decode with empty-string defaults as the succeeded and retry events.
 */
internal fun PaymentTransitionProto.PaymentAttemptedProto.Companion.decodeWithImpl(u: MessageDecoder): PaymentTransitionProto.PaymentAttemptedProto {
    var eventTime: Timestamp? = null
    var psp: String = ""
    var pspTxnId: String = ""
    val unknownFields = u.readMessage(this) { tag, _fieldValue ->
        when (tag) {
            1 -> eventTime = (_fieldValue as Timestamp)
            2 -> psp = (_fieldValue as String)
            3 -> pspTxnId = (_fieldValue as String)
        }
    }
    return PaymentTransitionProto.PaymentAttemptedProto(
        eventTime,
        psp,
        pspTxnId,
        unknownFields
    )
}

/**
 * Plus's strings win, and only the time and unknown fields combine.
 */
internal fun PaymentTransitionProto.PaymentAttemptedProto.protoMergeImpl(plus: Message?): PaymentTransitionProto.PaymentAttemptedProto = (plus as? PaymentTransitionProto.PaymentAttemptedProto)?.let {
    it.copy(
        eventTime = eventTime?.plus(it.eventTime) ?: it.eventTime,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Like the retries-exhausted decoder, the strings stay nullable so an absent tag stays
 * distinguishable from an empty one.
 */
internal fun PaymentTransitionProto.PaymentAttemptFailedProto.Companion.decodeWithImpl(u: MessageDecoder): PaymentTransitionProto.PaymentAttemptFailedProto {
    var eventTime: Timestamp? = null
    var psp: String? = null
    var pspTxnId: String? = null
    val unknownFields = u.readMessage(this) { tag, _fieldValue ->
        when (tag) {
            1 -> eventTime = (_fieldValue as Timestamp)
            2 -> psp = (_fieldValue as String)
            3 -> pspTxnId = (_fieldValue as String)
        }
    }
    return PaymentTransitionProto.PaymentAttemptFailedProto(
        eventTime,
        psp,
        pspTxnId,
        unknownFields
    )
}

/**
 * A null psp or pspTxnId in plus keeps our value, and a non-null one, even empty, replaces it.
 */
internal fun PaymentTransitionProto.PaymentAttemptFailedProto.protoMergeImpl(plus: Message?): PaymentTransitionProto.PaymentAttemptFailedProto = (plus as? PaymentTransitionProto.PaymentAttemptFailedProto)?.let {
    it.copy(
        eventTime = eventTime?.plus(it.eventTime) ?: it.eventTime,
        psp = it.psp ?: psp,
        pspTxnId = it.pspTxnId ?: pspTxnId,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Tag 1 is the enum type. Tags 2 to 8 each wrap one event message in its own Transition case, so
 * at most one event survives decoding.
 */
internal fun PaymentTransitionProto.Companion.decodeWithImpl(u: MessageDecoder): PaymentTransitionProto {
    // Starting from the enum's zero value means a message without tag 1 still decodes to a
    // non-null type.
    var type: PaymentTransitionProto.Type = PaymentTransitionProto.Type.fromValue(0)
    var transition: PaymentTransitionProto.Transition<*>? = null
    val unknownFields = u.readMessage(this) { tag, _fieldValue ->
        when (tag) {
            1 -> type = (_fieldValue as PaymentTransitionProto.Type)
            // All seven event tags assign the same variable. If a stream carries, say, tag 2 and
            // then tag 5, the result holds only the retry event from tag 5.
            2 -> transition = PaymentTransitionProto.Transition.PaymentAttemptSucceeded((_fieldValue as PaymentTransitionProto.PaymentAttemptSucceededProto))
            3 -> transition = PaymentTransitionProto.Transition.PaymentAttemptFailed((_fieldValue as PaymentTransitionProto.PaymentAttemptFailedProto))
            4 -> transition = PaymentTransitionProto.Transition.PaymentAttempted((_fieldValue as PaymentTransitionProto.PaymentAttemptedProto))
            5 -> transition = PaymentTransitionProto.Transition.AutomatedRetryAttempted((_fieldValue as PaymentTransitionProto.AutomatedRetryAttemptedProto))
            6 -> transition = PaymentTransitionProto.Transition.ForceRetryAttempted((_fieldValue as PaymentTransitionProto.ForceRetryAttemptedProto))
            7 -> transition = PaymentTransitionProto.Transition.RetriesExhausted((_fieldValue as PaymentTransitionProto.RetriesExhaustedProto))
            8 -> transition = PaymentTransitionProto.Transition.PaymentCanceled((_fieldValue as PaymentTransitionProto.PaymentCanceledProto))
        }
    }
    return PaymentTransitionProto(
        type,
        transition,
        unknownFields
    )
}

/**
 * Each overload returns the receiver when it is non-null and the type's shared default instance
 * otherwise, so callers never get null. Every overload carries its own JsName because the eight
 * receivers would otherwise clash under one exported JavaScript name.
 */
@Export
@Suppress("NOTHING_TO_INLINE")
@JsName("orDefaultPaymentTransitionProto")
inline fun PaymentTransitionProto?.orDefault(): PaymentTransitionProto = this ?: PaymentTransitionProto.defaultInstance

@Export
@Suppress("NOTHING_TO_INLINE")
@JsName("orDefaultPaymentTransitionProtoPaymentAttemptSucceededProto")
inline fun PaymentTransitionProto.PaymentAttemptSucceededProto?.orDefault(): PaymentTransitionProto.PaymentAttemptSucceededProto = this
    ?: PaymentTransitionProto.PaymentAttemptSucceededProto.defaultInstance

@Export
@Suppress("NOTHING_TO_INLINE")
@JsName("orDefaultPaymentTransitionProtoAutomatedRetryAttemptedProto")
inline fun PaymentTransitionProto.AutomatedRetryAttemptedProto?.orDefault(): PaymentTransitionProto.AutomatedRetryAttemptedProto = this
    ?: PaymentTransitionProto.AutomatedRetryAttemptedProto.defaultInstance

@Export
@Suppress("NOTHING_TO_INLINE")
@JsName("orDefaultPaymentTransitionProtoPaymentCanceledProto")
inline fun PaymentTransitionProto.PaymentCanceledProto?.orDefault(): PaymentTransitionProto.PaymentCanceledProto = this
    ?: PaymentTransitionProto.PaymentCanceledProto.defaultInstance

@Export
@Suppress("NOTHING_TO_INLINE")
@JsName("orDefaultPaymentTransitionProtoForceRetryAttemptedProto")
inline fun PaymentTransitionProto.ForceRetryAttemptedProto?.orDefault(): PaymentTransitionProto.ForceRetryAttemptedProto = this
    ?: PaymentTransitionProto.ForceRetryAttemptedProto.defaultInstance

@Export
@Suppress("NOTHING_TO_INLINE")
@JsName("orDefaultPaymentTransitionProtoRetriesExhaustedProto")
inline fun PaymentTransitionProto.RetriesExhaustedProto?.orDefault(): PaymentTransitionProto.RetriesExhaustedProto = this
    ?: PaymentTransitionProto.RetriesExhaustedProto.defaultInstance

@Export
@Suppress("NOTHING_TO_INLINE")
@JsName("orDefaultPaymentTransitionProtoPaymentAttemptedProto")
inline fun PaymentTransitionProto.PaymentAttemptedProto?.orDefault(): PaymentTransitionProto.PaymentAttemptedProto = this
    ?: PaymentTransitionProto.PaymentAttemptedProto.defaultInstance

@Export
@Suppress("NOTHING_TO_INLINE")
@JsName("orDefaultPaymentTransitionProtoPaymentAttemptFailedProto")
inline fun PaymentTransitionProto.PaymentAttemptFailedProto?.orDefault(): PaymentTransitionProto.PaymentAttemptFailedProto = this
    ?: PaymentTransitionProto.PaymentAttemptFailedProto.defaultInstance

/**
 * The type always comes from plus, because the copy is made from it. When both sides hold the same
 * transition case, the inner event messages are merged with ours as the receiver. Otherwise plus's
 * transition is kept, or ours when plus has none. Example: ours succeeded and plus canceled gives
 * canceled, and ours succeeded and plus with no transition keeps succeeded.
 */
internal fun PaymentTransitionProto.protoMergeImpl(plus: Message?): PaymentTransitionProto = (plus as? PaymentTransitionProto)?.let {
    it.copy(
        transition = when {
            // The smart casts on both sides let value be read as the concrete event message, which
            // is then merged through that event's plus.
            transition is PaymentTransitionProto.Transition.PaymentAttemptSucceeded && it.transition is PaymentTransitionProto.Transition.PaymentAttemptSucceeded -> PaymentTransitionProto.Transition.PaymentAttemptSucceeded(transition.value.plus(it.transition.value))
            transition is PaymentTransitionProto.Transition.PaymentAttemptFailed && it.transition is PaymentTransitionProto.Transition.PaymentAttemptFailed -> PaymentTransitionProto.Transition.PaymentAttemptFailed(transition.value.plus(it.transition.value))
            transition is PaymentTransitionProto.Transition.PaymentAttempted && it.transition is PaymentTransitionProto.Transition.PaymentAttempted -> PaymentTransitionProto.Transition.PaymentAttempted(transition.value.plus(it.transition.value))
            transition is PaymentTransitionProto.Transition.AutomatedRetryAttempted && it.transition is PaymentTransitionProto.Transition.AutomatedRetryAttempted -> PaymentTransitionProto.Transition.AutomatedRetryAttempted(transition.value.plus(it.transition.value))
            transition is PaymentTransitionProto.Transition.ForceRetryAttempted && it.transition is PaymentTransitionProto.Transition.ForceRetryAttempted -> PaymentTransitionProto.Transition.ForceRetryAttempted(transition.value.plus(it.transition.value))
            transition is PaymentTransitionProto.Transition.RetriesExhausted && it.transition is PaymentTransitionProto.Transition.RetriesExhausted -> PaymentTransitionProto.Transition.RetriesExhausted(transition.value.plus(it.transition.value))
            transition is PaymentTransitionProto.Transition.PaymentCanceled && it.transition is PaymentTransitionProto.Transition.PaymentCanceled -> PaymentTransitionProto.Transition.PaymentCanceled(transition.value.plus(it.transition.value))
            else -> it.transition ?: transition
        },
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
