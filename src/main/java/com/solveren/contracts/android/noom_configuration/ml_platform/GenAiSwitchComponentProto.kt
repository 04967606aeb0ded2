/*
 * Defines an immutable protobuf message, built on pbandk, holding an optional condition template,
 * a list of conditional components and an optional default component. Encoding, decoding and
 * merging all go through the companion's descriptor, whose field list ties wire numbers 1 to 3 to
 * the three properties. Decoding and merging are delegated to decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.noom_configuration.ml_platform

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every property has a default, so the no-argument constructor gives the empty message;
 * unknownFields keeps decoded fields whose numbers are not 1, 2 or 3.
 */
@Export
data class GenAiSwitchComponentProto(
    val conditionExpressionTemplate: GenAiJinjaTemplateProto? = null,
    val switchConditional: List<GenAiSwitchConditionalComponentProto> = emptyList(),
    val defaultComponent: GenAiModelComponentProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, and the result is always a new
     * GenAiSwitchComponentProto.
     */
    override operator fun plus(other: Message?): GenAiSwitchComponentProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<GenAiSwitchComponentProto> get() = Companion.descriptor
    /**
     * The size is computed on first access and then cached, which holds only because every
     * property is a val.
     */
    override val protoSize by lazy { super.protoSize }
    
    companion object : Message.Companion<GenAiSwitchComponentProto> {
        /**
         * This shared empty instance is created on first access.
         */
        val defaultInstance by lazy { GenAiSwitchComponentProto() }
        override fun decodeWith(u: MessageDecoder): GenAiSwitchComponentProto = decodeWithImpl(u)
        
        /**
         * Field numbers here are the wire identity, so renumbering one makes data encoded earlier
         * decode into the wrong property; jsonName gives the JSON key.
         */
        override val descriptor: MessageDescriptor<GenAiSwitchComponentProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.ml_platform.GenAiSwitchComponentProto",
                messageClass = GenAiSwitchComponentProto::class,
                messageCompanion = this,
                fields =  listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "condition_expression_template",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = GenAiJinjaTemplateProto),
                        jsonName = "conditionExpressionTemplate",
                        value = GenAiSwitchComponentProto::conditionExpressionTemplate
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "switch_conditional",
                        number = 2,
                        type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(messageCompanion = GenAiSwitchConditionalComponentProto)),
                        jsonName = "switchConditional",
                        value = GenAiSwitchComponentProto::switchConditional
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "default_component",
                        number = 3,
                        type = FieldDescriptor.Type.Message(messageCompanion = GenAiModelComponentProto),
                        jsonName = "defaultComponent",
                        value = GenAiSwitchComponentProto::defaultComponent
                    )
                )
            )
    }
}
