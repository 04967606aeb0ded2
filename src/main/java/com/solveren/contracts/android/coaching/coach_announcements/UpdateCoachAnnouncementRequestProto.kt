/*
 * Holds a request to update a coach announcement: a string announcementId and an optional nested
 * CoachAnnouncementBodyProto body. The companion's descriptor declares both fields for the pbandk
 * runtime. Wire fields it does not list are carried in unknownFields. decodeWith and plus hand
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
 * body is nullable, so a request with field 2 unset can be told apart from one whose body message
 * has all its own fields at their defaults.
 */
@Export
data class UpdateCoachAnnouncementRequestProto(
    val announcementId: String = "",
    val body: CoachAnnouncementBodyProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Reads the companion's descriptor on each call, so every instance shares that one descriptor
     * object.
     */
    override val descriptor get() = Companion.descriptor
    /**
     * Cached after the first computation, which relies on the instance not changing after
     * construction.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<UpdateCoachAnnouncementRequestProto> {
        override fun decodeWith(u: MessageDecoder): UpdateCoachAnnouncementRequestProto = UpdateCoachAnnouncementRequestProto.decodeWithImpl(u)

        /**
         * Field 1 is a plain string and field 2 a nested message decoded through
         * CoachAnnouncementBodyProto.Companion; on the wire the numbers, not the Kotlin names,
         * identify the fields, so they must stay as listed.
         */
        override val descriptor: MessageDescriptor<UpdateCoachAnnouncementRequestProto> = MessageDescriptor(
            fullName = "noom_contracts.coaching.coach_announcements.UpdateCoachAnnouncementRequestProto",
            messageClass = UpdateCoachAnnouncementRequestProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "announcement_id",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "announcementId",
                    value = UpdateCoachAnnouncementRequestProto::announcementId
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "body",
                    number = 2,
                    type = FieldDescriptor.Type.Message(messageCompanion = CoachAnnouncementBodyProto.Companion),
                    jsonName = "body",
                    value = UpdateCoachAnnouncementRequestProto::body
                )
            )
        )

        /**
         * Built on first use, with the default announcementId and a null body.
         */
        val defaultInstance by lazy { UpdateCoachAnnouncementRequestProto() }
    }
}
