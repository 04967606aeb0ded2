/*
 * Defines an immutable protobuf request message that carries one string, accessCode, for pbandk
 * serialization. The companion descriptor maps that property to wire field 1, using the proto name
 * "access_code" and the JSON name "accessCode". decodeWith reads instances from a decoder, plus
 * merges another message into this one, and the encoded size is computed once per instance.
 */
package com.solveren.contracts.android.backend.partner.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class GetPartnerNameByAccessCodeRequestProto(
    public val accessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * A null other is accepted by the signature.
     */
    override operator fun plus(other: Message?): GetPartnerNameByAccessCodeRequestProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<GetPartnerNameByAccessCodeRequestProto>
        get() = Companion.descriptor
    /**
     * Cached because field values never change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<GetPartnerNameByAccessCodeRequestProto> {
        override fun decodeWith(u: MessageDecoder): GetPartnerNameByAccessCodeRequestProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GetPartnerNameByAccessCodeRequestProto> =
            MessageDescriptor(
                fullName =
                    "noom_contracts.backend.partner.service.GetPartnerNameByAccessCodeRequestProto",
                messageClass = GetPartnerNameByAccessCodeRequestProto::class,
                messageCompanion = this,
                fields =
                    listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "access_code",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            value = GetPartnerNameByAccessCodeRequestProto::accessCode,
                            jsonName = "accessCode",
                        ),
                    ),
            )

        /**
         * Built only on first use, with every field at its default value.
         */
        public val defaultInstance: GetPartnerNameByAccessCodeRequestProto by lazy {
            GetPartnerNameByAccessCodeRequestProto()
        }
    }
}
