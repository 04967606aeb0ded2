/*
 * Defines the request message that names one refund by its string identifier, mirroring the
 * payment request in shape. Instances are immutable data objects. The companion supplies the
 * decoder, a lazily built default instance and the single descriptor that every instance returns,
 * which lists refund_id as field 1.
 */
package com.solveren.contracts.android.billing.bms.payments

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class ExecuteRefundRequestProto(
    val refundId: String = "",
    public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    public override val protoSize: Int by lazy { super.protoSize }

    public override operator fun plus(other: Message?): ExecuteRefundRequestProto =
        protoMergeImpl(other)

    public override val descriptor: MessageDescriptor<ExecuteRefundRequestProto>
        get() = Companion.descriptor

    public companion object : Message.Companion<ExecuteRefundRequestProto> {
        public override fun decodeWith(u: MessageDecoder): ExecuteRefundRequestProto =
            ExecuteRefundRequestProto.decodeWithImpl(u)

        /**
         * refundId defaults to the empty string. Because unknownFields takes part in data-class
         * equality, another instance with an empty refundId equals this one only if it also has no
         * unknown fields.
         */
        public val defaultInstance: ExecuteRefundRequestProto by lazy {
            ExecuteRefundRequestProto()
        }

        /**
         * The wire name refund_id and the jsonName refundId differ. JSON uses the latter, while
         * binary encoding identifies the value only by field number 1.
         */
        public override val descriptor: MessageDescriptor<ExecuteRefundRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.bms.payments.ExecuteRefundRequestProto",
                messageClass = ExecuteRefundRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "refund_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "refundId",
                        value = ExecuteRefundRequestProto::refundId
                    )
                )
            )
    }
}
