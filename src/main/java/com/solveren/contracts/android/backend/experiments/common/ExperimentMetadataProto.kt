/*
 * Defines a pbandk protobuf message that holds an experiment's metric slugs, free-text notes, a
 * reason string and an optional nested sunsetting record. Each companion object builds a
 * descriptor that maps Kotlin properties to wire field numbers and JSON names. Decoding goes
 * through decodeWith and decodeWithImpl, and merging goes through plus and protoMergeImpl. The
 * outer descriptor names the nested companion for field 7, so decoding an outer message builds
 * SunsettingMetadata values through that companion's descriptor.
 */
package com.solveren.contracts.android.backend.experiments.common

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * The nullable string fields track presence, so null means the field is absent on the wire, which
 * differs from an empty string. The two lists default to empty and carry no presence flag.
 */
@Export
data class ExperimentMetadataProto(
    val secondaryMetricSlugs: List<String> = emptyList(),
    val guardrailMetricSlugs: List<String> = emptyList(),
    val sunsetting: SunsettingMetadata? = null,
    val primaryMetricSlug: String? = null,
    val notes: String? = null,
    val noInternationalizationReason: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Both fields track presence, so an explicit ownerConsent of false is encoded, while null is
     * left out.
     */
    data class SunsettingMetadata(
        val ownerConsent: Boolean? = null,
        val noConsentReason: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Under protobuf merge rules, fields that are set in other override this message's values,
         * and repeated fields and unknown fields are combined.
         */
        override operator fun plus(other: Message?): SunsettingMetadata = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<SunsettingMetadata> get() = Companion.descriptor
        /**
         * The size is computed once on first access and then cached, which holds because every
         * property is a val.
         */
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<SunsettingMetadata> {
            /**
             * A lazily built all-default instance that is shared rather than allocated for each
             * use.
             */
            val defaultInstance: SunsettingMetadata by lazy { SunsettingMetadata() }
            override fun decodeWith(u: MessageDecoder): SunsettingMetadata = SunsettingMetadata.decodeWithImpl(u)

            /**
             * The descriptor is passed to each field as a property reference (this::descriptor)
             * because it is still being constructed when the field list is built.
             */
            override val descriptor: MessageDescriptor<SunsettingMetadata> =
                MessageDescriptor(
                    fullName = "noom_contracts.backend.experiments.common.ExperimentMetadataProto.SunsettingMetadata",
                    messageCompanion = this,
                    messageClass = SunsettingMetadata::class,
                    fields =
                        listOf(
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "owner_consent",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                                jsonName = "ownerConsent",
                                value = SunsettingMetadata::ownerConsent
                            ),
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "no_consent_reason",
                                number = 2,
                                type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                jsonName = "noConsentReason",
                                value = SunsettingMetadata::noConsentReason
                            )
                        )
                )
        }
    }

    /**
     * The same merge path as the nested type, so a sunsetting value present in both messages is
     * merged field by field rather than replaced whole.
     */
    override operator fun plus(other: Message?): ExperimentMetadataProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<ExperimentMetadataProto> get() = Companion.descriptor
    /**
     * The cached size includes nested sunsetting bytes and unknown fields. It stays valid only
     * because copies made with copy() are new instances with their own lazy value.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<ExperimentMetadataProto> {
        /**
         * A shared empty message in which both lists are empty and every optional field is null.
         */
        val defaultInstance: ExperimentMetadataProto by lazy { ExperimentMetadataProto() }
        override fun decodeWith(u: MessageDecoder): ExperimentMetadataProto = ExperimentMetadataProto.decodeWithImpl(u)

        /**
         * Field numbers run from 1 to 5 and then 7, so 6 is not declared here. Incoming data
         * tagged 6 would be kept in unknownFields rather than mapped to a property. The repeated
         * strings are marked unpacked because protobuf packs only scalar numeric types, so each
         * slug is written as its own length-delimited entry. For example, two secondary slugs
         * produce two tag-2 records.
         */
        override val descriptor: MessageDescriptor<ExperimentMetadataProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.experiments.common.ExperimentMetadataProto",
                messageCompanion = this,
                messageClass = ExperimentMetadataProto::class,
                fields =
                    listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "primary_metric_slug",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "primaryMetricSlug",
                            value = ExperimentMetadataProto::primaryMetricSlug
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "secondary_metric_slugs",
                            number = 2,
                            type =
                                FieldDescriptor.Type.Repeated(
                                    valueType = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                                    packed = false
                                ),
                            jsonName = "secondaryMetricSlugs",
                            value = ExperimentMetadataProto::secondaryMetricSlugs
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "guardrail_metric_slugs",
                            number = 3,
                            type =
                                FieldDescriptor.Type.Repeated(
                                    valueType = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                                    packed = false
                                ),
                            jsonName = "guardrailMetricSlugs",
                            value = ExperimentMetadataProto::guardrailMetricSlugs
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "notes",
                            number = 4,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "notes",
                            value = ExperimentMetadataProto::notes
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "no_internationalization_reason",
                            number = 5,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "noInternationalizationReason",
                            value = ExperimentMetadataProto::noInternationalizationReason
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "sunsetting",
                            number = 7,
                            type = FieldDescriptor.Type.Message(SunsettingMetadata),
                            jsonName = "sunsetting",
                            value = ExperimentMetadataProto::sunsetting
                        )
                    )
            )
    }
}
