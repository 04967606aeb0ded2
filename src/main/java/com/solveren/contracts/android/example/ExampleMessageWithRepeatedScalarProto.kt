/*
 * Defines a pbandk protobuf message holding one repeated int32 field, element, plus unknown
 * fields, and decodes it from the wire. The descriptor declares element as a packed repeated Int32
 * at field number 1. decodeWithImpl reads the message through the decoder's per-field callback and
 * gathers each chunk of field 1 values into a builder. It then freezes the builder into the list
 * passed to the constructor, and the map returned by readMessage becomes unknownFields.
 */
package com.solveren.contracts.android.example

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class ExampleMessageWithRepeatedScalarProto(
    val element: List<Int> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val protoSize by lazy { super.protoSize }

    public companion object : Message.Companion<ExampleMessageWithRepeatedScalarProto> {
        public val defaultInstance: ExampleMessageWithRepeatedScalarProto by lazy { ExampleMessageWithRepeatedScalarProto() }
        override fun decodeWith(u: MessageDecoder): ExampleMessageWithRepeatedScalarProto =
            ExampleMessageWithRepeatedScalarProto.decodeWithImpl(u)

        /**
         * Because the field is marked packed, encoding writes the whole list as one
         * length-delimited run rather than one record per element.
         */
        override val descriptor: MessageDescriptor<ExampleMessageWithRepeatedScalarProto> =
            MessageDescriptor(
                fullName = "noom_contracts.example.ExampleMessageWithRepeatedScalarProto",
                messageClass = ExampleMessageWithRepeatedScalarProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = ExampleMessageWithRepeatedScalarProto.Companion::descriptor,
                        name = "element",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated(
                            FieldDescriptor.Type.Primitive.Int32(),
                            packed = true
                        ),
                        jsonName = "element",
                        value = ExampleMessageWithRepeatedScalarProto::element
                    )
                )
            )
    }
}

internal fun ExampleMessageWithRepeatedScalarProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ExampleMessageWithRepeatedScalarProto {
    // Stays null until field 1 first appears, so a message without field 1 never creates a
    // builder.
    var element: pbandk.ListWithSize.Builder<Int>? = null

    // The lambda runs once for each field that is read; any field number other than 1 falls
    // through the when and is not stored here.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Values arrive as a Sequence and are appended, so repeated occurrences accumulate in
            // wire order. For example, chunks [1, 2] and then [3] end as [1, 2, 3].
            1 -> element = (element ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<Int> }
        }
    }

    // fixed takes the nullable builder directly, so the no-field-1 case reaches the constructor
    // without a separate branch.
    return ExampleMessageWithRepeatedScalarProto(element = pbandk.ListWithSize.Builder.fixed(element), unknownFields = unknownFields)
}
