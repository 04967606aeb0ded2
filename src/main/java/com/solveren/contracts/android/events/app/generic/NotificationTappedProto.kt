/*
 * Represents a tapped-notification event as an immutable protobuf message with the same two string
 * fields and field numbers as the shown event, and it keeps unrecognised wire fields in
 * unknownFields. The companion's decodeWith and the plus operator hand off to the decodeWithImpl
 * and protoMergeImpl extensions. The descriptor lets the library encode the message, size it and
 * convert it to JSON without per-class code.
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
data class NotificationTappedProto(
    val notificationType: String = "",
    val notificationMessageId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * For two tapped messages a + b, the result carries b's type and id, with a's unknown fields
     * overlaid by b's where their numbers collide; a null or non-tapped argument leaves a as it
     * is.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<NotificationTappedProto> get() = Companion.descriptor
    /**
     * Cached on first read, which holds because no property can change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }
    companion object : Message.Companion<NotificationTappedProto> {
        /**
         * Built once on first use, and this is the instance that orDefault returns for null.
         */
        val defaultInstance: NotificationTappedProto by lazy { NotificationTappedProto() }
        override fun decodeWith(u: MessageDecoder): NotificationTappedProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<NotificationTappedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.generic.NotificationTappedProto",
                messageCompanion = this,
                messageClass = NotificationTappedProto::class,
                fields =
                listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        number = 1,
                        name = "notification_type",
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "notificationType",
                        value = NotificationTappedProto::notificationType
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        number = 2,
                        name = "notification_message_id",
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "notificationMessageId",
                        value = NotificationTappedProto::notificationMessageId
                    )
                )
            )
    }
}
