/*
 * Models a protobuf message, via pbandk, that pairs a video's delivery type with its URL. The
 * companion's descriptor registers field 1 as an enum and field 2 as a string, and pbandk reads it
 * to encode, decode and map JSON names; decoding enters through decodeWith and merging through
 * plus. Type turns wire integers into singleton objects, and an unlisted number is wrapped rather
 * than rejected.
 */
package com.solveren.contracts.android.content.exercises

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class WorkoutVideoMediaProto(
    val type: Type = Type.fromValue(0),
    val url: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): WorkoutVideoMediaProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<WorkoutVideoMediaProto>
        get() = Companion.descriptor
    /**
     * Computed once on first access; every field is a val, so the cached size stays valid.
     */
    override val protoSize: Int by lazy { super.protoSize }

    abstract class Type private constructor(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality uses only the number, so UNRECOGNIZED(2) equals DASH because both carry value
         * 2.
         */
        override fun equals(other: Any?): Boolean = other is Type && other.value == value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String = "WorkoutVideoMediaProto.Type.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Type(0, "UNKNOWN")
        object WEBLINK : Type(1, "WEBLINK")
        object DASH : Type(2, "DASH")
        object HLS : Type(3, "HLS")
        class UNRECOGNIZED(value: Int) : Type(value)

        companion object : Message.Enum.Companion<Type> {
            /**
             * Never throws: an input of 7 yields UNRECOGNIZED(7), which keeps the number so it can
             * be encoded again.
             */
            override fun fromValue(value: Int): Type = values.find { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Throws even for "UNRECOGNIZED", because that class has a null name and is not in
             * values.
             */
            override fun fromName(name: String): Type = values.find { it.name == name } ?: throw IllegalArgumentException("No Type with name: $name")
            val values: List<Type> by lazy { listOf(UNKNOWN, WEBLINK, DASH, HLS) }
        }
    }

    companion object : Message.Companion<WorkoutVideoMediaProto> {
        val defaultInstance: WorkoutVideoMediaProto by lazy { WorkoutVideoMediaProto() }

        override fun decodeWith(u: MessageDecoder): WorkoutVideoMediaProto = WorkoutVideoMediaProto.decodeWithImpl(u)

        /**
         * The numbers 1 and 2 are the wire tags, so changing them would stop already encoded data
         * from decoding into the same fields.
         */
        override val descriptor: MessageDescriptor<WorkoutVideoMediaProto> =
            MessageDescriptor(
                fullName = "noom_contracts.content.exercises.WorkoutVideoMediaProto",
                messageClass = WorkoutVideoMediaProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "type",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(enumCompanion = WorkoutVideoMediaProto.Type),
                        value = WorkoutVideoMediaProto::type,
                        jsonName = "type"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "url",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = WorkoutVideoMediaProto::url,
                        jsonName = "url"
                    )
                )
            )
    }
}
