/*
 * Defines a single-field protobuf message, using pbandk, that carries one inbox event type as an
 * enum. The message holds the enum value plus any unknown fields kept from decoding. The
 * companion's descriptor maps field number 1 to that value, which is what pbandk's encode, decode
 * and merge helpers read. The nested Value class models the enum as objects with fixed numbers.
 * Any number outside the known set becomes an UNRECOGNIZED instance instead of an error, so the
 * raw number is kept.
 */
package com.solveren.contracts.android.coaching

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class InboxEventTypeEnumProto(
    public val `value`: InboxEventTypeEnumProto.Value = InboxEventTypeEnumProto.Value.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to pbandk's protoMergeImpl, and other may be null.
     */
    override operator fun plus(other: Message?): InboxEventTypeEnumProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<InboxEventTypeEnumProto>
        get() = InboxEventTypeEnumProto.descriptor

    /**
     * Computed on first access and then cached, which holds only because both constructor
     * properties are vals and the message never changes after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<InboxEventTypeEnumProto> {
        /**
         * Built lazily with every constructor default, so its value is UNKNOWN and it has no
         * unknown fields.
         */
        public val defaultInstance: InboxEventTypeEnumProto by lazy { InboxEventTypeEnumProto() }

        override fun decodeWith(u: MessageDecoder): InboxEventTypeEnumProto = decodeWithImpl(u)

        /**
         * The field refers back through the property reference this::descriptor rather than the
         * value itself, because the descriptor is still being initialised while its field list is
         * built.
         */
        override val descriptor: MessageDescriptor<InboxEventTypeEnumProto> =
            MessageDescriptor(
                fullName = "noom_contracts.coaching.InboxEventTypeEnumProto",
                messageClass = InboxEventTypeEnumProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "value",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(Value.Companion),
                        jsonName = "value",
                        value = InboxEventTypeEnumProto::value
                    )
                )
            )
    }

    /**
     * The private constructor means only the nested objects and UNRECOGNIZED can extend Value.
     * Equality and hashing use the number alone, so a directly built UNRECOGNIZED(3) compares
     * equal to COACHEE_CHECKIN.
     */
    public abstract class Value private constructor(
        override val `value`: Int,
        override val name: String? = null
    ) : Message.Enum {
        override fun equals(other: kotlin.Any?): Boolean = other is Value && other.value == value

        override fun hashCode(): Int = value.hashCode()

        /**
         * A known entry prints its name, for example
         * InboxEventTypeEnumProto.Value.COACH_TASK(value=7). An UNRECOGNIZED(99) has no name and
         * prints InboxEventTypeEnumProto.Value.UNRECOGNIZED(value=99).
         */
        override fun toString(): String =
            "InboxEventTypeEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        /**
         * The numbers run from 0 to 51 with no gaps. Each name string matches its object's
         * identifier, and fromName depends on that match.
         */
        public object UNKNOWN : Value(0, "UNKNOWN")

        public object HIGH_PHQ4_SCORE : Value(1, "HIGH_PHQ4_SCORE")

        public object APPOINTMENT_CHANGE : Value(2, "APPOINTMENT_CHANGE")

        public object COACHEE_CHECKIN : Value(3, "COACHEE_CHECKIN")

        public object COACHEE_REASSIGNED : Value(4, "COACHEE_REASSIGNED")

        public object COACHEE_SECOND_DAY : Value(5, "COACHEE_SECOND_DAY")

        public object USER_MESSAGE : Value(6, "USER_MESSAGE")

        public object COACH_TASK : Value(7, "COACH_TASK")

        public object CUSTOM_CONTENT_COMPLETED : Value(8, "CUSTOM_CONTENT_COMPLETED")

        public object EXPERIMENT_ACTION : Value(9, "EXPERIMENT_ACTION")

        public object EXPIRING_SUBSCRIPTION : Value(10, "EXPIRING_SUBSCRIPTION")

        public object FORWARDED_GUIDETASK : Value(11, "FORWARDED_GUIDETASK")

        public object GROUP_COMMENT : Value(12, "GROUP_COMMENT")

        public object GROUP_POST : Value(13, "GROUP_POST")

        public object BG_TOO_HIGH : Value(14, "BG_TOO_HIGH")

        public object BP_TOO_HIGH : Value(15, "BP_TOO_HIGH")

        public object HIGH_SODIUM_INTAKE : Value(16, "HIGH_SODIUM_INTAKE")

        public object BG_TOO_LOW : Value(17, "BG_TOO_LOW")

        public object MEDICATION_LOGGING_MILESTONE : Value(18, "MEDICATION_LOGGING_MILESTONE")

        public object MEDICATION_NEGATIVE_STREAK : Value(19, "MEDICATION_NEGATIVE_STREAK")

        public object MEDICATION_REFILL_CHECK : Value(20, "MEDICATION_REFILL_CHECK")

        public object MEDICATION_REFILL_NOT_SCHEDULED : Value(21, "MEDICATION_REFILL_NOT_SCHEDULED")

        public object NEW_COACHEE : Value(22, "NEW_COACHEE")

        public object PRIOR_AUTHORIZATION_ASSIGNED : Value(23, "PRIOR_AUTHORIZATION_ASSIGNED")

        public object PRIOR_AUTHORIZATION_TRIAGED_TO_ME : Value(24,
                "PRIOR_AUTHORIZATION_TRIAGED_TO_ME")

        public object REUPPED_COACHEE : Value(25, "REUPPED_COACHEE")

        public object RETRIAGE_ALERT : Value(26, "RETRIAGE_ALERT")

        public object SOS_PLAN_SENT : Value(27, "SOS_PLAN_SENT")

        public object SUBSCRIPTION_CANCELLED : Value(28, "SUBSCRIPTION_CANCELLED")

        public object SURPRISE_PRAISE_SENT : Value(29, "SURPRISE_PRAISE_SENT")

        public object DO_NOT_DISTURB_ENDED : Value(30, "DO_NOT_DISTURB_ENDED")

        public object USER_INACTIVE : Value(31, "USER_INACTIVE")

        public object USER_PROGRAM_DAY_REACHED : Value(32, "USER_PROGRAM_DAY_REACHED")

        public object USER_REACTIVATED : Value(33, "USER_REACTIVATED")

        public object USER_REFERRED_OUT : Value(34, "USER_REFERRED_OUT")

        public object CHECK_IN_COACH_TASK : Value(35, "CHECK_IN_COACH_TASK")

        public object COACH_KUDOS_WEIGHT_MILESTONE : Value(36, "COACH_KUDOS_WEIGHT_MILESTONE")

        public object STING_ESCALATION : Value(37, "STING_ESCALATION")

        public object WELLI_COACH_ESCALATION : Value(38, "WELLI_COACH_ESCALATION")

        public object DPP_USER_REACHED_WEEK_50 : Value(39, "DPP_USER_REACHED_WEEK_50")

        public object PREMIUM_PLUS_CANCELLED : Value(40, "PREMIUM_PLUS_CANCELLED")

        public object FAX_ATTACHED : Value(41, "FAX_ATTACHED")

        public object CASE_TRANSFERRED_TO_SUPPORT : Value(42, "CASE_TRANSFERRED_TO_SUPPORT")

        public object CASE_CANCELED : Value(43, "CASE_CANCELED")

        public object MEDICATION_ORDER_DELIVERED : Value(44, "MEDICATION_ORDER_DELIVERED")

        public object MEDICATION_PRESCRIPTION_WRITTEN : Value(45, "MEDICATION_PRESCRIPTION_WRITTEN")

        public object PREMIUM_PLUS_ADDED : Value(46, "PREMIUM_PLUS_ADDED")

        public object CHECK_IN_COACH_TASK_3_DAY : Value(47, "CHECK_IN_COACH_TASK_3_DAY")

        public object MED_SUPPORT_MESSAGE : Value(48, "MED_SUPPORT_MESSAGE")

        public object CHECK_IN_COACH_TASK_WEEKLY : Value(49, "CHECK_IN_COACH_TASK_WEEKLY")

        public object CHECK_IN_COACH_TASK_MONTHLY : Value(50, "CHECK_IN_COACH_TASK_MONTHLY")

        public object ENCOUNTER_TRANSFERRED_TO_SUPPORT_FOLLOW_UP : Value(51,
                "ENCOUNTER_TRANSFERRED_TO_SUPPORT_FOLLOW_UP")

        /**
         * Passes no name, so name stays null. This keeps toString falling back to UNRECOGNIZED and
         * stops fromName from ever returning this class.
         */
        public class UNRECOGNIZED(
            `value`: Int
        ) : Value(value)

        public companion object : Message.Enum.Companion<Value> {
            // Every named object is listed, and the order follows the numbers 0 to 51. An object
            // left out of this list can never be returned by fromValue or fromName.
            public val values: List<Value> by lazy {
                listOf(UNKNOWN, HIGH_PHQ4_SCORE, APPOINTMENT_CHANGE, COACHEE_CHECKIN,
                        COACHEE_REASSIGNED, COACHEE_SECOND_DAY, USER_MESSAGE, COACH_TASK,
                        CUSTOM_CONTENT_COMPLETED, EXPERIMENT_ACTION, EXPIRING_SUBSCRIPTION,
                        FORWARDED_GUIDETASK, GROUP_COMMENT, GROUP_POST, BG_TOO_HIGH, BP_TOO_HIGH,
                        HIGH_SODIUM_INTAKE, BG_TOO_LOW, MEDICATION_LOGGING_MILESTONE,
                        MEDICATION_NEGATIVE_STREAK, MEDICATION_REFILL_CHECK,
                        MEDICATION_REFILL_NOT_SCHEDULED, NEW_COACHEE, PRIOR_AUTHORIZATION_ASSIGNED,
                        PRIOR_AUTHORIZATION_TRIAGED_TO_ME, REUPPED_COACHEE, RETRIAGE_ALERT,
                        SOS_PLAN_SENT, SUBSCRIPTION_CANCELLED, SURPRISE_PRAISE_SENT,
                        DO_NOT_DISTURB_ENDED, USER_INACTIVE, USER_PROGRAM_DAY_REACHED,
                        USER_REACTIVATED, USER_REFERRED_OUT, CHECK_IN_COACH_TASK,
                        COACH_KUDOS_WEIGHT_MILESTONE, STING_ESCALATION, WELLI_COACH_ESCALATION,
                        DPP_USER_REACHED_WEEK_50, PREMIUM_PLUS_CANCELLED, FAX_ATTACHED,
                        CASE_TRANSFERRED_TO_SUPPORT, CASE_CANCELED, MEDICATION_ORDER_DELIVERED,
                        MEDICATION_PRESCRIPTION_WRITTEN, PREMIUM_PLUS_ADDED,
                        CHECK_IN_COACH_TASK_3_DAY, MED_SUPPORT_MESSAGE,
                        CHECK_IN_COACH_TASK_WEEKLY, CHECK_IN_COACH_TASK_MONTHLY,
                        ENCOUNTER_TRANSFERRED_TO_SUPPORT_FOLLOW_UP)
            }

            // Finds the entry by a linear scan, so 7 gives COACH_TASK. An unknown number such as
            // 52 gives a new UNRECOGNIZED(52) on every call; those instances are distinct objects
            // but still compare equal.
            override fun fromValue(`value`: Int): Value = values.firstOrNull { it.value == value }
                    ?: UNRECOGNIZED(value)

            // The match is exact and case-sensitive against the listed names. A miss throws
            // IllegalArgumentException, including for "UNRECOGNIZED", because that class has no
            // name to match.
            override fun fromName(name: String): Value = values.firstOrNull { it.name == name }
                    ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }
}
