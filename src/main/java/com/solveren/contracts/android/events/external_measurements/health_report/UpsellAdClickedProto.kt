/*
 * Models the event of a user interacting with an ad as a protobuf message. It has one string
 * field, the ad id, and keeps any unknown fields met while decoding. The companion decodes
 * instances and owns the single descriptor that fixes the field's name, number and JSON name. The
 * instance getter returns that same descriptor.
 */
package com.solveren.contracts.android.events.external_measurements.health_report

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * User interacted with an ad
 */
@Export
data class UpsellAdClickedProto(
    val adId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    companion object : Message.Companion<UpsellAdClickedProto> {
        val defaultInstance: UpsellAdClickedProto by lazy { UpsellAdClickedProto() }

        override fun decodeWith(u: MessageDecoder): UpsellAdClickedProto = UpsellAdClickedProto.decodeWithImpl(u)

        /**
         * Tag 1 is what goes on the wire, so changing it breaks reading of data already encoded;
         * jsonName sets the key used in JSON.
         */
        override val descriptor: MessageDescriptor<UpsellAdClickedProto> =
            MessageDescriptor(
                "noom_contracts.events.external_measurements.health_report.UpsellAdClickedProto",
                UpsellAdClickedProto::class, Companion, listOf(
                    FieldDescriptor(
                        Companion::descriptor,
                        "ad_id", 1, FieldDescriptor.Type.Primitive.String(), UpsellAdClickedProto::adId,
                        jsonName = "adId"
                    )
                )
            )
    }

    /**
     * Computed on first read and then kept, which matches because no field can change after
     * construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<UpsellAdClickedProto> get() = Companion.descriptor

    override fun plus(other: Message?): UpsellAdClickedProto = this.protoMergeImpl(other)
}
