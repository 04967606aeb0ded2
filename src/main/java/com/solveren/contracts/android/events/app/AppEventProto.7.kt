package com.solveren.contracts.android.events.app

import com.solveren.contracts.android.events.app.content.SavedArticleCompletedProto
import com.solveren.contracts.android.events.app.curriculum.progress.ProgramResetRequestedProto
import com.solveren.contracts.android.events.app.generic.PageClosedProto
import com.solveren.contracts.android.events.app.generic.PageViewedProto
import com.solveren.contracts.android.events.app.generic.PromptClosedProto
import com.solveren.contracts.android.events.app.generic.PromptViewedProto
import com.solveren.contracts.android.events.app.home.NutritionHomeBarShownProto
import com.solveren.contracts.android.events.app.home.NutritionHomeBarSwitchedProto
import com.solveren.contracts.android.events.app.home.NutritionHomeBarTappedProto
import com.solveren.contracts.android.events.app.macros.NutritionHomeBarMacrosEnableShownProto
import com.solveren.contracts.android.events.app.macros.NutritionHomeBarMacrosEnabledProto
import com.solveren.contracts.android.events.app.macros.NutritionHomeBarMacrosShownProto
import com.solveren.contracts.android.events.app.meal_logging.PortionPickerSizeUpdatedProto
import com.solveren.contracts.android.events.app.meal_logging.PortionPickerSwitchUnitsTappedProto
import com.solveren.contracts.android.events.app.meal_logging.PortionSizeGuideTappedProto
import com.solveren.contracts.android.events.app.med.PrescriptionsPageMedicationTrackingShownProto
import com.solveren.contracts.android.events.app.med.ScheduleLabProviderWebsiteVisitedProto
import com.solveren.contracts.android.events.app.med.ScheduleLabReasonIndicatedProto
import com.solveren.contracts.android.events.app.med.ScheduleLabSubmitTappedProto
import com.solveren.contracts.android.events.app.premium.PremiumCoachChatBannerViewedProto
import com.solveren.contracts.android.events.app.premium.PremiumCoachChatChannelScreenViewedProto
import com.solveren.contracts.android.events.app.premium.PremiumCoachChatProfileScreenViewedProto
import com.solveren.contracts.android.events.app.premium.PremiumPersonalizationCardViewedProto
import com.solveren.contracts.android.events.app.premium.PremiumUpgradeButtonTappedProto
import com.solveren.contracts.android.events.app.premium.PremiumUpgradeCardViewedProto
import com.solveren.contracts.android.events.app.progress.ProgressNavTappedProto
import com.solveren.contracts.android.events.app.progress.ProgressScreenViewedProto
import com.solveren.contracts.android.events.app.reading_goal.ProgramTimeGoalAchievedProto
import com.solveren.contracts.android.events.app.reading_goal.ProgramTimeSetProto
import com.solveren.contracts.android.events.app.reading_goal.ReadAllArticlesProto
import com.solveren.contracts.android.events.app.recipe.RecipeFavoriteToggledProto
import com.solveren.contracts.android.events.app.recipe.RecipeFilterNoResultsProto
import com.solveren.contracts.android.events.app.recipe.RecipeFilterScrolledProto
import com.solveren.contracts.android.events.app.recipe.RecipeLogButtonTappedProto
import com.solveren.contracts.android.events.app.recipe.RecipeSearchResultTappedProto
import com.solveren.contracts.android.events.app.recipe.RecipeSearchTriggeredProto
import com.solveren.contracts.android.events.app.reminders.ReminderConfiguredProto
import com.solveren.contracts.android.events.app.rewards.RewardTappedProto
import com.solveren.contracts.android.events.app.rewards.RewardsSeedsEarnedScreenViewedProto
import com.solveren.contracts.android.events.app.rewards.RewardsSeedsEarnedToastViewedProto
import pbandk.Export
import pbandk.Message

// Each accessor returns the payload only when the event holds that event type, otherwise null.
@Export
data class AppEventProto(val eventType: EventType<*>? = null) : Message {

    /**
     * At most one of these getters returns non-null for any event, because eventType holds a
     * single case. With the default null eventType, every getter returns null. To find which case
     * is set, a when over eventType answers in one step, while these getters answer one case at a
     * time.
     */
    val pageViewed: PageViewedProto?
        get() = (eventType as? EventType.PageViewed)?.value

    val pageClosed: PageClosedProto?
        get() = (eventType as? EventType.PageClosed)?.value

    val promptViewed: PromptViewedProto?
        get() = (eventType as? EventType.PromptViewed)?.value

    val promptClosed: PromptClosedProto?
        get() = (eventType as? EventType.PromptClosed)?.value

    val progressNavTapped: ProgressNavTappedProto?
        get() = (eventType as? EventType.ProgressNavTapped)?.value

    val progressScreenViewed: ProgressScreenViewedProto?
        get() = (eventType as? EventType.ProgressScreenViewed)?.value

    val rewardTapped: RewardTappedProto?
        get() = (eventType as? EventType.RewardTapped)?.value

    val portionSizeGuideTapped: PortionSizeGuideTappedProto?
        get() = (eventType as? EventType.PortionSizeGuideTapped)?.value

    val portionPickerSwitchUnitsTapped: PortionPickerSwitchUnitsTappedProto?
        get() = (eventType as? EventType.PortionPickerSwitchUnitsTapped)?.value

    val portionPickerSizeUpdated: PortionPickerSizeUpdatedProto?
        get() = (eventType as? EventType.PortionPickerSizeUpdated)?.value

    val rewardsSeedsEarnedToastViewed: RewardsSeedsEarnedToastViewedProto?
        get() = (eventType as? EventType.RewardsSeedsEarnedToastViewed)?.value

    val rewardsSeedsEarnedScreenViewed: RewardsSeedsEarnedScreenViewedProto?
        get() = (eventType as? EventType.RewardsSeedsEarnedScreenViewed)?.value

    val prescriptionsPageMedicationTrackingShown: PrescriptionsPageMedicationTrackingShownProto?
        get() = (eventType as? EventType.PrescriptionsPageMedicationTrackingShown)?.value

    val recipeFilterScrolled: RecipeFilterScrolledProto?
        get() = (eventType as? EventType.RecipeFilterScrolled)?.value

    val recipeSearchTriggered: RecipeSearchTriggeredProto?
        get() = (eventType as? EventType.RecipeSearchTriggered)?.value

    val recipeSearchResultTapped: RecipeSearchResultTappedProto?
        get() = (eventType as? EventType.RecipeSearchResultTapped)?.value

    val recipeFilterNoResults: RecipeFilterNoResultsProto?
        get() = (eventType as? EventType.RecipeFilterNoResults)?.value

    val recipeFavoriteToggled: RecipeFavoriteToggledProto?
        get() = (eventType as? EventType.RecipeFavoriteToggled)?.value

    val recipeLogButtonTapped: RecipeLogButtonTappedProto?
        get() = (eventType as? EventType.RecipeLogButtonTapped)?.value

    val reminderConfigured: ReminderConfiguredProto?
        get() = (eventType as? EventType.ReminderConfigured)?.value

    val savedArticleCompleted: SavedArticleCompletedProto?
        get() = (eventType as? EventType.SavedArticleCompleted)?.value

    val readAllArticles: ReadAllArticlesProto?
        get() = (eventType as? EventType.ReadAllArticles)?.value

    val programTimeSet: ProgramTimeSetProto?
        get() = (eventType as? EventType.ProgramTimeSet)?.value

    val programTimeGoalAchieved: ProgramTimeGoalAchievedProto?
        get() = (eventType as? EventType.ProgramTimeGoalAchieved)?.value

    val scheduleLabProviderWebsiteVisited: ScheduleLabProviderWebsiteVisitedProto?
        get() = (eventType as? EventType.ScheduleLabProviderWebsiteVisited)?.value

    val scheduleLabReasonIndicated: ScheduleLabReasonIndicatedProto?
        get() = (eventType as? EventType.ScheduleLabReasonIndicated)?.value

    val scheduleLabSubmitTapped: ScheduleLabSubmitTappedProto?
        get() = (eventType as? EventType.ScheduleLabSubmitTapped)?.value

    val nutritionHomeBarShown: NutritionHomeBarShownProto?
        get() = (eventType as? EventType.NutritionHomeBarShown)?.value

    val nutritionHomeBarTapped: NutritionHomeBarTappedProto?
        get() = (eventType as? EventType.NutritionHomeBarTapped)?.value

    val nutritionHomeBarSwitched: NutritionHomeBarSwitchedProto?
        get() = (eventType as? EventType.NutritionHomeBarSwitched)?.value

    val premiumUpgradeCardViewed: PremiumUpgradeCardViewedProto?
        get() = (eventType as? EventType.PremiumUpgradeCardViewed)?.value

    val premiumUpgradeButtonTapped: PremiumUpgradeButtonTappedProto?
        get() = (eventType as? EventType.PremiumUpgradeButtonTapped)?.value

    val premiumPersonalizationCardViewed: PremiumPersonalizationCardViewedProto?
        get() = (eventType as? EventType.PremiumPersonalizationCardViewed)?.value

    /**
     * NutritionHomeBarMacrosEnabled and NutritionHomeBarMacrosEnableShown are separate cases with
     * separate payload types. An event holding one of them returns null from the other's getter,
     * so callers must check the exact case they mean.
     */
    val nutritionHomeBarMacrosEnabled: NutritionHomeBarMacrosEnabledProto?
        get() = (eventType as? EventType.NutritionHomeBarMacrosEnabled)?.value

    val nutritionHomeBarMacrosShown: NutritionHomeBarMacrosShownProto?
        get() = (eventType as? EventType.NutritionHomeBarMacrosShown)?.value

    /**
     * This case is distinct from NutritionHomeBarMacrosShown just above, despite the close name.
     * Each getter matches only its own EventType subclass.
     */
    val nutritionHomeBarMacrosEnableShown: NutritionHomeBarMacrosEnableShownProto?
        get() = (eventType as? EventType.NutritionHomeBarMacrosEnableShown)?.value

    val programResetRequested: ProgramResetRequestedProto?
        get() = (eventType as? EventType.ProgramResetRequested)?.value

    val premiumCoachChatBannerViewed: PremiumCoachChatBannerViewedProto?
        get() = (eventType as? EventType.PremiumCoachChatBannerViewed)?.value

    val premiumCoachChatProfileScreenViewed: PremiumCoachChatProfileScreenViewedProto?
        get() = (eventType as? EventType.PremiumCoachChatProfileScreenViewed)?.value

    /**
     * A new case needs its own EventType subclass and a getter of this same shape. The safe cast
     * yields null instead of throwing, so a getter that names the wrong subclass fails quietly: it
     * returns null for every event.
     */
    val premiumCoachChatChannelScreenViewed: PremiumCoachChatChannelScreenViewedProto?
        get() = (eventType as? EventType.PremiumCoachChatChannelScreenViewed)?.value

    // Computed once on first access and cached afterwards.
    override val protoSize: Int by lazy { super.protoSize }
}
