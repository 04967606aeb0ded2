/*
 * A protobuf result message, built on the pbandk runtime, that carries an optional modified
 * subscription. The companion's descriptor maps wire field 1 to modifiedSubscription. Merging and
 * decoding go through the pbandk helpers protoMergeImpl and decodeWithImpl. unknownFields holds
 * wire fields that the descriptor does not describe.
 */
package com.solveren.contracts.android.billing.bms.orders

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class UpdatePaymentScheduleActionResultProto(
    val modifiedSubscription: com.solveren.contracts.android.billing.bms.subscriptions.SubscriptionProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message  {
    override operator fun plus(other: Message?): UpdatePaymentScheduleActionResultProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<UpdatePaymentScheduleActionResultProto> get() = Companion.descriptor
    /**
     * The size is computed once on first access and then reused; every property is a val, so the
     * cached value stays accurate.
     */
    override val protoSize: Int by lazy { super.protoSize }
    public companion object : Message.Companion<UpdatePaymentScheduleActionResultProto> {
        /**
         * Built lazily with every default, that is a null subscription and no unknown fields.
         */
        public val defaultInstance: UpdatePaymentScheduleActionResultProto by lazy { UpdatePaymentScheduleActionResultProto() }
        override fun decodeWith(u: MessageDecoder): UpdatePaymentScheduleActionResultProto = UpdatePaymentScheduleActionResultProto.decodeWithImpl(u)
        /**
         * The field passes the property reference this::descriptor, not the value itself, because
         * the value is not yet assigned while this initializer runs.
         */
        override val descriptor: MessageDescriptor<UpdatePaymentScheduleActionResultProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.bms.orders.UpdatePaymentScheduleActionResultProto",
                messageClass = UpdatePaymentScheduleActionResultProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "modified_subscription",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.billing.bms.subscriptions.SubscriptionProto.Companion),
                        jsonName = "modifiedSubscription",
                        value = UpdatePaymentScheduleActionResultProto::modifiedSubscription
                    )
                )
            )
    }
}
