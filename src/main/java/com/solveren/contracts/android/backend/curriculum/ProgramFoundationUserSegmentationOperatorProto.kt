/*
 * Represents a protobuf message that declares no fields of its own and only carries the unknown
 * fields read from the wire, and it nests an enum of segmentation operators (UNSPECIFIED, AND,
 * OR). Decoding goes from the companion's decodeWith to decodeWithImpl, and plus goes to
 * protoMergeImpl. Equality, hashing and printing depend only on the unknown-field map.
 */
package com.solveren.contracts.android.backend.curriculum

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class ProgramFoundationUserSegmentationOperatorProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * A null argument or a message of another type gives back this instance unchanged.
     */
    override operator fun plus(other: Message?): ProgramFoundationUserSegmentationOperatorProto = protoMergeImpl(other)
    /**
     * The size is computed on first access and then cached for the life of the instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * With no declared fields, two instances are equal exactly when their unknown-field maps are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is ProgramFoundationUserSegmentationOperatorProto) return false
        return unknownFields == other.unknownFields
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "ProgramFoundationUserSegmentationOperatorProto(unknownFields=$unknownFields)"

    override val descriptor: MessageDescriptor<ProgramFoundationUserSegmentationOperatorProto>
        get() = Companion.descriptor

    /**
     * Values compare by number alone, so UNRECOGNIZED(1) equals AND and has the same hash.
     */
    public sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        override fun equals(other: Any?): Boolean {
            if (other !is Value) return false
            return value == other.value
        }

        override fun hashCode(): Int = value.hashCode()

        /**
         * An UNRECOGNIZED value has a null name, so UNRECOGNIZED(7) prints as
         * "...Value.UNRECOGNIZED(value=7)".
         */
        override fun toString(): String =
            "ProgramFoundationUserSegmentationOperatorProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object AND : Value(1, "AND")
        public object OR : Value(2, "OR")
        public object UNSPECIFIED : Value(0, "UNSPECIFIED")
        /**
         * Keeps any number that matches no named constant, instead of failing.
         */
        public class UNRECOGNIZED(value: Int) : Value(value)

        public companion object : Message.Enum.Companion<Value> {
            public val values: List<Value> by lazy { listOf(UNSPECIFIED, AND, OR) }

            /**
             * Scans values in list order, so fromValue(2) gives OR and fromValue(5) builds a new
             * UNRECOGNIZED(5).
             */
            override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * Unlike fromValue, an unmatched name throws, and UNRECOGNIZED can never be found by
             * name.
             */
            override fun fromName(name: String): Value =
                values.firstOrNull { it.name == name } ?: throw IllegalArgumentException(
                    "No Value with name: $name"
                )
        }
    }

    public companion object : Message.Companion<ProgramFoundationUserSegmentationOperatorProto> {
        /**
         * The shared empty instance, built on first use, is what orDefault returns for null.
         */
        public val defaultInstance: ProgramFoundationUserSegmentationOperatorProto by lazy {
            ProgramFoundationUserSegmentationOperatorProto()
        }

        override fun decodeWith(u: MessageDecoder): ProgramFoundationUserSegmentationOperatorProto =
            ProgramFoundationUserSegmentationOperatorProto.decodeWithImpl(u)

        /**
         * The descriptor has an empty field list, so nothing is read into named fields.
         */
        override val descriptor: MessageDescriptor<ProgramFoundationUserSegmentationOperatorProto> =
            MessageDescriptor(
                "noom_contracts.backend.curriculum.ProgramFoundationUserSegmentationOperatorProto",
                ProgramFoundationUserSegmentationOperatorProto::class,
                this,
                buildList<FieldDescriptor<ProgramFoundationUserSegmentationOperatorProto, *>>(0) {}
            )
    }
}
