/*
 * Defines an immutable protobuf message with two optional fields and keeps any fields it does not
 * recognise in unknownFields. The companion's descriptor gives each field's number, wire type and
 * JSON name, which the pbandk runtime uses for encoding, decoding and JSON. Decoding and merging
 * are delegated to the decodeWithImpl and protoMergeImpl extension functions, so those must stay
 * in step with the field list here.
 */
package com.solveren.contracts.android.usermodel.baselined

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * Both properties are nullable because their descriptors declare presence: null means the field
 * was absent, which is different from a value of 0 or an empty string.
 */
@Export
data class ExampleDataProto(
    val baselinedIntProperty: Int? = null,
    val baselinedStringProperty: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * A null argument, or any message that is not an ExampleDataProto, returns this unchanged.
     */
    override operator fun plus(other: Message?): ExampleDataProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<ExampleDataProto> get() = Companion.descriptor
    /**
     * The instance is immutable, so the encoded size is computed on first access and reused
     * afterwards.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<ExampleDataProto> {
        /**
         * Holds both fields as null and no unknown fields; orDefault returns it in place of a null
         * message.
         */
        val defaultInstance: ExampleDataProto by lazy { ExampleDataProto() }

        override fun decodeWith(u: MessageDecoder): ExampleDataProto = decodeWithImpl(u)

        /**
         * Each field refers back through the property reference this@Companion::descriptor rather
         * than reading the descriptor while it is still being built.
         */
        override val descriptor: MessageDescriptor<ExampleDataProto> =
            MessageDescriptor(
                fullName = "noom_contracts.usermodel.baselined.ExampleDataProto",
                messageClass = ExampleDataProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "baselined_int_property",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.UInt32(hasPresence = true),
                        jsonName = "baselinedIntProperty",
                        value = ExampleDataProto::baselinedIntProperty
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "baselined_string_property",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "baselinedStringProperty",
                        value = ExampleDataProto::baselinedStringProperty,
                        // Custom field option 20210608, kept as a raw unknown field
                        options = FieldOptions(
                            unknownFields = mapOf(20210608 to UnknownField(
                                20210608,
                                listOf(UnknownField.Value(
                                    2,
                                    byteArrayOf(2, 8, 1)
                                ))
                            ))
                        )
                    )
                )
            )
    }
}
