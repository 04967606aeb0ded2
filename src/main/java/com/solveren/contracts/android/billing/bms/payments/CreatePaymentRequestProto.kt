/*
 * Holds a request message with a trial flag, an optional payment and an optional transaction
 * descriptor, modelled on the pbandk protobuf runtime. The companion's descriptor maps each
 * property to its wire name, number, type and JSON name, and the library uses it for sizing,
 * merging, encoding and decoding. Adding a field means updating the constructor, equals, hashCode,
 * toString and descriptor together.
 */
package com.solveren.contracts.android.billing.bms.payments

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * Constructor order does not set wire order: the descriptor gives transactionDescriptor number 1,
 * isTrial 2 and payment 3, so reordering these parameters leaves the encoding unchanged.
 */
@Export
data class CreatePaymentRequestProto(
    val isTrial: Boolean = false,
    val payment: PaymentProto? = null,
    val transactionDescriptor: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Computed on first read and then cached, which holds up only because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override operator fun plus(other: Message?) =
        protoMergeImpl(other)

    /**
     * unknownFields takes part in equality, so two requests with the same known fields but
     * different unrecognised wire data are not equal.
     */
    override fun equals(other: Any?) = this === other || other is CreatePaymentRequestProto &&
            other.isTrial == isTrial &&
            other.payment == payment &&
            other.transactionDescriptor == transactionDescriptor &&
            other.unknownFields == unknownFields

    /**
     * Folds the fields with the factor 31 in the same order as equals; for example isTrial = true
     * with everything else null or empty gives 1231, then 38161, 1182991 and finally 36672721.
     */
    override fun hashCode(): Int {
        var result = isTrial.hashCode()
        result = result * 31 + (payment?.hashCode() ?: 0)
        result = result * 31 + (transactionDescriptor?.hashCode() ?: 0)
        result = result * 31 + unknownFields.hashCode()
        return result
    }

    override fun toString() = "CreatePaymentRequestProto(isTrial=$isTrial, payment=$payment, transactionDescriptor=$transactionDescriptor," +
            " unknownFields=$unknownFields)"

    /**
     * Every instance hands back the one companion descriptor rather than building its own.
     */
    override val descriptor get() = Companion.descriptor

    companion object : Message.Companion<CreatePaymentRequestProto> {
        val defaultInstance: CreatePaymentRequestProto by lazy { CreatePaymentRequestProto() }

        /**
         * Each field points back through the property reference this::descriptor, so nothing reads
         * descriptor while it is still being initialised; transaction_descriptor has presence, so
         * null marks it unset, whereas is_trial has none and false is its default.
         */
        override val descriptor: MessageDescriptor<CreatePaymentRequestProto> = MessageDescriptor<CreatePaymentRequestProto>(
            fullName = "noom_contracts.billing.bms.payments.CreatePaymentRequestProto",
            messageClass = CreatePaymentRequestProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "transaction_descriptor",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "transactionDescriptor",
                    value = CreatePaymentRequestProto::transactionDescriptor,
                    options = FieldOptions(
                        unknownFields = mapOf(
                            1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(0x1)))),
                        ),
                    ),
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "is_trial",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.Bool(),
                    jsonName = "isTrial",
                    value = CreatePaymentRequestProto::isTrial,
                    options = FieldOptions(
                        unknownFields = mapOf(
                            1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(0x1)))),
                        ),
                    ),
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "payment",
                    number = 3,
                    type = FieldDescriptor.Type.Message(
                        messageCompanion = PaymentProto,
                    ),
                    jsonName = "payment",
                    value = CreatePaymentRequestProto::payment,
                ),
            )
        )

        override fun decodeWith(u: MessageDecoder) =
            CreatePaymentRequestProto.decodeWithImpl(u)
    }
}
