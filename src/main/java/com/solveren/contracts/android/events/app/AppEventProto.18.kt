package com.solveren.contracts.android.events.app

import com.solveren.contracts.android.events.app.ai_chat.SupportChatUiShownProto
import com.solveren.contracts.android.events.app.content.SavedArticleCompletedProto
import com.solveren.contracts.android.events.app.curriculum.TaskReadProto
import com.solveren.contracts.android.events.app.generic.PromptViewedProto
import com.solveren.contracts.android.events.app.generic.ScreenViewedProto
import com.solveren.contracts.android.events.app.generic.TestEventProto
import com.solveren.contracts.android.events.app.generic.VendorButtonTappedProto
import com.solveren.contracts.android.events.app.macros.SettingsMacrosTappedProto
import com.solveren.contracts.android.events.app.macros.SettingsMacrosUpdatedProto
import com.solveren.contracts.android.events.app.macros.SettingsMacrosViewedOffProto
import com.solveren.contracts.android.events.app.macros.SettingsMacrosViewedOnProto
import com.solveren.contracts.android.events.app.med.ScheduleLabProviderWebsiteVisitedProto
import com.solveren.contracts.android.events.app.med.ScheduleLabReasonIndicatedProto
import com.solveren.contracts.android.events.app.med.ScheduleLabSubmitTappedProto
import com.solveren.contracts.android.events.app.monitoring.TaskCompletedProto
import com.solveren.contracts.android.events.app.nx1.ToolUnlockedModalViewedProto
import com.solveren.contracts.android.events.app.nx1.ToolsListEditPageViewedProto
import com.solveren.contracts.android.events.app.nx1.ToolsListSaveTappedProto
import com.solveren.contracts.android.events.app.nx1.ToolsListSoftBlockModalTappedProto
import com.solveren.contracts.android.events.app.nx1.ToolsListSoftBlockModalViewedProto
import com.solveren.contracts.android.events.app.nx1.ToolsListToolTappedProto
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
import com.solveren.contracts.android.events.app.session.UserLoggedInProto
import com.solveren.contracts.android.events.app.sleep_tracker.SleepLogDoneTappedProto
import com.solveren.contracts.android.events.app.sleep_tracker.SleepSummaryViewedProto
import com.solveren.contracts.android.events.app.social_sharing.SocialShareButtonTappedProto
import com.solveren.contracts.android.events.app.social_sharing.SocialShareCancelledProto
import com.solveren.contracts.android.events.app.social_sharing.SocialShareNoomcoinEarnedProto
import com.solveren.contracts.android.events.app.social_sharing.SocialShareOptionTappedProto
import com.solveren.contracts.android.events.app.success_kit.SuccessKitButtonBouncedProto
import com.solveren.contracts.android.events.app.success_kit.SuccessKitItemTappedProto
import com.solveren.contracts.android.events.app.success_kit.SuccessKitViewedProto
import com.solveren.contracts.android.events.app.success_kit.ToolbeltActivityFeedbackSubmittedProto
import com.solveren.contracts.android.events.app.success_kit.ToolbeltActivityFinishedPageViewedProto
import com.solveren.contracts.android.events.app.supporter_plans.SupporterPlanSubmittedProto
import com.solveren.contracts.android.events.app.tasks.TasksComparisonDifferenceProto
import com.solveren.contracts.android.events.app.tools.ToolTappedProto
import com.solveren.contracts.android.events.app.treat_day.TreatDayArticleClosedProto
import pbandk.Export
import pbandk.Message

/**
 * Exported through pbandk and implementing Message, this class declares nothing of its own beyond
 * the nested EventType hierarchy. The chosen event payload is therefore modelled by which
 * EventType subclass holds it.
 */
@Export
class AppEventProto() : Message {

    // EventType wrappers: one nested subclass per event payload, each passing
    // its proto value up to the shared one-of base.
    sealed class EventType<V>(value: V) : Message.OneOf<V>(value) {

        /**
         * EventType is sealed, so a when over it with no else branch must name every wrapper
         * below. Adding a wrapper breaks such matches at compile time until they handle it. The
         * constructor parameters are not val, so each payload is kept only as the inherited OneOf
         * value. The generic argument types that value, so TestEvent.value is a TestEventProto. No
         * two wrappers share a payload type, so the wrapper class alone identifies the event.
         */
        class TestEvent(testEvent: TestEventProto) : EventType<TestEventProto>(testEvent)

        /**
         * Like TestEvent, the prompt, screen and vendor-button wrappers take payloads from the
         * generic package.
         */
        class PromptViewed(promptViewed: PromptViewedProto) : EventType<PromptViewedProto>(promptViewed)

        class ScreenViewed(screenViewed: ScreenViewedProto) : EventType<ScreenViewedProto>(screenViewed)

        class VendorButtonTapped(vendorButtonTapped: VendorButtonTappedProto) : EventType<VendorButtonTappedProto>(vendorButtonTapped)

        /**
         * ReminderConfigured is the only wrapper backed by the reminders package.
         */
        class ReminderConfigured(reminderConfigured: ReminderConfiguredProto) : EventType<ReminderConfiguredProto>(reminderConfigured)

        /**
         * The six wrappers from here through RecipeFilterNoResults all wrap payloads from the
         * recipe package.
         */
        class RecipeSearchResultTapped(recipeSearchResultTapped: RecipeSearchResultTappedProto) : EventType<RecipeSearchResultTappedProto>(recipeSearchResultTapped)

        class RecipeSearchTriggered(recipeSearchTriggered: RecipeSearchTriggeredProto) : EventType<RecipeSearchTriggeredProto>(recipeSearchTriggered)

        class RecipeLogButtonTapped(recipeLogButtonTapped: RecipeLogButtonTappedProto) : EventType<RecipeLogButtonTappedProto>(recipeLogButtonTapped)

        class RecipeFilterScrolled(recipeFilterScrolled: RecipeFilterScrolledProto) : EventType<RecipeFilterScrolledProto>(recipeFilterScrolled)

        class RecipeFavoriteToggled(recipeFavoriteToggled: RecipeFavoriteToggledProto) : EventType<RecipeFavoriteToggledProto>(recipeFavoriteToggled)

        class RecipeFilterNoResults(recipeFilterNoResults: RecipeFilterNoResultsProto) : EventType<RecipeFilterNoResultsProto>(recipeFilterNoResults)

        /**
         * Both sleep wrappers wrap payloads from the sleep_tracker package.
         */
        class SleepLogDoneTapped(sleepLogDoneTapped: SleepLogDoneTappedProto) : EventType<SleepLogDoneTappedProto>(sleepLogDoneTapped)

        class SleepSummaryViewed(sleepSummaryViewed: SleepSummaryViewedProto) : EventType<SleepSummaryViewedProto>(sleepSummaryViewed)

        /**
         * These three success-kit wrappers share the success_kit package with the two Toolbelt
         * wrappers further down.
         */
        class SuccessKitViewed(successKitViewed: SuccessKitViewedProto) : EventType<SuccessKitViewedProto>(successKitViewed)

        class SuccessKitItemTapped(successKitItemTapped: SuccessKitItemTappedProto) : EventType<SuccessKitItemTappedProto>(successKitItemTapped)

        class SuccessKitButtonBounced(successKitButtonBounced: SuccessKitButtonBouncedProto) : EventType<SuccessKitButtonBouncedProto>(successKitButtonBounced)

        /**
         * Both seeds-earned wrappers come from the rewards package, as does RewardTapped at the
         * end of the list.
         */
        class RewardsSeedsEarnedScreenViewed(rewardsSeedsEarnedScreenViewed: RewardsSeedsEarnedScreenViewedProto) : EventType<RewardsSeedsEarnedScreenViewedProto>(rewardsSeedsEarnedScreenViewed)

        class RewardsSeedsEarnedToastViewed(rewardsSeedsEarnedToastViewed: RewardsSeedsEarnedToastViewedProto) : EventType<RewardsSeedsEarnedToastViewedProto>(rewardsSeedsEarnedToastViewed)

        /**
         * TaskCompletedProto is imported from the monitoring package, not from the tasks package
         * that TasksComparisonDifference uses.
         */
        class TaskCompleted(taskCompleted: TaskCompletedProto) : EventType<TaskCompletedProto>(taskCompleted)

        class UserLoggedIn(userLoggedIn: UserLoggedInProto) : EventType<UserLoggedInProto>(userLoggedIn)

        class ReadAllArticles(readAllArticles: ReadAllArticlesProto) : EventType<ReadAllArticlesProto>(readAllArticles)

        /**
         * The three ScheduleLab wrappers all wrap payloads from the med package.
         */
        class ScheduleLabProviderWebsiteVisited(scheduleLabProviderWebsiteVisited: ScheduleLabProviderWebsiteVisitedProto) : EventType<ScheduleLabProviderWebsiteVisitedProto>(scheduleLabProviderWebsiteVisited)

        class ScheduleLabSubmitTapped(scheduleLabSubmitTapped: ScheduleLabSubmitTappedProto) : EventType<ScheduleLabSubmitTappedProto>(scheduleLabSubmitTapped)

        class ScheduleLabReasonIndicated(scheduleLabReasonIndicated: ScheduleLabReasonIndicatedProto) : EventType<ScheduleLabReasonIndicatedProto>(scheduleLabReasonIndicated)

        class SavedArticleCompleted(savedArticleCompleted: SavedArticleCompletedProto) : EventType<SavedArticleCompletedProto>(savedArticleCompleted)

        class SupportChatUiShown(supportChatUiShown: SupportChatUiShownProto) : EventType<SupportChatUiShownProto>(supportChatUiShown)

        class TaskRead(taskRead: TaskReadProto) : EventType<TaskReadProto>(taskRead)

        /**
         * The ToolsList wrappers and ToolUnlockedModalViewed wrap payloads from the nx1 package,
         * while ToolTapped wraps one from the tools package.
         */
        class ToolsListSoftBlockModalViewed(toolsListSoftBlockModalViewed: ToolsListSoftBlockModalViewedProto) : EventType<ToolsListSoftBlockModalViewedProto>(toolsListSoftBlockModalViewed)

        class ToolsListSoftBlockModalTapped(toolsListSoftBlockModalTapped: ToolsListSoftBlockModalTappedProto) : EventType<ToolsListSoftBlockModalTappedProto>(toolsListSoftBlockModalTapped)

        class ToolsListToolTapped(toolsListToolTapped: ToolsListToolTappedProto) : EventType<ToolsListToolTappedProto>(toolsListToolTapped)

        class ToolsListEditPageViewed(toolsListEditPageViewed: ToolsListEditPageViewedProto) : EventType<ToolsListEditPageViewedProto>(toolsListEditPageViewed)

        class ToolsListSaveTapped(toolsListSaveTapped: ToolsListSaveTappedProto) : EventType<ToolsListSaveTappedProto>(toolsListSaveTapped)

        class ToolUnlockedModalViewed(toolUnlockedModalViewed: ToolUnlockedModalViewedProto) : EventType<ToolUnlockedModalViewedProto>(toolUnlockedModalViewed)

        /**
         * The four social-share wrappers all wrap payloads from the social_sharing package.
         */
        class SocialShareOptionTapped(socialShareOptionTapped: SocialShareOptionTappedProto) : EventType<SocialShareOptionTappedProto>(socialShareOptionTapped)

        class SocialShareNoomcoinEarned(socialShareNoomcoinEarned: SocialShareNoomcoinEarnedProto) : EventType<SocialShareNoomcoinEarnedProto>(socialShareNoomcoinEarned)

        class SocialShareButtonTapped(socialShareButtonTapped: SocialShareButtonTappedProto) : EventType<SocialShareButtonTappedProto>(socialShareButtonTapped)

        class SocialShareCancelled(socialShareCancelled: SocialShareCancelledProto) : EventType<SocialShareCancelledProto>(socialShareCancelled)

        class TreatDayArticleClosed(treatDayArticleClosed: TreatDayArticleClosedProto) : EventType<TreatDayArticleClosedProto>(treatDayArticleClosed)

        /**
         * The four macros-settings wrappers come from the macros package. The on and off views are
         * separate wrappers with separate payload types, not one wrapper carrying a flag.
         */
        class SettingsMacrosTapped(settingsMacrosTapped: SettingsMacrosTappedProto) : EventType<SettingsMacrosTappedProto>(settingsMacrosTapped)

        class SettingsMacrosUpdated(settingsMacrosUpdated: SettingsMacrosUpdatedProto) : EventType<SettingsMacrosUpdatedProto>(settingsMacrosUpdated)

        class SettingsMacrosViewedOn(settingsMacrosViewedOn: SettingsMacrosViewedOnProto) : EventType<SettingsMacrosViewedOnProto>(settingsMacrosViewedOn)

        class SettingsMacrosViewedOff(settingsMacrosViewedOff: SettingsMacrosViewedOffProto) : EventType<SettingsMacrosViewedOffProto>(settingsMacrosViewedOff)

        class ToolTapped(toolTapped: ToolTappedProto) : EventType<ToolTappedProto>(toolTapped)

        /**
         * Although named Toolbelt, these two wrappers take payloads from the success_kit package,
         * not from tools.
         */
        class ToolbeltActivityFinishedPageViewed(toolbeltActivityFinishedPageViewed: ToolbeltActivityFinishedPageViewedProto) : EventType<ToolbeltActivityFinishedPageViewedProto>(toolbeltActivityFinishedPageViewed)

        class ToolbeltActivityFeedbackSubmitted(toolbeltActivityFeedbackSubmitted: ToolbeltActivityFeedbackSubmittedProto) : EventType<ToolbeltActivityFeedbackSubmittedProto>(toolbeltActivityFeedbackSubmitted)

        class TasksComparisonDifference(tasksComparisonDifference: TasksComparisonDifferenceProto) : EventType<TasksComparisonDifferenceProto>(tasksComparisonDifference)

        class SupporterPlanSubmitted(supporterPlanSubmitted: SupporterPlanSubmittedProto) : EventType<SupporterPlanSubmittedProto>(supporterPlanSubmitted)

        class RewardTapped(rewardTapped: RewardTappedProto) : EventType<RewardTappedProto>(rewardTapped)
    }
}
