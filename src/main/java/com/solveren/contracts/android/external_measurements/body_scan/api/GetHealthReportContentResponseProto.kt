/*
 * Defines an immutable protobuf message, built on pbandk, that carries one scan's health report
 * content: an identifier, two lists of article previews, a scan count, a flag and several enum
 * labels. Decoding enters through each companion's decodeWith, which returns a populated instance.
 * Encoding, JSON mapping and merging are driven by the companion's MessageDescriptor, whose field
 * list ties each Kotlin property to a field number, proto name and JSON name. The nested
 * ArticlePreview message follows the same pattern and is the element type of two repeated fields
 * in the outer message. Instances share their descriptor through the companion and cache their
 * encoded size lazily.
 */
package com.solveren.contracts.android.external_measurements.body_scan.api

import com.solveren.contracts.android.external_measurements.body_scan.BodyScanHealthLabelEnumProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every property has a default, so an absent field decodes to the same value as one sent at its
 * default: an empty scanUuid, empty lists, bodyScanCount 0, isGlp1 false, and each enum at
 * whatever fromValue(0) yields. A caller therefore cannot tell "not sent" from "sent as zero".
 * unknownFields holds fields whose numbers are not in the descriptor, keyed by field number, so
 * they are kept across a decode and re-encode.
 */
@Export
data class GetHealthReportContentResponseProto(
    val scanUuid: String = "",
    val bodyFatPercentArticles: List<ArticlePreview> = emptyList(),
    val waistToHeightArticles: List<ArticlePreview> = emptyList(),
    val bodyScanCount: Int = 0,
    val userType: HealthReportEnumsProto.UserTypeEnum.Value = HealthReportEnumsProto.UserTypeEnum.Value.fromValue(0),
    val isGlp1: Boolean = false,
    val bodyFatPercentLabel: BodyScanHealthLabelEnumProto.Value = BodyScanHealthLabelEnumProto.Value.fromValue(0),
    val bodyFatPercentDelta: HealthReportEnumsProto.DeltaEnum.Value = HealthReportEnumsProto.DeltaEnum.Value.fromValue(0),
    val targetAdType: HealthReportEnumsProto.TargetAdTypeEnum.Value = HealthReportEnumsProto.TargetAdTypeEnum.Value.fromValue(0),
    val leanMassLabel: BodyScanHealthLabelEnumProto.Value = BodyScanHealthLabelEnumProto.Value.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Accepts null as well as another message and returns a GetHealthReportContentResponseProto;
     * because every property is a val, this instance itself is never modified by the merge.
     */
    override operator fun plus(other: Message?): GetHealthReportContentResponseProto = protoMergeImpl(other)
    /**
     * Returns the descriptor held by the companion, so every instance shares one descriptor
     * instead of building its own.
     */
    override val descriptor: MessageDescriptor<GetHealthReportContentResponseProto> get() = Companion.descriptor
    /**
     * Computed on first read by the Message default and then kept for the life of the instance, so
     * repeated encoding does not walk the fields again to size them.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Holds one article entry as three strings, each defaulting to empty, and is used as the
     * element type of the outer message's two repeated article fields.
     */
    data class ArticlePreview(
        val title: String = "",
        val articleUrl: String = "",
        val imageUrl: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): ArticlePreview = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<ArticlePreview> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Acts as the Message.Companion that pbandk uses to decode and describe ArticlePreview;
         * the outer descriptor passes it to FieldDescriptor.Type.Message, so each list element is
         * decoded through here.
         */
        companion object : Message.Companion<ArticlePreview> {
            /**
             * Built on first access and then reused; it equals an ArticlePreview with all three
             * strings empty and no unknown fields.
             */
            val defaultInstance: ArticlePreview by lazy { ArticlePreview() }
            /**
             * pbandk calls this when decoding an ArticlePreview from bytes or JSON; the actual
             * reading of fields happens in decodeWithImpl.
             */
            override fun decodeWith(u: MessageDecoder): ArticlePreview = ArticlePreview.decodeWithImpl(u)

            /**
             * Numbers 1 to 3 are the wire tags for title, article_url and image_url, so changing
             * one breaks decoding of data already encoded with the old number. Because strings are
             * length-delimited (wire type 2), the key byte for title is (1 << 3) | 2 = 10.
             * Companion::descriptor is passed as a property reference so that it is read later,
             * after this descriptor has finished initializing.
             */
            override val descriptor: MessageDescriptor<ArticlePreview> =
                MessageDescriptor(
                    fullName = "noom_contracts.external_measurements.body_scan.api.GetHealthReportContentResponseProto.ArticlePreview",
                    messageClass = ArticlePreview::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = Companion::descriptor,
                            name = "title",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "title",
                            value = ArticlePreview::title
                        ),
                        FieldDescriptor(
                            messageDescriptor = Companion::descriptor,
                            name = "article_url",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "articleUrl",
                            value = ArticlePreview::articleUrl
                        ),
                        FieldDescriptor(
                            messageDescriptor = Companion::descriptor,
                            name = "image_url",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "imageUrl",
                            value = ArticlePreview::imageUrl
                        )
                    )
                )
        }
    }

    /**
     * Supplies pbandk with the decoder and descriptor for the response, in the same way
     * ArticlePreview's companion does for articles.
     */
    companion object : Message.Companion<GetHealthReportContentResponseProto> {
        /**
         * Built lazily with all fields at their defaults; its enum fields hold the value of
         * fromValue(0), like a freshly constructed instance.
         */
        val defaultInstance: GetHealthReportContentResponseProto by lazy { GetHealthReportContentResponseProto() }
        override fun decodeWith(u: MessageDecoder): GetHealthReportContentResponseProto = GetHealthReportContentResponseProto.decodeWithImpl(u)

        /**
         * Maps ten fields, numbered 1 to 10, to their properties. The two article lists are
         * repeated message fields, so each element is encoded as its own length-delimited entry;
         * for body_fat_percent_articles the key is (2 << 3) | 2 = 18. Int32, bool and enum fields
         * are varints with wire type 0, giving keys such as (4 << 3) | 0 = 32 for body_scan_count
         * and (10 << 3) | 0 = 80 for lean_mass_label. Enum fields are decoded through each enum's
         * Value.Companion, so a number that enum does not list is handled there rather than here.
         */
        override val descriptor: MessageDescriptor<GetHealthReportContentResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.external_measurements.body_scan.api.GetHealthReportContentResponseProto",
                messageClass = GetHealthReportContentResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "scan_uuid",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "scanUuid",
                        value = GetHealthReportContentResponseProto::scanUuid
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "body_fat_percent_articles",
                        number = 2,
                        type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(ArticlePreview.Companion)),
                        jsonName = "bodyFatPercentArticles",
                        value = GetHealthReportContentResponseProto::bodyFatPercentArticles
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "waist_to_height_articles",
                        number = 3,
                        type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(ArticlePreview.Companion)),
                        jsonName = "waistToHeightArticles",
                        value = GetHealthReportContentResponseProto::waistToHeightArticles
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "body_scan_count",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "bodyScanCount",
                        value = GetHealthReportContentResponseProto::bodyScanCount
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "user_type",
                        number = 5,
                        type = FieldDescriptor.Type.Enum(HealthReportEnumsProto.UserTypeEnum.Value.Companion),
                        jsonName = "userType",
                        value = GetHealthReportContentResponseProto::userType
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "is_glp1",
                        number = 6,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "isGlp1",
                        value = GetHealthReportContentResponseProto::isGlp1
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "body_fat_percent_label",
                        number = 7,
                        type = FieldDescriptor.Type.Enum(BodyScanHealthLabelEnumProto.Value.Companion),
                        jsonName = "bodyFatPercentLabel",
                        value = GetHealthReportContentResponseProto::bodyFatPercentLabel
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "body_fat_percent_delta",
                        number = 8,
                        type = FieldDescriptor.Type.Enum(HealthReportEnumsProto.DeltaEnum.Value.Companion),
                        jsonName = "bodyFatPercentDelta",
                        value = GetHealthReportContentResponseProto::bodyFatPercentDelta
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "target_ad_type",
                        number = 9,
                        type = FieldDescriptor.Type.Enum(HealthReportEnumsProto.TargetAdTypeEnum.Value.Companion),
                        jsonName = "targetAdType",
                        value = GetHealthReportContentResponseProto::targetAdType
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "lean_mass_label",
                        number = 10,
                        type = FieldDescriptor.Type.Enum(BodyScanHealthLabelEnumProto.Value.Companion),
                        jsonName = "leanMassLabel",
                        value = GetHealthReportContentResponseProto::leanMassLabel
                    )
                )
            )
    }
}
