/*
 * Defines an immutable pbandk request message that holds one string, id, which defaults to empty.
 * Its companion builds a descriptor that maps id to field number 1 and JSON name "id", and every
 * instance returns that shared descriptor. Decoding and merging go through decodeWithImpl and
 * protoMergeImpl.
 */
package com.solveren.contracts.android.example.api_design_guide

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor

@Export
data class CustomMethodRequestProto(
    val id: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Computed on first access and then cached, which holds because id and unknownFields are vals
     * and cannot change.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<CustomMethodRequestProto> {
        /**
         * Built once on first use, with id set to the empty string.
         */
        val defaultInstance by lazy { CustomMethodRequestProto() }
        override fun decodeWith(u: MessageDecoder) = CustomMethodRequestProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<CustomMethodRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.example.api_design_guide.CustomMethodRequestProto",
                messageClass = CustomMethodRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = CustomMethodRequestProto::id,
                        jsonName = "id"
                    )
                )
            )
    }

    override val descriptor: MessageDescriptor<CustomMethodRequestProto>
        get() = Companion.descriptor
}
