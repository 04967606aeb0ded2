/*
 * Models an empty pbandk protobuf message for a pub/sub event, so the only data an instance can
 * hold is its unknownFields map. Merging and decoding go through protoMergeImpl and
 * decodeWithImpl.
 */
package com.solveren.contracts.android.backend.platform.pubsub

@pbandk.Export()
data class NoEventProto(
    override val unknownFields: kotlin.collections.Map<kotlin.Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): NoEventProto {
        return protoMergeImpl(other)
    }
    override val descriptor: pbandk.MessageDescriptor<NoEventProto> get() = Companion.descriptor
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<NoEventProto> {
        /**
         * Shared instance with no unknown fields, created on first use.
         */
        val defaultInstance: NoEventProto by lazy { NoEventProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): NoEventProto {
            return decodeWithImpl(u)
        }

        /**
         * The field list is empty, so the descriptor gives the runtime no named fields for this
         * message.
         */
        override val descriptor: pbandk.MessageDescriptor<NoEventProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.platform.pubsub.NoEventProto",
                messageClass = NoEventProto::class,
                messageCompanion = this,
                fields = listOf(
                    )
            )
    }
}
