/*
 * Defines a protobuf message with no fields and a nested Value enum of experiment dispositions
 * numbered 0 to 8. Value's companion maps names and integers to constants. An unknown integer
 * becomes an UNRECOGNIZED instance that keeps the number, while an unknown name throws. The
 * message itself carries only unknown fields. Its descriptor has an empty field list, and decoding
 * goes through decodeWithImpl.
 */
package com.solveren.contracts.android.backend.experiments.ect

import kotlin.collections.emptyMap

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class ExperimentDispositionProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    public sealed class Value(
        override val `value`: Int,
        override val name: String? = null
    ) : Message.Enum {
        /**
         * Equality and hashing use only the integer, so UNRECOGNIZED(3) equals
         * INVALID_EXPERIMENT_SETUP, and two UNRECOGNIZED instances with the same number are equal.
         */
        override fun equals(other: Any?): Boolean = other is Value && other.value == value

        override fun hashCode(): Int = value.hashCode()

        /**
         * Unrecognized values have a null name, so UNRECOGNIZED(12) prints as
         * ExperimentDispositionProto.Value.UNRECOGNIZED(value=12).
         */
        override fun toString(): String =
            "ExperimentDispositionProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object UNKNOWN : Value(0, "UNKNOWN")

        public object NOT_READY_YET : Value(1, "NOT_READY_YET")

        public object BASELINED : Value(2, "BASELINED")

        public object INVALID_EXPERIMENT_SETUP : Value(3, "INVALID_EXPERIMENT_SETUP")

        public object INVALID_QUALITY : Value(4, "INVALID_QUALITY")

        public object INVALID_OTHER : Value(5, "INVALID_OTHER")

        public object ROLELD_BACK : Value(6, "ROLELD_BACK")

        public object UNDETERMINED : Value(7, "UNDETERMINED")

        public object VALID : Value(8, "VALID")

        public class UNRECOGNIZED(
            value: Int
        ) : Value(value)

        public companion object : Message.Enum.Companion<Value> {
            /**
             * Each number from 0 to 8 appears once in this list, so the firstOrNull lookups below
             * find at most one match.
             */
            public val values: List<Value> by lazy {
                listOf(UNKNOWN, NOT_READY_YET, BASELINED, INVALID_EXPERIMENT_SETUP,
                    INVALID_QUALITY, INVALID_OTHER, ROLELD_BACK, UNDETERMINED, VALID)
            }

            public override fun fromName(name: String): Value = values.firstOrNull { it.name == name }
                ?: throw IllegalArgumentException("No Value with name: $name")

            /**
             * fromValue(9) returns UNRECOGNIZED(9) instead of throwing, so the number is kept.
             */
            public override fun fromValue(`value`: Int): Value = values.firstOrNull { it.value == value } ?:
                UNRECOGNIZED(value)
        }
    }

    public override val descriptor: MessageDescriptor<ExperimentDispositionProto>
        get() = Companion.descriptor

    /**
     * The size is computed on first access and then cached, which works because every property of
     * this data class is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public override operator fun plus(other: Message?): ExperimentDispositionProto =
        protoMergeImpl(other)

    public companion object : Message.Companion<ExperimentDispositionProto> {
        public val defaultInstance: ExperimentDispositionProto by lazy { ExperimentDispositionProto() }

        public override fun decodeWith(u: MessageDecoder): ExperimentDispositionProto =
            ExperimentDispositionProto.decodeWithImpl(u)

        public override val descriptor: MessageDescriptor<ExperimentDispositionProto> =
            MessageDescriptor(
            fullName =
                "noom_contracts.backend.experiments.ect.ExperimentDispositionProto",
                messageClass = ExperimentDispositionProto::class, messageCompanion =
                this@Companion, fields = buildList(0) { })
    }
}
