/*
 * Defines an immutable protobuf message that carries a single string id, and hooks it into pbandk
 * so the library can encode, decode, merge and size it. The instance members defer to the
 * companion, whose single shared descriptor lists the fields and whose decodeWith builds new
 * instances from a decoder.
 */
package com.solveren.contracts.android.example.api_design_guide

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class DeleteRequestProto(
    val id: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<DeleteRequestProto>
        get() = Companion.descriptor
    /**
     * Computed on first read and then reused, which works because every constructor property is a
     * val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<DeleteRequestProto> {
        val defaultInstance: DeleteRequestProto by lazy { DeleteRequestProto() }

        override fun decodeWith(u: MessageDecoder): DeleteRequestProto = DeleteRequestProto.decodeWithImpl(u)

        /**
         * Field number 1 is the wire tag for id, and hasPresence = false means id has no separate
         * set or unset flag, so its default value counts as absent. messageDescriptor is passed as
         * a property reference because this descriptor is still being built at this point.
         */
        override val descriptor: MessageDescriptor<DeleteRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.example.api_design_guide.DeleteRequestProto",
                messageClass = DeleteRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "id",
                        value = DeleteRequestProto::id
                    )
                )
            )
    }
}
