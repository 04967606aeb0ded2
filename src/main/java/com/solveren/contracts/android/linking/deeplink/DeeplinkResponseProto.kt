/*
 * Declares a deeplink response message that has no named fields and holds only a map of unknown
 * fields. Its companion supplies the descriptor and the decode entry point used by the pbandk
 * runtime. Merging and decoding are delegated to protoMergeImpl and decodeWithImpl.
 */
package com.solveren.contracts.android.linking.deeplink

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class DeeplinkResponseProto(override val unknownFields: Map<Int, UnknownField> = emptyMap()) : Message {

    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Computed once on first access and then cached.
     */
    override val protoSize by lazy { super.protoSize }
    override val descriptor get() = Companion.descriptor

    companion object : Message.Companion<DeeplinkResponseProto> {
        val defaultInstance by lazy { DeeplinkResponseProto() }
        override fun decodeWith(u: MessageDecoder) = DeeplinkResponseProto.decodeWithImpl(u)

        /**
         * The empty field list means the descriptor names no field numbers for this message.
         */
        override val descriptor: MessageDescriptor<DeeplinkResponseProto> =
                MessageDescriptor(
                        fullName = "noom_contracts.linking.deeplink.DeeplinkResponseProto",
                        messageClass = DeeplinkResponseProto::class,
                        messageCompanion = this,
                        fields = listOf()
                )
    }
}
