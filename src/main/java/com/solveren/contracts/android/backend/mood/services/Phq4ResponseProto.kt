/*
 * Defines one PHQ-4 answer as a protobuf message that pairs a question with the selected response,
 * plus unknown fields kept from decoding. The companion's descriptor ties each property to its
 * field number, type and JSON name, and decoding enters through decodeWith.
 */
package com.solveren.contracts.android.backend.mood.services

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * Represents a response to one of the steps of a PHQ-4 form.
 */
@Export
data class Phq4ResponseProto(
    /**
     * Represents the question that was responded.
     */
    val question: String = "",
    /**
     * Represents the selected response to the question.
     */
    val response: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Combines this message with another, which may be null, by delegating to protoMergeImpl.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)

    override val descriptor get() = Companion.descriptor

    /**
     * Computed on first access and cached per instance, so encoding can query the size repeatedly
     * without recomputing it.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<Phq4ResponseProto> {
        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        /**
         * Holds the instance with an empty question and response and no unknown fields.
         */
        val defaultInstance by lazy { Phq4ResponseProto() }

        /**
         * Both fields are strings without presence, so an empty string is the unset value and
         * can't be told apart from a missing field. Both carry the same option entry under key
         * 1052, kept as an unknown field.
         */
        override val descriptor: MessageDescriptor<Phq4ResponseProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.mood.services.Phq4ResponseProto",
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
                        unknownFields = mapOf<Int, UnknownField>(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2)))))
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
                        unknownFields = mapOf<Int, UnknownField>(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2)))))
                    )
                )
            )
        )
    }
}
