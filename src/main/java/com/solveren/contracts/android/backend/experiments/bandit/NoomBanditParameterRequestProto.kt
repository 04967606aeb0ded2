/*
 * Carries a single bandit key string as a pbandk request message, read and written through the
 * companion descriptor as field number 1. decodeWith turns a MessageDecoder into an instance and
 * plus merges another message. defaultInstance gives a copy, built lazily on first access, with
 * every field at its default.
 */
package com.solveren.contracts.android.backend.experiments.bandit

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class NoomBanditParameterRequestProto(
    val banditKey: String = "",
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val protoSize by lazy { super.protoSize }
    companion object : Message.Companion<NoomBanditParameterRequestProto> {
        val defaultInstance by lazy { NoomBanditParameterRequestProto() }
        /**
         * Delegates to decodeWithImpl, so the companion is the entry point pbandk uses to decode
         * this type.
         */
        override fun decodeWith(u: MessageDecoder): NoomBanditParameterRequestProto = NoomBanditParameterRequestProto.decodeWithImpl(u)
        override val descriptor: MessageDescriptor<NoomBanditParameterRequestProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.experiments.bandit.NoomBanditParameterRequestProto",
            messageClass = NoomBanditParameterRequestProto::class,
            messageCompanion = this,
            fields = buildList<FieldDescriptor<NoomBanditParameterRequestProto, *>>(1) {
                // The proto name bandit_key and the JSON name banditKey both map onto the same
                // property through this one descriptor.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "bandit_key",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "banditKey",
                        value = NoomBanditParameterRequestProto::banditKey
                    )
                )
            }
        )
    }
}
