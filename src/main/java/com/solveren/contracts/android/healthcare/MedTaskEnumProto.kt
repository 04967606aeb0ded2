/*
 * Wraps a single optional enum in a protobuf message for the pbandk runtime. The companion's
 * descriptor lists field 1 and ties it both to the value property and to Value's companion. The
 * runtime uses that companion to turn wire integers into constants when decoding and back into
 * integers when encoding. Merging and decoding delegate to protoMergeImpl and decodeWithImpl.
 */
package com.solveren.contracts.android.healthcare

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class MedTaskEnumProto(
    val value: Value? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override operator fun plus(other: Message?): MedTaskEnumProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<MedTaskEnumProto>
        get() = MedTaskEnumProto.descriptor

    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<MedTaskEnumProto> {

        override fun decodeWith(u: MessageDecoder): MedTaskEnumProto = decodeWithImpl(u)

        val defaultInstance: MedTaskEnumProto by lazy { MedTaskEnumProto() }

        override val descriptor: MessageDescriptor<MedTaskEnumProto> = MessageDescriptor(
            fullName = "noom_contracts.healthcare.MedTaskEnumProto",
            messageClass = MedTaskEnumProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "value",
                    number = 1,
                    type = FieldDescriptor.Type.Enum(enumCompanion = Value, hasPresence = true),
                    jsonName = "value",
                    value = MedTaskEnumProto::value
                )
            )
        )
    }

    sealed class Value(
        override val value: Int,
        override val name: String? = null,
    ) : Message.Enum {
        /**
         * Compares numbers only: UNRECOGNIZED(3) equals INSURANCE_INFORMATION, and hashCode agrees
         * so both land in the same hash bucket.
         */
        override fun equals(other: Any?): Boolean = other is Value && other.value == value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String = "MedTaskEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Value(0, "UNKNOWN")

        object COMPLETE_LABS : Value(1, "COMPLETE_LABS")

        object MEDICAL_INTAKE : Value(2, "MEDICAL_INTAKE")

        object INSURANCE_INFORMATION : Value(3, "INSURANCE_INFORMATION")

        object PREFERRED_PHARMACY : Value(4, "PREFERRED_PHARMACY")

        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : Message.Enum.Companion<Value> {
            /**
             * Scans the five known constants; any other number, e.g. 9, yields a fresh
             * UNRECOGNIZED(9), so the number is kept rather than rejected.
             */
            override fun fromValue(value: Int): Value = values.find { it.value == value } ?: UNRECOGNIZED(value)
            override fun fromName(name: String): Value = values.find { it.name == name } ?: throw IllegalArgumentException(
                "No Value with name: $name"
            )
            val values: List<Value> by lazy { listOf(UNKNOWN, COMPLETE_LABS, MEDICAL_INTAKE, INSURANCE_INFORMATION, PREFERRED_PHARMACY) }
        }
    }
}
