/*
 * Models the event of a health report ad being shown, as a protobuf message holding the ad's id
 * under tag 1 and any unknown fields met when decoding. Decoding enters through the companion,
 * while encoding, sizing and merging all read the companion's descriptor.
 */
package com.solveren.contracts.android.events.external_measurements.health_report

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Ad for health report shown
 */
@Export
data class UpsellAdShownProto(
    val adId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    companion object : Message.Companion<UpsellAdShownProto> {
        /**
         * Built once, on first access, from all default values.
         */
        val defaultInstance: UpsellAdShownProto by lazy { UpsellAdShownProto() }

        override fun decodeWith(u: MessageDecoder): UpsellAdShownProto = UpsellAdShownProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<UpsellAdShownProto> =
            MessageDescriptor(
                "noom_contracts.events.external_measurements.health_report.UpsellAdShownProto",
                UpsellAdShownProto::class, Companion, listOf(
                    FieldDescriptor(
                        Companion::descriptor,
                        "ad_id", 1, FieldDescriptor.Type.Primitive.String(), UpsellAdShownProto::adId,
                        jsonName = "adId"
                    )
                )
            )
    }

    override val protoSize: Int by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<UpsellAdShownProto> get() = Companion.descriptor
    /**
     * Merges another message into this one and returns the merged result as an instance of this
     * class.
     */
    override fun plus(other: Message?): UpsellAdShownProto = this.protoMergeImpl(other)
}
