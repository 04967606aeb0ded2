/*
 * Turns a module-details response proto into a ModuleDetails value. fromProto fills each field
 * through the extension helpers below, which log a warning and fall back to an empty string or
 * null when text or URLs are absent. Tools are resolved through the shared userTools registry by
 * moduleTool. Progress is chosen from the completion timestamp, then the completion proportion,
 * then the expected day range. Swap behaviors come from the same button flags copied into the data
 * class.
 */
package com.solveren.programprogress.api.data

import com.solveren.contracts.android.backend.curriculum.service.EnrollModuleForUserRequestProto
import com.solveren.contracts.android.backend.curriculum.service.ModuleDetailsResponseProto
import com.solveren.logger.NoomLogger
import com.solveren.measurement.Measurement
import com.solveren.measurement.PartOfWhole
import com.solveren.userTools.ToolType
import com.solveren.userTools.toToolType
import com.solveren.userTools.traits.ModuleToolResources
import com.solveren.userTools.traits.UserToolAppearance
import com.solveren.userTools.userTools
import com.solveren.util.toDate
import com.solveren.util.toUriOrNull
import java.net.URI
import java.time.LocalDate
import kotlin.ranges.IntRange

data class ModuleDetails(
    val id: String,
    val tools: List<ModuleTool> = emptyList(),
    val title: String,
    val category: SelectModuleLibrary.Companion.LibraryCategory.Companion.CategoryType,
    val description: String,
    val progress: Progress?,
    val bannerImageUrl: URI?,
    val iconUrl: URI?,
    val showSwapModuleButton: Boolean,
    val showStartModuleButton: Boolean,
    val showRetakeModuleButton: Boolean,
    val requireSwapConfirmation: Boolean,
    val canResume: Boolean,
    val availableSwapBehaviors: List<SwapBehaviors>
) {
    /**
     * toProgress picks one state; a null progress means none of the three inputs was usable.
     */
    sealed interface Progress {
        data class InProgress(val progress: Measurement<PartOfWhole>) : Progress

        data class Completed(val completionDate: LocalDate) : Progress

        data class NotStarted(
            val expectedDaysToComplete: IntRange
        ) : Progress
    }

    companion object {
        /**
         * The id comes from the caller, not the proto. Absent boolean flags become false. Tool
         * entries that fail toToolType or moduleTool are dropped, but moduleTool still throws for
         * a registered tool without exactly one appearance trait.
         */
        fun fromProto(proto: ModuleDetailsResponseProto, id: String): ModuleDetails =
            ModuleDetails(
                id = id,
                tools = proto.tools.mapNotNull { it.toToolType() }.mapNotNull { moduleTool(it) },
                title = proto.toTitle(),
                category = SelectModuleLibrary.Companion.LibraryCategory.Companion.CategoryType.fromProto(proto.category),
                description = proto.toDescription(),
                progress = proto.toProgress(),
                bannerImageUrl = proto.toBannerImageUrl(),
                iconUrl = proto.toIconUrl(),
                showStartModuleButton = proto.showStartModuleButton ?: false,
                showSwapModuleButton = proto.showSwapModuleButton ?: false,
                showRetakeModuleButton = proto.showRetakeModuleButton ?: false,
                requireSwapConfirmation = proto.requireSwapConfirmation ?: false,
                canResume = proto.canResume ?: false,
                availableSwapBehaviors = proto.toSwapBehaviors()
            )
    }
}

private const val TAG = "ModuleDetails"

internal fun ModuleDetailsResponseProto.toIconUrl(): URI? =
    this.iconUrl?.toUriOrNull() ?: NoomLogger.w(TAG, "Module -${this.title}- iconUrl is null.").let { null }

internal fun ModuleDetailsResponseProto.toTitle(): String =
    this.title ?: NoomLogger.w(TAG, "Module details title is null.").let { "" }

internal fun ModuleDetailsResponseProto.toDescription(): String =
    this.description ?: NoomLogger.w(TAG, "Module details for -${this.title}- description is null.").let { "" }


internal fun ModuleDetailsResponseProto.toBannerImageUrl(): URI? {
    return this.bannerImageUrl
        ?.toUriOrNull() ?: NoomLogger.w(TAG, "Module -${this.title}- bannerImageUrl is null.").let { null }
}

// Appearance is required once the tool exists; resources are optional and yield no module tool when missing.
fun moduleTool(toolType: ToolType): ModuleTool? {
    // A tool type missing from userTools returns null before any resources lookup.
    val appearance = userTools[toolType]?.let { tool ->
        val matching = tool.traits.filterIsInstance<UserToolAppearance>()
        if (matching.size > 1) {
            NoomLogger.e("ToolTrait", "Received more than one trait of type ${UserToolAppearance::class}")
        }
        // singleOrNull gives null for zero or several appearance traits, so requireNotNull throws
        // in both cases, after the error log when there are several.
        requireNotNull(matching.singleOrNull())
    } ?: return null
    val resources = userTools[toolType]?.let { tool ->
        val matching = tool.traits.filterIsInstance<ModuleToolResources>()
        if (matching.size > 1) {
            NoomLogger.e("ToolTrait", "Received more than one trait of type ${ModuleToolResources::class}")
        }
        // Unlike appearance, zero or several resources traits give null, and the function returns
        // null instead of throwing.
        matching.singleOrNull()
    } ?: return null
    return ModuleTool(appearance, resources)
}

internal fun ModuleDetailsResponseProto.toProgress(): ModuleDetails.Progress? {
    val completedAt = this.moduleCompletionTimestamp?.toDate()
    // moduleCompletion is read as a decimal proportion, so 0.4 becomes Measurement(0.4, Decimal).
    val percent = this.moduleCompletion?.let { percentAsProportion -> Measurement(percentAsProportion.toDouble(), PartOfWhole.Decimal) }
    val expectedDays = expectedDaysRange(this.expectedMinDaysToComplete, this.expectedMaxDaysToComplete)

    // Order sets precedence: a proto with a completion timestamp and moduleCompletion 0.4 is
    // Completed, and one with 0.4 and days 3 to 7 is InProgress.
    return when {
        completedAt != null -> ModuleDetails.Progress.Completed(completedAt)
        percent != null -> ModuleDetails.Progress.InProgress(percent)
        expectedDays != null -> ModuleDetails.Progress.NotStarted(expectedDays)
        else -> null
    }
}

internal fun ModuleDetailsResponseProto.toSwapBehaviors() : List<SwapBehaviors> {
    val restart = EnrollModuleForUserRequestProto.SwapBehavior.Value.RESTART
    val resume = EnrollModuleForUserRequestProto.SwapBehavior.Value.RESUME
    // Nullable flags are compared to true, so null counts as false. For example, start false,
    // retake true and canResume null yields only RESTART. Values that SwapBehaviors.fromProto maps
    // to null are dropped.
    return listOfNotNull(
        if (this.showStartModuleButton == true || this.showRetakeModuleButton == true) restart else null,
        if (this.canResume == true) resume else null
    ).mapNotNull { value -> SwapBehaviors.fromProto(value) }
}
