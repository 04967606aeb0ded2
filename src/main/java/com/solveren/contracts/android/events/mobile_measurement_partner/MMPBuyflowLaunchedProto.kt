/*
 * Declares an empty protobuf message type for the pbandk runtime. Its only state is the
 * unknown-field map, so any field read from the wire lands there. The companion supplies decoding
 * and the descriptor that the instance's descriptor getter returns.
 */
package com.solveren.contracts.android.events.mobile_measurement_partner

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class MMPBuyflowLaunchedProto(
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Merging goes through protoMergeImpl and returns this same concrete type, not a general
     * Message.
     */
    override operator fun plus(other: Message?): MMPBuyflowLaunchedProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<MMPBuyflowLaunchedProto>
        get() = Companion.descriptor

    /**
     * The size is computed once, on first access. This is valid because every property is a val,
     * so the size cannot change afterwards.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<MMPBuyflowLaunchedProto> {
        public val defaultInstance: MMPBuyflowLaunchedProto by lazy { MMPBuyflowLaunchedProto() }

        override fun decodeWith(u: MessageDecoder): MMPBuyflowLaunchedProto = MMPBuyflowLaunchedProto.decodeWithImpl(u)

        /**
         * The empty field list is why the type keeps no state of its own beyond unknownFields.
         */
        override val descriptor: MessageDescriptor<MMPBuyflowLaunchedProto> =
                MessageDescriptor(
                    "noom_contracts.events.mobile_measurement_partner.MMPBuyflowLaunchedProto",
                    MMPBuyflowLaunchedProto::class,
                    Companion,
                    listOf()
                )
    }
}
