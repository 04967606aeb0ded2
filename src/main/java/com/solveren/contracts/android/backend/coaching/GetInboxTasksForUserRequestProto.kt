/*
 * Carries the two access codes for a user's inbox task lookup as a pbandk protobuf message. The
 * data class holds the values, and the companion's descriptor maps each property to its field
 * number and JSON name. Decoding goes through decodeWith into decodeWithImpl, and plus merges
 * through protoMergeImpl.
 */
package com.solveren.contracts.android.backend.coaching

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * A request for the inbox tasks of a user.
 */
@Export
public data class GetInboxTasksForUserRequestProto(
    public val ufcAccessCode: String = "",
    public val userAccessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Returns the companion's descriptor, so every instance reports the same schema.
     */
    override val descriptor: MessageDescriptor<GetInboxTasksForUserRequestProto> get() = Companion.descriptor

    public override operator fun plus(other: Message?): GetInboxTasksForUserRequestProto =
        protoMergeImpl(other)

    public companion object : Message.Companion<GetInboxTasksForUserRequestProto> {
        // Lazy, so the empty request is only built when first asked for; both codes are then empty
        // strings.
        public val defaultInstance: GetInboxTasksForUserRequestProto by lazy {
            GetInboxTasksForUserRequestProto()
        }

        override fun decodeWith(u: MessageDecoder): GetInboxTasksForUserRequestProto =
            GetInboxTasksForUserRequestProto.decodeWithImpl(u)

        // The ::descriptor reference is passed instead of the value because this descriptor is
        // still being built while the field list is created. Neither string field tracks presence,
        // so an unset code and an empty code both decode as "".
        override val descriptor: MessageDescriptor<GetInboxTasksForUserRequestProto> = MessageDescriptor(
                fullName = "noom_contracts.backend.coaching.GetInboxTasksForUserRequestProto",
                messageClass = GetInboxTasksForUserRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = ::descriptor,
                        name = "ufc_access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "ufcAccessCode",
                        value = GetInboxTasksForUserRequestProto::ufcAccessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = ::descriptor,
                        name = "user_access_code",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "userAccessCode",
                        value = GetInboxTasksForUserRequestProto::userAccessCode
                    )
                )
            )
    }
}
