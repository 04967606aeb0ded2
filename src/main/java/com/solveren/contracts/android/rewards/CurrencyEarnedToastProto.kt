/*
 * Holds a protobuf message with one enum field, number 1, that records why currency was earned,
 * using CurrencyEarnedReasonProto.Value as its type. The companion's descriptor ties that field to
 * the reason property and to the Value companion. The merge and decode helpers work from this
 * descriptor, while unknownFields keeps anything the descriptor does not list.
 */
package com.solveren.contracts.android.rewards

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class CurrencyEarnedToastProto(
    val reason: CurrencyEarnedReasonProto.Value = CurrencyEarnedReasonProto.Value.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): CurrencyEarnedToastProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<CurrencyEarnedToastProto>
        get() = Companion.descriptor

    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<CurrencyEarnedToastProto> {
        val defaultInstance: CurrencyEarnedToastProto by lazy { CurrencyEarnedToastProto() }

        override fun decodeWith(u: MessageDecoder): CurrencyEarnedToastProto = CurrencyEarnedToastProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<CurrencyEarnedToastProto> =
                MessageDescriptor(
                        fullName = "noom_contracts.rewards.CurrencyEarnedToastProto", messageClass = CurrencyEarnedToastProto::class, messageCompanion = this,
                        fields = listOf(
                                FieldDescriptor(
                                        messageDescriptor = this::descriptor, name = "reason", number = 1, type = FieldDescriptor.Type.Enum(enumCompanion = CurrencyEarnedReasonProto.Value), jsonName = "reason", value = CurrencyEarnedToastProto::reason
                                )
                        )
                )
    }
}
