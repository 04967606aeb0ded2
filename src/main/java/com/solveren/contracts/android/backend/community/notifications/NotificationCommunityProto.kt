/*
 * Holds an optional community id and community name as a protobuf message built on the pbandk
 * library. Both strings track presence, so null means the field is unset. The companion's
 * descriptor links wire numbers 1 and 2 and the JSON names to these properties. Decoding enters
 * through decodeWith, and merging goes through plus.
 */
package com.solveren.contracts.android.backend.community.notifications

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class NotificationCommunityProto(
    val communityId: kotlin.String? = null,
    val communityName: kotlin.String? = null,
    override val unknownFields: Map<kotlin.Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl with the other message.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<NotificationCommunityProto> get() = Companion.descriptor
    /**
     * The encoded size is worked out once, on first access, and then reused.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<NotificationCommunityProto> {
        /**
         * Both fields are null and unknownFields is empty; the instance is built lazily and
         * shared.
         */
        val defaultInstance: NotificationCommunityProto by lazy { NotificationCommunityProto() }
        override fun decodeWith(u: MessageDecoder): NotificationCommunityProto = NotificationCommunityProto.decodeWithImpl(u)

        /**
         * Fields point back through this::descriptor, a property reference, so they can be built
         * before descriptor is assigned. Because hasPresence is true, null and an empty string
         * stay distinct.
         */
        override val descriptor: MessageDescriptor<NotificationCommunityProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.community.notifications.NotificationCommunityProto",
            messageClass = NotificationCommunityProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "community_id",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    value = NotificationCommunityProto::communityId,
                    jsonName = "communityId"
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "community_name",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    value = NotificationCommunityProto::communityName,
                    jsonName = "communityName"
                )
            )
        )
    }
}
