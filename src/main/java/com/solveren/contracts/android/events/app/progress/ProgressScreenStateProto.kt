/*
 * Defines a protobuf message with no fields that serves as the home of the nested Value enum of
 * screen states. The message itself holds only unknown fields kept from decoding, and its
 * companion supplies the descriptor and the decoder. Value maps integer wire numbers to singleton
 * objects. Any number outside the five known ones becomes an UNRECOGNIZED instance instead of an
 * error.
 */
package com.solveren.contracts.android.events.app.progress

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class ProgressScreenStateProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): ProgressScreenStateProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<ProgressScreenStateProto> get() = Companion.descriptor

    /**
     * Computed on first access and then cached, which holds because every property of this data
     * class is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<ProgressScreenStateProto> {
        override val descriptor: MessageDescriptor<ProgressScreenStateProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.progress.ProgressScreenStateProto",
                messageClass = ProgressScreenStateProto::class,
                messageCompanion = this,
                fields = listOf()
            )

        public val defaultInstance: ProgressScreenStateProto by lazy { ProgressScreenStateProto() }

        override fun decodeWith(u: MessageDecoder): ProgressScreenStateProto = ProgressScreenStateProto.decodeWithImpl(u)
    }

    public sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality and hash use only the number, so UNRECOGNIZED(1) equals ACTIVE and two
         * UNRECOGNIZED(7) instances are equal.
         */
        override fun equals(other: Any?): Boolean = other is Value && other.value == value

        override fun hashCode(): Int = value.hashCode()

        /**
         * The name is null only for UNRECOGNIZED, so UNRECOGNIZED(9) prints as
         * ProgressScreenStateProto.Value.UNRECOGNIZED(value=9).
         */
        override fun toString(): String = "ProgressScreenStateProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object UNKNOWN : Value(0, "UNKNOWN")

        public object ACTIVE : Value(1, "ACTIVE")

        public object INACTIVE : Value(2, "INACTIVE")

        public object ONBOARDING : Value(3, "ONBOARDING")

        public object ERROR : Value(4, "ERROR")

        public class UNRECOGNIZED(value: Int) : Value(value)

        public companion object : Message.Enum.Companion<Value> {
            public val values: List<Value> by lazy { listOf(
                UNKNOWN,
                ACTIVE,
                INACTIVE,
                ONBOARDING,
                ERROR,
            ) }

            /**
             * A linear search over the five entries: 3 gives ONBOARDING and 9 gives
             * UNRECOGNIZED(9). Unlike fromName, this never throws.
             */
            override fun fromValue(value: Int): Value = values.find { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * Matches the five known names exactly and is case-sensitive, so "active" or
             * "UNRECOGNIZED" throws IllegalArgumentException.
             */
            override fun fromName(name: String): Value = values.find { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }
}
