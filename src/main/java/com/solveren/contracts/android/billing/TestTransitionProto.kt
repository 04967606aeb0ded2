/*
 * Defines a pbandk protobuf message that holds a type enum and at most one of two nested
 * transition messages, together with the decoders for all three messages. Each message class has a
 * companion whose MessageDescriptor lists every field's number, wire type, JSON name and getter.
 * Decoding goes from the companion's decodeWith to a decodeWithImpl extension at the bottom of the
 * file. That extension passes the descriptor to MessageDecoder.readMessage and gathers the field
 * values in local variables before it builds the immutable instance. Merging is delegated to
 * protoMergeImpl, and encoded size is cached per instance.
 */
package com.solveren.contracts.android.billing

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * The type and the transition are independent fields, and nothing in this class checks that type
 * matches the case held in transition. With the defaults, type is UNKNOWN (value 0) and transition
 * is null, which means neither case is set.
 */
@Export
data class TestTransitionProto(
    val type: Type = Type.fromValue(0),
    val transition: Transition<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Yields the X payload only while the oneof holds TransitionX. Otherwise it is null. The
     * descriptor uses it as the getter for field 2, so field 2 is encoded only when X is the
     * active case.
     */
    val transitionX: TransitionXProto?
        get() = (transition as? Transition.TransitionX)?.value

    /**
     * The Y counterpart of transitionX. It is the getter for field 3 and is null unless
     * TransitionY is held.
     */
    val transitionY: TransitionYProto?
        get() = (transition as? Transition.TransitionY)?.value

    /**
     * Because the class is sealed, a message holds exactly one of these cases or a null
     * transition, never both.
     */
    sealed class Transition<V>(value: V) : Message.OneOf<V>(value) {
        class TransitionX(transitionX: TransitionXProto) : Transition<TransitionXProto>(transitionX)

        class TransitionY(transitionY: TransitionYProto) : Transition<TransitionYProto>(transitionY)
    }

    /**
     * Because str is declared with hasPresence = true, null means the field was not set. That is
     * kept distinct from any string that was actually set.
     */
    data class TransitionXProto(
        val eventTime: Timestamp? = null,
        val str: kotlin.String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        companion object : Message.Companion<TransitionXProto> {
            val defaultInstance: TransitionXProto by lazy { TransitionXProto() }

            /**
             * Passing this::descriptor as a reference lets each field point back at a descriptor
             * that is still being built. Field numbers 1 and 2 must stay in step with the branches
             * in decodeWithImpl.
             */
            override val descriptor: MessageDescriptor<TransitionXProto> =
                    MessageDescriptor(
                            fullName = "noom_contracts.billing.TestTransitionProto.TransitionXProto",
                            messageClass = TransitionXProto::class,
                            messageCompanion = this,
                            fields = listOf(
                                    FieldDescriptor(
                                            messageDescriptor = this::descriptor,
                                            name = "event_time",
                                            number = 1,
                                            type = FieldDescriptor.Type.Message(
                                                    messageCompanion = pbandk.wkt.Timestamp
                                            ),
                                            value = TransitionXProto::eventTime,
                                            jsonName = "eventTime"
                                    ),
                                    FieldDescriptor(
                                            messageDescriptor = this::descriptor,
                                            name = "str",
                                            number = 2,
                                            type = FieldDescriptor.Type.Primitive.String(
                                                    hasPresence = true
                                            ),
                                            value = TransitionXProto::str,
                                            jsonName = "str")))

            /**
             * Delegates to the extension decodeWithImpl defined below.
             */
            override fun decodeWith(u: MessageDecoder): TransitionXProto = decodeWithImpl(u)
        }

        /**
         * Every instance shares the single descriptor that belongs to the companion.
         */
        override val descriptor: MessageDescriptor<TransitionXProto>
            get() = Companion.descriptor

        /**
         * Computed on first access and then cached. This is valid because every field is a val.
         */
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Returns a new instance that combines other into this one. The receiver is left
         * unchanged.
         */
        override operator fun plus(other: Message?): TransitionXProto = protoMergeImpl(other)
    }

    /**
     * The list field is repeated and defaults to an empty list, so it is never null.
     */
    data class TransitionYProto(
        val eventTime: Timestamp? = null,
        val list: List<kotlin.String> = emptyList(),
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        companion object : Message.Companion<TransitionYProto> {
            val defaultInstance: TransitionYProto by lazy { TransitionYProto() }

            /**
             * Field 2 is declared as a repeated string. Its decoder therefore receives batches of
             * values instead of single strings.
             */
            override val descriptor: MessageDescriptor<TransitionYProto> =
                    MessageDescriptor(
                            fullName = "noom_contracts.billing.TestTransitionProto.TransitionYProto",
                            messageClass = TransitionYProto::class,
                            messageCompanion = this,
                            fields = listOf(
                                    FieldDescriptor(
                                            messageDescriptor = this::descriptor,
                                            name = "event_time",
                                            number = 1,
                                            type = FieldDescriptor.Type.Message(
                                                    messageCompanion = pbandk.wkt.Timestamp
                                            ),
                                            value = TransitionYProto::eventTime,
                                            jsonName = "eventTime"
                                    ),
                                    FieldDescriptor(
                                            messageDescriptor = this::descriptor,
                                            name = "list",
                                            number = 2,
                                            type = FieldDescriptor.Type.Repeated(
                                                    valueType = FieldDescriptor.Type.Primitive.String()
                                            ),
                                            value = TransitionYProto::list,
                                            jsonName = "list")))

            override fun decodeWith(u: MessageDecoder): TransitionYProto = decodeWithImpl(u)
        }

        override val descriptor: MessageDescriptor<TransitionYProto>
            get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        override operator fun plus(other: Message?): TransitionYProto = protoMergeImpl(other)
    }

    /**
     * Equality and hashing use only the numeric value. So UNRECOGNIZED(1) equals TRANSITION_X even
     * though its name is null.
     */
    sealed class Type(override val value: Int, override val name: String? = null) :
            Message.Enum {
        override fun equals(other: Any?): Boolean = other is Type && other.value == value

        override fun hashCode(): Int = value.hashCode()

        /**
         * For example, UNRECOGNIZED(7) prints "TestTransitionProto.Type.UNRECOGNIZED(value=7)",
         * because its name is null.
         */
        override fun toString(): String = "TestTransitionProto.Type.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Type(0, "UNKNOWN")

        object TRANSITION_X : Type(1, "TRANSITION_X")

        object TRANSITION_Y : Type(2, "TRANSITION_Y")

        /**
         * This type carries any number outside 0 to 2, so values it does not know about survive a
         * decode and re-encode round trip.
         */
        class UNRECOGNIZED(value: Int) : Type(value)

        companion object : Message.Enum.Companion<Type> {
            /**
             * Lists only the three named constants, and both lookups below search this list.
             */
            val values: List<Type> by lazy { listOf(UNKNOWN, TRANSITION_X, TRANSITION_Y) }

            /**
             * A known number returns the shared object, for example 2 gives TRANSITION_Y. An
             * unknown number such as 5 yields UNRECOGNIZED(5) instead of throwing.
             */
            override fun fromValue(value: Int): Type = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * Throws for any name that is not listed, including "UNRECOGNIZED", because that class
             * is not in values.
             */
            override fun fromName(name: String): Type = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Type with name: $name")
        }
    }

    companion object : Message.Companion<TestTransitionProto> {
        val defaultInstance: TestTransitionProto by lazy { TestTransitionProto() }

        /**
         * Fields 2 and 3 are marked oneofMember and read through the transitionX and transitionY
         * getters. When the oneof holds the other case, the getter returns null and that field is
         * skipped.
         */
        override val descriptor: MessageDescriptor<TestTransitionProto> =
                MessageDescriptor(
                        fullName = "noom_contracts.billing.TestTransitionProto",
                        messageClass = TestTransitionProto::class,
                        messageCompanion = this,
                        fields = listOf(
                                FieldDescriptor(
                                        messageDescriptor = this::descriptor,
                                        name = "type",
                                        number = 1,
                                        type = FieldDescriptor.Type.Enum(
                                                enumCompanion = Type
                                        ),
                                        value = TestTransitionProto::type,
                                        jsonName = "type"
                                ),
                                FieldDescriptor(
                                        messageDescriptor = this::descriptor,
                                        name = "transition_x",
                                        number = 2,
                                        type = FieldDescriptor.Type.Message(
                                                messageCompanion = TransitionXProto
                                        ),
                                        value = TestTransitionProto::transitionX,
                                        oneofMember = true,
                                        jsonName = "transitionX"
                                ),
                                FieldDescriptor(
                                        messageDescriptor = this::descriptor,
                                        name = "transition_y",
                                        number = 3,
                                        type = FieldDescriptor.Type.Message(
                                                messageCompanion = TransitionYProto
                                        ),
                                        value = TestTransitionProto::transitionY,
                                        oneofMember = true,
                                        jsonName = "transitionY"
                                )))

        /**
         * Delegates to the decodeWithImpl extension below.
         */
        override fun decodeWith(u: MessageDecoder): TestTransitionProto = decodeWithImpl(u)
    }

    override val descriptor: MessageDescriptor<TestTransitionProto>
        get() = Companion.descriptor

    /**
     * Cached on first use, which is valid because the message is immutable.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Returns a new merged message. The receiver is left unchanged.
     */
    override operator fun plus(other: Message?): TestTransitionProto = protoMergeImpl(other)
}

// Field values arrive already decoded according to the descriptor; unknown fields are returned by readMessage.
internal fun TestTransitionProto.Companion.decodeWithImpl(u: MessageDecoder): TestTransitionProto {
    // Starts at value 0, so a message without field 1 decodes with type UNKNOWN.
    var type: TestTransitionProto.Type = TestTransitionProto.Type.fromValue(0)
    // Stays null unless field 2 or 3 is read, which gives a message with no transition.
    var oneofTransition: TestTransitionProto.Transition<*>? = null

    // readMessage calls the lambda once for each known field it reads and returns the fields it
    // did not recognise.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // The cast holds because the descriptor declares field 1 as an enum of Type.
            1 -> type = fieldValue as TestTransitionProto.Type
            // Each occurrence replaces the held case rather than merging into it. If field 2 and
            // then field 3 are read, the result holds TransitionY.
            2 -> oneofTransition = TestTransitionProto.Transition.TransitionX(fieldValue as TestTransitionProto.TransitionXProto)
            // If field 3 is followed by a later field 2, the result reverts to TransitionX. The
            // last field read wins.
            3 -> oneofTransition = TestTransitionProto.Transition.TransitionY(fieldValue as TestTransitionProto.TransitionYProto)
        }
    }

    // Type and transition are stored exactly as decoded, with no check that they agree.
    return TestTransitionProto(type = type, transition = oneofTransition, unknownFields = unknownFields)
}

/**
 * Fields that are absent stay null, so str remains unset when field 2 never arrives.
 */
internal fun TestTransitionProto.TransitionXProto.Companion.decodeWithImpl(u: MessageDecoder): TestTransitionProto.TransitionXProto {
    var eventTime: Timestamp? = null
    var str: kotlin.String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> eventTime = fieldValue as Timestamp
            // A repeated field 2 simply overwrites the value, so the last string read is kept.
            2 -> str = fieldValue as kotlin.String
        }
    }

    return TestTransitionProto.TransitionXProto(eventTime = eventTime, str = str,
            unknownFields = unknownFields)
}

/**
 * The suppression covers the cast to Sequence<String>, which cannot be checked at runtime because
 * of type erasure.
 */
@Suppress("UNCHECKED_CAST")
internal fun TestTransitionProto.TransitionYProto.Companion.decodeWithImpl(u: MessageDecoder): TestTransitionProto.TransitionYProto {
    var eventTime: Timestamp? = null
    // Stays null until the first batch arrives, which avoids allocating a list for messages
    // without field 2.
    var list: MutableList<kotlin.String>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> eventTime = fieldValue as Timestamp
            // A repeated field can arrive in several batches, and each one is appended. Batches
            // ["a"] and then ["b","c"] give ["a","b","c"].
            2 -> list = (list ?: mutableListOf()).apply { addAll(fieldValue as Sequence<kotlin.String>) }
        }
    }

    // orEmpty turns a field that never arrived into an empty list, matching the constructor
    // default.
    return TestTransitionProto.TransitionYProto(eventTime = eventTime, list = list.orEmpty(), unknownFields = unknownFields)
}
