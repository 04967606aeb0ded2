/*
 * Defines a protobuf message for the pbandk library that holds a status enum and a single choice
 * among three nested payload messages, along with those payload messages and the enum itself. Each
 * message class pairs immutable fields with a companion object. The companion's descriptor lists
 * field names, numbers and types, and its decodeWith builds an instance from a MessageDecoder. The
 * oneof is kept as one nullable State value, and the stateA, stateB and stateC accessors unwrap it
 * so the descriptors can read each branch as an ordinary optional field.
 */
package com.solveren.contracts.android.billing

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * status and state are set independently: nothing here checks that, say, status STATE_A comes with
 * a StateA payload. Leaving state null means no branch of the oneof is set.
 */
@Export
data class TestStateProto(
        val status: TestStateProto.Status = TestStateProto.Status.fromValue(0),
        val state: TestStateProto.State<*>? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): TestStateProto = protoMergeImpl(other)
    /**
     * Computed at most once per instance by the lazy delegate, so it holds only while the fields,
     * including any list inside a payload, stay unchanged after construction.
     */
    override val protoSize by lazy { super<Message>.protoSize }
    /**
     * Compares status through Status.equals, which matches on numeric value only, so a status of
     * UNRECOGNIZED(1) equals STATE_A here.
     */
    override fun equals(other: Any?) = other is TestStateProto &&
            other.status == status &&
            other.state == state &&
            unknownFields == other.unknownFields
    /**
     * A null state contributes 0 through Kotlin's Any?.hashCode(). For the default instance,
     * UNKNOWN hashes to 0 and an empty map hashes to 0, so the result is 31 * (31 * 0 + 0) + 0 =
     * 0.
     */
    override fun hashCode() = 31 * (31 * status.hashCode() + state.hashCode()) + unknownFields.hashCode()
    override fun toString() = "TestStateProto(status=$status, state=$state, unknownFields=$unknownFields)"

    companion object : Message.Companion<TestStateProto> {
        /**
         * Built on first access and then shared; every field takes its default, so status is
         * UNKNOWN and state is null.
         */
        val defaultInstance: TestStateProto by lazy { TestStateProto() }
        override fun decodeWith(u: MessageDecoder): TestStateProto = decodeWithImpl(u)

        /**
         * Each FieldDescriptor points back through the property reference this::descriptor rather
         * than reading descriptor directly, because the property is still being initialized while
         * this list is built. The three payload fields read the stateA, stateB and stateC
         * accessors and are flagged as oneof members, so at most one of them is non-null for any
         * instance.
         */
        override val descriptor: MessageDescriptor<TestStateProto> = MessageDescriptor(
                fullName = "noom_contracts.billing.TestStateProto",
                messageClass = TestStateProto::class,
                messageCompanion = this,
                fields = listOf(
                        FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "status",
                                number = 1,
                                type = FieldDescriptor.Type.Enum(TestStateProto.Status.Companion),
                                jsonName = "status",
                                value = TestStateProto::status
                        ),
                        FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "state_a",
                                number = 2,
                                type = FieldDescriptor.Type.Message(TestStateProto.StateAProto.Companion),
                                jsonName = "stateA",
                                value = TestStateProto::stateA,
                                oneofMember = true
                        ),
                        FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "state_b",
                                number = 3,
                                type = FieldDescriptor.Type.Message(TestStateProto.StateBProto.Companion),
                                jsonName = "stateB",
                                value = TestStateProto::stateB,
                                oneofMember = true
                        ),
                        FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "state_c",
                                number = 4,
                                type = FieldDescriptor.Type.Message(TestStateProto.StateCProto.Companion),
                                jsonName = "stateC",
                                value = TestStateProto::stateC,
                                oneofMember = true
                        )
                )
        )
    }

    /**
     * Yields the payload only when state holds a StateA; any other branch, or a null state, gives
     * null, and the two accessors below follow the same rule.
     */
    val stateA: TestStateProto.StateAProto?
        get() = (state as? TestStateProto.State.StateA)?.value

    val stateB: TestStateProto.StateBProto?
        get() = (state as? TestStateProto.State.StateB)?.value

    val stateC: TestStateProto.StateCProto?
        get() = (state as? TestStateProto.State.StateC)?.value

    /**
     * num is nullable so that an absent value can be told apart from an explicit 0.
     */
    data class StateAProto(
            val num: Int? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): TestStateProto.StateAProto = protoMergeImpl(other)
        override val protoSize by lazy { super<Message>.protoSize }

        companion object : Message.Companion<TestStateProto.StateAProto> {
            val defaultInstance: TestStateProto.StateAProto by lazy { TestStateProto.StateAProto() }
            override fun decodeWith(u: MessageDecoder): TestStateProto.StateAProto = decodeWithImpl(u)

            override val descriptor: MessageDescriptor<TestStateProto.StateAProto> = MessageDescriptor(
                    fullName = "noom_contracts.billing.TestStateProto.StateAProto",
                    messageClass = TestStateProto.StateAProto::class,
                    messageCompanion = this,
                    fields = listOf(
                            FieldDescriptor(
                                    messageDescriptor = this::descriptor,
                                    name = "num",
                                    number = 1,
                                    type = FieldDescriptor.Type.Primitive.Int32(true),
                                    jsonName = "num",
                                    value = TestStateProto.StateAProto::num
                            )
                    )
            )
        }
    }

    /**
     * str follows the same rule as num: null, not some default text, marks the value as absent.
     */
    data class StateBProto(
            val str: String? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): TestStateProto.StateBProto = protoMergeImpl(other)
        override val protoSize by lazy { super<Message>.protoSize }

        companion object : Message.Companion<TestStateProto.StateBProto> {
            val defaultInstance: TestStateProto.StateBProto by lazy { TestStateProto.StateBProto() }
            override fun decodeWith(u: MessageDecoder): TestStateProto.StateBProto = decodeWithImpl(u)

            override val descriptor: MessageDescriptor<TestStateProto.StateBProto> = MessageDescriptor(
                    fullName = "noom_contracts.billing.TestStateProto.StateBProto",
                    messageClass = TestStateProto.StateBProto::class,
                    messageCompanion = this,
                    fields = listOf(
                            FieldDescriptor(
                                    messageDescriptor = this::descriptor,
                                    name = "str",
                                    number = 1,
                                    type = FieldDescriptor.Type.Primitive.String(true),
                                    jsonName = "str",
                                    value = TestStateProto.StateBProto::str
                            )
                    )
            )
        }
    }

    /**
     * list is a repeated field whose default is an empty list rather than null, so having no
     * entries and being unset are the same state.
     */
    data class StateCProto(
            val list: List<String> = emptyList(),
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): TestStateProto.StateCProto = protoMergeImpl(other)
        override val protoSize by lazy { super<Message>.protoSize }

        companion object : Message.Companion<TestStateProto.StateCProto> {
            val defaultInstance: TestStateProto.StateCProto by lazy { TestStateProto.StateCProto() }
            override fun decodeWith(u: MessageDecoder): TestStateProto.StateCProto = decodeWithImpl(u)

            override val descriptor: MessageDescriptor<TestStateProto.StateCProto> = MessageDescriptor(
                    fullName = "noom_contracts.billing.TestStateProto.StateCProto",
                    messageClass = TestStateProto.StateCProto::class,
                    messageCompanion = this,
                    fields = listOf(
                            FieldDescriptor(
                                    messageDescriptor = this::descriptor,
                                    name = "list",
                                    number = 1,
                                    type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Primitive.String()),
                                    jsonName = "list",
                                    value = TestStateProto.StateCProto::list
                            )
                    )
            )
        }
    }

    /**
     * Each subclass wraps exactly one payload message, so holding a single State value makes the
     * three branches mutually exclusive; the accessors above pick the branch with an as? cast.
     */
    sealed class State<V>(value: V) : Message.OneOf<V>(value) {
        class StateA(stateA: TestStateProto.StateAProto) : TestStateProto.State<TestStateProto.StateAProto>(stateA)

        class StateB(stateB: TestStateProto.StateBProto) : TestStateProto.State<TestStateProto.StateBProto>(stateB)

        class StateC(stateC: TestStateProto.StateCProto) : TestStateProto.State<TestStateProto.StateCProto>(stateC)
    }

    /**
     * Known values are singleton objects that carry a name; any other number becomes an
     * UNRECOGNIZED instance whose name is null.
     */
    sealed class Status(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality and hashing use only value, so a directly constructed UNRECOGNIZED(2) equals
         * STATE_B and has the same hash.
         */
        override fun equals(other: Any?) = other is TestStateProto.Status && other.value == value
        override fun hashCode() = value.hashCode()
        /**
         * When name is null the text falls back, so UNRECOGNIZED(7) prints as
         * TestStateProto.Status.UNRECOGNIZED(value=7).
         */
        override fun toString() = "TestStateProto.Status.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : TestStateProto.Status(0, "UNKNOWN")

        object STATE_A : TestStateProto.Status(1, "STATE_A")

        object STATE_B : TestStateProto.Status(2, "STATE_B")

        object STATE_C : TestStateProto.Status(3, "STATE_C")

        /**
         * Not a singleton: each miss in fromValue builds a new instance, which still compares
         * equal to any other Status with the same value.
         */
        class UNRECOGNIZED(value: Int) : TestStateProto.Status(value)

        companion object : Message.Enum.Companion<TestStateProto.Status> {
            /**
             * Holds the four named constants in numeric order and leaves out UNRECOGNIZED, so both
             * lookups below search only known values.
             */
            val values: List<TestStateProto.Status> by lazy {
                listOf(
                        TestStateProto.Status.UNKNOWN,
                        TestStateProto.Status.STATE_A,
                        TestStateProto.Status.STATE_B,
                        TestStateProto.Status.STATE_C
                )
            }

            /**
             * Searches the list by number, so 2 returns STATE_B and 9 returns a new
             * UNRECOGNIZED(9). It never throws, and this is how the default status built from 0
             * resolves to UNKNOWN.
             */
            override fun fromValue(value: Int) = TestStateProto.Status.values.firstOrNull { it.value == value }
                    ?: TestStateProto.Status.UNRECOGNIZED(value)

            /**
             * Matches the exact, case-sensitive name: STATE_C returns STATE_C, while state_c or
             * UNRECOGNIZED throws IllegalArgumentException, since values holds no UNRECOGNIZED
             * instance.
             */
            override fun fromName(name: String) = TestStateProto.Status.values.firstOrNull { it.name == name }
                    ?: throw IllegalArgumentException("No Status with name: $name")
        }
    }
}
