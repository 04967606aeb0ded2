/*
 * Defines an immutable pbandk protobuf message for a coach check-in creation event, with a nested
 * open enum for the check-in kind. The companion's descriptor maps each Kotlin property to its
 * protobuf field name, number, type and JSON name. Encoding, decoding, merging and size logic are
 * all driven from that one descriptor. Decoding enters through decodeWith, and every instance
 * returns the companion's shared descriptor instead of building its own.
 */
package com.solveren.contracts.android.events.coaching.coach_checkin

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * Absent fields take these defaults. checkinTimestamp and daysBetweenCheckins use null for
 * absence, and the hasPresence flag on days_between_checkins keeps an explicit 0 distinct from no
 * value.
 */
@Export
data class CoachCheckinCreatedProto(
    val coachAccessCode: String = "",
    val userAccessCode: String = "",
    val checkinType: CheckinType = CheckinType.fromValue(0),
    val checkinTimestamp: Timestamp? = null,
    val checkinId: String = "",
    val daysBetweenCheckins: Int? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    sealed class CheckinType(
        override val value: Int,
        override val name: String? = null,
    ) : Message.Enum {
        /**
         * Equality and hashing use only the numeric value, so two UNRECOGNIZED(7) instances are
         * equal, and a directly built UNRECOGNIZED(1) equals ONE_TIME.
         */
        override fun equals(other: Any?) = other is CheckinType && other.value == value
        override fun hashCode() = value.hashCode()
        /**
         * With no name, as for UNRECOGNIZED, this prints for example
         * CoachCheckinCreatedProto.CheckinType.UNRECOGNIZED(value=7).
         */
        override fun toString() = "CoachCheckinCreatedProto.CheckinType.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : CheckinType(value = 0, name = "UNKNOWN")

        object ONE_TIME : CheckinType(value = 1, name = "ONE_TIME")

        object RECURRING : CheckinType(value = 2, name = "RECURRING")

        /**
         * Holds numbers outside the known set, so the original number is not lost when it is read.
         */
        class UNRECOGNIZED(value: Int) : CheckinType(value)

        companion object : Message.Enum.Companion<CheckinType> {
            val values: List<CheckinType> by lazy { listOf(UNKNOWN, ONE_TIME, RECURRING) }

            /**
             * Never throws: fromValue(2) yields RECURRING, and fromValue(9) yields a new
             * UNRECOGNIZED(9).
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Unlike fromValue, an unmatched name throws. UNRECOGNIZED carries no name, so it can
             * never be returned here.
             */
            override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No CheckinType with name: $name")
        }
    }

    /**
     * Merging is delegated to protoMergeImpl, and other may be null.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<CoachCheckinCreatedProto> get() = Companion.descriptor
    /**
     * The message is immutable, so the size is computed once per instance on first use and reused
     * afterwards.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<CoachCheckinCreatedProto> {
        /**
         * Built on first access with every field at its default, then shared by all callers that
         * ask for it.
         */
        val defaultInstance by lazy { CoachCheckinCreatedProto() }
        override fun decodeWith(u: MessageDecoder) = CoachCheckinCreatedProto.decodeWithImpl(u)

        /**
         * Field numbers identify each field on the wire, so changing a number breaks existing
         * encoded data, while reordering this list does not. For example, checkin_id is number 7
         * though its constructor parameter comes before daysBetweenCheckins. Each field points
         * back through the reference this::descriptor because the descriptor is still being built
         * when this list is created.
         */
        override val descriptor: MessageDescriptor<CoachCheckinCreatedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.coaching.coach_checkin.CoachCheckinCreatedProto",
                messageCompanion = this,
                messageClass = CoachCheckinCreatedProto::class,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "coach_access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "coachAccessCode",
                        value = CoachCheckinCreatedProto::coachAccessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_access_code",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "userAccessCode",
                        value = CoachCheckinCreatedProto::userAccessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "checkin_type",
                        number = 3,
                        type = FieldDescriptor.Type.Enum(enumCompanion = CheckinType),
                        jsonName = "checkinType",
                        value = CoachCheckinCreatedProto::checkinType
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "checkin_timestamp",
                        number = 5,
                        type = FieldDescriptor.Type.Message(messageCompanion = Timestamp),
                        jsonName = "checkinTimestamp",
                        value = CoachCheckinCreatedProto::checkinTimestamp
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "days_between_checkins",
                        number = 6,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "daysBetweenCheckins",
                        value = CoachCheckinCreatedProto::daysBetweenCheckins
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "checkin_id",
                        number = 7,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "checkinId",
                        value = CoachCheckinCreatedProto::checkinId
                    )
                )
            )
    }
}
