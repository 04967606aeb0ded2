/*
 * Defines an immutable protobuf event message for one response: request and user identifiers, chat
 * history, key facts, latency, a success flag and optional error text. The companion's descriptor
 * maps each property to its wire number, protobuf name and JSON name, and pbandk reads that table
 * to encode, decode and size the message. Decoding enters through the companion's decodeWith, and
 * merging through plus; both hand the work to helper functions.
 */
package com.solveren.contracts.android.events.ml_platform

import com.solveren.contracts.android.data_eng.ml_platform.TldrV1ResponseProto
import com.solveren.contracts.android.data_eng.ml_platform.chat.ChatMessageProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * TLDR response provided event, carrying the chat message history (chat_message_history),
 * the key facts, the latency and the outcome of the request.
 */
@Export
public data class TldrResponseProvidedProto(
    public val requestId: String = "",
    public val userAccessCode: String = "",
    public val chatMessageHistory: List<ChatMessageProto> = emptyList(),
    public val keyFacts: List<TldrV1ResponseProto.KeyFact> = emptyList(),
    public val latencyMs: Float = 0f,
    public val success: Boolean = false,
    public val errorMessage: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * The getter returns the companion's single descriptor, so every instance shares one field
     * table instead of building its own.
     */
    override val descriptor: MessageDescriptor<TldrResponseProvidedProto>
        get() = Companion.descriptor

    /**
     * Merging is delegated to protoMergeImpl with the other message, which may be null, and always
     * yields a new instance of this type.
     */
    override fun plus(other: Message?): TldrResponseProvidedProto = protoMergeImpl(other)

    /**
     * The encoded size is computed once on first access and then reused, which holds only because
     * every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<TldrResponseProvidedProto> {
        /**
         * Created on first use with every property at its default: empty strings and lists, zero
         * latency, false success and a null error message.
         */
        public val defaultInstance: TldrResponseProvidedProto by lazy { TldrResponseProvidedProto() }

        override fun decodeWith(u: MessageDecoder): TldrResponseProvidedProto = decodeWithImpl(u)

        /**
         * The descriptor's field list is the wire contract, so changing a number or type breaks
         * reading of data already encoded with the old one.
         */
        override val descriptor: MessageDescriptor<TldrResponseProvidedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.ml_platform.TldrResponseProvidedProto",
                messageClass = TldrResponseProvidedProto::class,
                messageCompanion = this,
                fields =
                    buildList(7) {
                        // Each entry passes the descriptor as a property reference, not a value,
                        // because the descriptor is still being built when the entry is created.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "request_id",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "requestId",
                                value = TldrResponseProvidedProto::requestId,
                            ),
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "user_access_code",
                                number = 2,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "userAccessCode",
                                value = TldrResponseProvidedProto::userAccessCode,
                            ),
                        )
                        // A repeated message field, so the history keeps every ChatMessageProto in
                        // order, and an empty list writes nothing.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "chat_message_history",
                                number = 3,
                                type =
                                    FieldDescriptor.Type.Repeated(
                                        FieldDescriptor.Type.Message(ChatMessageProto.Companion),
                                    ),
                                jsonName = "chatMessageHistory",
                                value = TldrResponseProvidedProto::chatMessageHistory,
                            ),
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "key_facts",
                                number = 4,
                                type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(TldrV1ResponseProto.KeyFact.Companion)),
                                jsonName = "keyFacts",
                                value = TldrResponseProvidedProto::keyFacts,
                            ),
                        )
                        // Under proto3 rules a zero latency is the default and is not written, so
                        // zero and an unset value cannot be told apart after decoding.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "latency_ms",
                                number = 5,
                                type = FieldDescriptor.Type.Primitive.Float(),
                                jsonName = "latencyMs",
                                value = TldrResponseProvidedProto::latencyMs,
                            ),
                        )
                        // Likewise false is the default, so a failed request and one that never
                        // set the flag decode the same way.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "success",
                                number = 6,
                                type = FieldDescriptor.Type.Primitive.Bool(),
                                jsonName = "success",
                                value = TldrResponseProvidedProto::success,
                            ),
                        )
                        // This is the only field with presence, so null means absent while an
                        // empty string is still written and read back as empty.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "error_message",
                                number = 7,
                                type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                jsonName = "errorMessage",
                                value = TldrResponseProvidedProto::errorMessage,
                            ),
                        )
                    },
            )
    }
}
