/*
 * Gives FeaturesProto a null fallback, a merge and a decoder. orDefault swaps a null reference for
 * the shared default instance. The merge starts from a copy of the incoming message. For each
 * listed sub-message field, a value present on the receiver is merged with the incoming one
 * through plus; otherwise the incoming value is kept. Unknown fields from both sides are joined.
 * Decoding collects one local per field number from the decoder's callback, then builds the
 * message in a single constructor call, so the result is never partly built.
 */
package com.solveren.contracts.android.usermodel.baselined.features

import com.solveren.contracts.android.usermodel.baselined.features.coaching.CoachingProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/** Helper extension to allow for null-safety when working with the [FeaturesProto] class. */
@Export
@JsName("orDefaultForFeaturesProto")
public fun FeaturesProto?.orDefault(): FeaturesProto = this ?: FeaturesProto.defaultInstance

/**
 * Merges [plus] into this message: each sub-message is merged when present on this side, otherwise
 * the value from [plus] is taken. Unknown fields of both are combined. Returns this message unchanged
 * when [plus] is not a [FeaturesProto].
 */
internal fun FeaturesProto.protoMergeImpl(plus: Message?): FeaturesProto = (plus as? FeaturesProto)?.let { other ->
    other.copy(
        premiumMealPlan = premiumMealPlan?.plus(other.premiumMealPlan) ?: other.premiumMealPlan,
        premiumWorkoutPlan = premiumWorkoutPlan?.plus(other.premiumWorkoutPlan) ?: other.premiumWorkoutPlan,
        premiumBranding = premiumBranding?.plus(other.premiumBranding) ?: other.premiumBranding,
        maintenanceMode = maintenanceMode?.plus(other.maintenanceMode) ?: other.maintenanceMode,
        treatDayUsages = treatDayUsages?.plus(other.treatDayUsages) ?: other.treatDayUsages,
        taskGeneration = taskGeneration?.plus(other.taskGeneration) ?: other.taskGeneration,
        projectMove = projectMove?.plus(other.projectMove) ?: other.projectMove,
        weightMode = weightMode?.plus(other.weightMode) ?: other.weightMode,
        userCapabilities = userCapabilities?.plus(other.userCapabilities) ?: other.userCapabilities,
        toolsState = toolsState?.plus(other.toolsState) ?: other.toolsState,
        telehealthProgram = telehealthProgram?.plus(other.telehealthProgram) ?: other.telehealthProgram,
        sustainabilityPhaseState = sustainabilityPhaseState?.plus(other.sustainabilityPhaseState) ?: other.sustainabilityPhaseState,
        nxMigration = nxMigration?.plus(other.nxMigration) ?: other.nxMigration,
        kickstart = kickstart?.plus(other.kickstart) ?: other.kickstart,
        foodLogging = foodLogging?.plus(other.foodLogging) ?: other.foodLogging,
        configurableUiState = configurableUiState?.plus(other.configurableUiState) ?: other.configurableUiState,
        medicationCompanion = medicationCompanion?.plus(other.medicationCompanion) ?: other.medicationCompanion,
        coaching = coaching?.plus(other.coaching) ?: other.coaching,
        interstitials = interstitials?.plus(other.interstitials) ?: other.interstitials,
        bodyScan = bodyScan?.plus(other.bodyScan) ?: other.bodyScan,
        telehealthObgynProgram = telehealthObgynProgram?.plus(other.telehealthObgynProgram) ?: other.telehealthObgynProgram,
        rewards = rewards?.plus(other.rewards) ?: other.rewards,
        unknownFields = unknownFields + other.unknownFields,
    )
}
 ?: this

/**
 * Decodes a [FeaturesProto] message from [u].
 *
 * Values for field numbers not handled here are ignored; the unknown fields returned by the decoder
 * are kept on the resulting message. If a field appears multiple times, the last value is retained.
 */
internal fun FeaturesProto.Companion.decodeWithImpl(u: MessageDecoder): FeaturesProto {
    // Every slot starts null, so a field that never appears in the input stays null on the result
    // rather than becoming a default instance. For example, input holding only fields 5 and 18
    // sets _treatDayUsages and _coaching and passes null for the other twenty slots.
    var _premiumMealPlan: PremiumMealPlanProto? = null
    var _premiumWorkoutPlan: PremiumWorkoutPlanProto? = null
    var _premiumBranding: PremiumBrandingProto? = null
    var _maintenanceMode: MaintenanceModeProto? = null
    var _treatDayUsages: TreatDayUsagesProto? = null
    var _taskGeneration: TaskGenerationProto? = null
    var _projectMove: ProjectMoveProto? = null
    var _weightMode: WeightModeProto? = null
    var _userCapabilities: UserCapabilitiesProto? = null
    var _toolsState: ToolsStateProto? = null
    var _telehealthProgram: TelehealthProgramProto? = null
    var _sustainabilityPhaseState: SustainabilityPhaseStateProto? = null
    var _nxMigration: NxMigrationProto? = null
    var _kickstart: KickstartProto? = null
    var _foodLogging: FoodLoggingProto? = null
    var _configurableUiState: ConfigurableUIStateProto? = null
    var _medicationCompanion: MedicationCompanionProto? = null
    var _coaching: CoachingProto? = null
    var _interstitials: InterstitialStateProto? = null
    var _bodyScan: BodyScanProto? = null
    var _telehealthObgynProgram: TelehealthObgynProgramProto? = null
    var _rewards: RewardsProto? = null
    // readMessage calls the lambda once for each decoded field, in input order, and returns the
    // unknown fields it collected, which go straight to the constructor.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue -> when (fieldNumber) {
        // Each cast assumes the decoder produced the message type declared for that field number.
        // A different type would throw ClassCastException and abort the whole decode.
        1 -> _premiumMealPlan = fieldValue as PremiumMealPlanProto
        2 -> _premiumWorkoutPlan = fieldValue as PremiumWorkoutPlanProto
        3 -> _premiumBranding = fieldValue as PremiumBrandingProto
        4 -> _maintenanceMode = fieldValue as MaintenanceModeProto
        5 -> _treatDayUsages = fieldValue as TreatDayUsagesProto
        6 -> _taskGeneration = fieldValue as TaskGenerationProto
        7 -> _projectMove = fieldValue as ProjectMoveProto
        8 -> _weightMode = fieldValue as WeightModeProto
        9 -> _userCapabilities = fieldValue as UserCapabilitiesProto
        10 -> _toolsState = fieldValue as ToolsStateProto
        11 -> _telehealthProgram = fieldValue as TelehealthProgramProto
        12 -> _sustainabilityPhaseState = fieldValue as SustainabilityPhaseStateProto
        13 -> _nxMigration = fieldValue as NxMigrationProto
        14 -> _kickstart = fieldValue as KickstartProto
        15 -> _foodLogging = fieldValue as FoodLoggingProto
        16 -> _configurableUiState = fieldValue as ConfigurableUIStateProto
        17 -> _medicationCompanion = fieldValue as MedicationCompanionProto
        18 -> _coaching = fieldValue as CoachingProto
        19 -> _interstitials = fieldValue as InterstitialStateProto
        20 -> _bodyScan = fieldValue as BodyScanProto
        21 -> _telehealthObgynProgram = fieldValue as TelehealthObgynProgramProto
        // Field number 23 maps to rewards, and no branch matches 22. Because this when is used as
        // a statement with no else branch, any number not listed leaves every local unchanged.
        23 -> _rewards = fieldValue as RewardsProto
    }}
    // Arguments are positional, so they must follow the constructor's parameter order, with
    // unknownFields last. Every local has a distinct type, so a misordered pair would fail to
    // compile rather than silently swap values.
    return FeaturesProto(_premiumMealPlan, _premiumWorkoutPlan, _premiumBranding, _maintenanceMode, _treatDayUsages, _taskGeneration, _projectMove, _weightMode, _userCapabilities, _toolsState, _telehealthProgram, _sustainabilityPhaseState, _nxMigration, _kickstart, _foodLogging, _configurableUiState, _medicationCompanion, _coaching, _interstitials, _bodyScan, _telehealthObgynProgram, _rewards, unknownFields)
}
