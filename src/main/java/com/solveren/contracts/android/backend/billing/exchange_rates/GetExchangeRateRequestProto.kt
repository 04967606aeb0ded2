/*
 * Defines GetExchangeRateRequestProto as an immutable data class and its companion, which ties it
 * to the pbandk runtime. Decoding goes through decodeWith to decodeWithImpl, merging goes through
 * plus to protoMergeImpl, and both depend on the descriptor built here. The descriptor lists each
 * field's wire number, type, JSON name and getter, so it must agree with the numbers matched in
 * decodeWithImpl.
 */
package com.solveren.contracts.android.backend.billing.exchange_rates

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.JsName
import pbandk.FieldDescriptor
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
public data class GetExchangeRateRequestProto(
    val fromCurrency: kotlin.String = "",
    val toCurrency: kotlin.String = "",
    val exchangeDate: com.solveren.contracts.android.lib.time.CivilDateProto? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * The result is a new instance, so neither operand changes.
     */
    override fun plus(other: pbandk.Message?): GetExchangeRateRequestProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<GetExchangeRateRequestProto> get() = Companion.descriptor
    /**
     * Because every property is a val, the size is computed at most once per instance and then
     * reused.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<GetExchangeRateRequestProto> {
        /**
         * Built lazily on first use and then shared by every orDefault call.
         */
        @JsName("defaultInstance")
        public val defaultInstance: GetExchangeRateRequestProto by lazy { GetExchangeRateRequestProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): GetExchangeRateRequestProto = GetExchangeRateRequestProto.decodeWithImpl(u)

        /**
         * The field descriptors point back to this descriptor through a property reference,
         * because its value does not exist yet while the list is being built.
         */
        override val descriptor: MessageDescriptor<GetExchangeRateRequestProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.billing.exchange_rates.GetExchangeRateRequestProto",
            messageClass = GetExchangeRateRequestProto::class,
            messageCompanion = this,
            fields = buildList(3) {
                // name is the snake_case field name and jsonName the camelCase key used for JSON.
                // The option entry keyed 1052 is stored as a raw unknown field.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "from_currency",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "fromCurrency",
                        value = GetExchangeRateRequestProto::fromCurrency,
                        options = FieldOptions(
                            unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2)))))
                        )
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "to_currency",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "toCurrency",
                        value = GetExchangeRateRequestProto::toCurrency,
                        options = FieldOptions(
                            unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2)))))
                        )
                    )
                )
                // The Message type with the CivilDateProto companion lets the decoder build a
                // nested CivilDateProto, which decodeWithImpl then casts.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "exchange_date",
                        number = 3,
                        type = FieldDescriptor.Type.Message(messageCompanion = CivilDateProto.Companion),
                        jsonName = "exchangeDate",
                        value = GetExchangeRateRequestProto::exchangeDate,
                        options = FieldOptions(
                            unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(1)))))
                        )
                    )
                )
            }
        )
    }
}
