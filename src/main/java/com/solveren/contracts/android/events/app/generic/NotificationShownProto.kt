/*
 * Represents a shown-notification event as an immutable protobuf message holding a notification
 * type and a message id as strings, plus any wire fields it does not recognise in unknownFields.
 * Decoding enters through the companion's decodeWith and merging through the plus operator, and
 * both delegate to extension helpers kept in a separate helper file. The companion's descriptor
 * ties field numbers 1 and 2 to these properties so the library can encode the message, size it
 * and map it to JSON.
 */
package com.solveren.contracts.android.events.app.generic

import kotlin.collections.emptyMap
import kotlin.collections.listOf
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class NotificationShownProto(
    val notificationType: String = "",
    val notificationMessageId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging with another NotificationShownProto keeps the other message's two strings and unions
     * the unknown fields; a null argument or any other message type returns this unchanged.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<NotificationShownProto> get() = Companion.descriptor
    /**
     * Computing this lazily works because every property is a val, so the encoded size cannot
     * change once it has been worked out.
     */
    override val protoSize: Int by lazy { super.protoSize }
    companion object : Message.Companion<NotificationShownProto> {
        val defaultInstance: NotificationShownProto by lazy { NotificationShownProto() }
        override fun decodeWith(u: MessageDecoder): NotificationShownProto = decodeWithImpl(u)

        /**
         * Each field descriptor refers back through the property reference this::descriptor rather
         * than its value, since the descriptor is still under construction while this list is
         * built.
         */
        override val descriptor: MessageDescriptor<NotificationShownProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.generic.NotificationShownProto",
                messageCompanion = this,
                messageClass = NotificationShownProto::class,
                fields =
                listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        number = 1,
                        name = "notification_type",
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "notificationType",
                        value = NotificationShownProto::notificationType
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        number = 2,
                        name = "notification_message_id",
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "notificationMessageId",
                        value = NotificationShownProto::notificationMessageId
                    )
                )
            )
    }
}
