/*
 * Holds the response to marking coach announcements as viewed: a list of view-info messages, plus
 * any wire fields the descriptor does not list, which are kept in unknownFields. The companion's
 * descriptor declares that list as field 1 for the pbandk runtime. decodeWith and plus hand
 * decoding and merging to decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.coaching.coach_announcements

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Each list element goes under field 1 as a repeated, unpacked message field; unpacked is required
 * because only scalar numeric repeated fields can use packed encoding.
 */
@Export
data class MarkCoachAnnouncementsViewsResponseProto(
    val coachAnnouncementViewInfo: List<CoachAnnouncementViewInfoProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Computed once on first access and then cached, which relies on the instance not changing
     * after construction.
     */
    override val protoSize by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<MarkCoachAnnouncementsViewsResponseProto> get() = Companion.descriptor

    companion object : Message.Companion<MarkCoachAnnouncementsViewsResponseProto> {
        override fun decodeWith(u: MessageDecoder): MarkCoachAnnouncementsViewsResponseProto = MarkCoachAnnouncementsViewsResponseProto.decodeWithImpl(u)

        /**
         * The FieldDescriptor gets this::descriptor as a property reference because the descriptor
         * is still being built when the field is declared; jsonName is the camel-case key used in
         * JSON form.
         */
        override val descriptor: MessageDescriptor<MarkCoachAnnouncementsViewsResponseProto> = MessageDescriptor(
            fullName = "noom_contracts.coaching.coach_announcements.MarkCoachAnnouncementsViewsResponseProto",
            messageClass = MarkCoachAnnouncementsViewsResponseProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "coach_announcement_view_info",
                    number = 1,
                    type = FieldDescriptor.Type.Repeated<CoachAnnouncementViewInfoProto>(valueType = FieldDescriptor.Type.Message(messageCompanion = CoachAnnouncementViewInfoProto.Companion), packed = false),
                    jsonName = "coachAnnouncementViewInfo",
                    value = MarkCoachAnnouncementsViewsResponseProto::coachAnnouncementViewInfo
                )
            )
        )

        /**
         * Built on first use, with an empty list and no unknown fields.
         */
        val defaultInstance by lazy { MarkCoachAnnouncementsViewsResponseProto() }
    }
}
