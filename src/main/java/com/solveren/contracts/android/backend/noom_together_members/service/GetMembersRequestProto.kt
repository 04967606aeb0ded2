/*
 * Models a members lookup request as a pbandk protobuf message that holds only an access code. Its
 * companion descriptor lists that single field, and decoding and merging are handed to
 * decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.backend.noom_together_members.service

@pbandk.Export
public data class GetMembersRequestProto(
    public val accessCode: kotlin.String = "",
    override val unknownFields: Map<kotlin.Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): GetMembersRequestProto = protoMergeImpl(other)
    /**
     * Returns the companion's shared descriptor, so no instance builds a descriptor of its own.
     */
    override val descriptor: pbandk.MessageDescriptor<GetMembersRequestProto> get() = GetMembersRequestProto.descriptor
    override val protoSize: kotlin.Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<GetMembersRequestProto> {
        override fun decodeWith(u: pbandk.MessageDecoder): GetMembersRequestProto = GetMembersRequestProto.decodeWithImpl(u)

        /**
         * Each field refers back through the property reference this::descriptor. This lets it
         * point at the descriptor while that descriptor is still being built, and field number 1
         * is the wire tag.
         */
        override val descriptor: pbandk.MessageDescriptor<GetMembersRequestProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.backend.noom_together_members.service.GetMembersRequestProto",
            messageClass = GetMembersRequestProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "access_code",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "accessCode",
                    value = GetMembersRequestProto::accessCode
                )
            )
        )
        /**
         * The instance is created once, on first access, with the access code at its default.
         */
        public val defaultInstance: GetMembersRequestProto by lazy { GetMembersRequestProto() }

    }

}
