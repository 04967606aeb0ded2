/*
 * Defines a pbandk protobuf message that carries a toast reason string and two 64-bit counts, an
 * amount earned and a new balance. The companion's descriptor lists the three fields with their
 * wire numbers, proto names and JSON names, and binds each one to its property getter. Each
 * instance's descriptor returns that same companion object. Decoding and merging are handed to
 * decodeWithImpl and protoMergeImpl, and protoSize is computed once per instance.
 */
package com.solveren.contracts.android.events.app.rewards

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Empty-string and zero defaults make a no-argument instance equal to defaultInstance;
 * unknownFields holds values keyed by field numbers that the descriptor does not list.
 */
@Export
data class RewardsSeedsEarnedToastViewedProto(
    val toastReason: String = "",
    val amountEarned: Long = 0L,
    val newBalance: Long = 0L,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    companion object Companion : Message.Companion<RewardsSeedsEarnedToastViewedProto> {
        override val descriptor: MessageDescriptor<RewardsSeedsEarnedToastViewedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.rewards.RewardsSeedsEarnedToastViewedProto",
                messageClass = RewardsSeedsEarnedToastViewedProto::class,
                messageCompanion = this,
                fields = buildList(3) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "toast_reason",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "toastReason",
                            value = RewardsSeedsEarnedToastViewedProto::toastReason
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "amount_earned",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.Int64(),
                            jsonName = "amountEarned",
                            value = RewardsSeedsEarnedToastViewedProto::amountEarned
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "new_balance",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.Int64(),
                            jsonName = "newBalance",
                            value = RewardsSeedsEarnedToastViewedProto::newBalance
                        )
                    )
                }
            )

        /**
         * Built on first access and then shared by every caller.
         */
        val defaultInstance: RewardsSeedsEarnedToastViewedProto by lazy { RewardsSeedsEarnedToastViewedProto() }

        override fun decodeWith(u: MessageDecoder): RewardsSeedsEarnedToastViewedProto =
            decodeWithImpl(u)
    }

    override val descriptor: MessageDescriptor<RewardsSeedsEarnedToastViewedProto> get() = Companion.descriptor
    /**
     * Every property is a val, so the size cached on first read stays valid for the instance's
     * lifetime.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override operator fun plus(other: Message?): RewardsSeedsEarnedToastViewedProto = protoMergeImpl(other)
}
