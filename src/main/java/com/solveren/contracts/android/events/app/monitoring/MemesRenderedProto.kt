/*
 * Declares a pbandk protobuf message with no fields, whose only content is the unknownFields map.
 * A companion owns the descriptor, the shared default instance and decoding, and the instance
 * members defer to it.
 */
package com.solveren.contracts.android.events.app.monitoring

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class MemesRenderedProto(override val unknownFields: Map<Int, UnknownField> = emptyMap()) : Message {

    @Suppress("RedundantOverride", "UNCHECKED_CAST")
    override val descriptor: MessageDescriptor<MemesRenderedProto>
        get() = Companion.descriptor

    override infix operator fun plus(other: Message?): MemesRenderedProto = protoMergeImpl(other)

    @Suppress("RedundantOverride", "UNCHECKED_CAST")
    @delegate:Transient override val protoSize: Int by lazy { super.protoSize }


    companion object Companion : Message.Companion<MemesRenderedProto> {
        val defaultInstance: MemesRenderedProto by lazy { MemesRenderedProto() }
        override fun decodeWith(u: MessageDecoder): MemesRenderedProto = MemesRenderedProto.decodeWithImpl(u)

        /**
         * The field list is empty, so no tag number maps to a declared field and every incoming
         * tag lands in unknownFields.
         */
        override val descriptor: MessageDescriptor<MemesRenderedProto> =
            MessageDescriptor(
            fullName = "noom_contracts.events.app.monitoring.MemesRenderedProto",
            messageClass = MemesRenderedProto::class,
            messageCompanion = this,
            fields = listOf(
            )
        )

    }
}
