/*
 * Models a protobuf request with no declared fields, as a pbandk message: it carries no values of
 * its own, and any fields found on the wire are held in unknownFields.
 */
package com.solveren.contracts.android.backend.partner.service

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class GetAllPartnersRequestProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override operator fun plus(other: Message?): GetAllPartnersRequestProto = protoMergeImpl(other)
    public override val descriptor: MessageDescriptor<GetAllPartnersRequestProto>
        get() = Companion.descriptor
    /**
     * The size comes solely from unknownFields; it is computed once and cached.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<GetAllPartnersRequestProto> {
        public val defaultInstance: GetAllPartnersRequestProto by lazy { GetAllPartnersRequestProto() }

        public override fun decodeWith(u: MessageDecoder): GetAllPartnersRequestProto = decodeWithImpl(u)
        /**
         * With an empty field list, every decoded field lands in unknownFields, so all instances
         * without such fields are equal.
         */
        override val descriptor: MessageDescriptor<GetAllPartnersRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.partner.service.GetAllPartnersRequestProto",
                messageClass = GetAllPartnersRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                )
            )
    }
}
