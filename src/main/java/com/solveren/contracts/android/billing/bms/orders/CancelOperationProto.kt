/*
 * Defines a protobuf message that declares no fields, so an instance carries only the unknown
 * fields kept from decoded input. Merging, sizing and decoding all go through pbandk helpers that
 * read the companion descriptor, which the instance's descriptor property returns.
 */
package com.solveren.contracts.android.billing.bms.orders

import kotlin.collections.emptyMap
import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class CancelOperationProto(
    public override val `unknownFields`: Map<Int, UnknownField> = emptyMap()
) : Message {
    public override operator fun plus(other: Message?): CancelOperationProto = protoMergeImpl(
        plus = other
    )

    public override val descriptor: MessageDescriptor<CancelOperationProto>
        get() = Companion.descriptor

    /**
     * Computed once on first access and then cached, which relies on every property of the
     * instance being a val.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<CancelOperationProto> {
        public override val descriptor: MessageDescriptor<CancelOperationProto> =
                MessageDescriptor(
            fullName = "noom_contracts.billing.bms.orders.CancelOperationProto",
            messageClass = CancelOperationProto::class,
            messageCompanion = this,
            fields = listOf()
        )

        /**
         * Shared all-defaults instance, created lazily on first use instead of on each call.
         */
        public val defaultInstance: CancelOperationProto by lazy { CancelOperationProto() }

        public override fun decodeWith(u: MessageDecoder): CancelOperationProto = decodeWithImpl(
            u = u
        )
    }
}
