/*
 * Defines an immutable protobuf message for a private message sent from one access code to
 * another, with optional text, image URL, read flag, creation time and a list of comments. pbandk
 * encodes, decodes, merges and maps it to JSON through the single descriptor built in the
 * companion object. Each field descriptor links a wire number to a property getter. The
 * constructor order differs from the wire numbers: timeCreated is field 7 and comments is field 8.
 * uuid and both access codes have no presence, so absent and "" are the same, while message,
 * imageUrl and isRead are nullable so that unset can be told apart from empty or false.
 */
package com.solveren.contracts.android.backend.private_message

import pbandk.Export

@Export
data class PrivateMessageProto(
    val uuid: String = "",
    val fromAccessCode: String = "",
    val toAccessCode: String = "",
    val timeCreated: pbandk.wkt.Timestamp? = null,
    val comments: kotlin.collections.List<com.solveren.contracts.android.backend.private_message.PrivateMealMessageCommentProto> = emptyList(),
    val message: String? = null,
    val imageUrl: String? = null,
    val isRead: Boolean? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Backs the + operator, so `a + b` gives a new merged PrivateMessageProto and leaves both
     * operands unchanged; protoMergeImpl does the merge and is also given a null other.
     */
    override operator fun plus(other: pbandk.Message?): PrivateMessageProto = protoMergeImpl(other)
    /**
     * Every instance returns the companion's descriptor, so the field table is built once and
     * shared by all messages of this type.
     */
    override val descriptor: pbandk.MessageDescriptor<PrivateMessageProto>
        get() = Companion.descriptor
    /**
     * The size is cached on first access, which relies on every property being a val; a copy()
     * gets its own freshly computed size.
     */
    override val protoSize: Int by lazy { super.protoSize }
    companion object : pbandk.Message.Companion<PrivateMessageProto> {
        /**
         * The all-defaults message has empty strings, null optionals, no timestamp and an empty
         * comments list.
         */
        val defaultInstance: PrivateMessageProto by lazy { PrivateMessageProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): PrivateMessageProto = decodeWithImpl(u)

        /**
         * The field references use `this::descriptor` instead of the value itself, because the
         * descriptor is still being built at this point. jsonName gives the camelCase key used in
         * JSON, and number gives the wire tag, so changing a number breaks compatibility with data
         * already encoded. The options on uuid are kept as a raw unknown field, not a typed
         * option.
         */
        override val descriptor: pbandk.MessageDescriptor<PrivateMessageProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.private_message.PrivateMessageProto",
                messageClass = PrivateMessageProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "uuid",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "uuid",
                        value = PrivateMessageProto::uuid,
                        options = pbandk.wkt.FieldOptions(unknownFields = mapOf(1052 to pbandk.UnknownField(fieldNum = 1052, values = listOf(pbandk.UnknownField.Value(wireType = 0, rawBytes = byteArrayOf(2)))))),
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "from_access_code",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "fromAccessCode",
                        value = PrivateMessageProto::fromAccessCode,
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "to_access_code",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "toAccessCode",
                        value = PrivateMessageProto::toAccessCode,
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "message",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "message",
                        value = PrivateMessageProto::message,
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "image_url",
                        number = 5,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "imageUrl",
                        value = PrivateMessageProto::imageUrl,
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "is_read",
                        number = 6,
                        type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "isRead",
                        value = PrivateMessageProto::isRead,
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "time_created",
                        number = 7,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = pbandk.wkt.Timestamp.Companion),
                        jsonName = "timeCreated",
                        value = PrivateMessageProto::timeCreated,
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "comments",
                        number = 8,
                        type = pbandk.FieldDescriptor.Type.Repeated(valueType = pbandk.FieldDescriptor.Type.Message<com.solveren.contracts.android.backend.private_message.PrivateMealMessageCommentProto>(messageCompanion = com.solveren.contracts.android.backend.private_message.PrivateMealMessageCommentProto.Companion)),
                        jsonName = "comments",
                        value = PrivateMessageProto::comments,
                    ),
                )
            )
    }
}
