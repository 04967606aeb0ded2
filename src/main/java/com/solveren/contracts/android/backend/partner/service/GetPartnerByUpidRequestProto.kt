/*
 * Defines an immutable protobuf request message that carries one string field, upid, for the
 * pbandk runtime. The companion's descriptor maps that property to wire field 1 and the JSON name
 * "upid". decodeWith builds instances from a decoder, plus merges another message into this one,
 * and protoSize is cached per instance.
 */
package com.solveren.contracts.android.backend.partner.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class GetPartnerByUpidRequestProto(
    public val upid: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): GetPartnerByUpidRequestProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<GetPartnerByUpidRequestProto>
        get() = Companion.descriptor
    /**
     * Computed on first access and then cached, which works because the data class is immutable.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<GetPartnerByUpidRequestProto> {
        override fun decodeWith(u: MessageDecoder): GetPartnerByUpidRequestProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GetPartnerByUpidRequestProto> =
            MessageDescriptor(
                fullName =
                    "noom_contracts.backend.partner.service.GetPartnerByUpidRequestProto",
                messageClass = GetPartnerByUpidRequestProto::class,
                messageCompanion = this,
                fields =
                    listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "upid",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            value = GetPartnerByUpidRequestProto::upid,
                            jsonName = "upid",
                        ),
                    ),
            )

        /**
         * All fields take their defaults here, so this instance equals
         * GetPartnerByUpidRequestProto().
         */
        public val defaultInstance: GetPartnerByUpidRequestProto by lazy { GetPartnerByUpidRequestProto() }
    }
}
