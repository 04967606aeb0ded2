/*
 * Defines a protobuf message, built on the pbandk runtime, that carries one optional boolean
 * validation flag plus any unrecognised fields. The companion's descriptor lists that single field
 * so pbandk can encode, decode and size it, while plus and decodeWith hand off to protoMergeImpl
 * and decodeWithImpl.
 */
package com.solveren.contracts.android.lib

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Validation information for a Field.
 */
@Export
data class FieldValidationProto(
        /**
         * Whether the field is not nullable.
         */
        val notNull: Boolean? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed once, on first access, which holds because every property is a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<FieldValidationProto> {
        val defaultInstance by lazy { FieldValidationProto() }
        override fun decodeWith(u: MessageDecoder) = FieldValidationProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<FieldValidationProto> =
                MessageDescriptor(
                    "noom_contracts.lib.FieldValidationProto",
                    FieldValidationProto::class,
                    FieldValidationProto.Companion,
                    buildList(1) {
                        // The field's wire number is 1 and its JSON key is notNull. The true
                        // argument marks the field as having presence, matching the nullable
                        // property, so null means unset rather than false.
                        add(FieldDescriptor(messageDescriptor = FieldValidationProto.Companion::descriptor, name = "not_null", number = 1, type = FieldDescriptor.Type.Primitive.Bool(true), value = FieldValidationProto::notNull, jsonName = "notNull"))
                    }
                )

    }
}
