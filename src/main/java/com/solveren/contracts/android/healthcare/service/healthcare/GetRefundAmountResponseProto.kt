/*
 * Wraps one optional MoneyProto amount as an immutable pbandk protobuf message, described to the
 * runtime through its companion descriptor.
 */
package com.solveren.contracts.android.healthcare.service.healthcare

import com.solveren.contracts.android.lib.MoneyProto
import pbandk.Export

@Export
public data class GetRefundAmountResponseProto(
    val amount: MoneyProto? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Delegates merging of this message with other to protoMergeImpl.
     */
    override operator fun plus(other: pbandk.Message?): GetRefundAmountResponseProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<GetRefundAmountResponseProto> get() = Companion.descriptor
    /**
     * Computed once on first access, which holds because the instance's properties never change.
     */
    override val protoSize by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<GetRefundAmountResponseProto> {
        /**
         * Created lazily with amount null and no unknown fields.
         */
        public val defaultInstance: GetRefundAmountResponseProto by lazy { GetRefundAmountResponseProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): GetRefundAmountResponseProto = GetRefundAmountResponseProto.decodeWithImpl(u)

        /**
         * amount is field 1 and is read and written through MoneyProto.Companion. A null amount
         * means the field is absent from the message.
         */
        public override val descriptor: pbandk.MessageDescriptor<GetRefundAmountResponseProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.healthcare.service.healthcare.GetRefundAmountResponseProto",
                messageClass = GetRefundAmountResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "amount",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = MoneyProto.Companion),
                        jsonName = "amount",
                        value = GetRefundAmountResponseProto::amount
                    )
                )
            )
    }
}
