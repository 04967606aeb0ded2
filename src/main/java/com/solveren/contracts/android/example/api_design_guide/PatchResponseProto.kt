/*
 * Defines a response message that carries one optional ExampleResourceProto and follows the same
 * pbandk pattern: immutable data, a cached size and a companion descriptor that drives encoding,
 * decoding and merging. Its only field, number 1, is typed by ExampleResourceProto.Companion, so
 * that field's bytes are handed to the nested type's descriptor.
 */
package com.solveren.contracts.android.example.api_design_guide

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class PatchResponseProto(
    val resource: ExampleResourceProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Cached on first read, which holds because no property can change after construction.
     */
    override val protoSize by lazy { super.protoSize }

    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<PatchResponseProto> get() = Companion.descriptor

    companion object : Message.Companion<PatchResponseProto> {

        /**
         * Built on first access and then shared, so every caller that asks for an empty response
         * gets the same instance.
         */
        val defaultInstance: PatchResponseProto by lazy { PatchResponseProto() }

        override fun decodeWith(u: MessageDecoder): PatchResponseProto = PatchResponseProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<PatchResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.example.api_design_guide.PatchResponseProto",
                messageClass = PatchResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "resource",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = ExampleResourceProto.Companion),
                        jsonName = "resource",
                        value = PatchResponseProto::resource
                    )
                )
            )
    }
}
