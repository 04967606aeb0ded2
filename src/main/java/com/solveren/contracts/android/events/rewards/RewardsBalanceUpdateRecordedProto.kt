/*
 * Models one recorded change to a user's rewards balance as a pbandk protobuf message, with three
 * nested messages for the earned, spent and expired causes. Exactly one cause, or none, is held in
 * the one-of property balanceChangedTransaction. Each message is an immutable data class whose
 * companion object supplies a descriptor listing each field's name, wire number, type, JSON name
 * and accessor. Decoding and merging are delegated to decodeWithImpl and protoMergeImpl. The outer
 * descriptor exposes the one-of as fields 6 to 8, read through the earned, spent and expired
 * getters, which unwrap balanceChangedTransaction by case.
 */
package com.solveren.contracts.android.events.rewards

import com.solveren.contracts.android.rewards.CurrencyProto
import com.solveren.contracts.android.rewards.RedeemableProto
import com.solveren.contracts.android.rewards.RewardsMoneyProto
import com.solveren.contracts.android.rewards.UserFacingReasonProto
import pbandk.wkt.Timestamp

/**
 * This record is emitted every time a user's rewards are changed
 */
@pbandk.Export
@Suppress("DeprecatedCallableAddReplaceWith")
public data class RewardsBalanceUpdateRecordedProto(
	/**
	 * This is the account identifier of the record's owner.
	 */
    public val accessCode: String = "",
	/**
	 * The balance of the user post-transaction.
	 */
    public val balance: RewardsMoneyProto? = null,
	/**
	 * The change that has taken place in the user's balance.
	 */
    public val balanceChange: RewardsMoneyProto? = null,
	/**
	 * The timestamp of when the transaction took place.
	 */
    public val updateTime: Timestamp? = null,
	/**
	 * Does this record mark the user's first balance.
	 */
    public val isFirstBalanceUpdate: Boolean = false,
	/**
	 * The reason that the transaction occurred.
	 */
    public val balanceChangedTransaction: BalanceChangedTransaction<*>? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging is delegated to protoMergeImpl, and the return type is narrowed to this class so
     * callers can write a + b without casting the result.
     */
    override operator fun plus(other: pbandk.Message?): RewardsBalanceUpdateRecordedProto = protoMergeImpl(other)
    /**
     * The size is computed by the pbandk default on first access and then cached, which relies on
     * every constructor property being a val so the encoded content stays fixed after
     * construction.
     */
    override val protoSize by lazy { super.protoSize }
    /**
     * Every instance returns the companion's one descriptor, so all instances share a single field
     * table instead of building one each.
     */
    override val descriptor: pbandk.MessageDescriptor<RewardsBalanceUpdateRecordedProto>
        get() = Companion.descriptor

    /**
     * Because the class is sealed, a when over a non-null balanceChangedTransaction can cover
     * Earned, Spent and Expired without an else branch. Each subclass stores its payload as value,
     * and assigning a different subclass replaces the case, so a record never carries two causes
     * at once.
     */
    public sealed class BalanceChangedTransaction<V : Any>(value: V) : pbandk.Message.OneOf<V>(value) {

        /**
         * Holds the earned payload, which the outer descriptor reads back as field 6 through the
         * earned getter.
         */
        public class Earned(earned: BalanceEarnedProto) : BalanceChangedTransaction<BalanceEarnedProto>(earned)

        /**
         * Holds the spent payload, which the outer descriptor reads back as field 7 through the
         * spent getter.
         */
        public class Spent(spent: BalanceSpentProto) : BalanceChangedTransaction<BalanceSpentProto>(spent)

        /**
         * Holds the expired payload, which the outer descriptor reads back as field 8 through the
         * expired getter.
         */
        public class Expired(expired: BalanceExpiredProto) : BalanceChangedTransaction<BalanceExpiredProto>(expired)
    }

    /**
     * rewardId has no presence, so a value of 0 cannot be told apart from an unset field, whereas
     * the four nullable fields use null to mean absent.
     */
    @Suppress("DeprecatedCallableAddReplaceWith")
    public data class BalanceEarnedProto(
		/**
		 * The ID of the Feature that was unlocked.
		 */
        public val rewardId: Int = 0,
		/**
		 * The redeemable that was unlocked.
		 */
        public val reachedRedeemable: RedeemableProto? = null,
		/**
		 * The first redeemable that could be unlocked after this transaction.
		 */
        public val nextRedeemable: RedeemableProto? = null,
		/**
		 * The reason that the user earned cash in this transaction.
		 */
        public val userFacingReason: UserFacingReasonProto.Value? = null,
		/**
		 * The service-specific identifier of money collected for the grant
		 */
        public val grantSlug: String? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        /**
         * Uses the same merge delegation as the outer message, typed to this payload class.
         */
        override operator fun plus(other: pbandk.Message?): BalanceEarnedProto = protoMergeImpl(other)
        /**
         * Cached on first access for the same reason as the outer message: all properties are
         * vals.
         */
        override val protoSize by lazy { super.protoSize }
        override val descriptor: pbandk.MessageDescriptor<BalanceEarnedProto>
            get() = Companion.descriptor

        /**
         * The companion acts as the pbandk message companion: decodeWith builds instances from a
         * decoder, and descriptor describes the fields used for binary and JSON conversion.
         */
        public companion object : pbandk.Message.Companion<BalanceEarnedProto> {
            /**
             * Built lazily on first use, with rewardId 0, every nullable field null and no unknown
             * fields.
             */
            public val defaultInstance: BalanceEarnedProto by lazy { BalanceEarnedProto() }
            override fun decodeWith(u: pbandk.MessageDecoder): BalanceEarnedProto = BalanceEarnedProto.decodeWithImpl(u)

            /**
             * Wire numbers come from this list, not from constructor order: user_facing_reason is
             * number 2 even though userFacingReason is the fourth property. Reordering constructor
             * parameters therefore leaves the encoding unchanged, while changing a number here
             * would stop already-encoded records from decoding into the same fields.
             * messageDescriptor = this::descriptor is a property reference, so each field can
             * point back to a descriptor that is still being built.
             */
            override val descriptor: pbandk.MessageDescriptor<BalanceEarnedProto> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.events.rewards.RewardsBalanceUpdateRecordedProto.BalanceEarnedProto",
                    messageClass = BalanceEarnedProto::class,
                    messageCompanion = this,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "reward_id",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.Int32(hasPresence = false),
                            jsonName= "rewardId",
                            value = BalanceEarnedProto::rewardId
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "user_facing_reason",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = UserFacingReasonProto.Value.Companion, hasPresence = true),
                            jsonName= "userFacingReason",
                            value = BalanceEarnedProto::userFacingReason
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "reached_redeemable",
                            number = 3,
                            type = pbandk.FieldDescriptor.Type.Message(RedeemableProto),
                            jsonName= "reachedRedeemable",
                            value = BalanceEarnedProto::reachedRedeemable
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "next_redeemable",
                            number = 4,
                            type = pbandk.FieldDescriptor.Type.Message(RedeemableProto),
                            jsonName= "nextRedeemable",
                            value = BalanceEarnedProto::nextRedeemable
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "grant_slug",
                            number = 5,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName= "grantSlug",
                            value = BalanceEarnedProto::grantSlug
                        )
                    )
                )
        }
    }

    /**
     * Every field is nullable with presence, so a default-constructed value has no fields set.
     * skuId carries a Kotlin deprecation, so reading or setting it in code produces a compiler
     * warning.
     */
    @Suppress("DeprecatedCallableAddReplaceWith")
    public data class BalanceSpentProto(
		/**
		 * The ID of the Feature that was redeemed.
		 */
        @kotlin.Deprecated(message = "Field marked deprecated in noom_contracts/events/rewards/rewards_balance_update_recorded.proto")
        public val skuId: Int? = null,
		/**
		 * The name of the redeemable that was redeemed.
		 */
        public val redeemableName: String? = null,
		/**
		 * Record the Product we unlocked
		 */
        public val productSlug: String? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        /**
         * Merging is delegated to protoMergeImpl and typed to this payload class.
         */
        override operator fun plus(other: pbandk.Message?): BalanceSpentProto = protoMergeImpl(other)
        /**
         * The size is cached after its first computation, relying on the properties being vals.
         */
        override val protoSize by lazy { super.protoSize }
        /**
         * Returns the companion's shared descriptor.
         */
        override val descriptor: pbandk.MessageDescriptor<BalanceSpentProto>
            get() = Companion.descriptor

        /**
         * The companion supplies decoding and the field table for the spent payload.
         */
        public companion object : pbandk.Message.Companion<BalanceSpentProto> {
            /**
             * The default instance, built lazily, has every field null.
             */
            public val defaultInstance: BalanceSpentProto by lazy { BalanceSpentProto() }
            /**
             * Decoding is delegated to decodeWithImpl, which receives the decoder unchanged.
             */
            override fun decodeWith(u: pbandk.MessageDecoder): BalanceSpentProto = BalanceSpentProto.decodeWithImpl(u)

            /**
             * sku_id is Int32 with presence, matching the nullable Int, so skuId = 0 counts as set
             * while null counts as absent. Its FieldOptions set deprecated = true, which carries
             * the deprecation into the runtime descriptor as well as the Kotlin annotation.
             * Numbers 1 to 3 match the constructor order here.
             */
            override val descriptor: pbandk.MessageDescriptor<BalanceSpentProto> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.events.rewards.RewardsBalanceUpdateRecordedProto.BalanceSpentProto",
                    messageClass = BalanceSpentProto::class,
                    messageCompanion = this,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "sku_id",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                            jsonName= "skuId",
                            value = BalanceSpentProto::skuId,
                            options = pbandk.wkt.FieldOptions(
                                deprecated = true,
                            )
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "redeemable_name",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName= "redeemableName",
                            value = BalanceSpentProto::redeemableName
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "product_slug",
                            number = 3,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName= "productSlug",
                            value = BalanceSpentProto::productSlug
                        )
                    )
                )
        }
    }

    /**
     * lastEligibleEarningActionId and expiredCurrency have no presence, so their defaults cannot
     * be told apart from unset fields. expiredCurrency defaults to the enum entry returned by
     * fromValue(0), the entry for wire number 0. expirationTime is nullable, and null means
     * absent.
     */
    @Suppress("DeprecatedCallableAddReplaceWith")
    public data class BalanceExpiredProto(
        public val lastEligibleEarningActionId: String = "",
        public val expirationTime: Timestamp? = null,
        public val expiredCurrency: CurrencyProto.Value = CurrencyProto.Value.Companion.fromValue(0),
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        /**
         * Merging is delegated to protoMergeImpl and typed to this payload class.
         */
        override operator fun plus(other: pbandk.Message?): BalanceExpiredProto = protoMergeImpl(other)
        /**
         * The size is cached after its first computation, relying on the properties being vals.
         */
        override val protoSize by lazy { super.protoSize }
        /**
         * Returns the companion's shared descriptor.
         */
        override val descriptor: pbandk.MessageDescriptor<BalanceExpiredProto>
            get() = Companion.descriptor

        /**
         * The companion supplies decoding and the field table for the expired payload.
         */
        public companion object : pbandk.Message.Companion<BalanceExpiredProto> {
            /**
             * The default instance, built lazily, uses the constructor defaults listed on the
             * class.
             */
            public val defaultInstance: BalanceExpiredProto by lazy { BalanceExpiredProto() }
            /**
             * Decoding is delegated to decodeWithImpl, which receives the decoder unchanged.
             */
            override fun decodeWith(u: pbandk.MessageDecoder): BalanceExpiredProto = BalanceExpiredProto.decodeWithImpl(u)

            /**
             * expiration_time and expired_currency each carry FieldOptions holding only a raw
             * UnknownField entry, which stays as uninterpreted bytes in the descriptor. Nothing in
             * this class reads that entry. Removing it would change the runtime options but not
             * how values are encoded by the code shown.
             */
            override val descriptor: pbandk.MessageDescriptor<BalanceExpiredProto> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.events.rewards.RewardsBalanceUpdateRecordedProto.BalanceExpiredProto",
                    messageClass = BalanceExpiredProto::class,
                    messageCompanion = this,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "last_eligible_earning_action_id",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                            jsonName= "lastEligibleEarningActionId",
                            value = BalanceExpiredProto::lastEligibleEarningActionId
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "expiration_time",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Message(pbandk.wkt.Timestamp),
                            jsonName= "expirationTime",
                            value = BalanceExpiredProto::expirationTime,
                            options = pbandk.wkt.FieldOptions(
                                unknownFields = mapOf(
                                    1052 to pbandk.UnknownField(
                                        1052,
                                        listOf(
                                            pbandk.UnknownField.Value(
                                                0,
                                                byteArrayOf(2.toByte())
                                            )
                                        )
                                    )
                                )
                            )
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "expired_currency",
                            number = 3,
                            type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = CurrencyProto.Value.Companion),
                            jsonName= "expiredCurrency",
                            value = BalanceExpiredProto::expiredCurrency,
                            options = pbandk.wkt.FieldOptions(
                                unknownFields = mapOf(
                                    1052 to pbandk.UnknownField(
                                        1052,
                                        listOf(
                                            pbandk.UnknownField.Value(
                                                0,
                                                byteArrayOf(2.toByte())
                                            )
                                        )
                                    )
                                )
                            )
                        )
                    )
                )
        }
    }

    /**
     * The outer companion mirrors the nested ones: decodeWith delegates to decodeWithImpl, and
     * descriptor lists all eight fields.
     */
    public companion object : pbandk.Message.Companion<RewardsBalanceUpdateRecordedProto> {
        /**
         * Built lazily with no cause set, so earned, spent and expired all return null on it.
         */
        public val defaultInstance: RewardsBalanceUpdateRecordedProto by lazy { RewardsBalanceUpdateRecordedProto() }
        /**
         * Decoding is delegated to decodeWithImpl, which receives the decoder unchanged.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): RewardsBalanceUpdateRecordedProto = RewardsBalanceUpdateRecordedProto.decodeWithImpl(u)

        /**
         * Fields 6 to 8 are one-of members marked with oneofMember = true, and each is read
         * through a getter that returns null unless its case is set. For example, a record whose
         * balanceChangedTransaction is Spent(s) reports earned = null, spent = s and expired =
         * null, so only field 7 has a value. balance, balance_change and update_time are message
         * fields backed by nullable properties, so null leaves them absent.
         */
        override val descriptor: pbandk.MessageDescriptor<RewardsBalanceUpdateRecordedProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.rewards.RewardsBalanceUpdateRecordedProto",
                messageClass = RewardsBalanceUpdateRecordedProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName= "accessCode",
                        value = RewardsBalanceUpdateRecordedProto::accessCode
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "balance",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Message(RewardsMoneyProto),
                        jsonName= "balance",
                        value = RewardsBalanceUpdateRecordedProto::balance
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "balance_change",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Message(RewardsMoneyProto),
                        jsonName= "balanceChange",
                        value = RewardsBalanceUpdateRecordedProto::balanceChange
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "update_time",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Message(pbandk.wkt.Timestamp),
                        jsonName= "updateTime",
                        value = RewardsBalanceUpdateRecordedProto::updateTime
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "is_first_balance_update",
                        number = 5,
                        type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = false),
                        jsonName= "isFirstBalanceUpdate",
                        value = RewardsBalanceUpdateRecordedProto::isFirstBalanceUpdate
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "earned",
                        number = 6,
                        type = pbandk.FieldDescriptor.Type.Message(RewardsBalanceUpdateRecordedProto.BalanceEarnedProto),
                        jsonName= "earned",
                        value = RewardsBalanceUpdateRecordedProto::earned,
                        oneofMember = true
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "spent",
                        number = 7,
                        type = pbandk.FieldDescriptor.Type.Message(RewardsBalanceUpdateRecordedProto.BalanceSpentProto),
                        jsonName= "spent",
                        value = RewardsBalanceUpdateRecordedProto::spent,
                        oneofMember = true
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "expired",
                        number = 8,
                        type = pbandk.FieldDescriptor.Type.Message(RewardsBalanceUpdateRecordedProto.BalanceExpiredProto),
                        jsonName= "expired",
                        value = RewardsBalanceUpdateRecordedProto::expired,
                        oneofMember = true
                    )
                )
            )
    }

    /**
     * Returns the payload only when the one-of holds Earned. The safe cast as? yields null both
     * when balanceChangedTransaction is null and when it holds another case.
     */
    public val earned: BalanceEarnedProto?
        get() = (balanceChangedTransaction as? BalanceChangedTransaction.Earned)?.value

    /**
     * The safe cast yields the expired payload only for the Expired case, and null otherwise,
     * including when no cause is set.
     */
    public val expired: BalanceExpiredProto?
        get() = (balanceChangedTransaction as? BalanceChangedTransaction.Expired)?.value

    /**
     * The safe cast yields the spent payload only for the Spent case, and null otherwise. These
     * getters are what the outer descriptor reads for fields 6 to 8.
     */
    public val spent: BalanceSpentProto?
        get() = (balanceChangedTransaction as? BalanceChangedTransaction.Spent)?.value
}
