/*
 * Defines a protobuf request message for creating a reward, built on pbandk. The outer message
 * wraps one optional Body. Body holds four strings plus a oneof that sets the reward price either
 * as a money amount or as an option id. Encoding, decoding, merging and size all run through
 * pbandk's generic code. Each companion's descriptor drives that code by mapping proto field
 * numbers and JSON names to the Kotlin properties.
 */
package com.solveren.contracts.android.rewards

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class CreateRewardRequestProto(
    val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates to protoMergeImpl, which uses the descriptor to combine this message with other
     * and return a CreateRewardRequestProto.
     */
    override operator fun plus(other: Message?): CreateRewardRequestProto {
        return protoMergeImpl(other)
    }
    override val descriptor: MessageDescriptor<CreateRewardRequestProto> get() = Companion.descriptor
    /**
     * The encoded size is worked out on first access and then cached, which relies on every
     * constructor property being a read-only val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * The request payload. Its string fields default to empty, and rewardPriceStrategy is null
     * when neither oneof branch is set.
     */
    data class Body(
        val grantSlug: String = "",
        val accessCode: String = "",
        val reason: String = "",
        val triggeringUserEmail: String = "",
        val rewardPriceStrategy: RewardPriceStrategy<*>? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Reads the oneof through a safe cast, so it is null unless the Amount branch is set. For
         * example, RewardOptionId(7) makes amount null and rewardOptionId 7.
         */
        val amount: RewardsMoneyProto?
            get() = (this.rewardPriceStrategy as? RewardPriceStrategy.Amount)?.value

        val rewardOptionId: Long?
            get() = (this.rewardPriceStrategy as? RewardPriceStrategy.RewardOptionId)?.value

        /**
         * Same merge delegation as the outer message, typed to return Body.
         */
        override operator fun plus(other: Message?): Body {
            return protoMergeImpl(other)
        }
        override val descriptor: MessageDescriptor<Body> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }
        /**
         * Holding the oneof in one property means only one branch can be set at a time. Assigning
         * a new branch replaces the previous one.
         */
        sealed class RewardPriceStrategy<V>(value: V) : Message.OneOf<V>(value) {
            class Amount(amount: RewardsMoneyProto) : RewardPriceStrategy<RewardsMoneyProto>(amount)
            /**
             * The default id is 0L, so RewardOptionId() still marks this branch as chosen even
             * though its value is zero.
             */
            class RewardOptionId(rewardOptionId: Long = 0L) : RewardPriceStrategy<Long>(rewardOptionId)
        }
        companion object : Message.Companion<Body> {
            val defaultInstance: Body
                get() = DEFAULT_INSTANCE

            override fun decodeWith(u: MessageDecoder): Body {
                return decodeWithImpl(u)
            }

            /**
             * The shared empty Body is built on first use of defaultInstance and reused after
             * that.
             */
            private val DEFAULT_INSTANCE: Body by lazy {
                Body()
            }

            /**
             * Fields are listed by proto number 1 to 6, not in constructor order. Numbers 2 and 3
             * are flagged oneofMember and read through the derived rewardOptionId and amount
             * getters, because the constructor stores them in rewardPriceStrategy. Passing
             * ::descriptor as a reference lets each field point back to this descriptor while it
             * is still being built.
             */
            override val descriptor: MessageDescriptor<Body> =
                MessageDescriptor(
                    fullName = "noom_contracts.rewards.CreateRewardRequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = ::descriptor,
                            name = "grant_slug",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "grantSlug",
                            value = Body::grantSlug
                        ),
                        FieldDescriptor(
                            messageDescriptor = ::descriptor,
                            name = "reward_option_id",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.Int64(),
                            jsonName = "rewardOptionId",
                            value = Body::rewardOptionId,
                            oneofMember = true
                        ),
                        FieldDescriptor(
                            messageDescriptor = ::descriptor,
                            name = "amount",
                            number = 3,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = RewardsMoneyProto
                            ),
                            jsonName = "amount",
                            value = Body::amount,
                            oneofMember = true
                        ),
                        FieldDescriptor(
                            messageDescriptor = ::descriptor,
                            name = "access_code",
                            number = 4,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "accessCode",
                            value = Body::accessCode
                        ),
                        FieldDescriptor(
                            messageDescriptor = ::descriptor,
                            name = "reason",
                            number = 5,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "reason",
                            value = Body::reason
                        ),
                        FieldDescriptor(
                            messageDescriptor = ::descriptor,
                            name = "triggering_user_email",
                            number = 6,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "triggeringUserEmail",
                            value = Body::triggeringUserEmail
                        )
                    )
                )
        }
    }
    companion object : Message.Companion<CreateRewardRequestProto> {
        val defaultInstance: CreateRewardRequestProto
            get() = DEFAULT_INSTANCE

        /**
         * Hands decoding to decodeWithImpl, which fills the fields listed in the descriptor below.
         */
        override fun decodeWith(u: MessageDecoder): CreateRewardRequestProto {
            return decodeWithImpl(u)
        }

        /**
         * Built lazily on first read of defaultInstance.
         */
        private val DEFAULT_INSTANCE: CreateRewardRequestProto by lazy {
            CreateRewardRequestProto()
        }

        /**
         * The only field is number 1, a nested Body message. A null body leaves the field out of
         * the encoding.
         */
        override val descriptor: MessageDescriptor<CreateRewardRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.rewards.CreateRewardRequestProto",
                messageClass = CreateRewardRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = ::descriptor,
                        name = "body",
                        number = 1,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = Body
                        ),
                        jsonName = "body",
                        value = CreateRewardRequestProto::body
                    )
                )
            )
    }
}
