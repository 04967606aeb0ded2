/*
 * A pbandk protobuf message with two optional int32 fields, along with its descriptor and its
 * decoder. The companion's descriptor gives each field's number, type, JSON name and getter.
 * Decoding goes from decodeWith to decodeWithImpl, which collects values from a MessageDecoder
 * into locals and then builds an immutable instance.
 */
package com.solveren.contracts.android.example

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
data class ValidationExampleProto(
    val id1: Int? = null,
    val id2: Int? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Computed once on first access and then cached, which holds because every property is a val.
     */
    override val protoSize by lazy { super.protoSize }
    override val descriptor get() = Companion.descriptor
    companion object : Message.Companion<ValidationExampleProto> {
        override val descriptor: MessageDescriptor<ValidationExampleProto> = MessageDescriptor(
            fullName = "noom_contracts.example.ValidationExampleProto",
            messageClass = ValidationExampleProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "id1",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.Int32(true),
                    jsonName = "id1",
                    value = ValidationExampleProto::id1,
                    // Custom field option 20210608 kept as a raw length-delimited value
                    options = FieldOptions(
                        unknownFields = mapOf(
                            20210608 to UnknownField(20210608, listOf(UnknownField.Value(2, byteArrayOf())))
                        )
                    )
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "id2",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.Int32(true),
                    jsonName = "id2",
                    value = ValidationExampleProto::id2,
                    options = FieldOptions(
                        unknownFields = mapOf(
                            20210608 to UnknownField(20210608, listOf(UnknownField.Value(2, byteArrayOf())))
                        )
                    )
                )
            )
        )

        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        /**
         * Every field is null and the unknown-field map is empty.
         */
        val defaultInstance by lazy { ValidationExampleProto() }
    }
}

internal fun ValidationExampleProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ValidationExampleProto {
    // Both start as null, so a field missing from the input stays null in the result.
    var id1: Int? = null
    var id2: Int? = null

    // The lambda runs once for each decoded field, and field numbers other than 1 or 2 match no
    // branch. The map that readMessage returns becomes the instance's unknownFields.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // The Int32 descriptor yields an Int. If field 1 appears twice, the later value
            // overwrites the earlier one.
            1 -> id1 = _fieldValue as Int
            2 -> id2 = _fieldValue as Int
        }
    }

    return ValidationExampleProto(id1 = id1, id2 = id2, unknownFields = unknownFields)
}
