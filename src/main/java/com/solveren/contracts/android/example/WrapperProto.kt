/*
 * Defines a pbandk protobuf message with no declared fields, so its only data is unknownFields,
 * plus a nested enum Pid. Every instance returns the companion's shared descriptor, and merging
 * and decoding go through protoMergeImpl and decodeWithImpl. Pid maps wire integers to three named
 * singletons and wraps any other integer in UNRECOGNIZED.
 */
package com.solveren.contracts.android.example

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor

@Export
data class WrapperProto(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val protoSize by lazy { super.protoSize }

    sealed class Pid(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality and hashing use only value, so two UNRECOGNIZED(5) instances are equal.
         */
        override fun equals(other: Any?) = other is Pid && other.value == value
        override fun hashCode() = value.hashCode()
        override fun toString() = "WrapperProto.Pid.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Pid(0, "UNKNOWN")
        object RAPIT_RELIEF : Pid(1, "RAPIT_RELIEF")
        /**
         * Its name string is "RAPID_RELIEF", so fromName finds it only by that string and
         * fromName("RELIEF") throws.
         */
        object RELIEF : Pid(2, "RAPID_RELIEF")
        class UNRECOGNIZED(value: Int) : Pid(value)

        companion object : Message.Enum.Companion<Pid> {
            val values: List<Pid> by lazy { listOf(UNKNOWN, RAPIT_RELIEF, RELIEF) }
            /**
             * An unlisted value such as 9 is not rejected; it comes back as UNRECOGNIZED(9), which
             * prints as WrapperProto.Pid.UNRECOGNIZED(value=9).
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Only the three named constants are searched, so this never returns UNRECOGNIZED.
             */
            override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Pid with name: $name")
        }
    }

    companion object : Message.Companion<WrapperProto> {
        val defaultInstance by lazy { WrapperProto() }
        override fun decodeWith(u: MessageDecoder) = WrapperProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<WrapperProto> =
            MessageDescriptor(
                fullName = "noom_contracts.example.WrapperProto",
                messageClass = WrapperProto::class,
                messageCompanion = this,
                fields = listOf()
            )
    }

    override val descriptor: MessageDescriptor<WrapperProto>
        get() = Companion.descriptor
}
