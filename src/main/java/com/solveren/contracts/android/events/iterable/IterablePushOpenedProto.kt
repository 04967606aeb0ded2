/*
 * Holds a single boolean as a protobuf message without presence, so false and unset read the same.
 */
package com.solveren.contracts.android.events.iterable

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Written from its decoder and merge in Iterable_events.kt.
 */
@Export
data class IterablePushOpenedProto(
    val isSilent: Boolean = false,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates to protoMergeImpl; the other argument may be null.
     */
    override operator fun plus(other: Message?): IterablePushOpenedProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<IterablePushOpenedProto> get() = Companion.descriptor
    /**
     * Cached per instance: 2 bytes when isSilent is true, tag 0x08 and value 1, and 0 when false,
     * because proto3 leaves a false bool off the wire; unknown fields add to both.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<IterablePushOpenedProto> {
        /**
         * Has isSilent false.
         */
        val defaultInstance: IterablePushOpenedProto by lazy { IterablePushOpenedProto() }
        override fun decodeWith(u: MessageDecoder): IterablePushOpenedProto = IterablePushOpenedProto.decodeWithImpl(u)

        /**
         * Bool() without hasPresence matches the non-null Boolean property, which defaults to
         * false.
         */
        override val descriptor: MessageDescriptor<IterablePushOpenedProto> = MessageDescriptor(
            fullName = "noom_contracts.events.iterable.IterablePushOpenedProto",
            messageClass = IterablePushOpenedProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "is_silent",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.Bool(),
                    jsonName = "isSilent",
                    value = IterablePushOpenedProto::isSilent
                )
            )
        )
    }
}
