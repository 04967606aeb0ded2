/*
 * Holds the parameters for applying one grant as an immutable pbandk protobuf message.
 * Unrecognised wire fields are kept in unknownFields. The companion's descriptor maps each
 * property to its proto field number and JSON name, and pbandk encodes, decodes and merges
 * messages through that descriptor. Decoding and merging are handed off to decodeWithImpl and
 * protoMergeImpl. The count and overriding flag are nullable, so an unset value stays distinct
 * from 0 or false.
 */
package com.solveren.contracts.android.rewards

import pbandk.Export

/**
 * The parameters that define an application of a grant.
 */
@Export
public data class GrantProto(
    /**
     * Slug of the grant to be applied.
     */
    public val grantSlug: String = "",
    /**
     * The period over which the frequency_limit_count applies.
     */
    public val frequencyLimitPeriod: GrantFrequencyLimitPeriodProto.Value =
        GrantFrequencyLimitPeriodProto.Value.fromValue(0),
    /**
     * The reason why this grant is being applied.
     */
    public val userFacingReason: UserFacingReasonProto.Value = UserFacingReasonProto.Value.fromValue(0),
    /**
     * Optional configuration for how the reward amount is calculated.
     */
    public val rewardCalculationConfig: RewardCalculationConfigProto? = null,
    /**
     * The maximum number of times that this grant may be awarded in the current frequency period.
     */
    public val frequencyLimitCount: Int? = null,
    /**
     * Whether the given grant slug may be overridden by other systems.
     */
    public val allowExternalOverriding: Boolean? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap(),
) : pbandk.Message {
    /**
     * Merging is left entirely to protoMergeImpl, and other is nullable here.
     */
    override operator fun plus(other: pbandk.Message?): GrantProto = protoMergeImpl(other)
    /**
     * Each instance returns the companion's single descriptor, so every GrantProto shares one
     * field table.
     */
    override val descriptor: pbandk.MessageDescriptor<GrantProto> get() = Companion.descriptor
    /**
     * The size is computed once with pbandk's default calculation and then reused. Because every
     * property is a val, the cached size cannot drift from the contents.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * pbandk uses this companion as the entry point for turning encoded input into GrantProto
     * instances.
     */
    public companion object : pbandk.Message.Companion<GrantProto> {
        /**
         * Built on first access with every default: an empty slug, both enums from value 0, null
         * optional fields and no unknown fields.
         */
        public val defaultInstance: GrantProto by lazy { GrantProto() }
        /**
         * Decoding is delegated to decodeWithImpl, which reads fields according to the descriptor
         * below.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): GrantProto = GrantProto.decodeWithImpl(u)

        /**
         * Field numbers, not constructor order, define the wire format. For example,
         * frequency_limit_count is number 3 although it is declared fifth, so changing a number
         * breaks previously encoded data. Each field links back through the property reference
         * this@Companion::descriptor instead of the value, which is still being assigned here. The
         * two hasPresence flags let null survive a round trip. The option on
         * frequency_limit_period is kept as a raw unknown field under number 1052.
         */
        override val descriptor: pbandk.MessageDescriptor<GrantProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.rewards.GrantProto",
                messageClass = GrantProto::class,
                messageCompanion = this,
                fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "grant_slug",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "grantSlug",
                            value = GrantProto::grantSlug
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "frequency_limit_period",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Enum(GrantFrequencyLimitPeriodProto.Value.Companion),
                            jsonName = "frequencyLimitPeriod",
                            value = GrantProto::frequencyLimitPeriod,
                            options = pbandk.wkt.FieldOptions(
                                unknownFields = mapOf(
                                    1052 to pbandk.UnknownField(
                                        1052,
                                        listOf(pbandk.UnknownField.Value(0, byteArrayOf(2)))
                                    )
                                )
                            )
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "frequency_limit_count",
                            number = 3,
                            type = pbandk.FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                            jsonName = "frequencyLimitCount",
                            value = GrantProto::frequencyLimitCount
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "user_facing_reason",
                            number = 4,
                            type = pbandk.FieldDescriptor.Type.Enum(UserFacingReasonProto.Value.Companion),
                            jsonName = "userFacingReason",
                            value = GrantProto::userFacingReason
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "reward_calculation_config",
                            number = 5,
                            type = pbandk.FieldDescriptor.Type.Message(messageCompanion = RewardCalculationConfigProto.Companion),
                            jsonName = "rewardCalculationConfig",
                            value = GrantProto::rewardCalculationConfig
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "allow_external_overriding",
                            number = 6,
                            type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                            jsonName = "allowExternalOverriding",
                            value = GrantProto::allowExternalOverriding
                        )
                    )
            )
    }
}
