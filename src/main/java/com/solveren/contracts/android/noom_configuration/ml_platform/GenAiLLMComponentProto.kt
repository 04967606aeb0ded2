/*
 * Immutable protobuf message built on the pbandk runtime. It holds prompts, a choice of
 * third-party model with that model's parameters, an optional output schema string and an optional
 * chat-history flag. The companion's descriptor maps each Kotlin property to its wire field
 * number. Decoding and merging are handed to helper functions that work from that descriptor.
 * Unrecognized wire fields travel in unknownFields.
 */
@file:OptIn(pbandk.PublicForGeneratedCode::class)

package com.solveren.contracts.android.noom_configuration.ml_platform

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Suppress(
    names = [
        "KotlinRedundantDiagnosticSuppress",
        "REDUNDANT_VISIBILITY_MODIFIER",
        "RedundantVisibilityModifier"
    ]
)
@Export
public data class GenAiLLMComponentProto(
    val prompt: List<GenAiPromptProto> = emptyList(),
    val thirdPartyModel: ThirdPartyLLMNameProto.Value = ThirdPartyLLMNameProto.Value.fromValue(0),
    val thirdPartyModelParams: List<ThirdPartyLLMParamProto> = emptyList(),
    val outputSchema: String? = null,
    val includeChatHistory: Boolean? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * The merge runs in protoMergeImpl, with this message as the left side, and the result is
     * always a GenAiLLMComponentProto.
     */
    override operator fun plus(other: Message?): GenAiLLMComponentProto = protoMergeImpl(other)
    /**
     * Lazy caching works because the data class is immutable: the size is computed on first access
     * and reused after that.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<GenAiLLMComponentProto>
        get() = Companion.descriptor

    public companion object : Message.Companion<GenAiLLMComponentProto> {
        /**
         * Field numbers 1 to 5 fix the wire format, so renumbering would break data already
         * encoded. Fields 4 and 5 track presence, which is why their properties are nullable. Null
         * there means the field is absent, which is distinct from an empty string or false.
         */
        override val descriptor: MessageDescriptor<GenAiLLMComponentProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.noom_configuration.ml_platform.GenAiLLMComponentProto",
            messageClass = GenAiLLMComponentProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(messageDescriptor = this::descriptor, name = "prompt", number = 1, type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Message(messageCompanion = GenAiPromptProto)), jsonName = "prompt", value = GenAiLLMComponentProto::prompt),
                FieldDescriptor(messageDescriptor = this::descriptor, name = "third_party_model", number = 2, type = FieldDescriptor.Type.Enum(enumCompanion = ThirdPartyLLMNameProto.Value.Companion), jsonName = "thirdPartyModel", value = GenAiLLMComponentProto::thirdPartyModel),
                FieldDescriptor(messageDescriptor = this::descriptor, name = "third_party_model_params", number = 3, type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Message(messageCompanion = ThirdPartyLLMParamProto)), jsonName = "thirdPartyModelParams", value = GenAiLLMComponentProto::thirdPartyModelParams),
                FieldDescriptor(messageDescriptor = this::descriptor, name = "output_schema", number = 4, type = FieldDescriptor.Type.Primitive.String(hasPresence = true), jsonName = "outputSchema", value = GenAiLLMComponentProto::outputSchema),
                FieldDescriptor(messageDescriptor = this::descriptor, name = "include_chat_history", number = 5, type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true), jsonName = "includeChatHistory", value = GenAiLLMComponentProto::includeChatHistory)
            )
        )

        /**
         * Gets the default, empty instance of the message.
         */
        public val defaultInstance: GenAiLLMComponentProto by lazy { GenAiLLMComponentProto() }

        /**
         * Decoding goes through decodeWithImpl, which uses the descriptor above to match each
         * incoming field number to a property.
         */
        override fun decodeWith(u: MessageDecoder): GenAiLLMComponentProto = decodeWithImpl(u)
    }
}
