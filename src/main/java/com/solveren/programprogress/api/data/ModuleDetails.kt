package com.solveren.programprogress.api.data

import com.solveren.contracts.android.backend.curriculum.service.ModuleDetailsResponseProto
import com.solveren.measurement.Measurement
import com.solveren.userTools.toToolType

import java.net.URI
import java.time.LocalDate

import kotlin.ranges.IntRange

/**
 * Button and swap flags are never null here; fromProto turns an absent proto value into false.
 */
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
     * When present, a module has exactly one of these states; the progress field itself may still
     * be null.
     */
    sealed interface Progress {
        data class InProgress(val progress: Measurement) : Progress

        data class Completed(val completionDate: LocalDate) : Progress

        data class NotStarted(
            val expectedDaysToComplete: IntRange
        ) : Progress
    }

    companion object {
        /**
         * The id comes from the caller, not from the proto.
         */
        fun fromProto(proto: ModuleDetailsResponseProto, id: String): ModuleDetails =
            ModuleDetails(
                id = id,
                tools = proto.tools.mapNotNull { it.toToolType() }.mapNotNull { it.moduleTool() },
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
