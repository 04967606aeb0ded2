/*
 * Declares the message holding one optional modified subscription, along with its protobuf
 * descriptor. The companion's descriptor drives decoding and encoding: decodeWith hands off to
 * decodeWithImpl, and the field descriptor's property reference reads modifiedSubscription back
 * out. The plus operator routes merging to protoMergeImpl.
 */
package com.solveren.contracts.android.billing.bms.orders

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class ModifySubscriptionActionResultProto(
    val modifiedSubscription: com.solveren.contracts.android.billing.bms.subscriptions.SubscriptionProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): ModifySubscriptionActionResultProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<ModifySubscriptionActionResultProto> get() = Companion.descriptor

    /**
     * The size is computed on first use and then cached. This holds only because every property is
     * a val, so the encoded size cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<ModifySubscriptionActionResultProto> {
        /**
         * The empty instance is built on first request and then shared by every caller.
         */
        val defaultInstance: ModifySubscriptionActionResultProto by lazy { ModifySubscriptionActionResultProto() }

        override fun decodeWith(u: MessageDecoder): ModifySubscriptionActionResultProto = decodeWithImpl(u)

        /**
         * The message descriptor lists a single field, number 1, whose type is a SubscriptionProto
         * message.
         */
        override val descriptor: MessageDescriptor<ModifySubscriptionActionResultProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.bms.orders.ModifySubscriptionActionResultProto",
                messageClass = ModifySubscriptionActionResultProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    // messageDescriptor is passed as a property reference rather than a value,
                    // since this descriptor is still being built while the field list is
                    // assembled. name keeps the snake_case proto name, and jsonName gives the
                    // camelCase JSON key.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "modified_subscription",
                            number = 1,
                            type = FieldDescriptor.Type.Message(com.solveren.contracts.android.billing.bms.subscriptions.SubscriptionProto.Companion),
                            jsonName = "modifiedSubscription",
                            value = ModifySubscriptionActionResultProto::modifiedSubscription
                        )
                    )
                }
            )
    }
}
