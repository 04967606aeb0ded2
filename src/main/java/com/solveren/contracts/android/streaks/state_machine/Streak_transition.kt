/*
 * Decodes and merges the streak-transition protobuf messages for the pbandk runtime, and gives
 * each message type a null-to-default helper. Each decodeWithImpl passes a per-field callback to
 * MessageDecoder.readMessage and collects known fields into local variables. It then builds the
 * immutable message from those locals and the unknown-field map that readMessage returns. Each
 * protoMergeImpl ignores an argument of another type and otherwise returns a copy combining both
 * sides, merging nested values through their + operator. The outer message wraps a single-case
 * oneof holding DailyFreezableStreakTransition, which holds a four-case oneof of field-less marker
 * messages.
 */
package com.solveren.contracts.android.streaks.state_machine

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.JsName
import pbandk.MessageDecoder

/**
 * Field 1 is read into streakId and passed on as accessCode, and field 2 is wrapped as the
 * DailyFreezableStreakTransition oneof case. If a field number repeats in the stream, its last
 * value wins, because each callback call just reassigns the local.
 */
internal fun StreakTransitionProto.Companion.decodeWithImpl(u: MessageDecoder): StreakTransitionProto {

    var streakId: String = ""

    // Stays null when field 2 never appears, leaving the oneof unset in the result.
    var transition: StreakTransitionProto.Transition<*>? = null

    // readMessage calls the lambda once per recognised field in stream order and returns whatever
    // it could not match as the unknown-field map.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> streakId = fieldValue as String
            2 -> transition = StreakTransitionProto.Transition.DailyFreezableStreakTransition(fieldValue as StreakTransitionProto.DailyFreezableStreakTransition)
            
        }
    }

    return StreakTransitionProto(
        accessCode = streakId,
        transition = transition,
        unknownFields = unknownFields
    )
}

/**
 * Returns the receiver when it is not null and the shared defaultInstance otherwise, so callers
 * can read fields of an absent message without null checks. Every helper here has the Kotlin name
 * orDefault, so each JsName gives its overload a separate exported JavaScript name.
 */
@Suppress("UNCHECKED_CAST")
@Export
@JsName("orDefaultForStreakTransitionProto")
fun StreakTransitionProto?.orDefault(): StreakTransitionProto = this ?: StreakTransitionProto.defaultInstance

/**
 * Returns this unchanged when plus is null or another message type. Otherwise the result starts as
 * a copy of plus, so accessCode always comes from plus.
 */
@Suppress("UNCHECKED_CAST")
internal fun StreakTransitionProto.protoMergeImpl(plus: pbandk.Message?): StreakTransitionProto = (plus as? StreakTransitionProto)?.let {
    // unknownFields are added as maps, so when both sides share a field number, the entry from
    // plus replaces the one from this.
    it.copy(
        transition = when {
            // When both sides hold the DailyFreezableStreakTransition case, their values are
            // merged with + instead of replaced, so nested fields set only on this are not lost.
            transition is StreakTransitionProto.Transition.DailyFreezableStreakTransition && it.transition is StreakTransitionProto.Transition.DailyFreezableStreakTransition -> StreakTransitionProto.Transition.DailyFreezableStreakTransition((transition as StreakTransitionProto.Transition.DailyFreezableStreakTransition).value + (it.transition as StreakTransitionProto.Transition.DailyFreezableStreakTransition).value)
            // For any other combination, the oneof from plus wins whenever it is set, and the
            // value from this is kept only when plus has none.
            it.transition != null -> it.transition
            else -> transition
        },
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Same null-to-default rule for the nested message, so chained field reads such as a transition's
 * targetDate can start from a possibly absent value.
 */
@Suppress("UNCHECKED_CAST")
@Export
@JsName("orDefaultForDailyFreezableStreakTransition")
fun StreakTransitionProto.DailyFreezableStreakTransition?.orDefault(): StreakTransitionProto.DailyFreezableStreakTransition = this ?: StreakTransitionProto.DailyFreezableStreakTransition.defaultInstance

/**
 * The four marker types decode no known fields, so a default differs from a decoded instance only
 * by its unknown fields.
 */
@Suppress("UNCHECKED_CAST")
@Export
@JsName("orDefaultForDailyFreezableStreakTransitionStreakIncreasedTransition")
fun StreakTransitionProto.DailyFreezableStreakTransition.StreakIncreasedTransition?.orDefault(): StreakTransitionProto.DailyFreezableStreakTransition.StreakIncreasedTransition = this ?: StreakTransitionProto.DailyFreezableStreakTransition.StreakIncreasedTransition.defaultInstance

@Suppress("UNCHECKED_CAST")
@Export
@JsName("orDefaultForDailyFreezableStreakTransitionStreakBrokenTransition")
fun StreakTransitionProto.DailyFreezableStreakTransition.StreakBrokenTransition?.orDefault(): StreakTransitionProto.DailyFreezableStreakTransition.StreakBrokenTransition = this ?: StreakTransitionProto.DailyFreezableStreakTransition.StreakBrokenTransition.defaultInstance

@Suppress("UNCHECKED_CAST")
@Export
@JsName("orDefaultForDailyFreezableStreakTransitionStreakFrozenTransition")
fun StreakTransitionProto.DailyFreezableStreakTransition.StreakFrozenTransition?.orDefault(): StreakTransitionProto.DailyFreezableStreakTransition.StreakFrozenTransition = this ?: StreakTransitionProto.DailyFreezableStreakTransition.StreakFrozenTransition.defaultInstance

@Suppress("UNCHECKED_CAST")
@Export
@JsName("orDefaultForDailyFreezableStreakTransitionStreakEndedTransition")
fun StreakTransitionProto.DailyFreezableStreakTransition.StreakEndedTransition?.orDefault(): StreakTransitionProto.DailyFreezableStreakTransition.StreakEndedTransition = this ?: StreakTransitionProto.DailyFreezableStreakTransition.StreakEndedTransition.defaultInstance

/**
 * Fields 1 and 2 fill eventTime and targetDate. Fields 3 to 6 all assign the same transition
 * local, each as a different case. If a stream carries field 3 and then field 5, the result is
 * Broken and the Increased value is dropped.
 */
internal fun StreakTransitionProto.DailyFreezableStreakTransition.Companion.decodeWithImpl(u: MessageDecoder): StreakTransitionProto.DailyFreezableStreakTransition {

    // An absent timestamp or date stays null, not a default instance, so merges and orDefault can
    // tell it apart.
    var eventTime: pbandk.wkt.Timestamp? = null

    var targetDate: CivilDateProto? = null

    var transition: StreakTransitionProto.DailyFreezableStreakTransition.Transition<*>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> eventTime = fieldValue as pbandk.wkt.Timestamp
            2 -> targetDate = fieldValue as CivilDateProto
            3 -> transition = StreakTransitionProto.DailyFreezableStreakTransition.Transition.Increased(fieldValue as StreakTransitionProto.DailyFreezableStreakTransition.StreakIncreasedTransition)
            4 -> transition = StreakTransitionProto.DailyFreezableStreakTransition.Transition.Frozen(fieldValue as StreakTransitionProto.DailyFreezableStreakTransition.StreakFrozenTransition)
            5 -> transition = StreakTransitionProto.DailyFreezableStreakTransition.Transition.Broken(fieldValue as StreakTransitionProto.DailyFreezableStreakTransition.StreakBrokenTransition)
            6 -> transition = StreakTransitionProto.DailyFreezableStreakTransition.Transition.Ended(fieldValue as StreakTransitionProto.DailyFreezableStreakTransition.StreakEndedTransition)
            
        }
    }

    return StreakTransitionProto.DailyFreezableStreakTransition(
        eventTime = eventTime,
        targetDate = targetDate,
        transition = transition,
        unknownFields = unknownFields
    )
}

/**
 * Starts from a copy of plus. When this has an eventTime, it is combined with the one from plus
 * through +. When it has none, the eventTime from plus is taken, which may be null. targetDate
 * follows the same rule, and a plus of another type returns this.
 */
@Suppress("UNCHECKED_CAST")
internal fun StreakTransitionProto.DailyFreezableStreakTransition.protoMergeImpl(plus: pbandk.Message?): StreakTransitionProto.DailyFreezableStreakTransition = (plus as? StreakTransitionProto.DailyFreezableStreakTransition)?.let {
    it.copy(
        eventTime = eventTime?.plus(it.eventTime) ?: it.eventTime,
        targetDate = targetDate?.plus(it.targetDate) ?: it.targetDate,
        transition = when {
            // When both sides hold the same case, the two wrapped values are merged with +. The
            // four lines differ only in which case they match.
            transition is StreakTransitionProto.DailyFreezableStreakTransition.Transition.Increased && it.transition is StreakTransitionProto.DailyFreezableStreakTransition.Transition.Increased -> StreakTransitionProto.DailyFreezableStreakTransition.Transition.Increased((transition as StreakTransitionProto.DailyFreezableStreakTransition.Transition.Increased).value + (it.transition as StreakTransitionProto.DailyFreezableStreakTransition.Transition.Increased).value)
            transition is StreakTransitionProto.DailyFreezableStreakTransition.Transition.Frozen && it.transition is StreakTransitionProto.DailyFreezableStreakTransition.Transition.Frozen -> StreakTransitionProto.DailyFreezableStreakTransition.Transition.Frozen((transition as StreakTransitionProto.DailyFreezableStreakTransition.Transition.Frozen).value + (it.transition as StreakTransitionProto.DailyFreezableStreakTransition.Transition.Frozen).value)
            transition is StreakTransitionProto.DailyFreezableStreakTransition.Transition.Broken && it.transition is StreakTransitionProto.DailyFreezableStreakTransition.Transition.Broken -> StreakTransitionProto.DailyFreezableStreakTransition.Transition.Broken((transition as StreakTransitionProto.DailyFreezableStreakTransition.Transition.Broken).value + (it.transition as StreakTransitionProto.DailyFreezableStreakTransition.Transition.Broken).value)
            transition is StreakTransitionProto.DailyFreezableStreakTransition.Transition.Ended && it.transition is StreakTransitionProto.DailyFreezableStreakTransition.Transition.Ended -> StreakTransitionProto.DailyFreezableStreakTransition.Transition.Ended((transition as StreakTransitionProto.DailyFreezableStreakTransition.Transition.Ended).value + (it.transition as StreakTransitionProto.DailyFreezableStreakTransition.Transition.Ended).value)
            // For different cases, or only one side set, the case from plus replaces the one from
            // this. For example, this Frozen and plus Ended gives Ended. The case on this is kept
            // only when plus has no case.
            it.transition != null -> it.transition
            else -> transition
        },
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * The lambda ignores every field, so everything in the stream lands in the unknown-field map. That
 * map is the only value this message holds.
 */
internal fun StreakTransitionProto.DailyFreezableStreakTransition.StreakIncreasedTransition.Companion.decodeWithImpl(u: MessageDecoder): StreakTransitionProto.DailyFreezableStreakTransition.StreakIncreasedTransition = StreakTransitionProto.DailyFreezableStreakTransition.StreakIncreasedTransition(u.readMessage(this) { _, _ -> })

/**
 * Decodes the same way as the Increased marker: every field read is kept only as an unknown field.
 */
@Suppress("UNCHECKED_CAST")
internal fun StreakTransitionProto.DailyFreezableStreakTransition.StreakBrokenTransition.Companion.decodeWithImpl(u: MessageDecoder): StreakTransitionProto.DailyFreezableStreakTransition.StreakBrokenTransition = StreakTransitionProto.DailyFreezableStreakTransition.StreakBrokenTransition(u.readMessage(this) { _, _ -> })

@Suppress("UNCHECKED_CAST")
internal fun StreakTransitionProto.DailyFreezableStreakTransition.StreakFrozenTransition.Companion.decodeWithImpl(u: MessageDecoder): StreakTransitionProto.DailyFreezableStreakTransition.StreakFrozenTransition = StreakTransitionProto.DailyFreezableStreakTransition.StreakFrozenTransition(u.readMessage(this) { _, _ -> })

@Suppress("UNCHECKED_CAST")
internal fun StreakTransitionProto.DailyFreezableStreakTransition.StreakEndedTransition.Companion.decodeWithImpl(u: MessageDecoder): StreakTransitionProto.DailyFreezableStreakTransition.StreakEndedTransition = StreakTransitionProto.DailyFreezableStreakTransition.StreakEndedTransition(u.readMessage(this) { _, _ -> })

/**
 * Merging a marker only adds the unknown-field maps, and plus wins on a shared field number. A
 * null or differently typed plus returns this unchanged.
 */
@Suppress("UNCHECKED_CAST")
internal fun StreakTransitionProto.DailyFreezableStreakTransition.StreakIncreasedTransition.protoMergeImpl(plus: pbandk.Message?): StreakTransitionProto.DailyFreezableStreakTransition.StreakIncreasedTransition = (plus as? StreakTransitionProto.DailyFreezableStreakTransition.StreakIncreasedTransition)?.let {
    this.copy(
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun StreakTransitionProto.DailyFreezableStreakTransition.StreakBrokenTransition.protoMergeImpl(plus: pbandk.Message?): StreakTransitionProto.DailyFreezableStreakTransition.StreakBrokenTransition = (plus as? StreakTransitionProto.DailyFreezableStreakTransition.StreakBrokenTransition)?.let {
    this.copy(
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun StreakTransitionProto.DailyFreezableStreakTransition.StreakFrozenTransition.protoMergeImpl(plus: pbandk.Message?): StreakTransitionProto.DailyFreezableStreakTransition.StreakFrozenTransition = (plus as? StreakTransitionProto.DailyFreezableStreakTransition.StreakFrozenTransition)?.let {
    this.copy(
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

/**
 * Same as the other marker merges. With no known fields, the unknown-field map is the only thing
 * combined.
 */
@Suppress("UNCHECKED_CAST")
internal fun StreakTransitionProto.DailyFreezableStreakTransition.StreakEndedTransition.protoMergeImpl(plus: pbandk.Message?): StreakTransitionProto.DailyFreezableStreakTransition.StreakEndedTransition = (plus as? StreakTransitionProto.DailyFreezableStreakTransition.StreakEndedTransition)?.let {
    this.copy(
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this
