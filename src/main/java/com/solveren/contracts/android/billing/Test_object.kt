/*
 * Provides null-to-default accessors, merge functions and wire decoders for the test transition
 * and test state messages, built on pbandk. Each decoder collects fields by number inside
 * MessageDecoder.readMessage into locals, then builds the message from them together with the
 * unknown fields that readMessage returns. Each merge function returns the receiver unchanged
 * unless plus has the same type; otherwise it starts from a copy of plus. In that copy, scalar
 * fields take the value from plus when it is non-null, lists and unknown fields are concatenated,
 * and matching oneof cases are combined with +.
 */
package com.solveren.contracts.android.billing

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp


/**
 * Each orDefault returns the type's defaultInstance for a null receiver, so fields of an absent
 * message read as defaults.
 */
@Export
@JsName("orDefaultTestTransitionProto")
public fun TestTransitionProto?.orDefault(): TestTransitionProto =
    this ?: TestTransitionProto.defaultInstance

/**
 * When both sides hold the same oneof case, the two payloads are combined with +. Otherwise the
 * transition from plus wins if it is non-null. For example, this holding TransitionX and plus
 * holding TransitionY gives plus's TransitionY, and plus with no transition keeps this one.
 */
internal fun TestTransitionProto.protoMergeImpl(
    plus: Message?
): TestTransitionProto = (plus as? TestTransitionProto)?.let {
    it.copy(
        transition = when {
            transition is TestTransitionProto.Transition.TransitionX && it.transition is TestTransitionProto.Transition.TransitionX ->
                TestTransitionProto.Transition.TransitionX(
                    (transition as TestTransitionProto.Transition.TransitionX).value +
                        (it.transition as TestTransitionProto.Transition.TransitionX).value
                )
            transition is TestTransitionProto.Transition.TransitionY && it.transition is TestTransitionProto.Transition.TransitionY ->
                TestTransitionProto.Transition.TransitionY(
                    (transition as TestTransitionProto.Transition.TransitionY).value +
                        (it.transition as TestTransitionProto.Transition.TransitionY).value
                )
            else -> it.transition ?: transition
        },
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultTransitionXProto")
public fun TestTransitionProto.TransitionXProto?.orDefault(): TestTransitionProto.TransitionXProto =
    this ?: TestTransitionProto.TransitionXProto.defaultInstance

@Export
@JsName("orDefaultTransitionYProto")
public fun TestTransitionProto.TransitionYProto?.orDefault(): TestTransitionProto.TransitionYProto =
    this ?: TestTransitionProto.TransitionYProto.defaultInstance

@Export
@JsName("orDefaultTestStateProto")
public fun TestStateProto?.orDefault(): TestStateProto =
    this ?: TestStateProto.defaultInstance

@Export
@JsName("orDefaultStateAProto")
public fun TestStateProto.StateAProto?.orDefault(): TestStateProto.StateAProto =
    this ?: TestStateProto.StateAProto.defaultInstance

@Export
@JsName("orDefaultStateBProto")
public fun TestStateProto.StateBProto?.orDefault(): TestStateProto.StateBProto =
    this ?: TestStateProto.StateBProto.defaultInstance

@Export
@JsName("orDefaultStateCProto")
public fun TestStateProto.StateCProto?.orDefault(): TestStateProto.StateCProto =
    this ?: TestStateProto.StateCProto.defaultInstance


internal fun TestTransitionProto.TransitionXProto.protoMergeImpl(
    plus: Message?
): TestTransitionProto.TransitionXProto = (plus as? TestTransitionProto.TransitionXProto)?.let {
    it.copy(
        eventTime = eventTime?.plus(it.eventTime) ?: it.eventTime,
        str = it.str ?: str,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this


internal fun TestTransitionProto.TransitionYProto.protoMergeImpl(
    plus: Message?
): TestTransitionProto.TransitionYProto = (plus as? TestTransitionProto.TransitionYProto)?.let {
    it.copy(
        eventTime = eventTime?.plus(it.eventTime) ?: it.eventTime,
        list = list + it.list,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun TestStateProto.Companion.decodeWithImpl(u: MessageDecoder): TestStateProto {
    // Starting from fromValue(0) means a message without field 1 decodes to the enum's zero value
    // rather than null.
    var status = TestStateProto.Status.fromValue(0)
    var state: TestStateProto.State<*>? = null

    val unknownFields = u.readMessage(TestStateProto) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> status = value as TestStateProto.Status
            // Fields 2, 3 and 4 share one state variable, so if several of them appear, the one
            // read last decides the oneof case.
            2 -> state = TestStateProto.State.StateA(
                value as TestStateProto.StateAProto
            )
            3 -> state = TestStateProto.State.StateB(
                value as TestStateProto.StateBProto
            )
            4 -> state = TestStateProto.State.StateC(
                value as TestStateProto.StateCProto
            )
        }
    }

    return TestStateProto(
        status,
        state,
        unknownFields
    )
}

/**
 * This follows the same oneof rule as the transition merge, across three cases: matching cases are
 * combined with +, and otherwise the non-null state from plus wins.
 */
internal fun TestStateProto.protoMergeImpl(plus: Message?): TestStateProto = (plus as? TestStateProto)?.let {
    it.copy(
        state = when {
            state is TestStateProto.State.StateA && it.state is TestStateProto.State.StateA ->
                TestStateProto.State.StateA(
                    (state as TestStateProto.State.StateA).value + (it.state as TestStateProto.State.StateA).value
                )
            state is TestStateProto.State.StateB && it.state is TestStateProto.State.StateB ->
                TestStateProto.State.StateB(
                    (state as TestStateProto.State.StateB).value + (it.state as TestStateProto.State.StateB).value
                )
            state is TestStateProto.State.StateC && it.state is TestStateProto.State.StateC ->
                TestStateProto.State.StateC(
                    (state as TestStateProto.State.StateC).value + (it.state as TestStateProto.State.StateC).value
                )
            else -> it.state ?: state
        },
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun TestStateProto.StateAProto.Companion.decodeWithImpl(u: MessageDecoder): TestStateProto.StateAProto {
    // num stays null when field 1 is absent, so a later merge keeps the other side's value instead
    // of overwriting it with zero.
    var num: Int? = null

    val unknownFields = u.readMessage(TestStateProto.StateAProto) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> num = value as Int?
        }
    }

    return TestStateProto.StateAProto(
        num,
        unknownFields
    )
}

/**
 * Given num 5, merging with plus.num null gives 5, while plus.num 0 gives 0.
 */
internal fun TestStateProto.StateAProto.protoMergeImpl(
    plus: Message?
): TestStateProto.StateAProto = (plus as? TestStateProto.StateAProto)?.let {
    it.copy(
        num = it.num ?: num,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun TestStateProto.StateBProto.Companion.decodeWithImpl(u: MessageDecoder): TestStateProto.StateBProto {
    // str stays null when field 1 is absent.
    var str: String? = null

    val unknownFields = u.readMessage(TestStateProto.StateBProto) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> str = value as String
        }
    }

    return TestStateProto.StateBProto(
        str,
        unknownFields
    )
}

internal fun TestStateProto.StateBProto.protoMergeImpl(
    plus: Message?
): TestStateProto.StateBProto = (plus as? TestStateProto.StateBProto)?.let {
    it.copy(
        str = it.str ?: str,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun TestStateProto.StateCProto.Companion.decodeWithImpl(u: MessageDecoder): TestStateProto.StateCProto {
    // The builder is created only when field 1 first appears. If the field never appears, null is
    // what gets passed to fixed.
    var classes: ListWithSize.Builder<String>? = null

    val unknownFields = u.readMessage(TestStateProto.StateCProto) { fieldNumber, value ->
        when (fieldNumber) {
            // Field 1 can arrive as several sequences, and each one is appended to the same
            // builder in read order.
            1 -> classes = (classes ?: ListWithSize.Builder()).apply { this += value as Sequence<String> }
        }
    }

    return TestStateProto.StateCProto(
        ListWithSize.Builder.fixed(classes),
        unknownFields
    )
}

internal fun TestStateProto.StateCProto.protoMergeImpl(
    plus: Message?
): TestStateProto.StateCProto = (plus as? TestStateProto.StateCProto)?.let {
    it.copy(
        list = list + it.list,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
