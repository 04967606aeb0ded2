/*
 * Defines a pbandk protobuf message with no declared fields. Its descriptor has an empty field
 * list, so any field read while decoding goes into unknownFields.
 */
package com.solveren.contracts.android.backend.deeplinklogin

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class SendEmailResponseProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging goes through protoMergeImpl; with no declared fields, only unknownFields can take
     * part.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)

    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<SendEmailResponseProto> {
        /**
         * Created lazily and shared, since instances carry no declared data.
         */
        val defaultInstance by lazy { SendEmailResponseProto() }

        override fun decodeWith(u: MessageDecoder) = SendEmailResponseProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<SendEmailResponseProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.deeplinklogin.SendEmailResponseProto",
            messageClass = SendEmailResponseProto::class,
            messageCompanion = this,
            fields = listOf()
        )
    }
}
