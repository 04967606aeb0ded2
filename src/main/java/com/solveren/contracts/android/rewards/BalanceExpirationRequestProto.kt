/*
 * Defines a protobuf message, built on the pbandk runtime, that carries a single string access
 * code, along with its decoding and merging logic. Decoding goes from the companion's decodeWith
 * into decodeWithImpl, which keeps field 1 and collects all other fields as unknownFields. The
 * plus operator delegates to protoMergeImpl. The companion's descriptor supplies the field
 * metadata that pbandk uses for encoding and size computation.
 */
package com.solveren.contracts.android.rewards

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class BalanceExpirationRequestProto(
    public val accessCode: String = "",
    public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    public override operator fun plus(other: Message?): BalanceExpirationRequestProto = protoMergeImpl(other)
    public override val descriptor: MessageDescriptor<BalanceExpirationRequestProto> get() = Companion.descriptor

    /**
     * The size is computed once on first access and then cached, which holds because every
     * property is a val.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<BalanceExpirationRequestProto> {
        public val defaultInstance: BalanceExpirationRequestProto by lazy { BalanceExpirationRequestProto() }

        public override fun decodeWith(u: MessageDecoder): BalanceExpirationRequestProto = decodeWithImpl(u)

        public override val descriptor: MessageDescriptor<BalanceExpirationRequestProto> =
            MessageDescriptor(fullName =
                "noom_contracts.rewards.BalanceExpirationRequestProto", messageClass = BalanceExpirationRequestProto::class,
                messageCompanion = this, fields = listOf(FieldDescriptor(messageDescriptor = this::descriptor,
                name = "access_code", number = 1, jsonName = "accessCode", type =
                FieldDescriptor.Type.Primitive.String(hasPresence = false), value =
                BalanceExpirationRequestProto::accessCode)))
    }
}

internal fun BalanceExpirationRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): BalanceExpirationRequestProto {
    var accessCode: String = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Each occurrence of field 1 overwrites the variable, so the last value wins; if the
            // field is absent, the empty default stays.
            1 -> accessCode = _fieldValue as String
        }
    }

    return BalanceExpirationRequestProto(accessCode = accessCode, unknownFields = unknownFields)
}

/**
 * The copy starts from the other message, so its accessCode always wins, even when empty. In the
 * unknown fields, the other message's entries replace ones with the same number. A null or
 * non-matching argument returns this unchanged.
 */
internal fun BalanceExpirationRequestProto.protoMergeImpl(plus: pbandk.Message?): BalanceExpirationRequestProto = (plus as? BalanceExpirationRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
