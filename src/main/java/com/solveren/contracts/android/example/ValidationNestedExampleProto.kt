/*
 * Defines a protobuf message for pbandk that holds one optional nested message and a repeated list
 * of them, where each nested message has an optional name and id. Each companion builds a
 * descriptor that ties field numbers, wire types and JSON names to the Kotlin properties, and
 * pbandk reads these descriptors when it encodes, sizes and merges instances. Decoding enters
 * through each companion's decodeWith, which hands off to the decodeWithImpl extensions at the
 * bottom. These extensions collect values in locals as the decoder reports each field, then build
 * one immutable instance, keeping fields they do not recognize in unknownFields.
 */
package com.solveren.contracts.android.example

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * Both properties default to empty, so a message with no fields set encodes to nothing.
 */
@Export
data class ValidationNestedExampleProto(
    val nestedSingle: NestedMessage? = null,
    val nestedArray: List<NestedMessage> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Computed on first access and cached, so repeated encoding does not walk the fields again.
     */
    override val protoSize by lazy { super.protoSize }
    /**
     * Returns the companion's shared descriptor, so every instance uses the same descriptor
     * object.
     */
    override val descriptor: MessageDescriptor<ValidationNestedExampleProto> get() = Companion.descriptor

    /**
     * The name and id fields are nullable, so a null value means the field was absent rather than
     * set to an empty string or zero.
     */
    data class NestedMessage(
        val name: String? = null,
        val id: Int? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val protoSize by lazy { super.protoSize }
        override val descriptor: MessageDescriptor<NestedMessage> get() = Companion.descriptor

        companion object : Message.Companion<NestedMessage> {
            /**
             * All fields are null and unknownFields is empty, the same result as decoding empty
             * input.
             */
            val defaultInstance by lazy { NestedMessage() }
            override fun decodeWith(u: MessageDecoder) = NestedMessage.decodeWithImpl(u)

            /**
             * Each field refers back through this::descriptor rather than the value, because the
             * descriptor is still being built when its field list is created.
             */
            override val descriptor: MessageDescriptor<NestedMessage> =
                MessageDescriptor(
                    fullName = "noom_contracts.example.ValidationNestedExampleProto.NestedMessage",
                    messageCompanion = this,
                    messageClass = NestedMessage::class,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "name",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "name",
                            value = NestedMessage::name,
                            options =
                            FieldOptions(unknownFields = mapOf(
                                20210608 to UnknownField(
                                    20210608,
                                    listOf(UnknownField.Value(2, byteArrayOf(2, 8, 1)))
                                ))
                            )
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "id",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                            jsonName = "id",
                            value = NestedMessage::id
                        )
                    )
                )
        }
    }

    companion object : Message.Companion<ValidationNestedExampleProto> {
        val defaultInstance by lazy { ValidationNestedExampleProto() }
        /**
         * Hands off to the extension below, where the field-by-field read loop lives.
         */
        override fun decodeWith(u: MessageDecoder) = ValidationNestedExampleProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<ValidationNestedExampleProto> =
            MessageDescriptor(
                fullName = "noom_contracts.example.ValidationNestedExampleProto",
                messageCompanion = this,
                messageClass = ValidationNestedExampleProto::class,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "nested_single",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = NestedMessage.Companion),
                        jsonName = "nestedSingle",
                        value = ValidationNestedExampleProto::nestedSingle
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "nested_array",
                        number = 2,
                        type = FieldDescriptor.Type.Repeated(
                            FieldDescriptor.Type.Message(
                                messageCompanion = NestedMessage.Companion
                            )
                        ), jsonName = "nestedArray", value = ValidationNestedExampleProto::nestedArray
                    )
                )
            )
    }
}

/**
 * readMessage calls the lambda once for each field it finds. Plain assignment means a repeated
 * field number keeps its last value; for example, name "a" followed by name "b" decodes to "b".
 */
internal fun ValidationNestedExampleProto.NestedMessage.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ValidationNestedExampleProto.NestedMessage {
    var name: String? = null
    var id: Int? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // The cast depends on the descriptor declaring field 1 as a String, so the decoder
            // delivers that type.
            1 -> name = _fieldValue as String
            2 -> id = _fieldValue as Int
        }
    }

    // A field that never appeared stays null, so empty input gives a value equal to
    // defaultInstance.
    return ValidationNestedExampleProto.NestedMessage(name = name, id = id, unknownFields = unknownFields)
}

internal fun ValidationNestedExampleProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ValidationNestedExampleProto {
    var nestedSingle: ValidationNestedExampleProto.NestedMessage? = null
    var nestedArray: pbandk.ListWithSize.Builder<ValidationNestedExampleProto.NestedMessage>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // A later occurrence of field 1 replaces an earlier one instead of combining with it.
            1 -> nestedSingle = _fieldValue as ValidationNestedExampleProto.NestedMessage
            // The decoder delivers each occurrence of field 2 as a Sequence. The builder is
            // created on the first occurrence, and later ones are appended in order, so runs of 1
            // and then 2 elements give a list of 3.
            2 -> nestedArray = (nestedArray ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<ValidationNestedExampleProto.NestedMessage> }
        }
    }

    // fixed turns the builder into the list stored in the message, and it is passed null when
    // field 2 never appeared.
    return ValidationNestedExampleProto(nestedSingle = nestedSingle, nestedArray = pbandk.ListWithSize.Builder.fixed(nestedArray), unknownFields = unknownFields)
}
