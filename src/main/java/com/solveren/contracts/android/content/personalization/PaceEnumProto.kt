/*
 * Defines a pbandk protobuf message with no declared fields that acts as a holder for the nested
 * pace enumeration Value, carrying just the unknown fields kept from decoding. The companion
 * supplies the descriptor and decoding entry point, while Value's companion maps wire numbers and
 * names onto its constant objects.
 */
package com.solveren.contracts.android.content.personalization

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class PaceEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): PaceEnumProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<PaceEnumProto>
        get() = Companion.descriptor
    /**
     * Cached on first read, so the encoded size is worked out at most once per instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    abstract class Value private constructor(override val value: kotlin.Int, override val name: kotlin.String?) : Message.Enum {
        object UNKNOWN : Value(0, "UNKNOWN")
        object SLOW : Value(1, "SLOW")
        object FAST : Value(2, "FAST")
        class UNRECOGNIZED(value: kotlin.Int) : Value(value, null)

        /**
         * Equality looks at the numeric value alone, so UNRECOGNIZED(2) equals FAST and hashes the
         * same.
         */
        override fun equals(other: kotlin.Any?): kotlin.Boolean = other is Value && other.value == value
        override fun hashCode(): kotlin.Int = value.hashCode()
        override fun toString(): kotlin.String = "PaceEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        companion object : Message.Enum.Companion<Value> {
            /**
             * A number outside the known list, such as 5, becomes a new UNRECOGNIZED(5) instead of
             * failing.
             */
            override fun fromValue(value: kotlin.Int): Value = values.find { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * There is no fallback here: UNRECOGNIZED has a null name and is absent from values,
             * so any unmatched name throws.
             */
            override fun fromName(name: kotlin.String): Value = values.find { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
            val values: kotlin.collections.List<Value> by lazy { listOf(UNKNOWN, SLOW, FAST) }
        }
    }

    companion object : Message.Companion<PaceEnumProto> {
        override val descriptor: MessageDescriptor<PaceEnumProto> = MessageDescriptor(
            fullName = "noom_contracts.content.personalization.PaceEnumProto",
            messageClass = PaceEnumProto::class,
            messageCompanion = this,
            fields = listOf()
        )
        override fun decodeWith(u: MessageDecoder): PaceEnumProto = decodeWithImpl(u)

        /**
         * Built on first access and then reused.
         */
        val defaultInstance: PaceEnumProto by lazy { PaceEnumProto() }
    }
}
