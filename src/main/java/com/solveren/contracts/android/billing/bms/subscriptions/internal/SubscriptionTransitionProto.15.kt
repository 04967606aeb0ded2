package com.solveren.contracts.android.billing.bms.subscriptions.internal

import com.solveren.contracts.android.billing.SubscriptionModificationReasonProto
import com.solveren.contracts.android.billing.bms.common.PaymentScheduleProto
import com.solveren.contracts.android.billing.bms.common.SubscriptionItemsProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * Declares no fields of its own and only carries unknownFields; it groups the nested transition
 * messages under one type name.
 */
@Export
class SubscriptionTransitionProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message 
{
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    // Every instance returns the one descriptor held by the companion.
    override val descriptor get() = Companion.descriptor

    companion object : Message.Companion<SubscriptionTransitionProto> {

        override fun decodeWith(u: MessageDecoder) = SubscriptionTransitionProto.decodeWithImpl(u)
        /**
         * fullName is the dotted protobuf type name, with nested messages appended after their
         * parent. It has to match the name in the .proto declaration.
         */
        override val descriptor: MessageDescriptor<SubscriptionTransitionProto> = MessageDescriptor(
        fullName = "noom_contracts.billing.bms.subscriptions.internal.SubscriptionTransitionProto",
        messageClass = SubscriptionTransitionProto::class,
        messageCompanion = this,
        fields = listOf<FieldDescriptor<SubscriptionTransitionProto, *>>(

        )
        )

        /**
         * Built once on first use. It has all defaults, so eventTime and every other field is
         * unset.
         */
        val defaultInstance by lazy { SubscriptionTransitionProto() }
    }

    data class SubscriptionExpiredProto(
        val eventTime: Timestamp? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap(),
    ) : Message 
    {

        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val descriptor get() = Companion.descriptor
        // Computed on first access and then reused for this instance; caching holds only because
        // every field is a val and cannot change after construction.
        override val protoSize: Int by lazy { super.protoSize }
        companion object : Message.Companion<SubscriptionExpiredProto> {
            
            override fun decodeWith(u: MessageDecoder) = SubscriptionExpiredProto.decodeWithImpl(u)
            /**
             * Field number 1 is the wire tag for event_time, and eventTime is its JSON key.
             * Changing either makes data that was already encoded read back without an event time.
             */
            override val descriptor: MessageDescriptor<SubscriptionExpiredProto> = MessageDescriptor(
            fullName = "noom_contracts.billing.bms.subscriptions.internal.SubscriptionTransitionProto.SubscriptionExpiredProto",
            messageClass = SubscriptionExpiredProto::class,
            messageCompanion = this,
            fields = listOf<FieldDescriptor<SubscriptionExpiredProto, *>>(

            FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "event_time",
                number = 1,
                type = FieldDescriptor.Type.Message(
                    messageCompanion = Timestamp.Companion
                ),
                jsonName = "eventTime",
                value = SubscriptionExpiredProto::eventTime
            )

            )
            )
            
            val defaultInstance by lazy { SubscriptionExpiredProto() }
        }
        
    }
    // Has the same single field and tag as SubscriptionExpiredProto. Only its fullName and class
    // set the two apart, so bytes that decode as one also decode as the other.
    data class SubscriptionModificationRevertedProto(
        val eventTime: Timestamp? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap(),
    ) : Message 
    {

        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val descriptor get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }
        companion object : Message.Companion<SubscriptionModificationRevertedProto> {
            
            override fun decodeWith(u: MessageDecoder) = SubscriptionModificationRevertedProto.decodeWithImpl(u)
            override val descriptor: MessageDescriptor<SubscriptionModificationRevertedProto> = MessageDescriptor(
            fullName = "noom_contracts.billing.bms.subscriptions.internal.SubscriptionTransitionProto.SubscriptionModificationRevertedProto",
            messageClass = SubscriptionModificationRevertedProto::class,
            messageCompanion = this,
            fields = listOf<FieldDescriptor<SubscriptionModificationRevertedProto, *>>(

            FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "event_time",
                number = 1,
                type = FieldDescriptor.Type.Message(
                    messageCompanion = Timestamp.Companion
                ),
                jsonName = "eventTime",
                value = SubscriptionModificationRevertedProto::eventTime
            )

            )
            )
            
            val defaultInstance by lazy { SubscriptionModificationRevertedProto() }
        }
        
    }
    // Defaults follow proto3 zero values: 0 for newBillingAnchor, false for isInTrial, and enum
    // value 0 for modificationReason. Nullable messages and strings stay null until set.
    data class SubscriptionModifiedWithPaymentProto(    
        val eventTime: Timestamp? = null,
        val newBillingCycleEnd: Timestamp? = null,
        val newBillingAnchor: Int = 0,
        val newSubscriptionItems: SubscriptionItemsProto? = null,
        val isInTrial: Boolean = false,
        val newPaymentSchedule: PaymentScheduleProto? = null,
        val modificationReason: SubscriptionModificationReasonProto.Value = SubscriptionModificationReasonProto.Value.fromValue(0),
        val invoiceId: String? = null,
        val creditNoteId: String? = null,
        val refundId: String? = null,
        val orderId: String? = null,
        val newShippingAddressId: String? = null,
        val paymentId: String? = null,
        override val unknownFields: Map<Int, UnknownField> = mapOf(),
    ): Message
    {
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val descriptor get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }
        companion object : Message.Companion<SubscriptionModifiedWithPaymentProto>
        {
            
            override fun decodeWith(u: MessageDecoder) = SubscriptionModifiedWithPaymentProto.decodeWithImpl(u)
            override val descriptor: MessageDescriptor<SubscriptionModifiedWithPaymentProto> = MessageDescriptor(
            fullName = "noom_contracts.billing.bms.subscriptions.internal.SubscriptionTransitionProto.SubscriptionModifiedWithPaymentProto",
            messageClass = SubscriptionModifiedWithPaymentProto::class,
            messageCompanion = this,
            fields = listOf<FieldDescriptor<SubscriptionModifiedWithPaymentProto, out Any>>(
                
            )
            )
            val defaultInstance by lazy { SubscriptionModifiedWithPaymentProto() }
        }
        

    }
}
