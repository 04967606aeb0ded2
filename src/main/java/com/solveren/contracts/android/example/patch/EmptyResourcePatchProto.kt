/*
 * Defines a protobuf message, on the pbandk runtime, that pairs an optional EmptyResourceProto
 * with an update mask string. Decoding goes through the companion's decodeWith and merging through
 * plus. Every instance returns the one descriptor built in the companion, and that descriptor
 * supplies the field metadata for both fields.
 */
package com.solveren.contracts.android.example.patch

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class EmptyResourcePatchProto(
    val patch: EmptyResourceProto? = null,
    val updateMask: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates to protoMergeImpl and keeps the concrete return type, so merged results can be
     * merged again without casting.
     */
    override operator fun plus(other: Message?): EmptyResourcePatchProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<EmptyResourcePatchProto> get() = Companion.descriptor
    /**
     * Computed on first read and then cached for this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<EmptyResourcePatchProto> {
        val defaultInstance: EmptyResourcePatchProto by lazy { EmptyResourcePatchProto() }

        override fun decodeWith(u: MessageDecoder): EmptyResourcePatchProto = EmptyResourcePatchProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<EmptyResourcePatchProto> =
            MessageDescriptor(
                fullName = "noom_contracts.example.patch.EmptyResourcePatchProto",
                messageClass = EmptyResourcePatchProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "patch",
                        number = 1,
                        type = FieldDescriptor.Type.Message(EmptyResourceProto),
                        jsonName = "patch",
                        value = EmptyResourcePatchProto::patch
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "update_mask",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "updateMask",
                        value = EmptyResourcePatchProto::updateMask
                    )
                )
            )
    }
}
