/*
 * A pbandk protobuf message for a post shown in a community notification, holding an optional
 * author, community, creation time and three optional strings. The companion's descriptor ties
 * each field number and JSON name to a property getter, and the decode and merge helpers work from
 * it. Instances are immutable, so merging with plus returns a new object.
 */
package com.solveren.contracts.android.backend.community.notifications

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * Every property defaults to null, so null means the field was absent. Fields with numbers the
 * descriptor does not list are kept in unknownFields.
 */
@Export
data class NotificationPostProto(
    val author: NotificationUserProto? = null,
    val community: NotificationCommunityProto? = null,
    val timeCreated: Timestamp? = null,
    val postText: String? = null,
    val postId: String? = null,
    val path: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): NotificationPostProto = protoMergeImpl(other)
    /**
     * The size is computed on first access and then cached. Since every property is a val, the
     * cached value stays valid for the life of the instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<NotificationPostProto>
        get() = Companion.descriptor

    companion object : Message.Companion<NotificationPostProto> {
        /**
         * The instance with every field unset is built once, on first use.
         */
        val defaultInstance: NotificationPostProto by lazy { NotificationPostProto() }
        override fun decodeWith(u: MessageDecoder): NotificationPostProto = decodeWithImpl(u)

        /**
         * Wire numbers come from each entry's number, not from constructor order. For example,
         * community is the second property but field 4, and postText is field 2. Reordering
         * properties leaves the encoding unchanged, but changing a number or name breaks
         * compatibility with existing data.
         */
        override val descriptor: MessageDescriptor<NotificationPostProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.community.notifications.NotificationPostProto",
                messageClass = NotificationPostProto::class,
                messageCompanion = this,
                fields =
                    buildList(6) {
                        // A property reference is passed rather than the descriptor value because
                        // that value is still being built while this list runs.
                        this += FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "author",
                            number = 1,
                            type = FieldDescriptor.Type.Message(messageCompanion = NotificationUserProto),
                            jsonName = "author",
                            value = NotificationPostProto::author
                        )
                        // With hasPresence set, an empty string that is present stays distinct
                        // from null and is still encoded.
                        this += FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "post_text",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "postText",
                            value = NotificationPostProto::postText
                        )
                        this += FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "post_id",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "postId",
                            value = NotificationPostProto::postId
                        )
                        this += FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "community",
                            number = 4,
                            type = FieldDescriptor.Type.Message(messageCompanion = NotificationCommunityProto),
                            jsonName = "community",
                            value = NotificationPostProto::community
                        )
                        // Timestamp is the protobuf well-known type, so its JSON form is an RFC
                        // 3339 string rather than an object.
                        this += FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "time_created",
                            number = 5,
                            type = FieldDescriptor.Type.Message(messageCompanion = Timestamp),
                            jsonName = "timeCreated",
                            value = NotificationPostProto::timeCreated
                        )
                        this += FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "path",
                            number = 6,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "path",
                            value = NotificationPostProto::path
                        )
                    }
            )
    }
}
