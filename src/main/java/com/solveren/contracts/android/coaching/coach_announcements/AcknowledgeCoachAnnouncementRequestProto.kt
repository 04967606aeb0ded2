/*
 * Represents a request to acknowledge one coach announcement as a protobuf message whose only
 * field is the string announcementId. The companion's descriptor maps field number 1 to that
 * property, and decodeWith, plus and protoSize read, merge and measure instances through it.
 */
package com.solveren.contracts.android.coaching.coach_announcements

import kotlin.collections.emptyMap
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class AcknowledgeCoachAnnouncementRequestProto(
    val announcementId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Combines this message with other through protoMergeImpl; the signature lets other be null.
     */
    override operator fun plus(other: Message?): AcknowledgeCoachAnnouncementRequestProto =
        protoMergeImpl(other)
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<AcknowledgeCoachAnnouncementRequestProto> get() = Companion.descriptor

    companion object : Message.Companion<AcknowledgeCoachAnnouncementRequestProto> {
        /**
         * It is built on first access and shared afterwards, and every field holds its constructor
         * default.
         */
        val defaultInstance: AcknowledgeCoachAnnouncementRequestProto by lazy { AcknowledgeCoachAnnouncementRequestProto() }

        override fun decodeWith(u: MessageDecoder): AcknowledgeCoachAnnouncementRequestProto = decodeWithImpl(u)

        /**
         * The announcement_id entry reaches this descriptor through this::descriptor, which is
         * read only when needed, so the entry can be listed while the descriptor is still being
         * built.
         */
        override val descriptor: MessageDescriptor<AcknowledgeCoachAnnouncementRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.coaching.coach_announcements.AcknowledgeCoachAnnouncementRequestProto",
                messageClass = AcknowledgeCoachAnnouncementRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "announcement_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "announcementId",
                        value = AcknowledgeCoachAnnouncementRequestProto::announcementId
                    )
                )
            )
    }
}
