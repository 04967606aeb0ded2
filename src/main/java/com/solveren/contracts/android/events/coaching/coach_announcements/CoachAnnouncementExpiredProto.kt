/*
 * Defines a protobuf message, built on pbandk, for the event raised when a coach announcement
 * expires. It carries the announcement id, its active window as two UTC timestamps, and the
 * editedByCdu string. It also keeps unknown fields from decoding. The companion object supplies a
 * default instance, a decoder and a descriptor. The descriptor lists each field's wire number and
 * JSON name, and pbandk uses it to encode, decode, size and render the message as JSON.
 */
package com.solveren.contracts.android.events.coaching.coach_announcements

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

@Export
public data class CoachAnnouncementExpiredProto(
    /**
     *  The id of the coach announcement
     */
    public val announcementId: String = "",
    /**
     *  The start time of the coach announcement in UTC timezone
     */
    public val activeStartTimeUtc: Timestamp? = null,
    /**
     *  The end time of the coach announcement in UTC timezone
     */
    public val activeEndTimeUtc: Timestamp? = null,
    public val editedByCdu: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Merges another message into this one through protoMergeImpl and returns the result as a new
     * instance.
     */
    override operator fun plus(other: Message?): CoachAnnouncementExpiredProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<CoachAnnouncementExpiredProto> get() = Companion.descriptor

    /**
     * Size is computed on first access and then cached, because every field is a val and cannot
     * change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<CoachAnnouncementExpiredProto> {
        /**
         * The default instance has empty strings, null timestamps and no unknown fields, and it is
         * created only once.
         */
        public val defaultInstance: CoachAnnouncementExpiredProto by lazy { CoachAnnouncementExpiredProto() }

        override fun decodeWith(u: MessageDecoder): CoachAnnouncementExpiredProto =
            CoachAnnouncementExpiredProto.decodeWithImpl(u)

        /**
         * The field numbers 1 to 4 are the wire tags, so changing one breaks compatibility with
         * data that is already encoded.
         */
        override val descriptor: MessageDescriptor<CoachAnnouncementExpiredProto> = MessageDescriptor(
            fullName = "noom_contracts.events.coaching.coach_announcements.CoachAnnouncementExpiredProto",
            messageClass = CoachAnnouncementExpiredProto::class,
            messageCompanion = this,
            fields = buildList(4) {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "announcement_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "announcementId",
                        value = CoachAnnouncementExpiredProto::announcementId
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "active_start_time_utc",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                        jsonName = "activeStartTimeUtc",
                        value = CoachAnnouncementExpiredProto::activeStartTimeUtc
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "active_end_time_utc",
                        number = 3,
                        type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                        jsonName = "activeEndTimeUtc",
                        value = CoachAnnouncementExpiredProto::activeEndTimeUtc
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "edited_by_cdu",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "editedByCdu",
                        value = CoachAnnouncementExpiredProto::editedByCdu
                    )
                )
            }
        )
    }
}
