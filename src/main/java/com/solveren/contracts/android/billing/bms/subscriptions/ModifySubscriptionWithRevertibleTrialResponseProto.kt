/*
 * Models the reply to a subscription change with a revertible trial as an immutable pbandk
 * protobuf message that carries one optional subscription. The companion's descriptor declares
 * that field as number 1 with a SubscriptionProto type, which the pbandk runtime uses to encode,
 * decode and map it to JSON. decodeWith passes decoding to decodeWithImpl, and plus passes merging
 * to protoMergeImpl.
 */
package com.solveren.contracts.android.billing.bms.subscriptions

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ModifySubscriptionWithRevertibleTrialResponseProto(
    val subscription: SubscriptionProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed on first access and then cached; every property is a val, so the cached
     * value cannot go stale.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<ModifySubscriptionWithRevertibleTrialResponseProto> {
        /**
         * A shared instance with every field at its default, built only when first read.
         */
        val defaultInstance by lazy { ModifySubscriptionWithRevertibleTrialResponseProto() }
        override fun decodeWith(u: MessageDecoder) = ModifySubscriptionWithRevertibleTrialResponseProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<ModifySubscriptionWithRevertibleTrialResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.bms.subscriptions.ModifySubscriptionWithRevertibleTrialResponseProto",
                messageClass = ModifySubscriptionWithRevertibleTrialResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "subscription",
                        number = 1,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = SubscriptionProto
                        ),
                        jsonName = "subscription",
                        value = ModifySubscriptionWithRevertibleTrialResponseProto::subscription
                    )
                )
            )
    }
}
