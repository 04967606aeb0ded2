/*
 * Gives a credit-note transition message, which holds at most one of five transition kinds, the
 * code to decode it from protobuf wire data, merge two copies of it, and replace a null reference
 * with a default. Decoding goes through the decoder's readMessage, which hands each known field to
 * a callback, and ends by building an immutable message. Each of the five sub-messages carries an
 * event timestamp, and the refunds-created one also carries refund ids. Merging follows a
 * right-wins rule: the argument's set values replace or extend the receiver's, and a null or
 * mismatched argument leaves the receiver as it is.
 */
package com.solveren.contracts.android.billing.bms.invoices.internal

import pbandk.Export
import pbandk.JsName
import pbandk.wkt.Timestamp

/**
 * Each of these orDefault helpers returns the receiver when it is non-null and the type's shared
 * defaultInstance when it is null, so callers can read fields without null checks; the JsName
 * gives each overload a distinct exported name.
 */
@Export
@JsName("orDefaultCreditNoteTransitionProto")
public fun CreditNoteTransitionProto?.orDefault(): CreditNoteTransitionProto =
	this ?: CreditNoteTransitionProto.defaultInstance

@Export
@JsName("orDefaultCreditNoteTransitionProtoRefundsCreatedProto")
public fun CreditNoteTransitionProto.RefundsCreatedProto?.orDefault(): CreditNoteTransitionProto.RefundsCreatedProto =
	this ?: CreditNoteTransitionProto.RefundsCreatedProto.defaultInstance

@Export
@JsName("orDefaultCreditNoteTransitionProtoRefundsExecutionFailedProto")
public fun CreditNoteTransitionProto.RefundsExecutionFailedProto?.orDefault(): CreditNoteTransitionProto.RefundsExecutionFailedProto =
	this ?: CreditNoteTransitionProto.RefundsExecutionFailedProto.defaultInstance

@Export
@JsName("orDefaultCreditNoteTransitionProtoRefundsExecutionSucceededProto")
public fun CreditNoteTransitionProto.RefundsExecutionSucceededProto?.orDefault(): CreditNoteTransitionProto.RefundsExecutionSucceededProto =
	this ?: CreditNoteTransitionProto.RefundsExecutionSucceededProto.defaultInstance

@Export
@JsName("orDefaultCreditNoteTransitionProtoCreditNoteCanceledProto")
public fun CreditNoteTransitionProto.CreditNoteCanceledProto?.orDefault(): CreditNoteTransitionProto.CreditNoteCanceledProto =
	this ?: CreditNoteTransitionProto.CreditNoteCanceledProto.defaultInstance

@Export
@JsName("orDefaultCreditNoteTransitionProtoCreditNoteSkippedProto")
public fun CreditNoteTransitionProto.CreditNoteSkippedProto?.orDefault(): CreditNoteTransitionProto.CreditNoteSkippedProto =
	this ?: CreditNoteTransitionProto.CreditNoteSkippedProto.defaultInstance

/**
 * Only one transition case survives decoding: each matching field overwrites the local variable,
 * so if the data holds field 1 and then field 4, the result is CreditNoteCanceled. If none of
 * fields 1 to 5 appears, transition stays null.
 */
internal fun CreditNoteTransitionProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): CreditNoteTransitionProto {
	var transition: CreditNoteTransitionProto.Transition<*>? = null

	val unknownFields = u.readMessage(this) { fieldNum, fieldValue ->
		when (fieldNum) {
			// The cast relies on the decoder having already parsed field 1 as a
			// RefundsCreatedProto from this type's field descriptors; fields 2 to 5 work the same
			// way with their own sub-message types.
			1 -> transition = CreditNoteTransitionProto.Transition.RefundsCreated(fieldValue as CreditNoteTransitionProto.RefundsCreatedProto)
			2 -> transition = CreditNoteTransitionProto.Transition.RefundsExecutionFailed(fieldValue as CreditNoteTransitionProto.RefundsExecutionFailedProto)
			3 -> transition = CreditNoteTransitionProto.Transition.RefundsExecutionSucceeded(fieldValue as CreditNoteTransitionProto.RefundsExecutionSucceededProto)
			4 -> transition = CreditNoteTransitionProto.Transition.CreditNoteCanceled(fieldValue as CreditNoteTransitionProto.CreditNoteCanceledProto)
			5 -> transition = CreditNoteTransitionProto.Transition.CreditNoteSkipped(fieldValue as CreditNoteTransitionProto.CreditNoteSkippedProto)
		}
	}

	// Field numbers outside 1 to 5 never reach a branch and are carried only through the
	// unknownFields map that readMessage returns.
	return CreditNoteTransitionProto(transition, unknownFields)
}

/**
 * The function returns the receiver unchanged when plus is null or is not a
 * CreditNoteTransitionProto. Otherwise it builds the result from plus, so plus's transition wins
 * unless the two cases match or plus has none.
 */
internal fun CreditNoteTransitionProto.protoMergeImpl(plus: pbandk.Message?): CreditNoteTransitionProto = plus?.let {
	(plus as? CreditNoteTransitionProto)?.let {
		// When both sides hold the same case, the two sub-messages are combined with +, which
		// merges them field by field. For any other pair the else branch applies: a receiver
		// holding RefundsCreated merged with an argument holding CreditNoteCanceled yields
		// CreditNoteCanceled, and an argument with no transition keeps the receiver's.
		val transition = when {
			this.transition is CreditNoteTransitionProto.Transition.RefundsCreated && it.transition is CreditNoteTransitionProto.Transition.RefundsCreated -> CreditNoteTransitionProto.Transition.RefundsCreated((this.transition as CreditNoteTransitionProto.Transition.RefundsCreated).value + (it.transition as CreditNoteTransitionProto.Transition.RefundsCreated).value)
			this.transition is CreditNoteTransitionProto.Transition.RefundsExecutionFailed && it.transition is CreditNoteTransitionProto.Transition.RefundsExecutionFailed -> CreditNoteTransitionProto.Transition.RefundsExecutionFailed((this.transition as CreditNoteTransitionProto.Transition.RefundsExecutionFailed).value + (it.transition as CreditNoteTransitionProto.Transition.RefundsExecutionFailed).value)
			this.transition is CreditNoteTransitionProto.Transition.RefundsExecutionSucceeded && it.transition is CreditNoteTransitionProto.Transition.RefundsExecutionSucceeded -> CreditNoteTransitionProto.Transition.RefundsExecutionSucceeded((this.transition as CreditNoteTransitionProto.Transition.RefundsExecutionSucceeded).value + (it.transition as CreditNoteTransitionProto.Transition.RefundsExecutionSucceeded).value)
			this.transition is CreditNoteTransitionProto.Transition.CreditNoteCanceled && it.transition is CreditNoteTransitionProto.Transition.CreditNoteCanceled -> CreditNoteTransitionProto.Transition.CreditNoteCanceled((this.transition as CreditNoteTransitionProto.Transition.CreditNoteCanceled).value + (it.transition as CreditNoteTransitionProto.Transition.CreditNoteCanceled).value)
			this.transition is CreditNoteTransitionProto.Transition.CreditNoteSkipped && it.transition is CreditNoteTransitionProto.Transition.CreditNoteSkipped -> CreditNoteTransitionProto.Transition.CreditNoteSkipped((this.transition as CreditNoteTransitionProto.Transition.CreditNoteSkipped).value + (it.transition as CreditNoteTransitionProto.Transition.CreditNoteSkipped).value)
				else -> it.transition ?: this.transition
		}

		// Map addition lets the argument's unknown field entries replace the receiver's when both
		// use the same field number.
		it.copy(transition = transition, unknownFields = this.unknownFields + it.unknownFields)
	} ?: this
} ?: this

/**
 * Refund ids may arrive across several occurrences of field 2. Each occurrence appends its
 * sequence to one builder, so the ids keep their wire order.
 */
internal fun CreditNoteTransitionProto.RefundsCreatedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): CreditNoteTransitionProto.RefundsCreatedProto {
	var eventTime: Timestamp? = null
	// The builder stays null until field 2 is seen, so no list is allocated when no refund ids are
	// present.
	var refundIds: pbandk.ListWithSize.Builder<String>? = null

	val unknownFields = u.readMessage(this) { fieldNum, fieldValue ->
		when (fieldNum) {
			1 -> eventTime = fieldValue as Timestamp
			// The decoder delivers a repeated field as a sequence, which is why a single
			// occurrence can add more than one id.
			2 -> refundIds = (refundIds ?: pbandk.ListWithSize.Builder()).apply { this += (fieldValue as kotlin.sequences.Sequence<String>) }
		}
	}

	// Builder.fixed turns the accumulated builder, or null when field 2 never appeared, into the
	// list stored on the message.
	return CreditNoteTransitionProto.RefundsCreatedProto(eventTime, pbandk.ListWithSize.Builder.fixed(refundIds), unknownFields)
}

/**
 * This sub-message and the next three each decode only field 1, the event timestamp, and leave it
 * null when the field is absent.
 */
internal fun CreditNoteTransitionProto.RefundsExecutionFailedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): CreditNoteTransitionProto.RefundsExecutionFailedProto {
	var eventTime: Timestamp? = null

	val unknownFields = u.readMessage(this) { fieldNum, fieldValue ->
		when (fieldNum) {
			1 -> eventTime = fieldValue as Timestamp
		}
	}

	return CreditNoteTransitionProto.RefundsExecutionFailedProto(eventTime, unknownFields)
}

internal fun CreditNoteTransitionProto.RefundsExecutionSucceededProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): CreditNoteTransitionProto.RefundsExecutionSucceededProto {
	var eventTime: Timestamp? = null

	val unknownFields = u.readMessage(this) { fieldNum, fieldValue ->
		when (fieldNum) {
			1 -> eventTime = fieldValue as Timestamp
		}
	}

	return CreditNoteTransitionProto.RefundsExecutionSucceededProto(eventTime, unknownFields)
}

internal fun CreditNoteTransitionProto.CreditNoteCanceledProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): CreditNoteTransitionProto.CreditNoteCanceledProto {
	var eventTime: Timestamp? = null

	val unknownFields = u.readMessage(this) { fieldNum, fieldValue ->
		when (fieldNum) {
			1 -> eventTime = fieldValue as Timestamp
		}
	}

	return CreditNoteTransitionProto.CreditNoteCanceledProto(eventTime, unknownFields)
}

internal fun CreditNoteTransitionProto.CreditNoteSkippedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): CreditNoteTransitionProto.CreditNoteSkippedProto {
	var eventTime: Timestamp? = null

	val unknownFields = u.readMessage(this) { fieldNum, fieldValue ->
		when (fieldNum) {
			1 -> eventTime = fieldValue as Timestamp
		}
	}

	return CreditNoteTransitionProto.CreditNoteSkippedProto(eventTime, unknownFields)
}

/**
 * The merge returns the receiver as it is when plus is null or has a different message type.
 */
internal fun CreditNoteTransitionProto.RefundsCreatedProto.protoMergeImpl(plus: pbandk.Message?): CreditNoteTransitionProto.RefundsCreatedProto = plus?.let {
	(plus as? CreditNoteTransitionProto.RefundsCreatedProto)?.let {
		// A receiver timestamp is merged with plus's timestamp; a missing receiver timestamp takes
		// plus's as it stands. Refund ids are concatenated, receiver first, so ["a"] merged with
		// ["b"] gives ["a", "b"], and duplicate ids are kept.
		it.copy(
            eventTime = this.eventTime?.plus(it.eventTime) ?: it.eventTime,
            refundIds = this.refundIds + it.refundIds,
            unknownFields = this.unknownFields + it.unknownFields
        )
	} ?: this
} ?: this

/**
 * This follows the same timestamp and unknown-field rules as the refunds-created merge, without a
 * list to join.
 */
internal fun CreditNoteTransitionProto.RefundsExecutionFailedProto.protoMergeImpl(plus: pbandk.Message?): CreditNoteTransitionProto.RefundsExecutionFailedProto = plus?.let {
	(plus as? CreditNoteTransitionProto.RefundsExecutionFailedProto)?.let {
		it.copy(
            eventTime = this.eventTime?.plus(it.eventTime) ?: it.eventTime,
            unknownFields = this.unknownFields + it.unknownFields
        )
	} ?: this
} ?: this

/**
 * Succeeded events merge the same way: the timestamps are combined and the unknown fields are
 * joined with the argument winning.
 */
internal fun CreditNoteTransitionProto.RefundsExecutionSucceededProto.protoMergeImpl(plus: pbandk.Message?): CreditNoteTransitionProto.RefundsExecutionSucceededProto = plus?.let {
	(plus as? CreditNoteTransitionProto.RefundsExecutionSucceededProto)?.let {
		it.copy(
            eventTime = this.eventTime?.plus(it.eventTime) ?: it.eventTime,
            unknownFields = this.unknownFields + it.unknownFields
        )
	} ?: this
} ?: this

/**
 * A canceled transition merges only its timestamp and its unknown fields.
 */
internal fun CreditNoteTransitionProto.CreditNoteCanceledProto.protoMergeImpl(plus: pbandk.Message?): CreditNoteTransitionProto.CreditNoteCanceledProto = plus?.let {
	(plus as? CreditNoteTransitionProto.CreditNoteCanceledProto)?.let {
		it.copy(
            eventTime = this.eventTime?.plus(it.eventTime) ?: it.eventTime,
            unknownFields = this.unknownFields + it.unknownFields
        )
	} ?: this
} ?: this

/**
 * A skipped transition uses the same merge as the other timestamp-only sub-messages.
 */
internal fun CreditNoteTransitionProto.CreditNoteSkippedProto.protoMergeImpl(plus: pbandk.Message?): CreditNoteTransitionProto.CreditNoteSkippedProto = plus?.let {
	(plus as? CreditNoteTransitionProto.CreditNoteSkippedProto)?.let {
		it.copy(
            eventTime = this.eventTime?.plus(it.eventTime) ?: it.eventTime,
            unknownFields = this.unknownFields + it.unknownFields
        )
	} ?: this
} ?: this
