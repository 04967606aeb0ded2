/*
 * Defines a pbandk request message whose only declared field is the string accessCode, numbered 1
 * on the wire and named access_code in the schema. Encoded size, merging and decoding all defer to
 * pbandk helpers driven by the companion descriptor. Unrecognized fields are held in
 * unknownFields.
 */
package com.solveren.contracts.android.backend.affiliate_marketing

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class GetPaymentInfoRequestProto(
    val accessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override val descriptor: MessageDescriptor<GetPaymentInfoRequestProto>
        get() = Companion.descriptor

    override fun plus(other: Message?): GetPaymentInfoRequestProto = protoMergeImpl(other)

    override val protoSize: Int by lazy { super.protoSize }
    public companion object : Message.Companion<GetPaymentInfoRequestProto> {
        /**
         * Created lazily on first use and then reused; it equals a message with every field at its
         * default.
         */
        public val defaultInstance: GetPaymentInfoRequestProto by lazy { GetPaymentInfoRequestProto() }

        /**
         * The JSON name accessCode differs from the schema name access_code, so JSON output uses
         * the camel-case key.
         */
        override val descriptor: MessageDescriptor<GetPaymentInfoRequestProto> =
            MessageDescriptor(
                "noom_contracts.backend.affiliate_marketing.GetPaymentInfoRequestProto",
                GetPaymentInfoRequestProto::class, Companion, listOf(FieldDescriptor(
                    Companion::descriptor,
                    "access_code",
                    1,
                    FieldDescriptor.Type.Primitive.String(),
                    GetPaymentInfoRequestProto::accessCode,
                    false,
                    "accessCode"
                )))

        /**
         * Reads fields by number using the descriptor above; if field 1 is absent, accessCode
         * keeps its default.
         */
        override fun decodeWith(u: MessageDecoder): GetPaymentInfoRequestProto = decodeWithImpl(u)
    }
}
