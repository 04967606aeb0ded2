/*
 * Defines an immutable protobuf message for an event that reports one response: a request id, the
 * produced text, the user and chat context behind it, a set of profile strings, buyflow questions,
 * latency, a success flag and an optional error text. The data class holds the values, and its
 * companion supplies the pbandk descriptor that gives each field its wire number, type and JSON
 * name. Encoding, decoding and merging all run through pbandk code that reads this descriptor, so
 * the constructor properties and the descriptor entries must stay in step. Decoding enters through
 * the companion's decodeWith, and merging through plus.
 */
package com.solveren.contracts.android.events.ml_platform

import com.solveren.contracts.android.data_eng.ml_platform.BuyflowQuestionProto
import com.solveren.contracts.android.data_eng.ml_platform.chat.ChatMessageProto
import com.solveren.contracts.android.data_eng.ml_platform.chat.UserContextProto
import pbandk.Export

/**
 * Every property has a default, so the no-argument constructor gives an empty message. Of the
 * scalar fields, only errorMessage is nullable and has presence: null means it was never set,
 * which is not the same as an empty string. All other strings, latencyMs and success treat a value
 * equal to their default as unset. unknownFields, keyed by field number, holds wire fields that
 * the descriptor below does not list, so they can be kept when a message is re-encoded.
 */
@Export
public data class WriteAwayWelcomeMessageResponseProvidedProto(
    val requestId: String = "",
    val generatedMessage: String = "",
    val userContext: UserContextProto? = null,
    val chatMessageHistory: List<ChatMessageProto> = emptyList(),
    val checkInDayOfWeek: String = "",
    val userFirstName: String = "",
    val coachFirstName: String = "",
    val yourBigPicture: String = "",
    val ultimateWhyV1: String = "",
    val ultimateWhyV2: String = "",
    val ultimateWhyV3: String = "",
    val ultimateWhyV4: String = "",
    val buyflowQuestions: List<BuyflowQuestionProto> = emptyList(),
    val latencyMs: Float = 0.0f,
    val success: Boolean = false,
    val errorMessage: String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Delegates to protoMergeImpl and returns this concrete type, so the result of a + b needs no
     * cast; other is nullable, so a null operand reaches protoMergeImpl as well.
     */
    override operator fun plus(other: pbandk.Message?): WriteAwayWelcomeMessageResponseProvidedProto = protoMergeImpl(other)
    /**
     * Each instance returns the single descriptor held by the companion instead of building its
     * own, so field metadata exists once per class.
     */
    override val descriptor: pbandk.MessageDescriptor<WriteAwayWelcomeMessageResponseProvidedProto>
        get() = Companion.descriptor
    /**
     * The encoded size is computed on first access and then cached for this instance, which relies
     * on every property being a val; copy() builds a new instance that gets its own cache.
     */
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * The companion is the entry point pbandk uses to decode this type, and it is also the
     * messageCompanion that any other message embedding this one would point to.
     */
    public companion object : pbandk.Message.Companion<WriteAwayWelcomeMessageResponseProvidedProto> {
        /**
         * A single shared all-defaults instance, built lazily on first use, that callers can
         * compare against or start from instead of constructing new empty messages.
         */
        public val defaultInstance: WriteAwayWelcomeMessageResponseProvidedProto by lazy { WriteAwayWelcomeMessageResponseProvidedProto() }
        /**
         * Decoding is handed to decodeWithImpl, which builds the instance from whatever fields the
         * decoder yields; any field absent from the input keeps its constructor default.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): WriteAwayWelcomeMessageResponseProvidedProto = WriteAwayWelcomeMessageResponseProvidedProto.decodeWithImpl(u)

        /**
         * The field numbers, not the names or list order, identify fields on the wire, so changing
         * a number breaks compatibility with data that is already encoded. A tag is (number shl 3)
         * or wireType, so request_id with length-delimited type 2 gives 1*8+2 = 10 in one byte,
         * while error_message gives 16*8+2 = 130, which is over 127 and needs two varint bytes.
         * Each messageDescriptor is the property reference this::descriptor rather than its value,
         * because the descriptor is still being built when these entries are created. Each value
         * reference is how pbandk reads the field from an instance. The name entries keep the
         * snake_case proto names, and jsonName gives the camelCase keys used in JSON.
         */
        override val descriptor: pbandk.MessageDescriptor<WriteAwayWelcomeMessageResponseProvidedProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.ml_platform.WriteAwayWelcomeMessageResponseProvidedProto",
                messageClass = WriteAwayWelcomeMessageResponseProvidedProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "request_id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "requestId",
                        value = WriteAwayWelcomeMessageResponseProvidedProto::requestId
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "generated_message",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "generatedMessage",
                        value = WriteAwayWelcomeMessageResponseProvidedProto::generatedMessage
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_context",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = UserContextProto.Companion
                        ),
                        jsonName = "userContext",
                        value = WriteAwayWelcomeMessageResponseProvidedProto::userContext
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "chat_message_history",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Repeated(valueType = pbandk.FieldDescriptor.Type.Message<ChatMessageProto>(
                            messageCompanion = ChatMessageProto.Companion
                        )),
                        jsonName = "chatMessageHistory",
                        value = WriteAwayWelcomeMessageResponseProvidedProto::chatMessageHistory
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "check_in_day_of_week",
                        number = 5,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "checkInDayOfWeek",
                        value = WriteAwayWelcomeMessageResponseProvidedProto::checkInDayOfWeek
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_first_name",
                        number = 6,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "userFirstName",
                        value = WriteAwayWelcomeMessageResponseProvidedProto::userFirstName
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "coach_first_name",
                        number = 7,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "coachFirstName",
                        value = WriteAwayWelcomeMessageResponseProvidedProto::coachFirstName
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "your_big_picture",
                        number = 8,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "yourBigPicture",
                        value = WriteAwayWelcomeMessageResponseProvidedProto::yourBigPicture
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "ultimate_why_v1",
                        number = 9,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "ultimateWhyV1",
                        value = WriteAwayWelcomeMessageResponseProvidedProto::ultimateWhyV1
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "ultimate_why_v2",
                        number = 10,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "ultimateWhyV2",
                        value = WriteAwayWelcomeMessageResponseProvidedProto::ultimateWhyV2
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "ultimate_why_v3",
                        number = 11,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "ultimateWhyV3",
                        value = WriteAwayWelcomeMessageResponseProvidedProto::ultimateWhyV3
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "ultimate_why_v4",
                        number = 12,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "ultimateWhyV4",
                        value = WriteAwayWelcomeMessageResponseProvidedProto::ultimateWhyV4
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "buyflow_questions",
                        number = 13,
                        type = pbandk.FieldDescriptor.Type.Repeated(valueType = pbandk.FieldDescriptor.Type.Message<BuyflowQuestionProto>(
                            messageCompanion = BuyflowQuestionProto.Companion
                        )),
                        jsonName = "buyflowQuestions",
                        value = WriteAwayWelcomeMessageResponseProvidedProto::buyflowQuestions
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "latency_ms",
                        number = 14,
                        type = pbandk.FieldDescriptor.Type.Primitive.Float(hasPresence = false),
                        jsonName = "latencyMs",
                        value = WriteAwayWelcomeMessageResponseProvidedProto::latencyMs
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "success",
                        number = 15,
                        type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = false),
                        jsonName = "success",
                        value = WriteAwayWelcomeMessageResponseProvidedProto::success
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "error_message",
                        number = 16,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "errorMessage",
                        value = WriteAwayWelcomeMessageResponseProvidedProto::errorMessage
                    )
                )
            )
    }
}
