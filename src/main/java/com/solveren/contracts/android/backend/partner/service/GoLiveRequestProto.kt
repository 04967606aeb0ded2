/*
 * Wraps a GoLiveProto as body, the only field (number 1) of a pbandk request message, and body is
 * null by default. The descriptor types body as a message through GoLiveProto.Companion, so the
 * nested value is encoded and decoded by that companion's own descriptor. Decoding goes through
 * decodeWithImpl, and merging through protoMergeImpl.
 */
package com.solveren.contracts.android.backend.partner.service

import com.solveren.contracts.android.backend.partner.model.GoLiveProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GoLiveRequestProto(
    val body: GoLiveProto? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override val protoSize by lazy { super.protoSize }

    override operator fun plus(other: Message?) = protoMergeImpl(other)

    override val descriptor get() = Companion.descriptor

    companion object : Message.Companion<GoLiveRequestProto> {
        override fun decodeWith(u: MessageDecoder) = GoLiveRequestProto.decodeWithImpl(u)

        val defaultInstance by lazy { GoLiveRequestProto() }

        /**
         * Each field points back through ::descriptor, a property reference, so it can name the
         * descriptor that contains it while that descriptor is still being built.
         */
        override val descriptor: MessageDescriptor<GoLiveRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.partner.service.GoLiveRequestProto",
                messageClass = GoLiveRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = ::descriptor,
                        name = "body",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = GoLiveProto.Companion),
                        jsonName = "body",
                        value = GoLiveRequestProto::body
                    )
                )
            )
    }
}
