/*
 * Defines an immutable protobuf message with three string fields about a chat member, serialized
 * through the pbandk runtime. The data class holds the values. Its companion's descriptor maps
 * each property to a field name, number and JSON name, which pbandk reads to encode, decode, merge
 * and size the message. Reading starts at the companion's decodeWith. Wire fields it does not
 * recognise are kept in unknownFields so they survive a round trip.
 */
package com.solveren.contracts.android.sendbird

import pbandk.Export

@Export
public data class MemberProto(
    public val sendbirdMemberUserId: String = "",
    public val sendbirdMemberNickname: String = "",
    public val sendbirdMemberProfileUrl: String = "",
    public override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Delegates to the pbandk merge helper, which uses the descriptor below to know which fields
     * to combine.
     */
    override operator fun plus(other: pbandk.Message?): MemberProto = protoMergeImpl(other)
    /**
     * Computed on first read and then cached. This is sound because every property is a val, so
     * the encoded size cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<MemberProto> {
        public val defaultInstance: MemberProto by lazy { MemberProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): MemberProto = MemberProto.decodeWithImpl(u)

        /**
         * Field numbers are the wire identity: renumbering or reusing 1 to 3 breaks decoding of
         * data written with the old numbers. Each messageDescriptor is a property reference, so it
         * can point back at descriptor while descriptor is still being built.
         */
        override val descriptor: pbandk.MessageDescriptor<MemberProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.sendbird.MemberProto",
                messageClass = MemberProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "sendbird_member_user_id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "sendbirdMemberUserId",
                        value = MemberProto::sendbirdMemberUserId
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "sendbird_member_nickname",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "sendbirdMemberNickname",
                        value = MemberProto::sendbirdMemberNickname
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "sendbird_member_profile_url",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "sendbirdMemberProfileUrl",
                        value = MemberProto::sendbirdMemberProfileUrl
                    )
                )
            )
    }
}
