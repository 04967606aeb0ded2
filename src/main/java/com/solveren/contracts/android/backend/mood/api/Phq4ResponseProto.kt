/*
 * Defines a protocol buffer message, built on the pbandk library, that holds one survey question
 * and the answer given to it as two strings defaulting to empty. The companion object supplies
 * decoding and a descriptor that lists both fields by wire number, which pbandk uses to encode,
 * decode and map them to JSON. Wire fields the descriptor does not list are kept in unknownFields.
 * All properties are val, so a merge through plus cannot alter either operand.
 */
package com.solveren.contracts.android.backend.mood.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/** Response to one survey question. */
@Export
data class Phq4ResponseProto(
    val question: String = "",
    val response: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Forwards to the companion's single descriptor, so all instances share one field table.
     */
    override val descriptor: MessageDescriptor<Phq4ResponseProto> get() = Companion.descriptor
    override operator fun plus(other: Message?): Phq4ResponseProto = protoMergeImpl(other)
    /**
     * Computed once on first access and cached, which holds only because every property is
     * immutable after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<Phq4ResponseProto> {
        /**
         * Lazily created instance with an empty question and an empty response.
         */
        val defaultInstance: Phq4ResponseProto by lazy { Phq4ResponseProto() }
        override fun decodeWith(u: MessageDecoder): Phq4ResponseProto = Phq4ResponseProto.decodeWithImpl(u)

        /**
         * Wire numbers 1 and 2 identify the fields in encoded bytes, so renumbering breaks reading
         * existing data; with hasPresence false an empty string cannot be told apart from an unset
         * field.
         */
        override val descriptor: MessageDescriptor<Phq4ResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.mood.api.Phq4ResponseProto",
                messageClass = Phq4ResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "question",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "question",
                        value = Phq4ResponseProto::question,
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))
                            )
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "response",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "response",
                        value = Phq4ResponseProto::response,
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))
                            )
                        )
                    )
                )
            )
    }
}
