/*
 * Defines an empty pbandk protobuf message with no declared fields, so its only data is the
 * unknown fields kept during decoding. Its companion supplies the descriptor, decoding and a
 * lazily built default instance, and plus merges another message through protoMergeImpl.
 */
package com.solveren.contracts.android.backend.experiments.bandit

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class NoomBanditUpdateResponseProto(
    public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): NoomBanditUpdateResponseProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<NoomBanditUpdateResponseProto>
        get() = Companion.descriptor

    public companion object : Message.Companion<NoomBanditUpdateResponseProto> {
        public val defaultInstance: NoomBanditUpdateResponseProto by lazy { NoomBanditUpdateResponseProto() }

        override fun decodeWith(u: MessageDecoder): NoomBanditUpdateResponseProto = NoomBanditUpdateResponseProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<NoomBanditUpdateResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.experiments.bandit.NoomBanditUpdateResponseProto",
                messageClass = NoomBanditUpdateResponseProto::class,
                messageCompanion = this,
                fields = emptyList()
            )
    }

    override val protoSize: Int by lazy { super.protoSize }
}
