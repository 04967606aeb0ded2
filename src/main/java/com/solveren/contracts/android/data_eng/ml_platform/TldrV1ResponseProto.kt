/*
 * Defines the protobuf message classes for a response that carries a list of key facts and an
 * optional request id, built on pbandk's runtime. Each class pairs an immutable data class with a
 * companion whose descriptor lists its fields by name, wire number, type and JSON name. The
 * library uses that descriptor to encode, decode and merge messages. Decoding enters through each
 * companion's decodeWith, and nested KeyFact entries are decoded through KeyFact's own companion.
 */
package com.solveren.contracts.android.data_eng.ml_platform

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * A null requestId means the field was absent, which is different from an empty string. An empty
 * keyFacts list means no entries were present.
 */
@Export
public data class TldrV1ResponseProto(
    val keyFacts: List<KeyFact> = emptyList(),
    val requestId: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging goes through protoMergeImpl, and the result is a new instance because the class is
     * immutable.
     */
    override operator fun plus(other: Message?): TldrV1ResponseProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<TldrV1ResponseProto> get() = Companion.descriptor
    /**
     * The size is computed on first access and then cached. This is only correct because every
     * property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * Both fields lack presence, so an empty string cannot be told apart from an unset field.
     */
    @Export
    public data class KeyFact(
        val messageId: String = "",
        val keyFact: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): KeyFact = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<KeyFact> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }
        public companion object : Message.Companion<KeyFact> {
            /**
             * Built lazily with all defaults, giving empty strings and no unknown fields.
             */
            public val defaultInstance: KeyFact by lazy { KeyFact() }
            override fun decodeWith(u: MessageDecoder): KeyFact = KeyFact.decodeWithImpl(u)

            /**
             * The field numbers 1 and 2 are the wire tags. Changing them would break compatibility
             * with data that is already encoded.
             */
            override val descriptor: MessageDescriptor<KeyFact> = MessageDescriptor(
                fullName = "noom_contracts.data_eng.ml_platform.TldrV1ResponseProto.KeyFact",
                messageClass = KeyFact::class,
                messageCompanion = this,
                fields = buildList(2) {
                    // The back-reference is a property reference rather than a value, so each
                    // field can point at the descriptor that is still being constructed.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "message_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "messageId",
                            value = KeyFact::messageId
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "key_fact",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "keyFact",
                            value = KeyFact::keyFact
                        )
                    )
                }
            )
        }
    }

    public companion object : Message.Companion<TldrV1ResponseProto> {
        public val defaultInstance: TldrV1ResponseProto by lazy { TldrV1ResponseProto() }
        /**
         * Decoding is delegated to decodeWithImpl, which reads fields according to the descriptor
         * below.
         */
        override fun decodeWith(u: MessageDecoder): TldrV1ResponseProto = TldrV1ResponseProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<TldrV1ResponseProto> = MessageDescriptor(
            fullName = "noom_contracts.data_eng.ml_platform.TldrV1ResponseProto",
            messageClass = TldrV1ResponseProto::class,
            messageCompanion = this,
            fields = buildList(2) {
                // Each repeated entry is decoded as a nested message through KeyFact.Companion.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "key_facts",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated<KeyFact>(
                            valueType = FieldDescriptor.Type.Message(messageCompanion = KeyFact.Companion)
                        ),
                        jsonName = "keyFacts",
                        value = TldrV1ResponseProto::keyFacts
                    )
                )
                // Because hasPresence is true, requestId is declared as String?, so an absent
                // value stays null.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "request_id",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "requestId",
                        value = TldrV1ResponseProto::requestId
                    )
                )
            }
        )
    }
}
