/*
 * Defines one event message made of ten PinnedState enum fields, plus the pbandk plumbing to
 * encode, decode and merge it. The companion's descriptor maps each Kotlin property to a protobuf
 * field number and JSON name, and the pbandk helpers walk that list to serialize. PinnedState
 * turns wire integers into enum objects through fromValue. Every property is a val, so the lazy
 * size and the default instance are each computed at most once and then reused.
 */
package com.solveren.contracts.android.events.app.nx1

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Five states are non-nullable and default to fromValue(0), which resolves to UNKNOWN. The other
 * five are nullable and marked hasPresence in the descriptor, so null means the field was never
 * set rather than value 0. Constructor order is not field-number order: dailyStepsState is field 1
 * yet sixth here, so pass arguments by name. unknownFields holds wire fields the descriptor does
 * not list.
 */
@Export
public data class ToolsListSaveTappedProto(
    public val lessonsState: com.solveren.contracts.android.events.app.nx1.ToolsListSaveTappedProto.PinnedState = PinnedState.fromValue(0),
    public val mealsState: com.solveren.contracts.android.events.app.nx1.ToolsListSaveTappedProto.PinnedState = PinnedState.fromValue(0),
    public val moodState: com.solveren.contracts.android.events.app.nx1.ToolsListSaveTappedProto.PinnedState = PinnedState.fromValue(0),
    public val waterState: com.solveren.contracts.android.events.app.nx1.ToolsListSaveTappedProto.PinnedState = PinnedState.fromValue(0),
    public val weightState: com.solveren.contracts.android.events.app.nx1.ToolsListSaveTappedProto.PinnedState = PinnedState.fromValue(0),
    public val dailyStepsState: com.solveren.contracts.android.events.app.nx1.ToolsListSaveTappedProto.PinnedState? = null,
    public val exerciseState: com.solveren.contracts.android.events.app.nx1.ToolsListSaveTappedProto.PinnedState? = null,
    public val moveState: com.solveren.contracts.android.events.app.nx1.ToolsListSaveTappedProto.PinnedState? = null,
    public val sleepState: com.solveren.contracts.android.events.app.nx1.ToolsListSaveTappedProto.PinnedState? = null,
    public val bloodGlucoseState: com.solveren.contracts.android.events.app.nx1.ToolsListSaveTappedProto.PinnedState? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl; this instance itself cannot change, since every
     * property is a val.
     */
    override operator fun plus(other: Message?): ToolsListSaveTappedProto = protoMergeImpl(other)

    /**
     * The size is cached on first read, which is sound only because the message is immutable; each
     * copy() gets its own cache.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Known wire values map to singleton objects, and any other integer becomes an UNRECOGNIZED
     * instance, so decoding keeps the number instead of failing.
     */
    public sealed class PinnedState(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality looks only at value, so UNRECOGNIZED(2) equals PINNED even though an "is
         * PINNED" check on it is false; compare states with ==.
         */
        override fun equals(other: kotlin.Any?): kotlin.Boolean = other is PinnedState && other.value == value
        /**
         * The hash follows value so that it stays consistent with equals.
         */
        override fun hashCode(): kotlin.Int = value.hashCode()
        /**
         * UNRECOGNIZED carries no name, so UNRECOGNIZED(7) prints as
         * ToolsListSaveTappedProto.PinnedState.UNRECOGNIZED(value=7).
         */
        override fun toString(): String = "ToolsListSaveTappedProto.PinnedState.${name ?: "UNRECOGNIZED"}(value=$value)"

        /**
         * Value 0 is the default for the five non-nullable fields; its protobuf name differs from
         * the object name.
         */
        public object UNKNOWN : PinnedState(0, "PINNED_STATE_UNKNOWN")

        public object UNPINNED : PinnedState(1, "UNPINNED")

        public object PINNED : PinnedState(2, "PINNED")

        public object NOOMCOIN_PINNED : PinnedState(3, "NOOMCOIN_PINNED")

        public object NONE : PinnedState(4, "NONE")

        /**
         * fromValue builds this for any value outside 0..4; it is not part of values.
         */
        public class UNRECOGNIZED(value: Int) : PinnedState(value)

        public companion object : Message.Enum.Companion<PinnedState> {
            /**
             * Lists only the five named states, in value order; lazy defers touching the nested
             * objects until the first lookup.
             */
            public val values: List<PinnedState> by lazy { listOf(UNKNOWN, UNPINNED, PINNED, NOOMCOIN_PINNED, NONE) }

            /**
             * A linear scan that never throws: fromValue(3) returns the value-3 object, and
             * fromValue(9) returns UNRECOGNIZED(9).
             */
            public override fun fromValue(value: Int): PinnedState = values.firstOrNull { it.value == value } ?:
                UNRECOGNIZED(value)

            /**
             * Matches the protobuf name, not the Kotlin object name:
             * fromName("PINNED_STATE_UNKNOWN") returns UNKNOWN, while fromName("UNKNOWN") throws
             * IllegalArgumentException.
             */
            public override fun fromName(name: String): PinnedState = values.firstOrNull { it.name == name } ?:
                throw IllegalArgumentException("No PinnedState with name: $name")
        }
    }

    public companion object : Message.Companion<ToolsListSaveTappedProto> {
        /**
         * One shared all-default instance: five UNKNOWN states, five nulls, no unknown fields.
         */
        public val defaultInstance: ToolsListSaveTappedProto by lazy { ToolsListSaveTappedProto() }

        /**
         * Decoding is delegated to decodeWithImpl, which receives the decoder.
         */
        public override fun decodeWith(u: MessageDecoder): ToolsListSaveTappedProto = decodeWithImpl(u)

        /**
         * fullName is the protobuf type name and does not follow the Kotlin package. Fields appear
         * in number order 1 to 10, and each value reference is how serialization reads the
         * property. Pointing at this::descriptor rather than at the value lets each field refer
         * back to a descriptor that is still being built. hasPresence on fields 1, 2, 8, 9 and 10
         * matches the nullable properties. A new field needs both a property and an entry here
         * with an unused number.
         */
        public override val descriptor: MessageDescriptor<ToolsListSaveTappedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.nx1.ToolsListSaveTappedProto",
                messageClass = ToolsListSaveTappedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "daily_steps_state",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(enumCompanion = PinnedState, hasPresence = true),
                        jsonName = "dailyStepsState",
                        value = ToolsListSaveTappedProto::dailyStepsState
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "exercise_state",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(enumCompanion = PinnedState, hasPresence = true),
                        jsonName = "exerciseState",
                        value = ToolsListSaveTappedProto::exerciseState
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "lessons_state",
                        number = 3,
                        type = FieldDescriptor.Type.Enum(enumCompanion = PinnedState),
                        jsonName = "lessonsState",
                        value = ToolsListSaveTappedProto::lessonsState
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "meals_state",
                        number = 4,
                        type = FieldDescriptor.Type.Enum(enumCompanion = PinnedState),
                        jsonName = "mealsState",
                        value = ToolsListSaveTappedProto::mealsState
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "mood_state",
                        number = 5,
                        type = FieldDescriptor.Type.Enum(enumCompanion = PinnedState),
                        jsonName = "moodState",
                        value = ToolsListSaveTappedProto::moodState
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "water_state",
                        number = 6,
                        type = FieldDescriptor.Type.Enum(enumCompanion = PinnedState),
                        jsonName = "waterState",
                        value = ToolsListSaveTappedProto::waterState
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "weight_state",
                        number = 7,
                        type = FieldDescriptor.Type.Enum(enumCompanion = PinnedState),
                        jsonName = "weightState",
                        value = ToolsListSaveTappedProto::weightState
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "move_state",
                        number = 8,
                        type = FieldDescriptor.Type.Enum(enumCompanion = PinnedState, hasPresence = true),
                        jsonName = "moveState",
                        value = ToolsListSaveTappedProto::moveState
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "sleep_state",
                        number = 9,
                        type = FieldDescriptor.Type.Enum(enumCompanion = PinnedState, hasPresence = true),
                        jsonName = "sleepState",
                        value = ToolsListSaveTappedProto::sleepState
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "blood_glucose_state",
                        number = 10,
                        type = FieldDescriptor.Type.Enum(enumCompanion = PinnedState, hasPresence = true),
                        jsonName = "bloodGlucoseState",
                        value = ToolsListSaveTappedProto::bloodGlucoseState
                    )
                )
            )
    }
}
