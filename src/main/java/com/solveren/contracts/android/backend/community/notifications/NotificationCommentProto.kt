/*
 * Defines a protobuf message for a comment notification, carrying the author, community, creation
 * time, text, ids and path, built on the pbandk runtime. Decoding goes through the companion's
 * decodeWith, and encoding, sizing and merging are driven by the companion's descriptor, which
 * maps each property to its wire number and JSON name. Every instance shares that single
 * descriptor, and the all-null defaultInstance stands for an empty message.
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
 * Properties are declared in a different order from their field numbers, and wire and JSON
 * encoding follow the descriptor's numbers and names, not the constructor position, so reordering
 * parameters changes nothing on the wire. Every field is nullable, and null means the field is
 * absent. Fields the decoder does not recognise are kept in unknownFields.
 */
@Export
data class NotificationCommentProto(
    val author: NotificationUserProto? = null,
    val community: NotificationCommunityProto? = null,
    val timeCreated: Timestamp? = null,
    val commentText: String? = null,
    val commentId: String? = null,
    val parentCommentId: String? = null,
    val path: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging delegates to protoMergeImpl and keeps the concrete type, so callers get a
     * NotificationCommentProto back rather than a plain Message.
     */
    override operator fun plus(other: Message?): NotificationCommentProto = protoMergeImpl(other)
    /**
     * Caching the size once per instance is valid because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * Returns the companion's descriptor, so all instances share one field table.
     */
    override val descriptor: MessageDescriptor<NotificationCommentProto> get() = Companion.descriptor

    companion object : Message.Companion<NotificationCommentProto> {
        /**
         * Built on first access, with every field null.
         */
        val defaultInstance: NotificationCommentProto by lazy {
            NotificationCommentProto()
        }

        /**
         * Decoding is handed to decodeWithImpl, which reads fields by the numbers listed in the
         * descriptor below.
         */
        override fun decodeWith(u: MessageDecoder): NotificationCommentProto =
            decodeWithImpl(u)

        /**
         * Each field takes this::descriptor as a property reference rather than a value, so it can
         * point back to the descriptor that is still being built. The string fields set
         * hasPresence = true, so a null value and an empty string stay distinct.
         */
        override val descriptor: MessageDescriptor<NotificationCommentProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.community.notifications.NotificationCommentProto",
                messageClass = NotificationCommentProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "author",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = NotificationUserProto),
                        jsonName = "author",
                        value = NotificationCommentProto::author
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "comment_text",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "commentText",
                        value = NotificationCommentProto::commentText
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "comment_id",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "commentId",
                        value = NotificationCommentProto::commentId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "parent_comment_id",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "parentCommentId",
                        value = NotificationCommentProto::parentCommentId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "community",
                        number = 5,
                        type = FieldDescriptor.Type.Message(messageCompanion = NotificationCommunityProto),
                        jsonName = "community",
                        value = NotificationCommentProto::community
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "time_created",
                        number = 6,
                        type = FieldDescriptor.Type.Message(messageCompanion = Timestamp),
                        jsonName = "timeCreated",
                        value = NotificationCommentProto::timeCreated
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "path",
                        number = 7,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "path",
                        value = NotificationCommentProto::path
                    )
                )
            )
    }
}
