/*
 * A protobuf message with no fields of its own that holds the weigh-stress enum; its instances
 * carry only unknown fields. The companion object supplies the descriptor and decoding, and the
 * nested Value class maps wire integers to four named constants. Any other integer is wrapped as
 * UNRECOGNIZED, so fromValue accepts every input.
 */
package com.solveren.contracts.android.content.personalization

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class WeighStressEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): WeighStressEnumProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<WeighStressEnumProto>
        get() = Companion.descriptor

    /**
     * The size is computed once, on first access, and then reused.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<WeighStressEnumProto> {
        override val descriptor: MessageDescriptor<WeighStressEnumProto> = MessageDescriptor(
            fullName = "noom_contracts.content.personalization.WeighStressEnumProto",
            messageClass = WeighStressEnumProto::class,
            messageCompanion = this,
            fields = buildList(0) { }
        )

        override fun decodeWith(u: MessageDecoder): WeighStressEnumProto = WeighStressEnumProto.decodeWithImpl(u)

        val defaultInstance: WeighStressEnumProto by lazy { WeighStressEnumProto() }
    }

    public sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality and hash use only the integer, so UNRECOGNIZED(2) equals DISAGREEABLE and the
         * name plays no part.
         */
        override fun equals(other: Any?): Boolean = other is Value && other.value == value

        override fun hashCode(): Int = value.hashCode()

        override fun toString(): String = "WeighStressEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object AGREEABLE : Value(1, "AGREEABLE")

        public object DISAGREEABLE : Value(2, "DISAGREEABLE")

        public object NEUTRAL : Value(3, "NEUTRAL")

        public object UNKNOWN : Value(0, "UNKNOWN")

        public class UNRECOGNIZED(value: Int) : Value(value)

        public companion object : Message.Enum.Companion<Value> {
            val values: List<Value> by lazy { listOf(UNKNOWN, AGREEABLE, DISAGREEABLE, NEUTRAL) }

            override fun fromValue(`value`: Int): Value = values.find { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * Unlike fromValue, this throws on a miss; the UNRECOGNIZED label is not in values, so
             * fromName("UNRECOGNIZED") throws too.
             */
            override fun fromName(name: String): Value = values.find { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }
}
