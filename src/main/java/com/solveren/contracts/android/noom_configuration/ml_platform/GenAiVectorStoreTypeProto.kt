/*
 * Defines a protobuf message with no fields of its own, which acts as a container for the nested
 * Value enum of vector store types. Value is a sealed class with three named constants and an
 * UNRECOGNIZED class that carries any other number. The companion resolves values by number or by
 * name. Only lookup by name can throw.
 */
package com.solveren.contracts.android.noom_configuration.ml_platform

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
@Suppress(names = ["EXPERIMENTAL_API_USAGE"])
public data class GenAiVectorStoreTypeProto(
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?): GenAiVectorStoreTypeProto =
        protoMergeImpl(other)

    override val descriptor: MessageDescriptor<GenAiVectorStoreTypeProto>
        get() = Companion.descriptor

    /**
     * The message has no declared fields, so only unknownFields decides equality.
     */
    override fun equals(other: Any?) =
        this === other || other is GenAiVectorStoreTypeProto && unknownFields == other.unknownFields

    override fun hashCode(): Int {
        var result = 0
        result = result * 31 + unknownFields.hashCode()
        return result
    }

    override fun toString() = "GenAiVectorStoreTypeProto(unknownFields=$unknownFields)"

    public companion object : Message.Companion<GenAiVectorStoreTypeProto> {
        public val defaultInstance: GenAiVectorStoreTypeProto by lazy { GenAiVectorStoreTypeProto() }

        override val descriptor: MessageDescriptor<GenAiVectorStoreTypeProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.ml_platform.GenAiVectorStoreTypeProto",
                messageClass = GenAiVectorStoreTypeProto::class,
                messageCompanion = this,
                fields = emptyList()
            )

        override fun decodeWith(decoder: MessageDecoder): GenAiVectorStoreTypeProto =
            decodeWithImpl(decoder)
    }

    /**
     * Equality and hashing use only the numeric value and ignore the name.
     */
    @Suppress(names = ["EXPERIMENTAL_API_USAGE"])
    public sealed class Value(
        override val value: Int,
        override val name: String? = null
    ) : Message.Enum {
        override fun equals(other: Any?) = other is Value && other.value == value

        override fun hashCode() = value.hashCode()

        /**
         * UNRECOGNIZED has no name, so UNRECOGNIZED(7) prints as
         * GenAiVectorStoreTypeProto.Value.UNRECOGNIZED(value=7).
         */
        override fun toString() =
            "GenAiVectorStoreTypeProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object UNKNOWN : Value(0, "UNKNOWN")

        public object WELLI : Value(1, "WELLI")

        public object MEALBOT : Value(2, "MEALBOT")

        /**
         * Each call creates a new instance, which still equals any other with the same number.
         */
        public class UNRECOGNIZED(value: Int) : Value(value)

        public companion object : Message.Enum.Companion<Value> {
            /**
             * The list excludes UNRECOGNIZED, and both lookups search it in this order.
             */
            public val values: List<Value> by lazy { listOf(UNKNOWN, WELLI, MEALBOT) }

            /**
             * Never throws: 2 gives MEALBOT, while 9 gives UNRECOGNIZED(9).
             */
            override fun fromValue(value: Int) = values.find { it.value == value }
                ?: UNRECOGNIZED(value)

            /**
             * Needs an exact, case-sensitive match, so "UNRECOGNIZED" or "welli" throws
             * IllegalArgumentException.
             */
            override fun fromName(name: String) = values.find { it.name == name }
                ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }
}
