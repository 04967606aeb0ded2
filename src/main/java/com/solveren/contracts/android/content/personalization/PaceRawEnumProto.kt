/*
 * Defines a pbandk protobuf message with no declared fields whose nested Value holds a four-step
 * pace scale, with MODERATE placed between SLOW and FAST. Decoded instances keep just their
 * unknown fields. The companion exposes the descriptor, the decoder entry point and a lazily built
 * default instance, and Value's companion converts numbers and names into its constants.
 */
package com.solveren.contracts.android.content.personalization

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class PaceRawEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Takes any Message or null and passes the merge to protoMergeImpl, returning a
     * PaceRawEnumProto.
     */
    override operator fun plus(other: Message?): PaceRawEnumProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<PaceRawEnumProto>
        get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    abstract class Value private constructor(override val value: kotlin.Int, override val name: kotlin.String?) : Message.Enum {
        object UNKNOWN : Value(0, "UNKNOWN")
        object SLOW : Value(1, "SLOW")
        object MODERATE : Value(2, "MODERATE")
        /**
         * FAST is 3 here but 2 in PaceEnumProto.Value, so the same wire number stands for
         * different paces in the two enums.
         */
        object FAST : Value(3, "FAST")
        class UNRECOGNIZED(value: kotlin.Int) : Value(value, null)

        override fun equals(other: kotlin.Any?): kotlin.Boolean = other is Value && other.value == value
        override fun hashCode(): kotlin.Int = value.hashCode()
        /**
         * An unnamed value prints its fallback label, for example
         * PaceRawEnumProto.Value.UNRECOGNIZED(value=7).
         */
        override fun toString(): kotlin.String = "PaceRawEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        companion object : Message.Enum.Companion<Value> {
            /**
             * An unknown number like 7 yields UNRECOGNIZED(7) rather than an error, so values that
             * are not known here still survive decoding.
             */
            override fun fromValue(value: kotlin.Int): Value = values.find { it.value == value } ?: UNRECOGNIZED(value)
            override fun fromName(name: kotlin.String): Value = values.find { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
            /**
             * Lists the named constants in numeric order; both lookups scan it in sequence, and
             * UNRECOGNIZED instances are never added to it.
             */
            val values: kotlin.collections.List<Value> by lazy { listOf(UNKNOWN, SLOW, MODERATE, FAST) }
        }
    }

    companion object : Message.Companion<PaceRawEnumProto> {
        override val descriptor: MessageDescriptor<PaceRawEnumProto> = MessageDescriptor(
            fullName = "noom_contracts.content.personalization.PaceRawEnumProto",
            messageClass = PaceRawEnumProto::class,
            messageCompanion = this,
            fields = listOf()
        )
        override fun decodeWith(u: MessageDecoder): PaceRawEnumProto = decodeWithImpl(u)

        val defaultInstance: PaceRawEnumProto by lazy { PaceRawEnumProto() }
    }
}
