/*
 * Defines an immutable protobuf message for a newly created coach announcement: its text,
 * acknowledgement flag, optional active window, editor, a list of constraints and an optional
 * ephemeral flag. The companion's MessageDescriptor maps each Kotlin property to its protobuf
 * field number, wire type and JSON name. The pbandk runtime reads that table to encode, decode,
 * size and merge instances. Decoding enters through the companion's decodeWith and merging through
 * plus, while field numbers not listed in the descriptor land in unknownFields.
 */
package com.solveren.contracts.android.events.coaching.coach_announcements

import kotlin.collections.emptyList
import kotlin.collections.emptyMap
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * Empty strings and false are proto3 defaults and are left off the wire, so they decode back
 * unchanged. The nullable Timestamps and isEphemeral use null to mean the field is absent.
 * unknownFields is keyed by field number.
 */
@Export
public data class CoachAnnouncementCreatedProto(
    public val announcementId: String = "",
    public val message: String = "",
    public val requiresAcknowledgement: Boolean = false,
    public val activeStartTimeUtc: Timestamp? = null,
    public val activeEndTimeUtc: Timestamp? = null,
    public val editedByCdu: String = "",
    public val ufcTypeConstraints: List<String> = emptyList(),
    public val isEphemeral: Boolean? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates to protoMergeImpl. Under pbandk's merge rules, set scalar fields in other override
     * this message's values and repeated lists are concatenated.
     */
    public override operator fun plus(other: Message?): CoachAnnouncementCreatedProto = protoMergeImpl(
        other
    )

    /**
     * Computed once on first access and then cached. This is sound because every property is a
     * val, so the encoded size cannot change afterwards.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Every instance returns the one shared companion descriptor, so the field table is built only
     * once.
     */
    override val descriptor: MessageDescriptor<CoachAnnouncementCreatedProto>
        get() = Companion.descriptor

    public companion object : Message.Companion<CoachAnnouncementCreatedProto> {
        /**
         * Each field refers back through a property reference rather than the value itself,
         * because descriptor is still being initialised while this list is built. The capacity of
         * 8 matches the eight fields added.
         */
        override val descriptor: MessageDescriptor<CoachAnnouncementCreatedProto> =
                MessageDescriptor(
            fullName =
                    "noom_contracts.events.coaching.coach_announcements.CoachAnnouncementCreatedProto",
            messageClass = CoachAnnouncementCreatedProto::class,
            messageCompanion = this,
            fields = buildList(8) {
                // Wire numbers identify fields in encoded bytes, so changing one breaks
                // compatibility with existing data. For field 1, a length-delimited string, the
                // tag byte is (1 << 3) | 2 = 10.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "announcement_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "announcementId",
                        value = CoachAnnouncementCreatedProto::announcementId
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "message",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "message",
                        value = CoachAnnouncementCreatedProto::message
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "requires_acknowledgement",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "requiresAcknowledgement",
                        value = CoachAnnouncementCreatedProto::requiresAcknowledgement
                    )
                )
                // Timestamps are nested messages, so these fields are encoded only when non-null.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "active_start_time_utc",
                        number = 4,
                        type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                        jsonName = "activeStartTimeUtc",
                        value = CoachAnnouncementCreatedProto::activeStartTimeUtc
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "active_end_time_utc",
                        number = 5,
                        type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                        jsonName = "activeEndTimeUtc",
                        value = CoachAnnouncementCreatedProto::activeEndTimeUtc
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "edited_by_cdu",
                        number = 6,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "editedByCdu",
                        value = CoachAnnouncementCreatedProto::editedByCdu
                    )
                )
                // Each list element is written as its own tag-plus-string entry, with tag (7 << 3)
                // | 2 = 58. An empty list writes nothing.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "ufc_type_constraints",
                        number = 7,
                        type = FieldDescriptor.Type.Repeated<String>(valueType = FieldDescriptor.Type.Primitive.String()),
                        jsonName = "ufcTypeConstraints",
                        value = CoachAnnouncementCreatedProto::ufcTypeConstraints
                    )
                )
                // hasPresence lets this field tell unset apart from false. A null value is
                // omitted, while false is written explicitly, unlike requiresAcknowledgement,
                // where false is never sent.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "is_ephemeral",
                        number = 8,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "isEphemeral",
                        value = CoachAnnouncementCreatedProto::isEphemeral
                    )
                )
            }
        )

        /**
         * Built lazily with every field at its default, so it encodes to zero bytes.
         */
        public val defaultInstance: CoachAnnouncementCreatedProto by lazy {
            CoachAnnouncementCreatedProto()
        }

        /**
         * Entry point the runtime calls to build an instance from a decoder, delegating the
         * field-by-field reading to decodeWithImpl.
         */
        public override fun decodeWith(u: MessageDecoder): CoachAnnouncementCreatedProto =
                CoachAnnouncementCreatedProto.decodeWithImpl(u)
    }
}
