/*
 * Defines a pbandk message with no declared fields, so an instance holds only the unknown fields
 * kept from decoding, and nests an enum of qualifying action kinds numbered 0 to 5. Decoding and
 * merging are handed to decodeWithImpl and protoMergeImpl in Shared.kt. The enum turns wire
 * integers into singleton constants and wraps any other integer in UNRECOGNIZED instead of
 * failing.
 */
package com.solveren.contracts.android.streaks

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class QualifyingActionProto(
    public override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    public override operator fun plus(other: Message?): QualifyingActionProto = protoMergeImpl(other)

    /**
     * Computed once on first access; the data class is immutable, so the cached size stays valid.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public sealed class Value(public override val `value`: Int, public override val name: String? = null) : Message.Enum {
        /**
         * Equality uses only the numeric value, so an UNRECOGNIZED holding 3 would equal
         * STEPS_BANKING; hashCode below agrees with this.
         */
        public override fun equals(other: Any?): Boolean = other is QualifyingActionProto.Value && other.value == value

        public override fun hashCode(): Int = value.hashCode()

        /**
         * UNRECOGNIZED has a null name, so fromValue(9) prints
         * QualifyingActionProto.Value.UNRECOGNIZED(value=9).
         */
        public override fun toString(): String = "QualifyingActionProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object UNKNOWN : Value(0, "UNKNOWN")

        public object BODY_SCAN : Value(1, "BODY_SCAN")

        public object FACE_SCAN : Value(2, "FACE_SCAN")

        public object STEPS_BANKING : Value(3, "STEPS_BANKING")

        public object MEAL_LOGGING : Value(4, "MEAL_LOGGING")

        public object READING_CONTENT : Value(5, "READING_CONTENT")

        // Carries a wire value that matches none of the known constants.
        public class UNRECOGNIZED(`value`: Int) : Value(`value`)

        public companion object : Message.Enum.Companion<Value> {
            public val values: List<Value> by lazy {
                listOf(UNKNOWN, BODY_SCAN, FACE_SCAN, STEPS_BANKING, MEAL_LOGGING, READING_CONTENT)
            }

            /**
             * Linear search over values; 7 yields a new UNRECOGNIZED(7) on each call rather than a
             * shared instance.
             */
            public override fun fromValue(`value`: Int): Value = values.find { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * The match on name is case-sensitive, and "UNRECOGNIZED" also throws, since that
             * variant has no name.
             */
            public override fun fromName(name: String): Value = values.find { it.name == name } ?:
                throw kotlin.IllegalArgumentException("No Value with name: $name")
        }
    }

    public companion object : Message.Companion<QualifyingActionProto> {
        public val defaultInstance: QualifyingActionProto by lazy { QualifyingActionProto() }

        public override fun decodeWith(u: MessageDecoder): QualifyingActionProto = QualifyingActionProto.decodeWithImpl(u)

        public override val descriptor: MessageDescriptor<QualifyingActionProto> =
            MessageDescriptor(
                "noom_contracts.streaks.QualifyingActionProto",
        		QualifyingActionProto::class,
        		QualifyingActionProto.Companion,
        		buildList(0) {
                    }
                    )
    }
}
