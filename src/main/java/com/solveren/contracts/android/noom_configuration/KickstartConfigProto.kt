/*
 * Models an immutable protobuf message, read and written through the pbandk runtime, that holds
 * three optional nested settings messages: a steps-goal config, a calorie-budget config and an
 * OffboardingConfigs message carrying two alternative calorie-budget configs. Each class pairs its
 * properties with a companion MessageDescriptor whose FieldDescriptor entries tie each property to
 * a field number, a proto name and a JSON name. Decoding and merging are handed to decodeWithImpl
 * and protoMergeImpl, so properties and descriptor entries must be kept in step.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Each field defaults to null, meaning not set. unknownFields defaults to an empty map and holds
 * wire fields whose numbers this descriptor does not list, keyed by field number.
 */
@Export
public data class KickstartConfigProto(
    public val stepsGoalCalculationConfig: StepsGoalCalculationConfigProto? = null,
    public val calorieBudgetCalculationConfig: CalorieBudgetCalculationConfigProto? = null,
    public val offboardingConfigs: OffboardingConfigs? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl. Neither operand is altered, because every property
     * is a read-only val.
     */
    public override operator fun plus(other: Message?): KickstartConfigProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<KickstartConfigProto>
        get() = KickstartConfigProto.descriptor

    /**
     * The size is computed once by the Message default and then cached. This is only sound because
     * no property can change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<KickstartConfigProto> {
        /**
         * This instance is created on first use and is equal to KickstartConfigProto(), since
         * data-class equality compares all four properties.
         */
        public val defaultInstance: KickstartConfigProto by lazy { KickstartConfigProto() }

        override fun decodeWith(u: MessageDecoder): KickstartConfigProto = KickstartConfigProto.decodeWithImpl(u)

        /**
         * messageDescriptor is passed as a property reference rather than a value because
         * descriptor is still being built when each FieldDescriptor is created. Reading the val
         * directly at that moment would yield null.
         */
        override val descriptor: MessageDescriptor<KickstartConfigProto> =
            MessageDescriptor<KickstartConfigProto>(
                fullName = "noom_contracts.noom_configuration.KickstartConfigProto",
                messageClass = KickstartConfigProto::class,
                messageCompanion = this,
                fields = buildList(3) {
                    // Numbers 1 to 3 identify each value in encoded bytes, so renumbering or
                    // reusing one makes older data decode into the wrong field. buildList(3) only
                    // presizes the list.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "steps_goal_calculation_config",
                            number = 1,
                            type =
                                    FieldDescriptor.Type.Message(messageCompanion =
                                    StepsGoalCalculationConfigProto),
                            jsonName = "stepsGoalCalculationConfig",
                            value = KickstartConfigProto::stepsGoalCalculationConfig
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "calorie_budget_calculation_config",
                            number = 2,
                            type =
                                    FieldDescriptor.Type.Message(messageCompanion =
                                    CalorieBudgetCalculationConfigProto),
                            jsonName = "calorieBudgetCalculationConfig",
                            value = KickstartConfigProto::calorieBudgetCalculationConfig
                        )
                    )
                    // The contents of this field are described by OffboardingConfigs' own
                    // descriptor, not by this list.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "offboarding_configs",
                            number = 3,
                            type = FieldDescriptor.Type.Message(messageCompanion = OffboardingConfigs),
                            jsonName = "offboardingConfigs",
                            value = KickstartConfigProto::offboardingConfigs
                        )
                    )
                }
            )
    }

    /**
     * Holds two alternative configs of the same message type. Either one, or both, may be null
     * when absent.
     */
    public data class OffboardingConfigs(
        public val calorieBudgetCalculationConfigOption1: CalorieBudgetCalculationConfigProto? =
                null,
        public val calorieBudgetCalculationConfigOption2: CalorieBudgetCalculationConfigProto? =
                null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        public override operator fun plus(other: Message?): OffboardingConfigs = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<OffboardingConfigs>
            get() = OffboardingConfigs.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<OffboardingConfigs> {
            public val defaultInstance: OffboardingConfigs by lazy { OffboardingConfigs() }

            override fun decodeWith(u: MessageDecoder): OffboardingConfigs =
                    OffboardingConfigs.decodeWithImpl(u)

            /**
             * The full name nests this message under KickstartConfigProto. Its field numbers are
             * counted independently of the outer message's numbers.
             */
            override val descriptor: MessageDescriptor<OffboardingConfigs> =
                MessageDescriptor<OffboardingConfigs>(
                    fullName =
                            "noom_contracts.noom_configuration.KickstartConfigProto.OffboardingConfigs",
                    messageClass = OffboardingConfigs::class,
                    messageCompanion = this,
                    fields = buildList(2) {
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "calorie_budget_calculation_config_option1",
                                number = 1,
                                type =
                                        FieldDescriptor.Type.Message(messageCompanion =
                                        CalorieBudgetCalculationConfigProto),
                                jsonName = "calorieBudgetCalculationConfigOption1",
                                value = KickstartConfigProto.OffboardingConfigs::calorieBudgetCalculationConfigOption1
                            )
                        )
                        // This field has the same type as option 1, so only its number tells the
                        // two apart. Swapping 1 and 2 would swap which option existing encoded
                        // data fills.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "calorie_budget_calculation_config_option2",
                                number = 2,
                                type =
                                        FieldDescriptor.Type.Message(messageCompanion =
                                        CalorieBudgetCalculationConfigProto),
                                jsonName = "calorieBudgetCalculationConfigOption2",
                                value = KickstartConfigProto.OffboardingConfigs::calorieBudgetCalculationConfigOption2
                            )
                        )
                    }
                )
        }
    }
}
