/*
 * Models an activity configuration as immutable protobuf messages for the pbandk runtime. An
 * activity has an id, an optional name and a list of segmented variants. Each segmented variant
 * pairs a segmentation rule with either an activity variant or a no-op variant. Each message class
 * has a companion whose descriptor maps wire field numbers and JSON names to Kotlin properties,
 * and the library uses that descriptor to read and write values. Decoding starts at a companion's
 * decodeWith and descends through the message-typed fields, from ActivityConfigProto into
 * SegmentedVariant, then ActivityVariant and ArticleReference, while wire fields it does not
 * recognise are kept in each message's unknownFields.
 */
package com.solveren.contracts.android.nxgp.config.activity

import com.solveren.contracts.android.nxgp.config.NoopVariantProto
import com.solveren.contracts.android.nxgp.config.SegmentationRuleProto
import pbandk.Export

/**
 * Top-level message. Constructor order differs from wire order: activity_id is field 1,
 * activity_name is 2 and variants is 3, so field numbers come from the descriptor, not from
 * parameter position. activityId has no presence, so an empty string cannot be told apart from
 * unset, while a null activityName means the field was absent.
 */
@Export
data class ActivityConfigProto(
    public val activityId: kotlin.String = "",
    public val variants: kotlin.collections.List<ActivityConfigProto.SegmentedVariant> = emptyList(),
    public val activityName: kotlin.String? = null,
    override val unknownFields: kotlin.collections.Map<kotlin.Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Combines this message with other through protoMergeImpl; other is typed as any Message or
     * null, so callers need no cast before merging.
     */
    override operator fun plus(other: pbandk.Message?): ActivityConfigProto = protoMergeImpl(other)
    /**
     * Every instance returns the one companion descriptor, so per-field metadata is shared rather
     * than rebuilt for each message.
     */
    override val descriptor: pbandk.MessageDescriptor<ActivityConfigProto>
        get() = Companion.descriptor
    /**
     * The encoded size is computed on first access and then cached per instance, which relies on
     * every property being a val fixed at construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * A single concrete activity variant: variantId is a plain string without presence, while
     * metadata and articleReference are nested messages that stay null when absent on the wire.
     */
    data class ActivityVariant(
        public val variantId: kotlin.String = "",
        public val metadata: ActivityMetadataProto? = null,
        public val articleReference: ActivityConfigProto.ArticleReference? = null,
        override val unknownFields: kotlin.collections.Map<kotlin.Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        override operator fun plus(other: pbandk.Message?): ActivityVariant = protoMergeImpl(other)
        override val descriptor: pbandk.MessageDescriptor<ActivityVariant>
            get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Decoding of this message type starts here, and the companion also holds its descriptor;
         * defaultInstance is built lazily on first use with every field at its default.
         */
        companion object : pbandk.Message.Companion<ActivityVariant> {
            override fun decodeWith(u: pbandk.MessageDecoder): ActivityVariant = decodeWithImpl(u)
            public val defaultInstance: ActivityVariant by lazy { ActivityVariant() }

            /**
             * Fields are listed by wire number 1 to 3. Each FieldDescriptor receives
             * this::descriptor as a property reference rather than a value, because the descriptor
             * is still being initialised while the list is built.
             */
            override val descriptor: pbandk.MessageDescriptor<ActivityVariant> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.nxgp.config.activity.ActivityConfigProto.ActivityVariant",
                    messageClass = ActivityConfigProto.ActivityVariant::class,
                    messageCompanion = this,
                    fields = listOf(
                        pbandk.FieldDescriptor(messageDescriptor = this::descriptor, name = "variant_id", number = 1, type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false), jsonName = "variantId", value = ActivityConfigProto.ActivityVariant::variantId),
                        pbandk.FieldDescriptor(messageDescriptor = this::descriptor, name = "metadata", number = 2, type = pbandk.FieldDescriptor.Type.Message(messageCompanion = ActivityMetadataProto.Companion), jsonName = "metadata", value = ActivityConfigProto.ActivityVariant::metadata),
                        pbandk.FieldDescriptor(messageDescriptor = this::descriptor, name = "article_reference", number = 3, type = pbandk.FieldDescriptor.Type.Message(messageCompanion = ActivityConfigProto.ArticleReference.Companion), jsonName = "articleReference", value = ActivityConfigProto.ActivityVariant::articleReference)
                    )
                )
        }
    }

    /**
     * All three fields are nullable strings with presence, so null means unset and an empty string
     * is a real value that was sent.
     */
    data class ArticleReference(
        public val articleId: kotlin.String? = null,
        public val articleSource: kotlin.String? = null,
        public val articleUrl: kotlin.String? = null,
        override val unknownFields: kotlin.collections.Map<kotlin.Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        override operator fun plus(other: pbandk.Message?): ArticleReference = protoMergeImpl(other)
        override val descriptor: pbandk.MessageDescriptor<ArticleReference>
            get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        companion object : pbandk.Message.Companion<ArticleReference> {
            override fun decodeWith(u: pbandk.MessageDecoder): ArticleReference = decodeWithImpl(u)
            public val defaultInstance: ArticleReference by lazy { ArticleReference() }

            /**
             * article_id and article_source carry the same FieldOptions entry, stored as an
             * unknown field with wire type 2 (length-delimited), while article_url has no options,
             * so anything reading field options sees the first two fields differently from the
             * third.
             */
            override val descriptor: pbandk.MessageDescriptor<ArticleReference> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.nxgp.config.activity.ActivityConfigProto.ArticleReference",
                    messageClass = ActivityConfigProto.ArticleReference::class,
                    messageCompanion = this,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "article_id",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "articleId",
                            value = ActivityConfigProto.ArticleReference::articleId,
                            options = pbandk.wkt.FieldOptions(
                                unknownFields = mapOf(20210608 to pbandk.UnknownField(
                                    fieldNum = 20210608,
                                    values = listOf(pbandk.UnknownField.Value(
                                        wireType = 2,
                                        rawBytes = byteArrayOf()
                                    ))
                                ))
                            )
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "article_source",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "articleSource",
                            value = ActivityConfigProto.ArticleReference::articleSource,
                            options = pbandk.wkt.FieldOptions(
                                unknownFields = mapOf(20210608 to pbandk.UnknownField(
                                    fieldNum = 20210608,
                                    values = listOf(pbandk.UnknownField.Value(
                                        wireType = 2,
                                        rawBytes = byteArrayOf()
                                    ))
                                ))
                            )
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "article_url",
                            number = 3,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "articleUrl",
                            value = ActivityConfigProto.ArticleReference::articleUrl
                        )
                    )
                )
        }
    }

    /**
     * Pairs an optional segmentation rule with a oneof that holds at most one variant; variant is
     * null when neither branch was set.
     */
    data class SegmentedVariant(
        public val segmentationRule: SegmentationRuleProto? = null,
        public val variant: ActivityConfigProto.SegmentedVariant.Variant<*>? = null,
        override val unknownFields: kotlin.collections.Map<kotlin.Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        override operator fun plus(other: pbandk.Message?): SegmentedVariant = protoMergeImpl(other)
        override val descriptor: pbandk.MessageDescriptor<SegmentedVariant>
            get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }
        /**
         * Typed accessors over the oneof: each casts variant to its own branch and returns null on
         * a mismatch. For example, with variant = Variant.NoopVariant(n), noopVariant returns n
         * and activityVariant returns null. The descriptor points its oneof fields at these
         * accessors, not at variant.
         */
        public val activityVariant: ActivityConfigProto.ActivityVariant? get() = (this.variant as? ActivityConfigProto.SegmentedVariant.Variant.ActivityVariant)?.value
        public val noopVariant: NoopVariantProto? get() = (this.variant as? ActivityConfigProto.SegmentedVariant.Variant.NoopVariant)?.value

        /**
         * Inside this scope the branch class ActivityVariant shadows the outer message class of
         * the same name, which is why its parameter type is written fully qualified as
         * ActivityConfigProto.ActivityVariant.
         */
        sealed class Variant<V>(value: V) : pbandk.Message.OneOf<V>(value) {
            class ActivityVariant(activityVariant: ActivityConfigProto.ActivityVariant) : Variant<ActivityConfigProto.ActivityVariant>(activityVariant)
            class NoopVariant(noopVariant: NoopVariantProto) : Variant<NoopVariantProto>(noopVariant)
        }

        companion object : pbandk.Message.Companion<SegmentedVariant> {
            override fun decodeWith(u: pbandk.MessageDecoder): SegmentedVariant = decodeWithImpl(u)
            public val defaultInstance: SegmentedVariant by lazy { SegmentedVariant() }

            /**
             * noop_variant (2) and activity_variant (3) are both flagged oneofMember, so they
             * share the single variant property, and under protobuf oneof rules the last branch
             * seen on the wire wins.
             */
            override val descriptor: pbandk.MessageDescriptor<SegmentedVariant> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.nxgp.config.activity.ActivityConfigProto.SegmentedVariant",
                    messageClass = ActivityConfigProto.SegmentedVariant::class,
                    messageCompanion = this,
                    fields = listOf(
                        pbandk.FieldDescriptor(messageDescriptor = this::descriptor, name = "segmentation_rule", number = 1, type = pbandk.FieldDescriptor.Type.Message(messageCompanion = SegmentationRuleProto.Companion), jsonName = "segmentationRule", value = ActivityConfigProto.SegmentedVariant::segmentationRule),
                        pbandk.FieldDescriptor(messageDescriptor = this::descriptor, name = "noop_variant", number = 2, type = pbandk.FieldDescriptor.Type.Message(messageCompanion = NoopVariantProto.Companion), jsonName = "noopVariant", value = ActivityConfigProto.SegmentedVariant::noopVariant, oneofMember = true),
                        pbandk.FieldDescriptor(messageDescriptor = this::descriptor, name = "activity_variant", number = 3, type = pbandk.FieldDescriptor.Type.Message(messageCompanion = ActivityConfigProto.ActivityVariant.Companion), jsonName = "activityVariant", value = ActivityConfigProto.SegmentedVariant::activityVariant, oneofMember = true)
                    )
                )
        }
    }

    /**
     * variants is a Repeated field of SegmentedVariant messages, so a message without any variants
     * decodes to the default empty list rather than null.
     */
    companion object : pbandk.Message.Companion<ActivityConfigProto> {
        public val defaultInstance: ActivityConfigProto by lazy { ActivityConfigProto() }

        override val descriptor: pbandk.MessageDescriptor<ActivityConfigProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.nxgp.config.activity.ActivityConfigProto",
                messageClass = ActivityConfigProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(messageDescriptor = this::descriptor, name = "activity_id", number = 1, type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false), jsonName = "activityId", value = ActivityConfigProto::activityId),
                    pbandk.FieldDescriptor(messageDescriptor = this::descriptor, name = "activity_name", number = 2, type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true), jsonName = "activityName", value = ActivityConfigProto::activityName),
                    pbandk.FieldDescriptor(messageDescriptor = this::descriptor, name = "variants", number = 3, type = pbandk.FieldDescriptor.Type.Repeated(valueType = pbandk.FieldDescriptor.Type.Message(messageCompanion = ActivityConfigProto.SegmentedVariant.Companion)), jsonName = "variants", value = ActivityConfigProto::variants)
                )
            )

        /**
         * Decoding delegates to decodeWithImpl with the given decoder, and nested messages are
         * decoded through the companions named in the field types above.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): ActivityConfigProto = decodeWithImpl(u)
    }
}
