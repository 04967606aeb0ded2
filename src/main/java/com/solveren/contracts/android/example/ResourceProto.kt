/*
 * Defines a protobuf message with no declared fields for the pbandk runtime. Instances carry only
 * unknown fields, and the companion supplies the descriptor and decoder that the runtime uses to
 * read, write and size the message.
 */
package com.solveren.contracts.android.example

import pbandk.Export
import pbandk.Message

@Export
data class ResourceProto(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap(),
) : Message {
    override operator fun plus(other: Message?): ResourceProto = protoMergeImpl(other)
    /**
     * The default size calculation runs on first access, and the result is then cached for the
     * lifetime of the instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    @Suppress("UNCHECKED_CAST")
    override val descriptor: pbandk.MessageDescriptor<ResourceProto>
        get() = Companion.descriptor

    companion object: Message.Companion<ResourceProto> {
        val defaultInstance: ResourceProto by lazy { ResourceProto() }

        override fun decodeWith(u: pbandk.MessageDecoder): ResourceProto = ResourceProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<ResourceProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.example.ResourceProto",
                messageClass = ResourceProto::class,
                messageCompanion = this,
                fields = listOf()
            )
    }
}
