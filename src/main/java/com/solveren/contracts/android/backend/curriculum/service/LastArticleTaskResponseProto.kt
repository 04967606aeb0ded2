/*
 * Defines a one-field protobuf message carrying the ID of the last read content, plugged into
 * pbandk through the Message contract. The companion's descriptor maps proto field 1, named
 * last_read_content_id with JSON name lastReadContentId, to the Kotlin property, and both
 * decodeWith and plus work from that descriptor. Wire fields the descriptor does not list are kept
 * in unknownFields, which take part in equality, hashing and toString.
 */
package com.solveren.contracts.android.backend.curriculum.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class LastArticleTaskResponseProto(
    val lastReadContentId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): LastArticleTaskResponseProto = protoMergeImpl(other)
    /**
     * The size is measured once on first access and then cached; this holds because every property
     * is a val, so the encoded size cannot change afterwards.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override fun equals(other: Any?): Boolean = other is LastArticleTaskResponseProto &&
        lastReadContentId == other.lastReadContentId &&
        unknownFields == other.unknownFields
    /**
     * Mixes the same two values that equals compares, so any two equal messages always produce the
     * same hash.
     */
    override fun hashCode(): Int = lastReadContentId.hashCode() * 31 + unknownFields.hashCode()
    override fun toString(): String =
        "LastArticleTaskResponseProto(lastReadContentId=$lastReadContentId, unknownFields=$unknownFields)"

    override val descriptor: MessageDescriptor<LastArticleTaskResponseProto>
        get() = LastArticleTaskResponseProto.descriptor

    companion object Companion : Message.Companion<LastArticleTaskResponseProto> {
        val defaultInstance: LastArticleTaskResponseProto by lazy { LastArticleTaskResponseProto() }
        override fun decodeWith(u: MessageDecoder): LastArticleTaskResponseProto = LastArticleTaskResponseProto.decodeWithImpl(
            u
        )

        /**
         * Each field descriptor gets a reference to this property rather than its value, because
         * the property is still being assigned while this list is built.
         */
        override val descriptor: MessageDescriptor<LastArticleTaskResponseProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.curriculum.service.LastArticleTaskResponseProto",
            messageClass = LastArticleTaskResponseProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "last_read_content_id",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "lastReadContentId",
                    value = LastArticleTaskResponseProto::lastReadContentId
                )
            )
        )

    }
}
