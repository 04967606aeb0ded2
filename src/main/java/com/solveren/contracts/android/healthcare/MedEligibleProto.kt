/*
 * Defines an empty protobuf message for the pbandk runtime that serves here as the holder of the
 * nested Value enumeration. The message declares no fields, so all it keeps is unknownFields. The
 * companion supplies the descriptor and decoder the runtime looks up, and Value's companion maps
 * wire integers and names to the fixed constants.
 */
package com.solveren.contracts.android.healthcare

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class MedEligibleProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override operator fun plus(other: Message?): MedEligibleProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<MedEligibleProto>
        get() = MedEligibleProto.descriptor

    /**
     * Computed at most once per instance; the data class is immutable, so the cached size stays
     * valid.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<MedEligibleProto> {

        override fun decodeWith(u: MessageDecoder): MedEligibleProto = decodeWithImpl(u)

        val defaultInstance: MedEligibleProto by lazy { MedEligibleProto() }

        override val descriptor: MessageDescriptor<MedEligibleProto> = MessageDescriptor(
            fullName = "noom_contracts.healthcare.MedEligibleProto",
            messageClass = MedEligibleProto::class,
            messageCompanion = this,
            fields = listOf()
        )
    }

    sealed class Value(
        override val value: Int,
        override val name: String? = null,
    ) : Message.Enum {
        /**
         * Equality looks only at the number, so UNRECOGNIZED(2) equals MED.
         */
        override fun equals(other: Any?): Boolean = other is Value && other.value == value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String = "MedEligibleProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Value(0, "UNKNOWN")

        object NONE : Value(1, "NONE")

        object MED : Value(2, "MED")

        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : Message.Enum.Companion<Value> {
            /**
             * Unmatched numbers such as 7 become UNRECOGNIZED(7) instead of failing, while
             * fromName below throws for unknown names.
             */
            override fun fromValue(value: Int): Value = values.find { it.value == value } ?: UNRECOGNIZED(value)
            override fun fromName(name: String): Value = values.find { it.name == name } ?: throw IllegalArgumentException(
                "No Value with name: $name"
            )
            val values: List<Value> by lazy { listOf(UNKNOWN, NONE, MED) }
        }
    }
}
