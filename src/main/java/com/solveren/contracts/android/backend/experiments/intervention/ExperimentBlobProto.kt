/*
 * Defines an immutable protobuf message for an experiment blob and the descriptor that pbandk uses
 * to encode, decode and merge it. Each constructor property is tied to a wire field number by one
 * FieldDescriptor in the companion. Decoding enters through decodeWith, merging through plus, and
 * both hand off to the decodeWithImpl and protoMergeImpl helpers. Field numbers, not constructor
 * order, decide the wire layout, so coachEvaAccessCode is field 1 even though it is declared
 * seventh.
 */
package com.solveren.contracts.android.backend.experiments.intervention

import com.solveren.contracts.android.backend.experiments.common.ExperimentNameAndVariationProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.FieldDescriptor.Type
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * Nullable properties stand for absent values, and repeated properties default to empty lists.
 * unknownFields keeps, by field number, any field the descriptor does not list.
 */
@Export
public data class ExperimentBlobProto(
    public val clientFeatures: List<String> = emptyList(),
    public val foodDb: FoodDbDefinitionProto? = null,
    public val npsDialogDefinition: NpsDialogDefinitionProto? = null,
    public val baseline: ExperimentNameAndVariationProto? = null,
    @Deprecated(
        message = "Field marked deprecated in noom_contracts/backend/experiments/intervention/experiment_blob.proto")
    public val experimentTags: List<String> = emptyList(),
    @Deprecated(
        message = "Field marked deprecated in noom_contracts/backend/experiments/intervention/experiment_blob.proto")
    public val publicArticles: List<ArticleSearchEntryProto> = emptyList(),
    public val coachEvaAccessCode: String? = null,
    public val baselineCurriculumFilename: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Delegates to protoMergeImpl, so merge rules such as list concatenation or overwriting come
     * from that helper and not from this class.
     */
    override operator fun plus(other: Message?): ExperimentBlobProto = protoMergeImpl(other)

    /**
     * The size is computed on first access and then cached, which holds only because every
     * property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<ExperimentBlobProto> {
        /**
         * Built once on first use and shared, so callers comparing against it see one instance
         * whose properties all hold their defaults.
         */
        public val defaultInstance: ExperimentBlobProto by lazy { ExperimentBlobProto() }

        /**
         * Reads tags from the decoder through decodeWithImpl, which must stay in step with the
         * field numbers declared below.
         */
        override fun decodeWith(u: MessageDecoder): ExperimentBlobProto = decodeWithImpl(u)

        /**
         * messageDescriptor in each field is a property reference and not a value, because
         * descriptor is still being assigned while this list is built. Reading it directly here
         * would see an unset property.
         */
        override val descriptor: MessageDescriptor<ExperimentBlobProto> =
                MessageDescriptor(
                        fullName = "noom_contracts.backend.experiments.intervention.ExperimentBlobProto",
                        messageClass = ExperimentBlobProto::class,
                        messageCompanion = this,
                        fields = buildList(8) {
                            // hasPresence lets the codec tell an unset field (null) apart from an
                            // empty string, so an empty access code still counts as present.
                            this += FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "coach_eva_access_code",
                                    number = 1,
                                    type = Type.Primitive.String(hasPresence = true),
                                    jsonName = "coachEvaAccessCode",
                                    value = ExperimentBlobProto::coachEvaAccessCode
                            )

                            // Repeated string fields carry no presence flag; an empty list is both
                            // the default and the not-sent state.
                            this += FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "client_features",
                                    number = 2,
                                    type = Type.Repeated(valueType = Type.Primitive.String()),
                                    jsonName = "clientFeatures",
                                    value = ExperimentBlobProto::clientFeatures
                            )

                            // A nested message type links to its companion so decoding can build
                            // FoodDbDefinitionProto values recursively.
                            this += FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "food_db",
                                    number = 3,
                                    type = Type.Message(messageCompanion = FoodDbDefinitionProto),
                                    jsonName = "foodDb",
                                    value = ExperimentBlobProto::foodDb
                            )

                            this += FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "nps_dialog_definition",
                                    number = 4,
                                    type = Type.Message(messageCompanion = NpsDialogDefinitionProto),
                                    jsonName = "npsDialogDefinition",
                                    value = ExperimentBlobProto::npsDialogDefinition
                            )

                            // The deprecated option, like the Kotlin @Deprecated annotation, is
                            // only a marker. The field is still encoded and decoded like any
                            // other.
                            this += FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "experiment_tags",
                                    number = 5,
                                    type = Type.Repeated(valueType = Type.Primitive.String()),
                                    jsonName = "experimentTags",
                                    value = ExperimentBlobProto::experimentTags,
                                    options = FieldOptions(deprecated = true)
                            )

                            // Each element is a full ArticleSearchEntryProto message, decoded
                            // through that type's companion.
                            this += FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "public_articles",
                                    number = 6,
                                    type = Type.Repeated(valueType = Type.Message(messageCompanion = ArticleSearchEntryProto)),
                                    jsonName = "publicArticles",
                                    value = ExperimentBlobProto::publicArticles,
                                    options = FieldOptions(deprecated = true)
                            )

                            // Works like field 1: null means the filename was never set.
                            this += FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "baseline_curriculum_filename",
                                    number = 7,
                                    type = Type.Primitive.String(hasPresence = true),
                                    jsonName = "baselineCurriculumFilename",
                                    value = ExperimentBlobProto::baselineCurriculumFilename
                            )

                            // Numbered 9 on the wire even though it sits fourth in the
                            // constructor, so renumbering here would break reading of existing
                            // encoded data.
                            this += FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "baseline",
                                    number = 9,
                                    type = Type.Message(messageCompanion = ExperimentNameAndVariationProto),
                                    jsonName = "baseline",
                                    value = ExperimentBlobProto::baseline
                            )
                        }
                )
    }
}
