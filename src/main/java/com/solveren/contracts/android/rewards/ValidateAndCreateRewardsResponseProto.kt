/*
 * Models a protobuf response for validating and creating rewards as pbandk messages: an outer
 * message holds a repeated list of per-context results, each with an eligibility flag, a context
 * UUID string, an optional reward message and a repeated list of celebration messages. Each class
 * pairs immutable data with a companion that supplies a lazily built default instance, a decoding
 * entry point and a descriptor mapping field numbers, wire names and JSON names to property
 * getters. Decoding enters through the companion's decodeWith, and merging goes through plus.
 * Fields read from the wire that the descriptors do not list are carried in unknownFields.
 */
package com.solveren.contracts.android.rewards

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ValidateAndCreateRewardsResponseProto(
    val contextResponses: List<GrantingContextResultProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * One entry of contextResponses. The defaults follow proto3: false, an empty string, a null
     * reward and an empty list. A decoded message that lacks a field therefore reads back with
     * those values.
     */
    data class GrantingContextResultProto(
        val isEligible: Boolean = false,
        val grantingContextUuid: String = "",
        val reward: com.solveren.contracts.android.rewards.RewardProto? = null,
        val celebrations: List<com.solveren.contracts.android.rewards.RewardsCelebrationProto> = emptyList(),
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Merging delegates to protoMergeImpl, so it follows protobuf merge rules: repeated fields
         * such as celebrations are appended rather than replaced.
         */
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val descriptor get() = Companion.descriptor
        // Computed once on first access, since the message is immutable
        override val protoSize: Int by lazy { super.protoSize }
        companion object : Message.Companion<GrantingContextResultProto> {
            /**
             * Lazy, so the empty instance is only built when first requested; it equals a message
             * with every field at its default.
             */
            val defaultInstance: GrantingContextResultProto by lazy { GrantingContextResultProto() }
            override fun decodeWith(u: MessageDecoder): GrantingContextResultProto = GrantingContextResultProto.decodeWithImpl(u)
            /**
             * Numbers 1 to 4 are the wire tags, and changing a number or type breaks compatibility
             * with data encoded under the old one. jsonName sets the key used in JSON form.
             * messageDescriptor takes a property reference because descriptor is still being
             * initialised at this point.
             */
            override val descriptor: MessageDescriptor<ValidateAndCreateRewardsResponseProto.GrantingContextResultProto> =
                MessageDescriptor(
                    fullName = "noom_contracts.rewards.ValidateAndCreateRewardsResponseProto.GrantingContextResultProto",
                    messageCompanion = this,
                    messageClass = GrantingContextResultProto::class,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "is_eligible",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.Bool(),
                            jsonName = "isEligible",
                            value = GrantingContextResultProto::isEligible
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "granting_context_uuid",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "grantingContextUuid",
                            value = GrantingContextResultProto::grantingContextUuid
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "reward",
                            number = 3,
                            type = FieldDescriptor.Type.Message(com.solveren.contracts.android.rewards.RewardProto.Companion),
                            jsonName = "reward",
                            value = GrantingContextResultProto::reward
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "celebrations",
                            number = 4,
                            type = FieldDescriptor.Type.Repeated(
                                FieldDescriptor.Type.Message(com.solveren.contracts.android.rewards.RewardsCelebrationProto.Companion)
                            ),
                            jsonName = "celebrations",
                            value = GrantingContextResultProto::celebrations
                        )
                    )
                )
        }
    }

    /**
     * Merging uses the same protobuf rules as the nested message, so the contextResponses lists of
     * both messages are concatenated.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    // Computed once on first access, since the message is immutable
    override val protoSize: Int by lazy { super.protoSize }
    companion object : Message.Companion<ValidateAndCreateRewardsResponseProto> {
        val defaultInstance: ValidateAndCreateRewardsResponseProto by lazy { ValidateAndCreateRewardsResponseProto() }
        /**
         * pbandk's decoder calls this to build the outer message, and each nested element is
         * parsed through GrantingContextResultProto.Companion.
         */
        override fun decodeWith(u: MessageDecoder): ValidateAndCreateRewardsResponseProto =
            ValidateAndCreateRewardsResponseProto.decodeWithImpl(u)
        /**
         * Declares a single field, tag 1, as repeated messages of the nested type. An empty list
         * is the default and encodes to no bytes.
         */
        override val descriptor: MessageDescriptor<ValidateAndCreateRewardsResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.rewards.ValidateAndCreateRewardsResponseProto",
                messageCompanion = this,
                messageClass = ValidateAndCreateRewardsResponseProto::class,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "context_responses",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated(
                            FieldDescriptor.Type.Message(ValidateAndCreateRewardsResponseProto.GrantingContextResultProto.Companion)
                        ),
                        jsonName = "contextResponses",
                        value = ValidateAndCreateRewardsResponseProto::contextResponses
                    )
                )
            )
    }
}
