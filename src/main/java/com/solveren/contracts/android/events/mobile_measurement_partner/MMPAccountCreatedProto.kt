/*
 * Defines an event message with no declared fields for the pbandk protobuf runtime. The companion
 * supplies the decoder, the default instance and the descriptor the runtime reads, and because the
 * descriptor lists no fields, any field read from input can only be kept in unknownFields.
 */
package com.solveren.contracts.android.events.mobile_measurement_partner

import kotlin.collections.emptyMap
import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class MMPAccountCreatedProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): MMPAccountCreatedProto = protoMergeImpl(other)
    /**
     * Computed on first access and then cached, which holds because every property of this data
     * class is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    companion object : Message.Companion<MMPAccountCreatedProto> {
        val defaultInstance: MMPAccountCreatedProto by lazy { MMPAccountCreatedProto() }
        override fun decodeWith(u: MessageDecoder): MMPAccountCreatedProto = MMPAccountCreatedProto.decodeWithImpl(u)

        /**
         * The fullName string is how the runtime identifies this message type, so it must match
         * the schema's package and message name.
         */
        override val descriptor: MessageDescriptor<MMPAccountCreatedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.mobile_measurement_partner.MMPAccountCreatedProto",
                messageClass = MMPAccountCreatedProto::class,
                messageCompanion = this,
                fields = buildList(0) {
                }
            )
    }
    override val descriptor: MessageDescriptor<MMPAccountCreatedProto>
        get() = Companion.descriptor
}
