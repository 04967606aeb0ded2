/*
 * Defines an immutable pbandk protobuf message that holds two 32-bit integer counts, numbered 1
 * and 2 on the wire. Both counts have no presence, so a count of 0 looks the same as an unset
 * field. The companion builds one descriptor that every instance returns, and encoding, merging
 * and size computation all follow its field list. The companion also creates a default instance
 * lazily and routes decoding through decodeWithImpl.
 */
package com.solveren.contracts.android.coaching.coach_announcements

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Equality and copy come from the data class, and they include unknownFields, so two messages with
 * equal counts but different unknown fields are not equal.
 */
@Export
data class GetCoachAnnouncementsUserInteractionsInfoResponseProto(
    val numberOfNewAcknowledgeAnnouncements: Int = 0,
    val numberOfUnseenAnnouncements: Int = 0,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Forwards pbandk's merge operator to protoMergeImpl without any logic of its own.
     */
    override operator fun plus(other: Message?): GetCoachAnnouncementsUserInteractionsInfoResponseProto = protoMergeImpl(other)
    /**
     * Returns the companion's descriptor, so all instances share a single field table.
     */
    override val descriptor: MessageDescriptor<GetCoachAnnouncementsUserInteractionsInfoResponseProto> get() = Companion.descriptor
    /**
     * Cached with lazy after the first read, which is valid because no property can change after
     * construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<GetCoachAnnouncementsUserInteractionsInfoResponseProto> {
        /**
         * Built on first access only, with both counts at 0 and no unknown fields.
         */
        val defaultInstance: GetCoachAnnouncementsUserInteractionsInfoResponseProto by lazy {
            GetCoachAnnouncementsUserInteractionsInfoResponseProto()
        }

        /**
         * Entry point the library uses when decoding this type; all field reading happens in
         * decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): GetCoachAnnouncementsUserInteractionsInfoResponseProto = GetCoachAnnouncementsUserInteractionsInfoResponseProto.decodeWithImpl(u)

        /**
         * Each FieldDescriptor pairs the snake_case proto name with its camelCase JSON name and a
         * property getter. The getter lets the library read values without reflection over the
         * class.
         */
        override val descriptor: MessageDescriptor<GetCoachAnnouncementsUserInteractionsInfoResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.coaching.coach_announcements.GetCoachAnnouncementsUserInteractionsInfoResponseProto",
                messageClass = GetCoachAnnouncementsUserInteractionsInfoResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "number_of_new_acknowledge_announcements",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = false),
                        jsonName = "numberOfNewAcknowledgeAnnouncements",
                        value = GetCoachAnnouncementsUserInteractionsInfoResponseProto::numberOfNewAcknowledgeAnnouncements
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "number_of_unseen_announcements",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = false),
                        jsonName = "numberOfUnseenAnnouncements",
                        value = GetCoachAnnouncementsUserInteractionsInfoResponseProto::numberOfUnseenAnnouncements
                    )
                )
            )
    }
}
