/*
 * Reports coursepack toolbelt interactions to Mixpanel. Each interface callback tracks exactly one
 * CoursepackToolbeltMixpanelEvent and may attach string properties inside the builder block passed
 * to track. The private extension mappers at the end of the file turn domain values into the
 * property strings, so the tracked text is set there and not by constant names. The class keeps no
 * state beyond the injected client, and its callbacks can be called in any order.
 */
package com.solveren.toolbelt.ui.coursepack

import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.analytics.mixpanel.track
import com.solveren.toolbelt.domain.coursepack.CoursepackCategory
import com.solveren.toolbelt.domain.coursepack.CoursepackSource
import com.solveren.toolbelt.domain.coursepack.CoursepackToolbeltAnalytics
import com.solveren.toolbelt.domain.coursepack.CoursepackToolbeltMixpanelEvent
import com.solveren.toolbelt.domain.coursepack.FavoritesState
import com.solveren.toolbelt.domain.coursepack.ToolMoreMenuAction
import com.solveren.toolbelt.domain.coursepack.TooltipAction
import javax.inject.Inject

/**
 * Built by injection. Its only field is the Mixpanel client, and every method hands one event to
 * that client.
 */
class CoursepackToolbeltAnalyticsImpl @Inject constructor(
    private val mixpanelClient: MixpanelClient
) : CoursepackToolbeltAnalytics {
    /**
     * Events with no context, such as this one, are tracked without a builder block, so they carry
     * no properties.
     */
    override fun allToolsTapped() {
        mixpanelClient.track(CoursepackToolbeltMixpanelEvent.AllToolTapped)
    }

    override fun favoritesEditButtonTapped(state: FavoritesState) {
        // The state is sent as "Edit" or "Done" by the FavoritesState mapper below.
        mixpanelClient.track(CoursepackToolbeltMixpanelEvent.FavoritesEditButtonTapped) {
            property("state", state.getAnalyticsName())
        }
    }

    /**
     * The tool name is sent exactly as the caller passes it, while the action goes through the
     * TooltipAction mapper as "Dismissed" or "Cta".
     */
    override fun firstFavoritedToolTooltipTapped(tool: String, action: TooltipAction) {
        mixpanelClient.track(CoursepackToolbeltMixpanelEvent.FirstFavoritedToolTooltipTapped) {
            property("tool", tool)
            property("tooltipAction", action.getAnalyticsName())
        }
    }

    override fun firstToolbeltMoreMenuTooltipTapped(
        action: TooltipAction,
        source: CoursepackSource
    ) {
        mixpanelClient.track(CoursepackToolbeltMixpanelEvent.FirstToolbeltMoreMenuTooltipTapped) {
            property("tooltipAction", action.getAnalyticsName())
            property("source", source.getAnalyticsName())
        }
    }

    override fun firstToolbeltOpenTooltipTapped(action: TooltipAction) {
        mixpanelClient.track(CoursepackToolbeltMixpanelEvent.FirstToolbeltOpenTooltipTapped) {
            property("tooltipAction", action.getAnalyticsName())
        }
    }

    /**
     * The category is nullable here and in learnMoreAboutToolPresented. The safe call passes null
     * as the problemSpace value instead of a mapped name when no category is given.
     */
    override fun learnMoreAboutToolClosed(category: CoursepackCategory?, source: CoursepackSource) {
        mixpanelClient.track(CoursepackToolbeltMixpanelEvent.LearnMoreAboutToolClosed) {
            property("problemSpace", category?.getAnalyticsName())
            property("source", source.getAnalyticsName())
        }
    }

    override fun learnMoreAboutToolPresented(
        category: CoursepackCategory?,
        source: CoursepackSource
    ) {
        mixpanelClient.track(CoursepackToolbeltMixpanelEvent.LearnMoreAboutToolPresented) {
            property("problemSpace", category?.getAnalyticsName())
            property("source", source.getAnalyticsName())
        }
    }

    override fun manageToolsTapped(tool: String, source: CoursepackSource) {
        mixpanelClient.track(CoursepackToolbeltMixpanelEvent.ManageToolsTapped) {
            property("tool", tool)
            property("source", source.getAnalyticsName())
        }
    }

    /**
     * Unlike the learn-more events, this one and selectedProblemSpace take a non-null category, so
     * problemSpace always holds a mapped name.
     */
    override fun problemSpaceToolPresented(category: CoursepackCategory) {
        mixpanelClient.track(CoursepackToolbeltMixpanelEvent.ProblemSpaceToolPresented) {
            property("problemSpace", category.getAnalyticsName())
        }
    }

    override fun selectedProblemSpace(problemSpace: CoursepackCategory) {
        mixpanelClient.track(CoursepackToolbeltMixpanelEvent.SelectedProblemsSpaceToolbelt) {
            property("problemSpace", problemSpace.getAnalyticsName())
        }
    }

    override fun toolMoreMenuActionSelected(action: ToolMoreMenuAction) {
        mixpanelClient.track(CoursepackToolbeltMixpanelEvent.ToolMoreMenuActionSelected) {
            property("action", action.getAnalyticsName())
        }
    }

    /**
     * Here the source is sent under the key "section" rather than "source", so queries on the
     * source property do not cover this event.
     */
    override fun toolSelected(tool: String, source: CoursepackSource) {
        mixpanelClient.track(CoursepackToolbeltMixpanelEvent.OnToolSelected) {
            property("tool", tool)
            property("section", source.getAnalyticsName())
        }
    }

    override fun toolUnfavorited(tool: String) {
        mixpanelClient.track(CoursepackToolbeltMixpanelEvent.OnToolUnfavorited) {
            property("tool", tool)
        }
    }

    override fun toolbeltNavigationItemTapped() {
        mixpanelClient.track(CoursepackToolbeltMixpanelEvent.ToolbeltNavigationItemTapped)
    }

    override fun toolbeltSideMenuItemTapped() {
        mixpanelClient.track(CoursepackToolbeltMixpanelEvent.ToolbeltSideMenuItemTapped)
    }

    override fun toolbeltStoryCompleted() {
        mixpanelClient.track(CoursepackToolbeltMixpanelEvent.ToolbeltStoryCompleted)
    }

    override fun toolbeltStoryStarted() {
        mixpanelClient.track(CoursepackToolbeltMixpanelEvent.ToolbeltStoryStarted)
    }
}

/**
 * The mappers below are exhaustive when expressions. Adding a new constant to any of these types
 * stops compilation until a property string is added for it here.
 */
private fun TooltipAction.getAnalyticsName(): String {
    return when (this) {
        TooltipAction.Dismissed -> "Dismissed"
        TooltipAction.Cta -> "Cta"
    }
}

/**
 * The source is sent with the same spelling as the constant, for example FirstToolTooltip becomes
 * "FirstToolTooltip".
 */
private fun CoursepackSource.getAnalyticsName(): String {
    return when (this) {
        CoursepackSource.AllTools -> "AllTools"
        CoursepackSource.ProblemSpace -> "ProblemSpace"
        CoursepackSource.Favorites -> "Favorites"
        CoursepackSource.FirstToolTooltip -> "FirstToolTooltip"
    }
}

private fun FavoritesState.getAnalyticsName(): String {
    return when (this) {
        FavoritesState.Edit -> "Edit"
        FavoritesState.Done -> "Done"
    }
}

/**
 * Category names are lowerCamelCase and often shortened, unlike the other mappers. For example,
 * ManageStressfulThoughts is sent as "manageThoughts" and RelievePhysicalTension as
 * "relieveTension".
 */
private fun CoursepackCategory.getAnalyticsName(): String {
    return when (this) {
        CoursepackCategory.StressEating -> "stressEating"
        CoursepackCategory.ReduceCravings -> "reduceCravings"
        CoursepackCategory.ManageStressfulThoughts -> "manageThoughts"
        CoursepackCategory.IncreaseMotivation -> "increaseMotivation"
        CoursepackCategory.FeelLessOverwhelmed -> "lessOverwhelmed"
        CoursepackCategory.BoostConfidence -> "boostConfidence"
        CoursepackCategory.RelievePhysicalTension -> "relieveTension"
    }
}

/**
 * Menu actions are sent as readable phrases with spaces. For example, LeanMore is sent as "Learn
 * more about tool".
 */
private fun ToolMoreMenuAction.getAnalyticsName(): String {
    return when (this) {
        ToolMoreMenuAction.AddToFavorite -> "Add to favorite"
        ToolMoreMenuAction.LeanMore -> "Learn more about tool"
        ToolMoreMenuAction.Cancel -> "Cancel"
    }
}
