/*
 * Models a membership-deactivation request as a pbandk protobuf message that carries an access
 * code and a member id. The companion's descriptor maps each property to its field number and JSON
 * name, and decoding, merging and size calculation all work from that descriptor.
 */
package com.solveren.contracts.android.backend.noom_together_members.service

@pbandk.Export
public data class DeactivateMembershipRequestProto(
    public val accessCode: kotlin.String = "",
    public val memberId: kotlin.Int = 0,
    override val unknownFields: Map<kotlin.Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging with another message is handed to protoMergeImpl, and a null argument is passed
     * through unchanged.
     */
    override operator fun plus(other: pbandk.Message?): DeactivateMembershipRequestProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<DeactivateMembershipRequestProto> get() = Companion.descriptor
    /**
     * The size is computed on first access and then cached, which stays correct because every
     * property is a val and cannot change afterwards.
     */
    override val protoSize: kotlin.Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<DeactivateMembershipRequestProto> {
        override fun decodeWith(u: pbandk.MessageDecoder): DeactivateMembershipRequestProto = DeactivateMembershipRequestProto.decodeWithImpl(u)

        /**
         * The numbers 1 and 2 are the wire tags. Renumbering them would stop this class from
         * reading messages already encoded under the old tags.
         */
        override val descriptor: pbandk.MessageDescriptor<DeactivateMembershipRequestProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.backend.noom_together_members.service.DeactivateMembershipRequestProto",
            messageClass = DeactivateMembershipRequestProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "access_code",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "accessCode",
                    value = DeactivateMembershipRequestProto::accessCode
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "member_id",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Primitive.Int32(),
                    jsonName = "memberId",
                    value = DeactivateMembershipRequestProto::memberId
                )
            )
        )
        /**
         * The default instance is built lazily on first use, with every property at its default
         * value.
         */
        public val defaultInstance: DeactivateMembershipRequestProto by lazy { DeactivateMembershipRequestProto() }

    }

}
