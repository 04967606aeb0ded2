/*
 * Declares an event message with no fields of its own, so every tagged value read while decoding
 * can only be kept in unknownFields. The companion provides the descriptor, a shared empty
 * instance and the decoding entry point, while instances handle merging and size.
 */
package com.solveren.contracts.android.events.app.future_me

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
@Suppress(names = ["DEPRECATION"])
data class FutureMePhotoCapturedProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    companion object : Message.Companion<FutureMePhotoCapturedProto> {
        /**
         * The fields list is empty, so encoding and JSON output have only unknownFields to write.
         */
        override val descriptor: MessageDescriptor<FutureMePhotoCapturedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.future_me.FutureMePhotoCapturedProto",
                messageClass = FutureMePhotoCapturedProto::class,
                messageCompanion = this,
                fields = buildList(0) { },
            )

        val defaultInstance: FutureMePhotoCapturedProto by lazy { FutureMePhotoCapturedProto() }

        override fun decodeWith(u: MessageDecoder): FutureMePhotoCapturedProto = FutureMePhotoCapturedProto.decodeWithImpl(u)
    }

    override operator fun plus(other: Message?) = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<FutureMePhotoCapturedProto>
        get() = Companion.descriptor

    /**
     * Computed on first read and then reused, which is valid because the instance is immutable; an
     * instance with empty unknownFields measures 0 bytes.
     */
    override val protoSize by lazy { super.protoSize }
}
