/*
 * Defines a response message holding one optional ExampleResourceProto under field number 1,
 * following the same pbandk pattern. The companion descriptor drives encoding, decoding and size,
 * and fields it does not list are carried in unknownFields.
 */
package com.solveren.contracts.android.example.api_design_guide

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class PostResponseProto(
    val resource: ExampleResourceProto? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Cached after the first computation, which holds because the message is immutable.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<PostResponseProto> {
        /**
         * A shared instance with every field at its default, so resource is null; it is created
         * only when first read.
         */
        val defaultInstance: PostResponseProto by lazy { PostResponseProto() }
        override fun decodeWith(u: MessageDecoder) = PostResponseProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<PostResponseProto> = MessageDescriptor(
            fullName = "noom_contracts.example.api_design_guide.PostResponseProto",
            messageClass = PostResponseProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = ::descriptor,
                    name = "resource",
                    number = 1,
                    type = FieldDescriptor.Type.Message(messageCompanion = ExampleResourceProto.Companion),
                    jsonName = "resource",
                    value = PostResponseProto::resource
                )
            )
        )
    }
}
