/*
 * Defines pbandk protobuf messages made of an optional enum value plus a oneof payload, which
 * either carries an empty marker message or a category with a list of user id strings. Each
 * message class pairs value-based equals, hashCode and toString with a companion holding a
 * MessageDescriptor, whose entries bind wire numbers and JSON names to the Kotlin properties that
 * encoding reads. Both oneof fields live in the single payload property and are read through the
 * fromAll and fromUsers getters named in the descriptor. Enums map wire integers to singleton
 * objects and wrap unknown numbers in UNRECOGNIZED instead of failing.
 */
package com.solveren.contracts.android.backend.messaging.channels.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor

@Export
data class ChatFilterProto(
    val value: Value? = null,
    val payload: Payload<*>? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Computed once on first access and then reused, so later size queries skip re-walking the
     * fields.
     */
    override val protoSize by lazy { super.protoSize }

    override fun equals(other: Any?) = other is ChatFilterProto &&
        value == other.value &&
        payload == other.payload &&
        unknownFields == other.unknownFields

    /**
     * A null value or payload hashes to 0 through Kotlin's nullable hashCode, so a default
     * instance with empty unknownFields hashes to (0 * 31 + 0) * 31 + 0 = 0.
     */
    override fun hashCode() = (value.hashCode() * 31 + payload.hashCode()) * 31 + unknownFields.hashCode()

    override fun toString() = "ChatFilterProto(value=$value, payload=$payload, unknownFields=$unknownFields)"

    override val descriptor get() = Companion.descriptor

    companion object : Message.Companion<ChatFilterProto> {
        val defaultInstance by lazy { ChatFilterProto() }

        override fun decodeWith(u: MessageDecoder) = ChatFilterProto.decodeWithImpl(u)

        /**
         * Field order here lists value first, then the two oneof members; both oneof entries share
         * the payload property, so only one of them can be non-null on any instance.
         */
        override val descriptor: MessageDescriptor<ChatFilterProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.messaging.channels.service.ChatFilterProto",
            messageClass = ChatFilterProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "value",
                    number = 1,
                    type = FieldDescriptor.Type.Enum(enumCompanion = Value, hasPresence = true),
                    oneofMember = false,
                    jsonName = "value",
                    value = ChatFilterProto::value
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "from_all",
                    number = 2,
                    type = FieldDescriptor.Type.Message(messageCompanion = FromAllPayload),
                    oneofMember = true,
                    jsonName = "fromAll",
                    value = ChatFilterProto::fromAll
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "from_users",
                    number = 3,
                    type = FieldDescriptor.Type.Message(messageCompanion = FromUsersPayload),
                    oneofMember = true,
                    jsonName = "fromUsers",
                    value = ChatFilterProto::fromUsers
                )
            )
        )
    }

    /**
     * Holding the chosen case as one sealed subclass means setting fromUsers replaces fromAll and
     * never coexists with it.
     */
    sealed class Payload<V>(value: V) : Message.OneOf<V>(value) {
        class FromAll(fromAll: FromAllPayload) : Payload<FromAllPayload>(fromAll)
        class FromUsers(fromUsers: FromUsersPayload) : Payload<FromUsersPayload>(fromUsers)
    }

    sealed class Value(override val value: Int, override val name: kotlin.String? = null) : Message.Enum {
        object UNKNOWN : Value(0, "UNKNOWN")
        object ALL : Value(1, "ALL")
        object COACH : Value(2, "COACH")
        class UNRECOGNIZED(value: Int) : Value(value)

        /**
         * Equality uses only the number, so UNRECOGNIZED(1) equals ALL and hashes the same,
         * because hashCode also uses only the number.
         */
        override fun equals(other: Any?) = other is Value && other.value == value
        override fun hashCode() = value.hashCode()
        /**
         * An unnamed value prints its number, for example fromValue(5) yields
         * "ChatFilterProto.Value.UNRECOGNIZED(value=5)".
         */
        override fun toString() = "ChatFilterProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        companion object : Message.Enum.Companion<Value> {
            val values by lazy { listOf(UNKNOWN, ALL, COACH) }

            /**
             * Unknown numbers are kept rather than rejected, so a value received from the wire
             * survives decoding and can be sent on unchanged.
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Only the three named objects are searched, so "UNRECOGNIZED" or any other unlisted
             * name throws instead of returning a value.
             */
            override fun fromName(name: String) = values.firstOrNull { it.name == name }
                ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    @Suppress("unused")
    val fromAll: FromAllPayload?
        get() = (payload as? Payload.FromAll)?.value

    @Suppress("unused")
    val fromUsers: FromUsersPayload?
        get() = (payload as? Payload.FromUsers)?.value

    /**
     * Has no declared fields, so two instances compare equal whenever their unknownFields match;
     * its presence inside payload is what selects the case.
     */
    data class FromAllPayload(
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val protoSize by lazy { super.protoSize }

        override fun equals(other: Any?) = other is FromAllPayload &&
            unknownFields == other.unknownFields

        override fun hashCode() = unknownFields.hashCode()

        override fun toString() = "FromAllPayload(unknownFields=$unknownFields)"

        override val descriptor get() = Companion.descriptor

        companion object : Message.Companion<FromAllPayload> {
            val defaultInstance by lazy { FromAllPayload() }

            override fun decodeWith(u: MessageDecoder) = FromAllPayload.decodeWithImpl(u)

            override val descriptor: MessageDescriptor<FromAllPayload> = MessageDescriptor(
                fullName = "noom_contracts.backend.messaging.channels.service.ChatFilterProto.FromAllPayload",
                messageClass = FromAllPayload::class,
                messageCompanion = this,
                fields = emptyList()
            )
        }
    }

    @Suppress("unused")
    data class FromUsersPayload(
        val category: Category = Category.fromValue(0),
        val userIds: List<String> = emptyList(),
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val protoSize by lazy { super.protoSize }

        override fun equals(other: Any?) = other is FromUsersPayload &&
            category == other.category &&
            userIds == other.userIds &&
            unknownFields == other.unknownFields

        override fun hashCode() = (category.hashCode() * 31 + userIds.hashCode()) * 31 + unknownFields.hashCode()

        override fun toString() = "FromUsersPayload(category=$category, userIds=$userIds, unknownFields=$unknownFields)"

        override val descriptor get() = Companion.descriptor

        companion object : Message.Companion<FromUsersPayload> {
            val defaultInstance by lazy { FromUsersPayload() }

            override fun decodeWith(u: MessageDecoder) = FromUsersPayload.decodeWithImpl(u)

            override val descriptor: MessageDescriptor<FromUsersPayload> = MessageDescriptor(
                fullName = "noom_contracts.backend.messaging.channels.service.ChatFilterProto.FromUsersPayload",
                messageClass = FromUsersPayload::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "category",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(enumCompanion = Category),
                        oneofMember = false,
                        jsonName = "category",
                        value = FromUsersPayload::category
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_ids",
                        number = 2,
                        type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Primitive.String()),
                        oneofMember = false,
                        jsonName = "userIds",
                        value = FromUsersPayload::userIds
                    )
                )
            )
        }
        /**
         * Mirrors the Value enum but with its own numbering, where COACH is 1 here while
         * Value.COACH is 2.
         */
        sealed class Category(override val value: kotlin.Int, override val name: kotlin.String? = null) : Message.Enum {
            object UNKNOWN : Category(0, "UNKNOWN")
            object COACH : Category(1, "COACH")
            class UNRECOGNIZED(value: kotlin.Int) : Category(value)

            override fun equals(other: kotlin.Any?) = other is Category && other.value == value
            override fun hashCode() = value.hashCode()
            override fun toString() = "ChatFilterProto.FromUsersPayload.Category.${name ?: "UNRECOGNIZED"}(value=$value)"

            companion object : Message.Enum.Companion<Category> {
                val values: List<Category> by lazy { listOf(UNKNOWN, COACH) }
                /**
                 * Same lookup rule as Value.fromValue: fromValue(7) returns UNRECOGNIZED(7), which
                 * equals no named object.
                 */
                override fun fromValue(value: kotlin.Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
                override fun fromName(name: kotlin.String) = values.firstOrNull { it.name == name }
                    ?: throw IllegalArgumentException("No Category with name: $name")
            }
        }
    }
}
