/*
 * Holds a subscriber's name, date of birth, member id and group id as a protobuf message on the
 * pbandk runtime. The companion's descriptor ties each property to a wire field number and a JSON
 * name, and pbandk's generic encode, decode and merge code reads that descriptor. Decoding enters
 * through decodeWithImpl, and fields the descriptor does not know are kept in unknownFields.
 */
package com.solveren.contracts.android.healthcare

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every field is nullable and defaults to null, so a field that is not set stays null after
 * decoding.
 */
@Export
data class SubscriberInfoProto(
    val dateOfBirth: CivilDateProto? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val memberId: String? = null,
    val groupId: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is handed to protoMergeImpl, which also takes a null other.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The encoded size is computed on first access and then reused, which relies on every property
     * being a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<SubscriberInfoProto> {
        /**
         * Built lazily on first use, with every field null and no unknown fields.
         */
        val defaultInstance by lazy { SubscriberInfoProto() }

        override fun decodeWith(u: MessageDecoder) = SubscriberInfoProto.decodeWithImpl(u)

        /**
         * Field numbers follow the wire layout, not constructor order: dateOfBirth is declared
         * first but is field 3. Changing a number breaks reading data encoded under the old one.
         * hasPresence = true lets each string field be null, which records it as not set.
         */
        override val descriptor: MessageDescriptor<SubscriberInfoProto> =
            MessageDescriptor(
                fullName = "noom_contracts.healthcare.SubscriberInfoProto",
                messageClass = SubscriberInfoProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = ::descriptor,
                        name = "first_name",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "firstName",
                        value = SubscriberInfoProto::firstName
                    ),
                    FieldDescriptor(
                        messageDescriptor = ::descriptor,
                        name = "last_name",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "lastName",
                        value = SubscriberInfoProto::lastName
                    ),
                    FieldDescriptor(
                        messageDescriptor = ::descriptor,
                        name = "date_of_birth",
                        number = 3,
                        type = FieldDescriptor.Type.Message(messageCompanion = CivilDateProto.Companion),
                        jsonName = "dateOfBirth",
                        value = SubscriberInfoProto::dateOfBirth
                    ),
                    FieldDescriptor(
                        messageDescriptor = ::descriptor,
                        name = "member_id",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "memberId",
                        value = SubscriberInfoProto::memberId
                    ),
                    FieldDescriptor(
                        messageDescriptor = ::descriptor,
                        name = "group_id",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "groupId",
                        value = SubscriberInfoProto::groupId
                    )
                )
            )
    }
}
