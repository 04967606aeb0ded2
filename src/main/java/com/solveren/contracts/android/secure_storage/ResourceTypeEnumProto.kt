/*
 * Declares a protobuf message with no fields of its own, keeping only unknown fields, and nests
 * Value, a closed set of numbered resource kinds. Value compares and hashes by number alone, its
 * companion turns numbers and names into constants, and the outer companion gives pbandk the
 * descriptor and decode entry it uses to read and write the message.
 */
package com.solveren.contracts.android.secure_storage

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * @property unknownFields The map of unknown fields in the object.
 */
@Export
public data class ResourceTypeEnumProto(
    public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    public override operator fun plus(other: Message?): ResourceTypeEnumProto = protoMergeImpl(other)

    /**
     * Computed on first read and then cached, which holds because every property of this class is
     * a val.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public override val descriptor: MessageDescriptor<ResourceTypeEnumProto>
        get() = ResourceTypeEnumProto.descriptor

    public sealed class Value(public override val value: Int, public override val name: String? = null) : Message.Enum {
        /**
         * The name is ignored, so a directly built UNRECOGNIZED(2) equals PATIENT.
         */
        override fun equals(other: Any?): Boolean = other is Value && other.value == value

        override fun hashCode(): Int = value.hashCode()

        /**
         * UNRECOGNIZED has a null name, so UNRECOGNIZED(7) prints as
         * ResourceTypeEnumProto.Value.UNRECOGNIZED(value=7).
         */
        override fun toString(): String = "ResourceTypeEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object UNKNOWN : Value(0, "UNKNOWN")

        public object HEALTH_INSURANCE : Value(1, "HEALTH_INSURANCE")

        public object PATIENT : Value(2, "PATIENT")

        public object DPP_TRIAGE : Value(3, "DPP_TRIAGE")

        public object PRESCRIPTION : Value(4, "PRESCRIPTION")

        public object ALIAS : Value(5, "ALIAS")

        /** Holds a numeric value that matches none of the known values. */
        public class UNRECOGNIZED(value: Int) : Value(value)

        public companion object : Message.Enum.Companion<Value> {
            /**
             * Lists only the named constants, so UNRECOGNIZED is absent and neither lookup below
             * can match it by name.
             */
            public val values: List<Value> by lazy {
                listOf(
                    UNKNOWN,
                    HEALTH_INSURANCE,
                    PATIENT,
                    DPP_TRIAGE,
                    PRESCRIPTION,
                    ALIAS
                )
            }

            /**
             * Never throws: fromValue(3) gives DPP_TRIAGE and fromValue(9) gives UNRECOGNIZED(9).
             */
            public override fun fromValue(value: Int): Value = values.find { it.value == value } ?: Value.UNRECOGNIZED(value)

            /**
             * Matching is exact and case-sensitive, so "patient" or "UNRECOGNIZED" throws.
             */
            public override fun fromName(name: String): Value = values.find { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    public companion object : Message.Companion<ResourceTypeEnumProto> {
        public val defaultInstance: ResourceTypeEnumProto by lazy { ResourceTypeEnumProto() }

        public override val descriptor: MessageDescriptor<ResourceTypeEnumProto> = MessageDescriptor(
            fullName = "noom_contracts.secure_storage.ResourceTypeEnumProto",
            messageClass = ResourceTypeEnumProto::class,
            messageCompanion = this,
            fields = buildList<FieldDescriptor<ResourceTypeEnumProto, *>>(0) {
            }
        )

        public override fun decodeWith(u: MessageDecoder): ResourceTypeEnumProto = ResourceTypeEnumProto.decodeWithImpl(u)
    }
}
