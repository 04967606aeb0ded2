/*
 * Declares a field-less protobuf message that keeps only unknown fields and holds the nested Value
 * enum, which has three named numbers (0 to 2). Decoding and merging go through pbandk's generic
 * helpers, driven by the companion's descriptor. Value resolves numbers leniently and names
 * strictly.
 */
package com.solveren.contracts.android.content.personalization

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class UnderstandStressEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is handed to pbandk's generic merge; with no declared fields, only unknown fields
     * can differ between the two messages.
     */
    override operator fun plus(other: Message?): UnderstandStressEnumProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<UnderstandStressEnumProto> get() = Companion.descriptor
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<UnderstandStressEnumProto> {
        
        val defaultInstance by lazy { UnderstandStressEnumProto() }

        override fun decodeWith(u: MessageDecoder): UnderstandStressEnumProto = decodeWithImpl(u)

        /**
         * The empty list means the descriptor declares no fields, so every field on the wire ends
         * up in unknownFields.
         */
        override val descriptor: MessageDescriptor<UnderstandStressEnumProto> =
            MessageDescriptor(
                "noom_contracts.content.personalization.UnderstandStressEnumProto",
                UnderstandStressEnumProto::class,
                this,
                listOf(
                    
                )
            )
    }

    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        object UNKNOWN : Value(0, "UNKNOWN")
        object AWARE_STRESSORS : Value(1, "AWARE_STRESSORS")
        object UNAWARE_STRESSORS : Value(2, "UNAWARE_STRESSORS")
        class UNRECOGNIZED(value: Int) : Value(value)

        /**
         * Compares only the numeric value, so a decoded UNRECOGNIZED(1) is equal to
         * AWARE_STRESSORS.
         */
        override fun equals(other: Any?) = other is Value && other.value == value
        override fun hashCode() = value.hashCode()
        /**
         * A value without a name prints as UNRECOGNIZED, for example
         * UnderstandStressEnumProto.Value.UNRECOGNIZED(value=5).
         */
        override fun toString() = "UnderstandStressEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        companion object : Message.Enum.Companion<Value> {
            val values: List<Value> by lazy { listOf(UNKNOWN, AWARE_STRESSORS, UNAWARE_STRESSORS) }
            /**
             * Numbers other than 0 to 2 become a new UNRECOGNIZED instance each time, so compare
             * them with equals rather than by identity.
             */
            override fun fromValue(value: Int) = values.find { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Matching is exact and case-sensitive; a name outside the three known ones throws
             * IllegalArgumentException.
             */
            override fun fromName(name: String) = values.find { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }
}
