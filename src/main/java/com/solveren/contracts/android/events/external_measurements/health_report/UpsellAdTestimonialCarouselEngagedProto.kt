/*
 * Models the event of a user engaging with an ad's testimonial carousel, as a protobuf message
 * with one string field, the ad id, plus unknown fields kept from decoding. The companion is the
 * decoding entry point and holds the descriptor, which fixes the proto name ad_id, tag 1 and JSON
 * name adId. The instance getter returns that same descriptor, so all instances share it.
 */
package com.solveren.contracts.android.events.external_measurements.health_report

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * User engaged with the testimonial carousel
 */
@Export
data class UpsellAdTestimonialCarouselEngagedProto(
    val adId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    companion object : Message.Companion<UpsellAdTestimonialCarouselEngagedProto> {
        val defaultInstance: UpsellAdTestimonialCarouselEngagedProto by lazy { UpsellAdTestimonialCarouselEngagedProto() }

        /**
         * Delegates reading of all fields to decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): UpsellAdTestimonialCarouselEngagedProto = UpsellAdTestimonialCarouselEngagedProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<UpsellAdTestimonialCarouselEngagedProto> =
            MessageDescriptor(
                "noom_contracts.events.external_measurements.health_report.UpsellAdTestimonialCarouselEngagedProto",
                UpsellAdTestimonialCarouselEngagedProto::class, Companion, listOf(
                    FieldDescriptor(
                        Companion::descriptor,
                        "ad_id", 1, FieldDescriptor.Type.Primitive.String(), UpsellAdTestimonialCarouselEngagedProto::adId,
                        jsonName = "adId"
                    )
                )
            )
    }

    override val descriptor: MessageDescriptor<UpsellAdTestimonialCarouselEngagedProto> get() = Companion.descriptor

    /**
     * Lazy, so the size is worked out at most once per instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override fun plus(other: Message?): UpsellAdTestimonialCarouselEngagedProto = this.protoMergeImpl(other)
}
