/*
 * Holds a protobuf message, built on pbandk, that pairs an interval boundary enum with an optional
 * oneof recurrence rule, whose only shown case is a periodic recurrence. The enum maps numbers to
 * constants in both directions and keeps unknown numbers as UNRECOGNIZED values instead of
 * rejecting them. The companion's descriptor lists both fields, and field 2 is read through the
 * periodicRecurrence getter. Decoding and merging are handed to decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.noom_configuration.nxgp

import pbandk.Export

/**
 * CampaignActivityRecurrenceProto:
 * Defines not only how often the activity should be calculated,
 * but also which interval to use for subsequent calculations.
 */
@Export
data class CampaignActivityRecurrenceProto(
    val boundary: RecurrenceIntervalBoundary = RecurrenceIntervalBoundary.fromValue(0),
    val recurrenceRule: RecurrenceRule<*>? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Oneof wrapper with one subclass, so recurrenceRule is either null or a PeriodicRecurrence.
     */
    sealed class RecurrenceRule<V>(value: V) : pbandk.Message.OneOf<V>(value) {
        class PeriodicRecurrence(periodicRecurrence: PeriodicRecurrenceProto) : RecurrenceRule<PeriodicRecurrenceProto>(periodicRecurrence)
    }

    /**
     * The private constructor limits instances to the nested constants and UNRECOGNIZED.
     */
    abstract class RecurrenceIntervalBoundary private constructor(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
        object UNKNOWN : RecurrenceIntervalBoundary(0, "UNKNOWN")
        object PROGRAM_START : RecurrenceIntervalBoundary(1, "PROGRAM_START")

        /**
         * Its name is null, so toString prints UNRECOGNIZED, for example UNRECOGNIZED(value=7).
         */
        class UNRECOGNIZED(value: Int) : RecurrenceIntervalBoundary(value)

        /**
         * Equality compares only the number, so UNRECOGNIZED(1) equals PROGRAM_START.
         */
        override fun equals(other: Any?): Boolean =
            other is RecurrenceIntervalBoundary && other.value == value

        override fun hashCode(): Int = value.hashCode()

        override fun toString(): String =
            "CampaignActivityRecurrenceProto.RecurrenceIntervalBoundary.${name ?: "UNRECOGNIZED"}(value=$value)"

        companion object : pbandk.Message.Enum.Companion<RecurrenceIntervalBoundary> {
            /**
             * Leaves out UNRECOGNIZED, so both lookups match only UNKNOWN and PROGRAM_START.
             */
            val values: List<RecurrenceIntervalBoundary> by lazy { listOf(UNKNOWN, PROGRAM_START) }
            /**
             * For example, 1 gives PROGRAM_START and 7 gives a new UNRECOGNIZED(7); the default
             * boundary, fromValue(0), is UNKNOWN.
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Unlike fromValue, an unmatched name throws, and the text UNRECOGNIZED never matches.
             */
            override fun fromName(name: String) =
                values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No RecurrenceIntervalBoundary with name: $name")
        }
    }

    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * Computed once on first access; every property is a val, so the cached size matches the
     * content.
     */
    override val protoSize by lazy { super.protoSize }
    override val descriptor: pbandk.MessageDescriptor<CampaignActivityRecurrenceProto>
        get() = Companion.descriptor

    /**
     * Null when no rule is set; the descriptor's field 2 reads through this getter.
     */
    val periodicRecurrence: PeriodicRecurrenceProto?
        get() = (recurrenceRule as? RecurrenceRule.PeriodicRecurrence)?.value

    companion object : pbandk.Message.Companion<CampaignActivityRecurrenceProto> {
        /**
         * Default is boundary UNKNOWN, no recurrence rule, and no unknown fields.
         */
        val defaultInstance by lazy { CampaignActivityRecurrenceProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): CampaignActivityRecurrenceProto = CampaignActivityRecurrenceProto.decodeWithImpl(u)
        override val descriptor: pbandk.MessageDescriptor<CampaignActivityRecurrenceProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.nxgp.CampaignActivityRecurrenceProto",
                messageClass = CampaignActivityRecurrenceProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "boundary",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Enum(RecurrenceIntervalBoundary),
                        jsonName = "boundary",
                        value = CampaignActivityRecurrenceProto::boundary
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "periodic_recurrence",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Message(PeriodicRecurrenceProto),
                        jsonName = "periodicRecurrence",
                        value = CampaignActivityRecurrenceProto::periodicRecurrence,
                        oneofMember = true
                    )
                )
            )
    }
}
