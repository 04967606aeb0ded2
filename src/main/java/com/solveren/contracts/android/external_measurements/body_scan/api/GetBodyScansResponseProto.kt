/*
 * Defines the immutable messages for a paged list of body-scan summaries, and reads and writes
 * them through pbandk's descriptor-driven serialization. The top-level response holds repeated
 * BodyScanSummary messages plus paging data, and each summary nests optional BodyScanMetric
 * messages for individual measurements. Each class pairs a data class with a companion whose
 * MessageDescriptor lists field numbers, wire types and property getters. Encoding, decoding,
 * merging and size computation all read that descriptor, so it must stay in step with the
 * constructor properties. Field numbers, not declaration order, identify fields on the wire.
 */
package com.solveren.contracts.android.external_measurements.body_scan.api

import com.solveren.contracts.android.external_measurements.PageInfoProto
import com.solveren.contracts.android.external_measurements.body_scan.BodyScanHealthLabelEnumProto
import com.solveren.contracts.android.external_measurements.body_scan.BodyScanStatusEnumProto
import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * Response message holding the summary list, a display flag and paging fields. pageInfo and
 * totalCount are nullable, so an absent value stays distinct from a default one.
 */
@Export
data class GetBodyScansResponseProto(
    val bodyScanSummaries: List<BodyScanSummary> = emptyList(),
    val showAvatars: Boolean = false,
    val pageInfo: PageInfoProto? = null,
    val totalCount: Int? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merges another message into this one by delegating to protoMergeImpl and returns a new
     * instance. The signature accepts a null other.
     */
    override operator fun plus(other: Message?): GetBodyScansResponseProto = protoMergeImpl(other)
    /**
     * The encoded byte size is computed by the Message default on first access and then reused for
     * this instance. That reuse holds only because every property is a read-only val.
     */
    override val protoSize by lazy { super.protoSize }
    /**
     * Every instance returns the single descriptor held by the companion rather than building its
     * own.
     */
    override val descriptor get() = Companion.descriptor
    /**
     * Decode calls receive this companion, as a Message.Companion, to build instances of this
     * type.
     */
    companion object : Message.Companion<GetBodyScansResponseProto> {
        /**
         * Decoding is handed to decodeWithImpl, which fills the properties field by field from the
         * decoder, guided by the descriptor below.
         */
        override fun decodeWith(u: MessageDecoder): GetBodyScansResponseProto = decodeWithImpl(u)
    
        /**
         * Shared all-defaults instance, built once on first use and reused afterwards.
         */
        val defaultInstance by lazy { GetBodyScansResponseProto() }
    
        /**
         * Each FieldDescriptor ties a wire field number and type to a property getter.
         * messageDescriptor is passed as a property reference because descriptor is not yet
         * assigned while this list is being built. Changing a number breaks compatibility with
         * data already encoded. For total_count, Int32(true) marks presence tracking to match the
         * nullable Int: a missing count decodes as null, while a sent 0 decodes as 0.
         * body_scan_summaries is repeated, so each element is decoded through
         * BodyScanSummary.Companion.
         */
        override val descriptor: MessageDescriptor<GetBodyScansResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.external_measurements.body_scan.api.GetBodyScansResponseProto",
                messageCompanion = this,
                messageClass = GetBodyScansResponseProto::class,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "body_scan_summaries",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(BodyScanSummary.Companion)),
                        jsonName = "bodyScanSummaries",
                        value = GetBodyScansResponseProto::bodyScanSummaries
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "show_avatars",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "showAvatars",
                        value = GetBodyScansResponseProto::showAvatars
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "page_info",
                        number = 3,
                        type = FieldDescriptor.Type.Message(PageInfoProto.Companion),
                        jsonName = "pageInfo",
                        value = GetBodyScansResponseProto::pageInfo
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "total_count",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.Int32(true),
                        jsonName = "totalCount",
                        value = GetBodyScansResponseProto::totalCount
                    )
                )
            )
    }
    
    /**
     * One scan in the list. Non-nullable doubles such as weightInKg have no presence, so an unsent
     * value and a real 0.0 both decode as 0.0. The nullable metric, URL and rate fields instead
     * decode as null when absent. status defaults to the enum entry whose number is 0.
     * bodyFatPercent carries both the Kotlin deprecation and deprecated = true in its field
     * options, so both must be kept or removed together.
     */
    @Export
    data class BodyScanSummary(
        val scanUuid: String = "",
        val status: BodyScanStatusEnumProto.Value = BodyScanStatusEnumProto.Value.fromValue(0),
        val clientCivilDate: CivilDateProto? = null,
        val weightInKg: Double = 0.0,
        @Deprecated("Field marked deprecated in noom_contracts/external_measurements/body_scan/api/prism_body_scan_service.proto")
        val bodyFatPercent: Double = 0.0,
        val leanMassPercent: Double = 0.0,
        val bodyFatPercentMetric: BodyScanMetric? = null,
        val leanMassInKgMetric: BodyScanMetric? = null,
        val fatMassInKgMetric: BodyScanMetric? = null,
        val waistToHeightRatioMetric: BodyScanMetric? = null,
        val previewImageUrl: String? = null,
        val basalMetabolicRate: Int? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Same merge delegation as the outer message, returning a BodyScanSummary.
         */
        override operator fun plus(other: Message?): BodyScanSummary = protoMergeImpl(other)
        /**
         * Cached once per instance, as with the outer protoSize, and equally dependent on the
         * properties never changing.
         */
        override val protoSize by lazy { super.protoSize }
        override val descriptor get() = Companion.descriptor
        companion object : Message.Companion<BodyScanSummary> {
            /**
             * Decodes one summary. The outer decoder reaches this method through the
             * BodyScanSummary.Companion named in field 1's repeated message type, once for each
             * element.
             */
            override fun decodeWith(u: MessageDecoder): BodyScanSummary = decodeWithImpl(u)
        
            /**
             * Shared default summary, built on first use.
             */
            val defaultInstance by lazy { BodyScanSummary() }
        
            /**
             * Wire numbers here do not follow property order: preview_image_url is 7,
             * basal_metabolic_rate is 11 and waist_to_height_ratio_metric is 12. A new field
             * therefore needs the next unused number, not a position. String(true) and Int32(true)
             * mark the nullable URL and rate as presence-tracked. The four metric fields are
             * messages, so they are null when not sent.
             */
            override val descriptor: MessageDescriptor<BodyScanSummary> =
                MessageDescriptor(
                    fullName = "noom_contracts.external_measurements.body_scan.api.GetBodyScansResponseProto.BodyScanSummary",
                    messageCompanion = this,
                    messageClass = BodyScanSummary::class,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "scan_uuid",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "scanUuid",
                            value = BodyScanSummary::scanUuid
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "status",
                            number = 2,
                            type = FieldDescriptor.Type.Enum(BodyScanStatusEnumProto.Value.Companion),
                            jsonName = "status",
                            value = BodyScanSummary::status
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "client_civil_date",
                            number = 3,
                            type = FieldDescriptor.Type.Message(CivilDateProto.Companion),
                            jsonName = "clientCivilDate",
                            value = BodyScanSummary::clientCivilDate
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "weight_in_kg",
                            number = 4,
                            type = FieldDescriptor.Type.Primitive.Double(),
                            jsonName = "weightInKg",
                            value = BodyScanSummary::weightInKg
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "body_fat_percent",
                            number = 5,
                            type = FieldDescriptor.Type.Primitive.Double(),
                            jsonName = "bodyFatPercent",
                            value = BodyScanSummary::bodyFatPercent,
                            options = FieldOptions(deprecated = true)
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "lean_mass_percent",
                            number = 6,
                            type = FieldDescriptor.Type.Primitive.Double(),
                            jsonName = "leanMassPercent",
                            value = BodyScanSummary::leanMassPercent
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "preview_image_url",
                            number = 7,
                            type = FieldDescriptor.Type.Primitive.String(true),
                            jsonName = "previewImageUrl",
                            value = BodyScanSummary::previewImageUrl
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "body_fat_percent_metric",
                            number = 8,
                            type = FieldDescriptor.Type.Message(BodyScanMetric.Companion),
                            jsonName = "bodyFatPercentMetric",
                            value = BodyScanSummary::bodyFatPercentMetric
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "lean_mass_in_kg_metric",
                            number = 9,
                            type = FieldDescriptor.Type.Message(BodyScanMetric.Companion),
                            jsonName = "leanMassInKgMetric",
                            value = BodyScanSummary::leanMassInKgMetric
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "fat_mass_in_kg_metric",
                            number = 10,
                            type = FieldDescriptor.Type.Message(BodyScanMetric.Companion),
                            jsonName = "fatMassInKgMetric",
                            value = BodyScanSummary::fatMassInKgMetric
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "basal_metabolic_rate",
                            number = 11,
                            type = FieldDescriptor.Type.Primitive.Int32(true),
                            jsonName = "basalMetabolicRate",
                            value = BodyScanSummary::basalMetabolicRate
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "waist_to_height_ratio_metric",
                            number = 12,
                            type = FieldDescriptor.Type.Message(BodyScanMetric.Companion),
                            jsonName = "waistToHeightRatioMetric",
                            value = BodyScanSummary::waistToHeightRatioMetric
                        )
                    )
                )
        }
        
    }
    
    /**
     * A single measured value with an optional health label. value has no presence, so an absent
     * value and zero both give 0.0. label is nullable and its enum descriptor is built with
     * presence, so a missing label decodes as null rather than as the enum's zero entry.
     */
    @Export
    data class BodyScanMetric(
        val value: Double = 0.0,
        val label: BodyScanHealthLabelEnumProto.Value? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Merges another metric into this one by delegating to protoMergeImpl and returns a new
         * BodyScanMetric.
         */
        override operator fun plus(other: Message?): BodyScanMetric = protoMergeImpl(other)
        /**
         * Size is cached per instance, like the other two message types.
         */
        override val protoSize by lazy { super.protoSize }
        override val descriptor get() = Companion.descriptor
        /**
         * The summary's four metric fields use this companion to decode their nested metrics.
         */
        companion object : Message.Companion<BodyScanMetric> {
            /**
             * Delegates to decodeWithImpl, which reads the two fields listed in the descriptor
             * below.
             */
            override fun decodeWith(u: MessageDecoder): BodyScanMetric = decodeWithImpl(u)
        
            /**
             * Shared default metric, built once on first use.
             */
            val defaultInstance by lazy { BodyScanMetric() }
        
            /**
             * Two fields: number 1 is the double value, and number 2 is the label enum, resolved
             * through BodyScanHealthLabelEnumProto.Value.Companion. The true argument on the enum
             * type gives the label presence, which matches its nullable property.
             */
            override val descriptor: MessageDescriptor<BodyScanMetric> =
                MessageDescriptor(
                    fullName = "noom_contracts.external_measurements.body_scan.api.GetBodyScansResponseProto.BodyScanMetric",
                    messageCompanion = this,
                    messageClass = BodyScanMetric::class,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "value",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.Double(),
                            jsonName = "value",
                            value = BodyScanMetric::value
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "label",
                            number = 2,
                            type = FieldDescriptor.Type.Enum(BodyScanHealthLabelEnumProto.Value.Companion, true),
                            jsonName = "label",
                            value = BodyScanMetric::label
                        )
                    )
                )
        }
        
    }
    
}
