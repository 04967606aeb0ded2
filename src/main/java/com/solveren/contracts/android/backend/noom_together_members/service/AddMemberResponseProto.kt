/*
 * A response message with one optional int32, member_id, as field 1. Its companion descriptor
 * lists that field so pbandk can size, encode and map it to JSON as memberId. Decoding and merging
 * go to the decodeWithImpl and protoMergeImpl extensions.
 */
package com.solveren.contracts.android.backend.noom_together_members.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class AddMemberResponseProto(
    val memberId: Int? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override fun plus(other: Message?): AddMemberResponseProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<AddMemberResponseProto>
        get() = Companion.descriptor

    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<AddMemberResponseProto> {
        val defaultInstance: AddMemberResponseProto by lazy { AddMemberResponseProto() }

        override fun decodeWith(u: MessageDecoder): AddMemberResponseProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<AddMemberResponseProto> =
            MessageDescriptor<AddMemberResponseProto>(
                fullName = "noom_contracts.backend.noom_together_members.service.AddMemberResponseProto",
                messageClass = AddMemberResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor<AddMemberResponseProto, Int?>(
                        messageDescriptor = this::descriptor,
                        name = "member_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "memberId",
                        value = AddMemberResponseProto::memberId
                    )
                )
            )
    }
}
