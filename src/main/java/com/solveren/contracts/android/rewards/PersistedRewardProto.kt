/*
 * Defines an immutable protobuf message for a stored reward record, built on the pbandk library,
 * plus two nested messages that record what triggered the reward and, for manual grants, who
 * triggered it and why. Each class pairs a data class holding field values with a companion that
 * supplies a default instance, a decoding entry point and a MessageDescriptor. The descriptor maps
 * each Kotlin property to its wire number, proto name, JSON name and type. Encoding, size
 * computation and merging are driven by that descriptor, which reads values through the property
 * references it lists. The nesting runs from PersistedRewardProto through field 9 to
 * RewardsTriggeringContextProto, then through its field 1 to ManualTriggeringContextProto.
 */
package com.solveren.contracts.android.rewards

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * Scalar fields without presence default to 0 or an empty string, so a zero id or blank grantSlug
 * cannot be told apart from an unset one. Nullable properties are the message fields plus the
 * three strings or ints marked hasPresence, and they use null to mean absent. Constructor order
 * does not follow wire numbers: rewardsOptionId sits near the end but is field 3. unknownFields
 * holds entries the descriptor does not list, keyed by field number, so they survive decode and
 * re-encode.
 */
@Export
data class PersistedRewardProto(
    val id: Int = 0,
    val grantSlug: String = "",
    val userAccessCode: String = "",
    val amount: RewardsMoneyProto? = null,
    val awardServerTime: Timestamp? = null,
    val awardClientDate: CivilDateProto? = null,
    val triggeringContext: RewardsTriggeringContextProto? = null,
    val externalOrderId: String = "",
    val externalOrderStatus: PersistedRewardsExternalOrderStatusProto.Value = PersistedRewardsExternalOrderStatusProto.Value.fromValue(0),
    val externalOrderStatusTimestamp: Timestamp? = null,
    val nonStaticCalculationContext: PersistedRewardCalculationContextProto? = null,
    @Deprecated(message = "Field marked deprecated in noom_contracts/rewards/persisted_reward.proto")
    val rewardsOptionId: Int? = null,
    val triggeringEventUuid: String? = null,
    val externalOrderStatusMessage: String? = null,
    override val unknownFields: Map<Int, UnknownField>  = emptyMap()
) : Message {
    /**
     * Delegates to protoMergeImpl and always returns a new PersistedRewardProto rather than
     * changing this one. The signature accepts a null other.
     */
    override operator fun plus(other: Message?): PersistedRewardProto = protoMergeImpl(other)
    /**
     * Computed once on first access and cached. This holds because every constructor property is a
     * val, and copy() yields a new instance with its own cache.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * Serves as the Message.Companion for this type, which is what other descriptors pass as
     * messageCompanion when this message appears as a nested field.
     */
    companion object : Message.Companion<PersistedRewardProto> {
        /**
         * All fields at their defaults: 0, empty strings, nulls, the enum value for 0 and no
         * unknown fields. It is built lazily on first use.
         */
        val defaultInstance by lazy { PersistedRewardProto() }
        /**
         * Delegates to decodeWithImpl, which receives the MessageDecoder positioned at this
         * message's bytes.
         */
        override fun decodeWith(u: MessageDecoder): PersistedRewardProto = PersistedRewardProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<PersistedRewardProto> =
            MessageDescriptor(
                fullName = "noom_contracts.rewards.PersistedRewardProto",
                messageClass = PersistedRewardProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "id",
                        value = PersistedRewardProto::id
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "grant_slug",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "grantSlug",
                        value = PersistedRewardProto::grantSlug
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "rewards_option_id",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "rewardsOptionId",
                        value = PersistedRewardProto::rewardsOptionId,
                        options = pbandk.wkt.FieldOptions(deprecated = true)
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_access_code",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "userAccessCode",
                        value = PersistedRewardProto::userAccessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "amount",
                        number = 5,
                        type = FieldDescriptor.Type.Message(messageCompanion = RewardsMoneyProto),
                        jsonName = "amount",
                        value = PersistedRewardProto::amount,
                        options = pbandk.wkt.FieldOptions(
                            unknownFields = mapOf(
                                1052 to UnknownField(
                                    1052,
                                    listOf(
                                        UnknownField.Value(0, byteArrayOf(2))
                                    )
                                )
                            )
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "award_server_time",
                        number = 6,
                        type = FieldDescriptor.Type.Message(messageCompanion = pbandk.wkt.Timestamp),
                        jsonName = "awardServerTime",
                        value = PersistedRewardProto::awardServerTime,
                        options = pbandk.wkt.FieldOptions(
                            unknownFields = mapOf(
                                1052 to UnknownField(
                                    1052,
                                    listOf(
                                        UnknownField.Value(0, byteArrayOf(2))
                                    )
                                )
                            )
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "award_client_date",
                        number = 7,
                        type = FieldDescriptor.Type.Message(messageCompanion = CivilDateProto),
                        jsonName = "awardClientDate",
                        value = PersistedRewardProto::awardClientDate
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "triggering_event_uuid",
                        number = 8,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "triggeringEventUuid",
                        value = PersistedRewardProto::triggeringEventUuid
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "triggering_context",
                        number = 9,
                        type = FieldDescriptor.Type.Message(messageCompanion = RewardsTriggeringContextProto),
                        jsonName = "triggeringContext",
                        value = PersistedRewardProto::triggeringContext,
                        options = pbandk.wkt.FieldOptions(
                            unknownFields = mapOf(
                                1052 to UnknownField(
                                    1052,
                                    listOf(
                                        UnknownField.Value(0, byteArrayOf(2))
                                    )
                                )
                            )
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "external_order_id",
                        number = 10,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "externalOrderId",
                        value = PersistedRewardProto::externalOrderId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "external_order_status",
                        number = 11,
                        type = FieldDescriptor.Type.Enum(enumCompanion = PersistedRewardsExternalOrderStatusProto.Value),
                        jsonName = "externalOrderStatus",
                        value = PersistedRewardProto::externalOrderStatus,
                        options = pbandk.wkt.FieldOptions(
                            unknownFields = mapOf(
                                1052 to UnknownField(
                                    1052,
                                    listOf(
                                        UnknownField.Value(0, byteArrayOf(2))
                                    )
                                )
                            )
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "external_order_status_timestamp",
                        number = 12,
                        type = FieldDescriptor.Type.Message(messageCompanion = pbandk.wkt.Timestamp),
                        jsonName = "externalOrderStatusTimestamp",
                        value = PersistedRewardProto::externalOrderStatusTimestamp,
                        options = pbandk.wkt.FieldOptions(
                            unknownFields = mapOf(
                                1052 to UnknownField(
                                    1052,
                                    listOf(
                                        UnknownField.Value(0, byteArrayOf(2))
                                    )
                                )
                            )
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "external_order_status_message",
                        number = 13,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "externalOrderStatusMessage",
                        value = PersistedRewardProto::externalOrderStatusMessage
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "non_static_calculation_context",
                        number = 14,
                        type = FieldDescriptor.Type.Message(messageCompanion = PersistedRewardCalculationContextProto),
                        jsonName = "nonStaticCalculationContext",
                        value = PersistedRewardProto::nonStaticCalculationContext
                    )
                )
            )
    }

    /**
     * The message held in field 9 of the outer record. Both fields are nullable, so an absent
     * manual context or an absent granting UUID reads as null instead of a default value.
     */
    data class RewardsTriggeringContextProto(
        val manualTriggeringContext: ManualTriggeringContextProto? = null,
        val grantingContextUuid: String? = null,
        override val unknownFields: Map<Int, UnknownField>  = emptyMap()
    ) : Message {
        /**
         * Delegates the merge to protoMergeImpl and returns a fresh instance. The receiver and
         * other are left unchanged.
         */
        override operator fun plus(other: Message?): RewardsTriggeringContextProto = protoMergeImpl(other)
        /**
         * Cached on first access, just like the outer message, and valid because the instance is
         * immutable.
         */
        override val protoSize by lazy { super.protoSize }

        /**
         * Passed as messageCompanion in the outer descriptor's field 9 entry, which links decoding
         * of that field to this type.
         */
        companion object : Message.Companion<RewardsTriggeringContextProto> {
            /**
             * Lazily created instance with both fields null and no unknown fields.
             */
            val defaultInstance by lazy { RewardsTriggeringContextProto() }
            /**
             * Decodes one RewardsTriggeringContextProto through decodeWithImpl.
             */
            override fun decodeWith(u: MessageDecoder): RewardsTriggeringContextProto = RewardsTriggeringContextProto.decodeWithImpl(u)

            /**
             * Its fullName nests under the outer message name, which is how the two types relate
             * in the schema. Field 1 links to the manual context message, and field 2 is a string
             * with presence, which matches its nullable Kotlin type.
             */
            override val descriptor: MessageDescriptor<RewardsTriggeringContextProto> =
                MessageDescriptor(
                    fullName = "noom_contracts.rewards.PersistedRewardProto.RewardsTriggeringContextProto",
                    messageClass = RewardsTriggeringContextProto::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "manual_triggering_context",
                            number = 1,
                            type = FieldDescriptor.Type.Message(messageCompanion = ManualTriggeringContextProto),
                            jsonName = "manualTriggeringContext",
                            value = RewardsTriggeringContextProto::manualTriggeringContext
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "granting_context_uuid",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "grantingContextUuid",
                            value = RewardsTriggeringContextProto::grantingContextUuid
                        )
                    )
                )
        }

        /**
         * Both fields are plain strings without presence, so an empty email or reason is both the
         * default and the unset value. An empty string is the only way to leave either one out.
         */
        data class ManualTriggeringContextProto(
            val triggeringUserEmail: String = "",
            val reason: String = "",
            override val unknownFields: Map<Int, UnknownField>  = emptyMap()
        ) : Message {
            /**
             * Merges through protoMergeImpl like the enclosing types. The result is a new object.
             */
            override operator fun plus(other: Message?): ManualTriggeringContextProto = protoMergeImpl(other)
            /**
             * Size is computed once on first read. A copy with changed fields gets its own fresh
             * value.
             */
            override val protoSize by lazy { super.protoSize }

            /**
             * This companion is what field 1 of RewardsTriggeringContextProto names as its message
             * type.
             */
            companion object : Message.Companion<ManualTriggeringContextProto> {
                /**
                 * Lazily built instance holding two empty strings and no unknown fields.
                 */
                val defaultInstance by lazy { ManualTriggeringContextProto() }
                /**
                 * Decoding goes through decodeWithImpl, which reads this innermost message from
                 * the given MessageDecoder.
                 */
                override fun decodeWith(u: MessageDecoder): ManualTriggeringContextProto = ManualTriggeringContextProto.decodeWithImpl(u)

                /**
                 * Lists field numbers 1 and 2 in order. The property references in value are how
                 * the library reads triggeringUserEmail and reason when it encodes or sizes the
                 * message.
                 */
                override val descriptor: MessageDescriptor<ManualTriggeringContextProto> =
                    MessageDescriptor(
                        fullName = "noom_contracts.rewards.PersistedRewardProto.RewardsTriggeringContextProto.ManualTriggeringContextProto",
                        messageClass = ManualTriggeringContextProto::class,
                        messageCompanion = this,
                        fields = listOf(
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "triggering_user_email",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "triggeringUserEmail",
                                value = ManualTriggeringContextProto::triggeringUserEmail
                            ),
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "reason",
                                number = 2,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "reason",
                                value = ManualTriggeringContextProto::reason
                            )
                        )
                    )
            }
        }
    }
}
