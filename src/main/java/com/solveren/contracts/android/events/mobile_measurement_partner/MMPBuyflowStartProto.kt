/*
 * Declares a protobuf message with no fields, whose only state is the unknown fields kept from
 * decoding; it equals another instance exactly when those maps match.
 */
package com.solveren.contracts.android.events.mobile_measurement_partner

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Written from its decoder and merge in Mmp_child_events.kt.
 */
@Export
data class MMPBuyflowStartProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): MMPBuyflowStartProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<MMPBuyflowStartProto> get() = Companion.descriptor
    /**
     * This is 0 unless unknown fields were kept, since a message with no fields encodes to no
     * bytes.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<MMPBuyflowStartProto> {
        val defaultInstance: MMPBuyflowStartProto by lazy { MMPBuyflowStartProto() }
        override fun decodeWith(u: MessageDecoder): MMPBuyflowStartProto = MMPBuyflowStartProto.decodeWithImpl(u)

        /**
         * With listOf() empty, decoding has no field to assign, so every field number read counts
         * as unknown.
         */
        override val descriptor: MessageDescriptor<MMPBuyflowStartProto> = MessageDescriptor(
            fullName = "noom_contracts.events.mobile_measurement_partner.MMPBuyflowStartProto",
            messageClass = MMPBuyflowStartProto::class,
            messageCompanion = this,
            fields = listOf(
            )
        )
    }
}
