/*
 * Holds the id of one subscription as a pbandk protobuf message with a single string field, number
 * 1, plus any fields read from the wire that this class does not know. The companion's descriptor
 * tells the pbandk runtime how to map that field to binary and to JSON. Decoding goes through
 * decodeWithImpl and merging through protoMergeImpl.
 */
package com.solveren.contracts.android.billing.bms.subscriptions

import pbandk.Export

@Export
data class SkipPaymentCycleRequestProto(
    val subscriptionId: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<SkipPaymentCycleRequestProto> get() = Companion.descriptor

    /**
     * The size is worked out on the first read and then cached for this instance, since every
     * property is a val.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * Unknown fields take part in equality, so two requests with the same id but different unknown
     * fields are not equal.
     */
    override fun equals(other: Any?) = other is SkipPaymentCycleRequestProto &&
        subscriptionId == other.subscriptionId &&
        unknownFields == other.unknownFields

    override fun hashCode(): Int {
        var result = subscriptionId.hashCode()
        result = 31 * result + unknownFields.hashCode()
        return result
    }

    override fun toString() = "SkipPaymentCycleRequestProto(subscriptionId=$subscriptionId, unknownFields=$unknownFields)"

    companion object : pbandk.Message.Companion<SkipPaymentCycleRequestProto> {
        /**
         * Built from the constructor defaults on first access and then reused.
         */
        val defaultInstance by lazy { SkipPaymentCycleRequestProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = SkipPaymentCycleRequestProto.decodeWithImpl(u)
        /**
         * The field number 1 and the names subscription_id and subscriptionId set the wire and
         * JSON format, so they must stay as they are for peers to read the message.
         */
        override val descriptor: pbandk.MessageDescriptor<SkipPaymentCycleRequestProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.billing.bms.subscriptions.SkipPaymentCycleRequestProto",
            messageClass = SkipPaymentCycleRequestProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "subscription_id",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    jsonName = "subscriptionId",
                    value = SkipPaymentCycleRequestProto::subscriptionId
                )
            )
        )
    }
}
