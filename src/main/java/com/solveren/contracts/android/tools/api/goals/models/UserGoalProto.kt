/*
 * Defines the user goal as an immutable pbandk protobuf message, with four nested payload messages
 * for medication, water, step and green-calorie details. Each message's companion has a
 * MessageDescriptor that maps its Kotlin properties to wire field numbers and JSON names, and
 * pbandk uses these descriptors to encode, decode, size and merge. The four payloads share one
 * oneof, held in the metadata property as a Metadata wrapper, so a goal carries at most one of
 * them. The read-only properties at the end unwrap that oneof, and the descriptor reads fields 4,
 * 6, 7 and 8 through them.
 */
package com.solveren.contracts.android.tools.api.goals.models

import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import com.solveren.contracts.android.tools.goals.GoalIdEnumProto
import kotlin.reflect.KClass
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * The default goalId comes from the enum's number 0, and every other field defaults to null or
 * empty, so UserGoalProto() is the empty message.
 */
@Export
data class UserGoalProto(
    val goalId: GoalIdEnumProto.Value = GoalIdEnumProto.Value.fromValue(0),
    val enableOn: CivilDateTimeProto? = null,
    val disableOn: CivilDateTimeProto? = null,
    val userGoalId: String? = null,
    val metadata: Metadata<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging goes through protoMergeImpl. The receiver and the argument are never changed,
     * because every property is a val and the merged message is returned as a new instance.
     */
    override operator fun plus(other: Message?): UserGoalProto = protoMergeImpl(other)
    /**
     * The lazy value works only because the instance never changes after construction, so the size
     * computed on first access stays correct.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<UserGoalProto> {
        /**
         * A single shared empty instance, built on first use rather than when the class loads.
         */
        val defaultInstance: UserGoalProto by lazy { UserGoalProto() }

        /**
         * Decoding is delegated to decodeWithImpl, which reads the fields listed in descriptor.
         */
        override fun decodeWith(u: MessageDecoder): UserGoalProto = UserGoalProto.decodeWithImpl(u)

        /**
         * Field numbers here are the wire contract. Changing a number or a type breaks
         * compatibility with data already encoded, while jsonName sets the key used in JSON form.
         */
        override val descriptor: MessageDescriptor<UserGoalProto> = MessageDescriptor(
            fullName = "noom_contracts.tools.api.goals.models.UserGoalProto",
            messageClass = UserGoalProto::class as KClass<UserGoalProto>,
            messageCompanion = this,
            fields = buildList<FieldDescriptor<UserGoalProto, *>>(8) {
                add(FieldDescriptor(this@Companion::descriptor, "goal_id", 1, FieldDescriptor.Type.Enum(GoalIdEnumProto.Value), UserGoalProto::goalId, jsonName = "goalId"))
                add(FieldDescriptor(this@Companion::descriptor, "enable_on", 2, FieldDescriptor.Type.Message(CivilDateTimeProto), UserGoalProto::enableOn, jsonName = "enableOn"))
                add(FieldDescriptor(this@Companion::descriptor, "disable_on", 3, FieldDescriptor.Type.Message(CivilDateTimeProto), UserGoalProto::disableOn, jsonName = "disableOn"))
                // The true argument marks this field as a member of the oneof. Encoding reads it
                // through medMetadata, which is null unless metadata holds a Metadata.MedMetadata,
                // so only the selected payload among fields 4, 6, 7 and 8 is non-null.
                add(FieldDescriptor(this@Companion::descriptor, "med_metadata", 4, FieldDescriptor.Type.Message(UserGoalProto.MedMetadata), UserGoalProto::medMetadata, true, jsonName = "medMetadata"))
                // String(true) gives the field presence, so null (unset) and an empty string stay
                // distinct on the wire.
                add(FieldDescriptor(this@Companion::descriptor, "user_goal_id", 5, FieldDescriptor.Type.Primitive.String(true), UserGoalProto::userGoalId, jsonName = "userGoalId"))
                add(FieldDescriptor(this@Companion::descriptor, "water_metadata", 6, FieldDescriptor.Type.Message(UserGoalProto.WaterMetadata), UserGoalProto::waterMetadata, true, jsonName = "waterMetadata"))
                add(FieldDescriptor(this@Companion::descriptor, "step_metadata", 7, FieldDescriptor.Type.Message(UserGoalProto.StepMetadata), UserGoalProto::stepMetadata, true, jsonName = "stepMetadata"))
                add(FieldDescriptor(this@Companion::descriptor, "green_calories_metadata", 8, FieldDescriptor.Type.Message(UserGoalProto.GreenCaloriesMetadata), UserGoalProto::greenCaloriesMetadata, true, jsonName = "greenCaloriesMetadata"))
            }
        )
    }

    /**
     * Holds medication details for a goal. The deprecated list at field 1 and the single
     * medicationName at field 4 are separate fields, and neither is filled in from the other.
     */
    data class MedMetadata(
        @Deprecated(message = "Field marked deprecated in noom_contracts/tools/api/goals/models/user_goal.proto")
        val medicationNames: List<String> = emptyList(),
        val externalMedicationId: String? = null,
        val internalDrugId: String? = null,
        val medicationName: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Follows the same immutable merge and lazy-size pattern as the outer message.
         */
        override operator fun plus(other: Message?): MedMetadata = protoMergeImpl(other)
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<MedMetadata> {
            val defaultInstance: MedMetadata by lazy { MedMetadata() }

            override fun decodeWith(u: MessageDecoder): MedMetadata = MedMetadata.decodeWithImpl(u)

            override val descriptor: MessageDescriptor<MedMetadata> = MessageDescriptor(
                fullName = "noom_contracts.tools.api.goals.models.UserGoalProto.MedMetadata",
                messageClass = MedMetadata::class as KClass<MedMetadata>,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<MedMetadata, *>>(4) {
                    // The deprecated option in the descriptor matches the Kotlin @Deprecated
                    // annotation on the property. Its elements use String() without presence, so
                    // an empty name is kept as an element.
                    add(FieldDescriptor(this@Companion::descriptor, "medication_names", 1, FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Primitive.String()), MedMetadata::medicationNames, jsonName = "medicationNames", options = FieldOptions(deprecated = true)))
                    add(FieldDescriptor(this@Companion::descriptor, "external_medication_id", 2, FieldDescriptor.Type.Primitive.String(true), MedMetadata::externalMedicationId, jsonName = "externalMedicationId"))
                    add(FieldDescriptor(this@Companion::descriptor, "internal_drug_id", 3, FieldDescriptor.Type.Primitive.String(true), MedMetadata::internalDrugId, jsonName = "internalDrugId"))
                    add(FieldDescriptor(this@Companion::descriptor, "medication_name", 4, FieldDescriptor.Type.Primitive.String(true), MedMetadata::medicationName, jsonName = "medicationName"))
                }
            )
        }
    }

    /**
     * Carries a single numeric target with no presence tracking.
     */
    data class WaterMetadata(
        val targetInLiters: Double = 0.0,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): WaterMetadata = protoMergeImpl(other)
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<WaterMetadata> {
            val defaultInstance: WaterMetadata by lazy { WaterMetadata() }

            override fun decodeWith(u: MessageDecoder): WaterMetadata = WaterMetadata.decodeWithImpl(u)

            override val descriptor: MessageDescriptor<WaterMetadata> = MessageDescriptor(
                fullName = "noom_contracts.tools.api.goals.models.UserGoalProto.WaterMetadata",
                messageClass = WaterMetadata::class as KClass<WaterMetadata>,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<WaterMetadata, *>>(1) {
                    // As a proto3 scalar without presence, 0.0 is indistinguishable from unset.
                    // WaterMetadata() and WaterMetadata(0.0) encode the same.
                    add(FieldDescriptor(this@Companion::descriptor, "target_in_liters", 1, FieldDescriptor.Type.Primitive.Double(), WaterMetadata::targetInLiters, jsonName = "targetInLiters"))
                }
            )
        }
    }

    /**
     * The step-count payload, one member of the Metadata oneof.
     */
    data class StepMetadata(
        val stepCount: Int = 0,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): StepMetadata = protoMergeImpl(other)
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<StepMetadata> {
            val defaultInstance: StepMetadata by lazy { StepMetadata() }

            override fun decodeWith(u: MessageDecoder): StepMetadata = StepMetadata.decodeWithImpl(u)

            override val descriptor: MessageDescriptor<StepMetadata> = MessageDescriptor(
                fullName = "noom_contracts.tools.api.goals.models.UserGoalProto.StepMetadata",
                messageClass = StepMetadata::class as KClass<StepMetadata>,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<StepMetadata, *>>(1) {
                    // Int32 covers the full Kotlin Int range, and the default 0 is treated as
                    // unset, like targetInLiters.
                    add(FieldDescriptor(this@Companion::descriptor, "step_count", 1, FieldDescriptor.Type.Primitive.Int32(), StepMetadata::stepCount, jsonName = "stepCount"))
                }
            )
        }
    }

    /**
     * The green-calorie payload, the last member of the Metadata oneof.
     */
    data class GreenCaloriesMetadata(
        val greenCaloriesTarget: Int = 0,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): GreenCaloriesMetadata = protoMergeImpl(other)
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<GreenCaloriesMetadata> {
            val defaultInstance: GreenCaloriesMetadata by lazy { GreenCaloriesMetadata() }

            override fun decodeWith(u: MessageDecoder): GreenCaloriesMetadata = GreenCaloriesMetadata.decodeWithImpl(u)

            override val descriptor: MessageDescriptor<GreenCaloriesMetadata> = MessageDescriptor(
                fullName = "noom_contracts.tools.api.goals.models.UserGoalProto.GreenCaloriesMetadata",
                messageClass = GreenCaloriesMetadata::class as KClass<GreenCaloriesMetadata>,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<GreenCaloriesMetadata, *>>(1) {
                    // Same rules as stepCount: an Int32 with no presence, so a target of 0 is not
                    // distinguishable from an absent one.
                    add(FieldDescriptor(this@Companion::descriptor, "green_calories_target", 1, FieldDescriptor.Type.Primitive.Int32(), GreenCaloriesMetadata::greenCaloriesTarget, jsonName = "greenCaloriesTarget"))
                }
            )
        }
    }

    /**
     * Each subclass wraps one payload message and exposes it as value. Because the subclasses
     * reuse the payload class names, the payload types must be written as UserGoalProto.X, or the
     * name would resolve to the nested wrapper.
     */
    sealed class Metadata<V>(value: V) : Message.OneOf<V>(value) {
        /**
         * To attach a payload, wrap it, as in UserGoalProto(metadata =
         * Metadata.MedMetadata(MedMetadata(medicationName = "x"))).
         */
        class MedMetadata(medMetadata: UserGoalProto.MedMetadata) : UserGoalProto.Metadata<UserGoalProto.MedMetadata>(medMetadata)
        class WaterMetadata(waterMetadata: UserGoalProto.WaterMetadata) : UserGoalProto.Metadata<UserGoalProto.WaterMetadata>(waterMetadata)
        class StepMetadata(stepMetadata: UserGoalProto.StepMetadata) : UserGoalProto.Metadata<UserGoalProto.StepMetadata>(stepMetadata)
        class GreenCaloriesMetadata(greenCaloriesMetadata: UserGoalProto.GreenCaloriesMetadata) : UserGoalProto.Metadata<UserGoalProto.GreenCaloriesMetadata>(greenCaloriesMetadata)
    }

    /**
     * Returns the payload only when the oneof holds the medication case. With a step payload set,
     * or no metadata at all, this returns null.
     */
    val medMetadata: UserGoalProto.MedMetadata? get() = when (val v = metadata) {
        is UserGoalProto.Metadata.MedMetadata -> v.value
        else -> null
    }

    /**
     * Returns the water payload when metadata holds that case, otherwise null. This is the getter
     * the descriptor uses for field 6.
     */
    val waterMetadata: UserGoalProto.WaterMetadata? get() = when (val v = metadata) {
        is UserGoalProto.Metadata.WaterMetadata -> v.value
        else -> null
    }

    /**
     * With metadata = Metadata.StepMetadata(StepMetadata(10000)), this returns stepCount 10000
     * while the other three getters return null, so only field 7 is encoded.
     */
    val stepMetadata: UserGoalProto.StepMetadata? get() = when (val v = metadata) {
        is UserGoalProto.Metadata.StepMetadata -> v.value
        else -> null
    }

    /**
     * This is the getter for field 8, the green-calorie case. It is null whenever metadata holds
     * any other case or is null.
     */
    val greenCaloriesMetadata: UserGoalProto.GreenCaloriesMetadata? get() = when (val v = metadata) {
        is UserGoalProto.Metadata.GreenCaloriesMetadata -> v.value
        else -> null
    }
}
