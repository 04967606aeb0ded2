/*
 * Defines an immutable protobuf message, built on pbandk, that carries an updated coach
 * announcement: its id, text, an acknowledgement flag, an optional active window as Timestamps, an
 * editor string, a list of constraint strings and an optional ephemeral flag. The companion's
 * descriptor lists each field's wire number, type, JSON name and property accessor. Merging,
 * sizing and decoding hand off to pbandk helpers that are driven by that descriptor. Wire fields
 * the descriptor does not list are kept in unknownFields, keyed by field number.
 */
package com.solveren.contracts.android.events.coaching.coach_announcements

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * Defaults follow proto3: strings are empty, the required-style Bool is false and the list is
 * empty. The Timestamp fields and isEphemeral use null to mean absent. For example, a message
 * decoded without field 8 has isEphemeral null, while an explicit false on the wire yields false.
 */
@Export
public data class CoachAnnouncementUpdatedProto(
    val announcementId: String = "",
    val message: String = "",
    val requiresAcknowledgement: Boolean = false,
    val activeStartTimeUtc: Timestamp? = null,
    val activeEndTimeUtc: Timestamp? = null,
    val editedByCdu: String = "",
    val ufcTypeConstraints: List<String> = emptyList(),
    val isEphemeral: Boolean? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Returns a new merged instance built by protoMergeImpl, so neither operand is modified.
     */
    override operator fun plus(other: Message?): CoachAnnouncementUpdatedProto = protoMergeImpl(other)

    /**
     * Computing the size walks every field through the descriptor. The instance is immutable, so
     * the value cached on first read stays valid for its lifetime.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Every instance returns the one companion descriptor instead of building its own.
     */
    override val descriptor: MessageDescriptor<CoachAnnouncementUpdatedProto> get() = Companion.descriptor

    public companion object : Message.Companion<CoachAnnouncementUpdatedProto> {
        /**
         * Created on first access with every field at its default, so it equals a freshly
         * constructed empty message.
         */
        public val defaultInstance: CoachAnnouncementUpdatedProto by lazy { CoachAnnouncementUpdatedProto() }

        /**
         * Entry point pbandk calls when decoding bytes or JSON into this type; the field-by-field
         * reading is done by decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): CoachAnnouncementUpdatedProto = CoachAnnouncementUpdatedProto.decodeWithImpl(u)

        /**
         * Field numbers are the wire tags, so changing one makes previously encoded data decode
         * into the wrong property or into unknownFields. Each field gets this::descriptor as a
         * property reference rather than a value, which lets it point back at a descriptor that is
         * still being constructed.
         */
        override val descriptor: MessageDescriptor<CoachAnnouncementUpdatedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.coaching.coach_announcements.CoachAnnouncementUpdatedProto",
                messageClass = CoachAnnouncementUpdatedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "announcement_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "announcementId",
                        value = CoachAnnouncementUpdatedProto::announcementId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "message",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "message",
                        value = CoachAnnouncementUpdatedProto::message
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "requires_acknowledgement",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "requiresAcknowledgement",
                        value = CoachAnnouncementUpdatedProto::requiresAcknowledgement
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "active_start_time_utc",
                        number = 4,
                        type = FieldDescriptor.Type.Message(Timestamp),
                        jsonName = "activeStartTimeUtc",
                        value = CoachAnnouncementUpdatedProto::activeStartTimeUtc
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "active_end_time_utc",
                        number = 5,
                        type = FieldDescriptor.Type.Message(Timestamp),
                        jsonName = "activeEndTimeUtc",
                        value = CoachAnnouncementUpdatedProto::activeEndTimeUtc
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "edited_by_cdu",
                        number = 6,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "editedByCdu",
                        value = CoachAnnouncementUpdatedProto::editedByCdu
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "ufc_type_constraints",
                        number = 7,
                        type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Primitive.String()),
                        jsonName = "ufcTypeConstraints",
                        value = CoachAnnouncementUpdatedProto::ufcTypeConstraints
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "is_ephemeral",
                        number = 8,
                        // optional field: presence is tracked, so null differs from false
                        type = FieldDescriptor.Type.Primitive.Bool(true),
                        jsonName = "isEphemeral",
                        value = CoachAnnouncementUpdatedProto::isEphemeral
                    )
                )
            )
    }
}
