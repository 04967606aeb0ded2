/*
 * Defines an immutable protobuf message, BalanceResponseProto, with two Int64 balance fields and a
 * currency enum, and plugs it into the pbandk runtime. The companion's descriptor declares fields
 * 1 to 3 with their wire types, and decodeWithImpl reads them back by those same numbers. plus
 * merges through protoMergeImpl, and protoSize is computed lazily and cached. The two balance
 * parts are stored and decoded separately; no code here combines or checks them against each
 * other.
 */
package com.solveren.contracts.android.rewards

import pbandk.Export

@Export
data class BalanceResponseProto(
        val balanceUnits: Long = 0L,
        val balanceNanos: Long = 0L,
        val currency: CurrencyProto.Value = CurrencyProto.Value.fromValue(0),
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): BalanceResponseProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<BalanceResponseProto>
        get() = BalanceResponseProto.descriptor
    /**
     * This is cached after the first read. That is valid because every property is a val, so the
     * encoded size cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<BalanceResponseProto> {
        val defaultInstance: BalanceResponseProto by lazy { BalanceResponseProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): BalanceResponseProto = BalanceResponseProto.decodeWithImpl(u)

        /**
         * The order and numbers here (1 units, 2 nanos, 3 currency) must stay in step with
         * decodeWithImpl. Both Int64 fields lack presence, so a zero balance part cannot be told
         * apart from one that was never sent.
         */
        override val descriptor: pbandk.MessageDescriptor<BalanceResponseProto> =
                pbandk.MessageDescriptor(
                        fullName = "noom_contracts.rewards.BalanceResponseProto",
                        messageClass = BalanceResponseProto::class,
                        messageCompanion = this,
                        fields = buildList(3) {
                                add(
                                        pbandk.FieldDescriptor(
                                                messageDescriptor = this@Companion::descriptor,
                                                name = "balance_units",
                                                number = 1,
                                                type = pbandk.FieldDescriptor.Type.Primitive.Int64(
                                                        hasPresence = false
                                                ),
                                                jsonName = "balanceUnits",
                                                value = BalanceResponseProto::balanceUnits
                                        )
                                )
                                add(
                                        pbandk.FieldDescriptor(
                                                messageDescriptor = this@Companion::descriptor,
                                                name = "balance_nanos",
                                                number = 2,
                                                type = pbandk.FieldDescriptor.Type.Primitive.Int64(
                                                        hasPresence = false
                                                ),
                                                jsonName = "balanceNanos",
                                                value = BalanceResponseProto::balanceNanos
                                        )
                                )
                                add(
                                        pbandk.FieldDescriptor(
                                                messageDescriptor = this@Companion::descriptor,
                                                name = "currency",
                                                number = 3,
                                                type = pbandk.FieldDescriptor.Type.Enum(
                                                        enumCompanion = CurrencyProto.Value.Companion
                                                ),
                                                jsonName = "currency",
                                                value = BalanceResponseProto::currency
                                        )
                                )
                        }
                )
    }
}

internal fun BalanceResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): BalanceResponseProto {
    var balanceUnits: Long = 0L
    var balanceNanos: Long = 0L
    var currency: CurrencyProto.Value = CurrencyProto.Value.fromValue(0)

    // Each decoded field updates only its own local variable. For example, input holding just
    // field 2 = 5 yields balanceUnits 0, balanceNanos 5 and currency fromValue(0). A repeated
    // field number keeps its last value.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // These casts rely on the decoder producing the Kotlin type that the descriptor
            // declares for each number: Long for the Int64 fields and CurrencyProto.Value for the
            // enum.
            1 -> balanceUnits = _fieldValue as Long
            2 -> balanceNanos = _fieldValue as Long
            3 -> currency = _fieldValue as CurrencyProto.Value
        }
    }

    return BalanceResponseProto(balanceUnits = balanceUnits, balanceNanos = balanceNanos, currency = currency, unknownFields = unknownFields)
}

/**
 * If plus is a BalanceResponseProto, the result is a copy of plus, so all three values come from
 * plus even when they are zero or the default. The unknown fields are joined, with plus's entry
 * kept on a clash. For null or a different message type, this is returned as is.
 */
internal fun BalanceResponseProto.protoMergeImpl(plus: pbandk.Message?): BalanceResponseProto = (plus as? BalanceResponseProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
