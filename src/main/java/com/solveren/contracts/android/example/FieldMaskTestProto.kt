/*
 * Describes a pbandk protobuf message with one int32 field and four string fields, whose proto
 * names use different casing styles while every JSON name is camelCase. The companion builds a
 * single descriptor listing each field's proto name, number, type and JSON name, and every
 * instance returns that shared descriptor. Decoding and merging are handed to decodeWithImpl and
 * protoMergeImpl.
 */
package com.solveren.contracts.android.example

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Test message whose field names mix naming conventions (snake_case, camelCase and mixed case).
 */
@Export
data class FieldMaskTestProto(
    val id: Int = 0,
    val name: String = "",
    val snakeCaseField: String = "",
    val camelCaseField: String = "",
    val mixedCaseField: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging goes through protoMergeImpl, which returns a FieldMaskTestProto, so adding another
     * message always yields this type.
     */
    override operator fun plus(other: Message?): FieldMaskTestProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<FieldMaskTestProto>
        get() = Companion.descriptor
    /**
     * The size is computed on first access and then cached; this holds because every constructor
     * property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    companion object : Message.Companion<FieldMaskTestProto> {
        /**
         * Built lazily with all defaults: id 0, four empty strings and no unknown fields.
         */
        val defaultInstance: FieldMaskTestProto by lazy { FieldMaskTestProto() }
        /**
         * Each field points back through the property reference this@Companion::descriptor, so the
         * list can be built while descriptor is still being initialised.
         */
        override val descriptor: MessageDescriptor<FieldMaskTestProto> = MessageDescriptor(
            fullName = "noom_contracts.example.FieldMaskTestProto",
            messageClass = FieldMaskTestProto::class,
            messageCompanion = this,
            fields = buildList(5) {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "id",
                        value = FieldMaskTestProto::id
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "name",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "name",
                        value = FieldMaskTestProto::name
                    )
                )
                // The snake_case proto name is paired with a camelCase JSON name, so JSON output
                // uses a different name from the proto name.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "snake_case_field",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "snakeCaseField",
                        value = FieldMaskTestProto::snakeCaseField
                    )
                )
                // The proto name and the JSON name are identical here.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "camelCaseField",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "camelCaseField",
                        value = FieldMaskTestProto::camelCaseField
                    )
                )
                // The mixed-case proto name mixed_Case_field maps to the JSON name mixedCaseField.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "mixed_Case_field",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "mixedCaseField",
                        value = FieldMaskTestProto::mixedCaseField
                    )
                )
            }
        )
        /**
         * Decoding reads from the given decoder through decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): FieldMaskTestProto = decodeWithImpl(u)
    }
}
