/*
 * Converts the module library response proto into plain Kotlin models for module selection. The
 * top-level fromProto maps the active module, the recommended module and each category. Each
 * category maps its open and completed modules through LibraryModule.fromProto, which fills its
 * fields through the private extension helpers at the end of the file. Missing titles, article
 * counts and icon URLs are logged under one tag instead of failing the conversion. Category enums
 * are translated in both directions.
 */
package com.solveren.programprogress.api.data

import com.solveren.contracts.android.backend.curriculum.service.ModuleLibraryResponseProto
import com.solveren.contracts.android.backend.curriculum.service.ModuleLibraryResponseProto.ModuleLibraryCategory
import com.solveren.contracts.android.backend.curriculum.service.ModuleLibraryResponseProto.ModuleLibraryModule
import com.solveren.contracts.android.nxgp.config.ModuleMetadataProto.DescriptorModuleProperties.ModuleCategory
import com.solveren.logger.NoomLogger
import java.net.URI

data class SelectModuleLibrary(
    val activeModule: LibraryModule?,
    val categories: List<LibraryCategory>,
    val recommended: LibraryModule?,
) {
    companion object {
        /**
         * The active and recommended fields stay null when the proto omits them, and the
         * categories keep the proto's order.
         */
        fun fromProto(proto: ModuleLibraryResponseProto): SelectModuleLibrary {
            return SelectModuleLibrary(
                activeModule = proto.activeModule?.run(LibraryModule::fromProto),
                categories = proto.categories.map(LibraryCategory::fromProto),
                recommended = proto.recommendedModule?.run(LibraryModule::fromProto),
            )
        }

        data class LibraryCategory(val type: CategoryType, val modules: List<LibraryModule>) {
            companion object {
                /**
                 * Open modules come first and completed ones follow. Each completed module is
                 * marked through copy, because LibraryModule.fromProto always sets isCompleted to
                 * false. A module present in both proto lists appears twice.
                 */
                fun fromProto(proto: ModuleLibraryCategory): LibraryCategory {
                    return LibraryCategory(
                        type = CategoryType.fromProto(proto.category),
                        modules = proto.modules
                            .map(LibraryModule::fromProto)
                            .plus(
                                proto.completedModules
                                    .map(LibraryModule::fromProto)
                                    .map { module -> module.copy(isCompleted = true) }
                            )
                    )
                }

                enum class CategoryType {
                    Unknown,
                    NutritionHealthyEating,
                    MotivationGoalsHabits,
                    WeightLossBarriers,
                    MovementSleepHealthHabits,
                    MentalHealthMindfulness,
                    WeightMaintenance,
                    WomensHealth,
                    WeightLossMedications,
                    Unrecognized;

                    companion object {
                        /**
                         * Null and UNKNOWN both give Unknown. Any raw value the enum does not list
                         * arrives as the UNRECOGNIZED class, which is matched by type and gives
                         * Unrecognized.
                         */
                        fun fromProto(
                            proto: ModuleCategory.Value?,
                        ): CategoryType = when (proto) {
                            null,
                            ModuleCategory.Value.UNKNOWN -> Unknown
                            ModuleCategory.Value.NUTRITION_HEALTHY_EATING -> NutritionHealthyEating
                            ModuleCategory.Value.MOTIVATION_GOALS_HABITS -> MotivationGoalsHabits
                            ModuleCategory.Value.WEIGHT_LOSS_BARRIERS -> WeightLossBarriers
                            ModuleCategory.Value.MOVEMENT_SLEEP_HEALTH_HABITS -> MovementSleepHealthHabits
                            ModuleCategory.Value.MENTAL_HEALTH_MINDFULNESS -> MentalHealthMindfulness
                            ModuleCategory.Value.WEIGHT_LOSS_MAINTENANCE -> WeightMaintenance
                            ModuleCategory.Value.WOMENS_HEALTH -> WomensHealth
                            ModuleCategory.Value.WEIGHT_LOSS_MEDICATIONS -> WeightLossMedications
                            is ModuleCategory.Value.UNRECOGNIZED -> Unrecognized
                        }

                        /**
                         * Unrecognized maps back to UNRECOGNIZED(-1), so the raw number it came
                         * from is lost. A null input read as Unknown comes back as UNKNOWN, not
                         * null, so the round trip is not exact for these cases.
                         */
                        fun toProto(
                            type: CategoryType,
                        ): ModuleCategory.Value = when (type) {
                            Unknown -> ModuleCategory.Value.UNKNOWN
                            NutritionHealthyEating -> ModuleCategory.Value.NUTRITION_HEALTHY_EATING
                            MotivationGoalsHabits -> ModuleCategory.Value.MOTIVATION_GOALS_HABITS
                            WeightLossBarriers -> ModuleCategory.Value.WEIGHT_LOSS_BARRIERS
                            MovementSleepHealthHabits -> ModuleCategory.Value.MOVEMENT_SLEEP_HEALTH_HABITS
                            MentalHealthMindfulness -> ModuleCategory.Value.MENTAL_HEALTH_MINDFULNESS
                            WeightMaintenance -> ModuleCategory.Value.WEIGHT_LOSS_MAINTENANCE
                            WomensHealth -> ModuleCategory.Value.WOMENS_HEALTH
                            WeightLossMedications -> ModuleCategory.Value.WEIGHT_LOSS_MEDICATIONS
                            Unrecognized -> ModuleCategory.Value.UNRECOGNIZED(-1)
                        }
                    }
                }
            }
        }

        data class LibraryModule(
            val id: String,
            val title: String,
            val iconUrl: URI?,
            val articleCount: Int?,
            val expectedDaysToComplete: IntRange?,
            val moduleProgress: Double?,
            val isCompleted: Boolean,
        ) {
            companion object {
                fun fromProto(
                    proto: ModuleLibraryModule,
                ): LibraryModule {
                    // isCompleted starts false here; only LibraryCategory.fromProto switches it
                    // on. expectedDaysToComplete is built from the min and max day counts by
                    // expectedDaysRange, and moduleProgress copies moduleCompletion unchanged.
                    return LibraryModule(
                        id = proto.moduleId,
                        title = proto.toTitle(),
                        iconUrl = proto.toIconUrl(),
                        articleCount = proto.toArticleCount(),
                        expectedDaysToComplete = expectedDaysRange(
                            proto.expectedMinDaysToComplete,
                            proto.expectedMaxDaysToComplete,
                        ),
                        moduleProgress = proto.moduleCompletion,
                        isCompleted = false,
                    )
                }
            }
        }
    }
}

/**
 * A null title is logged and replaced by an empty string, so the model's title is never null.
 */
private fun ModuleLibraryModule.toTitle(): String = title ?: run {
        NoomLogger.w(TAG, "Module $moduleId title is null.")
        ""
    }

/**
 * Unlike the title, a missing count stays null after the warning.
 */
private fun ModuleLibraryModule.toArticleCount(): Int? = articleCount ?: run {
        NoomLogger.w(TAG, "Module $moduleId article count is null.")
        null
    }

/**
 * If URI.create rejects the string, for example one containing a space, the exception is logged
 * and let yields null. That null then also reaches the elvis branch below, so the "is null"
 * warning is logged as well. The result is null for both a missing and an unparsable value.
 */
private fun ModuleLibraryModule.toIconUrl(): URI? = iconUrl
    ?.let { string ->
        try {
            URI.create(string)
        } catch (e: IllegalArgumentException) {
            NoomLogger.log(e)
            null
        }
    }
    ?: run {
        NoomLogger.w(TAG, "Module $moduleId iconUrl is null.")
        null
    }

/**
 * Tags the warnings logged by the helpers above.
 */
private const val TAG = "SelectModuleLibrary"
