/*
 * Holds one protobuf event recording a manual change to a rewards balance, built on the pbandk
 * runtime. The companion's descriptor lists each property with its wire number, type and JSON
 * name, and the library's encoding, decoding, merging and sizing read that list. Decoding goes
 * through the companion's decodeWith. Merging and size calculation go through the instance
 * members. Nested values use RewardsMoneyProto for the amount and the well-known Timestamp for the
 * time.
 */
package com.solveren.contracts.android.events.rewards

import com.solveren.contracts.android.rewards.RewardsMoneyProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * Each default stands for a field missing from the encoded input, so a decoded message never holds
 * null strings or ints. The two message-typed fields stay null when absent. unknownFields keeps
 * field numbers this class does not declare, so they are not dropped.
 */
@Export
data class RewardsBalanceManuallyAdjustedProto(
    val accessCode: String = "",
    val rewardId: Int = 0,
    val grantSlug: String = "",
    val balanceChange: RewardsMoneyProto? = null,
    val updateTime: Timestamp? = null,
    val reason: String = "",
    val triggeringUserEmail: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, and the signature also accepts a null other.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Every instance returns the one shared companion descriptor rather than building its own.
     */
    override val descriptor get() = Companion.descriptor
    /**
     * The encoded size is computed on first access and then reused, which relies on every property
     * being a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<RewardsBalanceManuallyAdjustedProto> {
        /**
         * Built lazily on first use. It holds only the constructor defaults.
         */
        val defaultInstance by lazy { RewardsBalanceManuallyAdjustedProto() }

        /**
         * Decoding is handed to decodeWithImpl, which the library reaches through this companion.
         */
        override fun decodeWith(u: MessageDecoder) = RewardsBalanceManuallyAdjustedProto.decodeWithImpl(u)

        /**
         * Each field passes this::descriptor as a property reference, so it can point back at the
         * descriptor while that descriptor is still being initialized. The numbers 1 to 7 identify
         * fields in the binary form, so changing one would misread data encoded earlier.
         */
        override val descriptor: MessageDescriptor<RewardsBalanceManuallyAdjustedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.rewards.RewardsBalanceManuallyAdjustedProto",
                messageClass = RewardsBalanceManuallyAdjustedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = RewardsBalanceManuallyAdjustedProto::accessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "reward_id",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "rewardId",
                        value = RewardsBalanceManuallyAdjustedProto::rewardId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "grant_slug",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "grantSlug",
                        value = RewardsBalanceManuallyAdjustedProto::grantSlug
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "balance_change",
                        number = 4,
                        type = FieldDescriptor.Type.Message(RewardsMoneyProto.Companion),
                        jsonName = "balanceChange",
                        value = RewardsBalanceManuallyAdjustedProto::balanceChange
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "update_time",
                        number = 5,
                        type = FieldDescriptor.Type.Message(Timestamp.Companion),
                        jsonName = "updateTime",
                        value = RewardsBalanceManuallyAdjustedProto::updateTime
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "reason",
                        number = 6,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "reason",
                        value = RewardsBalanceManuallyAdjustedProto::reason
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "triggering_user_email",
                        number = 7,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "triggeringUserEmail",
                        value = RewardsBalanceManuallyAdjustedProto::triggeringUserEmail
                    )
                )
            )
    }
}
