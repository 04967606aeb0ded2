/*
 * Defines the protobuf response message that carries a list of member messages, using pbandk's
 * generated-message pattern. Its one field, number 1, holds repeated member messages, and any
 * other fields read from the wire stay in unknownFields. Merging and decoding go through
 * protoMergeImpl and decodeWithImpl.
 */
package com.solveren.contracts.android.backend.noom_together_members.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Response containing list of members
 */
@Export
public data class GetMembersResponseProto(
    val members: List<NoomTogetherMemberProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): GetMembersResponseProto =
        protoMergeImpl(other)

    /**
     * Forwards to the companion, so every instance reports the one shared descriptor.
     */
    override val descriptor: MessageDescriptor<GetMembersResponseProto> get() = Companion.descriptor

    // Computed once and cached, since the message is immutable
    override val protoSize: Int by lazy { super.protoSize }

    public companion object :
        Message.Companion<GetMembersResponseProto> {
        /**
         * Built on first access, with no members and no unknown fields.
         */
        public val defaultInstance: GetMembersResponseProto by lazy { GetMembersResponseProto() }

        override fun decodeWith(u: MessageDecoder): GetMembersResponseProto = decodeWithImpl(u)

        /**
         * The field passes this::descriptor as a property reference, so it can point back to the
         * descriptor that is still being built. Members are written unpacked under field 1 and use
         * the JSON key "members".
         */
        override val descriptor: MessageDescriptor<GetMembersResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.noom_together_members.service.GetMembersResponseProto",
                messageClass = GetMembersResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "members",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated<NoomTogetherMemberProto>(
                            valueType = FieldDescriptor.Type.Message(messageCompanion = NoomTogetherMemberProto),
                            packed = false
                        ),
                        value = GetMembersResponseProto::members,
                        jsonName = "members"
                    )
                )
            )
    }
}
