/*
 * Holds a payload that records the last eligible earning action id, an expiration time and an
 * expired currency value, and describes itself to the pbandk runtime for encoding, decoding and
 * merging. The companion's descriptor lists three fields by proto name and number, and the runtime
 * reads each value through the property reference stored there. Decoding goes through the
 * companion's decodeWith and merging through the plus operator, which hand off to the
 * decodeWithImpl and protoMergeImpl extensions.
 */
package com.solveren.contracts.android.rewards

@pbandk.Export
data class CurrencyExpirationPayloadProto(
        val lastEligibleEarningActionId: String = "",
        val expirationTime: pbandk.wkt.Timestamp? = null,
        val expiredCurrency: com.solveren.contracts.android.rewards.CurrencyProto.Value = com.solveren.contracts.android.rewards.CurrencyProto.Value.fromValue(0),
        override val unknownFields: Map<Int, pbandk.UnknownField> = mapOf()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): com.solveren.contracts.android.rewards.CurrencyExpirationPayloadProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.rewards.CurrencyExpirationPayloadProto> get() = Companion.descriptor
    /**
     * Computed once on first access and cached, which holds because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<com.solveren.contracts.android.rewards.CurrencyExpirationPayloadProto> {
        /**
         * Created on first use and then shared, so callers that need an empty message do not
         * allocate a new one each time.
         */
        val defaultInstance: com.solveren.contracts.android.rewards.CurrencyExpirationPayloadProto by lazy { com.solveren.contracts.android.rewards.CurrencyExpirationPayloadProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.rewards.CurrencyExpirationPayloadProto = decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.rewards.CurrencyExpirationPayloadProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.rewards.CurrencyExpirationPayloadProto",
            messageClass = com.solveren.contracts.android.rewards.CurrencyExpirationPayloadProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "last_eligible_earning_action_id",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "lastEligibleEarningActionId",
                    value = com.solveren.contracts.android.rewards.CurrencyExpirationPayloadProto::lastEligibleEarningActionId
                ),
                run { val integer = 1052
                 // This field's option is kept as an unknown field inside FieldOptions, keyed by
                 // the same number that the UnknownField entry carries.
                 pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "expiration_time",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Message(messageCompanion = pbandk.wkt.Timestamp),
                    jsonName = "expirationTime",
                    value = com.solveren.contracts.android.rewards.CurrencyExpirationPayloadProto::expirationTime, options = pbandk.wkt.FieldOptions(unknownFields = kotlin.collections.mapOf(integer to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0,byteArrayOf(2))))))
                )
                } ,
                run { val integer = 1052
                 // The enum is encoded and decoded through the CurrencyProto.Value companion, and
                 // it has the same option entry as expiration_time.
                 pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "expired_currency",
                    number = 3,
                    type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.rewards.CurrencyProto.Value),
                    jsonName = "expiredCurrency",
                    value = com.solveren.contracts.android.rewards.CurrencyExpirationPayloadProto::expiredCurrency, options = pbandk.wkt.FieldOptions(unknownFields = kotlin.collections.mapOf(integer to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0,byteArrayOf(2))))))
                )
                }
            )
        )
    }
}
