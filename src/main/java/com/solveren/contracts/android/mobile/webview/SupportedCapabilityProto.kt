/*
 * Protobuf message holding one enum field, value, numbered 1, plus unknown fields kept from
 * decoding. The companion's descriptor lists that field for pbandk's generic handling. Decoding
 * and merging go through the decodeWithImpl and protoMergeImpl helpers. Value maps integers to
 * named objects and keeps unlisted integers as UNRECOGNIZED.
 */
package com.solveren.contracts.android.mobile.webview

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class SupportedCapabilityProto(
    val value: Value = Value.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override operator fun plus(other: Message?): SupportedCapabilityProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<SupportedCapabilityProto> get() = Companion.descriptor

    companion object : Message.Companion<SupportedCapabilityProto> {
        /**
         * Built on first use. orDefault returns this instance for a null receiver.
         */
        val defaultInstance: SupportedCapabilityProto by lazy { SupportedCapabilityProto() }
        override fun decodeWith(u: MessageDecoder): SupportedCapabilityProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<SupportedCapabilityProto> = MessageDescriptor(
            fullName = "noom_contracts.mobile.webview.SupportedCapabilityProto",
            messageClass = SupportedCapabilityProto::class,
            messageCompanion = this,
            fields = buildList(1) {
                // Number 1 must match the branch in decodeWithImpl, or the field lands in
                // unknownFields.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "value",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(enumCompanion = Value.Companion),
                        jsonName = "value",
                        value = SupportedCapabilityProto::value
                    )
                )
            }
        )
    }

    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality uses only the integer, so UNRECOGNIZED(1) equals LIQA.
         */
        override fun equals(other: Any?): Boolean = other is Value && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * UNRECOGNIZED has no name, so UNRECOGNIZED(7) prints as
         * SupportedCapabilityProto.Value.UNRECOGNIZED(value=7).
         */
        override fun toString(): String = "SupportedCapabilityProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Value(0, "UNKNOWN")
        object LIQA : Value(1, "LIQA")
        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : Message.Enum.Companion<Value> {
            val values: List<Value> by lazy { listOf(UNKNOWN, LIQA) }
            /**
             * fromValue never throws: 1 gives LIQA, 9 gives a new UNRECOGNIZED(9). fromName throws
             * for any name outside values, including UNRECOGNIZED.
             */
            override fun fromValue(value: Int): Value = values.find { it.value == value } ?: UNRECOGNIZED(value)
            override fun fromName(name: String): Value = values.find { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    /**
     * Computed once per instance. This works because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }
}
