/*
 * Defines a pbandk message that carries at most one nested coach announcement, plus any unknown
 * fields kept from decoding. The companion object supplies decoding and a descriptor. The
 * descriptor's single FieldDescriptor binds field number 1 and the JSON name "coachAnnouncement"
 * to the coachAnnouncement property.
 */
package com.solveren.contracts.android.coaching.coach_announcements

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * "UpdateCoachAnnouncementResponseProto" message
 * Response carrying the updated coach announcement
 */
@Export
data class UpdateCoachAnnouncementResponseProto(
    /**
     * The coach announcement.
     */
    val coachAnnouncement: CoachAnnouncementProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is handed to protoMergeImpl, which works with this message type.
     */
    override operator fun plus(other: Message?): UpdateCoachAnnouncementResponseProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<UpdateCoachAnnouncementResponseProto> get() = Companion.descriptor
    /**
     * The encoded size is computed on first access and then cached, because both constructor
     * properties are read-only.
     */
    override val protoSize: Int by lazy { super.protoSize }

    @Suppress("UNCHECKED_CAST")
    companion object : Message.Companion<UpdateCoachAnnouncementResponseProto> {
        /**
         * The default instance is built lazily, with no announcement and no unknown fields.
         */
        val defaultInstance by lazy { UpdateCoachAnnouncementResponseProto() }
        override fun decodeWith(u: MessageDecoder): UpdateCoachAnnouncementResponseProto = UpdateCoachAnnouncementResponseProto.decodeWithImpl(u)

        /**
         * The field refers back to this descriptor through a property reference, so the value is
         * not read while it is still being built.
         */
        override val descriptor: MessageDescriptor<UpdateCoachAnnouncementResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.coaching.coach_announcements.UpdateCoachAnnouncementResponseProto",
                messageClass = UpdateCoachAnnouncementResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = UpdateCoachAnnouncementResponseProto.Companion::descriptor,
                        name = "coach_announcement",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = CoachAnnouncementProto.Companion),
                        value = UpdateCoachAnnouncementResponseProto::coachAnnouncement,
                        jsonName = "coachAnnouncement"
                    )
                )
            )
    }
}
