/*
 * Describes a message with two string fields and a currency enum, and wires it to the pbandk
 * runtime: the companion's descriptor lists each field's number, wire type and JSON name,
 * decodeWith passes decoding to decodeWithImpl, and plus passes merging to protoMergeImpl.
 * Defaults are empty strings, the enum value with number 0 and no unknown fields.
 */
package com.solveren.contracts.android.events.scheduled.rewards

import com.solveren.contracts.android.rewards.CurrencyProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
@Suppress("UNCHECKED_CAST")
data class ScheduledExpireRewardsBalanceProto(
    val userAccessCode: String = "",
    val lastEligibleEarningEventId: String = "",
    val currency: CurrencyProto.Value = CurrencyProto.Value.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Result carries the other message's field values; a null or a message of another class
     * returns this unchanged.
     */
    override operator fun plus(other: Message?): ScheduledExpireRewardsBalanceProto = protoMergeImpl(other)
    /**
     * Computed once per instance on first read, which holds because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<ScheduledExpireRewardsBalanceProto>
        get() = Companion.descriptor

    companion object Companion : Message.Companion<ScheduledExpireRewardsBalanceProto> {
        /**
         * Built on first access and returned by orDefault in place of null.
         */
        val defaultInstance: ScheduledExpireRewardsBalanceProto by lazy { ScheduledExpireRewardsBalanceProto() }
        /**
         * Field numbers 1 to 3 here must match the branches in decodeWithImpl, which map each
         * number back to a constructor argument.
         */
        override val descriptor: MessageDescriptor<ScheduledExpireRewardsBalanceProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.scheduled.rewards.ScheduledExpireRewardsBalanceProto",
                messageClass = ScheduledExpireRewardsBalanceProto::class,
                messageCompanion = this,
                fields = buildList(3) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "user_access_code",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "userAccessCode",
                            value = ScheduledExpireRewardsBalanceProto::userAccessCode
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "last_eligible_earning_event_id",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "lastEligibleEarningEventId",
                            value = ScheduledExpireRewardsBalanceProto::lastEligibleEarningEventId
                        )
                    )
                    // Declared as an enum field, so the decoder delivers a CurrencyProto.Value,
                    // which is the type decodeWithImpl casts to.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "currency",
                            number = 3,
                            type = FieldDescriptor.Type.Enum(enumCompanion = CurrencyProto.Value.Companion),
                            jsonName = "currency",
                            value = ScheduledExpireRewardsBalanceProto::currency
                        )
                    )
                }
            )
        override fun decodeWith(u: MessageDecoder): ScheduledExpireRewardsBalanceProto = decodeWithImpl(u)
    }
}
