/*
 * Models a protobuf request carrying only a partner id, as a pbandk message whose companion
 * descriptor maps that id to wire field 1 as an int32. pbandk encodes, decodes, merges and sizes
 * the message from that descriptor. Fields found with other numbers are kept in unknownFields
 * rather than dropped.
 */
package com.solveren.contracts.android.backend.partner.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class DeletePartnerRequestProto(
    val partnerId: Int = 0,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override operator fun plus(other: Message?): DeletePartnerRequestProto = protoMergeImpl(other)
    public override val descriptor: MessageDescriptor<DeletePartnerRequestProto>
        get() = Companion.descriptor
    /**
     * Cached after the first read, which holds because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<DeletePartnerRequestProto> {
        /**
         * Built on first use and reused afterwards; it is equal by value to any instance made with
         * no arguments.
         */
        public val defaultInstance: DeletePartnerRequestProto by lazy { DeletePartnerRequestProto() }

        public override fun decodeWith(u: MessageDecoder): DeletePartnerRequestProto = decodeWithImpl(u)
        /**
         * A decoded message that lacks field 1 keeps partnerId at its default of 0.
         */
        override val descriptor: MessageDescriptor<DeletePartnerRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.partner.service.DeletePartnerRequestProto",
                messageClass = DeletePartnerRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "partner_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "partnerId",
                        value = DeletePartnerRequestProto::partnerId
                    )
                )
            )
    }
}
