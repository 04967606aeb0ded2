/*
 * Defines one step of a PHQ-4 form as a protobuf message holding a question, its possible answers,
 * an optional title, and any unknown fields kept from decoding. The companion's descriptor ties
 * each property to its field number, type and JSON name, and the pbandk runtime uses it to encode,
 * decode, size and merge instances.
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
 * Represents a step in a PHQ-4 form.
 */
@Export
data class Phq4FormStepProto(
    /**
     * Represents the question of this step.
     */
    val question: String = "",
    /**
     * Represents a list of possible answers of this step.
     */
    val answer: List<String> = emptyList(),
    /**
     * Optional title of this step; null when not set.
     */
    val title: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merges another message into this one by delegating to protoMergeImpl. The argument is
     * nullable, so callers may pass null.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)

    override val descriptor get() = Companion.descriptor

    /**
     * Computed through the Message default on first access and then cached for this instance.
     * Repeated size queries during encoding don't walk the fields again.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<Phq4FormStepProto> {
        /**
         * Decoding enters here and builds a new instance from the decoder through decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        /**
         * Holds an instance with every default: empty question, no answers, null title and no
         * unknown fields.
         */
        val defaultInstance by lazy { Phq4FormStepProto() }

        /**
         * Fields 1 and 2 have no presence, so an empty question or an empty answer list is treated
         * as unset. Field 3 has presence, which is why title is nullable and null means absent.
         * Each entry's messageDescriptor is a property reference, so it can point back at this
         * descriptor while it is still being built.
         */
        override val descriptor: MessageDescriptor<Phq4FormStepProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.mood.services.Phq4FormStepProto",
            messageClass = Phq4FormStepProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "question",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    jsonName = "question",
                    value = Phq4FormStepProto::question,
                    options = FieldOptions(
                        unknownFields = mapOf<Int, UnknownField>(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2)))))
                    )
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "answer",
                    number = 2,
                    type = FieldDescriptor.Type.Repeated(
                        valueType = FieldDescriptor.Type.Primitive.String(hasPresence = false)
                    ),
                    jsonName = "answer",
                    value = Phq4FormStepProto::answer,
                    options = FieldOptions(
                        unknownFields = mapOf<Int, UnknownField>(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2)))))
                    )
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "title",
                    number = 3,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "title",
                    value = Phq4FormStepProto::title
                )
            )
        )
    }
}
