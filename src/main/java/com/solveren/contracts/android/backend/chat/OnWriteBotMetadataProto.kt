/*
 * Defines an immutable protobuf message with five optional fields, four strings and one boolean,
 * where null means the field is absent. The companion supplies the descriptor that the pbandk
 * runtime reads to encode, decode, merge and convert the message to JSON. The descriptor on each
 * instance returns that same companion object. Fields present on the wire but not listed in the
 * descriptor are carried in unknownFields.
 */
package com.solveren.contracts.android.backend.chat

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class OnWriteBotMetadataProto(
    val toUser: kotlin.String? = null,
    val privateMessageUuid: kotlin.String? = null,
    val legacyInteractionType: kotlin.String? = null,
    val messageDeliveryType: kotlin.String? = null,
    val sendPushNotification: kotlin.Boolean? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merges other into this message through protoMergeImpl, and narrows the return type to
     * OnWriteBotMetadataProto so callers need no cast.
     */
    override operator fun plus(other: Message?): OnWriteBotMetadataProto = protoMergeImpl(other)

    /**
     * The data class is immutable, so the inherited size computation runs once on first access and
     * is then cached.
     */
    override val protoSize: kotlin.Int by lazy { super.protoSize }

    /**
     * Returns the companion's descriptor, so all instances share one field table instead of each
     * building its own.
     */
    override val descriptor: MessageDescriptor<OnWriteBotMetadataProto> get() = Companion.descriptor

    public companion object : Message.Companion<OnWriteBotMetadataProto> {
        /**
         * Instance with every field null and no unknown fields, built lazily on first request.
         */
        public val defaultInstance: OnWriteBotMetadataProto by lazy { OnWriteBotMetadataProto() }

        /**
         * Decoder entry point that hands parsing to decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): OnWriteBotMetadataProto = OnWriteBotMetadataProto.decodeWithImpl(u)

        /**
         * Field numbers 1 to 5 must stay stable because encoded data identifies fields only by
         * number. hasPresence = true lets a null property be told apart from an empty string or
         * false. this::descriptor is a property reference, which lets each field point back to the
         * descriptor while it is still being built.
         */
        override val descriptor: MessageDescriptor<OnWriteBotMetadataProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.chat.OnWriteBotMetadataProto",
            messageClass = OnWriteBotMetadataProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "to_user",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    value = OnWriteBotMetadataProto::toUser,
                    jsonName = "toUser"
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "private_message_uuid",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    value = OnWriteBotMetadataProto::privateMessageUuid,
                    jsonName = "privateMessageUuid"
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "legacy_interaction_type",
                    number = 3,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    value = OnWriteBotMetadataProto::legacyInteractionType,
                    jsonName = "legacyInteractionType"
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "message_delivery_type",
                    number = 4,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    value = OnWriteBotMetadataProto::messageDeliveryType,
                    jsonName = "messageDeliveryType"
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "send_push_notification",
                    number = 5,
                    type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                    value = OnWriteBotMetadataProto::sendPushNotification,
                    jsonName = "sendPushNotification"
                )
            )
        )
    }
}
