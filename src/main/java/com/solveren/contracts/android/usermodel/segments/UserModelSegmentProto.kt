/*
 * Defines an immutable protobuf message for a user-model segment on the pbandk runtime. The data
 * class holds the field values. The companion's descriptor maps each property to its wire number,
 * type and JSON name. Merging goes through plus and decoding through decodeWith, which hand off to
 * protoMergeImpl and decodeWithImpl.
 */
package com.solveren.contracts.android.usermodel.segments

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * Fields without presence default to an empty string or false. The description and the two
 * Timestamps are nullable, so an unset value stays distinct from an empty one. unknownFields keeps
 * wire fields whose numbers the descriptor does not list. Constructor order differs from wire
 * order: description is the last property here but field 4 on the wire, so positional calls must
 * follow this parameter list.
 */
@Export
public data class UserModelSegmentProto(
    public val id: String = "",
    public val name: String = "",
    public val creator: String = "",
    public val isLocked: Boolean = false,
    public val serverTimeCreated: Timestamp? = null,
    public val serverTimeUpdated: Timestamp? = null,
    public val isArchived: Boolean = false,
    public val description: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Merging is delegated to protoMergeImpl with the other message, which is typed as nullable.
     */
    override operator fun plus(other: Message?): UserModelSegmentProto = protoMergeImpl(other)

    /**
     * Each instance returns the companion's one descriptor, so all instances share a single field
     * table.
     */
    override val descriptor: MessageDescriptor<UserModelSegmentProto>
        get() = Companion.descriptor

    /**
     * The size is computed on first access and then cached. This only holds because every property
     * is a val, so the size cannot drift after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Serves as the Message.Companion that the descriptor names as its messageCompanion.
     */
    public companion object Companion : Message.Companion<UserModelSegmentProto> {
        /**
         * Built on first access from all defaults: empty strings, false flags, and a null
         * description and timestamps.
         */
        public val defaultInstance: UserModelSegmentProto by lazy { UserModelSegmentProto() }

        /**
         * Each FieldDescriptor receives this::descriptor as a property reference rather than a
         * value, because the descriptor is still being built while this list is evaluated. Among
         * the primitive fields, only description sets hasPresence = true, which matches its
         * nullable type. The list runs in field-number order, 1 through 8.
         */
        override val descriptor: MessageDescriptor<UserModelSegmentProto> =
            MessageDescriptor(
                fullName = "noom_contracts.usermodel.segments.UserModelSegmentProto",
                messageClass = UserModelSegmentProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "id",
                        value = UserModelSegmentProto::id
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "name",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "name",
                        value = UserModelSegmentProto::name
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "creator",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "creator",
                        value = UserModelSegmentProto::creator
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "description",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "description",
                        value = UserModelSegmentProto::description
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "is_locked",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = false),
                        jsonName = "isLocked",
                        value = UserModelSegmentProto::isLocked
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "server_time_created",
                        number = 6,
                        type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                        jsonName = "serverTimeCreated",
                        value = UserModelSegmentProto::serverTimeCreated
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "server_time_updated",
                        number = 7,
                        type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                        jsonName = "serverTimeUpdated",
                        value = UserModelSegmentProto::serverTimeUpdated
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "is_archived",
                        number = 8,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = false),
                        jsonName = "isArchived",
                        value = UserModelSegmentProto::isArchived
                    ),
                )
            )

        /**
         * Decoding reads from the given MessageDecoder through decodeWithImpl and yields a new
         * instance.
         */
        public override fun decodeWith(u: MessageDecoder): UserModelSegmentProto =
            decodeWithImpl(u)
    }
}
