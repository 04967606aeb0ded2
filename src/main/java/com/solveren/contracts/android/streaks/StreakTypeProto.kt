/*
 * Wraps the streak type enum in a protobuf message that has no fields and only carries unknown
 * fields. The nested Value class holds the enum cases. Value maps wire integers to its known
 * objects and keeps any other integer as UNRECOGNIZED, so the number survives a read and write.
 */
package com.solveren.contracts.android.streaks

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class StreakTypeProto(override val unknownFields: Map<Int, UnknownField> = emptyMap()) :
    Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val protoSize by lazy { super.protoSize }
    override val descriptor get() = Companion.descriptor

    /**
     * The private constructor keeps the cases to those declared here. Name is null only for
     * UNRECOGNIZED.
     */
    abstract class Value private constructor(override val value: Int, override val name: String? = null) :
        Message.Enum {
        object UNKNOWN : Value(0, "UNKNOWN")
        object ENGAGEMENT_ACTION_STREAK : Value(1, "ENGAGEMENT_ACTION_STREAK")
        // Holds a number that matches none of the known values
        class UNRECOGNIZED(value: Int) : Value(value)

        /**
         * Equality goes by number alone, so UNRECOGNIZED(1) equals ENGAGEMENT_ACTION_STREAK, and
         * two separate UNRECOGNIZED(7) instances are equal.
         */
        override fun equals(other: Any?) = other is Value && other.value == value
        override fun hashCode() = value.hashCode()
        override fun toString() =
            "StreakTypeProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        companion object : Message.Enum.Companion<Value> {
            val values: List<Value> by lazy { listOf(
                UNKNOWN,
                ENGAGEMENT_ACTION_STREAK
            ) }
            /**
             * An unlisted number yields a new instance; for example, fromValue(5) gives
             * UNRECOGNIZED(5), which prints as StreakTypeProto.Value.UNRECOGNIZED(value=5).
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Unlike fromValue, an unknown name throws rather than producing UNRECOGNIZED, and
             * "UNRECOGNIZED" itself is not found because that case has no name.
             */
            override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    companion object : Message.Companion<StreakTypeProto> {
        val defaultInstance by lazy { StreakTypeProto() }
        override fun decodeWith(u: MessageDecoder) = StreakTypeProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<StreakTypeProto> =
            MessageDescriptor(
                fullName = "noom_contracts.streaks.StreakTypeProto",
                messageClass = StreakTypeProto::class,
                messageCompanion = this,
                fields =
                listOf()
            )
    }
}
