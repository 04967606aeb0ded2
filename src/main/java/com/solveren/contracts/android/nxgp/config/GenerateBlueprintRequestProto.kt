/*
 * Defines a pbandk protobuf request that carries one choice of source, either a tasksheet URL
 * string or an experiment name-and-variation message, plus an optional test-content flag. The
 * choice lives in the sealed Source oneof. Two read-only accessors turn it back into per-field
 * values, and the companion's descriptor reads those accessors for encoding and JSON. Every
 * property is a val, so the cached size and the default instance stay valid.
 */
package com.solveren.contracts.android.nxgp.config

import com.solveren.contracts.android.backend.experiments.common.ExperimentNameAndVariationProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor

@Export
data class GenerateBlueprintRequestProto(
    val source: Source<*>? = null,
    val includeTestContent: Boolean? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates to protoMergeImpl; this instance itself cannot change because every property is a
     * val.
     */
    override fun plus(other: Message?): GenerateBlueprintRequestProto  = protoMergeImpl(other)
    /**
     * Computed on first access and then reused for the life of the instance.
     */
    override val protoSize by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<GenerateBlueprintRequestProto>
        get() = Companion.descriptor
    /**
     * Null unless source holds the BaselineNameAndVariation case, so at most one of this and
     * tasksheetUrl is non-null.
     */
    val baselineNameAndVariation: ExperimentNameAndVariationProto?
        get() = (source as? Source.BaselineNameAndVariation)?.value
    val tasksheetUrl: String?
        get() = (source as? Source.TasksheetUrl)?.value

    companion object : Message.Companion<GenerateBlueprintRequestProto> {
        /**
         * All fields are null, so no source is selected and the flag is unset.
         */
        val defaultInstance: GenerateBlueprintRequestProto by lazy { GenerateBlueprintRequestProto() }
        override fun decodeWith(u: MessageDecoder): GenerateBlueprintRequestProto = GenerateBlueprintRequestProto.decodeWithImpl(u)

        /**
         * Each field's messageDescriptor is a property reference because this descriptor is still
         * being built while the list is filled in.
         */
        override val descriptor: MessageDescriptor<GenerateBlueprintRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.nxgp.config.GenerateBlueprintRequestProto",
                messageClass = GenerateBlueprintRequestProto::class,
                messageCompanion = this,
                fields = buildList(3) {
                    // oneofMember marks fields 1 and 2 as alternatives read through the accessors
                    // above; hasPresence keeps an empty URL distinct from no URL.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "tasksheet_url",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "tasksheetUrl",
                            value = GenerateBlueprintRequestProto::tasksheetUrl,
                            oneofMember = true
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "baseline_name_and_variation",
                            number = 2,
                            type = FieldDescriptor.Type.Message(messageCompanion = ExperimentNameAndVariationProto.Companion),
                            jsonName = "baselineNameAndVariation",
                            value = GenerateBlueprintRequestProto::baselineNameAndVariation,
                            oneofMember = true
                        )
                    )
                    // Outside the oneof; presence tracking keeps a null flag distinct from false.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "include_test_content",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                            jsonName = "includeTestContent",
                            value = GenerateBlueprintRequestProto::includeTestContent
                        )
                    )
                }
            )
    }

    /**
     * The subclass chosen picks the oneof case, and the value is held by the OneOf base.
     */
    sealed class Source<V>(value: V) : Message.OneOf<V>(value) {
        class BaselineNameAndVariation(baselineNameAndVariation: ExperimentNameAndVariationProto) : Source<ExperimentNameAndVariationProto>(baselineNameAndVariation)
        class TasksheetUrl(tasksheetUrl: String = "") : Source<String>(tasksheetUrl)
    }
}
