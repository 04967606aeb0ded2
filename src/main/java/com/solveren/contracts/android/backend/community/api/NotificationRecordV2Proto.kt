/*
 * Defines an immutable notification record message, serialized through the pbandk runtime. Its
 * companion builds one shared descriptor listing ten fields, each with a protobuf number, a wire
 * type, a JSON name and a getter, and it sends decoding to decodeWithImpl. The nested
 * NotificationSourceType maps integer wire values to named cases and keeps numbers it does not
 * know rather than failing. Every field has a default, so an empty message decodes to a usable
 * instance.
 */
package com.solveren.contracts.android.backend.community.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

@Export
data class NotificationRecordV2Proto(
    val id: String = "",
    val description: String = "",
    val userAccessCode: String = "",
    val read: Boolean = false,
    val path: String = "",
    val actors: List<NotificationTriggerActorProto> = emptyList(),
    val sourceId: String = "",
    val sourceType: NotificationSourceType = NotificationSourceType.fromValue(0),
    val serverTimeUpdated: Timestamp? = null,
    val imageUrl: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): NotificationRecordV2Proto = protoMergeImpl(other)
    /**
     * Computed at most once per instance; caching holds because every constructor property is a
     * val, so the encoded size cannot change afterwards.
     */
    override val protoSize by lazy { super.protoSize }
    /**
     * Every instance returns the same companion descriptor, so field metadata is built once per
     * class, not per message.
     */
    override val descriptor: pbandk.MessageDescriptor<NotificationRecordV2Proto> get() = Companion.descriptor
    companion object : Message.Companion<NotificationRecordV2Proto> {
        /**
         * An instance with all defaults: empty strings and list, read false, sourceType UNKNOWN,
         * and both nullable fields null.
         */
        val defaultInstance: NotificationRecordV2Proto by lazy { NotificationRecordV2Proto() }
        override fun decodeWith(u: MessageDecoder): NotificationRecordV2Proto = NotificationRecordV2Proto.decodeWithImpl(u)
        override val descriptor: MessageDescriptor<NotificationRecordV2Proto> = MessageDescriptor(
            fullName = "noom_contracts.backend.community.api.NotificationRecordV2Proto",
            messageClass = NotificationRecordV2Proto::class,
            messageCompanion = this,
            fields = buildList(10) {
                // Each descriptor takes a reference to descriptor, not its value, because
                // descriptor is still being initialized while this list is built.
                this += FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "id",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "id",
                    value = NotificationRecordV2Proto::id
                )
                this += FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "description",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "description",
                    value = NotificationRecordV2Proto::description
                )
                // The proto name is snake_case while jsonName is camelCase, so JSON output uses
                // userAccessCode as the key.
                this += FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "user_access_code",
                    number = 3,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "userAccessCode",
                    value = NotificationRecordV2Proto::userAccessCode
                )
                // The field numbers follow the listed order, so image_url is number 4 even though
                // imageUrl is the last constructor property.
                this += FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "image_url",
                    number = 4,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "imageUrl",
                    value = NotificationRecordV2Proto::imageUrl
                )
                this += FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "read",
                    number = 5,
                    type = FieldDescriptor.Type.Primitive.Bool(),
                    jsonName = "read",
                    value = NotificationRecordV2Proto::read
                )
                this += FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "path",
                    number = 6,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "path",
                    value = NotificationRecordV2Proto::path
                )
                // Repeated nested messages: each element is encoded with the
                // NotificationTriggerActorProto companion, and an empty list means no actors.
                this += FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "actors",
                    number = 7,
                    type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Message(messageCompanion = NotificationTriggerActorProto)),
                    jsonName = "actors",
                    value = NotificationRecordV2Proto::actors
                )
                this += FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "source_id",
                    number = 8,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "sourceId",
                    value = NotificationRecordV2Proto::sourceId
                )
                this += FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "source_type",
                    number = 9,
                    type = FieldDescriptor.Type.Enum(enumCompanion = NotificationRecordV2Proto.NotificationSourceType),
                    jsonName = "sourceType",
                    value = NotificationRecordV2Proto::sourceType
                )
                // Uses the well-known Timestamp message; the property stays null when the field is
                // absent.
                this += FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "server_time_updated",
                    number = 10,
                    type = FieldDescriptor.Type.Message(messageCompanion = Timestamp),
                    jsonName = "serverTimeUpdated",
                    value = NotificationRecordV2Proto::serverTimeUpdated
                )
            }
        )

    }
    /**
     * Cases are declared out of numeric order, so the wire value, not the declaration order,
     * decides identity.
     */
    sealed class NotificationSourceType(override val value: Int, override val name: String? = null) : Message.Enum {
        object UNKNOWN : NotificationSourceType(0, "UNKNOWN")
        object COMMUNITY : NotificationSourceType(3, "COMMUNITY")
        object COMMENT : NotificationSourceType(2, "COMMENT")
        object POST : NotificationSourceType(1, "POST")
        /**
         * Carries any wire value without a named case; its name is null.
         */
        class UNRECOGNIZED(value: Int) : NotificationSourceType(value)

        /**
         * Equality compares value only, so a hand-built UNRECOGNIZED(1) equals POST, and hashCode
         * agrees with this.
         */
        override fun equals(other: kotlin.Any?): kotlin.Boolean = other is NotificationSourceType && other.value == value
        override fun hashCode(): kotlin.Int = value.hashCode()
        /**
         * A null name prints as UNRECOGNIZED; fromValue(7), for example, gives
         * "NotificationRecordV2Proto.NotificationSourceType.UNRECOGNIZED(value=7)".
         */
        override fun toString(): kotlin.String = "NotificationRecordV2Proto.NotificationSourceType.${name ?: "UNRECOGNIZED"}(value=$value)"

        companion object : Message.Enum.Companion<NotificationSourceType> {
            /**
             * Holds only the four named cases, ordered by value from 0 to 3; it is lazy so the
             * nested objects exist before the list is built.
             */
            val values: List<NotificationSourceType> by lazy { listOf(UNKNOWN, POST, COMMENT, COMMUNITY) }
            /**
             * fromValue(2) finds COMMENT by a linear scan; a value with no match returns a new
             * UNRECOGNIZED instead of throwing.
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Unlike fromValue, an unknown name throws. Matching is exact and case-sensitive, so
             * "post" fails while "POST" succeeds.
             */
            override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No NotificationSourceType with name: $name")
        }
    }

}
