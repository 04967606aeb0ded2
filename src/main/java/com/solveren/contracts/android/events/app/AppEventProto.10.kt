package com.solveren.contracts.android.events.app

import com.solveren.contracts.android.events.app.ai_chat.ChatCSATSurveySubmittedProto
import com.solveren.contracts.android.events.app.ai_chat.IxrenoUIShownProto
import com.solveren.contracts.android.events.app.ai_insight.AiInsightLoadingErrorOccurredProto
import com.solveren.contracts.android.events.app.ai_insight.AiInsightQuickTopicTappedProto
import com.solveren.contracts.android.events.app.ai_insight.AiInsightShownProto
import com.solveren.contracts.android.events.app.ai_insight.MealInsightRequestedProto
import com.solveren.contracts.android.events.app.blood_glucose.BloodGlucoseAlertReceivedProto
import com.solveren.contracts.android.events.app.blood_glucose.BloodGlucoseAlertsToggledProto
import com.solveren.contracts.android.events.app.calorie_settings.CalorieSettingsToggleUpdatedProto
import com.solveren.contracts.android.events.app.chat.ChatQuickTopicsTappedProto
import com.solveren.contracts.android.events.app.configurable_ui.ConfigurableUIActionInterstitialRescheduledProto
import com.solveren.contracts.android.events.app.configurable_ui.ConfigurableUIActionWebViewDisplayedProto
import com.solveren.contracts.android.events.app.configurable_ui.ConfigurableUIInterstitialButtonTappedProto
import com.solveren.contracts.android.events.app.content.ContentQuestionAnsweredProto
import com.solveren.contracts.android.events.app.content.SavedArticleCompletedProto
import com.solveren.contracts.android.events.app.curriculum.CurriculumTaskCompletedProto
import com.solveren.contracts.android.events.app.curriculum.CurriculumTaskShownProto
import com.solveren.contracts.android.events.app.dynamic_survey.DynamicSurveyBehaviorTipsShownProto
import com.solveren.contracts.android.events.app.dynamic_survey.DynamicSurveyModuleRecommendationProto
import com.solveren.contracts.android.events.app.dynamic_survey.InsightsReportScreenViewedProto
import com.solveren.contracts.android.events.app.external_integration.ExternalIntegrationAuthorizeCompletedProto
import com.solveren.contracts.android.events.app.external_integration.ExternalIntegrationAuthorizeInitiatedProto
import com.solveren.contracts.android.events.app.external_integration.ExternalIntegrationConnectInstructionConnectTappedProto
import com.solveren.contracts.android.events.app.external_integration.ExternalIntegrationConnectInstructionViewedProto
import com.solveren.contracts.android.events.app.external_integration.ExternalIntegrationConnectionStatusRetryTappedProto
import com.solveren.contracts.android.events.app.external_integration.ExternalIntegrationDeauthorizeInitiatedProto
import com.solveren.contracts.android.events.app.external_integration.ExternalIntegrationHomeScreenPromptButtonTappedProto
import com.solveren.contracts.android.events.app.external_integration.ExternalIntegrationHomeScreenPromptViewedProto
import com.solveren.contracts.android.events.app.feedback.CsatDialogShownProto
import com.solveren.contracts.android.events.app.fiton.FitonWorkoutFavoriteRemovedProto
import com.solveren.contracts.android.events.app.fixed_content.FixedContentStartedProto
import com.solveren.contracts.android.events.app.food.FoodDetectionRequestFailedProto
import com.solveren.contracts.android.events.app.future_me.FutureMeAnalysisViewedProto
import com.solveren.contracts.android.events.app.future_me.FutureMePhotoUploadedProto
import com.solveren.contracts.android.events.app.future_me.FutureMeRevealViewedProto
import com.solveren.contracts.android.events.app.generic.InterstitialButtonTappedProto
import com.solveren.contracts.android.events.app.generic.InterstitialViewedProto
import com.solveren.contracts.android.events.app.generic.ListItemTappedProto
import com.solveren.contracts.android.events.app.generic.PromptClosedProto
import com.solveren.contracts.android.events.app.generic.PromptViewedProto
import com.solveren.contracts.android.events.app.grocery_tools.FoodLookupFoodListTappedProto
import com.solveren.contracts.android.events.app.grocery_tools.FoodLookupPortionPickerTappedProto
import com.solveren.contracts.android.events.app.home.NutritionHomeBarShownProto
import com.solveren.contracts.android.events.app.kickstart.KickstartOffboardingTransitionScreenViewedProto
import com.solveren.contracts.android.events.app.kickstart.KickstartOffboardingTreatDayScreenCTATappedProto
import com.solveren.contracts.android.events.app.lessons.ExtraCreditLessonShownProto
import com.solveren.contracts.android.events.app.logging.AppConfigConsistencyViolatedProto
import com.solveren.contracts.android.events.app.macros.ContentFeatureEnabledProto
import com.solveren.contracts.android.events.app.macros.ContentMacroEducationShownProto
import com.solveren.contracts.android.events.app.macros.NutritionHomeBarMacrosEnabledProto
import com.solveren.contracts.android.events.app.macros.NutritionHomeBarMacrosShownProto
import com.solveren.contracts.android.events.app.meal_logging.AiMealLoggingIssuesReportedProto
import com.solveren.contracts.android.events.app.meal_logging.MealCartItemAddedProto
import com.solveren.contracts.android.events.app.meal_logging.MealLoggingDayFinishedProto
import com.solveren.contracts.android.events.app.meal_logging.MealPickerMealSlotRowTappedProto
import com.solveren.contracts.android.events.app.meal_logging.PortionSizeGuideTappedProto
import com.solveren.contracts.android.events.app.meal_reminders.MealReminderNotificationTappedProto
import com.solveren.contracts.android.events.app.meal_reminders.MealRemindersConfiguredProto
import com.solveren.contracts.android.events.app.med.MedOnboardingCtaTappedProto
import com.solveren.contracts.android.events.app.med.MedicationHistoryConfirmEditTappedProto
import com.solveren.contracts.android.events.app.med.MedicationLogDateChangedProto
import com.solveren.contracts.android.events.app.med.MedicationLogShownProto
import com.solveren.contracts.android.events.app.med.MedicationLoggedProto
import com.solveren.contracts.android.events.app.med.MultiMedicationLogShownProto
import com.solveren.contracts.android.events.app.med.PrescriptionsPageMedicationTrackingShownProto
import com.solveren.contracts.android.events.app.med.ScheduleLabProviderWebsiteVisitedProto
import com.solveren.contracts.android.events.app.medication_companion.MedicationCompanionAssessmentSideEffectsConfirmTappedProto
import com.solveren.contracts.android.events.app.monitoring.HomeScreenCourseProgressStartedProto
import com.solveren.contracts.android.events.app.monitoring.HomeScreenMealLoggingStartedProto
import com.solveren.contracts.android.events.app.monitoring.HomeScreenMemesStartedProto
import com.solveren.contracts.android.events.app.monitoring.HomeScreenShownProto
import com.solveren.contracts.android.events.app.monitoring.HomeScreenTasksRenderFailedProto
import com.solveren.contracts.android.events.app.monitoring.MealLoggingCompletedProto
import com.solveren.contracts.android.events.app.monitoring.TaskCompletedProto
import com.solveren.contracts.android.events.app.navigation.LegacySideNavTappedProto
import com.solveren.contracts.android.events.app.noom_together.NoomTogetherKudosOptionSelectedProto
import com.solveren.contracts.android.events.app.noomcoin.NoomcoinEarnedProto
import com.solveren.contracts.android.events.app.nx1.HomeScreenTodaysProgressCardAvailableProto
import com.solveren.contracts.android.events.app.nx1.HomeScreenTodaysProgressCardsViewedProto
import com.solveren.contracts.android.events.app.nx1.LevelsAbilityIntroLessonTappedProto
import com.solveren.contracts.android.events.app.nx1.MinicourseStartTappedProto
import com.solveren.contracts.android.events.app.nx1.ToolUnlockedModalViewedProto
import com.solveren.contracts.android.events.app.nx1.ToolsListSoftBlockModalViewedProto
import com.solveren.contracts.android.events.app.reading_goal.ProgramTimeGoalAchievedProto
import com.solveren.contracts.android.events.app.reading_goal.ReadAllArticlesProto
import com.solveren.contracts.android.events.app.recipe.RecipeFilterNoResultsProto
import com.solveren.contracts.android.events.app.recipe.RecipeFilterScrolledProto
import com.solveren.contracts.android.events.app.recipe.RecipeLogButtonTappedProto
import com.solveren.contracts.android.events.app.recipe.RecipeSearchResultTappedProto
import com.solveren.contracts.android.events.app.recommender.AppRecommendedItemViewedProto
import com.solveren.contracts.android.events.app.rewards.GoalAchievedScreenViewedProto
import com.solveren.contracts.android.events.app.rewards.RewardsSeedsEarnedScreenViewedProto
import com.solveren.contracts.android.events.app.session.AppOpenedProto
import com.solveren.contracts.android.events.app.sleep_tracker.SleepLogDoneTappedProto
import com.solveren.contracts.android.events.app.sleep_tracker.SleepSummaryViewedProto
import com.solveren.contracts.android.events.app.social_sharing.SocialShareNoomcoinEarnedProto
import com.solveren.contracts.android.events.app.social_sharing.SocialShareOptionTappedProto
import com.solveren.contracts.android.events.app.success_kit.SuccessKitItemTappedProto
import com.solveren.contracts.android.events.app.upsells.AppUpsellToolTipHiddenProto
import com.solveren.contracts.android.events.app.welli_settings.WelliSettingToggledProto

@pbandk.Export
data class AppEventProto(
    val event: Event<*>? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {

    override operator fun plus(other: pbandk.Message?): AppEventProto = protoMergeImpl(other)
    override val protoSize by lazy { super.protoSize }
    override val descriptor: pbandk.MessageDescriptor<AppEventProto> get() = Companion.descriptor

    companion object : pbandk.Message.Companion<AppEventProto> {

        // Registers one batch of the event oneof field descriptors.
        private fun addFields1(list: MutableList<pbandk.FieldDescriptor<AppEventProto, *>>) {
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 88432524,
                name = "goal_achieved_screen_viewed",
                type = pbandk.FieldDescriptor.Type.Message(GoalAchievedScreenViewedProto),
                jsonName = "goalAchievedScreenViewed",
                value = AppEventProto::goalAchievedScreenViewed,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 88598731,
                name = "meal_logging_completed",
                type = pbandk.FieldDescriptor.Type.Message(MealLoggingCompletedProto),
                jsonName = "mealLoggingCompleted",
                value = AppEventProto::mealLoggingCompleted,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 90700328,
                name = "home_screen_todays_progress_cards_viewed",
                type = pbandk.FieldDescriptor.Type.Message(HomeScreenTodaysProgressCardsViewedProto),
                jsonName = "homeScreenTodaysProgressCardsViewed",
                value = AppEventProto::homeScreenTodaysProgressCardsViewed,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 90710405,
                name = "external_integration_authorize_completed",
                type = pbandk.FieldDescriptor.Type.Message(ExternalIntegrationAuthorizeCompletedProto),
                jsonName = "externalIntegrationAuthorizeCompleted",
                value = AppEventProto::externalIntegrationAuthorizeCompleted,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 92103736,
                name = "prompt_viewed",
                type = pbandk.FieldDescriptor.Type.Message(PromptViewedProto),
                jsonName = "promptViewed",
                value = AppEventProto::promptViewed,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 92682958,
                name = "tools_list_soft_block_modal_viewed",
                type = pbandk.FieldDescriptor.Type.Message(ToolsListSoftBlockModalViewedProto),
                jsonName = "toolsListSoftBlockModalViewed",
                value = AppEventProto::toolsListSoftBlockModalViewed,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 93358091,
                name = "list_item_tapped",
                type = pbandk.FieldDescriptor.Type.Message(ListItemTappedProto),
                jsonName = "listItemTapped",
                value = AppEventProto::listItemTapped,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 93635894,
                name = "medication_logged",
                type = pbandk.FieldDescriptor.Type.Message(MedicationLoggedProto),
                jsonName = "medicationLogged",
                value = AppEventProto::medicationLogged,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 93938170,
                name = "task_completed",
                type = pbandk.FieldDescriptor.Type.Message(TaskCompletedProto),
                jsonName = "taskCompleted",
                value = AppEventProto::taskCompleted,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 94707152,
                name = "fiton_workout_favorite_removed",
                type = pbandk.FieldDescriptor.Type.Message(FitonWorkoutFavoriteRemovedProto),
                jsonName = "fitonWorkoutFavoriteRemoved",
                value = AppEventProto::fitonWorkoutFavoriteRemoved,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 96394634,
                name = "recipe_filter_no_results",
                type = pbandk.FieldDescriptor.Type.Message(RecipeFilterNoResultsProto),
                jsonName = "recipeFilterNoResults",
                value = AppEventProto::recipeFilterNoResults,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 97337811,
                name = "food_lookup_food_list_tapped",
                type = pbandk.FieldDescriptor.Type.Message(FoodLookupFoodListTappedProto),
                jsonName = "foodLookupFoodListTapped",
                value = AppEventProto::foodLookupFoodListTapped,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 97772819,
                name = "social_share_option_tapped",
                type = pbandk.FieldDescriptor.Type.Message(SocialShareOptionTappedProto),
                jsonName = "socialShareOptionTapped",
                value = AppEventProto::socialShareOptionTapped,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 98201538,
                name = "prompt_closed",
                type = pbandk.FieldDescriptor.Type.Message(PromptClosedProto),
                jsonName = "promptClosed",
                value = AppEventProto::promptClosed,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 98564171,
                name = "calorie_settings_toggle_updated",
                type = pbandk.FieldDescriptor.Type.Message(CalorieSettingsToggleUpdatedProto),
                jsonName = "calorieSettingsToggleUpdated",
                value = AppEventProto::calorieSettingsToggleUpdated,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 100774442,
                name = "med_onboarding_cta_tapped",
                type = pbandk.FieldDescriptor.Type.Message(MedOnboardingCtaTappedProto),
                jsonName = "medOnboardingCtaTapped",
                value = AppEventProto::medOnboardingCtaTapped,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 101630762,
                name = "rewards_seeds_earned_screen_viewed",
                type = pbandk.FieldDescriptor.Type.Message(RewardsSeedsEarnedScreenViewedProto),
                jsonName = "rewardsSeedsEarnedScreenViewed",
                value = AppEventProto::rewardsSeedsEarnedScreenViewed,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 101835781,
                name = "external_integration_authorize_initiated",
                type = pbandk.FieldDescriptor.Type.Message(ExternalIntegrationAuthorizeInitiatedProto),
                jsonName = "externalIntegrationAuthorizeInitiated",
                value = AppEventProto::externalIntegrationAuthorizeInitiated,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 102727347,
                name = "ixreno_ui_shown",
                type = pbandk.FieldDescriptor.Type.Message(IxrenoUIShownProto),
                jsonName = "ixrenoUiShown",
                value = AppEventProto::ixrenoUiShown,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 105214782,
                name = "home_screen_memes_started",
                type = pbandk.FieldDescriptor.Type.Message(HomeScreenMemesStartedProto),
                jsonName = "homeScreenMemesStarted",
                value = AppEventProto::homeScreenMemesStarted,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 105573074,
                name = "meal_logging_day_finished",
                type = pbandk.FieldDescriptor.Type.Message(MealLoggingDayFinishedProto),
                jsonName = "mealLoggingDayFinished",
                value = AppEventProto::mealLoggingDayFinished,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 108559285,
                name = "meal_reminders_configured",
                type = pbandk.FieldDescriptor.Type.Message(MealRemindersConfiguredProto),
                jsonName = "mealRemindersConfigured",
                value = AppEventProto::mealRemindersConfigured,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 109187313,
                name = "external_integration_connect_instruction_connect_tapped",
                type = pbandk.FieldDescriptor.Type.Message(ExternalIntegrationConnectInstructionConnectTappedProto),
                jsonName = "externalIntegrationConnectInstructionConnectTapped",
                value = AppEventProto::externalIntegrationConnectInstructionConnectTapped,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 109538767,
                name = "read_all_articles",
                type = pbandk.FieldDescriptor.Type.Message(ReadAllArticlesProto),
                jsonName = "readAllArticles",
                value = AppEventProto::readAllArticles,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 109665559,
                name = "social_share_noomcoin_earned",
                type = pbandk.FieldDescriptor.Type.Message(SocialShareNoomcoinEarnedProto),
                jsonName = "socialShareNoomcoinEarned",
                value = AppEventProto::socialShareNoomcoinEarned,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 110237157,
                name = "external_integration_connect_instruction_viewed",
                type = pbandk.FieldDescriptor.Type.Message(ExternalIntegrationConnectInstructionViewedProto),
                jsonName = "externalIntegrationConnectInstructionViewed",
                value = AppEventProto::externalIntegrationConnectInstructionViewed,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 110429746,
                name = "future_me_reveal_viewed",
                type = pbandk.FieldDescriptor.Type.Message(FutureMeRevealViewedProto),
                jsonName = "futureMeRevealViewed",
                value = AppEventProto::futureMeRevealViewed,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 110724765,
                name = "content_question_answered",
                type = pbandk.FieldDescriptor.Type.Message(ContentQuestionAnsweredProto),
                jsonName = "contentQuestionAnswered",
                value = AppEventProto::contentQuestionAnswered,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 111272748,
                name = "nutrition_home_bar_macros_shown",
                type = pbandk.FieldDescriptor.Type.Message(NutritionHomeBarMacrosShownProto),
                jsonName = "nutritionHomeBarMacrosShown",
                value = AppEventProto::nutritionHomeBarMacrosShown,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 113128890,
                name = "noomcoin_earned",
                type = pbandk.FieldDescriptor.Type.Message(NoomcoinEarnedProto),
                jsonName = "noomcoinEarned",
                value = AppEventProto::noomcoinEarned,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 113185131,
                name = "curriculum_task_shown",
                type = pbandk.FieldDescriptor.Type.Message(CurriculumTaskShownProto),
                jsonName = "curriculumTaskShown",
                value = AppEventProto::curriculumTaskShown,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 113412326,
                name = "dynamic_survey_behavior_tips_shown",
                type = pbandk.FieldDescriptor.Type.Message(DynamicSurveyBehaviorTipsShownProto),
                jsonName = "dynamicSurveyBehaviorTipsShown",
                value = AppEventProto::dynamicSurveyBehaviorTipsShown,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 113420419,
                name = "levels_ability_intro_lesson_tapped",
                type = pbandk.FieldDescriptor.Type.Message(LevelsAbilityIntroLessonTappedProto),
                jsonName = "levelsAbilityIntroLessonTapped",
                value = AppEventProto::levelsAbilityIntroLessonTapped,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 113426694,
                name = "minicourse_start_tapped",
                type = pbandk.FieldDescriptor.Type.Message(MinicourseStartTappedProto),
                jsonName = "minicourseStartTapped",
                value = AppEventProto::minicourseStartTapped,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 114153516,
                name = "app_upsell_tool_tip_hidden",
                type = pbandk.FieldDescriptor.Type.Message(AppUpsellToolTipHiddenProto),
                jsonName = "appUpsellToolTipHidden",
                value = AppEventProto::appUpsellToolTipHidden,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 115709348,
                name = "medication_log_shown",
                type = pbandk.FieldDescriptor.Type.Message(MedicationLogShownProto),
                jsonName = "medicationLogShown",
                value = AppEventProto::medicationLogShown,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 117388629,
                name = "fixed_content_started",
                type = pbandk.FieldDescriptor.Type.Message(FixedContentStartedProto),
                jsonName = "fixedContentStarted",
                value = AppEventProto::fixedContentStarted,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 118386150,
                name = "home_screen_tasks_render_failed",
                type = pbandk.FieldDescriptor.Type.Message(HomeScreenTasksRenderFailedProto),
                jsonName = "homeScreenTasksRenderFailed",
                value = AppEventProto::homeScreenTasksRenderFailed,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 118460252,
                name = "success_kit_item_tapped",
                type = pbandk.FieldDescriptor.Type.Message(SuccessKitItemTappedProto),
                jsonName = "successKitItemTapped",
                value = AppEventProto::successKitItemTapped,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 118934384,
                name = "multi_medication_log_shown",
                type = pbandk.FieldDescriptor.Type.Message(MultiMedicationLogShownProto),
                jsonName = "multiMedicationLogShown",
                value = AppEventProto::multiMedicationLogShown,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 119082978,
                name = "insights_report_screen_viewed",
                type = pbandk.FieldDescriptor.Type.Message(InsightsReportScreenViewedProto),
                jsonName = "insightsReportScreenViewed",
                value = AppEventProto::insightsReportScreenViewed,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 119137251,
                name = "recipe_filter_scrolled",
                type = pbandk.FieldDescriptor.Type.Message(RecipeFilterScrolledProto),
                jsonName = "recipeFilterScrolled",
                value = AppEventProto::recipeFilterScrolled,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 120970973,
                name = "content_macro_education_shown",
                type = pbandk.FieldDescriptor.Type.Message(ContentMacroEducationShownProto),
                jsonName = "contentMacroEducationShown",
                value = AppEventProto::contentMacroEducationShown,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 122465854,
                name = "recipe_log_button_tapped",
                type = pbandk.FieldDescriptor.Type.Message(RecipeLogButtonTappedProto),
                jsonName = "recipeLogButtonTapped",
                value = AppEventProto::recipeLogButtonTapped,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 122800453,
                name = "external_integration_home_screen_prompt_viewed",
                type = pbandk.FieldDescriptor.Type.Message(ExternalIntegrationHomeScreenPromptViewedProto),
                jsonName = "externalIntegrationHomeScreenPromptViewed",
                value = AppEventProto::externalIntegrationHomeScreenPromptViewed,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 124426355,
                name = "food_lookup_portion_picker_tapped",
                type = pbandk.FieldDescriptor.Type.Message(FoodLookupPortionPickerTappedProto),
                jsonName = "foodLookupPortionPickerTapped",
                value = AppEventProto::foodLookupPortionPickerTapped,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 127335005,
                name = "program_time_goal_achieved",
                type = pbandk.FieldDescriptor.Type.Message(ProgramTimeGoalAchievedProto),
                jsonName = "programTimeGoalAchieved",
                value = AppEventProto::programTimeGoalAchieved,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 128260452,
                name = "future_me_analysis_viewed",
                type = pbandk.FieldDescriptor.Type.Message(FutureMeAnalysisViewedProto),
                jsonName = "futureMeAnalysisViewed",
                value = AppEventProto::futureMeAnalysisViewed,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 129042907,
                name = "interstitial_viewed",
                type = pbandk.FieldDescriptor.Type.Message(InterstitialViewedProto),
                jsonName = "interstitialViewed",
                value = AppEventProto::interstitialViewed,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 129057448,
                name = "medication_log_date_changed",
                type = pbandk.FieldDescriptor.Type.Message(MedicationLogDateChangedProto),
                jsonName = "medicationLogDateChanged",
                value = AppEventProto::medicationLogDateChanged,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 129385194,
                name = "home_screen_course_progress_started",
                type = pbandk.FieldDescriptor.Type.Message(HomeScreenCourseProgressStartedProto),
                jsonName = "homeScreenCourseProgressStarted",
                value = AppEventProto::homeScreenCourseProgressStarted,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 131496784,
                name = "ai_insight_shown",
                type = pbandk.FieldDescriptor.Type.Message(AiInsightShownProto),
                jsonName = "aiInsightShown",
                value = AppEventProto::aiInsightShown,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 132276064,
                name = "tool_unlocked_modal_viewed",
                type = pbandk.FieldDescriptor.Type.Message(ToolUnlockedModalViewedProto),
                jsonName = "toolUnlockedModalViewed",
                value = AppEventProto::toolUnlockedModalViewed,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 132837419,
                name = "content_feature_enabled",
                type = pbandk.FieldDescriptor.Type.Message(ContentFeatureEnabledProto),
                jsonName = "contentFeatureEnabled",
                value = AppEventProto::contentFeatureEnabled,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 133670159,
                name = "configurable_ui_interstitial_button_tapped",
                type = pbandk.FieldDescriptor.Type.Message(ConfigurableUIInterstitialButtonTappedProto),
                jsonName = "configurableUiInterstitialButtonTapped",
                value = AppEventProto::configurableUiInterstitialButtonTapped,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 133830030,
                name = "medication_companion_assessment_side_effects_confirm_tapped",
                type = pbandk.FieldDescriptor.Type.Message(MedicationCompanionAssessmentSideEffectsConfirmTappedProto),
                jsonName = "medicationCompanionAssessmentSideEffectsConfirmTapped",
                value = AppEventProto::medicationCompanionAssessmentSideEffectsConfirmTapped,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 135163046,
                name = "noom_together_kudos_option_selected",
                type = pbandk.FieldDescriptor.Type.Message(NoomTogetherKudosOptionSelectedProto),
                jsonName = "noomTogetherKudosOptionSelected",
                value = AppEventProto::noomTogetherKudosOptionSelected,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 135770293,
                name = "ai_insight_quick_topic_tapped",
                type = pbandk.FieldDescriptor.Type.Message(AiInsightQuickTopicTappedProto),
                jsonName = "aiInsightQuickTopicTapped",
                value = AppEventProto::aiInsightQuickTopicTapped,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 137320397,
                name = "extra_credit_lesson_shown",
                type = pbandk.FieldDescriptor.Type.Message(ExtraCreditLessonShownProto),
                jsonName = "extraCreditLessonShown",
                value = AppEventProto::extraCreditLessonShown,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 138542100,
                name = "app_config_consistency_violated",
                type = pbandk.FieldDescriptor.Type.Message(AppConfigConsistencyViolatedProto),
                jsonName = "appConfigConsistencyViolated",
                value = AppEventProto::appConfigConsistencyViolated,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 138686791,
                name = "external_integration_deauthorize_initiated",
                type = pbandk.FieldDescriptor.Type.Message(ExternalIntegrationDeauthorizeInitiatedProto),
                jsonName = "externalIntegrationDeauthorizeInitiated",
                value = AppEventProto::externalIntegrationDeauthorizeInitiated,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 140423615,
                name = "schedule_lab_provider_website_visited",
                type = pbandk.FieldDescriptor.Type.Message(ScheduleLabProviderWebsiteVisitedProto),
                jsonName = "scheduleLabProviderWebsiteVisited",
                value = AppEventProto::scheduleLabProviderWebsiteVisited,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 140445180,
                name = "portion_size_guide_tapped",
                type = pbandk.FieldDescriptor.Type.Message(PortionSizeGuideTappedProto),
                jsonName = "portionSizeGuideTapped",
                value = AppEventProto::portionSizeGuideTapped,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 141253466,
                name = "curriculum_task_completed",
                type = pbandk.FieldDescriptor.Type.Message(CurriculumTaskCompletedProto),
                jsonName = "curriculumTaskCompleted",
                value = AppEventProto::curriculumTaskCompleted,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 141887055,
                name = "external_integration_home_screen_prompt_button_tapped",
                type = pbandk.FieldDescriptor.Type.Message(ExternalIntegrationHomeScreenPromptButtonTappedProto),
                jsonName = "externalIntegrationHomeScreenPromptButtonTapped",
                value = AppEventProto::externalIntegrationHomeScreenPromptButtonTapped,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 142022682,
                name = "configurable_ui_action_interstitial_rescheduled",
                type = pbandk.FieldDescriptor.Type.Message(ConfigurableUIActionInterstitialRescheduledProto),
                jsonName = "configurableUiActionInterstitialRescheduled",
                value = AppEventProto::configurableUiActionInterstitialRescheduled,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 142229286,
                name = "interstitial_button_tapped",
                type = pbandk.FieldDescriptor.Type.Message(InterstitialButtonTappedProto),
                jsonName = "interstitialButtonTapped",
                value = AppEventProto::interstitialButtonTapped,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 142326698,
                name = "ai_meal_logging_issues_reported",
                type = pbandk.FieldDescriptor.Type.Message(AiMealLoggingIssuesReportedProto),
                jsonName = "aiMealLoggingIssuesReported",
                value = AppEventProto::aiMealLoggingIssuesReported,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 142974866,
                name = "home_screen_meal_logging_started",
                type = pbandk.FieldDescriptor.Type.Message(HomeScreenMealLoggingStartedProto),
                jsonName = "homeScreenMealLoggingStarted",
                value = AppEventProto::homeScreenMealLoggingStarted,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 143069377,
                name = "nutrition_home_bar_shown",
                type = pbandk.FieldDescriptor.Type.Message(NutritionHomeBarShownProto),
                jsonName = "nutritionHomeBarShown",
                value = AppEventProto::nutritionHomeBarShown,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 144127001,
                name = "kickstart_offboarding_treat_day_screen_cta_tapped",
                type = pbandk.FieldDescriptor.Type.Message(KickstartOffboardingTreatDayScreenCTATappedProto),
                jsonName = "kickstartOffboardingTreatDayScreenCtaTapped",
                value = AppEventProto::kickstartOffboardingTreatDayScreenCtaTapped,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 144442433,
                name = "dynamic_survey_module_recommendation",
                type = pbandk.FieldDescriptor.Type.Message(DynamicSurveyModuleRecommendationProto),
                jsonName = "dynamicSurveyModuleRecommendation",
                value = AppEventProto::dynamicSurveyModuleRecommendation,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 144554522,
                name = "home_screen_shown",
                type = pbandk.FieldDescriptor.Type.Message(HomeScreenShownProto),
                jsonName = "homeScreenShown",
                value = AppEventProto::homeScreenShown,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 149784569,
                name = "medication_history_confirm_edit_tapped",
                type = pbandk.FieldDescriptor.Type.Message(MedicationHistoryConfirmEditTappedProto),
                jsonName = "medicationHistoryConfirmEditTapped",
                value = AppEventProto::medicationHistoryConfirmEditTapped,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 149887928,
                name = "blood_glucose_alert_received",
                type = pbandk.FieldDescriptor.Type.Message(BloodGlucoseAlertReceivedProto),
                jsonName = "bloodGlucoseAlertReceived",
                value = AppEventProto::bloodGlucoseAlertReceived,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 150549613,
                name = "future_me_photo_uploaded",
                type = pbandk.FieldDescriptor.Type.Message(FutureMePhotoUploadedProto),
                jsonName = "futureMePhotoUploaded",
                value = AppEventProto::futureMePhotoUploaded,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 151944694,
                name = "app_opened",
                type = pbandk.FieldDescriptor.Type.Message(AppOpenedProto),
                jsonName = "appOpened",
                value = AppEventProto::appOpened,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 152370677,
                name = "meal_cart_item_added",
                type = pbandk.FieldDescriptor.Type.Message(MealCartItemAddedProto),
                jsonName = "mealCartItemAdded",
                value = AppEventProto::mealCartItemAdded,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 154721858,
                name = "saved_article_completed",
                type = pbandk.FieldDescriptor.Type.Message(SavedArticleCompletedProto),
                jsonName = "savedArticleCompleted",
                value = AppEventProto::savedArticleCompleted,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 155416030,
                name = "blood_glucose_alerts_toggled",
                type = pbandk.FieldDescriptor.Type.Message(BloodGlucoseAlertsToggledProto),
                jsonName = "bloodGlucoseAlertsToggled",
                value = AppEventProto::bloodGlucoseAlertsToggled,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 156979167,
                name = "prescriptions_page_medication_tracking_shown",
                type = pbandk.FieldDescriptor.Type.Message(PrescriptionsPageMedicationTrackingShownProto),
                jsonName = "prescriptionsPageMedicationTrackingShown",
                value = AppEventProto::prescriptionsPageMedicationTrackingShown,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 157778043,
                name = "chat_csat_survey_submitted",
                type = pbandk.FieldDescriptor.Type.Message(ChatCSATSurveySubmittedProto),
                jsonName = "chatCsatSurveySubmitted",
                value = AppEventProto::chatCsatSurveySubmitted,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 158634316,
                name = "sleep_log_done_tapped",
                type = pbandk.FieldDescriptor.Type.Message(SleepLogDoneTappedProto),
                jsonName = "sleepLogDoneTapped",
                value = AppEventProto::sleepLogDoneTapped,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 159840310,
                name = "ai_insight_loading_error_occurred",
                type = pbandk.FieldDescriptor.Type.Message(AiInsightLoadingErrorOccurredProto),
                jsonName = "aiInsightLoadingErrorOccurred",
                value = AppEventProto::aiInsightLoadingErrorOccurred,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 160582175,
                name = "welli_setting_toggled",
                type = pbandk.FieldDescriptor.Type.Message(WelliSettingToggledProto),
                jsonName = "welliSettingToggled",
                value = AppEventProto::welliSettingToggled,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 161306899,
                name = "configurable_ui_action_web_view_displayed",
                type = pbandk.FieldDescriptor.Type.Message(ConfigurableUIActionWebViewDisplayedProto),
                jsonName = "configurableUiActionWebViewDisplayed",
                value = AppEventProto::configurableUiActionWebViewDisplayed,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 162896185,
                name = "chat_quick_topics_tapped",
                type = pbandk.FieldDescriptor.Type.Message(ChatQuickTopicsTappedProto),
                jsonName = "chatQuickTopicsTapped",
                value = AppEventProto::chatQuickTopicsTapped,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 163834266,
                name = "external_integration_connection_status_retry_tapped",
                type = pbandk.FieldDescriptor.Type.Message(ExternalIntegrationConnectionStatusRetryTappedProto),
                jsonName = "externalIntegrationConnectionStatusRetryTapped",
                value = AppEventProto::externalIntegrationConnectionStatusRetryTapped,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 164725134,
                name = "food_detection_request_failed",
                type = pbandk.FieldDescriptor.Type.Message(FoodDetectionRequestFailedProto),
                jsonName = "foodDetectionRequestFailed",
                value = AppEventProto::foodDetectionRequestFailed,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 166230222,
                name = "meal_reminder_notification_tapped",
                type = pbandk.FieldDescriptor.Type.Message(MealReminderNotificationTappedProto),
                jsonName = "mealReminderNotificationTapped",
                value = AppEventProto::mealReminderNotificationTapped,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 166606308,
                name = "sleep_summary_viewed",
                type = pbandk.FieldDescriptor.Type.Message(SleepSummaryViewedProto),
                jsonName = "sleepSummaryViewed",
                value = AppEventProto::sleepSummaryViewed,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 168892223,
                name = "app_recommended_item_viewed",
                type = pbandk.FieldDescriptor.Type.Message(AppRecommendedItemViewedProto),
                jsonName = "appRecommendedItemViewed",
                value = AppEventProto::appRecommendedItemViewed,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 170951570,
                name = "meal_picker_meal_slot_row_tapped",
                type = pbandk.FieldDescriptor.Type.Message(MealPickerMealSlotRowTappedProto),
                jsonName = "mealPickerMealSlotRowTapped",
                value = AppEventProto::mealPickerMealSlotRowTapped,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 171441939,
                name = "home_screen_todays_progress_card_available",
                type = pbandk.FieldDescriptor.Type.Message(HomeScreenTodaysProgressCardAvailableProto),
                jsonName = "homeScreenTodaysProgressCardAvailable",
                value = AppEventProto::homeScreenTodaysProgressCardAvailable,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 172459428,
                name = "kickstart_offboarding_transition_screen_viewed",
                type = pbandk.FieldDescriptor.Type.Message(KickstartOffboardingTransitionScreenViewedProto),
                jsonName = "kickstartOffboardingTransitionScreenViewed",
                value = AppEventProto::kickstartOffboardingTransitionScreenViewed,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 173459353,
                name = "csat_dialog_shown",
                type = pbandk.FieldDescriptor.Type.Message(CsatDialogShownProto),
                jsonName = "csatDialogShown",
                value = AppEventProto::csatDialogShown,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 173539783,
                name = "meal_insight_requested",
                type = pbandk.FieldDescriptor.Type.Message(MealInsightRequestedProto),
                jsonName = "mealInsightRequested",
                value = AppEventProto::mealInsightRequested,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 173759850,
                name = "legacy_side_nav_tapped",
                type = pbandk.FieldDescriptor.Type.Message(LegacySideNavTappedProto),
                jsonName = "legacySideNavTapped",
                value = AppEventProto::legacySideNavTapped,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 176192561,
                name = "nutrition_home_bar_macros_enabled",
                type = pbandk.FieldDescriptor.Type.Message(NutritionHomeBarMacrosEnabledProto),
                jsonName = "nutritionHomeBarMacrosEnabled",
                value = AppEventProto::nutritionHomeBarMacrosEnabled,
                oneofMember = true
            )
            list += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                number = 176359653,
                name = "recipe_search_result_tapped",
                type = pbandk.FieldDescriptor.Type.Message(RecipeSearchResultTappedProto),
                jsonName = "recipeSearchResultTapped",
                value = AppEventProto::recipeSearchResultTapped,
                oneofMember = true
            )
        }
    }
}
