/*
 * Defines pbandk protocol-buffer messages for a single goal target, where a GoalTargetProto
 * carries at most one of seven target kinds through a oneof. The chosen kind sits in the sealed
 * Target wrapper, and typed getters unwrap it by safe cast. The companion descriptors point at
 * those getters, so encoding, merging and JSON mapping read the oneof one field at a time. Each
 * nested message pairs a data class of defaulted, read-only fields with a companion that supplies
 * decodeWith, a MessageDescriptor of wire numbers and types, and a lazily built default instance.
 * To change a value, build a new instance with copy or wrap a new message in a Target subclass.
 */
package com.solveren.contracts.android.tools.goals

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor

/**
 * Top-level message. target holds the selected oneof variant, or null when none is set.
 * unknownFields keeps, keyed by number, any wire fields whose numbers the descriptor does not
 * list, so they are carried along rather than dropped.
 */
@Export
public data class GoalTargetProto(
    public val target: Target<*>? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates merging to protoMergeImpl and narrows the result to GoalTargetProto. Neither
     * operand can be altered because every property is read-only.
     */
    override operator fun plus(other: Message?): GoalTargetProto = protoMergeImpl(other)

    /**
     * Instance-level view of the one descriptor held by the companion, so every GoalTargetProto
     * reports the same field table.
     */
    override val descriptor: MessageDescriptor<GoalTargetProto>
        get() = Companion.descriptor

    /**
     * Encoded size is computed on first read and then reused for this instance. This stays correct
     * only because every property is read-only; copy produces a fresh instance with its own cache.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Each typed getter safe-casts target to one Target subclass and unwraps its value. It gives
     * null when target is null or holds another variant, so at most one of the seven getters is
     * non-null for a given instance.
     */
    public val bloodGlucoseTarget: BloodGlucoseTarget?
        get() = (this.target as? Target.BloodGlucoseTarget)?.value

    /**
     * Returns only the calorie variant. greenCaloriesTarget is a separate variant with its own
     * wire number and reads null whenever this one is set.
     */
    public val caloriesTarget: CaloriesTarget?
        get() = (this.target as? Target.CaloriesTarget)?.value

    public val greenCaloriesTarget: GreenCaloriesTarget?
        get() = (this.target as? Target.GreenCaloriesTarget)?.value

    /**
     * Example: with target = Target.MedicationTarget(MedicationTarget(minDoseTakenCount = 2)),
     * this returns that message, while stepTarget, waterTarget and the other getters return null.
     */
    public val medicationTarget: MedicationTarget?
        get() = (this.target as? Target.MedicationTarget)?.value

    public val outOfRangeBloodGlucoseTarget: OutOfRangeBloodGlucoseTarget?
        get() = (this.target as? Target.OutOfRangeBloodGlucoseTarget)?.value

    public val stepTarget: StepTarget?
        get() = (this.target as? Target.StepTarget)?.value

    public val waterTarget: WaterTarget?
        get() = (this.target as? Target.WaterTarget)?.value

    /**
     * Static side of the message contract: the decoding entry point, the descriptor and the
     * default instance, all reached through the class name.
     */
    public companion object
     : Message.Companion<GoalTargetProto> {
        // Hands the decoder to decodeWithImpl and returns its result typed as GoalTargetProto.
        // This is the hook the pbandk decode helpers call on a message companion.
        override fun decodeWith(u: MessageDecoder): GoalTargetProto = GoalTargetProto.decodeWithImpl(u)

        // Wire numbers are calories 1, medication 2, blood glucose 3, water 4, step 5,
        // out-of-range blood glucose 6 and green calories 7, which is not the alphabetical order
        // of the getters. Each entry is marked oneofMember and reads through its getter, so
        // unselected variants read as null. messageDescriptor is passed as a property reference
        // because descriptor is still being initialized at this point. Renumbering an entry breaks
        // compatibility with already encoded data.
        override val descriptor: MessageDescriptor<GoalTargetProto> =
            MessageDescriptor<GoalTargetProto>(
                fullName = "noom_contracts.tools.goals.GoalTargetProto",
                messageClass = GoalTargetProto::class,
                messageCompanion = this
                ,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "calories_target",
                        number = 1,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = GoalTargetProto.CaloriesTarget
                        )

,
                        oneofMember = true,
                        jsonName = "caloriesTarget",
                        value = GoalTargetProto::caloriesTarget
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "medication_target",
                        number = 2,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = GoalTargetProto.MedicationTarget
                        )

,
                        oneofMember = true,
                        jsonName = "medicationTarget",
                        value = GoalTargetProto::medicationTarget
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "blood_glucose_target",
                        number = 3,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = GoalTargetProto.BloodGlucoseTarget
                        )

,
                        oneofMember = true,
                        jsonName = "bloodGlucoseTarget",
                        value = GoalTargetProto::bloodGlucoseTarget
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "water_target",
                        number = 4,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = GoalTargetProto.WaterTarget
                        )

,
                        oneofMember = true,
                        jsonName = "waterTarget",
                        value = GoalTargetProto::waterTarget
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "step_target",
                        number = 5,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = GoalTargetProto.StepTarget
                        )

,
                        oneofMember = true,
                        jsonName = "stepTarget",
                        value = GoalTargetProto::stepTarget
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "out_of_range_blood_glucose_target",
                        number = 6,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = GoalTargetProto.OutOfRangeBloodGlucoseTarget
                        )

,
                        oneofMember = true,
                        jsonName = "outOfRangeBloodGlucoseTarget",
                        value = GoalTargetProto::outOfRangeBloodGlucoseTarget
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "green_calories_target",
                        number = 7,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = GoalTargetProto.GreenCaloriesTarget
                        )

,
                        oneofMember = true,
                        jsonName = "greenCaloriesTarget",
                        value = GoalTargetProto::greenCaloriesTarget
                    )
                )
            )

        // Empty message with target null and no unknown fields, created on first access and then
        // shared by every caller.
        public val defaultInstance: GoalTargetProto by lazy { GoalTargetProto() }

    }

    /**
     * Blood glucose variant with a single counter. Its Int32 field has no presence, so an unset
     * count and an explicit 0 both read back as 0.
     */
    public data class BloodGlucoseTarget(
        public val minLoggedReadingsCount: Int = 0,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): BloodGlucoseTarget = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<BloodGlucoseTarget>
            get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<BloodGlucoseTarget> {
            /**
             * Reached through the outer descriptor, which names this companion as the message type
             * of field number 3.
             */
            override fun decodeWith(u: MessageDecoder): BloodGlucoseTarget = BloodGlucoseTarget.decodeWithImpl(u)

            /**
             * One field, number 1. Here and in the other nested descriptors, the this@Companion
             * label resolves to the innermost companion, so each field points back at its own
             * message's descriptor, not the outer one.
             */
            override val descriptor: MessageDescriptor<BloodGlucoseTarget> =
                MessageDescriptor<BloodGlucoseTarget>(
                    fullName = "noom_contracts.tools.goals.GoalTargetProto.BloodGlucoseTarget",
                    messageClass = GoalTargetProto.BloodGlucoseTarget::class,
                    messageCompanion = this
                    ,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "min_logged_readings_count",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.Int32(hasPresence = false  )

,
                            jsonName = "minLoggedReadingsCount",
                            value = BloodGlucoseTarget::minLoggedReadingsCount
                        )
                    )
                )

            /**
             * Built on first access and then shared. It equals BloodGlucoseTarget(), because data
             * class equality compares every property.
             */
            public val defaultInstance: BloodGlucoseTarget by lazy { BloodGlucoseTarget() }

        }
    }

    /**
     * Calorie variant with a lower bound (number 1) and an upper bound (number 2). Neither has
     * presence, so a bound left at 0 cannot be told apart from one set to 0; the default instance
     * is min 0, max 0.
     */
    public data class CaloriesTarget(
        public val minCalories: Int = 0,
        public val maxCalories: Int = 0,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): CaloriesTarget = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<CaloriesTarget>
            get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<CaloriesTarget> {
            override fun decodeWith(u: MessageDecoder): CaloriesTarget = CaloriesTarget.decodeWithImpl(u)

            override val descriptor: MessageDescriptor<CaloriesTarget> =
                MessageDescriptor<CaloriesTarget>(
                    fullName = "noom_contracts.tools.goals.GoalTargetProto.CaloriesTarget",
                    messageClass = GoalTargetProto.CaloriesTarget::class,
                    messageCompanion = this
                    ,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "min_calories",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.Int32(hasPresence = false  )

,
                            jsonName = "minCalories",
                            value = CaloriesTarget::minCalories
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "max_calories",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.Int32(hasPresence = false  )

,
                            jsonName = "maxCalories",
                            value = CaloriesTarget::maxCalories
                        )
                    )
                )

            public val defaultInstance: CaloriesTarget by lazy { CaloriesTarget() }

        }
    }

    /**
     * Green calorie variant with only a lower bound. The same no-presence rule applies, so a
     * threshold of 0 and an unset one read the same.
     */
    public data class GreenCaloriesTarget(
        public val minGreenCalories: Int = 0,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): GreenCaloriesTarget = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<GreenCaloriesTarget>
            get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<GreenCaloriesTarget> {
            override fun decodeWith(u: MessageDecoder): GreenCaloriesTarget = GreenCaloriesTarget.decodeWithImpl(u)

            override val descriptor: MessageDescriptor<GreenCaloriesTarget> =
                MessageDescriptor<GreenCaloriesTarget>(
                    fullName = "noom_contracts.tools.goals.GoalTargetProto.GreenCaloriesTarget",
                    messageClass = GoalTargetProto.GreenCaloriesTarget::class,
                    messageCompanion = this
                    ,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "min_green_calories",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.Int32(hasPresence = false  )

,
                            jsonName = "minGreenCalories",
                            value = GreenCaloriesTarget::minGreenCalories
                        )
                    )
                )

            public val defaultInstance: GreenCaloriesTarget by lazy { GreenCaloriesTarget() }

        }
    }

    /**
     * Medication variant that mixes one counter without presence and three strings with presence.
     * The strings are nullable, and null means the field was not set, which keeps absence apart
     * from any set value. minDoseTakenCount falls back to 0.
     */
    public data class MedicationTarget(
        public val minDoseTakenCount: Int = 0,
        public val externalMedicationId: String? = null,
        public val internalDrugId: String? = null,
        public val medicationName: String? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): MedicationTarget = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<MedicationTarget>
            get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<MedicationTarget> {
            override fun decodeWith(u: MessageDecoder): MedicationTarget = MedicationTarget.decodeWithImpl(u)

            /**
             * Presence flags line up with the property types. The only entry without presence is
             * the non-null Int; the three entries with presence are the nullable Strings.
             */
            override val descriptor: MessageDescriptor<MedicationTarget> =
                MessageDescriptor<MedicationTarget>(
                    fullName = "noom_contracts.tools.goals.GoalTargetProto.MedicationTarget",
                    messageClass = GoalTargetProto.MedicationTarget::class,
                    messageCompanion = this
                    ,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "min_dose_taken_count",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.Int32(hasPresence = false  )

,
                            jsonName = "minDoseTakenCount",
                            value = MedicationTarget::minDoseTakenCount
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "external_medication_id",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true  )

,
                            jsonName = "externalMedicationId",
                            value = MedicationTarget::externalMedicationId
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "internal_drug_id",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true  )

,
                            jsonName = "internalDrugId",
                            value = MedicationTarget::internalDrugId
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "medication_name",
                            number = 4,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true  )

,
                            jsonName = "medicationName",
                            value = MedicationTarget::medicationName
                        )
                    )
                )

            public val defaultInstance: MedicationTarget by lazy { MedicationTarget() }

        }
    }

    /**
     * Out-of-range variant wrapping a nested range message. range is null when the field is
     * absent, unlike the scalar targets, which fall back to 0.
     */
    public data class OutOfRangeBloodGlucoseTarget(
        public val range: BloodGlucoseRange? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): OutOfRangeBloodGlucoseTarget = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<OutOfRangeBloodGlucoseTarget>
            get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Range in mg/dL with optional ends. Both Int32 fields have presence, so null means unset
         * and an explicit 0 stays distinct from absence. For example, BloodGlucoseRange(minMgDl =
         * 70) sets only the lower end and leaves maxMgDl null.
         */
        public data class BloodGlucoseRange(
            public val minMgDl: Int? = null,
            public val maxMgDl: Int? = null,
            override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
        ) : Message {
            override operator fun plus(other: Message?): BloodGlucoseRange = protoMergeImpl(other)

            override val descriptor: MessageDescriptor<BloodGlucoseRange>
                get() = Companion.descriptor

            override val protoSize: Int by lazy { super.protoSize }

            public companion object : Message.Companion<BloodGlucoseRange> {
                override fun decodeWith(u: MessageDecoder):
                    GoalTargetProto.OutOfRangeBloodGlucoseTarget.BloodGlucoseRange = GoalTargetProto.OutOfRangeBloodGlucoseTarget.BloodGlucoseRange.decodeWithImpl(u)

                /**
                 * fullName joins the outer, middle and inner message names with dots, giving the
                 * three-level protobuf type name for this doubly nested message.
                 */
                override val descriptor: MessageDescriptor<BloodGlucoseRange> =
                    MessageDescriptor<BloodGlucoseRange>(
                        fullName =
                            "noom_contracts.tools.goals.GoalTargetProto.OutOfRangeBloodGlucoseTarget.BloodGlucoseRange",
                        messageClass = GoalTargetProto.OutOfRangeBloodGlucoseTarget.BloodGlucoseRange::class,
                        messageCompanion = this
                        ,
                        fields = listOf(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "min_mg_dl",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true  )

,
                                jsonName = "minMgDl",
                                value = BloodGlucoseRange::minMgDl
                            ),
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "max_mg_dl",
                                number = 2,
                                type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true  )

,
                                jsonName = "maxMgDl",
                                value = BloodGlucoseRange::maxMgDl
                            )
                        )
                    )

                public val defaultInstance: BloodGlucoseRange by lazy { BloodGlucoseRange() }

            }
        }

        public companion object
         : Message.Companion<OutOfRangeBloodGlucoseTarget> {
            override fun decodeWith(u: MessageDecoder): OutOfRangeBloodGlucoseTarget =
                OutOfRangeBloodGlucoseTarget.decodeWithImpl(u)

            // The range entry is typed as a message with the BloodGlucoseRange companion, which
            // tells decoding and JSON mapping to build a nested range for field number 1.
            override val descriptor: MessageDescriptor<OutOfRangeBloodGlucoseTarget> =
                MessageDescriptor<OutOfRangeBloodGlucoseTarget>(
                    fullName =
                        "noom_contracts.tools.goals.GoalTargetProto.OutOfRangeBloodGlucoseTarget",
                    messageClass = GoalTargetProto.OutOfRangeBloodGlucoseTarget::class,
                    messageCompanion = this
                    ,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "range",
                            number = 1,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion =
                                    GoalTargetProto.OutOfRangeBloodGlucoseTarget.BloodGlucoseRange
                            )

,
                            jsonName = "range",
                            value = OutOfRangeBloodGlucoseTarget::range
                        )
                    )
                )

            // The default out-of-range target has range null rather than an empty range object.
            public val defaultInstance: OutOfRangeBloodGlucoseTarget by lazy {
                OutOfRangeBloodGlucoseTarget()
            }

        }
    }

    /**
     * Step variant with one counter without presence. A minStepCount of 0 is both the default and
     * the value read when the field is absent.
     */
    public data class StepTarget(
        public val minStepCount: Int = 0,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): StepTarget = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<StepTarget>
            get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<StepTarget> {
            override fun decodeWith(u: MessageDecoder): StepTarget = StepTarget.decodeWithImpl(u)

            override val descriptor: MessageDescriptor<StepTarget> =
                MessageDescriptor<StepTarget>(
                    fullName = "noom_contracts.tools.goals.GoalTargetProto.StepTarget",
                    messageClass = GoalTargetProto.StepTarget::class,
                    messageCompanion = this
                    ,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "min_step_count",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.Int32(hasPresence = false  )

,
                            jsonName = "minStepCount",
                            value = StepTarget::minStepCount
                        )
                    )
                )

            public val defaultInstance: StepTarget by lazy { StepTarget() }

        }
    }

    /**
     * Sealed wrapper for the oneof: each subclass holds one nested message as its OneOf value.
     * Because the class is sealed, a when over Target can cover all seven variants without an else
     * branch. Subclass names repeat the nested message names, so inside Target the payload types
     * must be written as GoalTargetProto.X; a bare name would resolve to the subclass itself.
     */
    public sealed class Target<V>(
        value: V
    ) : Message.OneOf<V>(value) {
        public class BloodGlucoseTarget(
            bloodGlucoseTarget: GoalTargetProto.BloodGlucoseTarget
        ) : Target<GoalTargetProto.BloodGlucoseTarget>(bloodGlucoseTarget)

        public class CaloriesTarget(
            caloriesTarget: GoalTargetProto.CaloriesTarget
        ) : Target<GoalTargetProto.CaloriesTarget>(caloriesTarget)

        public class GreenCaloriesTarget(
            greenCaloriesTarget: GoalTargetProto.GreenCaloriesTarget
        ) : Target<GoalTargetProto.GreenCaloriesTarget>(greenCaloriesTarget)

        public class MedicationTarget(
            medicationTarget: GoalTargetProto.MedicationTarget
        ) : Target<GoalTargetProto.MedicationTarget>(medicationTarget)

        public class OutOfRangeBloodGlucoseTarget(
            outOfRangeBloodGlucoseTarget: GoalTargetProto.OutOfRangeBloodGlucoseTarget
        ) : Target<GoalTargetProto.OutOfRangeBloodGlucoseTarget>(outOfRangeBloodGlucoseTarget)

        /**
         * Example: GoalTargetProto(target =
         * GoalTargetProto.Target.StepTarget(GoalTargetProto.StepTarget(minStepCount = 8000)))
         * yields stepTarget?.minStepCount of 8000 and null from every other typed getter.
         */
        public class StepTarget(
            stepTarget: GoalTargetProto.StepTarget
        ) : Target<GoalTargetProto.StepTarget>(stepTarget)

        public class WaterTarget(
            waterTarget: GoalTargetProto.WaterTarget
        ) : Target<GoalTargetProto.WaterTarget>(waterTarget)
    }

    /**
     * Water variant whose single field is a double in litres, defaulting to 0.0. Like the integer
     * targets, it has no presence.
     */
    public data class WaterTarget(
        public val minWaterInLiters: Double = 0.0,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): WaterTarget = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<WaterTarget>
            get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<WaterTarget> {
            override fun decodeWith(u: MessageDecoder): WaterTarget = WaterTarget.decodeWithImpl(u)

            /**
             * Field 1 uses the Double primitive type, the only floating-point field among these
             * messages.
             */
            override val descriptor: MessageDescriptor<WaterTarget> =
                MessageDescriptor<WaterTarget>(
                    fullName = "noom_contracts.tools.goals.GoalTargetProto.WaterTarget",
                    messageClass = GoalTargetProto.WaterTarget::class,
                    messageCompanion = this
                    ,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "min_water_in_liters",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.Double(hasPresence = false  )

,
                            jsonName = "minWaterInLiters",
                            value = WaterTarget::minWaterInLiters
                        )
                    )
                )

            /**
             * Shared empty water target, built on first access, with minWaterInLiters of 0.0.
             */
            public val defaultInstance: WaterTarget by lazy { WaterTarget() }

        }
    }
}
