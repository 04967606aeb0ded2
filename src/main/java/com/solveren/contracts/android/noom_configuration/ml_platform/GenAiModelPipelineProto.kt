/*
 * Holds a model pipeline as an immutable pbandk message with three parts: a version string, an
 * ordered list of component messages and an optional event message. Fields the decoder does not
 * recognise are kept in unknownFields. Encoding, decoding and merging are driven by the field
 * table in the companion descriptor, so wire numbers and JSON names are defined only there.
 */
package com.solveren.contracts.android.noom_configuration.ml_platform

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class GenAiModelPipelineProto(
    val version: String = "",
    val components: List<GenAiModelComponentProto> = emptyList(),
    val responseProvidedEvent: GenAiEventProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is handed to protoMergeImpl with this instance as the base; the signature also
     * accepts a null argument.
     */
    override operator fun plus(other: Message?): GenAiModelPipelineProto = protoMergeImpl(other)

    /**
     * Every instance returns the companion's single descriptor instead of holding its own copy.
     */
    override val descriptor: MessageDescriptor<GenAiModelPipelineProto>
        get() = Companion.descriptor

    /**
     * Computed on first access and then reused; the cached value stays valid because every
     * property is a val, so the encoded size cannot change.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object Companion : Message.Companion<GenAiModelPipelineProto> {
        override val descriptor: MessageDescriptor<GenAiModelPipelineProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.ml_platform.GenAiModelPipelineProto",
                messageClass = GenAiModelPipelineProto::class,
                messageCompanion = this,
                fields = buildList(3) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "version",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "version",
                            value = GenAiModelPipelineProto::version
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "components",
                            number = 2,
                            type = FieldDescriptor.Type.Repeated<GenAiModelComponentProto>(
                                valueType = FieldDescriptor.Type.Message(messageCompanion = GenAiModelComponentProto.Companion)
                            ),
                            jsonName = "components",
                            value = GenAiModelPipelineProto::components
                        )
                    )
                    // Field 3 is a singular message, and null means it is absent; the string and
                    // list fields use empty defaults instead.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "response_provided_event",
                            number = 3,
                            type = FieldDescriptor.Type.Message(messageCompanion = GenAiEventProto.Companion),
                            jsonName = "responseProvidedEvent",
                            value = GenAiModelPipelineProto::responseProvidedEvent
                        )
                    )
                }
            )

        override fun decodeWith(u: MessageDecoder): GenAiModelPipelineProto = decodeWithImpl(u)

        /**
         * Built on first use from all the constructor defaults.
         */
        public val defaultInstance: GenAiModelPipelineProto by lazy { GenAiModelPipelineProto() }
    }
}
