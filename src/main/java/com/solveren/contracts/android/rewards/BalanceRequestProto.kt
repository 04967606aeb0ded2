/*
 * Defines an immutable protobuf message, BalanceRequestProto, that carries a string access code
 * and a currency enum, and plugs it into the pbandk runtime. The companion's descriptor maps each
 * property to a field number, proto name, JSON name and wire type. decodeWith hands decoding to
 * decodeWithImpl, which fills local defaults from the decoder and then builds one instance. plus
 * delegates to protoMergeImpl, and the encoded size is worked out once per instance.
 */
package com.solveren.contracts.android.rewards

import pbandk.Export

@Export
data class BalanceRequestProto(
        val accessCode: String = "",
        val currency: CurrencyProto.Value = CurrencyProto.Value.fromValue(0),
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): BalanceRequestProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<BalanceRequestProto>
        get() = BalanceRequestProto.descriptor
    /**
     * This is computed on first access and then cached. Reusing it is valid because every property
     * is a val, so the encoded size cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<BalanceRequestProto> {
        val defaultInstance: BalanceRequestProto by lazy { BalanceRequestProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): BalanceRequestProto = BalanceRequestProto.decodeWithImpl(u)

        /**
         * The field numbers 1 and 2 declared here must match the cases in decodeWithImpl. With
         * hasPresence = false, an empty access code cannot be told apart from one that was never
         * set.
         */
        override val descriptor: pbandk.MessageDescriptor<BalanceRequestProto> =
                pbandk.MessageDescriptor(
                        fullName = "noom_contracts.rewards.BalanceRequestProto",
                        messageClass = BalanceRequestProto::class,
                        messageCompanion = this,
                        fields = buildList(2) {
                                add(
                                        pbandk.FieldDescriptor(
                                                messageDescriptor = this@Companion::descriptor,
                                                name = "access_code",
                                                number = 1,
                                                type = pbandk.FieldDescriptor.Type.Primitive.String(
                                                        hasPresence = false
                                                ),
                                                jsonName = "accessCode",
                                                value = BalanceRequestProto::accessCode
                                        )
                                )
                                add(
                                        pbandk.FieldDescriptor(
                                                messageDescriptor = this@Companion::descriptor,
                                                name = "currency",
                                                number = 2,
                                                type = pbandk.FieldDescriptor.Type.Enum(
                                                        enumCompanion = CurrencyProto.Value.Companion
                                                ),
                                                jsonName = "currency",
                                                value = BalanceRequestProto::currency
                                        )
                                )
                        }
                )
    }
}

internal fun BalanceRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): BalanceRequestProto {
    var accessCode: String = ""
    var currency: CurrencyProto.Value = CurrencyProto.Value.fromValue(0)

    // readMessage calls the lambda once for each decoded field and returns the unknown-field map
    // it collected. If a field number appears twice, the later value overwrites the earlier one.
    // Numbers other than 1 and 2 match no branch, so the locals keep their defaults.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> accessCode = _fieldValue as String
            2 -> currency = _fieldValue as CurrencyProto.Value
        }
    }

    // Fields missing from the input keep their initial values, so decoding empty input gives
    // accessCode "" and currency fromValue(0).
    return BalanceRequestProto(accessCode = accessCode, currency = currency, unknownFields = unknownFields)
}

/**
 * When plus is a BalanceRequestProto, the result copies plus, so accessCode and currency come from
 * plus. The two unknown-field maps are joined, and plus wins on a shared field number. For null or
 * any other message type, this is returned unchanged.
 */
internal fun BalanceRequestProto.protoMergeImpl(plus: pbandk.Message?): BalanceRequestProto = (plus as? BalanceRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
