/*
 * Holds one chat model service response event as an immutable pbandk protobuf message, and
 * describes how it reads from and writes to the wire. The companion's descriptor links each Kotlin
 * property to its protobuf field name, number, wire type and JSON name, and pbandk uses that table
 * for encoding, size and JSON. Decoding goes from the companion's decodeWith into decodeWithImpl,
 * and merging goes from plus into protoMergeImpl. Because instances are never changed after
 * construction, the cached size and the shared default instance stay valid.
 */
package com.solveren.contracts.android.events.ml_platform

import com.solveren.contracts.android.data_eng.ml_platform.chat.ChatMessageProto
import com.solveren.contracts.android.data_eng.ml_platform.chat.EscalationTypeV1Proto
import com.solveren.contracts.android.data_eng.ml_platform.chat.StingSeverityV1Proto
import com.solveren.contracts.android.data_eng.ml_platform.chat.UserContextProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Constructor order does not follow field numbers; the descriptor sets the wire order. The six
 * nullable properties are the fields declared with presence, so null means absent. For example,
 * outputMessage = "" is still written, while null is not. The non-nullable scalars follow proto3
 * rules, so success = false or latencyMs = 0.0f write nothing and read back the same as unset.
 * unknownFields keeps fields whose numbers are not in the descriptor, keyed by field number.
 */
@Export
public data class ChatModelServiceResponseProvidedProto(
    val accessCode: String = "",
    val requestId: String = "",
    val internalModelId: String = "",
    val inputMessages: List<ChatMessageProto> = emptyList(),
    val relevantFaqIds: List<String> = emptyList(),
    val latencyMs: Float = 0.0f,
    val success: Boolean = false,
    val intermediaryOutputsJson: String = "",
    val features: List<UserContextProto.FeaturesV1Proto> = emptyList(),
    val suggestedReplies: List<String> = emptyList(),
    val outputMessage: String? = null,
    val escalationType: EscalationTypeV1Proto.Value? = null,
    val errorMessage: String? = null,
    val stingLevel: StingSeverityV1Proto.Value? = null,
    val devicePlatform: UserContextProto.Platform? = null,
    val isStingConversation: Boolean? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is handed to protoMergeImpl, which this class relies on to return a new
     * ChatModelServiceResponseProvidedProto. The receiver and other are left unchanged, since
     * neither can be modified.
     */
    override operator fun plus(other: Message?): ChatModelServiceResponseProvidedProto = protoMergeImpl(other)

    /**
     * The size is computed by Message's default once per instance, on first access, and then
     * reused. Caching is correct only because every property is a val, and copy() builds a new
     * instance with its own cache. Worked size: requestId = "abc" costs 1 tag byte + 1 length byte
     * + 3 = 5 bytes, and an empty accessCode costs 0.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Acts as the Message.Companion that pbandk needs to decode this type and to look up its
     * descriptor. Nested message fields reference their own companions in the same way, such as
     * ChatMessageProto.
     */
    public companion object : Message.Companion<ChatModelServiceResponseProvidedProto> {
        /**
         * An instance with every field at its default: empty strings and lists, 0.0f, false, and
         * null for every field with presence. It is built lazily on first use and shared
         * afterwards, which is possible because the class cannot be modified.
         */
        public val defaultInstance: ChatModelServiceResponseProvidedProto by lazy { ChatModelServiceResponseProvidedProto() }

        /**
         * Reading fields from the decoder is handed to decodeWithImpl, so the decoder decides the
         * wire format while this companion supplies the target type.
         */
        override fun decodeWith(u: MessageDecoder): ChatModelServiceResponseProvidedProto = ChatModelServiceResponseProvidedProto.decodeWithImpl(u)

        /**
         * The first argument is the fully qualified protobuf type name used to identify the
         * message. Each FieldDescriptor gives the owning descriptor as the reference
         * this::descriptor, which avoids reading the property before it is initialised. It also
         * gives the snake_case proto name, the field number, the wire type and a property getter.
         * The false argument marks that none of these sixteen fields is in a oneof, and the last
         * argument is the camelCase JSON name. Primitive types with true, and enums with
         * hasPresence = true, pair with the nullable properties. Repeated entries pair with the
         * List properties. Changing a field number here breaks compatibility with data encoded
         * under the old number.
         */
        override val descriptor: MessageDescriptor<ChatModelServiceResponseProvidedProto> =
            MessageDescriptor(
                "noom_contracts.events.ml_platform.ChatModelServiceResponseProvidedProto",
                ChatModelServiceResponseProvidedProto::class,
                Companion,
                listOf(
                    FieldDescriptor(
                        this::descriptor,
                        "access_code",
                        1,
                        FieldDescriptor.Type.Primitive.String(false),
                        ChatModelServiceResponseProvidedProto::accessCode,
                        false,
                        "accessCode"
                    ),
                    FieldDescriptor(
                        this::descriptor,
                        "request_id",
                        2,
                        FieldDescriptor.Type.Primitive.String(false),
                        ChatModelServiceResponseProvidedProto::requestId,
                        false,
                        "requestId"
                    ),
                    FieldDescriptor(
                        this::descriptor,
                        "internal_model_id",
                        3,
                        FieldDescriptor.Type.Primitive.String(false),
                        ChatModelServiceResponseProvidedProto::internalModelId,
                        false,
                        "internalModelId"
                    ),
                    FieldDescriptor(
                        this::descriptor,
                        "input_messages",
                        4,
                        FieldDescriptor.Type.Repeated(
                            valueType = FieldDescriptor.Type.Message(ChatMessageProto)
                        ),
                        ChatModelServiceResponseProvidedProto::inputMessages,
                        false,
                        "inputMessages"
                    ),
                    FieldDescriptor(
                        this::descriptor,
                        "output_message",
                        5,
                        FieldDescriptor.Type.Primitive.String(true),
                        ChatModelServiceResponseProvidedProto::outputMessage,
                        false,
                        "outputMessage"
                    ),
                    FieldDescriptor(
                        this::descriptor,
                        "escalation_type",
                        6,
                        FieldDescriptor.Type.Enum(EscalationTypeV1Proto.Value, hasPresence = true),
                        ChatModelServiceResponseProvidedProto::escalationType,
                        false,
                        "escalationType"
                    ),
                    FieldDescriptor(
                        this::descriptor,
                        "relevant_faq_ids",
                        7,
                        FieldDescriptor.Type.Repeated(
                            valueType = FieldDescriptor.Type.Primitive.String(false)
                        ),
                        ChatModelServiceResponseProvidedProto::relevantFaqIds,
                        false,
                        "relevantFaqIds"
                    ),
                    FieldDescriptor(
                        this::descriptor,
                        "latency_ms",
                        8,
                        FieldDescriptor.Type.Primitive.Float(false),
                        ChatModelServiceResponseProvidedProto::latencyMs,
                        false,
                        "latencyMs"
                    ),
                    FieldDescriptor(
                        this::descriptor,
                        "success",
                        9,
                        FieldDescriptor.Type.Primitive.Bool(false),
                        ChatModelServiceResponseProvidedProto::success,
                        false,
                        "success"
                    ),
                    FieldDescriptor(
                        this::descriptor,
                        "error_message",
                        10,
                        FieldDescriptor.Type.Primitive.String(true),
                        ChatModelServiceResponseProvidedProto::errorMessage,
                        false,
                        "errorMessage"
                    ),
                    FieldDescriptor(
                        this::descriptor,
                        "intermediary_outputs_json",
                        11,
                        FieldDescriptor.Type.Primitive.String(false),
                        ChatModelServiceResponseProvidedProto::intermediaryOutputsJson,
                        false,
                        "intermediaryOutputsJson"
                    ),
                    FieldDescriptor(
                        this::descriptor,
                        "sting_level",
                        12,
                        FieldDescriptor.Type.Enum(
                            com.solveren.contracts.android.data_eng.ml_platform.chat.StingSeverityV1Proto.Value,
                            hasPresence = true
                        ),
                        ChatModelServiceResponseProvidedProto::stingLevel,
                        false,
                        "stingLevel"
                    ),
                    FieldDescriptor(
                        this::descriptor,
                        "device_platform",
                        13,
                        FieldDescriptor.Type.Enum(
                            com.solveren.contracts.android.data_eng.ml_platform.chat.UserContextProto.Platform,
                            hasPresence = true
                        ),
                        ChatModelServiceResponseProvidedProto::devicePlatform,
                        false,
                        "devicePlatform"
                    ),
                    FieldDescriptor(
                        this::descriptor,
                        "features",
                        14,
                        FieldDescriptor.Type.Repeated(
                            valueType = FieldDescriptor.Type.Message(UserContextProto.FeaturesV1Proto)
                        ),
                        ChatModelServiceResponseProvidedProto::features,
                        false,
                        "features"
                    ),
                    FieldDescriptor(
                        this::descriptor,
                        "is_sting_conversation",
                        15,
                        FieldDescriptor.Type.Primitive.Bool(true),
                        ChatModelServiceResponseProvidedProto::isStingConversation,
                        false,
                        "isStingConversation"
                    ),
                    FieldDescriptor(
                        this::descriptor,
                        "suggested_replies",
                        16,
                        FieldDescriptor.Type.Repeated(
                            valueType = FieldDescriptor.Type.Primitive.String(false)
                        ),
                        ChatModelServiceResponseProvidedProto::suggestedReplies,
                        false,
                        "suggestedReplies"
                    )
                )
            )
    }
}
