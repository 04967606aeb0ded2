/*
 * Defines a protobuf message with no declared fields for the pbandk runtime, so its only data is
 * unknownFields; instance members delegate to the companion's descriptor.
 */
package com.solveren.contracts.android.example.conformation

import kotlin.collections.emptyMap
import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class EmptyProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): EmptyProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<EmptyProto>
        get() = Companion.descriptor

    /**
     * Computed once on first access and then cached, which is sound because every property is a
     * val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<EmptyProto> {
        /**
         * Shared instance created on first use; it equals EmptyProto() because data class equality
         * compares only unknownFields.
         */
        public val defaultInstance: EmptyProto by lazy { EmptyProto() }

        override fun decodeWith(u: MessageDecoder): EmptyProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<EmptyProto> =
            MessageDescriptor(
                fullName = "noom_contracts.example.conformation.EmptyProto",
                messageClass = EmptyProto::class,
                messageCompanion = this,
                fields = listOf(
                )
            )
    }
}
