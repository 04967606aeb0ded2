/*
 * Defines an immutable protobuf message for a coach announcement, built on the pbandk runtime. The
 * data class holds the field values with proto3-style defaults. Its companion supplies a
 * descriptor that maps each property to its wire field number, type and JSON name, and the runtime
 * uses that descriptor to encode and size messages. Decoding enters through decodeWith, and
 * merging goes through the plus operator. Fields the descriptor does not recognize are kept in
 * unknownFields.
 */
package com.solveren.contracts.android.coaching.coach_announcements

import com.solveren.contracts.android.coaching.CoachUfcTypeEnumProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * Each property defaults to its zero value, so CoachAnnouncementProto() is the default message.
 * activeStartTime and isEphemeral are nullable, so an absent field stays distinct from a zero
 * timestamp or false.
 */
@Export
public data class CoachAnnouncementProto(
    public val message: String = "",
    public val requiresAcknowledgement: Boolean = false,
    public val activeStartTime: Timestamp? = null,
    public val activeDurationDays: Int = 0,
    public val ufcTypeConstraints: List<CoachUfcTypeEnumProto> = emptyList(),
    public val announcementId: String = "",
    public val lastUpdatedByCduAccessCode: String = "",
    public val isEphemeral: Boolean? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merges other into this message through the merge helper; other may be null. Every property
     * is a val, so this message is never modified in place.
     */
    override operator fun plus(other: Message?): CoachAnnouncementProto = protoMergeImpl(other)

    /**
     * The encoded size is computed by the Message default on first access and then cached. The
     * cache stays correct because no property can change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<CoachAnnouncementProto> {
        /**
         * Each field descriptor takes this::descriptor as a property reference rather than the
         * value, because the descriptor is still being built when the fields are created. Numbers
         * 1 to 8 are the wire tags, and changing one would misread data already encoded.
         * is_ephemeral is declared with presence, which keeps null apart from false.
         */
        override val descriptor: MessageDescriptor<CoachAnnouncementProto> = MessageDescriptor(
            fullName = "noom_contracts.coaching.coach_announcements.CoachAnnouncementProto",
            messageClass = CoachAnnouncementProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "message",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "message",
                    value = CoachAnnouncementProto::message
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "requires_acknowledgement",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.Bool(),
                    jsonName = "requiresAcknowledgement",
                    value = CoachAnnouncementProto::requiresAcknowledgement
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "active_start_time",
                    number = 3,
                    type = FieldDescriptor.Type.Message(messageCompanion = Timestamp),
                    jsonName = "activeStartTime",
                    value = CoachAnnouncementProto::activeStartTime
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "active_duration_days",
                    number = 4,
                    type = FieldDescriptor.Type.Primitive.Int32(),
                    jsonName = "activeDurationDays",
                    value = CoachAnnouncementProto::activeDurationDays
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "ufc_type_constraints",
                    number = 5,
                    type = FieldDescriptor.Type.Repeated<CoachUfcTypeEnumProto>(
                        valueType = FieldDescriptor.Type.Message(messageCompanion = CoachUfcTypeEnumProto)
                    ),
                    jsonName = "ufcTypeConstraints",
                    value = CoachAnnouncementProto::ufcTypeConstraints
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "announcement_id",
                    number = 6,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "announcementId",
                    value = CoachAnnouncementProto::announcementId
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "last_updated_by_cdu_access_code",
                    number = 7,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "lastUpdatedByCduAccessCode",
                    value = CoachAnnouncementProto::lastUpdatedByCduAccessCode
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "is_ephemeral",
                    number = 8,
                    type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                    jsonName = "isEphemeral",
                    value = CoachAnnouncementProto::isEphemeral
                )
            )
        )

        /**
         * Created once, on first use, and then shared; it holds every default value.
         */
        public val defaultInstance: CoachAnnouncementProto by lazy { CoachAnnouncementProto() }

        /**
         * Builds an instance from the decoder by delegating to decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): CoachAnnouncementProto = decodeWithImpl(u)
    }
}
