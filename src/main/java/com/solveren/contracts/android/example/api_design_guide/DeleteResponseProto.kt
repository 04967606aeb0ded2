/*
 * Defines a protobuf message with no declared fields, used as an empty delete reply. pbandk
 * encodes, decodes and merges it through the companion's descriptor and decodeWith.
 */
package com.solveren.contracts.android.example.api_design_guide

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class DeleteResponseProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<DeleteResponseProto>
        get() = Companion.descriptor
    /**
     * Computed once on first read and cached, because the message is immutable.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<DeleteResponseProto> {
        val defaultInstance: DeleteResponseProto by lazy { DeleteResponseProto() }

        override fun decodeWith(u: MessageDecoder): DeleteResponseProto =
            DeleteResponseProto.decodeWithImpl(u)

        /**
         * Because the field list is empty, the content of any instance consists only of its
         * unknownFields.
         */
        override val descriptor: MessageDescriptor<DeleteResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.example.api_design_guide.DeleteResponseProto",
                messageClass = DeleteResponseProto::class,
                messageCompanion = this,
                fields = listOf()
            )
    }
}
