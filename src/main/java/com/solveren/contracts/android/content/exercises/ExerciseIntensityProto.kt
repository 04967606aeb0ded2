/*
 * Declares a protobuf message for exercise intensity that has no declared fields and keeps
 * whatever it decodes as unknown fields, together with the nested Value levels UNKNOWN, LOW,
 * MEDIUM and HIGH. The message body delegates decoding and merging to extension functions in
 * Exercise_types.kt. Value maps wire numbers to its four objects and wraps any other number in
 * UNRECOGNIZED.
 */
package com.solveren.contracts.android.content.exercises

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class ExerciseIntensityProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merge rule: a null argument or one of another message type leaves this as the result; for
     * two intensity messages, unknown fields are joined and the argument's entry replaces this
     * one's on the same number.
     */
    override operator fun plus(other: Message?): ExerciseIntensityProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<ExerciseIntensityProto>
        get() = Companion.descriptor

    /**
     * The lazy delegate works out the encoded size once per instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<ExerciseIntensityProto> {
        public val defaultInstance: ExerciseIntensityProto by lazy { ExerciseIntensityProto() }

        /**
         * With no fields listed, the decoder hands no known field to this message.
         */
        override val descriptor: MessageDescriptor<ExerciseIntensityProto> =
            MessageDescriptor(
                fullName = "noom_contracts.content.exercises.ExerciseIntensityProto",
                messageClass = ExerciseIntensityProto::class,
                messageCompanion = this,
                fields = emptyList()
            )

        override fun decodeWith(u: MessageDecoder): ExerciseIntensityProto = decodeWithImpl(u)
    }

    public sealed class Value(override val value: Int, override val name: String? = null) :
        Message.Enum {
        public object UNKNOWN : Value(0, "UNKNOWN")

        public object LOW : Value(1, "LOW")

        public object MEDIUM : Value(2, "MEDIUM")

        public object HIGH : Value(3, "HIGH")

        /**
         * Carries no name, so toString falls back to "UNRECOGNIZED", as in UNRECOGNIZED(9)
         * printing "...UNRECOGNIZED(value=9)".
         */
        public class UNRECOGNIZED(value: Int) : Value(value)

        /**
         * Compares wire numbers only: LOW equals UNRECOGNIZED(1).
         */
        override fun equals(other: Any?): Boolean = other is Value && other.value == value

        override fun hashCode(): Int = value.hashCode()

        override fun toString(): String =
            "ExerciseIntensityProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        public companion object : Message.Enum.Companion<Value> {
            public val values: List<Value> by lazy { listOf(UNKNOWN, LOW, MEDIUM, HIGH) }

            /**
             * An unmatched number gives a new UNRECOGNIZED rather than an error.
             */
            override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value }
                ?: UNRECOGNIZED(value)

            /**
             * Throws IllegalArgumentException unless the name matches exactly, for example "HIGH"
             * but not "high".
             */
            override fun fromName(name: String): Value = values.firstOrNull { it.name == name }
                ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }
}
