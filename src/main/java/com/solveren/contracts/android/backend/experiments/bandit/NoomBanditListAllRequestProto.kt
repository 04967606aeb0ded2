/*
 * Defines a pbandk protobuf request message with no declared fields, used only as a typed, empty
 * payload. Decoding and merging go to generated helpers, and all instances point at the one
 * descriptor built in the companion.
 */
package com.solveren.contracts.android.backend.experiments.bandit

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class NoomBanditListAllRequestProto(
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<NoomBanditListAllRequestProto> get() = Companion.descriptor

    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<NoomBanditListAllRequestProto> {
        /**
         * Created on first access and then reused, so callers that need an empty request do not
         * allocate a new one each time.
         */
        val defaultInstance by lazy { NoomBanditListAllRequestProto() }

        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<NoomBanditListAllRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.experiments.bandit.NoomBanditListAllRequestProto",
                messageClass = NoomBanditListAllRequestProto::class,
                messageCompanion = this,
                fields = listOf()
            )
    }
}
