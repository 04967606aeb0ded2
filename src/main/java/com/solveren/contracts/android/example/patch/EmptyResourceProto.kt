/*
 * Defines a protobuf message, on the pbandk runtime, with no declared fields. The only state an
 * instance carries is its unknownFields map. EmptyResourcePatchProto uses it as the type of its
 * patch field.
 */
package com.solveren.contracts.android.example.patch

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class EmptyResourceProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): EmptyResourceProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<EmptyResourceProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<EmptyResourceProto> {
        /**
         * Created on first access, then reused for every later access.
         */
        val defaultInstance: EmptyResourceProto by lazy { EmptyResourceProto() }

        override fun decodeWith(u: MessageDecoder): EmptyResourceProto = EmptyResourceProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<EmptyResourceProto> =
            MessageDescriptor(
                fullName = "noom_contracts.example.patch.EmptyResourceProto",
                messageClass = EmptyResourceProto::class,
                messageCompanion = this,
                fields = listOf()
            )
    }
}
