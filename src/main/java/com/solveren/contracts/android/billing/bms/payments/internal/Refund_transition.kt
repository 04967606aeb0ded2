/*
 * Decodes, null-defaults and merges a refund transition message and its five oneof payload
 * messages, using pbandk. Each decodeWithImpl fills local variables from
 * MessageDecoder.readMessage, starting from default values. It then builds an immutable instance
 * that also holds the unknown fields the reader returns. Each protoMergeImpl combines the receiver
 * with a message of the same type and returns the receiver unchanged when plus is null or of
 * another type. The outer merge combines the payloads with + only when both sides hold the same
 * oneof case.
 */
package com.solveren.contracts.android.billing.bms.payments.internal

import com.solveren.contracts.android.billing.bms.payments.RefundTypeEnumProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

/**
 * Decodes a transition: field 1 is the type enum, and fields 2 to 6 each select one case of the
 * transition oneof, wrapping the payload message in the matching Transition subclass.
 */
internal fun RefundTransitionProto.Companion.decodeWithImpl(u: MessageDecoder): RefundTransitionProto {
    // Enum value 0 is kept when field 1 is absent from the input.
    var type: RefundTransitionProto.Type = RefundTransitionProto.Type.fromValue(0)
    // Stays null when none of fields 2 to 6 appear, which yields a message with no transition set.
    var transition: RefundTransitionProto.Transition<*>? = null
    // Field numbers not matched below fall through the when and are not assigned; the map that
    // readMessage returns carries the unknown fields kept on the result.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> type = _fieldValue as RefundTransitionProto.Type
            
            // Each oneof field overwrites transition, so an input holding field 3 and then field 5
            // decodes to RefundCanceled from field 5 only.
            2 -> transition = RefundTransitionProto.Transition.RefundAttemptSucceeded(_fieldValue as RefundTransitionProto.RefundAttemptSucceededProto)
            3 -> transition = RefundTransitionProto.Transition.RefundAttemptFailed(_fieldValue as RefundTransitionProto.RefundAttemptFailedProto)
            4 -> transition = RefundTransitionProto.Transition.RefundAttempted(_fieldValue as RefundTransitionProto.RefundAttemptedProto)
            5 -> transition = RefundTransitionProto.Transition.RefundCanceled(_fieldValue as RefundTransitionProto.RefundCanceledProto)
            6 -> transition = RefundTransitionProto.Transition.RefundSkipped(_fieldValue as RefundTransitionProto.RefundSkippedProto)
        }
    }
    return RefundTransitionProto(type = type, transition = transition, unknownFields = unknownFields)
}

/**
 * Returns the shared default instance for a null receiver; the JsName gives each orDefault
 * overload in this file its own exported JavaScript name, since JavaScript has no overloading.
 */
@Export
@JsName("orDefaultRefundTransitionProto")
public fun RefundTransitionProto?.orDefault(): RefundTransitionProto = this ?: RefundTransitionProto.defaultInstance

// Values from plus win; a oneof set to the same case on both sides is merged field by field.
internal fun RefundTransitionProto.protoMergeImpl(plus: Message?): RefundTransitionProto = (plus as? RefundTransitionProto)?.let {
    // Example: if this holds RefundCanceled(a) and other holds RefundSkipped(b), the else branch
    // yields RefundSkipped(b); if other has no transition, this side's is kept. The type always
    // comes from other through other.copy. Unknown fields use Kotlin's Map plus, so for a field
    // number present on both sides, other's entry replaces this one's.
    val other = it
    other.copy(
        transition = when {
            transition is RefundTransitionProto.Transition.RefundAttemptSucceeded && other.transition is RefundTransitionProto.Transition.RefundAttemptSucceeded -> RefundTransitionProto.Transition.RefundAttemptSucceeded(transition.value + other.transition.value)
            transition is RefundTransitionProto.Transition.RefundAttemptFailed && other.transition is RefundTransitionProto.Transition.RefundAttemptFailed -> RefundTransitionProto.Transition.RefundAttemptFailed(transition.value + other.transition.value)
            transition is RefundTransitionProto.Transition.RefundAttempted && other.transition is RefundTransitionProto.Transition.RefundAttempted -> RefundTransitionProto.Transition.RefundAttempted(transition.value + other.transition.value)
            transition is RefundTransitionProto.Transition.RefundCanceled && other.transition is RefundTransitionProto.Transition.RefundCanceled -> RefundTransitionProto.Transition.RefundCanceled(transition.value + other.transition.value)
            transition is RefundTransitionProto.Transition.RefundSkipped && other.transition is RefundTransitionProto.Transition.RefundSkipped -> RefundTransitionProto.Transition.RefundSkipped(transition.value + other.transition.value)
            else -> other.transition ?: transition
        },
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultRefundAttemptSucceededProto")
public fun RefundTransitionProto.RefundAttemptSucceededProto?.orDefault(): RefundTransitionProto.RefundAttemptSucceededProto = this ?: RefundTransitionProto.RefundAttemptSucceededProto.defaultInstance

@Export
@JsName("orDefaultRefundAttemptFailedProto")
public fun RefundTransitionProto.RefundAttemptFailedProto?.orDefault(): RefundTransitionProto.RefundAttemptFailedProto = this ?: RefundTransitionProto.RefundAttemptFailedProto.defaultInstance

@Export
@JsName("orDefaultRefundAttemptedProto")
public fun RefundTransitionProto.RefundAttemptedProto?.orDefault(): RefundTransitionProto.RefundAttemptedProto = this ?: RefundTransitionProto.RefundAttemptedProto.defaultInstance

@Export
@JsName("orDefaultRefundCanceledProto")
public fun RefundTransitionProto.RefundCanceledProto?.orDefault(): RefundTransitionProto.RefundCanceledProto = this ?: RefundTransitionProto.RefundCanceledProto.defaultInstance

@Export
@JsName("orDefaultRefundSkippedProto")
public fun RefundTransitionProto.RefundSkippedProto?.orDefault(): RefundTransitionProto.RefundSkippedProto = this ?: RefundTransitionProto.RefundSkippedProto.defaultInstance

/**
 * Decodes the succeeded payload: field 1 is the event time, field 2 the psp refund id and field 3
 * the refund type. Absent message and string fields stay null, and the refund type falls back to
 * enum value 0. A field number that repeats keeps its last value.
 */
internal fun RefundTransitionProto.RefundAttemptSucceededProto.Companion.decodeWithImpl(u: MessageDecoder): RefundTransitionProto.RefundAttemptSucceededProto {
    var eventTime: Timestamp? = null
    var pspRefundId: String? = null
    var refundType: RefundTypeEnumProto.Value = RefundTypeEnumProto.Value.fromValue(0)
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> eventTime = _fieldValue as Timestamp
            
            2 -> pspRefundId = _fieldValue as String
            3 -> refundType = _fieldValue as RefundTypeEnumProto.Value
        }
    }
    return RefundTransitionProto.RefundAttemptSucceededProto(eventTime = eventTime, pspRefundId = pspRefundId, refundType = refundType, unknownFields = unknownFields)
}

/**
 * Decodes the failed payload, which has the same fields 1 and 2 as the succeeded payload but no
 * refund type.
 */
internal fun RefundTransitionProto.RefundAttemptFailedProto.Companion.decodeWithImpl(u: MessageDecoder): RefundTransitionProto.RefundAttemptFailedProto {
    var eventTime: Timestamp? = null
    var pspRefundId: String? = null
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> eventTime = _fieldValue as Timestamp
            
            2 -> pspRefundId = _fieldValue as String
        }
    }
    return RefundTransitionProto.RefundAttemptFailedProto(eventTime = eventTime, pspRefundId = pspRefundId, unknownFields = unknownFields)
}

/**
 * Field 2 is read into a local named pspRefundId but stored as refundAttemptId. Unlike the other
 * payloads, this string is non-nullable, so when field 2 is absent it keeps its initial value
 * rather than null.
 */
internal fun RefundTransitionProto.RefundAttemptedProto.Companion.decodeWithImpl(u: MessageDecoder): RefundTransitionProto.RefundAttemptedProto {
    var eventTime: Timestamp? = null
    var pspRefundId: String = ""
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> eventTime = _fieldValue as Timestamp
            
            2 -> pspRefundId = _fieldValue as String
        }
    }
    return RefundTransitionProto.RefundAttemptedProto(eventTime = eventTime, refundAttemptId = pspRefundId, unknownFields = unknownFields)
}

/**
 * The canceled and skipped payloads carry only the event time in field 1; any other field number
 * ends up only in the unknown fields.
 */
internal fun RefundTransitionProto.RefundCanceledProto.Companion.decodeWithImpl(u: MessageDecoder): RefundTransitionProto.RefundCanceledProto {
    var eventTime: Timestamp? = null
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> eventTime = _fieldValue as Timestamp
            
        }
    }
    return RefundTransitionProto.RefundCanceledProto(eventTime = eventTime, unknownFields = unknownFields)
}

internal fun RefundTransitionProto.RefundSkippedProto.Companion.decodeWithImpl(u: MessageDecoder): RefundTransitionProto.RefundSkippedProto {
    var eventTime: Timestamp? = null
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> eventTime = _fieldValue as Timestamp
            
        }
    }
    return RefundTransitionProto.RefundSkippedProto(eventTime = eventTime, unknownFields = unknownFields)
}

/**
 * Merges two succeeded payloads. The event time is combined with + when this side has one;
 * otherwise other's is taken. A non-null psp refund id from other wins over this one. The refund
 * type always comes from other, even when other holds the enum default.
 */
internal fun RefundTransitionProto.RefundAttemptSucceededProto.protoMergeImpl(plus: Message?): RefundTransitionProto.RefundAttemptSucceededProto = (plus as? RefundTransitionProto.RefundAttemptSucceededProto)?.let {
    val other = it
    copy(
        eventTime = eventTime?.plus(other.eventTime) ?: other.eventTime,
        pspRefundId = other.pspRefundId ?: pspRefundId,
        refundType = other.refundType,
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * Follows the same rules as the succeeded merge, without the refund type.
 */
internal fun RefundTransitionProto.RefundAttemptFailedProto.protoMergeImpl(plus: Message?): RefundTransitionProto.RefundAttemptFailedProto = (plus as? RefundTransitionProto.RefundAttemptFailedProto)?.let {
    val other = it
    copy(
        eventTime = eventTime?.plus(other.eventTime) ?: other.eventTime,
        pspRefundId = other.pspRefundId ?: pspRefundId,
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

internal fun RefundTransitionProto.RefundAttemptedProto.protoMergeImpl(plus: Message?): RefundTransitionProto.RefundAttemptedProto = (plus as? RefundTransitionProto.RefundAttemptedProto)?.let {
    val other = it
    // Starts from other.copy, so refundAttemptId always comes from other; only the event time and
    // the unknown fields are combined with this side.
    other.copy(
        eventTime = eventTime?.plus(other.eventTime) ?: other.eventTime,
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * The event time and unknown fields merge as in the other payload merges; when neither side has an
 * event time, the result has none.
 */
internal fun RefundTransitionProto.RefundCanceledProto.protoMergeImpl(plus: Message?): RefundTransitionProto.RefundCanceledProto = (plus as? RefundTransitionProto.RefundCanceledProto)?.let {
    val other = it
    copy(
        eventTime = eventTime?.plus(other.eventTime) ?: other.eventTime,
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * Works the same way as the canceled merge, for the skipped payload.
 */
internal fun RefundTransitionProto.RefundSkippedProto.protoMergeImpl(plus: Message?): RefundTransitionProto.RefundSkippedProto = (plus as? RefundTransitionProto.RefundSkippedProto)?.let {
    val other = it
    copy(
        eventTime = eventTime?.plus(other.eventTime) ?: other.eventTime,
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this
