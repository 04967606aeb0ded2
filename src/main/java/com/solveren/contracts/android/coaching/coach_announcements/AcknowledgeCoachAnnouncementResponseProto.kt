/*
 * Defines a pbandk message that carries one optional nested view-info message. Its companion
 * decodes the message and supplies a descriptor that lists its single field for pbandk's
 * serialization.
 */
package com.solveren.contracts.android.coaching.coach_announcements

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class AcknowledgeCoachAnnouncementResponseProto(
    val coachAnnouncementViewInfo: CoachAnnouncementViewInfoProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, which is defined outside this class.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * The encoded size is computed on first access and then cached. This works because both
     * properties are vals and cannot be reassigned.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<AcknowledgeCoachAnnouncementResponseProto> {
        /**
         * Created on first use; its view info is null and its unknownFields map is empty.
         */
        val defaultInstance by lazy { AcknowledgeCoachAnnouncementResponseProto() }

        override fun decodeWith(u: MessageDecoder) =
            AcknowledgeCoachAnnouncementResponseProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<AcknowledgeCoachAnnouncementResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.coaching.coach_announcements.AcknowledgeCoachAnnouncementResponseProto",
                messageClass = AcknowledgeCoachAnnouncementResponseProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    // Field number 1 is the wire tag, jsonName is the camel-case key used in JSON,
                    // and value reads the property from an instance.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "coach_announcement_view_info",
                            number = 1,
                            type = FieldDescriptor.Type.Message(CoachAnnouncementViewInfoProto),
                            jsonName = "coachAnnouncementViewInfo",
                            value = AcknowledgeCoachAnnouncementResponseProto::coachAnnouncementViewInfo
                        )
                    )
                }
            )
    }
}
