/*
 * A pbandk message for a profile record: a non-null id string and three nullable strings. The data
 * class holds the values, and the companion holds the descriptor that pbandk walks to encode and
 * decode. Merging and decoding are delegated to helpers outside this class.
 */
package com.solveren.contracts.android.backend.messaging.channels.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Written from its decoder and merge in Channels_service.kt.
 */
@Export
data class GroupProfileMetadataProto(
    val id: String = "",
    val profilePictureUrl: String? = null,
    val subtitle: String? = null,
    val description: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * The result is typed as this message. The outcome for a null or foreign other is decided by
     * protoMergeImpl.
     */
    override operator fun plus(other: Message?): GroupProfileMetadataProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<GroupProfileMetadataProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<GroupProfileMetadataProto> {
        /**
         * An empty id with all three optional strings null, which encodes to zero bytes.
         */
        val defaultInstance: GroupProfileMetadataProto by lazy { GroupProfileMetadataProto() }
        override fun decodeWith(u: MessageDecoder): GroupProfileMetadataProto = GroupProfileMetadataProto.decodeWithImpl(u)

        /**
         * Descriptor order follows wire numbers, not constructor order: profile_picture_url is 1
         * and id is 2, even though id comes first in the constructor. The three nullable fields
         * use hasPresence, so null means not sent while an empty string is still sent. id has no
         * presence, so an empty id is never written. Example: GroupProfileMetadataProto(id = "",
         * subtitle = "") encodes only field 3, with an empty value.
         */
        override val descriptor: MessageDescriptor<GroupProfileMetadataProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.messaging.channels.service.GroupProfileMetadataProto",
            messageClass = GroupProfileMetadataProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "profile_picture_url",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "profilePictureUrl",
                    value = GroupProfileMetadataProto::profilePictureUrl
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "id",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "id",
                    value = GroupProfileMetadataProto::id
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "subtitle",
                    number = 3,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "subtitle",
                    value = GroupProfileMetadataProto::subtitle
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "description",
                    number = 4,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "description",
                    value = GroupProfileMetadataProto::description
                )
            )
        )
    }
}
