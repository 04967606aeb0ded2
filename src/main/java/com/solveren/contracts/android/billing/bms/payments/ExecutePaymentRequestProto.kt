/*
 * Defines the request message that carries one payment identifier, as an immutable pbandk message
 * that can be encoded, decoded and described by reflection. The companion owns the single
 * descriptor and the decoder. Each instance points its descriptor back at that companion. The
 * descriptor's only field entry reads paymentId through a property reference.
 */
package com.solveren.contracts.android.billing.bms.payments

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class ExecutePaymentRequestProto(
    val paymentId: String = "",
    public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Computed on first read and then cached, which is sound because every property of this data
     * class is read-only.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public override operator fun plus(other: Message?): ExecutePaymentRequestProto =
        protoMergeImpl(other)

    public override val descriptor: MessageDescriptor<ExecutePaymentRequestProto>
        get() = Companion.descriptor

    public companion object : Message.Companion<ExecutePaymentRequestProto> {
        public override fun decodeWith(u: MessageDecoder): ExecutePaymentRequestProto =
            ExecutePaymentRequestProto.decodeWithImpl(u)

        public val defaultInstance: ExecutePaymentRequestProto by lazy {
            ExecutePaymentRequestProto()
        }

        /**
         * Field 1 is a length-delimited string, so its protobuf wire tag is (1 << 3) | 2 = 10.
         * jsonName gives the camel-case key used in JSON form.
         */
        public override val descriptor: MessageDescriptor<ExecutePaymentRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.bms.payments.ExecutePaymentRequestProto",
                messageClass = ExecutePaymentRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "payment_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "paymentId",
                        value = ExecutePaymentRequestProto::paymentId
                    )
                )
            )
    }
}
