/*
 * Defines an empty protobuf response message with pbandk: it declares no fields, so instances can
 * differ only in the unknown fields kept from decoding.
 */
package com.solveren.contracts.android.backend.supporters

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export @Suppress("EXPERIMENTAL_API_USAGE")
data class SendKudoResponseProto(
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<SendKudoResponseProto> {
        val defaultInstance by lazy { SendKudoResponseProto() }
        override fun decodeWith(u: MessageDecoder) = SendKudoResponseProto.decodeWithImpl(u)

        /**
         * With an empty field list, every field read from the wire is kept in unknownFields
         * instead of in a property.
         */
        override val descriptor: MessageDescriptor<SendKudoResponseProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.supporters.SendKudoResponseProto",
            messageClass = SendKudoResponseProto::class,
            messageCompanion = this,
            fields = listOf()
        )
    }
}
