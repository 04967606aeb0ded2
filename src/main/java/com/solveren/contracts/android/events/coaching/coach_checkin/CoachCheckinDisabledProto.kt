/*
 * Defines an immutable pbandk protobuf message recording that a coach check-in was disabled,
 * carrying two access codes, a check-in id and a reason enum. Decoding and merging are handed to
 * pbandk's generic helpers, which use the companion's descriptor to map wire field numbers 1 to 4
 * onto property getters. The nested reason enum turns any wire integer into either a named object
 * or an UNRECOGNIZED wrapper, so decoding keeps values it does not know.
 */
package com.solveren.contracts.android.events.coaching.coach_checkin

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every field defaults to its zero value (empty strings, reason value 0), so a message with no
 * fields set equals defaultInstance; unknownFields keeps any wire fields the descriptor does not
 * list.
 */
@Export
data class CoachCheckinDisabledProto(
    val coachAccessCode: String = "",
    val userAccessCode: String = "",
    val checkinId: String = "",
    val checkinDisableReasonType: CheckinDisableReasonType = CheckinDisableReasonType.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates to pbandk's generic merge and returns a new instance instead of changing this one.
     */
    override operator fun plus(other: Message?): CoachCheckinDisabledProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<CoachCheckinDisabledProto> get() = Companion.descriptor

    /**
     * Computed once on first access, which holds only because every property is a val and the size
     * cannot change afterwards.
     */
    override val protoSize: Int by lazy { super.protoSize }

    sealed class CheckinDisableReasonType(override val value: Int, override val name: String? = null) : Message.Enum {
        // Enum values are compared by their numeric value only
        override fun equals(other: Any?): Boolean = other is CheckinDisableReasonType && other.value == value

        /**
         * Hashes the value alone so it matches equals; for example UNRECOGNIZED(1) equals
         * COACH_TRIGGERED and hashes the same.
         */
        override fun hashCode(): Int = value.hashCode()

        /**
         * A null name prints as UNRECOGNIZED, so UNRECOGNIZED(7) gives
         * CoachCheckinDisabledProto.CheckinDisableReasonType.UNRECOGNIZED(value=7).
         */
        override fun toString(): String =
            "CoachCheckinDisabledProto.CheckinDisableReasonType.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : CheckinDisableReasonType(0, "UNKNOWN")

        object COACH_TRIGGERED : CheckinDisableReasonType(1, "COACH_TRIGGERED")

        object RELATIONSHIP_NOT_FOUND : CheckinDisableReasonType(2, "RELATIONSHIP_NOT_FOUND")

        /**
         * Wraps a wire value that has no named constant; its name stays null.
         */
        class UNRECOGNIZED(value: Int) : CheckinDisableReasonType(value)

        companion object : Message.Enum.Companion<CheckinDisableReasonType> {
            /**
             * Holds only the three named constants, so lookups through this list never return an
             * UNRECOGNIZED instance.
             */
            val values: List<CheckinDisableReasonType> by lazy { listOf(UNKNOWN, COACH_TRIGGERED, RELATIONSHIP_NOT_FOUND) }

            /**
             * Never rejects a number: fromValue(5) finds no match and returns a new
             * UNRECOGNIZED(5).
             */
            override fun fromValue(value: Int): CheckinDisableReasonType = values.firstOrNull { it.value == value } ?:
                UNRECOGNIZED(value)

            /**
             * Unlike fromValue, this throws for any name outside the three listed, including
             * "UNRECOGNIZED".
             */
            override fun fromName(name: String): CheckinDisableReasonType = values.firstOrNull { it.name == name }
                ?: throw IllegalArgumentException("No CheckinDisableReasonType with name: $name")
        }
    }

    companion object : Message.Companion<CoachCheckinDisabledProto> {
        /**
         * Built once on first use, with every field at its default.
         */
        val defaultInstance: CoachCheckinDisabledProto by lazy { CoachCheckinDisabledProto() }

        override fun decodeWith(u: MessageDecoder): CoachCheckinDisabledProto = decodeWithImpl(u)

        /**
         * Field numbers and names here must match the wire schema; hasPresence = false means an
         * empty string cannot be told apart from an unset field.
         */
        override val descriptor: MessageDescriptor<CoachCheckinDisabledProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.coaching.coach_checkin.CoachCheckinDisabledProto",
                messageClass = CoachCheckinDisabledProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "coach_access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "coachAccessCode",
                        value = CoachCheckinDisabledProto::coachAccessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_access_code",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "userAccessCode",
                        value = CoachCheckinDisabledProto::userAccessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "checkin_id",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "checkinId",
                        value = CoachCheckinDisabledProto::checkinId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "checkin_disable_reason_type",
                        number = 4,
                        type = FieldDescriptor.Type.Enum(enumCompanion = CheckinDisableReasonType.Companion),
                        jsonName = "checkinDisableReasonType",
                        value = CoachCheckinDisabledProto::checkinDisableReasonType
                    )
                )
            )
    }
}
