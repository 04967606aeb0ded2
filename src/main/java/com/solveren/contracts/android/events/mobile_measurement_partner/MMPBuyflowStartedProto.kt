/*
 * Declares a field-less protobuf message: an instance holds nothing but a map of unknown fields,
 * which also drives its equality and hash code.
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
data class MMPBuyflowStartedProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): MMPBuyflowStartedProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<MMPBuyflowStartedProto> get() = Companion.descriptor
    /**
     * Evaluated once per instance; with an empty unknownFields map the result is 0.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<MMPBuyflowStartedProto> {
        /**
         * Created lazily on first access, with an empty unknownFields map.
         */
        val defaultInstance: MMPBuyflowStartedProto by lazy { MMPBuyflowStartedProto() }
        override fun decodeWith(u: MessageDecoder): MMPBuyflowStartedProto = MMPBuyflowStartedProto.decodeWithImpl(u)

        /**
         * No fields are listed, so this descriptor carries only the name, class and companion.
         */
        override val descriptor: MessageDescriptor<MMPBuyflowStartedProto> = MessageDescriptor(
            fullName = "noom_contracts.events.mobile_measurement_partner.MMPBuyflowStartedProto",
            messageClass = MMPBuyflowStartedProto::class,
            messageCompanion = this,
            fields = listOf(
            )
        )
    }
}
