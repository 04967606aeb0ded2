/*
 * Defines the fixed catalogue of user tools and exposes it as a map keyed by ToolType. Each tool
 * is a private top-level value made by buildTool from a ToolType and a block of trait calls:
 * appearance for icons and colours, plus, for some tools, modules, toolsList and unlockable. A
 * tool that skips one of these calls carries fewer traits, so lookups through userTools must
 * expect tools with different trait sets. userTools reads every tool value once, when it is
 * initialized, so it has to be declared after all of them.
 */
package com.solveren.userTools

import androidx.compose.material.icons.Icons
import com.solveren.res.domain.ImageValue
import com.solveren.res.domain.StringValue
import com.solveren.res.ui.of
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.neo.icons.Apple
import com.solveren.ui.neo.icons.Beaker
import com.solveren.ui.neo.icons.Body
import com.solveren.ui.neo.icons.BodyScale
import com.solveren.ui.neo.icons.Bolt
import com.solveren.ui.neo.icons.BookOpen
import com.solveren.ui.neo.icons.Calendar
import com.solveren.ui.neo.icons.Cloud
import com.solveren.ui.neo.icons.DocumentDuplicate
import com.solveren.ui.neo.icons.DocumentText
import com.solveren.ui.neo.icons.Drops
import com.solveren.ui.neo.icons.Fire
import com.solveren.ui.neo.icons.Heart
import com.solveren.ui.neo.icons.Identification
import com.solveren.ui.neo.icons.neo
import com.solveren.ui.neo.icons.Pill
import com.solveren.ui.neo.icons.Rocket
import com.solveren.ui.neo.icons.RunningShoe
import com.solveren.ui.neo.icons.Water
import com.solveren.userTools.traits.AccessInterstitialStrings
import com.solveren.userTools.traits.PinningAbility
import com.solveren.userTools.traits.appearance
import com.solveren.userTools.traits.modules
import com.solveren.userTools.traits.toolsList
import com.solveren.userTools.traits.unlockable

/**
 * BodyScan has no toolsList call, so it sets no pinning ability. Its unlock description is the
 * shared unpinnable string, as Medication's is; every tool with NoomcoinPinning or Pinning uses
 * the pinned string instead.
 */
private val BodyScanTool = buildTool(ToolType.BodyScan) {
    // This call passes both a drawable icon and an ImageValue icon. Commitments, DailySteps and
    // BloodPressure pass only iconValue, so icon has to stay an optional parameter of appearance
    // or those calls stop compiling.
    appearance(
        icon = R.drawable.ic_tool_bodyscan,
        colors = toolColors(
            primary = NoomColor.Blueberry,
            secondary = NoomColor.Lagoon,
        ),
        iconValue = ImageValue.of(Icons.neo.Body),
    )
    // The unlock title is a resource for this tool alone, while the description is one of two
    // strings that several tools share.
    unlockable(
        title = StringValue.of(R.string.body_scan_unlocked_title),
        description = StringValue.of(R.string.tool_unlocked_unpinnable_description),
    )
    // showBackground is true here and for Mood, Move, Stress and WaterLogging. It is false for
    // Lessons, MealLogging, WeighIn and GlucoseMonitor.
    modules(
        title = StringValue.of(R.string.tool_title_body_scan),
        description = StringValue.of(R.string.tool_description_body_scan),
        showBackground = true,
    )
}

/**
 * Commitments sets only appearance, with a primary colour and no secondary, and adds no modules,
 * toolsList or unlockable trait. DailySteps below is built the same way.
 */
private val CommitmentsTool = buildTool(ToolType.Commitments) {
    appearance(
        iconValue = ImageValue.of(Icons.neo.Rocket),
        colors = toolColors(
            primary = NoomColor.Sprout,
        ),
    )
}

private val DailyStepsTool = buildTool(ToolType.DailySteps) {
    appearance(
        iconValue = ImageValue.of(Icons.neo.RunningShoe),
        colors = toolColors(
            primary = NoomColor.Tarocco,
        ),
    )
}

/**
 * Each of the five Telehealth tools sets a drawable, one primary colour and an iconValue, and adds
 * no other trait.
 */
private val TelehealthInsuranceTool = buildTool(ToolType.TelehealthInsurance) {
    appearance(
        icon = R.drawable.ic_insurance,
        colors = toolColors(
            primary = NoomColor.Tarocco,
        ),
        iconValue = ImageValue.of(Icons.neo.DocumentText),
    )
}

/**
 * Pharmacy and MedicalHistory share the ic_med_plus drawable and the Stream colour, so only their
 * iconValue tells them apart visually.
 */
private val TelehealthPharmacyTool = buildTool(ToolType.TelehealthPharmacy) {
    appearance(
        icon = R.drawable.ic_med_plus,
        colors = toolColors(
            primary = NoomColor.Stream,
        ),
        iconValue = ImageValue.of(Icons.neo.DocumentDuplicate),
    )
}

private val TelehealthMedicalHistoryTool = buildTool(ToolType.TelehealthMedicalHistory) {
    appearance(
        icon = R.drawable.ic_med_plus,
        colors = toolColors(
            primary = NoomColor.Stream,
        ),
        iconValue = ImageValue.of(Icons.neo.Identification),
    )
}

private val TelehealthLabsTool = buildTool(ToolType.TelehealthLabs) {
    appearance(
        icon = R.drawable.ic_labs,
        colors = toolColors(
            primary = NoomColor.Cinnamon,
        ),
        iconValue = ImageValue.of(Icons.neo.Beaker),
    )
}

private val TelehealthVisitTool = buildTool(ToolType.TelehealthVisit) {
    appearance(
        icon = R.drawable.ic_schedule_visit,
        colors = toolColors(
            primary = NoomColor.BlueberryDark,
        ),
        iconValue = ImageValue.of(Icons.neo.Calendar),
    )
}

/**
 * Lessons is a pinnable tool that has modules, toolsList and unlockable traits but no locked-tool
 * interstitial strings.
 */
private val LessonsTool = buildTool(ToolType.Lessons) {
    appearance(
        icon = R.drawable.ic_tool_lessons,
        colors = toolColors(
            primary = NoomColor.Cinnamon,
            secondary = NoomColor.Sand1,
        ),
        iconValue = ImageValue.of(Icons.neo.BookOpen),
    )
    modules(
        title = StringValue.of(R.string.tool_title_lessons),
        description = StringValue.of(R.string.tool_description_lessons),
        showBackground = false,
    )
    // accessInterstitialStrings is left out here and for Medication, so toolsList must give that
    // parameter a default. That default, not a Lessons-specific string, is what applies to this
    // tool.
    toolsList(
        name = StringValue.of(R.string.tool_lessons),
        pinningAbility = PinningAbility.NoomcoinPinning,
    )
    // Tools that can be pinned use tool_unlocked_pinned_description. If pinningAbility changes,
    // keep this description in step with it.
    unlockable(
        title = StringValue.of(R.string.lessons_unlocked_title),
        description = StringValue.of(R.string.tool_unlocked_pinned_description),
    )
}

private val MealLoggingTool = buildTool(ToolType.MealLogging) {
    appearance(
        icon = R.drawable.ic_tool_meals,
        colors = toolColors(
            primary = NoomColor.Lagoon,
            secondary = NoomColor.Sprout,
        ),
        iconValue = ImageValue.of(Icons.neo.Apple),
    )
    modules(
        title = StringValue.of(R.string.tool_title_meals),
        description = StringValue.of(R.string.tool_description_meals),
        showBackground = false,
    )
    // The interstitial pairs a description with an action label. Both are tool-specific resources
    // named after the locked_tool_description and locked_tool_action_use patterns, and each tool
    // with an interstitial repeats this pairing.
    toolsList(
        name = StringValue.of(R.string.tool_meals),
        pinningAbility = PinningAbility.NoomcoinPinning,
        accessInterstitialStrings = AccessInterstitialStrings(
            description = StringValue.of(R.string.locked_tool_description_meals),
            action = StringValue.of(R.string.locked_tool_action_use_meals),
        ),
    )
    unlockable(
        title = StringValue.of(R.string.food_logging_unlocked_title),
        description = StringValue.of(R.string.tool_unlocked_pinned_description),
    )
}

private val MedicationTool = buildTool(ToolType.Medication) {
    appearance(
        icon = R.drawable.ic_tool_medication,
        colors = toolColors(
            primary = NoomColor.Berry,
            secondary = NoomColor.Sky,
        ),
        iconValue = ImageValue.of(Icons.neo.Pill),
    )
    // Medication is the only tool that passes PinningAbility.None, and it has no modules call. Its
    // unlock description is therefore the unpinnable one.
    toolsList(
        name = StringValue.of(R.string.tool_medication),
        pinningAbility = PinningAbility.None,
    )
    unlockable(
        title = StringValue.of(R.string.medication_unlocked_title),
        description = StringValue.of(R.string.tool_unlocked_unpinnable_description),
    )
}

private val MoodTool = buildTool(ToolType.Mood) {
    appearance(
        icon = R.drawable.ic_tool_mood,
        colors = toolColors(
            primary = NoomColor.Avocado,
            secondary = NoomColor.Mint,
        ),
        iconValue = ImageValue.of(Icons.neo.Cloud),
    )
    // Mood, Move, Stress and WaterLogging all share this full shape: modules with a background,
    // NoomcoinPinning, interstitial strings and a pinned unlock description.
    modules(
        title = StringValue.of(R.string.tool_title_mood),
        description = StringValue.of(R.string.tool_description_mood),
        showBackground = true,
    )
    toolsList(
        name = StringValue.of(R.string.tool_mood),
        pinningAbility = PinningAbility.NoomcoinPinning,
        accessInterstitialStrings = AccessInterstitialStrings(
            description = StringValue.of(R.string.locked_tool_description_mood),
            action = StringValue.of(R.string.locked_tool_action_use_mood),
        ),
    )
    unlockable(
        title = StringValue.of(R.string.mood_unlocked_title),
        description = StringValue.of(R.string.tool_unlocked_pinned_description),
    )
}

private val MoveTool = buildTool(ToolType.Move) {
    appearance(
        icon = R.drawable.ic_tool_move,
        colors = toolColors(
            primary = NoomColor.Tarocco,
            secondary = NoomColor.Salmon,
        ),
        iconValue = ImageValue.of(Icons.neo.Fire),
    )
    modules(
        title = StringValue.of(R.string.tool_title_move),
        description = StringValue.of(R.string.tool_description_move),
        showBackground = true,
    )
    toolsList(
        name = StringValue.of(R.string.tool_move),
        pinningAbility = PinningAbility.NoomcoinPinning,
        accessInterstitialStrings = AccessInterstitialStrings(
            description = StringValue.of(R.string.locked_tool_description_move),
            action = StringValue.of(R.string.locked_tool_action_use_move),
        ),
    )
    unlockable(
        title = StringValue.of(R.string.move_unlocked_title),
        description = StringValue.of(R.string.tool_unlocked_pinned_description),
    )
}

private val StressTool = buildTool(ToolType.Stress) {
    appearance(
        icon = R.drawable.ic_tool_stress,
        colors = toolColors(
            primary = NoomColor.Berry,
            secondary = NoomColor.Blossom,
        ),
        iconValue = ImageValue.of(Icons.neo.Bolt),
    )
    modules(
        title = StringValue.of(R.string.tool_title_stress),
        description = StringValue.of(R.string.tool_description_stress),
        showBackground = true,
    )
    toolsList(
        name = StringValue.of(R.string.tool_stress),
        pinningAbility = PinningAbility.NoomcoinPinning,
        accessInterstitialStrings = AccessInterstitialStrings(
            description = StringValue.of(R.string.locked_tool_description_stress),
            action = StringValue.of(R.string.locked_tool_action_use_stress),
        ),
    )
    unlockable(
        title = StringValue.of(R.string.stress_unlocked_title),
        description = StringValue.of(R.string.tool_unlocked_pinned_description),
    )
}

private val WaterLoggingTool = buildTool(ToolType.WaterLogging) {
    appearance(
        icon = R.drawable.ic_tool_water,
        colors = toolColors(
            primary = NoomColor.Stream,
            secondary = NoomColor.Sky,
        ),
        iconValue = ImageValue.of(Icons.neo.Water),
    )
    modules(
        title = StringValue.of(R.string.tool_title_water),
        description = StringValue.of(R.string.tool_description_water),
        showBackground = true,
    )
    toolsList(
        name = StringValue.of(R.string.tool_water),
        pinningAbility = PinningAbility.NoomcoinPinning,
        accessInterstitialStrings = AccessInterstitialStrings(
            description = StringValue.of(R.string.locked_tool_description_water),
            action = StringValue.of(R.string.locked_tool_action_use_water),
        ),
    )
    unlockable(
        title = StringValue.of(R.string.water_tracking_unlocked_title),
        description = StringValue.of(R.string.tool_unlocked_pinned_description),
    )
}

/**
 * The modules title uses tool_title_weigh_in and the toolsList name uses tool_weight, so each
 * trait holds its own string. Renaming the tool means editing every trait's resource.
 */
private val WeighInTool = buildTool(ToolType.WeighIn) {
    appearance(
        icon = R.drawable.ic_tool_weight,
        colors = toolColors(
            primary = NoomColor.Sunflower,
            secondary = NoomColor.Highligther,
        ),
        iconValue = ImageValue.of(Icons.neo.BodyScale),
    )
    modules(
        title = StringValue.of(R.string.tool_title_weigh_in),
        description = StringValue.of(R.string.tool_description_weigh_in),
        showBackground = false,
    )
    toolsList(
        name = StringValue.of(R.string.tool_weight),
        pinningAbility = PinningAbility.NoomcoinPinning,
        accessInterstitialStrings = AccessInterstitialStrings(
            description = StringValue.of(R.string.locked_tool_description_weight),
            action = StringValue.of(R.string.locked_tool_action_use_weight),
        ),
    )
    unlockable(
        title = StringValue.of(R.string.weigh_ins_unlocked_title),
        description = StringValue.of(R.string.tool_unlocked_pinned_description),
    )
}

private val GlucoseMonitorTool = buildTool(ToolType.GlucoseMonitor) {
    appearance(
        icon = R.drawable.ic_tool_glucose_monitor,
        colors = toolColors(
            primary = NoomColor.Cinnamon,
            secondary = NoomColor.Highligther,
        ),
        iconValue = ImageValue.of(Icons.neo.Drops),
    )
    modules(
        title = StringValue.of(R.string.tool_title_glucose_monitor),
        description = StringValue.of(R.string.tool_description_glucose_monitor),
        showBackground = false,
    )
    // GlucoseMonitor is the only tool that uses PinningAbility.Pinning; every other pinnable tool
    // uses NoomcoinPinning. Even so, it shares the pinned unlock description with those tools.
    toolsList(
        name = StringValue.of(R.string.tool_glucose_monitor),
        pinningAbility = PinningAbility.Pinning,
        accessInterstitialStrings = AccessInterstitialStrings(
            description = StringValue.of(R.string.locked_tool_description_glucose_monitor),
            action = StringValue.of(R.string.locked_tool_action_use_glucose_monitor),
        ),
    )
    unlockable(
        title = StringValue.of(R.string.glucose_monitor_unlocked_title),
        description = StringValue.of(R.string.tool_unlocked_pinned_description),
    )
}

/**
 * BloodPressure, like Commitments and DailySteps, passes iconValue before colors. Named arguments
 * make that order irrelevant. It sets a secondary colour but no trait beyond appearance.
 */
private val BloodPressureTool = buildTool(ToolType.BloodPressure) {
    appearance(
        iconValue = ImageValue.of(Icons.neo.Heart),
        colors = toolColors(
            primary = NoomColor.Blossom,
            secondary = NoomColor.Highligther,
        ),
    )
}

@PublishedApi
internal val userTools: Map<ToolType, UserTool> = setOf(
    BodyScanTool,
    CommitmentsTool,
    DailyStepsTool,
    LessonsTool,
    MealLoggingTool,
    MedicationTool,
    MoodTool,
    MoveTool,
    StressTool,
    WaterLoggingTool,
    WeighInTool,
    GlucoseMonitorTool,
    TelehealthInsuranceTool,
    TelehealthPharmacyTool,
    TelehealthMedicalHistoryTool,
    TelehealthLabsTool,
    TelehealthVisitTool,
    BloodPressureTool,
).associateBy { it.type }
