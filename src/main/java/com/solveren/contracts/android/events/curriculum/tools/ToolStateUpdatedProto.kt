/*
 * Models an event that records a tool's updated state as a pbandk protobuf message: which tool it
 * is, whether it is locked, and an optional pin state. The pin state is a oneof, so one message
 * holds at most one of pinned or unpinned, and the pinned and unpinned getters read it back by its
 * case type. The companion's descriptor ties each field number to one of these properties, and
 * pbandk uses that mapping to encode, decode and render JSON. Tool numbers outside the known list
 * are kept as UNRECOGNIZED rather than rejected.
 */
package com.solveren.contracts.android.events.curriculum.tools

import com.solveren.contracts.android.usermodel.baselined.features.SingleToolStateProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Defaults equal the proto zero values: toolType is UNKNOWN because fromValue(0) returns it,
 * locked is false, and there is no pin state and no unknown field, keyed by field number.
 */
@Export
data class ToolStateUpdatedProto(
    val toolType: ToolType = ToolType.fromValue(0),
    val locked: Boolean = false,
    val pinState: PinState<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    override operator fun plus(other: Message?) = protoMergeImpl(other)

    /**
     * Returns the single companion descriptor, so every instance reports the same field layout.
     */
    override val descriptor: MessageDescriptor<ToolStateUpdatedProto>
        get() = ToolStateUpdatedProto.descriptor

    // Encoded size is computed once and cached
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Returns the wrapped message only when the oneof holds the Pinned case, and is null both when
     * no pin state is set and when Unpinned is set.
     */
    val pinned: SingleToolStateProto.Pinned?
        get() = (pinState as? PinState.Pinned)?.value

    /**
     * pinState holds a single case, so at most one of pinned and unpinned is non-null.
     */
    val unpinned: SingleToolStateProto.Unpinned?
        get() = (pinState as? PinState.Unpinned)?.value

    /**
     * Each subclass wraps one oneof member, so the subclass type selects the case and no separate
     * tag is kept.
     */
    sealed class PinState<V>(value: V) : Message.OneOf<V>(value) {
        class Pinned(pinned: SingleToolStateProto.Pinned) : PinState<SingleToolStateProto.Pinned>(pinned)
        class Unpinned(unpinned: SingleToolStateProto.Unpinned) : PinState<SingleToolStateProto.Unpinned>(unpinned)
    }

    sealed class ToolType(override val value: Int, override val name: String? = null) : Message.Enum {

        /**
         * Equality compares only the numeric value, so UNRECOGNIZED(3) equals MOOD and two
         * UNRECOGNIZED(12) instances are equal; hashCode matches, which keeps sets and map keys
         * consistent.
         */
        override fun equals(other: Any?): Boolean = other is ToolType && other.value == value

        override fun hashCode(): Int = value.hashCode()

        /**
         * Unnamed cases print as UNRECOGNIZED; for example, fromValue(12) prints as
         * ToolStateUpdatedProto.ToolType.UNRECOGNIZED(value=12).
         */
        override fun toString(): String = "ToolStateUpdatedProto.ToolType.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : ToolType(0, "UNKNOWN")

        object LESSONS : ToolType(1, "LESSONS")

        object MEAL_LOGGING : ToolType(2, "MEAL_LOGGING")

        object MOOD : ToolType(3, "MOOD")

        object MOVE : ToolType(4, "MOVE")

        object STRESS : ToolType(5, "STRESS")

        object WATER_LOGGING : ToolType(6, "WATER_LOGGING")

        object WEIGHT_LOGGING : ToolType(7, "WEIGHT_LOGGING")

        object SLEEP : ToolType(8, "SLEEP")

        object BODY_SCAN : ToolType(9, "BODY_SCAN")

        /**
         * Has no name and is not in values, so fromName can never return it.
         */
        class UNRECOGNIZED(value: Int) : ToolType(value)

        companion object : Message.Enum.Companion<ToolType> {
            /**
             * Scans values in order, and any number not listed, such as 12 or -1, yields a fresh
             * UNRECOGNIZED wrapper instead of failing, so unlisted numbers survive decoding.
             */
            override fun fromValue(value: Int): ToolType = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * Unlike fromValue, an unmatched name throws IllegalArgumentException, and this
             * includes the string UNRECOGNIZED.
             */
            override fun fromName(name: String): ToolType = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No ToolType with name: $name")

            /**
             * Built on first use and holds the ten named cases in value order 0 to 9.
             */
            val values: List<ToolType> by lazy {
                listOf(
                    UNKNOWN,
                    LESSONS,
                    MEAL_LOGGING,
                    MOOD,
                    MOVE,
                    STRESS,
                    WATER_LOGGING,
                    WEIGHT_LOGGING,
                    SLEEP,
                    BODY_SCAN
                )
            }
        }
    }

    companion object : Message.Companion<ToolStateUpdatedProto> {

        override fun decodeWith(u: MessageDecoder): ToolStateUpdatedProto = ToolStateUpdatedProto.decodeWithImpl(u)

        /**
         * messageDescriptor is passed as a property reference, not a value, because descriptor is
         * still being assigned while this list is built.
         */
        override val descriptor: MessageDescriptor<ToolStateUpdatedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.curriculum.tools.ToolStateUpdatedProto",
                messageClass = ToolStateUpdatedProto::class,
                messageCompanion = this,
                fields = buildList(4) {
                    // Fields are listed by number, not in constructor order, and each value getter
                    // is what the encoder reads.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "tool_type",
                            number = 1,
                            type = FieldDescriptor.Type.Enum(enumCompanion = ToolType),
                            jsonName = "toolType",
                            value = ToolStateUpdatedProto::toolType
                        )
                    )
                    // Both oneof members are read through the derived getters, so only the case
                    // that pinState holds yields a non-null value.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "unpinned",
                            number = 2,
                            type = FieldDescriptor.Type.Message(messageCompanion = SingleToolStateProto.Unpinned.Companion),
                            oneofMember = true,
                            jsonName = "unpinned",
                            value = ToolStateUpdatedProto::unpinned
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "pinned",
                            number = 3,
                            type = FieldDescriptor.Type.Message(messageCompanion = SingleToolStateProto.Pinned.Companion),
                            oneofMember = true,
                            jsonName = "pinned",
                            value = ToolStateUpdatedProto::pinned
                        )
                    )
                    // locked is a plain bool, so a false value cannot be told apart from an unset
                    // one.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "locked",
                            number = 4,
                            type = FieldDescriptor.Type.Primitive.Bool(),
                            jsonName = "locked",
                            value = ToolStateUpdatedProto::locked
                        )
                    )
                }
            )

        /**
         * Created on first request with every default: UNKNOWN tool, unlocked and no pin state.
         */
        val defaultInstance: ToolStateUpdatedProto by lazy { ToolStateUpdatedProto() }
    }
}
