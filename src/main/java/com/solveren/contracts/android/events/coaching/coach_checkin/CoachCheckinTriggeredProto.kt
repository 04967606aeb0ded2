/*
 * Defines the immutable pbandk message for a coach check-in trigger event: three string fields
 * default to empty, the scheduled timestamp defaults to null, and unrecognised wire fields are
 * kept in unknownFields. Decoding and merging are handed to the decodeWithImpl and protoMergeImpl
 * extensions. The companion's descriptor maps each property to its wire number, type and JSON name
 * through a getter reference, which lets pbandk's generic encoding and JSON code read and write
 * the message without per-field code.
 */
package com.solveren.contracts.android.events.coaching.coach_checkin

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

@Export
@Suppress("EXPOSED_COPY")
data class CoachCheckinTriggeredProto(
    val coachAccessCode: String = "",
    val userAccessCode: String = "",
    val checkinScheduledTimestamp: Timestamp? = null,
    val checkinId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, so a null or differently typed argument is handled
     * there.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed once, on first access, by the Message default; caching holds because
     * every property is a read-only val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<CoachCheckinTriggeredProto> {
        /**
         * Built lazily with every field at its default: empty strings, a null timestamp and no
         * unknown fields.
         */
        val defaultInstance by lazy { CoachCheckinTriggeredProto() }
        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        /**
         * Each field points back through this::descriptor, a property reference rather than a
         * value, so it can be created while descriptor itself is still being assigned.
         */
        override val descriptor: MessageDescriptor<CoachCheckinTriggeredProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.coaching.coach_checkin.CoachCheckinTriggeredProto",
                messageClass = CoachCheckinTriggeredProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "coach_access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "coachAccessCode",
                        value = CoachCheckinTriggeredProto::coachAccessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_access_code",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "userAccessCode",
                        value = CoachCheckinTriggeredProto::userAccessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "checkin_scheduled_timestamp",
                        number = 3,
                        type = FieldDescriptor.Type.Message(Timestamp),
                        jsonName = "checkinScheduledTimestamp",
                        value = CoachCheckinTriggeredProto::checkinScheduledTimestamp
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "checkin_id",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "checkinId",
                        value = CoachCheckinTriggeredProto::checkinId
                    )
                )
            )

    }
}
