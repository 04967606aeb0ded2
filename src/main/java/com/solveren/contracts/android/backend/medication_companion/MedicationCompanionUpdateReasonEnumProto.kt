/*
 * A protobuf message type with no declared fields that serves as a namespace for an enum of
 * medication companion update reasons. The message carries only the unknown fields read from the
 * wire. Merging and decoding hand off to protoMergeImpl and decodeWithImpl. The nested Value class
 * maps numbers to four named constants, and UNRECOGNIZED holds any other number.
 */
package com.solveren.contracts.android.backend.medication_companion

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class MedicationCompanionUpdateReasonEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * When other is not this message type, including null, protoMergeImpl returns this message
     * unchanged.
     */
    override operator fun plus(other: Message?): MedicationCompanionUpdateReasonEnumProto = protoMergeImpl(other)

    /**
     * Computed once on first access and then cached, because the message's single property never
     * changes.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<MedicationCompanionUpdateReasonEnumProto> {
        public val defaultInstance: MedicationCompanionUpdateReasonEnumProto by lazy {
            MedicationCompanionUpdateReasonEnumProto()
        }

        override fun decodeWith(u: MessageDecoder): MedicationCompanionUpdateReasonEnumProto = decodeWithImpl(u)

        /**
         * The field list is empty, so each tag the decoder reads is kept as an unknown field.
         */
        override val descriptor: MessageDescriptor<MedicationCompanionUpdateReasonEnumProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.medication_companion.MedicationCompanionUpdateReasonEnumProto",
                messageClass = MedicationCompanionUpdateReasonEnumProto::class,
                messageCompanion = this,
                fields = listOf()
            )
    }

    public sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality compares only the number, so UNRECOGNIZED(2) equals USER_SETTING.
         */
        override fun equals(other: kotlin.Any?): kotlin.Boolean = other is Value && other.value == value
        override fun hashCode(): kotlin.Int = value.hashCode()
        /**
         * An UNRECOGNIZED value has a null name, so UNRECOGNIZED(7) prints as
         * MedicationCompanionUpdateReasonEnumProto.Value.UNRECOGNIZED(value=7).
         */
        override fun toString(): kotlin.String =
            "MedicationCompanionUpdateReasonEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        public companion object : Message.Enum.Companion<Value> {
            public val values: kotlin.collections.List<Value> by lazy {
                listOf(
                    UNKNOWN,
                    PRESCRIPTION_WRITTEN,
                    USER_SETTING,
                    COURSE_PACK_ASSIGNED
                )
            }

            /**
             * A known number such as 3 gives COURSE_PACK_ASSIGNED, and an unknown one such as 9
             * gives a new UNRECOGNIZED(9) instead of throwing.
             */
            override fun fromValue(value: kotlin.Int): Value = values.find { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * The name must match exactly, and UNRECOGNIZED is not in the values list, so looking
             * up "UNRECOGNIZED" throws.
             */
            override fun fromName(name: kotlin.String): Value = values.find { it.name == name }
                ?: throw IllegalArgumentException("No Value with name: $name")
        }

        public object UNKNOWN : Value(0, "UNKNOWN")

        public object PRESCRIPTION_WRITTEN : Value(1, "PRESCRIPTION_WRITTEN")

        public object USER_SETTING : Value(2, "USER_SETTING")

        public object COURSE_PACK_ASSIGNED : Value(3, "COURSE_PACK_ASSIGNED")

        public class UNRECOGNIZED(value: kotlin.Int) : Value(value)
    }
}
