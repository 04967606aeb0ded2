/*
 * Models one key fact as a protobuf message: the fact's id and text, the id of the message it came
 * from, and an optional timestamp, all handled by the pbandk runtime. The companion's descriptor
 * gives each field's wire number, proto name, JSON name and type. The runtime reads that
 * descriptor to encode, decode, merge and size the message. Decoding goes through decodeWith and
 * merging through plus, and each hands off to the generated helpers decodeWithImpl and
 * protoMergeImpl.
 */
package com.solveren.contracts.android.ai_assisted_coaching.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * The string fields have no presence tracking, so an empty string cannot be told apart from an
 * unset field. The timestamp has presence, so null means unset, while 0 is a real value.
 */
@Export
data class KeyFactItemProto(
    val keyFactId: String = "",
    val keyFact: String = "",
    val messageId: String = "",
    val timestamp: Long? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): KeyFactItemProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<KeyFactItemProto> get() = Companion.descriptor
    /**
     * The size is computed once on first access and then cached, which holds because every
     * property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<KeyFactItemProto> {
        /**
         * Built lazily with every field at its default.
         */
        val defaultInstance: KeyFactItemProto by lazy { KeyFactItemProto() }
        override fun decodeWith(u: MessageDecoder): KeyFactItemProto = decodeWithImpl(u)

        /**
         * Field numbers 1 to 4 identify fields on the wire, so changing one breaks compatibility
         * with data that was already encoded.
         */
        override val descriptor: MessageDescriptor<KeyFactItemProto> =
            MessageDescriptor(
                fullName = "noom_contracts.ai_assisted_coaching.api.KeyFactItemProto",
                messageClass = KeyFactItemProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "key_fact_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "keyFactId",
                        value = KeyFactItemProto::keyFactId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "key_fact",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "keyFact",
                        value = KeyFactItemProto::keyFact
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "message_id",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "messageId",
                        value = KeyFactItemProto::messageId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "timestamp",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.UInt64(hasPresence = true),
                        jsonName = "timestamp",
                        value = KeyFactItemProto::timestamp
                    )
                )
            )
    }
}
