/*
 * Defines a protobuf notification message for the pbandk runtime as an immutable data class, with
 * a nested enum type for its target type. The companion's descriptor maps each property to a field
 * number and a JSON name, and the inherited encode, decode and merge code works from that list.
 * Decoding comes in through decodeWith and produces a new instance, and plus combines an instance
 * with another message. Numbers that the target-type enum does not know are kept as UNRECOGNIZED
 * values instead of being rejected.
 */
package com.solveren.contracts.android.backend.community.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Each scalar property is nullable because its field has presence, so null means the field was
 * absent rather than set to its default. The unknownFields map holds fields whose numbers are not
 * in the descriptor.
 */
@Export
data class NotificationRecordProto(
    val actors: List<NotificationActorProto> = emptyList(),
    val description: String? = null,
    val networkId: String? = null,
    val userId: String? = null,
    val verb: NotificationVerbEnumProto.NotificationVerb? = null,
    val targetType: NotificationRecordProto.NotificationTargetType? = null,
    val targetId: String? = null,
    val targetGroup: String? = null,
    val imageUrl: String? = null,
    val hasRead: Boolean? = null,
    val lastUpdate: Long? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is left to pbandk's protoMergeImpl, and the result is always returned as this
     * message type.
     */
    override operator fun plus(other: Message?): NotificationRecordProto = protoMergeImpl(other)

    /**
     * The encoded size is computed on first access and then cached for this instance, so repeated
     * encodes do not recompute it.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<NotificationRecordProto> {
        /**
         * Every property of this instance is null or empty, and it is built on first use.
         */
        val defaultInstance: NotificationRecordProto by lazy { NotificationRecordProto() }

        /**
         * Decoding is delegated to pbandk's decodeWithImpl, which reads fields by number using the
         * descriptor below.
         */
        override fun decodeWith(u: MessageDecoder): NotificationRecordProto = decodeWithImpl(u)

        /**
         * The numbers given here are the field numbers on the wire, and they do not follow the
         * constructor order: actors is declared first but is number 11. The property reference
         * this@Companion::descriptor lets each field point back to the descriptor while it is
         * still being built. last_update is a uint64 held in a Long, so wire values of 2^63 or
         * more read back as negative numbers.
         */
        override val descriptor: MessageDescriptor<NotificationRecordProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.community.api.NotificationRecordProto",
                messageClass = NotificationRecordProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "description",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "description",
                        value = NotificationRecordProto::description
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "network_id",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "networkId",
                        value = NotificationRecordProto::networkId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "user_id",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "userId",
                        value = NotificationRecordProto::userId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "verb",
                        number = 4,
                        type = FieldDescriptor.Type.Enum(
                            enumCompanion = NotificationVerbEnumProto.NotificationVerb,
                            hasPresence = true
                        ),
                        jsonName = "verb",
                        value = NotificationRecordProto::verb
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "target_type",
                        number = 5,
                        type = FieldDescriptor.Type.Enum(
                            enumCompanion = NotificationRecordProto.NotificationTargetType,
                            hasPresence = true
                        ),
                        jsonName = "targetType",
                        value = NotificationRecordProto::targetType
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "target_id",
                        number = 6,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "targetId",
                        value = NotificationRecordProto::targetId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "target_group",
                        number = 7,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "targetGroup",
                        value = NotificationRecordProto::targetGroup
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "image_url",
                        number = 8,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "imageUrl",
                        value = NotificationRecordProto::imageUrl
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "has_read",
                        number = 9,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "hasRead",
                        value = NotificationRecordProto::hasRead
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "last_update",
                        number = 10,
                        type = FieldDescriptor.Type.Primitive.UInt64(hasPresence = true),
                        jsonName = "lastUpdate",
                        value = NotificationRecordProto::lastUpdate
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "actors",
                        number = 11,
                        type = FieldDescriptor.Type.Repeated(
                            valueType = FieldDescriptor.Type.Message(messageCompanion = NotificationActorProto)
                        ),
                        jsonName = "actors",
                        value = NotificationRecordProto::actors
                    )
                )
            )
    }

    /**
     * Constants are compared by their numeric value only, so UNRECOGNIZED(1) equals COMMUNITY and
     * has the same hash code.
     */
    sealed class NotificationTargetType(override val value: Int, override val name: String? = null) : Message.Enum {
        object UNKNOWN : NotificationTargetType(value = 0, name = "UNKNOWN")

        object COMMUNITY : NotificationTargetType(value = 1, name = "COMMUNITY")

        object POST : NotificationTargetType(value = 2, name = "POST")

        /**
         * Holds a number that has no named constant. Its name stays null, so it can be told apart
         * from the named constants.
         */
        class UNRECOGNIZED(value: Int) : NotificationTargetType(value = value)

        override fun equals(other: Any?): Boolean = other is NotificationTargetType && other.value == value

        override fun hashCode(): Int = value.hashCode()

        /**
         * A null name prints as UNRECOGNIZED. For example, UNRECOGNIZED(7) prints as
         * NotificationRecordProto.NotificationTargetType.UNRECOGNIZED(value=7).
         */
        override fun toString(): String = "NotificationRecordProto.NotificationTargetType.${name ?: "UNRECOGNIZED"}(value=$value)"

        companion object : Message.Enum.Companion<NotificationTargetType> {
            /**
             * Lists only the three named constants, in ascending value order, and never
             * UNRECOGNIZED. Both lookups below search this list.
             */
            val values: List<NotificationTargetType> by lazy {
                listOf(
                    UNKNOWN,
                    COMMUNITY,
                    POST
                )
            }

            /**
             * Never throws. For example, 2 returns POST, while 9 finds no match and returns a new
             * UNRECOGNIZED(9).
             */
            override fun fromValue(value: Int): NotificationTargetType = values.firstOrNull { it.value == value } ?:
                    UNRECOGNIZED(value)

            /**
             * The name must match exactly, case included, so "post" throws. "UNRECOGNIZED" also
             * throws, because that class is not in values.
             */
            override fun fromName(name: String): NotificationTargetType = values.firstOrNull { it.name == name } ?:
                    throw IllegalArgumentException("No NotificationTargetType with name: $name")
        }
    }
}
