/*
 * Models a health report event as a pbandk protobuf message: an optional block of shared device
 * and scan properties, plus at most one event payload chosen from fifteen variants. The payload
 * sits in the sealed EventType wrapper. One read-only property per variant unwraps it by casting
 * the wrapped value, and it yields null for every other variant. Both companion descriptors tie
 * each Kotlin property to a protobuf field name, number and JSON name, and they read field values
 * through those properties. Decoding enters through decodeWith and merging through plus; these
 * hand the work to decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.events.external_measurements.health_report

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Both properties default to null, so an instance built with no arguments has no shared properties
 * and no event. As a data class, its equals, hashCode and copy cover sharedProperties, eventType
 * and unknownFields. The unknownFields map keeps, keyed by field number, any fields that neither
 * descriptor lists.
 */
@Export
data class HealthReportEventProto(
    val sharedProperties: SharedPropertiesProto? = null,
    val eventType: EventType<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Wraps exactly one event payload. Each subclass fixes V to its own message type, so the
     * runtime type of value alone tells the variants apart, and the unwrap properties further down
     * rely on that. Assigning a new variant to eventType replaces the old one, because the
     * property holds a single wrapper.
     */
    sealed class EventType<V>(value: V) : Message.OneOf<V>(value) {
        /**
         * Variant for field 2, health_report_rendered.
         */
        class HealthReportRendered(healthReportRendered: HealthReportRenderedProto) :
            EventType<HealthReportRenderedProto>(healthReportRendered)
        /**
         * Variant for field 3, health_report_article_carousel_clicked.
         */
        class HealthReportArticleCarouselClicked(healthReportArticleCarouselClicked: HealthReportArticleCarouselClickedProto) :
            EventType<HealthReportArticleCarouselClickedProto>(healthReportArticleCarouselClicked)
        /**
         * Variant for field 4, health_report_article_opened.
         */
        class HealthReportArticleOpened(healthReportArticleOpened: HealthReportArticleOpenedProto) :
            EventType<HealthReportArticleOpenedProto>(healthReportArticleOpened)
        /**
         * Variant for field 5, health_report_button_clicked.
         */
        class HealthReportButtonClicked(healthReportButtonClicked: HealthReportButtonClickedProto) :
            EventType<HealthReportButtonClickedProto>(healthReportButtonClicked)
        /**
         * Variant for field 6, health_report_toggle_clicked.
         */
        class HealthReportToggleClicked(healthReportToggleClicked: HealthReportToggleClickedProto) :
            EventType<HealthReportToggleClickedProto>(healthReportToggleClicked)
        /**
         * Variant for field 7, health_report_submit_feedback.
         */
        class HealthReportSubmitFeedback(healthReportSubmitFeedback: HealthReportSubmitFeedbackProto) :
            EventType<HealthReportSubmitFeedbackProto>(healthReportSubmitFeedback)
        /**
         * Variant for field 8 in the outer descriptor.
         */
        class HealthReportNoomInsightCtaClicked(healthReportNoomInsightCtaClicked: HealthReportNoomInsightCtaClickedProto) :
            EventType<HealthReportNoomInsightCtaClickedProto>(healthReportNoomInsightCtaClicked)
        /**
         * Variant for field 9, upsell_ad_clicked.
         */
        class UpsellAdClicked(upsellAdClicked: UpsellAdClickedProto) :
            EventType<UpsellAdClickedProto>(upsellAdClicked)
        /**
         * Variant for field 10, health_report_avatar_engaged.
         */
        class HealthReportAvatarEngaged(healthReportAvatarEngaged: HealthReportAvatarEngagedProto) :
            EventType<HealthReportAvatarEngagedProto>(healthReportAvatarEngaged)
        /**
         * Variant for field 11, health_report_section_viewed.
         */
        class HealthReportSectionViewed(healthReportSectionViewed: HealthReportSectionViewedProto) :
            EventType<HealthReportSectionViewedProto>(healthReportSectionViewed)
        /**
         * Variant for field 12, upsell_ad_shown.
         */
        class UpsellAdShown(upsellAdShown: UpsellAdShownProto) :
            EventType<UpsellAdShownProto>(upsellAdShown)
        /**
         * Variant for field 13, upsell_ad_testimonial_carousel_engaged.
         */
        class UpsellAdTestimonialCarouselEngaged(upsellAdTestimonialCarouselEngaged: UpsellAdTestimonialCarouselEngagedProto) :
            EventType<UpsellAdTestimonialCarouselEngagedProto>(upsellAdTestimonialCarouselEngaged)
        /**
         * Variant for field 14, health_report_shared.
         */
        class HealthReportShared(healthReportShared: HealthReportSharedProto) :
            EventType<HealthReportSharedProto>(healthReportShared)
        /**
         * Variant for field 15, health_report_metric_segments_viewed.
         */
        class HealthReportMetricSegmentsViewed(healthReportMetricSegmentsViewed: HealthReportMetricSegmentsViewedProto) :
            EventType<HealthReportMetricSegmentsViewedProto>(healthReportMetricSegmentsViewed)
        /**
         * Variant for field 16, health_report_metric_statistic_viewed, the highest number the
         * outer descriptor uses.
         */
        class HealthReportMetricStatisticViewed(healthReportMetricStatisticViewed: HealthReportMetricStatisticViewedProto) :
            EventType<HealthReportMetricStatisticViewedProto>(healthReportMetricStatisticViewed)
    }
    /**
     * Nested message with nine scalar fields, numbered 1 through 9 in its descriptor. Eight of
     * them are strings that default to empty, and device_is_mobile is a Bool that defaults to
     * false. The outer message carries it as field 1, shared_properties, and that field is not
     * part of the event choice.
     */
    data class SharedPropertiesProto(
        val accessCode: String = "",
        val scanUuid: String = "",
        val deviceIsMobile: Boolean = false,
        val deviceBrand: String = "",
        val deviceFamily: String = "",
        val os: String = "",
        val osVersion: String = "",
        val browserFamily: String = "",
        val browserMajorVersion: String = "",
        override val unknownFields: Map<Int, UnknownField> = mapOf()
    ) : Message {
        /**
         * Takes a nullable Message, as the Message interface requires, and protoMergeImpl does the
         * combining.
         */
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        /**
         * Every instance returns the one descriptor held by the companion, so the field metadata
         * is built once for the class, not once per message.
         */
        override val descriptor get() = Companion.descriptor
        /**
         * The Message default computes the encoded size on first access, and the result is then
         * cached for this instance; the constructor properties are vals, so the same instance is
         * not expected to change size.
         */
        override val protoSize: Int by lazy { super.protoSize }
        /**
         * The companion implements Message.Companion, so the class name itself can stand for the
         * message type, as the outer descriptor does with
         * Type.Message(HealthReportEventProto.SharedPropertiesProto).
         */
        companion object : Message.Companion<SharedPropertiesProto> {
            /**
             * Created on first use. It holds empty strings in the eight string fields and false in
             * deviceIsMobile.
             */
            val defaultInstance by lazy { SharedPropertiesProto() }
            /**
             * Entry point a decoder calls to build this message; decodeWithImpl does the
             * field-by-field reading.
             */
            override fun decodeWith(u: MessageDecoder) = SharedPropertiesProto.decodeWithImpl(u)
            /**
             * Each field pairs a property reference with its protobuf name, number, scalar type
             * and camelCase JSON name. messageDescriptor is passed as the reference
             * this::descriptor, not its value, so each field can point back at a descriptor that
             * is still being initialized. Example: the wire field number 9 and the JSON key
             * browserMajorVersion both resolve to the browserMajorVersion property.
             */
            override val descriptor: MessageDescriptor<SharedPropertiesProto> =
                MessageDescriptor(
                    fullName = "noom_contracts.events.external_measurements.health_report.HealthReportEventProto.SharedPropertiesProto",
                    messageClass = SharedPropertiesProto::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "access_code",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            value = SharedPropertiesProto::accessCode,
                            jsonName = "accessCode"
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "scan_uuid",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            value = SharedPropertiesProto::scanUuid,
                            jsonName = "scanUuid"
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "device_is_mobile",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.Bool(),
                            value = SharedPropertiesProto::deviceIsMobile,
                            jsonName = "deviceIsMobile"
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "device_brand",
                            number = 4,
                            type = FieldDescriptor.Type.Primitive.String(),
                            value = SharedPropertiesProto::deviceBrand,
                            jsonName = "deviceBrand"
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "device_family",
                            number = 5,
                            type = FieldDescriptor.Type.Primitive.String(),
                            value = SharedPropertiesProto::deviceFamily,
                            jsonName = "deviceFamily"
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "os",
                            number = 6,
                            type = FieldDescriptor.Type.Primitive.String(),
                            value = SharedPropertiesProto::os,
                            jsonName = "os"
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "os_version",
                            number = 7,
                            type = FieldDescriptor.Type.Primitive.String(),
                            value = SharedPropertiesProto::osVersion,
                            jsonName = "osVersion"
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "browser_family",
                            number = 8,
                            type = FieldDescriptor.Type.Primitive.String(),
                            value = SharedPropertiesProto::browserFamily,
                            jsonName = "browserFamily"
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "browser_major_version",
                            number = 9,
                            type = FieldDescriptor.Type.Primitive.String(),
                            value = SharedPropertiesProto::browserMajorVersion,
                            jsonName = "browserMajorVersion"
                        )
                    )
                )
        }
    }
    /**
     * The outer message uses the same merge, descriptor and cached-size handling as the nested
     * one, over sharedProperties, eventType and unknownFields.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size cache lives per instance, so a copy made with a different eventType computes its
     * own size.
     */
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * Each of these properties unwraps eventType with a safe cast of its value to one payload
     * type. A null eventType, or a different variant, gives null, so at most one of the fifteen is
     * non-null at a time. Example: with eventType = EventType.UpsellAdShown(x), upsellAdShown
     * returns x and healthReportArticleCarouselClicked returns null.
     */
    val healthReportArticleCarouselClicked get() = eventType?.value as? HealthReportArticleCarouselClickedProto
    val healthReportArticleOpened get() = eventType?.value as? HealthReportArticleOpenedProto
    val healthReportAvatarEngaged get() = eventType?.value as? HealthReportAvatarEngagedProto
    val healthReportButtonClicked get() = eventType?.value as? HealthReportButtonClickedProto
    val healthReportMetricSegmentsViewed get() = eventType?.value as? HealthReportMetricSegmentsViewedProto
    val healthReportMetricStatisticViewed get() = eventType?.value as? HealthReportMetricStatisticViewedProto
    val healthReportNoomInsightCtaClicked get() = eventType?.value as? HealthReportNoomInsightCtaClickedProto
    /**
     * The outer descriptor reads every oneof field through these getters, not through eventType
     * directly, so each getter has to stay in step with its EventType subclass.
     */
    val healthReportRendered get() = eventType?.value as? HealthReportRenderedProto
    val healthReportSectionViewed get() = eventType?.value as? HealthReportSectionViewedProto
    val healthReportShared get() = eventType?.value as? HealthReportSharedProto
    val healthReportSubmitFeedback get() = eventType?.value as? HealthReportSubmitFeedbackProto
    val healthReportToggleClicked get() = eventType?.value as? HealthReportToggleClickedProto
    /**
     * Both upsell getters, here and on the next line, cast to different payload types, so an
     * UpsellAdClicked event never shows up as upsellAdShown.
     */
    val upsellAdClicked get() = eventType?.value as? UpsellAdClickedProto
    val upsellAdShown get() = eventType?.value as? UpsellAdShownProto
    /**
     * The getters are listed alphabetically, while the descriptor orders fields by number; that
     * order has no effect on behaviour.
     */
    val upsellAdTestimonialCarouselEngaged get() = eventType?.value as? UpsellAdTestimonialCarouselEngagedProto
    /**
     * This companion serves as the message type handle for HealthReportEventProto, in the same way
     * the nested companion does for SharedPropertiesProto.
     */
    companion object : Message.Companion<HealthReportEventProto> {
        /**
         * Built lazily; it has neither shared properties nor an event, so every unwrap getter on
         * it returns null.
         */
        val defaultInstance by lazy { HealthReportEventProto() }
        /**
         * Entry point for decoding a whole event; decodeWithImpl does the reading, including the
         * nested shared properties.
         */
        override fun decodeWith(u: MessageDecoder) = HealthReportEventProto.decodeWithImpl(u)
        /**
         * Field 1 holds the shared properties message and is not flagged as a oneof member. Fields
         * 2 through 16 are flagged oneofMember and together form the eventType choice, in the same
         * order as the EventType subclasses. Their value references are the unwrap getters, so for
         * an event built from HealthReportButtonClicked, field 5 yields its payload and every
         * other oneof field reads null. A variant with no entry here has no field number or JSON
         * name for the codec to use.
         */
        override val descriptor: MessageDescriptor<HealthReportEventProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.external_measurements.health_report.HealthReportEventProto",
                messageClass = HealthReportEventProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "shared_properties",
                        number = 1,
                        type = FieldDescriptor.Type.Message(HealthReportEventProto.SharedPropertiesProto),
                        value = HealthReportEventProto::sharedProperties,
                        jsonName = "sharedProperties"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "health_report_rendered",
                        number = 2,
                        type = FieldDescriptor.Type.Message(HealthReportRenderedProto),
                        value = HealthReportEventProto::healthReportRendered,
                        oneofMember = true,
                        jsonName = "healthReportRendered"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "health_report_article_carousel_clicked",
                        number = 3,
                        type = FieldDescriptor.Type.Message(HealthReportArticleCarouselClickedProto),
                        value = HealthReportEventProto::healthReportArticleCarouselClicked,
                        oneofMember = true,
                        jsonName = "healthReportArticleCarouselClicked"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "health_report_article_opened",
                        number = 4,
                        type = FieldDescriptor.Type.Message(HealthReportArticleOpenedProto),
                        value = HealthReportEventProto::healthReportArticleOpened,
                        oneofMember = true,
                        jsonName = "healthReportArticleOpened"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "health_report_button_clicked",
                        number = 5,
                        type = FieldDescriptor.Type.Message(HealthReportButtonClickedProto),
                        value = HealthReportEventProto::healthReportButtonClicked,
                        oneofMember = true,
                        jsonName = "healthReportButtonClicked"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "health_report_toggle_clicked",
                        number = 6,
                        type = FieldDescriptor.Type.Message(HealthReportToggleClickedProto),
                        value = HealthReportEventProto::healthReportToggleClicked,
                        oneofMember = true,
                        jsonName = "healthReportToggleClicked"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "health_report_submit_feedback",
                        number = 7,
                        type = FieldDescriptor.Type.Message(HealthReportSubmitFeedbackProto),
                        value = HealthReportEventProto::healthReportSubmitFeedback,
                        oneofMember = true,
                        jsonName = "healthReportSubmitFeedback"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "health_report_noom_insight_cta_clicked",
                        number = 8,
                        type = FieldDescriptor.Type.Message(HealthReportNoomInsightCtaClickedProto),
                        value = HealthReportEventProto::healthReportNoomInsightCtaClicked,
                        oneofMember = true,
                        jsonName = "healthReportNoomInsightCtaClicked"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "upsell_ad_clicked",
                        number = 9,
                        type = FieldDescriptor.Type.Message(UpsellAdClickedProto),
                        value = HealthReportEventProto::upsellAdClicked,
                        oneofMember = true,
                        jsonName = "upsellAdClicked"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "health_report_avatar_engaged",
                        number = 10,
                        type = FieldDescriptor.Type.Message(HealthReportAvatarEngagedProto),
                        value = HealthReportEventProto::healthReportAvatarEngaged,
                        oneofMember = true,
                        jsonName = "healthReportAvatarEngaged"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "health_report_section_viewed",
                        number = 11,
                        type = FieldDescriptor.Type.Message(HealthReportSectionViewedProto),
                        value = HealthReportEventProto::healthReportSectionViewed,
                        oneofMember = true,
                        jsonName = "healthReportSectionViewed"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "upsell_ad_shown",
                        number = 12,
                        type = FieldDescriptor.Type.Message(UpsellAdShownProto),
                        value = HealthReportEventProto::upsellAdShown,
                        oneofMember = true,
                        jsonName = "upsellAdShown"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "upsell_ad_testimonial_carousel_engaged",
                        number = 13,
                        type = FieldDescriptor.Type.Message(UpsellAdTestimonialCarouselEngagedProto),
                        value = HealthReportEventProto::upsellAdTestimonialCarouselEngaged,
                        oneofMember = true,
                        jsonName = "upsellAdTestimonialCarouselEngaged"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "health_report_shared",
                        number = 14,
                        type = FieldDescriptor.Type.Message(HealthReportSharedProto),
                        value = HealthReportEventProto::healthReportShared,
                        oneofMember = true,
                        jsonName = "healthReportShared"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "health_report_metric_segments_viewed",
                        number = 15,
                        type = FieldDescriptor.Type.Message(HealthReportMetricSegmentsViewedProto),
                        value = HealthReportEventProto::healthReportMetricSegmentsViewed,
                        oneofMember = true,
                        jsonName = "healthReportMetricSegmentsViewed"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "health_report_metric_statistic_viewed",
                        number = 16,
                        type = FieldDescriptor.Type.Message(HealthReportMetricStatisticViewedProto),
                        value = HealthReportEventProto::healthReportMetricStatisticViewed,
                        oneofMember = true,
                        jsonName = "healthReportMetricStatisticViewed"
                    )
                )
            )
    }
}
