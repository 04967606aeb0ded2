/*
 * Defines an immutable protobuf message that bundles up to twenty-two optional per-feature
 * sub-messages into one value, using the pbandk runtime. Binary and JSON encoding, decoding and
 * merging are all driven by the companion's descriptor: each field entry pairs a wire tag and JSON
 * name with a property getter and the nested type's companion. Decoding goes through the
 * companion's decodeWith, and the resulting instance answers size and merge queries through
 * pbandk's generic implementations. No state is shared between instances except the single
 * descriptor and the lazily built default instance.
 */
package com.solveren.contracts.android.usermodel.baselined.features

import com.solveren.contracts.android.usermodel.baselined.features.coaching.CoachingProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Each property holds one nested message, and null means the field is absent, so it is not written
 * when encoding. Because this is a data class with only vals, equality and hashCode compare every
 * field, including unknownFields, and changes are made with copy. Tags that the decoder meets but
 * that are not listed in the descriptor are kept in unknownFields rather than dropped, so they
 * survive a decode and re-encode.
 */
@Export
data class FeaturesProto(
    val premiumMealPlan: PremiumMealPlanProto? = null,
    val premiumWorkoutPlan: PremiumWorkoutPlanProto? = null,
    val premiumBranding: PremiumBrandingProto? = null,
    val maintenanceMode: MaintenanceModeProto? = null,
    val treatDayUsages: TreatDayUsagesProto? = null,
    val taskGeneration: TaskGenerationProto? = null,
    val projectMove: ProjectMoveProto? = null,
    val weightMode: WeightModeProto? = null,
    val userCapabilities: UserCapabilitiesProto? = null,
    val toolsState: ToolsStateProto? = null,
    val telehealthProgram: TelehealthProgramProto? = null,
    val sustainabilityPhaseState: SustainabilityPhaseStateProto? = null,
    val nxMigration: NxMigrationProto? = null,
    val kickstart: KickstartProto? = null,
    val foodLogging: FoodLoggingProto? = null,
    val configurableUiState: ConfigurableUIStateProto? = null,
    val medicationCompanion: MedicationCompanionProto? = null,
    val coaching: CoachingProto? = null,
    val interstitials: InterstitialStateProto? = null,
    val bodyScan: BodyScanProto? = null,
    val telehealthObgynProgram: TelehealthObgynProgramProto? = null,
    val rewards: RewardsProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates to pbandk's generated merge, which follows protobuf merge rules. Fields set in the
     * other message win, and nested messages set on both sides are merged recursively. For
     * example, if this value has only coaching set and the other has only rewards set, the result
     * has both. The return type is narrowed to FeaturesProto, so callers can chain merges without
     * casting.
     */
    override operator fun plus(other: Message?): FeaturesProto = protoMergeImpl(other)
    /**
     * Every instance returns the same companion descriptor instead of building its own.
     * Reflection, JSON and binary code paths therefore see one field table for this type.
     */
    override val descriptor: MessageDescriptor<FeaturesProto> get() = Companion.descriptor
    /**
     * Caches the encoded size after the first access, which is valid only because every field is
     * an immutable val and the value can never change after construction. Encoders may ask for the
     * size more than once, for example when writing the length prefix of this message nested
     * inside another. The cache spares them from walking all twenty-two fields each time. The
     * inherited computation works from the descriptor's field list.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * The companion is the Message.Companion that pbandk uses to decode this type. Other messages
     * that nest FeaturesProto refer to it the same way this file refers to
     * PremiumMealPlanProto.Companion and the others.
     */
    companion object : Message.Companion<FeaturesProto> {
        /**
         * Holds the value with every field null and no unknown fields, which encodes to zero
         * bytes. It is built on first use and then shared, which is safe only because instances
         * are immutable.
         */
        val defaultInstance: FeaturesProto by lazy { FeaturesProto() }

        /**
         * Reads fields from the decoder in whatever order they appear on the wire and builds one
         * FeaturesProto from them. The descriptor's field types determine how each nested message
         * is decoded.
         */
        override fun decodeWith(u: MessageDecoder): FeaturesProto = decodeWithImpl(u)

        /**
         * Each entry maps a proto field name and a wire tag to a property getter, which is used
         * when encoding, and to the nested type's companion, which is used when decoding. The
         * fields refer back through the property reference this@Companion::descriptor rather than
         * the value itself, because the descriptor is still being constructed while this list is
         * built. The tags in use are 1 through 21 and 23. Changing a number breaks compatibility
         * with bytes already encoded, and changing name or jsonName changes the text and JSON
         * forms. The full name identifies the message type to the runtime, and the snake_case and
         * camelCase names are the two spellings accepted in JSON.
         */
        override val descriptor: MessageDescriptor<FeaturesProto> =
            MessageDescriptor(
                fullName = "noom_contracts.usermodel.baselined.features.FeaturesProto",
                messageClass = FeaturesProto::class,
                messageCompanion = this,
                fields =
                    listOf(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "premium_meal_plan",
                            number = 1,
                            type = FieldDescriptor.Type.Message(messageCompanion = PremiumMealPlanProto.Companion),
                            value = FeaturesProto::premiumMealPlan,
                            jsonName = "premiumMealPlan"
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "premium_workout_plan",
                            number = 2,
                            type = FieldDescriptor.Type.Message(messageCompanion = PremiumWorkoutPlanProto.Companion),
                            value = FeaturesProto::premiumWorkoutPlan,
                            jsonName = "premiumWorkoutPlan"
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "premium_branding",
                            number = 3,
                            type = FieldDescriptor.Type.Message(messageCompanion = PremiumBrandingProto.Companion),
                            value = FeaturesProto::premiumBranding,
                            jsonName = "premiumBranding"
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "maintenance_mode",
                            number = 4,
                            type = FieldDescriptor.Type.Message(messageCompanion = MaintenanceModeProto.Companion),
                            value = FeaturesProto::maintenanceMode,
                            jsonName = "maintenanceMode"
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "treat_day_usages",
                            number = 5,
                            type = FieldDescriptor.Type.Message(messageCompanion = TreatDayUsagesProto.Companion),
                            value = FeaturesProto::treatDayUsages,
                            jsonName = "treatDayUsages"
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "task_generation",
                            number = 6,
                            type = FieldDescriptor.Type.Message(messageCompanion = TaskGenerationProto.Companion),
                            value = FeaturesProto::taskGeneration,
                            jsonName = "taskGeneration"
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "project_move",
                            number = 7,
                            type = FieldDescriptor.Type.Message(messageCompanion = ProjectMoveProto.Companion),
                            value = FeaturesProto::projectMove,
                            jsonName = "projectMove"
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "weight_mode",
                            number = 8,
                            type = FieldDescriptor.Type.Message(messageCompanion = WeightModeProto.Companion),
                            value = FeaturesProto::weightMode,
                            jsonName = "weightMode"
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "user_capabilities",
                            number = 9,
                            type = FieldDescriptor.Type.Message(messageCompanion = UserCapabilitiesProto.Companion),
                            value = FeaturesProto::userCapabilities,
                            jsonName = "userCapabilities"
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "tools_state",
                            number = 10,
                            type = FieldDescriptor.Type.Message(messageCompanion = ToolsStateProto.Companion),
                            value = FeaturesProto::toolsState,
                            jsonName = "toolsState"
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "telehealth_program",
                            number = 11,
                            type = FieldDescriptor.Type.Message(messageCompanion = TelehealthProgramProto.Companion),
                            value = FeaturesProto::telehealthProgram,
                            jsonName = "telehealthProgram"
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "sustainability_phase_state",
                            number = 12,
                            type = FieldDescriptor.Type.Message(messageCompanion = SustainabilityPhaseStateProto.Companion),
                            value = FeaturesProto::sustainabilityPhaseState,
                            jsonName = "sustainabilityPhaseState"
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "nx_migration",
                            number = 13,
                            type = FieldDescriptor.Type.Message(messageCompanion = NxMigrationProto.Companion),
                            value = FeaturesProto::nxMigration,
                            jsonName = "nxMigration"
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "kickstart",
                            number = 14,
                            type = FieldDescriptor.Type.Message(messageCompanion = KickstartProto.Companion),
                            value = FeaturesProto::kickstart,
                            jsonName = "kickstart"
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "food_logging",
                            number = 15,
                            type = FieldDescriptor.Type.Message(messageCompanion = FoodLoggingProto.Companion),
                            value = FeaturesProto::foodLogging,
                            jsonName = "foodLogging"
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "configurable_ui_state",
                            number = 16,
                            type = FieldDescriptor.Type.Message(messageCompanion = ConfigurableUIStateProto.Companion),
                            value = FeaturesProto::configurableUiState,
                            jsonName = "configurableUiState"
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "medication_companion",
                            number = 17,
                            type = FieldDescriptor.Type.Message(messageCompanion = MedicationCompanionProto.Companion),
                            value = FeaturesProto::medicationCompanion,
                            jsonName = "medicationCompanion"
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "coaching",
                            number = 18,
                            type = FieldDescriptor.Type.Message(messageCompanion = CoachingProto.Companion),
                            value = FeaturesProto::coaching,
                            jsonName = "coaching"
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "interstitials",
                            number = 19,
                            type = FieldDescriptor.Type.Message(messageCompanion = InterstitialStateProto.Companion),
                            value = FeaturesProto::interstitials,
                            jsonName = "interstitials"
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "body_scan",
                            number = 20,
                            type = FieldDescriptor.Type.Message(messageCompanion = BodyScanProto.Companion),
                            value = FeaturesProto::bodyScan,
                            jsonName = "bodyScan"
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "telehealth_obgyn_program",
                            number = 21,
                            type = FieldDescriptor.Type.Message(messageCompanion = TelehealthObgynProgramProto.Companion),
                            value = FeaturesProto::telehealthObgynProgram,
                            jsonName = "telehealthObgynProgram"
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "rewards",
                            number = 23,
                            type = FieldDescriptor.Type.Message(messageCompanion = RewardsProto.Companion),
                            value = FeaturesProto::rewards,
                            jsonName = "rewards"
                        )
                    )
            )
    }
}
