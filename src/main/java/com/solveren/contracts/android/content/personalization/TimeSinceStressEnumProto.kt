/*
 * Defines a protobuf message with no declared fields whose only content is the unknown fields kept
 * from decoding, and which wraps the nested Value enum. The companion object decodes instances and
 * supplies a descriptor with an empty field list. Value turns wire integers 0 to 3 into shared
 * singletons, and any other number into a new UNRECOGNIZED object instead of an error.
 */
package com.solveren.contracts.android.content.personalization

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class TimeSinceStressEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): TimeSinceStressEnumProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<TimeSinceStressEnumProto> get() = Companion.descriptor
    /**
     * Computed once, on first read, for each instance; the data class is immutable, so the size
     * cannot change afterwards.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<TimeSinceStressEnumProto> {
        
        val defaultInstance by lazy { TimeSinceStressEnumProto() }

        override fun decodeWith(u: MessageDecoder): TimeSinceStressEnumProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<TimeSinceStressEnumProto> =
            MessageDescriptor(
                "noom_contracts.content.personalization.TimeSinceStressEnumProto",
                TimeSinceStressEnumProto::class,
                this,
                listOf(
                    
                )
            )
    }

    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        object UNKNOWN : Value(0, "UNKNOWN")
        object RECENT : Value(1, "RECENT")
        object SOME_TIME : Value(2, "SOME_TIME")
        object YEARS : Value(3, "YEARS")
        class UNRECOGNIZED(value: Int) : Value(value)

        /**
         * Equality and hashing use only the number, so UNRECOGNIZED(2) equals SOME_TIME and goes
         * into the same hash bucket.
         */
        override fun equals(other: Any?) = other is Value && other.value == value
        override fun hashCode() = value.hashCode()
        override fun toString() = "TimeSinceStressEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        companion object : Message.Enum.Companion<Value> {
            val values: List<Value> by lazy { listOf(UNKNOWN, RECENT, SOME_TIME, YEARS) }
            /**
             * Searches the four known values in order; for example, 7 yields a new
             * UNRECOGNIZED(7), so an unknown number is kept rather than rejected.
             */
            override fun fromValue(value: Int) = values.find { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Unlike fromValue, an unknown name throws, because UNRECOGNIZED has no name that
             * could match.
             */
            override fun fromName(name: String) = values.find { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }
}
