/*
 * Defines the immutable protobuf message that asks for one refund, named by its id in field 1, to
 * be marked as skipped. It has the same pbandk shape as the search messages: instance members pass
 * merging and sizing to pbandk helpers, and the companion supplies the shared descriptor and
 * decoder. The payment id in the search request tracks presence, but refundId does not, so an
 * unset field and an empty string both arrive as "".
 */
package com.solveren.contracts.android.billing.bms.payments

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/*
SkipRefundRequest: Describes a request to mark a refund as skipped.
*/

@Export
public data class SkipRefundRequestProto(
    val refundId: String = "",
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Every property is a val, so the merge gives back a message and never changes this one in
     * place.
     */
    override operator fun plus(other: Message?): SkipRefundRequestProto = protoMergeImpl(other)
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<SkipRefundRequestProto>
        get() = Companion.descriptor

    public companion object : Message.Companion<SkipRefundRequestProto> {
        /**
         * The default instance is built lazily and shared; its refundId is the empty string.
         */
        public val defaultInstance: SkipRefundRequestProto by lazy { SkipRefundRequestProto() }
        override fun decodeWith(u: MessageDecoder): SkipRefundRequestProto =
            SkipRefundRequestProto.decodeWithImpl(u)

        /**
         * The field options keep extension field 1052 as a raw unknown field. Its one-byte payload
         * is not the same as the one on SearchRefundsRequestProto's payment_id, so copy these
         * blocks exactly when changing them.
         */
        override val descriptor: MessageDescriptor<SkipRefundRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.bms.payments.SkipRefundRequestProto",
                messageClass = SkipRefundRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "refund_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = SkipRefundRequestProto::refundId,
                        jsonName = "refundId",
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))
                            )
                        )
                    )
                )
            )
    }
}
