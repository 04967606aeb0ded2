/*
 * Declares a protobuf message with no fields of its own, for the pbandk runtime. Its only data is
 * the map of unknown fields kept from decoding. The companion's descriptor lists no fields, and
 * the library's generic size, merge and decode code follows that empty list, so only unknown
 * fields take part.
 */
package com.solveren.contracts.android.billing.bms.orders

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class PurchaseOperationProto(
    public override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Worked out once, on first read, and then cached for this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public override operator fun plus(other: Message?): PurchaseOperationProto = protoMergeImpl(other)

    public override val descriptor: MessageDescriptor<PurchaseOperationProto> get() = Companion.descriptor

    public companion object : Message.Companion<PurchaseOperationProto> {
        public val defaultInstance: PurchaseOperationProto by lazy { PurchaseOperationProto() }

        public override val descriptor: MessageDescriptor<PurchaseOperationProto> = MessageDescriptor(
            "noom_contracts.billing.bms.orders.PurchaseOperationProto",
            PurchaseOperationProto::class,
            this,
            listOf()
        )

        public override fun decodeWith(u: MessageDecoder): PurchaseOperationProto = decodeWithImpl(u)
    }
}
