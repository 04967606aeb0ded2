/*
 * Defines an immutable protobuf response message whose single field holds an optional nested
 * announcement message, for use with the pbandk runtime. The companion's descriptor declares field
 * 1 as a message type and links it to the nested type's companion. The runtime follows that link
 * to decode and size the embedded message. Every instance's descriptor property returns this one
 * shared companion descriptor.
 */
package com.solveren.contracts.android.coaching.coach_announcements

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ExpireCoachAnnouncementResponseProto(
    val coachAnnouncement: CoachAnnouncementProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Computed lazily from the descriptor, so the nested message's size is included once and then
     * cached.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<ExpireCoachAnnouncementResponseProto> get() = Companion.descriptor
    override operator fun plus(other: Message?): ExpireCoachAnnouncementResponseProto = protoMergeImpl(other)

    companion object : Message.Companion<ExpireCoachAnnouncementResponseProto> {
        val defaultInstance: ExpireCoachAnnouncementResponseProto by lazy { ExpireCoachAnnouncementResponseProto() }

        override val descriptor: MessageDescriptor<ExpireCoachAnnouncementResponseProto> = MessageDescriptor(
            fullName = "noom_contracts.coaching.coach_announcements.ExpireCoachAnnouncementResponseProto",
            messageClass = ExpireCoachAnnouncementResponseProto::class,
            messageCompanion = this,
            fields = buildList(1) {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "coach_announcement",
                        number = 1,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = CoachAnnouncementProto.Companion
                        ),
                        jsonName = "coachAnnouncement",
                        value = ExpireCoachAnnouncementResponseProto::coachAnnouncement
                    )
                )
            }
        )

        override fun decodeWith(u: MessageDecoder): ExpireCoachAnnouncementResponseProto = decodeWithImpl(u)
    }
}
