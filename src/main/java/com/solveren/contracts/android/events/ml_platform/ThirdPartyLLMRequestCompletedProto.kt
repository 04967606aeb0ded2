/*
 * Describes one completed call to an outside LLM as a pbandk protobuf message. The class holds the
 * values, and its companion's descriptor maps each property to a protobuf field number, wire type
 * and JSON name. Decoding enters through the companion's decodeWith, encoding and size read the
 * descriptor's field list, and plus combines two instances. Fields without presence hold non-null
 * defaults such as empty string, zero, false or an empty list, while fields with presence are
 * nullable and null means absent. The field numbers in the descriptor, not the constructor order,
 * define the wire format, so existing numbers must not change or be reused.
 */
package com.solveren.contracts.android.events.ml_platform

import com.solveren.contracts.android.data_eng.ml_platform.LlmChatMessageProto
import com.solveren.contracts.android.data_eng.ml_platform.LlmProviderProto
import com.solveren.contracts.android.data_eng.ml_platform.LlmTypeProto
import com.solveren.contracts.android.data_eng.ml_platform.PromptVariableProto
import com.solveren.contracts.android.data_eng.ml_platform.chat.ChatMessageProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * Structured logging information about a request to a 3rd party LLM.
 */
@Export
data class ThirdPartyLLMRequestCompletedProto(
    val accessCode: String = "",
    val requestId: String = "",
    /**
     * Name of the prompt used for this request.
     */
    val promptName: String = "",
    /**
     * The dynamic values substituted into the prompt template.
     */
    val dynamicPromptVariables: List<PromptVariableProto> = emptyList(),
    /**
     * The messages sent to the LLM.
     */
    val messages: List<LlmChatMessageProto> = emptyList(),
    /**
     * Which LLM we used
     */
    val llmProvider: LlmProviderProto.Value = LlmProviderProto.Value.fromValue(0),
    /**
     * Name of the model the 3rd party is running.
     */
    val llmModelName: String = "",
    val inputCharacterCount: Int = 0,
    val outputCharacterCount: Int = 0,
    /**
     * Whether or not the request was a success.
     */
    val success: Boolean = false,
    /**
     * How long the request took in milliseconds
     */
    val latencyMs: Float = 0.0F,
    @Deprecated(message = "Field marked deprecated in noom_contracts/events/ml_platform/llm.proto")
    val inputMessages: List<ChatMessageProto> = emptyList(),
    val imageUrlPath: String? = null,
    val outputMessage: String? = null,
    /**
     * What type of LLM this is.
     */
    val llmType: LlmTypeProto.Value? = null,
    /**
     * The number of input tokens.
     */
    val inputTokenCount: Int? = null,
    /**
     * The response token count.
     */
    val outputTokenCount: Int? = null,
    val errorMessage: String? = null,
    /**
     * The internal model that was used.
     */
    val internalModelName: String? = null,
    /**
     * The version that we used in addition to the model name.
     */
    val internalModelVersion: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates to protoMergeImpl; other may be any Message, but the declared return type means a
     * + b always yields a ThirdPartyLLMRequestCompletedProto.
     */
    override operator fun plus(other: Message?): ThirdPartyLLMRequestCompletedProto = protoMergeImpl(other)
    /**
     * Every instance returns the one companion descriptor instead of building its own, so all
     * instances share the same field list.
     */
    override val descriptor: MessageDescriptor<ThirdPartyLLMRequestCompletedProto> get() = Companion.descriptor
    /**
     * The encoded size is computed on first read and then cached per instance, which holds because
     * every property is a val; copy() produces a new instance with its own cache. For example, an
     * instance with only latencyMs = 12.5 set is 5 bytes: tag 117 plus four float bytes.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Serves as the Message.Companion for this type, which pbandk uses to decode instances, and
     * owns the descriptor that every instance points to.
     */
    companion object : Message.Companion<ThirdPartyLLMRequestCompletedProto> {
        /**
         * Built lazily on first use with all defaults: empty strings, zero counts, false, empty
         * lists, provider value 0 and null for every nullable property.
         */
        val defaultInstance: ThirdPartyLLMRequestCompletedProto by lazy { ThirdPartyLLMRequestCompletedProto() }
        /**
         * Decoding is handed to decodeWithImpl with the given decoder; the descriptor below
         * defines which field numbers map to which properties.
         */
        override fun decodeWith(u: MessageDecoder): ThirdPartyLLMRequestCompletedProto = decodeWithImpl(u)

        /**
         * The fullName is the protobuf type name for this message, and the capacity of 20 given to
         * buildList matches the 20 field descriptors added below. Each entry takes
         * messageDescriptor as a property reference rather than a value, because this descriptor
         * is still under construction while the list is filled.
         */
        override val descriptor: MessageDescriptor<ThirdPartyLLMRequestCompletedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.ml_platform.ThirdPartyLLMRequestCompletedProto",
                messageClass = ThirdPartyLLMRequestCompletedProto::class,
                messageCompanion = this,
                fields = buildList(20) {
                    // Implicit presence: an empty access code is not written when encoding and
                    // decodes back as an empty string, so empty and unset cannot be told apart.
                    // The value property reference is how the encoder reads this field from an
                    // instance.
                    this += FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(
                            hasPresence = false
                        ),
                        jsonName = "accessCode",
                        value = ThirdPartyLLMRequestCompletedProto::accessCode
                    )
                    // The same string rules apply as for field 1; jsonName supplies the camelCase
                    // key for JSON, while name keeps the snake_case protobuf name.
                    this += FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "request_id",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(
                            hasPresence = false
                        ),
                        jsonName = "requestId",
                        value = ThirdPartyLLMRequestCompletedProto::requestId
                    )
                    // An empty prompt name is skipped on encode, like the other strings without
                    // presence.
                    this += FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "prompt_name",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(
                            hasPresence = false
                        ),
                        jsonName = "promptName",
                        value = ThirdPartyLLMRequestCompletedProto::promptName
                    )
                    // This deprecated field keeps its number so older encoded data still decodes
                    // into inputMessages. The option marks it deprecated in the descriptor,
                    // matching the Kotlin @Deprecated on the property. packed is false because
                    // message values are written length-delimited, one entry per element.
                    this += FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "input_messages",
                        number = 4,
                        type = FieldDescriptor.Type.Repeated(
                            valueType = FieldDescriptor.Type.Message(
                                messageCompanion = ChatMessageProto.Companion
                            ),
                            packed = false
                        ),
                        jsonName = "inputMessages",
                        value = ThirdPartyLLMRequestCompletedProto::inputMessages,
                        options = FieldOptions(deprecated = true)
                    )
                    // With presence, null is omitted, but an empty string is written as tag 42
                    // with length 0, so an empty output stays distinct from no output.
                    this += FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "output_message",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.String(
                            hasPresence = true
                        ),
                        jsonName = "outputMessage",
                        value = ThirdPartyLLMRequestCompletedProto::outputMessage
                    )
                    // An enum without presence: value 0, the default from fromValue(0), is not
                    // written, and unlike llmType this property is never null.
                    this += FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "llm_provider",
                        number = 6,
                        type = FieldDescriptor.Type.Enum(
                            enumCompanion = LlmProviderProto.Value.Companion
                        ),
                        jsonName = "llmProvider",
                        value = ThirdPartyLLMRequestCompletedProto::llmProvider
                    )
                    // The model name is an implicit-presence string, so an empty name is not
                    // encoded.
                    this += FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "llm_model_name",
                        number = 7,
                        type = FieldDescriptor.Type.Primitive.String(
                            hasPresence = false
                        ),
                        jsonName = "llmModelName",
                        value = ThirdPartyLLMRequestCompletedProto::llmModelName
                    )
                    // An Int32 without presence: a count of 0 is skipped on encode and reads back
                    // as 0, the same as an unset count.
                    this += FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "input_character_count",
                        number = 8,
                        type = FieldDescriptor.Type.Primitive.Int32(
                            hasPresence = false
                        ),
                        jsonName = "inputCharacterCount",
                        value = ThirdPartyLLMRequestCompletedProto::inputCharacterCount
                    )
                    // Follows the same zero-is-absent rule as field 8.
                    this += FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "output_character_count",
                        number = 9,
                        type = FieldDescriptor.Type.Primitive.Int32(
                            hasPresence = false
                        ),
                        jsonName = "outputCharacterCount",
                        value = ThirdPartyLLMRequestCompletedProto::outputCharacterCount
                    )
                    // Token counts have presence, so null means not reported, while 0 is still
                    // written, here as tag 80 followed by the varint 0, and decodes back as 0
                    // rather than null.
                    this += FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "input_token_count",
                        number = 10,
                        type = FieldDescriptor.Type.Primitive.Int32(
                            hasPresence = true
                        ),
                        jsonName = "inputTokenCount",
                        value = ThirdPartyLLMRequestCompletedProto::inputTokenCount
                    )
                    // Follows the same presence rule as field 10; a set value is written after tag
                    // 88.
                    this += FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "output_token_count",
                        number = 11,
                        type = FieldDescriptor.Type.Primitive.Int32(
                            hasPresence = true
                        ),
                        jsonName = "outputTokenCount",
                        value = ThirdPartyLLMRequestCompletedProto::outputTokenCount
                    )
                    // false is the default and is not encoded, so a decoded false cannot show
                    // whether the field was sent.
                    this += FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "success",
                        number = 12,
                        type = FieldDescriptor.Type.Primitive.Bool(
                            hasPresence = false
                        ),
                        jsonName = "success",
                        value = ThirdPartyLLMRequestCompletedProto::success
                    )
                    // Presence lets an empty error text differ from no error text; the outcome
                    // itself is carried separately in field 12.
                    this += FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "error_message",
                        number = 13,
                        type = FieldDescriptor.Type.Primitive.String(
                            hasPresence = true
                        ),
                        jsonName = "errorMessage",
                        value = ThirdPartyLLMRequestCompletedProto::errorMessage
                    )
                    // A Float is encoded as fixed32, four bytes after tag 117 ((14 << 3) | 5), and
                    // 0.0 is skipped because the field has no presence.
                    this += FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "latency_ms",
                        number = 14,
                        type = FieldDescriptor.Type.Primitive.Float(
                            hasPresence = false
                        ),
                        jsonName = "latencyMs",
                        value = ThirdPartyLLMRequestCompletedProto::latencyMs
                    )
                    // Each PromptVariableProto is written as its own length-delimited entry, and
                    // an empty list writes nothing.
                    this += FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "dynamic_prompt_variables",
                        number = 15,
                        type = FieldDescriptor.Type.Repeated(
                            valueType = FieldDescriptor.Type.Message(
                                messageCompanion = PromptVariableProto.Companion
                            ),
                            packed = false
                        ),
                        jsonName = "dynamicPromptVariables",
                        value = ThirdPartyLLMRequestCompletedProto::dynamicPromptVariables
                    )
                    // From field 16 on, tags need two bytes: (16 << 3) | 2 = 130, which is above
                    // 127, so the varint spans two bytes. These LlmChatMessageProto entries are
                    // separate from the deprecated ChatMessageProto list in field 4.
                    this += FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "messages",
                        number = 16,
                        type = FieldDescriptor.Type.Repeated(
                            valueType = FieldDescriptor.Type.Message(
                                messageCompanion = LlmChatMessageProto.Companion
                            ),
                            packed = false
                        ),
                        jsonName = "messages",
                        value = ThirdPartyLLMRequestCompletedProto::messages
                    )
                    // An optional string: null omits it, and an empty string is still written.
                    this += FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "internal_model_name",
                        number = 17,
                        type = FieldDescriptor.Type.Primitive.String(
                            hasPresence = true
                        ),
                        jsonName = "internalModelName",
                        value = ThirdPartyLLMRequestCompletedProto::internalModelName
                    )
                    // Each of this field and field 17 has its own presence, so either can be set
                    // without the other.
                    this += FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "internal_model_version",
                        number = 18,
                        type = FieldDescriptor.Type.Primitive.String(
                            hasPresence = true
                        ),
                        jsonName = "internalModelVersion",
                        value = ThirdPartyLLMRequestCompletedProto::internalModelVersion
                    )
                    // Unlike llmProvider, this enum sets hasPresence, which is why the property is
                    // nullable: null is omitted, while a set value 0 is still written.
                    this += FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "llm_type",
                        number = 19,
                        type = FieldDescriptor.Type.Enum(
                            enumCompanion = LlmTypeProto.Value.Companion,
                            hasPresence = true
                        ),
                        jsonName = "llmType",
                        value = ThirdPartyLLMRequestCompletedProto::llmType
                    )
                    // This is the highest field number in use. A new field needs a number not used
                    // here, and adding one would leave the buildList capacity one short, which
                    // only affects the list's initial allocation.
                    this += FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "image_url_path",
                        number = 20,
                        type = FieldDescriptor.Type.Primitive.String(
                            hasPresence = true
                        ),
                        jsonName = "imageUrlPath",
                        value = ThirdPartyLLMRequestCompletedProto::imageUrlPath
                    )
                }
            )
    }
}
