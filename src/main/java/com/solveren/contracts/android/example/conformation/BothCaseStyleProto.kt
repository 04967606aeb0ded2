/*
 * Holds a message with two optional 32-bit integer fields, one with an underscore proto name and
 * one with a camel-case name, plus any unknown fields kept from decoding. The companion supplies
 * decoding, a lazily created default instance and the descriptor that maps each property to its
 * field number, type and JSON name. Merging and decoding are delegated to protoMergeImpl and
 * decodeWithImpl.
 */
package com.solveren.contracts.android.example.conformation

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class BothCaseStyleProto(
    val underscoreCaseField: Int? = null,
    val camelCaseField: Int? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)

    override val descriptor get() = Companion.descriptor

    /**
     * Computed on first access and then reused, which holds because every property is a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<BothCaseStyleProto> {
        override fun decodeWith(u: MessageDecoder): BothCaseStyleProto = decodeWithImpl(u)

        val defaultInstance by lazy { BothCaseStyleProto() }

        override val descriptor: MessageDescriptor<BothCaseStyleProto> = MessageDescriptor<BothCaseStyleProto>(
            fullName = "noom_contracts.example.conformation.BothCaseStyleProto",
            messageClass = BothCaseStyleProto::class,
            messageCompanion = this,
            fields = buildList(2) {
                    // A property reference is passed instead of the value because descriptor is
                    // still being built here. Presence tracking matches the nullable Int, so null
                    // means unset rather than zero.
                    add(FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "underscore_case_field",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "underscoreCaseField",
                        value = BothCaseStyleProto::underscoreCaseField
                    ))
                    // The proto name is already camel case, so it equals jsonName.
                    add(FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "camelCaseField",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "camelCaseField",
                        value = BothCaseStyleProto::camelCaseField
                    ))
            }
        )
    }
}
