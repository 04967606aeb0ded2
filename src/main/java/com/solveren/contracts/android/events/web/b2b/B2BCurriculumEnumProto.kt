/*
 * Defines a protobuf message type with no declared fields, plus a nested enum, Value, that maps
 * wire integers to four named constants. The message keeps only its unknownFields map, and its
 * companion supplies the descriptor, the default instance and decoding through the pbandk helpers.
 * Value's companion turns integers and names back into constants.
 */
package com.solveren.contracts.android.events.web.b2b

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class B2BCurriculumEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): B2BCurriculumEnumProto = protoMergeImpl(other)

    /**
     * Equality and hashing use only the numeric value, so UNRECOGNIZED(1) equals HW even though it
     * is a separate instance with no name.
     */
    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        override fun equals(other: Any?): Boolean = other is Value && other.value == value

        override fun hashCode(): Int = value.hashCode()

        // An UNRECOGNIZED constant has a null name, so it prints as
        // B2BCurriculumEnumProto.Value.UNRECOGNIZED(value=9).
        override fun toString(): String = "B2BCurriculumEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object CURRICULUM_UNSPECIFIED : Value(0, "CURRICULUM_UNSPECIFIED")

        object HW : Value(1, "HW")

        object HM : Value(2, "HM")

        object PT2V2 : Value(3, "PT2V2")

        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : Message.Enum.Companion<Value> {
            val values: List<Value> by lazy { listOf(CURRICULUM_UNSPECIFIED, HW, HM, PT2V2) }

            /**
             * Never throws: fromValue(3) returns PT2V2, while fromValue(9) returns a new
             * UNRECOGNIZED(9).
             */
            override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * Unlike fromValue, an unknown name throws; "UNRECOGNIZED" also throws, because that
             * class is not in values.
             */
            override fun fromName(name: String): Value = values.firstOrNull { it.name == name }
                ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    override val descriptor: MessageDescriptor<B2BCurriculumEnumProto>
        get() = Companion.descriptor

    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<B2BCurriculumEnumProto> {
        val defaultInstance: B2BCurriculumEnumProto by lazy { B2BCurriculumEnumProto() }

        override fun decodeWith(u: MessageDecoder): B2BCurriculumEnumProto = this.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<B2BCurriculumEnumProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.web.b2b.B2BCurriculumEnumProto",
                messageClass = B2BCurriculumEnumProto::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<B2BCurriculumEnumProto, *>>(0) { }
            )
    }
}
