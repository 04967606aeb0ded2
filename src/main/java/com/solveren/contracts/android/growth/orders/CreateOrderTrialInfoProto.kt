/*
 * Holds the optional trial details of an order as an immutable protobuf message: a billing
 * interval and three money amounts, all null by default, plus any unknown fields kept from
 * decoding. The companion's descriptor maps each property to its wire number and JSON name.
 * Decoding and merging are passed to decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.growth.orders

import com.solveren.contracts.android.billing.BillingIntervalProto
import com.solveren.contracts.android.lib.MoneyProto
import pbandk.Export

@Export
public data class CreateOrderTrialInfoProto(
    public val duration: BillingIntervalProto? = null,
    public val baseAmount: MoneyProto? = null,
    public val taxAmount: MoneyProto? = null,
    public val totalAmount: MoneyProto? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging is handled by protoMergeImpl and always yields this message type. The operator form
     * lets callers write a + b, and a null argument is accepted.
     */
    override operator fun plus(other: pbandk.Message?): CreateOrderTrialInfoProto = protoMergeImpl(other)
    /**
     * The size is computed once on first access and then reused. This holds only because every
     * property is a val, so the encoded size cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<CreateOrderTrialInfoProto> {
        /**
         * A single shared instance is built on first use, with every field null and no unknown
         * fields.
         */
        public val defaultInstance: CreateOrderTrialInfoProto by lazy { CreateOrderTrialInfoProto() }
        /**
         * Reading from the decoder is handed to decodeWithImpl, which returns a new instance.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): CreateOrderTrialInfoProto = CreateOrderTrialInfoProto.decodeWithImpl(u)

        /**
         * The numbers 1 to 4 are the protobuf wire tags, so changing one breaks existing encoded
         * data. name is the snake_case protobuf field name and jsonName is the camelCase JSON key.
         * messageDescriptor is a property reference, so each field can point back to this
         * descriptor while it is still being built.
         */
        override val descriptor: pbandk.MessageDescriptor<CreateOrderTrialInfoProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.growth.orders.CreateOrderTrialInfoProto",
                messageClass = CreateOrderTrialInfoProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "duration",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = BillingIntervalProto
                        ),
                        value = CreateOrderTrialInfoProto::duration,
                        jsonName = "duration"
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "base_amount",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = MoneyProto
                        ),
                        value = CreateOrderTrialInfoProto::baseAmount,
                        jsonName = "baseAmount"
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "tax_amount",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = MoneyProto
                        ),
                        value = CreateOrderTrialInfoProto::taxAmount,
                        jsonName = "taxAmount"
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "total_amount",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = MoneyProto
                        ),
                        value = CreateOrderTrialInfoProto::totalAmount,
                        jsonName = "totalAmount"
                    )
                )
            )

    }
}
