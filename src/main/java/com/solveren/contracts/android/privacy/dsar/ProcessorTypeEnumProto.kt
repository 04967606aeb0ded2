/*
 * A protobuf message with no fields of its own that holds the Type enum for processor kinds.
 * Encoding, decoding and merging go through the descriptor in its companion and the decodeWithImpl
 * and protoMergeImpl helpers. Type maps wire numbers to fixed objects and keeps any other number
 * as UNRECOGNIZED, so it is not lost.
 */
package com.solveren.contracts.android.privacy.dsar

import pbandk.Export

@Export
data class ProcessorTypeEnumProto(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): ProcessorTypeEnumProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<ProcessorTypeEnumProto> get() = Companion.descriptor
    /**
     * Computed on first access and then cached, which holds because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    sealed class Type(override val value: Int, override val name: String? = null) :
        pbandk.Message.Enum {
        /**
         * Equality uses only the number, so two UNRECOGNIZED(5) instances are equal.
         */
        override fun equals(other: Any?): Boolean = other is Type && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * For example, UNRECOGNIZED(7) prints "ProcessorTypeEnumProto.Type.UNRECOGNIZED(value=7)".
         */
        override fun toString(): String = "ProcessorTypeEnumProto.Type.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Type(0, "UNKNOWN")
        object HTTP : Type(1, "HTTP")
        object EVENT : Type(2, "EVENT")
        class UNRECOGNIZED(value: Int) : Type(value)

        companion object : pbandk.Message.Enum.Companion<Type> {
            val values: List<Type> by lazy { listOf(UNKNOWN, HTTP, EVENT) }
            /**
             * For example, 2 gives EVENT and 9 gives a new UNRECOGNIZED(9) rather than an error.
             */
            override fun fromValue(value: Int): Type = values.find { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Unlike fromValue, an unknown name throws; UNRECOGNIZED has a null name, so it is
             * never found here.
             */
            override fun fromName(name: String): Type = values.find { it.name == name } ?: throw IllegalArgumentException("No Type with name: $name")
        }
    }

    companion object : pbandk.Message.Companion<ProcessorTypeEnumProto> {
        val defaultInstance: ProcessorTypeEnumProto by lazy { ProcessorTypeEnumProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): ProcessorTypeEnumProto = decodeWithImpl(u)

        /**
         * The field list is empty, so an encoded message carries only its unknownFields.
         */
        override val descriptor: pbandk.MessageDescriptor<ProcessorTypeEnumProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.privacy.dsar.ProcessorTypeEnumProto",
                messageCompanion = this,
                messageClass = ProcessorTypeEnumProto::class,
                fields = listOf()
            )
    }
}
