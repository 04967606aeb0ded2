/*
 * Null-to-default accessors, protobuf merge and decode routines for the streak state messages,
 * built on pbandk. Decoding is nested: the top-level message reads field 1 as the daily freezable
 * state, and that message reads a date, a final streak value and one of three state cases (fields
 * 3 to 5). Merging returns a copy of the incoming message, so its plain fields override, while
 * matching oneof cases are merged recursively and unknown fields from both sides are concatenated.
 */
package com.solveren.contracts.android.streaks.state_machine

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Each orDefault below returns the shared default instance when the receiver is null, so callers
 * can read fields without null checks.
 */
@JsName("orStreakStateDefault")
@Export
fun StreakStateProto?.orDefault(): StreakStateProto = this ?: StreakStateProto.defaultInstance

@JsName("orDailyFreezableStreakStateDefault")
@Export
fun StreakStateProto.DailyFreezableStreakState?.orDefault(): StreakStateProto.DailyFreezableStreakState =
    this ?: StreakStateProto.DailyFreezableStreakState.defaultInstance

@JsName("orStreakActiveStateDefault")
@Export
fun StreakStateProto.DailyFreezableStreakState.StreakActiveState?.orDefault():
    StreakStateProto.DailyFreezableStreakState.StreakActiveState =
    this ?: StreakStateProto.DailyFreezableStreakState.StreakActiveState.defaultInstance

@JsName("orStreakBrokenStateDefault")
@Export
fun StreakStateProto.DailyFreezableStreakState.StreakBrokenState?.orDefault():
    StreakStateProto.DailyFreezableStreakState.StreakBrokenState =
    this ?: StreakStateProto.DailyFreezableStreakState.StreakBrokenState.defaultInstance

@JsName("orStreakEndedStateDefault")
@Export
fun StreakStateProto.DailyFreezableStreakState.StreakEndedState?.orDefault():
    StreakStateProto.DailyFreezableStreakState.StreakEndedState =
    this ?: StreakStateProto.DailyFreezableStreakState.StreakEndedState.defaultInstance

/**
 * A plus that is null or of another message type leaves this unchanged. Otherwise the result
 * starts from plus, so plus's set fields win.
 */
internal fun StreakStateProto.protoMergeImpl(plus: Message?): StreakStateProto = (plus as? StreakStateProto)?.let {
    it.copy(stateMachine = when {
            stateMachine is StreakStateProto.StateMachine.DailyFreezableState && it.stateMachine is
                StreakStateProto.StateMachine.DailyFreezableState -> {
                // Both sides hold the same oneof case, so the two nested messages are combined
                // with this one on the left, rather than plus's simply replacing it.
                StreakStateProto.StateMachine.DailyFreezableState(stateMachine.value +
                    it.stateMachine.value)
            }
            else -> it.stateMachine ?: stateMachine
        }, unknownFields = unknownFields + it.unknownFields)
} ?: this

/**
 * The incoming finalStreakValue always replaces this one via copy, even when it is 0. For example,
 * merging a value of 7 with a plus whose value is 0 yields 0.
 */
internal fun StreakStateProto.DailyFreezableStreakState.protoMergeImpl(plus: Message?):
    StreakStateProto.DailyFreezableStreakState = (plus as? StreakStateProto.DailyFreezableStreakState)?.let {
    // With no date here, plus's date is taken as is; when this has one, it is combined with plus's
    // date, and plus's date is the fallback if that yields null.
    it.copy(date = date?.plus(it.date) ?: it.date, state = when {
            // Each of the three state cases is merged only when both sides hold the same case.
            // Otherwise plus's state wins if set, else this one's is kept; for example, Active
            // merged with Ended yields Ended.
            state is StreakStateProto.DailyFreezableStreakState.State.Active &&
                it.state is StreakStateProto.DailyFreezableStreakState.State.Active -> {
                StreakStateProto.DailyFreezableStreakState.State.Active(state.value +
                    it.state.value)
            }
            state is StreakStateProto.DailyFreezableStreakState.State.Broken &&
                it.state is StreakStateProto.DailyFreezableStreakState.State.Broken -> {
                StreakStateProto.DailyFreezableStreakState.State.Broken(state.value +
                    it.state.value)
            }
            state is StreakStateProto.DailyFreezableStreakState.State.Ended &&
                it.state is StreakStateProto.DailyFreezableStreakState.State.Ended -> {
                StreakStateProto.DailyFreezableStreakState.State.Ended(state.value +
                    it.state.value)
            }
            else -> it.state ?: state
        }, unknownFields = unknownFields + it.unknownFields)
} ?: this

internal fun StreakStateProto.DailyFreezableStreakState.StreakActiveState.protoMergeImpl(plus: Message?):
    StreakStateProto.DailyFreezableStreakState.StreakActiveState =
    (plus as? StreakStateProto.DailyFreezableStreakState.StreakActiveState)?.let {
        // canBeFrozen comes from plus, since copy only replaces the unknown fields.
        it.copy(unknownFields = unknownFields + it.unknownFields)
    } ?: this

internal fun StreakStateProto.DailyFreezableStreakState.StreakBrokenState.protoMergeImpl(plus: Message?):
    StreakStateProto.DailyFreezableStreakState.StreakBrokenState =
    (plus as? StreakStateProto.DailyFreezableStreakState.StreakBrokenState)?.let {
        it.copy(unknownFields = unknownFields + it.unknownFields)
    } ?: this

internal fun StreakStateProto.DailyFreezableStreakState.StreakEndedState.protoMergeImpl(plus: Message?):
    StreakStateProto.DailyFreezableStreakState.StreakEndedState =
    (plus as? StreakStateProto.DailyFreezableStreakState.StreakEndedState)?.let {
        it.copy(unknownFields = unknownFields + it.unknownFields)
    } ?: this

/**
 * canBeFrozen stays false when field 1 is absent. The map returned by readMessage is stored as the
 * message's unknown fields.
 */
internal fun StreakStateProto.DailyFreezableStreakState.StreakActiveState.Companion.decodeWithImpl(u: MessageDecoder):
    StreakStateProto.DailyFreezableStreakState.StreakActiveState {
    var canBeFrozen = false
    val unknownFields = u.readMessage(this) { fieldNum, fieldValue ->
        when (fieldNum) {
            // If field 1 appears more than once, the last value read overwrites earlier ones.
            1 -> canBeFrozen = fieldValue as Boolean
            // Ignore unknown fields
        }
    }
    return StreakStateProto.DailyFreezableStreakState.StreakActiveState(canBeFrozen,
        unknownFields)
}

internal fun StreakStateProto.DailyFreezableStreakState.StreakBrokenState.Companion.decodeWithImpl(u: MessageDecoder):
    StreakStateProto.DailyFreezableStreakState.StreakBrokenState {
    // The callback ignores every field; whatever readMessage returns as unknown is kept on the
    // message.
    val unknownFields = u.readMessage(this) { _, _ -> }
    return StreakStateProto.DailyFreezableStreakState.StreakBrokenState(unknownFields)
}

internal fun StreakStateProto.DailyFreezableStreakState.StreakEndedState.Companion.decodeWithImpl(u: MessageDecoder):
    StreakStateProto.DailyFreezableStreakState.StreakEndedState {
    val unknownFields = u.readMessage(this) { _, _ -> }
    return StreakStateProto.DailyFreezableStreakState.StreakEndedState(unknownFields)
}

internal fun StreakStateProto.DailyFreezableStreakState.Companion.decodeWithImpl(u: MessageDecoder):
    StreakStateProto.DailyFreezableStreakState {
    // These defaults, a null date, a value of 0 and no state, remain when the matching fields are
    // missing from the input.
    var date: CivilDateProto? = null
    var finalStreakValue = 0
    var currentState: StreakStateProto.DailyFreezableStreakState.State<*>? = null
    // Fields 3, 4 and 5 all assign currentState, so only the last one read survives. A stream with
    // field 3 followed by field 5 decodes as Ended.
    val unknownFields = u.readMessage(this) { fieldNum, fieldValue ->
        when (fieldNum) {
            1 -> date = fieldValue as CivilDateProto
            2 -> finalStreakValue = fieldValue as Int
            3 -> currentState = StreakStateProto.DailyFreezableStreakState.State.Active(fieldValue as
                StreakStateProto.DailyFreezableStreakState.StreakActiveState)
            4 -> currentState = StreakStateProto.DailyFreezableStreakState.State.Broken(fieldValue as
                StreakStateProto.DailyFreezableStreakState.StreakBrokenState)
            5 -> currentState = StreakStateProto.DailyFreezableStreakState.State.Ended(fieldValue as
                StreakStateProto.DailyFreezableStreakState.StreakEndedState)
            // Ignore unknown fields
        }
    }
    return StreakStateProto.DailyFreezableStreakState(date, finalStreakValue, currentState,
        unknownFields)
}

/**
 * With no field 1 in the input, stateMachine stays null and the decoded message carries only
 * unknown fields.
 */
internal fun StreakStateProto.Companion.decodeWithImpl(u: MessageDecoder): StreakStateProto {
    var stateMachine: StreakStateProto.StateMachine<*>? = null
    val unknownFields = u.readMessage(this) { fieldNum, fieldValue ->
        when (fieldNum) {
            1 -> stateMachine = StreakStateProto.StateMachine.DailyFreezableState(fieldValue as
                StreakStateProto.DailyFreezableStreakState)
            // Ignore unknown fields
        }
    }
    return StreakStateProto(stateMachine, unknownFields)
}
