/*
 * Defines a pbandk protobuf request message that declares no fields, so its only content is
 * whatever unknown fields come with a decoded payload. Merging and decoding go to generated
 * helpers, and every instance shares the companion's single descriptor.
 */
package com.solveren.contracts.android.backend.experiments.bandit

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class NoomBanditListActiveRequestProto(
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<NoomBanditListActiveRequestProto> get() = Companion.descriptor

    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<NoomBanditListActiveRequestProto> {
        val defaultInstance by lazy { NoomBanditListActiveRequestProto() }

        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<NoomBanditListActiveRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.experiments.bandit.NoomBanditListActiveRequestProto",
                messageClass = NoomBanditListActiveRequestProto::class,
                messageCompanion = this,
                fields = listOf()
            )
    }
}
