/*
 * Defines a three-field string protobuf message for the pbandk library, together with the
 * descriptor that the library's generic code reads to encode, decode, merge and size it. The data
 * class holds the values, and the companion's descriptor maps each field's wire number, name, type
 * and property. Only field 3 tracks presence, so a null optionalString means unset, while fields 1
 * and 2 fall back to the empty string.
 */
package com.solveren.contracts.android.example

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor

@Export
data class OptionalBehaviorGetRequestProto(
    val requiredOptionalString: String = "",
    val nonOptionalString: String = "",
    val optionalString: String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, which is typed to return this message class.
     */
    override operator fun plus(other: Message?): OptionalBehaviorGetRequestProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<OptionalBehaviorGetRequestProto> get() = Companion.descriptor
    /**
     * The size is computed on first access and then cached, which holds only because every
     * property is an immutable val.
     */
    override val protoSize by lazy { super.protoSize }
    companion object : Message.Companion<OptionalBehaviorGetRequestProto> {
        /**
         * The all-default instance is built once, on first use.
         */
        val defaultInstance by lazy { OptionalBehaviorGetRequestProto() }
        override fun decodeWith(u: MessageDecoder): OptionalBehaviorGetRequestProto = OptionalBehaviorGetRequestProto.decodeWithImpl(u)
        /**
         * Each field refers back through the property reference this@Companion::descriptor rather
         * than the value itself, because descriptor is still being initialized while this list is
         * built.
         */
        override val descriptor: MessageDescriptor<OptionalBehaviorGetRequestProto> = MessageDescriptor<OptionalBehaviorGetRequestProto>(
            fullName = "noom_contracts.example.OptionalBehaviorGetRequestProto",
            messageClass = OptionalBehaviorGetRequestProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "required_optional_string",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "requiredOptionalString",
                    value = OptionalBehaviorGetRequestProto::requiredOptionalString,
                    // custom field option 1052 kept as a raw unknown field
                    options = pbandk.wkt.FieldOptions(unknownFields = mapOf(1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(2))))))
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "non_optional_string",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "nonOptionalString",
                    value = OptionalBehaviorGetRequestProto::nonOptionalString
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "optional_string",
                    number = 3,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "optionalString",
                    value = OptionalBehaviorGetRequestProto::optionalString
                )
            )
        )
    }
}
