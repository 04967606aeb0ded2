/*
 * Describes one response record of a write-away user message as a protocol buffer message built on
 * the pbandk library. It holds the request id, access code, user context, chat history, candidate
 * sources, latency, a success flag and optional generated or error text. The companion's
 * descriptor maps each Kotlin property to its wire field number, wire type and JSON name, and the
 * library's encode, decode and merge paths read that table. Instances are immutable, so merging
 * and decoding always yield new objects rather than changing existing ones.
 */
package com.solveren.contracts.android.events.ml_platform

import com.solveren.contracts.android.data_eng.ml_platform.WriteAwayUserMessageV1ResponseProto
import com.solveren.contracts.android.data_eng.ml_platform.chat.ChatMessageProto
import com.solveren.contracts.android.data_eng.ml_platform.chat.UserContextProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every property has a default, so the no-argument constructor builds the empty message. Plain
 * strings default to "", so an empty value and an unset value look the same. The two nullable
 * strings instead use null to mean "not present", which is separate from "". unknownFields keeps
 * wire fields the descriptor does not list, keyed by field number.
 */
@Export
data class WriteAwayUserMessageResponseProvidedProto(
    val requestId: kotlin.String = "",
    val accessCode: kotlin.String = "",
    val userContext: UserContextProto? = null,
    val chatMessageHistory: kotlin.collections.List<ChatMessageProto> = emptyList(),
    val potentialSources: kotlin.collections.List<WriteAwayUserMessageV1ResponseProto.Sources> = emptyList(),
    val latencyMs: kotlin.Float = 0f,
    val success: kotlin.Boolean = false,
    val generatedMessage: kotlin.String? = null,
    val errorMessage: kotlin.String? = null,
    override val unknownFields: kotlin.collections.Map<kotlin.Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging goes through the library's protoMergeImpl with this message on the left. The result
     * is a new instance, and neither operand is changed.
     */
    override operator fun plus(other: Message?): WriteAwayUserMessageResponseProvidedProto = protoMergeImpl(other)
    /**
     * The size is worked out once per instance on first read and then cached. This works only
     * because every property is a val and cannot change after construction.
     */
    override val protoSize: kotlin.Int by lazy { super.protoSize }
    /**
     * Each instance returns the single shared companion descriptor, so no per-object field table
     * is built.
     */
    override val descriptor: MessageDescriptor<WriteAwayUserMessageResponseProvidedProto> get() = Companion.descriptor
    
    /**
     * The companion is what the library uses to decode this type and to look up its schema.
     */
    companion object : Message.Companion<WriteAwayUserMessageResponseProvidedProto> {
        /**
         * One empty message is shared lazily and only built on first use. Because it is immutable,
         * callers can share it.
         */
        val defaultInstance: WriteAwayUserMessageResponseProvidedProto by lazy { WriteAwayUserMessageResponseProvidedProto() }
        /**
         * Decoding goes through the library's decodeWithImpl, which fills the constructor from the
         * decoder's fields.
         */
        override fun decodeWith(u: MessageDecoder): WriteAwayUserMessageResponseProvidedProto = decodeWithImpl(u)
        
        /**
         * The field numbers do not follow the Kotlin property order: generated_message is 5 and
         * potential_sources is 6, although the constructor lists them the other way round. Wire
         * compatibility rests on these numbers, not on the property order. messageDescriptor
         * passes this::descriptor as a property reference because the descriptor is still being
         * built at that point. Only generated_message and error_message set hasPresence = true,
         * which matches their nullable types.
         */
        override val descriptor: MessageDescriptor<WriteAwayUserMessageResponseProvidedProto> = MessageDescriptor(
            fullName = "noom_contracts.events.ml_platform.WriteAwayUserMessageResponseProvidedProto",
            messageClass = WriteAwayUserMessageResponseProvidedProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "request_id",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    value = WriteAwayUserMessageResponseProvidedProto::requestId,
                    jsonName = "requestId"
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "access_code",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.String(),
                    value = WriteAwayUserMessageResponseProvidedProto::accessCode,
                    jsonName = "accessCode"
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "user_context",
                    number = 3,
                    type = FieldDescriptor.Type.Message(
                        messageCompanion = UserContextProto.Companion
                    ),
                    value = WriteAwayUserMessageResponseProvidedProto::userContext,
                    jsonName = "userContext"
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "chat_message_history",
                    number = 4,
                    type = FieldDescriptor.Type.Repeated(
                        valueType = FieldDescriptor.Type.Message(
                            messageCompanion = ChatMessageProto.Companion
                        )
                    ),
                    value = WriteAwayUserMessageResponseProvidedProto::chatMessageHistory,
                    jsonName = "chatMessageHistory"
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "generated_message",
                    number = 5,
                    type = FieldDescriptor.Type.Primitive.String(
                        hasPresence = true
                    ),
                    value = WriteAwayUserMessageResponseProvidedProto::generatedMessage,
                    jsonName = "generatedMessage"
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "potential_sources",
                    number = 6,
                    type = FieldDescriptor.Type.Repeated(
                        valueType = FieldDescriptor.Type.Message(
                            messageCompanion = WriteAwayUserMessageV1ResponseProto.Sources.Companion
                        )
                    ),
                    value = WriteAwayUserMessageResponseProvidedProto::potentialSources,
                    jsonName = "potentialSources"
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "latency_ms",
                    number = 7,
                    type = FieldDescriptor.Type.Primitive.Float(),
                    value = WriteAwayUserMessageResponseProvidedProto::latencyMs,
                    jsonName = "latencyMs"
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "success",
                    number = 8,
                    type = FieldDescriptor.Type.Primitive.Bool(),
                    value = WriteAwayUserMessageResponseProvidedProto::success,
                    jsonName = "success"
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "error_message",
                    number = 9,
                    type = FieldDescriptor.Type.Primitive.String(
                        hasPresence = true
                    ),
                    value = WriteAwayUserMessageResponseProvidedProto::errorMessage,
                    jsonName = "errorMessage"
                )
            )
        )
    }
}
