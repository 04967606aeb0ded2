/*
 * Models an immutable protobuf message that carries two access codes and a message UUID, built on
 * the pbandk runtime. The companion's descriptor lists each field's wire number, name and type.
 * Size, merging and decoding all hand off to pbandk through that one descriptor, which every
 * instance shares via the descriptor getter.
 */
package com.solveren.contracts.android.events.backend.pubsub.legacy

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * Each string field is nullable because its descriptor sets hasPresence, so null means the field
 * was not set. unknownFields keeps tags that the descriptor does not list, so they survive a
 * decode followed by a re-encode.
 */
@Export
data class AiUserMessageInsertedEventProto(
    val fromAccessCode: String? = null,
    val messageUuid: String? = null,
    val toAccessCode: kotlin.String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): AiUserMessageInsertedEventProto = protoMergeImpl(other)
    /**
     * Computed on first use and then reused, which holds because every property is a val and the
     * size cannot change afterward.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<AiUserMessageInsertedEventProto>
        get() = Companion.descriptor

    companion object : Message.Companion<AiUserMessageInsertedEventProto> {
        /**
         * Instance with every field null and no unknown fields, created only when first read.
         */
        val defaultInstance: AiUserMessageInsertedEventProto by lazy { AiUserMessageInsertedEventProto() }
        override fun decodeWith(u: MessageDecoder): AiUserMessageInsertedEventProto = decodeWithImpl(u)

        /**
         * Field numbers are the wire tags, so renumbering breaks reading of already encoded data.
         * Each messageDescriptor is a property reference rather than a value because descriptor is
         * still being built when these FieldDescriptors are created.
         */
        override val descriptor: MessageDescriptor<AiUserMessageInsertedEventProto> = MessageDescriptor(
            fullName = "noom_contracts.events.backend.pubsub.legacy.AiUserMessageInsertedEventProto",
            messageClass = AiUserMessageInsertedEventProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = Companion::descriptor,
                    name = "from_access_code",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "fromAccessCode",
                    value = AiUserMessageInsertedEventProto::fromAccessCode,
                    // Extension 1024 carried as an unknown length-delimited field option
                    options = FieldOptions(unknownFields = mapOf(1024 to UnknownField(
                                1024,
                                listOf(UnknownField.Value(2, byteArrayOf(2, 8, 1)))
                            )))
                ),
                FieldDescriptor(
                    messageDescriptor = Companion::descriptor,
                    name = "message_uuid",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "messageUuid",
                    value = AiUserMessageInsertedEventProto::messageUuid
                ),
                FieldDescriptor(
                    messageDescriptor = Companion::descriptor,
                    name = "to_access_code",
                    number = 3,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "toAccessCode",
                    value = AiUserMessageInsertedEventProto::toAccessCode
                )
            )
        )
    }
}
