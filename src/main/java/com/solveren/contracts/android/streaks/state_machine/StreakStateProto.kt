/*
 * Defines the protobuf message types that hold a streak's state, read and written through the
 * pbandk library. The outer message holds a oneof whose only case wraps a daily freezable streak
 * state. That state carries a date, a length, and a nested oneof that picks exactly one of the
 * active, broken or ended submessages. Each type's companion builds a MessageDescriptor that maps
 * field numbers and JSON names to property getters, and the library uses these descriptors both to
 * encode and to decode. Typed getters unwrap each oneof case by a safe cast, so a getter returns
 * null whenever a different case is set.
 */
package com.solveren.contracts.android.streaks.state_machine

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * A null stateMachine means no case of the oneof is set. unknownFields keeps field numbers that
 * the descriptor does not list, so they are not lost when the message is read and written again.
 */
@Export
data class StreakStateProto(
    val stateMachine: StateMachine<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    /**
     * @property streakLength the streak's current length
     */
    data class DailyFreezableStreakState(
        val date: CivilDateProto? = null,
        val streakLength: Int = 0,
        val state: State<*>? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {

        /**
         * This oneof is set to at most one case, and a null state means none is set. Its three
         * cases match descriptor fields 3, 4 and 5, which are marked oneofMember.
         */
        sealed class State<T>(value: T) : Message.OneOf<T>(value) {
            /**
             * Each case wraps its submessage, and the accessors below read that submessage back
             * through Message.OneOf.value.
             */
            class Active(active: StreakActiveState) : State<StreakActiveState>(active)
            class Broken(broken: StreakBrokenState) : State<StreakBrokenState>(broken)
            class Ended(ended: StreakEndedState) : State<StreakEndedState>(ended)
        }

        /**
         * This message has no fields of its own, so only its presence as the chosen oneof case
         * carries meaning. Its descriptor therefore lists an empty field list.
         */
        data class StreakBrokenState(
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {

            /**
             * The size is computed on first access and then cached. Every property is a val, so
             * the cached value cannot go stale for this instance.
             */
            override val protoSize: Int by lazy { super.protoSize }

            /**
             * Delegates the merge to protoMergeImpl and narrows the result to this type, so
             * callers can write a + b without casting.
             */
            override operator fun plus(other: Message?): StreakBrokenState =
                protoMergeImpl(other)

            /**
             * Every instance returns the same descriptor held by the companion.
             */
            override val descriptor: MessageDescriptor<StreakBrokenState>
                get() = Companion.descriptor

            companion object : Message.Companion<StreakBrokenState> {
                /**
                 * An all-default instance that is built only on first use.
                 */
                val defaultInstance: StreakBrokenState by lazy { StreakBrokenState() }
                /**
                 * Reads fields from the decoder according to the companion's descriptor.
                 */
                override fun decodeWith(u: MessageDecoder): StreakBrokenState =
                    decodeWithImpl(u)
                override val descriptor: MessageDescriptor<StreakBrokenState> =
                    MessageDescriptor(
                        fullName = "noom_contracts.streaks.state_machine.StreakStateProto.DailyFreezableStreakState.StreakBrokenState",
                        messageClass = StreakBrokenState::class,
                        messageCompanion = this,
                        fields = buildList(0) { }
                    )
            }
        }

        /**
         * Also has no fields. It is a separate type from StreakBrokenState only so that the oneof
         * case can tell the two states apart.
         */
        data class StreakEndedState(
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {

            override val protoSize: Int by lazy { super.protoSize }

            override operator fun plus(other: Message?): StreakEndedState =
                protoMergeImpl(other)

            override val descriptor: MessageDescriptor<StreakEndedState>
                get() = Companion.descriptor

            companion object : Message.Companion<StreakEndedState> {
                val defaultInstance: StreakEndedState by lazy { StreakEndedState() }
                override fun decodeWith(u: MessageDecoder): StreakEndedState =
                    decodeWithImpl(u)
                override val descriptor: MessageDescriptor<StreakEndedState> =
                    MessageDescriptor(
                        fullName = "noom_contracts.streaks.state_machine.StreakStateProto.DailyFreezableStreakState.StreakEndedState",
                        messageClass = StreakEndedState::class,
                        messageCompanion = this,
                        fields = buildList(0) { }
                    )
            }
        }

        /**
         * maintainedByFreeze is false unless set. It is the only state of the three that carries
         * any data.
         */
        data class StreakActiveState(
            val maintainedByFreeze: Boolean = false,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {

            override val protoSize: Int by lazy { super.protoSize }

            override operator fun plus(other: Message?): StreakActiveState =
                protoMergeImpl(other)

            override val descriptor: MessageDescriptor<StreakActiveState>
                get() = Companion.descriptor

            companion object : Message.Companion<StreakActiveState> {
                val defaultInstance: StreakActiveState by lazy { StreakActiveState() }
                override fun decodeWith(u: MessageDecoder): StreakActiveState =
                    decodeWithImpl(u)
                override val descriptor: MessageDescriptor<StreakActiveState> =
                    MessageDescriptor(
                        fullName = "noom_contracts.streaks.state_machine.StreakStateProto.DailyFreezableStreakState.StreakActiveState",
                        messageClass = StreakActiveState::class,
                        messageCompanion = this,
                        fields = buildList(1) {
                            // Field 1 is encoded as a bool. The value reference is the getter the
                            // library calls to read the property while encoding.
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "maintained_by_freeze",
                                    number = 1,
                                    type = FieldDescriptor.Type.Primitive.Bool(),
                                    jsonName = "maintainedByFreeze",
                                    value = StreakActiveState::maintainedByFreeze
                                )
                            )
                        }
                    )
            }
        }

        /**
         * Returns the submessage only when state is State.Active. For example, if state is
         * State.Broken(x), active is null and broken returns x. A null state makes all three
         * accessors return null.
         */
        val active: StreakActiveState?
            get() = (state as? State.Active)?.value

        val broken: StreakBrokenState?
            get() = (state as? State.Broken)?.value

        val ended: StreakEndedState?
            get() = (state as? State.Ended)?.value

        /**
         * Cached in the same way as in the nested messages. The size covers the date, the length
         * and whichever state case is set.
         */
        override val protoSize: Int by lazy { super.protoSize }

        override operator fun plus(other: Message?): DailyFreezableStreakState =
            protoMergeImpl(other)

        override val descriptor: MessageDescriptor<DailyFreezableStreakState>
            get() = Companion.descriptor

        companion object : Message.Companion<DailyFreezableStreakState> {
            /**
             * Built with a null date, a streakLength of 0 and no state case.
             */
            val defaultInstance: DailyFreezableStreakState by lazy { DailyFreezableStreakState() }
            override fun decodeWith(u: MessageDecoder): DailyFreezableStreakState =
                decodeWithImpl(u)

            /**
             * Lists five fields. Fields 3 to 5 all belong to the single State property, and the
             * encoder reaches them through the unwrapping accessors, so only the set case has a
             * non-null value.
             */
            override val descriptor: MessageDescriptor<DailyFreezableStreakState> =
                MessageDescriptor(
                    fullName = "noom_contracts.streaks.state_machine.StreakStateProto.DailyFreezableStreakState",
                    messageClass = DailyFreezableStreakState::class,
                    messageCompanion = this,
                    fields = buildList(5) {
                        // Field 1 uses the CivilDateProto companion, so the nested date is decoded
                        // as its own message.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "date",
                                number = 1,
                                type = FieldDescriptor.Type.Message(messageCompanion = CivilDateProto),
                                jsonName = "date",
                                value = DailyFreezableStreakState::date
                            )
                        )
                        // Field 2 is a signed 32-bit integer, which matches the range of Kotlin
                        // Int.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "streak_length",
                                number = 2,
                                type = FieldDescriptor.Type.Primitive.Int32(),
                                jsonName = "streakLength",
                                value = DailyFreezableStreakState::streakLength
                            )
                        )
                        // The three oneof entries differ only in name, number and companion, and
                        // each one reads through its own case accessor.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "active",
                                number = 3,
                                type = FieldDescriptor.Type.Message(messageCompanion = StreakActiveState),
                                oneofMember = true,
                                jsonName = "active",
                                value = DailyFreezableStreakState::active
                            )
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "broken",
                                number = 4,
                                type = FieldDescriptor.Type.Message(messageCompanion = StreakBrokenState),
                                oneofMember = true,
                                jsonName = "broken",
                                value = DailyFreezableStreakState::broken
                            )
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "ended",
                                number = 5,
                                type = FieldDescriptor.Type.Message(messageCompanion = StreakEndedState),
                                oneofMember = true,
                                jsonName = "ended",
                                value = DailyFreezableStreakState::ended
                            )
                        )
                    }
                )
        }
    }

    /**
     * This oneof currently has a single case, so a set stateMachine is always a
     * DailyFreezableState.
     */
    sealed class StateMachine<T>(value: T) : Message.OneOf<T>(value) {
        class DailyFreezableState(
            dailyFreezableState: DailyFreezableStreakState
        ) : StateMachine<DailyFreezableStreakState>(dailyFreezableState)
    }

    /**
     * Returns the wrapped daily state only when that case is set, and null otherwise.
     */
    val dailyFreezableState: DailyFreezableStreakState?
        get() = (stateMachine as? StateMachine.DailyFreezableState)?.value

    /**
     * Covers the nested daily state only when the oneof case is set.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override operator fun plus(other: Message?): StreakStateProto =
        protoMergeImpl(other)

    override val descriptor: MessageDescriptor<StreakStateProto>
        get() = Companion.descriptor

    companion object : Message.Companion<StreakStateProto> {
        /**
         * An empty message with no case of stateMachine set.
         */
        val defaultInstance: StreakStateProto by lazy { StreakStateProto() }
        override fun decodeWith(u: MessageDecoder): StreakStateProto =
            decodeWithImpl(u)

        /**
         * The single field, number 1, is a oneof member whose value reaches the nested message
         * through dailyFreezableState.
         */
        override val descriptor: MessageDescriptor<StreakStateProto> =
            MessageDescriptor(
                fullName = "noom_contracts.streaks.state_machine.StreakStateProto",
                messageClass = StreakStateProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "daily_freezable_state",
                            number = 1,
                            type = FieldDescriptor.Type.Message(messageCompanion = DailyFreezableStreakState),
                            oneofMember = true,
                            jsonName = "dailyFreezableState",
                            value = StreakStateProto::dailyFreezableState
                        )
                    )
                }
            )
    }
}
