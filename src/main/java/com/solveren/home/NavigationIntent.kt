/*
 * Models each navigation destination as one subtype of a single sealed type, so a destination and
 * the data it needs travel together as one value. Subtypes that need data are data classes with
 * their inputs as properties. Subtypes that need none are data objects.
 */
package com.solveren.home

import android.content.Intent
import com.solveren.curriculum.CurriculumItem
import com.solveren.curriculum.TrackerData
import com.solveren.fitnessworkouts.data.WorkoutVideo
import com.solveren.moduleinfo.ModuleInfo
import com.solveren.telehealth.TelehealthOnboardingTaskState
import com.solveren.ui.compose.permissions.PermissionPromptViewState
import java.net.URI
import java.time.LocalDate

/**
 * Because the type is sealed, a `when` over it can be exhaustive without an else branch, and
 * adding a subtype makes such a `when` fail to compile until the new case is handled.
 */
sealed class NavigationIntent {

    /**
     * Data class equality is structural, so two Deeplink values built from equal URIs compare
     * equal.
     */
    data class Deeplink(
        val deeplinkUri: URI
    ): NavigationIntent()

    data class DoMore(
        val forDate: LocalDate
    ): NavigationIntent()

    data class LocalActivity(
        val intent: Intent
    ): NavigationIntent()

    data class MealAnalysis(
        val forDate: LocalDate
    ): NavigationIntent()

    data class MoveDetails(
        val forDate: LocalDate
    ): NavigationIntent()

    data class ArticleIntent(
        val article: CurriculumItem,
        val shouldOpenThroughUrl: Boolean
    ): NavigationIntent()

    data class ModuleInfoIntent(
        val moduleInfo: ModuleInfo
    ): NavigationIntent()

    data class TrackerIntent(
        val tracker: TrackerData
    ): NavigationIntent()

    data class ShortcutIntent(
        val shortcut: Shortcut
    ): NavigationIntent()

    data class TelehealthOnboarding(
        val task: TelehealthOnboardingTaskState
    ): NavigationIntent()

    /**
     * locationOverride defaults to null, so callers may leave it out.
     */
    data class RecommendedWorkout(
        val video: WorkoutVideo,
        val locationOverride: String? = null
    ): NavigationIntent()

    data class PermissionsPromptBottomSheet(
        val state: PermissionPromptViewState
    ) : NavigationIntent()

    data class DailyHighlight(
        val highlightId: Int
    ): NavigationIntent()

    /**
     * The url is kept as a plain String, not a URI, so it is not parsed or checked when this value
     * is built.
     */
    data class EngagementQuiz(
        val url: String
    ): NavigationIntent()

    /**
     * This carries the same kind of payload as Deeplink, so the two differ only by their subtype.
     */
    data class DeeplinkOrEmbeddedWebView(
        val uri: URI
    ): NavigationIntent()

    /**
     * Each data object is a single shared instance with no properties, and its generated toString
     * is just its name.
     */
    data object FoodLogingBottomSheet: NavigationIntent()
    data object ArticleList: NavigationIntent()
    data object MoveSlides: NavigationIntent()
    data object CurriculumOnboarding: NavigationIntent()
    data object ToolsOnboarding: NavigationIntent()
    data object NavDrawer: NavigationIntent()
    data object MacroSettings: NavigationIntent()
    data object WeightLossSettings: NavigationIntent()
    data object ProgramProgress: NavigationIntent()
    data object EngagementQuizBottomSheet : NavigationIntent()
    data object TreatDayIntro : NavigationIntent()
    data object Toolbelt : NavigationIntent()
}
