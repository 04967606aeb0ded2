/*
 * Wraps a reason enum inside a message that has no fields of its own, built on pbandk protobuf
 * types. Decoding reads the message through the companion's descriptor. Because that descriptor
 * declares no fields, every field on the wire is kept as an unknown field. Merging combines those
 * unknown-field maps. Enum constants are singletons compared by number. Numbers missing from the
 * known list become UNRECOGNIZED instances that keep the raw value, so it survives a round trip.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class MedIneligibilityReasonEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    sealed class MedIneligibilityReason(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality and hashing use only the number, so a hand-built UNRECOGNIZED(1) equals BMI.
         */
        override fun equals(other: Any?): Boolean = other is MedIneligibilityReason && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * A null name prints as UNRECOGNIZED. For example, UNRECOGNIZED(42) prints
         * MedIneligibilityReasonEnumProto.MedIneligibilityReason.UNRECOGNIZED(value=42).
         */
        override fun toString(): String =
            "MedIneligibilityReasonEnumProto.MedIneligibilityReason.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : MedIneligibilityReason(0, "UNKNOWN")
        object BMI : MedIneligibilityReason(1, "BMI")
        object NURSING : MedIneligibilityReason(2, "NURSING")
        object NOT_INTERESTED_IN_WEIGHT_LOSS_MEDS :
            MedIneligibilityReason(3, "NOT_INTERESTED_IN_WEIGHT_LOSS_MEDS")
        object NOT_LOOKING_FOR_ADDITIONAL_CLINICAL_SUPPORT :
            MedIneligibilityReason(4, "NOT_LOOKING_FOR_ADDITIONAL_CLINICAL_SUPPORT")
        object ZIPCODE : MedIneligibilityReason(5, "ZIPCODE")

        object MED_COMPANION : MedIneligibilityReason(6, "MED_COMPANION")
        object HEALTH_RISK : MedIneligibilityReason(7, "HEALTH_RISK")
        object SKIPPED_GENETICS_BIOLOGY_QUESTION :
            MedIneligibilityReason(8, "SKIPPED_GENETICS_BIOLOGY_QUESTION")
        object INSURANCE : MedIneligibilityReason(9, "INSURANCE")
        object AGE : MedIneligibilityReason(10, "AGE")

        object STATE_AND_CONDITION : MedIneligibilityReason(11, "STATE_AND_CONDITION")
        object LIABILITY_WAIVER_SIGNED : MedIneligibilityReason(12, "LIABILITY_WAIVER_SIGNED")
        object PERSONALIZED_DOSING_DISQUALIFIED :
            MedIneligibilityReason(13, "PERSONALIZED_DOSING_DISQUALIFIED")

        // Values not known to this build keep their number but carry no name
        class UNRECOGNIZED(value: Int) : MedIneligibilityReason(value)

        companion object : Message.Enum.Companion<MedIneligibilityReason> {
            /**
             * Both fromValue and fromName search only this list, in this order. A new constant
             * left out of it decodes as UNRECOGNIZED and cannot be found by name.
             */
            val values: List<MedIneligibilityReason> by lazy {
                listOf(
                    UNKNOWN,
                    BMI,
                    NURSING,
                    NOT_INTERESTED_IN_WEIGHT_LOSS_MEDS,
                    NOT_LOOKING_FOR_ADDITIONAL_CLINICAL_SUPPORT,
                    ZIPCODE,
                    MED_COMPANION,
                    HEALTH_RISK,
                    SKIPPED_GENETICS_BIOLOGY_QUESTION,
                    INSURANCE,
                    AGE,
                    STATE_AND_CONDITION,
                    LIABILITY_WAIVER_SIGNED,
                    PERSONALIZED_DOSING_DISQUALIFIED
                )
            }

            /**
             * Linear search by number: 5 returns ZIPCODE, while 99 or -1 returns a fresh
             * UNRECOGNIZED holding that number.
             */
            override fun fromValue(value: Int): MedIneligibilityReason = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Unlike fromValue, an unmatched name throws rather than falling back, and the match
             * is case-sensitive.
             */
            override fun fromName(name: String): MedIneligibilityReason = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No MedIneligibilityReason with name: $name")
        }
    }

    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<MedIneligibilityReasonEnumProto> get() = Companion.descriptor
    /**
     * The size is computed on first access and then reused, which relies on the instance never
     * changing after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<MedIneligibilityReasonEnumProto> {
        val defaultInstance: MedIneligibilityReasonEnumProto by lazy { MedIneligibilityReasonEnumProto() }
        override fun decodeWith(u: MessageDecoder): MedIneligibilityReasonEnumProto = MedIneligibilityReasonEnumProto.decodeWithImpl(u)

        /**
         * With an empty field list, no field number is recognized during decoding.
         */
        override val descriptor: MessageDescriptor<MedIneligibilityReasonEnumProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.buyflow.MedIneligibilityReasonEnumProto",
                messageClass = MedIneligibilityReasonEnumProto::class,
                messageCompanion = this,
                fields = listOf()
            )
    }
}

internal fun MedIneligibilityReasonEnumProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): MedIneligibilityReasonEnumProto {
    // The callback ignores every field because none are declared. The result of readMessage
    // becomes the message's unknown-field map.
    val unknownFields = u.readMessage(this) { _, _ -> }

    return MedIneligibilityReasonEnumProto(unknownFields = unknownFields)
}

/**
 * A null argument or a message of another type leaves this instance unchanged. Map addition lets
 * the argument win on shared keys, so {1:a} merged with {1:b, 2:c} gives {1:b, 2:c}.
 */
internal fun MedIneligibilityReasonEnumProto.protoMergeImpl(plus: pbandk.Message?): MedIneligibilityReasonEnumProto = (plus as? MedIneligibilityReasonEnumProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
