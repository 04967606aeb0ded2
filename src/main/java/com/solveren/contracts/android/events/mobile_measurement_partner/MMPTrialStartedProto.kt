/*
 * Declares a protobuf message with no defined fields, so any content it carries is whatever lands
 * in unknownFields. Decoding and merging go through decodeWithImpl and protoMergeImpl like the
 * other messages.
 */
package com.solveren.contracts.android.events.mobile_measurement_partner

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class MMPTrialStartedProto(
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?): MMPTrialStartedProto = protoMergeImpl(other)
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<MMPTrialStartedProto> {
        /**
         * Any instance built with no arguments equals this one, since the data class compares only
         * its unknownFields property.
         */
        public val defaultInstance: MMPTrialStartedProto by lazy { MMPTrialStartedProto() }
        override fun decodeWith(u: MessageDecoder): MMPTrialStartedProto = MMPTrialStartedProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<MMPTrialStartedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.mobile_measurement_partner.MMPTrialStartedProto",
                messageClass = MMPTrialStartedProto::class,
                messageCompanion = this,
                fields = listOf()
            )
    }
}
