/*
 * Describes a protobuf message, built on the pbandk runtime, that holds two string-keyed maps of
 * goal configurations, along with the nested message types those maps need. The deprecated goals
 * map stores SegmentedGoalConfiguration values, each a list of variants that pairs a
 * SegmentationRuleProto with a GoalConfigurationProto. The personalizedGoals map stores one
 * GoalConfigurationProto per key directly. Each message type has the same shape: an immutable data
 * class, and a companion whose MessageDescriptor lists field names, wire numbers, types and JSON
 * names. Decoding goes through decodeWithImpl, and merging through protoMergeImpl.
 */
package com.solveren.contracts.android.tools.goals

import com.solveren.contracts.android.nxgp.config.SegmentationRuleProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * Every property defaults to an empty map, so calling the constructor with no arguments gives a
 * message equal to defaultInstance. unknownFields holds any fields read from input whose numbers
 * the descriptor does not list, keyed by field number.
 */
@Export
public data class GoalsConfigurationMapProto(
    @Deprecated(
        message = "Field marked deprecated in noom_contracts/tools/goals/goals_configuration_map.proto",
    )
    public val goals: Map<String, SegmentedGoalConfiguration> = emptyMap(),
    public val personalizedGoals: Map<String, GoalConfigurationProto> = emptyMap(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Merging is handed to protoMergeImpl with other exactly as given, including null. The
     * receiver keeps its own values, since all its properties are read-only.
     */
    override operator fun plus(other: Message?): GoalsConfigurationMapProto = protoMergeImpl(other)

    /**
     * The instance getter returns the one companion descriptor, so every instance shares the same
     * field table.
     */
    override val descriptor: MessageDescriptor<GoalsConfigurationMapProto>
        get() = GoalsConfigurationMapProto.descriptor

    /**
     * The Message default computes the encoded size on first read and reuses it afterwards. This
     * stays correct only while the map contents are not changed after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * The companion serves as the Message.Companion that pbandk calls to look up the descriptor
     * and to decode input.
     */
    @Suppress("UNCHECKED_CAST", "UNREACHABLE_CODE")
    public companion object : Message.Companion<GoalsConfigurationMapProto> {
        /**
         * Built only on first request; it has empty maps and no unknown fields.
         */
        public val defaultInstance: GoalsConfigurationMapProto by lazy {
            GoalsConfigurationMapProto()
        }

        /**
         * fullName is the qualified protobuf name. The nested types below append their own names
         * to it with dots.
         */
        override val descriptor: MessageDescriptor<GoalsConfigurationMapProto> =
            MessageDescriptor(
                fullName =
                    "noom_contracts.tools.goals.GoalsConfigurationMapProto",
                messageClass = GoalsConfigurationMapProto::class,
                messageCompanion = this,
                fields =
                    buildList(2) {
                        // Field 1 is the deprecated map. Setting deprecated = true in options
                        // records in the descriptor the same mark that @Deprecated puts on the
                        // Kotlin property. messageDescriptor is passed as a property reference
                        // because descriptor is still being assigned at this point, and reading
                        // its value here would find it unset.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "goals",
                                number = 1,
                                type = FieldDescriptor.Type.Map<String, SegmentedGoalConfiguration?>(keyType =
                                    FieldDescriptor.Type.Primitive.String(),
                                    valueType = FieldDescriptor.Type.Message(messageCompanion =
                                        SegmentedGoalConfiguration.Companion)),
                                value = GoalsConfigurationMapProto::goals,
                                jsonName = "goals",
                                options =
                                    FieldOptions(
                                        deprecated = true,
                                    ),
                            )
                        )
                        // Field 2 has the snake_case proto name personalized_goals and the
                        // lowerCamelCase JSON name personalizedGoals, following the proto3 JSON
                        // naming rule. Its values are whole GoalConfigurationProto messages, with
                        // no segmentation layer.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "personalized_goals",
                                number = 2,
                                type = FieldDescriptor.Type.Map<String, GoalConfigurationProto?>(keyType =
                                    FieldDescriptor.Type.Primitive.String(),
                                    valueType = FieldDescriptor.Type.Message(messageCompanion =
                                        GoalConfigurationProto.Companion)),
                                value = GoalsConfigurationMapProto::personalizedGoals,
                                jsonName = "personalizedGoals",
                            )
                        )
                    },
            )

        /**
         * Passes the decoder u to decodeWithImpl, which reads the fields this descriptor lists and
         * builds the message from them.
         */
        override fun decodeWith(u: MessageDecoder): GoalsConfigurationMapProto =
                GoalsConfigurationMapProto.decodeWithImpl(u)
    }

    /**
     * Holds one pair of the goals map, with key as field 1 and value as field 2, which is the
     * entry layout protobuf maps use. value is nullable, so an entry with no value on the wire
     * decodes with value null, and key defaults to the empty string. Because it implements
     * Map.Entry, an instance can stand directly for a map pair.
     */
    public data class GoalsEntry(
        override val key: String = "",
        override val `value`: SegmentedGoalConfiguration? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap(),
    ) : Message, Map.Entry<String, SegmentedGoalConfiguration?> {
        /**
         * Merging follows the same delegation as in the outer message.
         */
        override operator fun plus(other: Message?): GoalsEntry = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<GoalsEntry>
            get() = GoalsEntry.descriptor

        /**
         * Computed once on first read, as in the outer message.
         */
        override val protoSize: Int by lazy { super.protoSize }

        @Suppress("UNCHECKED_CAST", "UNREACHABLE_CODE")
        public companion object : Message.Companion<GoalsEntry> {
            /**
             * The default entry has an empty key and a null value.
             */
            public val defaultInstance: GoalsEntry by lazy { GoalsEntry() }

            override val descriptor: MessageDescriptor<GoalsEntry> = MessageDescriptor(
                    fullName =
                        "noom_contracts.tools.goals.GoalsConfigurationMapProto.GoalsEntry",
                    messageClass = GoalsEntry::class,
                    messageCompanion = this,
                    fields =
                        buildList(2) {
                            // Field numbers are what the wire format stores, so renumbering key or
                            // value would make entries encoded earlier decode into the wrong
                            // fields.
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "key",
                                    number = 1,
                                    type = FieldDescriptor.Type.Primitive.String(),
                                    value = GoalsEntry::key,
                                    jsonName = "key",
                                )
                            )
                            // The companion given here provides the decoder for the nested
                            // SegmentedGoalConfiguration value.
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "value",
                                    number = 2,
                                    type = FieldDescriptor.Type.Message(messageCompanion =
                                        SegmentedGoalConfiguration.Companion),
                                    value = GoalsEntry::value,
                                    jsonName = "value",
                                )
                            )
                        },
                )

            /**
             * Decodes one goals entry through decodeWithImpl.
             */
            override fun decodeWith(u: MessageDecoder): GoalsEntry =
                    GoalsEntry.decodeWithImpl(u)
        }
    }

    /**
     * Holds one pair of the personalizedGoals map. It uses the same key 1 and value 2 layout as
     * GoalsEntry, with a GoalConfigurationProto value that can be null.
     */
    public data class PersonalizedGoalsEntry(
        override val key: String = "",
        override val `value`: GoalConfigurationProto? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap(),
    ) : Message, Map.Entry<String, GoalConfigurationProto?> {
        override operator
                fun plus(other: Message?): PersonalizedGoalsEntry = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<PersonalizedGoalsEntry>
            get() = PersonalizedGoalsEntry.descriptor

        /**
         * Size is cached the same way as in the other messages.
         */
        override val protoSize: Int by lazy { super.protoSize }

        @Suppress("UNCHECKED_CAST", "UNREACHABLE_CODE")
        public companion object : Message.Companion<PersonalizedGoalsEntry> {
            /**
             * The default entry has an empty key and a null value.
             */
            public val defaultInstance: PersonalizedGoalsEntry by lazy {
                PersonalizedGoalsEntry()
            }

            override val descriptor: MessageDescriptor<PersonalizedGoalsEntry> =
                MessageDescriptor(
                    fullName =
                        "noom_contracts.tools.goals.GoalsConfigurationMapProto.PersonalizedGoalsEntry",
                    messageClass = PersonalizedGoalsEntry::class,
                    messageCompanion = this,
                    fields =
                        buildList(2) {
                            // A string key with wire number 1.
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "key",
                                    number = 1,
                                    type = FieldDescriptor.Type.Primitive.String(),
                                    value = PersonalizedGoalsEntry::key,
                                    jsonName = "key",
                                )
                            )
                            // The value is decoded through GoalConfigurationProto.Companion.
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "value",
                                    number = 2,
                                    type = FieldDescriptor.Type.Message(messageCompanion =
                                        GoalConfigurationProto.Companion),
                                    value = PersonalizedGoalsEntry::value,
                                    jsonName = "value",
                                )
                            )
                        },
                )

            override fun decodeWith(u: MessageDecoder): PersonalizedGoalsEntry =
                    PersonalizedGoalsEntry.decodeWithImpl(u)
        }
    }

    /**
     * Stores an ordered list of goal variants. As a repeated field, the list keeps the order in
     * which the variants were encoded. No code in this type evaluates a segmentation rule or
     * chooses a variant.
     */
    @Suppress("UNCHECKED_CAST", "UNREACHABLE_CODE")
    public data class SegmentedGoalConfiguration(
        public val variants: List<GoalConfigurationVariant> = emptyList(),
        override val unknownFields: Map<Int, UnknownField> = emptyMap(),
    ) : Message {
        /**
         * Merging is handed to protoMergeImpl, as in the other messages.
         */
        override operator fun plus(other: Message?): SegmentedGoalConfiguration = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<SegmentedGoalConfiguration>
            get() = SegmentedGoalConfiguration.descriptor

        /**
         * Computed once on first read, like the other sizes.
         */
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Pairs a segmentation rule with the goal it applies to. Both properties are nullable
         * message fields, so a variant missing either field on the wire decodes with null in that
         * place.
         */
        public data class GoalConfigurationVariant(
            public val segmentationRule: SegmentationRuleProto? = null,
            public val goal: GoalConfigurationProto? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap(),
        ) : Message {
            /**
             * Merging is handed to protoMergeImpl, as in the other messages.
             */
            override operator
                    fun plus(other: Message?): GoalConfigurationVariant = protoMergeImpl(other)

            override val descriptor: MessageDescriptor<GoalConfigurationVariant>
                get() = GoalConfigurationVariant.descriptor

            override val protoSize: Int by lazy { super.protoSize }

            @Suppress("UNCHECKED_CAST", "UNREACHABLE_CODE")
            public companion object : Message.Companion<GoalConfigurationVariant> {
                /**
                 * The default variant has both the rule and the goal set to null.
                 */
                public val defaultInstance: GoalConfigurationVariant by lazy {
                    GoalConfigurationVariant()
                }

                override val descriptor: MessageDescriptor<GoalConfigurationVariant> =
                    MessageDescriptor(
                        fullName =
                            "noom_contracts.tools.goals.GoalsConfigurationMapProto.SegmentedGoalConfiguration.GoalConfigurationVariant",
                        messageClass = GoalConfigurationVariant::class,
                        messageCompanion = this,
                        fields =
                            buildList(2) {
                                // Field 1 is a message type imported from the nxgp config package,
                                // and its companion supplies the decoder.
                                add(
                                    FieldDescriptor(
                                        messageDescriptor = this@Companion::descriptor,
                                        name = "segmentation_rule",
                                        number = 1,
                                        type = FieldDescriptor.Type.Message(messageCompanion =
                                            SegmentationRuleProto.Companion),
                                        value = GoalConfigurationVariant::segmentationRule,
                                        jsonName = "segmentationRule",
                                    )
                                )
                                // Field 2 carries the goal that goes with the rule in field 1.
                                add(
                                    FieldDescriptor(
                                        messageDescriptor = this@Companion::descriptor,
                                        name = "goal",
                                        number = 2,
                                        type = FieldDescriptor.Type.Message(messageCompanion =
                                            GoalConfigurationProto.Companion),
                                        value = GoalConfigurationVariant::goal,
                                        jsonName = "goal",
                                    )
                                )
                            },
                    )

                /**
                 * Decodes one variant through decodeWithImpl.
                 */
                override fun decodeWith(u: MessageDecoder): GoalConfigurationVariant =
                        GoalConfigurationVariant.decodeWithImpl(u)
            }
        }

        /**
         * This companion comes after the nested variant class, and its descriptor refers to
         * GoalConfigurationVariant.Companion for the element decoder.
         */
        public companion object : Message.Companion<SegmentedGoalConfiguration> {
            public val defaultInstance: SegmentedGoalConfiguration by lazy {
                SegmentedGoalConfiguration()
            }

            override val descriptor: MessageDescriptor<SegmentedGoalConfiguration> =
                MessageDescriptor(
                    fullName =
                        "noom_contracts.tools.goals.GoalsConfigurationMapProto.SegmentedGoalConfiguration",
                    messageClass = SegmentedGoalConfiguration::class,
                    messageCompanion = this,
                    fields =
                        buildList(1) {
                            // The repeated message field variants uses number 1. Type.Repeated
                            // wraps the element message type, and an empty list means the
                            // configuration has no variants.
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "variants",
                                    number = 1,
                                    type = FieldDescriptor.Type.Repeated<GoalConfigurationVariant>(valueType =
                                        FieldDescriptor.Type.Message(messageCompanion =
                                            GoalConfigurationVariant.Companion)),
                                    value = SegmentedGoalConfiguration::variants,
                                    jsonName = "variants",
                                )
                            )
                        },
                )

            /**
             * Decodes a SegmentedGoalConfiguration, including its full variants list, through
             * decodeWithImpl.
             */
            override fun decodeWith(u: MessageDecoder): SegmentedGoalConfiguration =
                    SegmentedGoalConfiguration.decodeWithImpl(u)
        }
    }
}
