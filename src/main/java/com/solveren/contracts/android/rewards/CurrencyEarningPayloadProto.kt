/*
 * Declares a protobuf message that defines no fields of its own and carries only its
 * unknownFields. Merging goes through protoMergeImpl and decoding through decodeWithImpl, both
 * guided by a descriptor with an empty field list.
 */
package com.solveren.contracts.android.rewards

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class CurrencyEarningPayloadProto(override val unknownFields: Map<Int, UnknownField> = emptyMap()) : Message {
    /**
     * Merging is delegated to protoMergeImpl, and with no declared fields only unknownFields are
     * left to combine.
     */
    override operator fun plus(other: Message?): CurrencyEarningPayloadProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<CurrencyEarningPayloadProto>
        get() = Companion.descriptor

    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<CurrencyEarningPayloadProto> {
        /**
         * A single shared empty instance is created lazily on first use.
         */
        val defaultInstance: CurrencyEarningPayloadProto by lazy { CurrencyEarningPayloadProto() }

        override fun decodeWith(u: MessageDecoder): CurrencyEarningPayloadProto = CurrencyEarningPayloadProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<CurrencyEarningPayloadProto> =
                MessageDescriptor(
                        fullName = "noom_contracts.rewards.CurrencyEarningPayloadProto", messageClass = CurrencyEarningPayloadProto::class, messageCompanion = this,
                        fields = listOf()
                )
    }
}
