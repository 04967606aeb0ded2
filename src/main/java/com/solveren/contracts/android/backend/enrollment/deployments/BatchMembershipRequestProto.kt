/*
 * Defines an immutable protobuf message that carries a single access code string, built on the
 * pbandk runtime. The companion's descriptor lists that one field with its wire number, type and
 * JSON name. Decoding, merging and size calculation all work from this shared descriptor.
 */
package com.solveren.contracts.android.backend.enrollment.deployments

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Suppress("UNCHECKED_CAST")
@Export
data class BatchMembershipRequestProto(
    val accessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging goes through the generated merge helper and returns a new instance, because every
     * property here is a val.
     */
    override operator fun plus(other: Message?): BatchMembershipRequestProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<BatchMembershipRequestProto> get() = Companion.descriptor
    /**
     * The size is computed once per instance from the descriptor and then cached, which is sound
     * only because the message cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<BatchMembershipRequestProto> {

        override fun decodeWith(u: MessageDecoder): BatchMembershipRequestProto = BatchMembershipRequestProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<BatchMembershipRequestProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.enrollment.deployments.BatchMembershipRequestProto",
            messageClass = BatchMembershipRequestProto::class,
            messageCompanion = this,
            fields = buildList<FieldDescriptor<BatchMembershipRequestProto, *>> {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = BatchMembershipRequestProto::accessCode,
                        jsonName = "accessCode"
                    )
                )
            }
        )

        val defaultInstance: BatchMembershipRequestProto by lazy { BatchMembershipRequestProto() }
    }
}
