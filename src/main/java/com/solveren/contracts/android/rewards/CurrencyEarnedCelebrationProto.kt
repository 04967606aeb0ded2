/*
 * Defines a protobuf message, built on pbandk, for a currency-earned celebration: the amount
 * earned, the new balance, a first-time flag, and a oneof that picks either a modal or a toast
 * presentation. The companion's descriptor maps each property to a field number and a JSON name,
 * and this mapping drives encoding and decoding. Decoding is delegated to decodeWithImpl and
 * merging to protoMergeImpl. The modal and toast fields are read through computed properties that
 * unwrap flowType, so at most one of them is ever present.
 */
package com.solveren.contracts.android.rewards

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class CurrencyEarnedCelebrationProto(
    val amountEarned: RewardsMoneyProto? = null,
    val newBalance: RewardsMoneyProto? = null,
    val isFirstTimeEarning: Boolean = false,
    val flowType: FlowType<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Combines this message with another through protoMergeImpl, which returns a new instance
     * rather than changing this one.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * The size is computed once on first access and then reused, which works because every
     * property is a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<CurrencyEarnedCelebrationProto> {
        /**
         * Holds every default: both money fields null, the flag false, no flow type and no unknown
         * fields.
         */
        val defaultInstance by lazy { CurrencyEarnedCelebrationProto() }
        override fun decodeWith(u: MessageDecoder) = CurrencyEarnedCelebrationProto.decodeWithImpl(u)

        /**
         * Field numbers and names fix the wire and JSON format, so changing them breaks data that
         * is already encoded. Entries 4 and 5 are oneof members whose values come from the modal
         * and toast getters.
         */
        override val descriptor: MessageDescriptor<CurrencyEarnedCelebrationProto> =
            MessageDescriptor(
                fullName = "noom_contracts.rewards.CurrencyEarnedCelebrationProto",
                messageClass = CurrencyEarnedCelebrationProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "amount_earned",
                        number = 1,
                        type = FieldDescriptor.Type.Message(RewardsMoneyProto),
                        jsonName = "amountEarned",
                        value = CurrencyEarnedCelebrationProto::amountEarned
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "new_balance",
                        number = 2,
                        type = FieldDescriptor.Type.Message(RewardsMoneyProto),
                        jsonName = "newBalance",
                        value = CurrencyEarnedCelebrationProto::newBalance
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "is_first_time_earning",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "isFirstTimeEarning",
                        value = CurrencyEarnedCelebrationProto::isFirstTimeEarning
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "modal",
                        number = 4,
                        type = FieldDescriptor.Type.Message(CurrencyEarnedModalProto),
                        jsonName = "modal",
                        value = CurrencyEarnedCelebrationProto::modal,
                        oneofMember = true
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "toast",
                        number = 5,
                        type = FieldDescriptor.Type.Message(CurrencyEarnedToastProto),
                        jsonName = "toast",
                        value = CurrencyEarnedCelebrationProto::toast,
                        oneofMember = true
                    )
                )
            )
    }

    /**
     * A null flowType means neither field 4 nor field 5 is set.
     */
    sealed class FlowType<V : Any>(value: V) : Message.OneOf<V>(value) {
        class Modal(modal: CurrencyEarnedModalProto) : FlowType<CurrencyEarnedModalProto>(modal)
        class Toast(toast: CurrencyEarnedToastProto) : FlowType<CurrencyEarnedToastProto>(toast)
    }

    /**
     * Returns a value only for the matching variant: with flowType = Toast(t), modal is null and
     * toast is t.
     */
    val modal: CurrencyEarnedModalProto? get() = (flowType as? FlowType.Modal)?.value
    val toast: CurrencyEarnedToastProto? get() = (flowType as? FlowType.Toast)?.value
    /**
     * Forwards to the companion, so every instance shares the same descriptor.
     */
    override val descriptor
        get() = CurrencyEarnedCelebrationProto.descriptor
}
