/*
 * Defines a pbandk protobuf message with no declared fields, whose only state is the unknown
 * fields kept from decoding. decodeWith and plus hand off to decodeWithImpl and protoMergeImpl,
 * and the companion supplies the descriptor and a lazily built default instance.
 */
package com.solveren.contracts.android.events.app.success_kit

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class SuccessKitViewedProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * If other is the same type, this returns a copy of other with both unknown-field maps joined,
     * and other's entries win on equal numbers; otherwise it returns this.
     */
    override operator fun plus(other: Message?): SuccessKitViewedProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<SuccessKitViewedProto>
        get() = Companion.descriptor

    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<SuccessKitViewedProto> {
        // This message declares no fields
        public override val descriptor: MessageDescriptor<SuccessKitViewedProto> = MessageDescriptor(
            "noom_contracts.events.app.success_kit.SuccessKitViewedProto",
            SuccessKitViewedProto::class,
            this,
            buildList(0) {}
        )

        public override fun decodeWith(u: MessageDecoder): SuccessKitViewedProto =
            decodeWithImpl(u)

        public val defaultInstance: SuccessKitViewedProto by lazy { SuccessKitViewedProto() }
    }
}
