package com.solveren.contracts.android.events.app

import com.solveren.contracts.android.events.app.ai_chat.ChatCSATSurveyButtonViewedProto
import com.solveren.contracts.android.events.app.ai_insight.AiInsightDismissedProto
import com.solveren.contracts.android.events.app.audio.AudioCompleteProto
import com.solveren.contracts.android.events.app.blood_glucose.BloodGlucoseOverviewDataFetchedProto
import com.solveren.contracts.android.events.app.blood_glucose.BloodGlucoseOverviewScreenViewedProto
import com.solveren.contracts.android.events.app.calorie_settings.CalorieSettingsActivityLevelUpdatedProto
import com.solveren.contracts.android.events.app.chat.ChatLinkPreviewTappedProto
import com.solveren.contracts.android.events.app.chat.ChatMessageReceivedProto
import com.solveren.contracts.android.events.app.chat.MealbotIssuesReportedProto
import com.solveren.contracts.android.events.app.configurable_ui.ConfigurableUIActionWebViewDismissedProto
import com.solveren.contracts.android.events.app.configurable_ui.ConfigurableUIInterstitialDisplayedProto
import com.solveren.contracts.android.events.app.curriculum.TaskReadProto
import com.solveren.contracts.android.events.app.curriculum.progress.LegacyProgramProgressEventProto
import com.solveren.contracts.android.events.app.curriculum.progress.ModuleGraduatedEventProto
import com.solveren.contracts.android.events.app.dynamic_survey.DynamicSurveyCompletedProto
import com.solveren.contracts.android.events.app.dynamic_survey.DynamicSurveyMinicourseStartConfirmationTappedProto
import com.solveren.contracts.android.events.app.dynamic_survey.DynamicSurveyMinicourseStartTappedProto
import com.solveren.contracts.android.events.app.dynamic_survey.DynamicSurveyRecommendedModuleShownProto
import com.solveren.contracts.android.events.app.external_integration.ExternalIntegrationConnectionStatusFallbackTappedProto
import com.solveren.contracts.android.events.app.fitness_library.WorkoutVideoSelectedProto
import com.solveren.contracts.android.events.app.fitness_library.WorkoutVideoStartedProto
import com.solveren.contracts.android.events.app.fiton.FitonItemClickedProto
import com.solveren.contracts.android.events.app.fiton.FitonWorkoutFinishedProto
import com.solveren.contracts.android.events.app.future_me.FutureMeAnalysisErrorViewedProto
import com.solveren.contracts.android.events.app.future_me.FutureMeCameraAccessGrantedProto
import com.solveren.contracts.android.events.app.future_me.FutureMeContentOptionScrolledProto
import com.solveren.contracts.android.events.app.future_me.FutureMeContentOptionViewedProto
import com.solveren.contracts.android.events.app.future_me.FutureMeInstructionCarouselViewedProto
import com.solveren.contracts.android.events.app.future_me.FutureMeLiqaConfirmationErrorViewedProto
import com.solveren.contracts.android.events.app.future_me.FutureMeLiqaConfirmationViewedProto
import com.solveren.contracts.android.events.app.future_me.FutureMePhotoCapturedProto
import com.solveren.contracts.android.events.app.generic.ButtonTappedProto
import com.solveren.contracts.android.events.app.generic.NotificationShownProto
import com.solveren.contracts.android.events.app.generic.NotificationTappedProto
import com.solveren.contracts.android.events.app.generic.PageClosedProto
import com.solveren.contracts.android.events.app.generic.PageViewedProto
import com.solveren.contracts.android.events.app.generic.TestEventProto
import com.solveren.contracts.android.events.app.generic.VendorButtonTappedProto
import com.solveren.contracts.android.events.app.grocery_tools.FoodLookupBarcodeScannedProto
import com.solveren.contracts.android.events.app.grocery_tools.FoodLookupDetailsMacrosViewedProto
import com.solveren.contracts.android.events.app.grocery_tools.FoodLookupDetailsViewedProto
import com.solveren.contracts.android.events.app.grocery_tools.FoodLookupPortionPickerAmountUpdatedProto
import com.solveren.contracts.android.events.app.grocery_tools.FoodLookupSearchClearedProto
import com.solveren.contracts.android.events.app.grocery_tools.FoodLookupSearchPerformedProto
import com.solveren.contracts.android.events.app.grocery_tools.FoodLookupTabSelectedProto
import com.solveren.contracts.android.events.app.home.NutritionHomeBarSwitchedProto
import com.solveren.contracts.android.events.app.home.NutritionHomeBarTappedProto
import com.solveren.contracts.android.events.app.kickstart.KickstartOffboardingEarlyTransitionScreenCTATappedProto
import com.solveren.contracts.android.events.app.kickstart.KickstartSideMenuOptOutTappedProto
import com.solveren.contracts.android.events.app.lessons.LessonTappedProto
import com.solveren.contracts.android.events.app.macros.ContentMacroEducationEnabledProto
import com.solveren.contracts.android.events.app.macros.ContentMacroEducationNotNowProto
import com.solveren.contracts.android.events.app.macros.FeatureEnabledByUserProto
import com.solveren.contracts.android.events.app.macros.MacrosEnableSourceProto
import com.solveren.contracts.android.events.app.macros.MacrosMealAnalysisViewedProto
import com.solveren.contracts.android.events.app.macros.SettingsMacrosTappedProto
import com.solveren.contracts.android.events.app.macros.SettingsMacrosUpdatedProto
import com.solveren.contracts.android.events.app.macros.SettingsMacrosViewedOffProto
import com.solveren.contracts.android.events.app.macros.SettingsMacrosViewedOnProto
import com.solveren.contracts.android.events.app.meal_logging.MealAnalysisViewedProto
import com.solveren.contracts.android.events.app.meal_logging.MealCartItemReplacedProto
import com.solveren.contracts.android.events.app.meal_logging.MealFeedbackViewedProto
import com.solveren.contracts.android.events.app.meal_logging.PortionPickerSwitchUnitsTappedProto
import com.solveren.contracts.android.events.app.meal_reminders.MealReminderNotificationShownProto
import com.solveren.contracts.android.events.app.med.MedOnboardingEventProto
import com.solveren.contracts.android.events.app.med.MedicationHistoryConfirmDeleteLogTappedProto
import com.solveren.contracts.android.events.app.med.MedicationHistoryEditLogTappedProto
import com.solveren.contracts.android.events.app.med.ScheduleLabSubmitTappedProto
import com.solveren.contracts.android.events.app.medication_companion.MedicationCompanionAssessmentTaperingStateConfirmTappedProto
import com.solveren.contracts.android.events.app.monitoring.AppStartedProto
import com.solveren.contracts.android.events.app.monitoring.CourseProgressRenderedProto
import com.solveren.contracts.android.events.app.monitoring.HomeScreenWeightLoggingStartedProto
import com.solveren.contracts.android.events.app.monitoring.MemesRenderedProto
import com.solveren.contracts.android.events.app.nx1.CourseLibraryStartRecommendedCourseTappedProto
import com.solveren.contracts.android.events.app.nx1.CourseLibraryViewedEventProto
import com.solveren.contracts.android.events.app.nx1.HomeScreenTrackMoreProgressButtonTappedProto
import com.solveren.contracts.android.events.app.nx1.LevelsAbilityUnlockedModalViewedProto
import com.solveren.contracts.android.events.app.nx1.LevelsLevelUpModalViewedProto
import com.solveren.contracts.android.events.app.nx1.MinicourseSwapBehaviorConfirmationTappedProto
import com.solveren.contracts.android.events.app.nx1.MinicourseSwapConfirmationTappedProto
import com.solveren.contracts.android.events.app.nx1.ToolsListSaveTappedProto
import com.solveren.contracts.android.events.app.premium.PremiumUpgradeButtonTappedProto
import com.solveren.contracts.android.events.app.premium.PremiumUpgradeCardViewedProto
import com.solveren.contracts.android.events.app.recipe.RecipeSearchTriggeredProto
import com.solveren.contracts.android.events.app.recommender.AppRecommendedItemClickedProto
import com.solveren.contracts.android.events.app.session.AppClosedProto
import com.solveren.contracts.android.events.app.session.UserLoggedInProto
import com.solveren.contracts.android.events.app.settings.AppSettingChangedProto
import com.solveren.contracts.android.events.app.social_sharing.SocialShareCancelledProto
import com.solveren.contracts.android.events.app.success_kit.SuccessKitButtonBouncedProto
import com.solveren.contracts.android.events.app.success_kit.ToolbeltActivityFeedbackSubmittedProto
import com.solveren.contracts.android.events.app.success_kit.ToolbeltActivityFinishedPageViewedProto
import com.solveren.contracts.android.events.app.supporter_plans.SupporterPlanSubmittedProto
import com.solveren.contracts.android.events.app.tasks.TasksComparisonDifferenceProto
import com.solveren.contracts.android.events.app.tools.measurements.MeasurementUpdatedProto
import com.solveren.contracts.android.events.app.upsells.AppUpsellAdClickedProto
import com.solveren.contracts.android.events.app.upsells.AppUpsellIconHiddenProto
import com.solveren.contracts.android.events.app.upsells.AppUpsellIconShownProto
import com.solveren.contracts.android.events.app.upsells.AppUpsellStoreExitedProto
import com.solveren.contracts.android.events.app.upsells.AppUpsellToolTipShownProto

import pbandk.Export
import pbandk.Message

/**
 * AppEventProto is an envelope: each event type gets its own message-typed field, and all of them
 * belong to one oneof, so an instance carries at most one event. Under protobuf oneof rules,
 * setting one member clears the others. When decoding bytes that hold two members, the one read
 * last wins. Each member is encoded like any message field: a tag, a varint length, then the
 * nested message's bytes. Adding an event type means adding a property, an import and a descriptor
 * entry. The property name, the type passed to Type.Message and the `value` accessor must all
 * refer to the same event type.
 */
@Export
class AppEventProto : Message {

    /**
     * Because the companion implements Message.Companion<AppEventProto>, it acts as this type's
     * decoder and descriptor holder. The entries below use the same pattern in the other
     * direction: each passes the nested event's own companion, such as
     * MedOnboardingEventProto.Companion, to Type.Message so that field's bytes are decoded as that
     * type. `messageDescriptor` is given as the reference `this::descriptor`, not a value read
     * here, so nothing reads the descriptor while the list that describes its fields is still
     * being built.
     */
    companion object : Message.Companion<AppEventProto> {
        // Registers the message-typed oneof event fields of AppEventProto, each with its
        // proto field number, JSON name and property accessor.
        private fun addFields2(fields: MutableList<pbandk.FieldDescriptor<AppEventProto, *>>) {
            fields += listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "med_onboarding_event",
                    number = 177335739,
                    type = pbandk.FieldDescriptor.Type.Message(MedOnboardingEventProto.Companion),
                    oneofMember = true,
                    jsonName = "medOnboardingEvent",
                    value = AppEventProto::medOnboardingEvent
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "notification_tapped",
                    number = 179732437,
                    type = pbandk.FieldDescriptor.Type.Message(NotificationTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "notificationTapped",
                    value = AppEventProto::notificationTapped
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "social_share_cancelled",
                    number = 179914500,
                    type = pbandk.FieldDescriptor.Type.Message(SocialShareCancelledProto.Companion),
                    oneofMember = true,
                    jsonName = "socialShareCancelled",
                    value = AppEventProto::socialShareCancelled
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "app_upsell_tool_tip_shown",
                    number = 180289209,
                    type = pbandk.FieldDescriptor.Type.Message(AppUpsellToolTipShownProto.Companion),
                    oneofMember = true,
                    jsonName = "appUpsellToolTipShown",
                    value = AppEventProto::appUpsellToolTipShown
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "food_lookup_details_viewed",
                    number = 180397027,
                    type = pbandk.FieldDescriptor.Type.Message(FoodLookupDetailsViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "foodLookupDetailsViewed",
                    value = AppEventProto::foodLookupDetailsViewed
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "course_library_start_recommended_course_tapped",
                    number = 180506577,
                    type = pbandk.FieldDescriptor.Type.Message(CourseLibraryStartRecommendedCourseTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "courseLibraryStartRecommendedCourseTapped",
                    value = AppEventProto::courseLibraryStartRecommendedCourseTapped
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "recipe_search_triggered",
                    number = 180941742,
                    type = pbandk.FieldDescriptor.Type.Message(RecipeSearchTriggeredProto.Companion),
                    oneofMember = true,
                    jsonName = "recipeSearchTriggered",
                    value = AppEventProto::recipeSearchTriggered
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "content_macro_education_not_now",
                    number = 182703895,
                    type = pbandk.FieldDescriptor.Type.Message(ContentMacroEducationNotNowProto.Companion),
                    oneofMember = true,
                    jsonName = "contentMacroEducationNotNow",
                    value = AppEventProto::contentMacroEducationNotNow
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "settings_macros_tapped",
                    number = 182976956,
                    type = pbandk.FieldDescriptor.Type.Message(SettingsMacrosTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "settingsMacrosTapped",
                    value = AppEventProto::settingsMacrosTapped
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "kickstart_side_menu_opt_out_tapped",
                    number = 183085400,
                    type = pbandk.FieldDescriptor.Type.Message(KickstartSideMenuOptOutTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "kickstartSideMenuOptOutTapped",
                    value = AppEventProto::kickstartSideMenuOptOutTapped
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "notification_shown",
                    number = 184295274,
                    type = pbandk.FieldDescriptor.Type.Message(NotificationShownProto.Companion),
                    oneofMember = true,
                    jsonName = "notificationShown",
                    value = AppEventProto::notificationShown
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "blood_glucose_overview_screen_viewed",
                    number = 185639327,
                    type = pbandk.FieldDescriptor.Type.Message(BloodGlucoseOverviewScreenViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "bloodGlucoseOverviewScreenViewed",
                    value = AppEventProto::bloodGlucoseOverviewScreenViewed
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "food_lookup_details_macros_viewed",
                    number = 185945039,
                    type = pbandk.FieldDescriptor.Type.Message(FoodLookupDetailsMacrosViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "foodLookupDetailsMacrosViewed",
                    value = AppEventProto::foodLookupDetailsMacrosViewed
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "premium_upgrade_card_viewed",
                    number = 186252794,
                    type = pbandk.FieldDescriptor.Type.Message(PremiumUpgradeCardViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "premiumUpgradeCardViewed",
                    value = AppEventProto::premiumUpgradeCardViewed
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "button_tapped",
                    number = 187735303,
                    type = pbandk.FieldDescriptor.Type.Message(ButtonTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "buttonTapped",
                    value = AppEventProto::buttonTapped
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "meal_cart_item_replaced",
                    number = 188275632,
                    type = pbandk.FieldDescriptor.Type.Message(MealCartItemReplacedProto.Companion),
                    oneofMember = true,
                    jsonName = "mealCartItemReplaced",
                    value = AppEventProto::mealCartItemReplaced
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "mealbot_issues_reported",
                    number = 188637061,
                    type = pbandk.FieldDescriptor.Type.Message(MealbotIssuesReportedProto.Companion),
                    oneofMember = true,
                    jsonName = "mealbotIssuesReported",
                    value = AppEventProto::mealbotIssuesReported
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "user_logged_in",
                    number = 190532246,
                    type = pbandk.FieldDescriptor.Type.Message(UserLoggedInProto.Companion),
                    oneofMember = true,
                    jsonName = "userLoggedIn",
                    value = AppEventProto::userLoggedIn
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "levels_level_up_modal_viewed",
                    number = 193573430,
                    type = pbandk.FieldDescriptor.Type.Message(LevelsLevelUpModalViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "levelsLevelUpModalViewed",
                    value = AppEventProto::levelsLevelUpModalViewed
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "feature_enabled_by_user",
                    number = 194427967,
                    type = pbandk.FieldDescriptor.Type.Message(FeatureEnabledByUserProto.Companion),
                    oneofMember = true,
                    jsonName = "featureEnabledByUser",
                    value = AppEventProto::featureEnabledByUser
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "food_lookup_portion_picker_amount_updated",
                    number = 194902747,
                    type = pbandk.FieldDescriptor.Type.Message(FoodLookupPortionPickerAmountUpdatedProto.Companion),
                    oneofMember = true,
                    jsonName = "foodLookupPortionPickerAmountUpdated",
                    value = AppEventProto::foodLookupPortionPickerAmountUpdated
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "settings_macros_updated",
                    number = 195169858,
                    type = pbandk.FieldDescriptor.Type.Message(SettingsMacrosUpdatedProto.Companion),
                    oneofMember = true,
                    jsonName = "settingsMacrosUpdated",
                    value = AppEventProto::settingsMacrosUpdated
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "dynamic_survey_recommended_module_shown",
                    number = 195937595,
                    type = pbandk.FieldDescriptor.Type.Message(DynamicSurveyRecommendedModuleShownProto.Companion),
                    oneofMember = true,
                    jsonName = "dynamicSurveyRecommendedModuleShown",
                    value = AppEventProto::dynamicSurveyRecommendedModuleShown
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "food_lookup_search_cleared",
                    number = 196142467,
                    type = pbandk.FieldDescriptor.Type.Message(FoodLookupSearchClearedProto.Companion),
                    oneofMember = true,
                    jsonName = "foodLookupSearchCleared",
                    value = AppEventProto::foodLookupSearchCleared
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "app_upsell_icon_hidden",
                    number = 196718030,
                    type = pbandk.FieldDescriptor.Type.Message(AppUpsellIconHiddenProto.Companion),
                    oneofMember = true,
                    jsonName = "appUpsellIconHidden",
                    value = AppEventProto::appUpsellIconHidden
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "page_viewed",
                    number = 198124431,
                    type = pbandk.FieldDescriptor.Type.Message(PageViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "pageViewed",
                    value = AppEventProto::pageViewed
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "tasks_comparison_difference",
                    number = 198240914,
                    type = pbandk.FieldDescriptor.Type.Message(TasksComparisonDifferenceProto.Companion),
                    oneofMember = true,
                    jsonName = "tasksComparisonDifference",
                    value = AppEventProto::tasksComparisonDifference
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "app_recommended_item_clicked",
                    number = 199543098,
                    type = pbandk.FieldDescriptor.Type.Message(AppRecommendedItemClickedProto.Companion),
                    oneofMember = true,
                    jsonName = "appRecommendedItemClicked",
                    value = AppEventProto::appRecommendedItemClicked
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "levels_ability_unlocked_modal_viewed",
                    number = 200693394,
                    type = pbandk.FieldDescriptor.Type.Message(LevelsAbilityUnlockedModalViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "levelsAbilityUnlockedModalViewed",
                    value = AppEventProto::levelsAbilityUnlockedModalViewed
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "macros_meal_analysis_viewed",
                    number = 201493750,
                    type = pbandk.FieldDescriptor.Type.Message(MacrosMealAnalysisViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "macrosMealAnalysisViewed",
                    value = AppEventProto::macrosMealAnalysisViewed
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "tools_list_save_tapped",
                    number = 202682024,
                    type = pbandk.FieldDescriptor.Type.Message(ToolsListSaveTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "toolsListSaveTapped",
                    value = AppEventProto::toolsListSaveTapped
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "page_closed",
                    number = 204428929,
                    type = pbandk.FieldDescriptor.Type.Message(PageClosedProto.Companion),
                    oneofMember = true,
                    jsonName = "pageClosed",
                    value = AppEventProto::pageClosed
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "supporter_plan_submitted",
                    number = 204527530,
                    type = pbandk.FieldDescriptor.Type.Message(SupporterPlanSubmittedProto.Companion),
                    oneofMember = true,
                    jsonName = "supporterPlanSubmitted",
                    value = AppEventProto::supporterPlanSubmitted
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "dynamic_survey_minicourse_start_tapped",
                    number = 204874538,
                    type = pbandk.FieldDescriptor.Type.Message(DynamicSurveyMinicourseStartTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "dynamicSurveyMinicourseStartTapped",
                    value = AppEventProto::dynamicSurveyMinicourseStartTapped
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "food_lookup_barcode_scanned",
                    number = 205061862,
                    type = pbandk.FieldDescriptor.Type.Message(FoodLookupBarcodeScannedProto.Companion),
                    oneofMember = true,
                    jsonName = "foodLookupBarcodeScanned",
                    value = AppEventProto::foodLookupBarcodeScanned
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "dynamic_survey_minicourse_start_confirmation_tapped",
                    number = 205467466,
                    type = pbandk.FieldDescriptor.Type.Message(DynamicSurveyMinicourseStartConfirmationTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "dynamicSurveyMinicourseStartConfirmationTapped",
                    value = AppEventProto::dynamicSurveyMinicourseStartConfirmationTapped
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "kickstart_offboarding_early_transition_screen_cta_tapped",
                    number = 206114242,
                    type = pbandk.FieldDescriptor.Type.Message(KickstartOffboardingEarlyTransitionScreenCTATappedProto.Companion),
                    oneofMember = true,
                    jsonName = "kickstartOffboardingEarlyTransitionScreenCtaTapped",
                    value = AppEventProto::kickstartOffboardingEarlyTransitionScreenCtaTapped
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "future_me_photo_captured",
                    number = 206224667,
                    type = pbandk.FieldDescriptor.Type.Message(FutureMePhotoCapturedProto.Companion),
                    oneofMember = true,
                    jsonName = "futureMePhotoCaptured",
                    value = AppEventProto::futureMePhotoCaptured
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "premium_upgrade_button_tapped",
                    number = 206473314,
                    type = pbandk.FieldDescriptor.Type.Message(PremiumUpgradeButtonTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "premiumUpgradeButtonTapped",
                    value = AppEventProto::premiumUpgradeButtonTapped
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "app_upsell_ad_clicked",
                    number = 207096651,
                    type = pbandk.FieldDescriptor.Type.Message(AppUpsellAdClickedProto.Companion),
                    oneofMember = true,
                    jsonName = "appUpsellAdClicked",
                    value = AppEventProto::appUpsellAdClicked
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "ai_insight_dismissed",
                    number = 207153511,
                    type = pbandk.FieldDescriptor.Type.Message(AiInsightDismissedProto.Companion),
                    oneofMember = true,
                    jsonName = "aiInsightDismissed",
                    value = AppEventProto::aiInsightDismissed
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "future_me_content_option_scrolled",
                    number = 207706577,
                    type = pbandk.FieldDescriptor.Type.Message(FutureMeContentOptionScrolledProto.Companion),
                    oneofMember = true,
                    jsonName = "futureMeContentOptionScrolled",
                    value = AppEventProto::futureMeContentOptionScrolled
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "workout_video_started",
                    number = 208706709,
                    type = pbandk.FieldDescriptor.Type.Message(WorkoutVideoStartedProto.Companion),
                    oneofMember = true,
                    jsonName = "workoutVideoStarted",
                    value = AppEventProto::workoutVideoStarted
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "minicourse_swap_confirmation_tapped",
                    number = 208975923,
                    type = pbandk.FieldDescriptor.Type.Message(MinicourseSwapConfirmationTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "minicourseSwapConfirmationTapped",
                    value = AppEventProto::minicourseSwapConfirmationTapped
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "medication_companion_assessment_tapering_state_confirm_tapped",
                    number = 209398196,
                    type = pbandk.FieldDescriptor.Type.Message(MedicationCompanionAssessmentTaperingStateConfirmTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "medicationCompanionAssessmentTaperingStateConfirmTapped",
                    value = AppEventProto::medicationCompanionAssessmentTaperingStateConfirmTapped
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "nutrition_home_bar_switched",
                    number = 209430132,
                    type = pbandk.FieldDescriptor.Type.Message(NutritionHomeBarSwitchedProto.Companion),
                    oneofMember = true,
                    jsonName = "nutritionHomeBarSwitched",
                    value = AppEventProto::nutritionHomeBarSwitched
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "audio_complete",
                    number = 209470909,
                    type = pbandk.FieldDescriptor.Type.Message(AudioCompleteProto.Companion),
                    oneofMember = true,
                    jsonName = "audioComplete",
                    value = AppEventProto::audioComplete
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "success_kit_button_bounced",
                    number = 210623169,
                    type = pbandk.FieldDescriptor.Type.Message(SuccessKitButtonBouncedProto.Companion),
                    oneofMember = true,
                    jsonName = "successKitButtonBounced",
                    value = AppEventProto::successKitButtonBounced
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "meal_analysis_viewed",
                    number = 211510552,
                    type = pbandk.FieldDescriptor.Type.Message(MealAnalysisViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "mealAnalysisViewed",
                    value = AppEventProto::mealAnalysisViewed
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "food_lookup_search_performed",
                    number = 213400757,
                    type = pbandk.FieldDescriptor.Type.Message(FoodLookupSearchPerformedProto.Companion),
                    oneofMember = true,
                    jsonName = "foodLookupSearchPerformed",
                    value = AppEventProto::foodLookupSearchPerformed
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "schedule_lab_submit_tapped",
                    number = 214899449,
                    type = pbandk.FieldDescriptor.Type.Message(ScheduleLabSubmitTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "scheduleLabSubmitTapped",
                    value = AppEventProto::scheduleLabSubmitTapped
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "minicourse_swap_behavior_confirmation_tapped",
                    number = 215499724,
                    type = pbandk.FieldDescriptor.Type.Message(MinicourseSwapBehaviorConfirmationTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "minicourseSwapBehaviorConfirmationTapped",
                    value = AppEventProto::minicourseSwapBehaviorConfirmationTapped
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "settings_macros_viewed_on",
                    number = 216808325,
                    type = pbandk.FieldDescriptor.Type.Message(SettingsMacrosViewedOnProto.Companion),
                    oneofMember = true,
                    jsonName = "settingsMacrosViewedOn",
                    value = AppEventProto::settingsMacrosViewedOn
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "vendor_button_tapped",
                    number = 217033844,
                    type = pbandk.FieldDescriptor.Type.Message(VendorButtonTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "vendorButtonTapped",
                    value = AppEventProto::vendorButtonTapped
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "lesson_tapped",
                    number = 217673406,
                    type = pbandk.FieldDescriptor.Type.Message(LessonTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "lessonTapped",
                    value = AppEventProto::lessonTapped
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "chat_csat_survey_button_viewed",
                    number = 217905414,
                    type = pbandk.FieldDescriptor.Type.Message(ChatCSATSurveyButtonViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "chatCsatSurveyButtonViewed",
                    value = AppEventProto::chatCsatSurveyButtonViewed
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "future_me_liqa_confirmation_viewed",
                    number = 218769507,
                    type = pbandk.FieldDescriptor.Type.Message(FutureMeLiqaConfirmationViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "futureMeLiqaConfirmationViewed",
                    value = AppEventProto::futureMeLiqaConfirmationViewed
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "macros_enable_source",
                    number = 222410346,
                    type = pbandk.FieldDescriptor.Type.Message(MacrosEnableSourceProto.Companion),
                    oneofMember = true,
                    jsonName = "macrosEnableSource",
                    value = AppEventProto::macrosEnableSource
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "future_me_camera_access_granted",
                    number = 223369119,
                    type = pbandk.FieldDescriptor.Type.Message(FutureMeCameraAccessGrantedProto.Companion),
                    oneofMember = true,
                    jsonName = "futureMeCameraAccessGranted",
                    value = AppEventProto::futureMeCameraAccessGranted
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "toolbelt_activity_finished_page_viewed",
                    number = 225499252,
                    type = pbandk.FieldDescriptor.Type.Message(ToolbeltActivityFinishedPageViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "toolbeltActivityFinishedPageViewed",
                    value = AppEventProto::toolbeltActivityFinishedPageViewed
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "test_event",
                    number = 225838575,
                    type = pbandk.FieldDescriptor.Type.Message(TestEventProto.Companion),
                    oneofMember = true,
                    jsonName = "testEvent",
                    value = AppEventProto::testEvent
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "memes_rendered",
                    number = 226604987,
                    type = pbandk.FieldDescriptor.Type.Message(MemesRenderedProto.Companion),
                    oneofMember = true,
                    jsonName = "memesRendered",
                    value = AppEventProto::memesRendered
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "measurement_updated",
                    number = 227397346,
                    type = pbandk.FieldDescriptor.Type.Message(MeasurementUpdatedProto.Companion),
                    oneofMember = true,
                    jsonName = "measurementUpdated",
                    value = AppEventProto::measurementUpdated
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "task_read",
                    number = 230029951,
                    type = pbandk.FieldDescriptor.Type.Message(TaskReadProto.Companion),
                    oneofMember = true,
                    jsonName = "taskRead",
                    value = AppEventProto::taskRead
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "dynamic_survey_completed",
                    number = 230844936,
                    type = pbandk.FieldDescriptor.Type.Message(DynamicSurveyCompletedProto.Companion),
                    oneofMember = true,
                    jsonName = "dynamicSurveyCompleted",
                    value = AppEventProto::dynamicSurveyCompleted
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "food_lookup_tab_selected",
                    number = 231346404,
                    type = pbandk.FieldDescriptor.Type.Message(FoodLookupTabSelectedProto.Companion),
                    oneofMember = true,
                    jsonName = "foodLookupTabSelected",
                    value = AppEventProto::foodLookupTabSelected
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "app_setting_changed",
                    number = 231770980,
                    type = pbandk.FieldDescriptor.Type.Message(AppSettingChangedProto.Companion),
                    oneofMember = true,
                    jsonName = "appSettingChanged",
                    value = AppEventProto::appSettingChanged
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "settings_macros_viewed_off",
                    number = 232607476,
                    type = pbandk.FieldDescriptor.Type.Message(SettingsMacrosViewedOffProto.Companion),
                    oneofMember = true,
                    jsonName = "settingsMacrosViewedOff",
                    value = AppEventProto::settingsMacrosViewedOff
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "medication_history_confirm_delete_log_tapped",
                    number = 235022135,
                    type = pbandk.FieldDescriptor.Type.Message(MedicationHistoryConfirmDeleteLogTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "medicationHistoryConfirmDeleteLogTapped",
                    value = AppEventProto::medicationHistoryConfirmDeleteLogTapped
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "chat_link_preview_tapped",
                    number = 235443452,
                    type = pbandk.FieldDescriptor.Type.Message(ChatLinkPreviewTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "chatLinkPreviewTapped",
                    value = AppEventProto::chatLinkPreviewTapped
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "blood_glucose_overview_data_fetched",
                    number = 236326498,
                    type = pbandk.FieldDescriptor.Type.Message(BloodGlucoseOverviewDataFetchedProto.Companion),
                    oneofMember = true,
                    jsonName = "bloodGlucoseOverviewDataFetched",
                    value = AppEventProto::bloodGlucoseOverviewDataFetched
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "content_macro_education_enabled",
                    number = 237180546,
                    type = pbandk.FieldDescriptor.Type.Message(ContentMacroEducationEnabledProto.Companion),
                    oneofMember = true,
                    jsonName = "contentMacroEducationEnabled",
                    value = AppEventProto::contentMacroEducationEnabled
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "app_upsell_store_exited",
                    number = 237435443,
                    type = pbandk.FieldDescriptor.Type.Message(AppUpsellStoreExitedProto.Companion),
                    oneofMember = true,
                    jsonName = "appUpsellStoreExited",
                    value = AppEventProto::appUpsellStoreExited
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "module_graduated_event",
                    number = 237440501,
                    type = pbandk.FieldDescriptor.Type.Message(ModuleGraduatedEventProto.Companion),
                    oneofMember = true,
                    jsonName = "moduleGraduatedEvent",
                    value = AppEventProto::moduleGraduatedEvent
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "future_me_analysis_error_viewed",
                    number = 237478645,
                    type = pbandk.FieldDescriptor.Type.Message(FutureMeAnalysisErrorViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "futureMeAnalysisErrorViewed",
                    value = AppEventProto::futureMeAnalysisErrorViewed
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "home_screen_track_more_progress_button_tapped",
                    number = 237540786,
                    type = pbandk.FieldDescriptor.Type.Message(HomeScreenTrackMoreProgressButtonTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "homeScreenTrackMoreProgressButtonTapped",
                    value = AppEventProto::homeScreenTrackMoreProgressButtonTapped
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "future_me_content_option_viewed",
                    number = 237894385,
                    type = pbandk.FieldDescriptor.Type.Message(FutureMeContentOptionViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "futureMeContentOptionViewed",
                    value = AppEventProto::futureMeContentOptionViewed
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "calorie_settings_activity_level_updated",
                    number = 237940080,
                    type = pbandk.FieldDescriptor.Type.Message(CalorieSettingsActivityLevelUpdatedProto.Companion),
                    oneofMember = true,
                    jsonName = "calorieSettingsActivityLevelUpdated",
                    value = AppEventProto::calorieSettingsActivityLevelUpdated
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "toolbelt_activity_feedback_submitted",
                    number = 238337730,
                    type = pbandk.FieldDescriptor.Type.Message(ToolbeltActivityFeedbackSubmittedProto.Companion),
                    oneofMember = true,
                    jsonName = "toolbeltActivityFeedbackSubmitted",
                    value = AppEventProto::toolbeltActivityFeedbackSubmitted
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "medication_history_edit_log_tapped",
                    number = 238657469,
                    type = pbandk.FieldDescriptor.Type.Message(MedicationHistoryEditLogTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "medicationHistoryEditLogTapped",
                    value = AppEventProto::medicationHistoryEditLogTapped
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "chat_message_received",
                    number = 238958827,
                    type = pbandk.FieldDescriptor.Type.Message(ChatMessageReceivedProto.Companion),
                    oneofMember = true,
                    jsonName = "chatMessageReceived",
                    value = AppEventProto::chatMessageReceived
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "configurable_ui_interstitial_displayed",
                    number = 244390075,
                    type = pbandk.FieldDescriptor.Type.Message(ConfigurableUIInterstitialDisplayedProto.Companion),
                    oneofMember = true,
                    jsonName = "configurableUiInterstitialDisplayed",
                    value = AppEventProto::configurableUiInterstitialDisplayed
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "external_integration_connection_status_fallback_tapped",
                    number = 244611719,
                    type = pbandk.FieldDescriptor.Type.Message(ExternalIntegrationConnectionStatusFallbackTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "externalIntegrationConnectionStatusFallbackTapped",
                    value = AppEventProto::externalIntegrationConnectionStatusFallbackTapped
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "course_progress_rendered",
                    number = 245913721,
                    type = pbandk.FieldDescriptor.Type.Message(CourseProgressRenderedProto.Companion),
                    oneofMember = true,
                    jsonName = "courseProgressRendered",
                    value = AppEventProto::courseProgressRendered
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "nutrition_home_bar_tapped",
                    number = 246749581,
                    type = pbandk.FieldDescriptor.Type.Message(NutritionHomeBarTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "nutritionHomeBarTapped",
                    value = AppEventProto::nutritionHomeBarTapped
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "portion_picker_switch_units_tapped",
                    number = 246799623,
                    type = pbandk.FieldDescriptor.Type.Message(PortionPickerSwitchUnitsTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "portionPickerSwitchUnitsTapped",
                    value = AppEventProto::portionPickerSwitchUnitsTapped
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "course_library_viewed_event",
                    number = 248426794,
                    type = pbandk.FieldDescriptor.Type.Message(CourseLibraryViewedEventProto.Companion),
                    oneofMember = true,
                    jsonName = "courseLibraryViewedEvent",
                    value = AppEventProto::courseLibraryViewedEvent
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "fiton_item_clicked",
                    number = 248428765,
                    type = pbandk.FieldDescriptor.Type.Message(FitonItemClickedProto.Companion),
                    oneofMember = true,
                    jsonName = "fitonItemClicked",
                    value = AppEventProto::fitonItemClicked
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "app_upsell_icon_shown",
                    number = 248545938,
                    type = pbandk.FieldDescriptor.Type.Message(AppUpsellIconShownProto.Companion),
                    oneofMember = true,
                    jsonName = "appUpsellIconShown",
                    value = AppEventProto::appUpsellIconShown
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "legacy_program_progress_event",
                    number = 250763900,
                    type = pbandk.FieldDescriptor.Type.Message(LegacyProgramProgressEventProto.Companion),
                    oneofMember = true,
                    jsonName = "legacyProgramProgressEvent",
                    value = AppEventProto::legacyProgramProgressEvent
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "app_closed",
                    number = 251200831,
                    type = pbandk.FieldDescriptor.Type.Message(AppClosedProto.Companion),
                    oneofMember = true,
                    jsonName = "appClosed",
                    value = AppEventProto::appClosed
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "meal_reminder_notification_shown",
                    number = 251543821,
                    type = pbandk.FieldDescriptor.Type.Message(MealReminderNotificationShownProto.Companion),
                    oneofMember = true,
                    jsonName = "mealReminderNotificationShown",
                    value = AppEventProto::mealReminderNotificationShown
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "app_started",
                    number = 251672974,
                    type = pbandk.FieldDescriptor.Type.Message(AppStartedProto.Companion),
                    oneofMember = true,
                    jsonName = "appStarted",
                    value = AppEventProto::appStarted
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "fiton_workout_finished",
                    number = 252722156,
                    type = pbandk.FieldDescriptor.Type.Message(FitonWorkoutFinishedProto.Companion),
                    oneofMember = true,
                    jsonName = "fitonWorkoutFinished",
                    value = AppEventProto::fitonWorkoutFinished
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "home_screen_weight_logging_started",
                    number = 255067070,
                    type = pbandk.FieldDescriptor.Type.Message(HomeScreenWeightLoggingStartedProto.Companion),
                    oneofMember = true,
                    jsonName = "homeScreenWeightLoggingStarted",
                    value = AppEventProto::homeScreenWeightLoggingStarted
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "workout_video_selected",
                    number = 255986218,
                    type = pbandk.FieldDescriptor.Type.Message(WorkoutVideoSelectedProto.Companion),
                    oneofMember = true,
                    jsonName = "workoutVideoSelected",
                    value = AppEventProto::workoutVideoSelected
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "configurable_ui_action_web_view_dismissed",
                    number = 256877564,
                    type = pbandk.FieldDescriptor.Type.Message(ConfigurableUIActionWebViewDismissedProto.Companion),
                    oneofMember = true,
                    jsonName = "configurableUiActionWebViewDismissed",
                    value = AppEventProto::configurableUiActionWebViewDismissed
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "meal_feedback_viewed",
                    number = 259053985,
                    type = pbandk.FieldDescriptor.Type.Message(MealFeedbackViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "mealFeedbackViewed",
                    value = AppEventProto::mealFeedbackViewed
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "future_me_instruction_carousel_viewed",
                    number = 262377193,
                    type = pbandk.FieldDescriptor.Type.Message(FutureMeInstructionCarouselViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "futureMeInstructionCarouselViewed",
                    value = AppEventProto::futureMeInstructionCarouselViewed
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "future_me_liqa_confirmation_error_viewed",
                    number = 262773164,
                    type = pbandk.FieldDescriptor.Type.Message(FutureMeLiqaConfirmationErrorViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "futureMeLiqaConfirmationErrorViewed",
                    value = AppEventProto::futureMeLiqaConfirmationErrorViewed
                )
            )
        }
    }
}
