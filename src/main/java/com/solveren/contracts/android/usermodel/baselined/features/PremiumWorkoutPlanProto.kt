/*
 * Defines an immutable protobuf message for a premium workout plan, with a nested plan-settings
 * message and two enum holders, all built on the pbandk runtime. Each message class pairs its data
 * with a companion whose MessageDescriptor lists field numbers, wire types and JSON names, and
 * pbandk reads those descriptors to encode, decode, size and merge instances. Decoding enters
 * through a companion's decodeWith and merging through plus, and both hand the work to generated
 * helpers. The nested types are linked through their companions: the outer descriptor's field 8
 * names FitonWorkoutPlan.Companion, whose fields 2 and 3 name the two enum Value companions.
 */
package com.solveren.contracts.android.usermodel.baselined.features

import com.solveren.contracts.android.backend.common.LocaleProto
import com.solveren.contracts.android.premium.ProjectMoveProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.FieldDescriptor.Type
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions
import pbandk.wkt.Timestamp

/**
 * Holds the fields of the premium workout plan.
 *
 * @param active Flag indicating whether the plan is active.
 * @param eligible Flag indicating whether the user is eligible for the plan.
 * @param configured Flag indicating whether the plan is configured for the user.
 * @param locale Locale information for the plan.
 * @param projectMoveFocusArea The focus area of the project move plan.
 * @param fitonWorkoutPlan The FitOn workout plan.
 * @param lastActiveTimestamp Timestamp of the user's last activity.
 * @param url The URL of the plan.
 */
@Export
data class PremiumWorkoutPlanProto(
    val lastActiveTimestamp: Timestamp? = null,
    val locale: LocaleProto? = null,
    val fitonWorkoutPlan: PremiumWorkoutPlanProto.FitonWorkoutPlan? = null,
    val active: Boolean? = null,
    val eligible: Boolean? = null,
    val configured: Boolean? = null,
    val url: String? = null,
    val projectMoveFocusArea: ProjectMoveProto.FocusArea? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Hands merging to protoMergeImpl so callers can write a + b; the right side is typed
     * nullable, so passing null compiles.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Returns the single descriptor held by the companion, so every instance shares one field
     * table instead of building its own.
     */
    override val descriptor get() = Companion.descriptor
    /**
     * Computed on first read and then cached per instance; the cache cannot go stale because every
     * property is a val.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * @param hasDumbbells Flag indicating whether the user has dumbbells.
     * @param workoutDuration The workout duration.
     * @param workoutIntensity The workout intensity.
     * @param planId The workout plan ID.
     * @param configured Flag indicating whether the plan with user preferences is configured.
     */
    data class FitonWorkoutPlan(
        val hasDumbbells: Boolean? = null,
        val workoutDuration: PremiumWorkoutPlanProto.FitonWorkoutPlan.WorkoutDuration.Value? = null,
        val workoutIntensity: PremiumWorkoutPlanProto.FitonWorkoutPlan.WorkoutIntensity.Value? = null,
        val planId: Int? = null,
        val configured: Boolean? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Same merge delegation as the outer message, applied to the plan settings.
         */
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        /**
         * Companion here resolves to FitonWorkoutPlan's own companion, not the outer message's.
         */
        override val descriptor get() = Companion.descriptor
        /**
         * Cached per instance for the same reason as the outer protoSize.
         */
        override val protoSize by lazy { super.protoSize }

        /**
         * Its descriptor lists no fields, so an instance holds nothing but unknownFields; the
         * class serves as the scope for the Value enum used by FitonWorkoutPlan field 2.
         */
        data class WorkoutDuration(
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            override operator fun plus(other: Message?) = protoMergeImpl(other)
            /**
             * Inside this class, Companion means WorkoutDuration's own companion.
             */
            override val descriptor get() = Companion.descriptor
            override val protoSize by lazy { super.protoSize }

            /**
             * Open enum: known constants are objects, and UNRECOGNIZED keeps any other wire number
             * instead of failing; name is null only for UNRECOGNIZED.
             */
            sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
                /**
                 * Equality looks only at the number, so UNRECOGNIZED(1) equals SHORT.
                 */
                override fun equals(other: Any?) = other is Value && other.value == value
                /**
                 * Hashes the same number equals compares, which keeps the equals and hashCode
                 * contract.
                 */
                override fun hashCode() = value.hashCode()
                /**
                 * For an unnamed value 7 this prints
                 * PremiumWorkoutPlanProto.FitonWorkoutPlan.WorkoutDuration.Value.UNRECOGNIZED(value=7);
                 * named constants print their own name.
                 */
                override fun toString() = "PremiumWorkoutPlanProto.FitonWorkoutPlan.WorkoutDuration.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

                /**
                 * Zero is the protobuf enum default, so a field that is present but zero reads
                 * back as UNKNOWN, which is distinct from a null field.
                 */
                object UNKNOWN : Value(0, "UNKNOWN")

                object SHORT : Value(1, "SHORT")

                object LONG : Value(2, "LONG")

                /**
                 * A new instance is made on each fromValue miss; it is never added to values, so
                 * fromName cannot return it.
                 */
                class UNRECOGNIZED(value: Int) : Value(value)

                companion object : Message.Enum.Companion<PremiumWorkoutPlanProto.FitonWorkoutPlan.WorkoutDuration.Value> {
                    /**
                     * Built lazily so the constant objects are initialized before the list reads
                     * them; both lookups below scan it in order.
                     */
                    val values: List<PremiumWorkoutPlanProto.FitonWorkoutPlan.WorkoutDuration.Value> by lazy { listOf(UNKNOWN, SHORT, LONG) }
                    /**
                     * Example: fromValue(2) returns LONG, while fromValue(9) matches nothing and
                     * returns a new UNRECOGNIZED(9) instead of throwing.
                     */
                    override fun fromValue(value: Int) = values.find { it.value == value } ?: UNRECOGNIZED(value)
                    /**
                     * Matching is exact and case-sensitive against the declared names, so "short"
                     * or "UNRECOGNIZED" throws IllegalArgumentException.
                     */
                    override fun fromName(name: String) = values.find { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
                }
            }

            companion object : Message.Companion<PremiumWorkoutPlanProto.FitonWorkoutPlan.WorkoutDuration> {
                /**
                 * An instance with empty unknownFields, equal by data-class equality to any
                 * freshly constructed WorkoutDuration.
                 */
                val defaultInstance by lazy { PremiumWorkoutPlanProto.FitonWorkoutPlan.WorkoutDuration() }

                /**
                 * The empty field list is what makes this holder carry no wire fields.
                 */
                override val descriptor: MessageDescriptor<PremiumWorkoutPlanProto.FitonWorkoutPlan.WorkoutDuration> =
                    MessageDescriptor(
                        fullName = "noom_contracts.usermodel.baselined.features.PremiumWorkoutPlanProto.FitonWorkoutPlan.WorkoutDuration",
                        messageClass = PremiumWorkoutPlanProto.FitonWorkoutPlan.WorkoutDuration::class,
                        messageCompanion = this,
                        fields = listOf(
                            
                        )
                    )

                /**
                 * Entry point pbandk uses to build this type from encoded input; the work happens
                 * in decodeWithImpl.
                 */
                override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)
            }
        }

        /**
         * Same empty holder shape as WorkoutDuration, here scoping the Value enum used by
         * FitonWorkoutPlan field 3.
         */
        data class WorkoutIntensity(
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            override operator fun plus(other: Message?) = protoMergeImpl(other)
            override val descriptor get() = Companion.descriptor
            override val protoSize by lazy { super.protoSize }

            /**
             * Same open-enum pattern as the duration Value, with five named constants numbered 0
             * to 4.
             */
            sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
                /**
                 * Numeric equality again: UNRECOGNIZED(3) equals HIGH.
                 */
                override fun equals(other: Any?) = other is Value && other.value == value
                override fun hashCode() = value.hashCode()
                override fun toString() = "PremiumWorkoutPlanProto.FitonWorkoutPlan.WorkoutIntensity.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

                object UNKNOWN : Value(0, "UNKNOWN")

                object LOW : Value(1, "LOW")

                object MEDIUM : Value(2, "MEDIUM")

                object HIGH : Value(3, "HIGH")

                /**
                 * Highest named number; fromValue(5) or any larger number yields UNRECOGNIZED.
                 */
                object MIX : Value(4, "MIX")

                class UNRECOGNIZED(value: Int) : Value(value)

                companion object : Message.Enum.Companion<PremiumWorkoutPlanProto.FitonWorkoutPlan.WorkoutIntensity.Value> {
                    val values: List<PremiumWorkoutPlanProto.FitonWorkoutPlan.WorkoutIntensity.Value> by lazy { listOf(UNKNOWN, LOW, MEDIUM, HIGH, MIX) }
                    /**
                     * Example: fromValue(4) returns MIX, and fromValue(-1) returns
                     * UNRECOGNIZED(-1).
                     */
                    override fun fromValue(value: Int) = values.find { it.value == value } ?: UNRECOGNIZED(value)
                    /**
                     * Names must match exactly: "MEDIUM" returns the constant, but "Medium"
                     * throws.
                     */
                    override fun fromName(name: String) = values.find { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
                }
            }

            companion object : Message.Companion<PremiumWorkoutPlanProto.FitonWorkoutPlan.WorkoutIntensity> {
                /**
                 * An instance with empty unknownFields.
                 */
                val defaultInstance by lazy { PremiumWorkoutPlanProto.FitonWorkoutPlan.WorkoutIntensity() }

                override val descriptor: MessageDescriptor<PremiumWorkoutPlanProto.FitonWorkoutPlan.WorkoutIntensity> =
                    MessageDescriptor(
                        fullName = "noom_contracts.usermodel.baselined.features.PremiumWorkoutPlanProto.FitonWorkoutPlan.WorkoutIntensity",
                        messageClass = PremiumWorkoutPlanProto.FitonWorkoutPlan.WorkoutIntensity::class,
                        messageCompanion = this,
                        fields = listOf(
                            
                        )
                    )

                /**
                 * Decoding is handed to decodeWithImpl, as for the other holder.
                 */
                override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)
            }
        }

        /**
         * Holds the plan-settings field table; the outer descriptor's field 8 names this companion
         * as its message type.
         */
        companion object : Message.Companion<PremiumWorkoutPlanProto.FitonWorkoutPlan> {
            /**
             * An instance with every field null, meaning all five are absent.
             */
            val defaultInstance by lazy { PremiumWorkoutPlanProto.FitonWorkoutPlan() }

            /**
             * Field numbers here, not constructor order, set the wire layout. Each field sets
             * hasPresence, so null means absent while an explicit false or 0 is still kept.
             * messageDescriptor is passed this::descriptor, a property reference, because the
             * property is still being initialized while this list is built.
             */
            override val descriptor: MessageDescriptor<PremiumWorkoutPlanProto.FitonWorkoutPlan> =
                MessageDescriptor(
                    fullName = "noom_contracts.usermodel.baselined.features.PremiumWorkoutPlanProto.FitonWorkoutPlan",
                    messageClass = PremiumWorkoutPlanProto.FitonWorkoutPlan::class,
                    messageCompanion = this,
                    fields = listOf(
                        
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name="has_dumbbells",
                            number=1,
                            type=Type.Primitive.Bool(hasPresence = true),
                            jsonName="hasDumbbells",
                            value=PremiumWorkoutPlanProto.FitonWorkoutPlan::hasDumbbells
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name="workout_duration",
                            number=2,
                            type=Type.Enum(enumCompanion = PremiumWorkoutPlanProto.FitonWorkoutPlan.WorkoutDuration.Value.Companion, hasPresence = true),
                            jsonName="workoutDuration",
                            value=PremiumWorkoutPlanProto.FitonWorkoutPlan::workoutDuration
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name="workout_intensity",
                            number=3,
                            type=Type.Enum(enumCompanion = PremiumWorkoutPlanProto.FitonWorkoutPlan.WorkoutIntensity.Value.Companion, hasPresence = true),
                            jsonName="workoutIntensity",
                            value=PremiumWorkoutPlanProto.FitonWorkoutPlan::workoutIntensity
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name="plan_id",
                            number=4,
                            type=Type.Primitive.Int32(hasPresence = true),
                            jsonName="planId",
                            value=PremiumWorkoutPlanProto.FitonWorkoutPlan::planId
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name="configured",
                            number=5,
                            type=Type.Primitive.Bool(hasPresence = true),
                            jsonName="configured",
                            value=PremiumWorkoutPlanProto.FitonWorkoutPlan::configured
                        )
                    )
                )

            /**
             * Decoding fills the five fields by the numbers above; the work happens in
             * decodeWithImpl.
             */
            override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)
        }
    }

    /**
     * Holds the top-level field table and the decode entry point for the whole message.
     */
    companion object : Message.Companion<PremiumWorkoutPlanProto> {
        /**
         * All eight fields null and no unknown fields.
         */
        val defaultInstance by lazy { PremiumWorkoutPlanProto() }

        /**
         * Wire numbers 1 to 8 follow a different order from the constructor parameters, so
         * positional construction must follow the constructor and not the numbers. Fields 1 to 5
         * attach a FieldOptions entry stored as an unknown field, and fields 6 to 8 attach none.
         * The message-typed fields 3, 5 and 8 set no hasPresence flag, and their nullable
         * properties already mark them as absent or present.
         */
        override val descriptor: MessageDescriptor<PremiumWorkoutPlanProto> =
            MessageDescriptor(
                fullName = "noom_contracts.usermodel.baselined.features.PremiumWorkoutPlanProto",
                messageClass = PremiumWorkoutPlanProto::class,
                messageCompanion = this,
                fields = listOf(
                    
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name="active",
                        number=1,
                        type=Type.Primitive.Bool(hasPresence = true),
                        jsonName="active",
                        value=PremiumWorkoutPlanProto::active,
                        options=FieldOptions(unknownFields = mapOf(20210608 to UnknownField(20210608, listOf(UnknownField.Value(2, byteArrayOf())))))
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name="eligible",
                        number=2,
                        type=Type.Primitive.Bool(hasPresence = true),
                        jsonName="eligible",
                        value=PremiumWorkoutPlanProto::eligible,
                        options=FieldOptions(unknownFields = mapOf(20210608 to UnknownField(20210608, listOf(UnknownField.Value(2, byteArrayOf())))))
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name="last_active_timestamp",
                        number=3,
                        type=Type.Message(messageCompanion = Timestamp.Companion),
                        jsonName="lastActiveTimestamp",
                        value=PremiumWorkoutPlanProto::lastActiveTimestamp,
                        options=FieldOptions(unknownFields = mapOf(20210608 to UnknownField(20210608, listOf(UnknownField.Value(2, byteArrayOf())))))
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name="configured",
                        number=4,
                        type=Type.Primitive.Bool(hasPresence = true),
                        jsonName="configured",
                        value=PremiumWorkoutPlanProto::configured,
                        options=FieldOptions(unknownFields = mapOf(20210608 to UnknownField(20210608, listOf(UnknownField.Value(2, byteArrayOf())))))
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name="locale",
                        number=5,
                        type=Type.Message(messageCompanion = LocaleProto.Companion),
                        jsonName="locale",
                        value=PremiumWorkoutPlanProto::locale,
                        options=FieldOptions(unknownFields = mapOf(20210608 to UnknownField(20210608, listOf(UnknownField.Value(2, byteArrayOf())))))
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name="url",
                        number=6,
                        type=Type.Primitive.String(hasPresence = true),
                        jsonName="url",
                        value=PremiumWorkoutPlanProto::url
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name="project_move_focus_area",
                        number=7,
                        type=Type.Enum(enumCompanion = ProjectMoveProto.FocusArea.Companion, hasPresence = true),
                        jsonName="projectMoveFocusArea",
                        value=PremiumWorkoutPlanProto::projectMoveFocusArea
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name="fiton_workout_plan",
                        number=8,
                        type=Type.Message(messageCompanion = PremiumWorkoutPlanProto.FitonWorkoutPlan.Companion),
                        jsonName="fitonWorkoutPlan",
                        value=PremiumWorkoutPlanProto::fitonWorkoutPlan
                    )
                )
            )

        /**
         * Nested fields 3, 5 and 8 are decoded through the Timestamp, LocaleProto and
         * FitonWorkoutPlan companions named in the descriptor above.
         */
        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)
    }
}
