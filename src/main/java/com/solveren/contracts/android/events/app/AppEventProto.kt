/*
 * Defines a protobuf message for one app event, read and written through the pbandk library.
 * AppEventProto pairs a SharedPropertiesProto with an eventType oneof; each EventType case wraps
 * exactly one imported payload message. Decoding starts at the companion's decodeWith, which hands
 * off to decodeWithImpl. The companion's descriptor lists field 1 and then one oneofMember entry
 * per case, each bound to a typed getter, so encoding reads the payload back through that getter.
 * Because a getter returns its payload only for its own case, at most one getter is non-null at a
 * time. OS is an open enum for the shared os field, and it keeps numbers it does not recognise
 * instead of failing.
 */
package com.solveren.contracts.android.events.app

import com.solveren.contracts.android.events.app.ai_chat.ChatCSATSurveyButtonViewedProto
import com.solveren.contracts.android.events.app.ai_chat.ChatCSATSurveyStartedProto
import com.solveren.contracts.android.events.app.ai_chat.ChatCSATSurveySubmittedProto
import com.solveren.contracts.android.events.app.ai_chat.IxrenoHumanSupportRequestedProto
import com.solveren.contracts.android.events.app.ai_chat.IxrenoUIShownProto
import com.solveren.contracts.android.events.app.ai_chat.SupportChatUiShownProto
import com.solveren.contracts.android.events.app.ai_insight.AiInsightDismissedProto
import com.solveren.contracts.android.events.app.ai_insight.AiInsightFeedbackProvidedProto
import com.solveren.contracts.android.events.app.ai_insight.AiInsightHideForTodaySelectedProto
import com.solveren.contracts.android.events.app.ai_insight.AiInsightLoadingErrorOccurredProto
import com.solveren.contracts.android.events.app.ai_insight.AiInsightQuickTopicTappedProto
import com.solveren.contracts.android.events.app.ai_insight.AiInsightShownProto
import com.solveren.contracts.android.events.app.ai_insight.AiInsightSuccessfullyLoadedProto
import com.solveren.contracts.android.events.app.ai_insight.MealInsightRequestedProto
import com.solveren.contracts.android.events.app.audio.AudioCompleteProto
import com.solveren.contracts.android.events.app.audio.AudioInteractionProto
import com.solveren.contracts.android.events.app.audio.AudioPauseProto
import com.solveren.contracts.android.events.app.audio.AudioPlayProto
import com.solveren.contracts.android.events.app.blood_glucose.BloodGlucoseAlertReceivedProto
import com.solveren.contracts.android.events.app.blood_glucose.BloodGlucoseAlertsToggledProto
import com.solveren.contracts.android.events.app.blood_glucose.BloodGlucoseOverviewDataFetchedProto
import com.solveren.contracts.android.events.app.blood_glucose.BloodGlucoseOverviewScreenViewedProto
import com.solveren.contracts.android.events.app.calorie_settings.CalorieSettingsActivityLevelUpdatedProto
import com.solveren.contracts.android.events.app.calorie_settings.CalorieSettingsCaloriesUpdatedProto
import com.solveren.contracts.android.events.app.calorie_settings.CalorieSettingsToggleUpdatedProto
import com.solveren.contracts.android.events.app.calorie_settings.CalorieSettingsWeightUpdatedProto
import com.solveren.contracts.android.events.app.chat.ChatChannelTappedProto
import com.solveren.contracts.android.events.app.chat.ChatCsatShownProto
import com.solveren.contracts.android.events.app.chat.ChatLinkPreviewTappedProto
import com.solveren.contracts.android.events.app.chat.ChatMessageReceivedProto
import com.solveren.contracts.android.events.app.chat.ChatMessageSentProto
import com.solveren.contracts.android.events.app.chat.ChatQuickTopicsTappedProto
import com.solveren.contracts.android.events.app.chat.MealbotIssuesReportedProto
import com.solveren.contracts.android.events.app.chat.MessageFeedbackProvidedProto
import com.solveren.contracts.android.events.app.configurable_ui.ConfigurableUIActionInterstitialRescheduledProto
import com.solveren.contracts.android.events.app.configurable_ui.ConfigurableUIActionWebViewDismissedProto
import com.solveren.contracts.android.events.app.configurable_ui.ConfigurableUIActionWebViewDisplayedProto
import com.solveren.contracts.android.events.app.configurable_ui.ConfigurableUIInterstitialButtonTappedProto
import com.solveren.contracts.android.events.app.configurable_ui.ConfigurableUIInterstitialDisplayedProto
import com.solveren.contracts.android.events.app.content.ContentArticleCompletedProto
import com.solveren.contracts.android.events.app.content.ContentQuestionAnsweredProto
import com.solveren.contracts.android.events.app.content.ContentSlideViewedProto
import com.solveren.contracts.android.events.app.content.SavedArticleCompletedProto
import com.solveren.contracts.android.events.app.curriculum.CurriculumNameProto
import com.solveren.contracts.android.events.app.curriculum.CurriculumTaskCompletedProto
import com.solveren.contracts.android.events.app.curriculum.CurriculumTaskShownProto
import com.solveren.contracts.android.events.app.curriculum.TaskReadProto
import com.solveren.contracts.android.events.app.curriculum.progress.CourseMapRefreshedEventProto
import com.solveren.contracts.android.events.app.curriculum.progress.LegacyArticleCompletedEventProto
import com.solveren.contracts.android.events.app.curriculum.progress.LegacyCurriculumResetEventProto
import com.solveren.contracts.android.events.app.curriculum.progress.LegacyProgramProgressEventProto
import com.solveren.contracts.android.events.app.curriculum.progress.ModuleGraduatedEventProto
import com.solveren.contracts.android.events.app.curriculum.progress.ModuleStartedEventProto
import com.solveren.contracts.android.events.app.curriculum.progress.ProgramResetRequestedProto
import com.solveren.contracts.android.events.app.dynamic_survey.DynamicSurveyBehaviorTipsShownProto
import com.solveren.contracts.android.events.app.dynamic_survey.DynamicSurveyCompletedProto
import com.solveren.contracts.android.events.app.dynamic_survey.DynamicSurveyMinicourseStartConfirmationTappedProto
import com.solveren.contracts.android.events.app.dynamic_survey.DynamicSurveyMinicourseStartTappedProto
import com.solveren.contracts.android.events.app.dynamic_survey.DynamicSurveyModuleRecommendationProto
import com.solveren.contracts.android.events.app.dynamic_survey.DynamicSurveyRecommendedModuleShownProto
import com.solveren.contracts.android.events.app.dynamic_survey.InsightsReportScreenViewedProto
import com.solveren.contracts.android.events.app.external_integration.ExternalIntegrationAuthorizeCompletedProto
import com.solveren.contracts.android.events.app.external_integration.ExternalIntegrationAuthorizeInitiatedProto
import com.solveren.contracts.android.events.app.external_integration.ExternalIntegrationConnectInstructionConnectTappedProto
import com.solveren.contracts.android.events.app.external_integration.ExternalIntegrationConnectInstructionViewedProto
import com.solveren.contracts.android.events.app.external_integration.ExternalIntegrationConnectionStatusFallbackTappedProto
import com.solveren.contracts.android.events.app.external_integration.ExternalIntegrationConnectionStatusRetryTappedProto
import com.solveren.contracts.android.events.app.external_integration.ExternalIntegrationConnectionStatusViewedProto
import com.solveren.contracts.android.events.app.external_integration.ExternalIntegrationDeauthorizeCompletedProto
import com.solveren.contracts.android.events.app.external_integration.ExternalIntegrationDeauthorizeInitiatedProto
import com.solveren.contracts.android.events.app.external_integration.ExternalIntegrationHomeScreenPromptButtonTappedProto
import com.solveren.contracts.android.events.app.external_integration.ExternalIntegrationHomeScreenPromptViewedProto
import com.solveren.contracts.android.events.app.family_plan.FamilyPlanSwitchPromptViewedProto
import com.solveren.contracts.android.events.app.feedback.CsatDialogShownProto
import com.solveren.contracts.android.events.app.fitness_library.FitnessLibraryOpenedProto
import com.solveren.contracts.android.events.app.fitness_library.WorkoutVideoFinishedProto
import com.solveren.contracts.android.events.app.fitness_library.WorkoutVideoSelectedProto
import com.solveren.contracts.android.events.app.fitness_library.WorkoutVideoStartedProto
import com.solveren.contracts.android.events.app.fiton.FitonChallengeCompletedProto
import com.solveren.contracts.android.events.app.fiton.FitonChallengeLeftProto
import com.solveren.contracts.android.events.app.fiton.FitonChallengeStartedProto
import com.solveren.contracts.android.events.app.fiton.FitonItemClickedProto
import com.solveren.contracts.android.events.app.fiton.FitonWorkoutFavoriteAddedProto
import com.solveren.contracts.android.events.app.fiton.FitonWorkoutFavoriteRemovedProto
import com.solveren.contracts.android.events.app.fiton.FitonWorkoutFinishedProto
import com.solveren.contracts.android.events.app.fiton.FitonWorkoutStartedProto
import com.solveren.contracts.android.events.app.fixed_content.FixedContentAudioStartedProto
import com.solveren.contracts.android.events.app.fixed_content.FixedContentCarouselScrolledProto
import com.solveren.contracts.android.events.app.fixed_content.FixedContentStartedProto
import com.solveren.contracts.android.events.app.food.FoodDetectionRequestFailedProto
import com.solveren.contracts.android.events.app.food.FoodEnumsProto
import com.solveren.contracts.android.events.app.food.FoodQuizItemClickedProto
import com.solveren.contracts.android.events.app.food.FoodSearchItemAddedToCartProto
import com.solveren.contracts.android.events.app.future_me.FutureMeAnalysisErrorViewedProto
import com.solveren.contracts.android.events.app.future_me.FutureMeAnalysisViewedProto
import com.solveren.contracts.android.events.app.future_me.FutureMeCameraAccessGrantedProto
import com.solveren.contracts.android.events.app.future_me.FutureMeContentOptionScrolledProto
import com.solveren.contracts.android.events.app.future_me.FutureMeContentOptionViewedProto
import com.solveren.contracts.android.events.app.future_me.FutureMeInstructionCarouselViewedProto
import com.solveren.contracts.android.events.app.future_me.FutureMeLiqaCameraCapturedProto
import com.solveren.contracts.android.events.app.future_me.FutureMeLiqaCameraViewedProto
import com.solveren.contracts.android.events.app.future_me.FutureMeLiqaConfirmationErrorViewedProto
import com.solveren.contracts.android.events.app.future_me.FutureMeLiqaConfirmationViewedProto
import com.solveren.contracts.android.events.app.future_me.FutureMePhotoCapturedProto
import com.solveren.contracts.android.events.app.future_me.FutureMePhotoUploadedProto
import com.solveren.contracts.android.events.app.future_me.FutureMeRevealViewedProto
import com.solveren.contracts.android.events.app.generic.ButtonTappedProto
import com.solveren.contracts.android.events.app.generic.ExperimentalAppEventProto
import com.solveren.contracts.android.events.app.generic.FilterTappedProto
import com.solveren.contracts.android.events.app.generic.InterstitialButtonTappedProto
import com.solveren.contracts.android.events.app.generic.InterstitialViewedProto
import com.solveren.contracts.android.events.app.generic.ListItemTappedProto
import com.solveren.contracts.android.events.app.generic.NotificationShownProto
import com.solveren.contracts.android.events.app.generic.NotificationTappedProto
import com.solveren.contracts.android.events.app.generic.PageClosedProto
import com.solveren.contracts.android.events.app.generic.PageViewedProto
import com.solveren.contracts.android.events.app.generic.PromptClosedProto
import com.solveren.contracts.android.events.app.generic.PromptViewedProto
import com.solveren.contracts.android.events.app.generic.ScreenViewedProto
import com.solveren.contracts.android.events.app.generic.TestEventProto
import com.solveren.contracts.android.events.app.generic.VendorButtonTappedProto
import com.solveren.contracts.android.events.app.grocery_tools.FoodLookupBarcodeScannedProto
import com.solveren.contracts.android.events.app.grocery_tools.FoodLookupClosedProto
import com.solveren.contracts.android.events.app.grocery_tools.FoodLookupDetailsMacrosViewedProto
import com.solveren.contracts.android.events.app.grocery_tools.FoodLookupDetailsViewedProto
import com.solveren.contracts.android.events.app.grocery_tools.FoodLookupFoodListCategoryTappedProto
import com.solveren.contracts.android.events.app.grocery_tools.FoodLookupFoodListTappedProto
import com.solveren.contracts.android.events.app.grocery_tools.FoodLookupLogFoodConfirmedProto
import com.solveren.contracts.android.events.app.grocery_tools.FoodLookupLogFoodTappedProto
import com.solveren.contracts.android.events.app.grocery_tools.FoodLookupNutritionFactsTappedProto
import com.solveren.contracts.android.events.app.grocery_tools.FoodLookupPortionPickerAmountUpdatedProto
import com.solveren.contracts.android.events.app.grocery_tools.FoodLookupPortionPickerTappedProto
import com.solveren.contracts.android.events.app.grocery_tools.FoodLookupSearchClearedProto
import com.solveren.contracts.android.events.app.grocery_tools.FoodLookupSearchPerformedProto
import com.solveren.contracts.android.events.app.grocery_tools.FoodLookupTabSelectedProto
import com.solveren.contracts.android.events.app.grocery_tools.FoodLookupViewedProto
import com.solveren.contracts.android.events.app.home.HomeScreenBannerShownProto
import com.solveren.contracts.android.events.app.home.NoomcoinPieceEarnedProto
import com.solveren.contracts.android.events.app.home.NutritionHomeBarShownProto
import com.solveren.contracts.android.events.app.home.NutritionHomeBarSwitchedProto
import com.solveren.contracts.android.events.app.home.NutritionHomeBarTappedProto
import com.solveren.contracts.android.events.app.kickstart.KickstartOffboadingFinalModalCTATappedProto
import com.solveren.contracts.android.events.app.kickstart.KickstartOffboardingCalorieGoalScreenCTATappedProto
import com.solveren.contracts.android.events.app.kickstart.KickstartOffboardingEarlyTransitionScreenCTATappedProto
import com.solveren.contracts.android.events.app.kickstart.KickstartOffboardingReadingGoalScreenCTATappedProto
import com.solveren.contracts.android.events.app.kickstart.KickstartOffboardingTransitionScreenCTATappedProto
import com.solveren.contracts.android.events.app.kickstart.KickstartOffboardingTransitionScreenViewedProto
import com.solveren.contracts.android.events.app.kickstart.KickstartOffboardingTreatDayScreenCTATappedProto
import com.solveren.contracts.android.events.app.kickstart.KickstartSideMenuOptOutTappedProto
import com.solveren.contracts.android.events.app.lessons.ExtraCreditLessonShownProto
import com.solveren.contracts.android.events.app.lessons.LessonAudioModalProto
import com.solveren.contracts.android.events.app.lessons.LessonCompletedProto
import com.solveren.contracts.android.events.app.lessons.LessonModalViewedProto
import com.solveren.contracts.android.events.app.lessons.LessonTappedProto
import com.solveren.contracts.android.events.app.logging.AppConfigConsistencyViolatedProto
import com.solveren.contracts.android.events.app.macros.ContentFeatureEnabledProto
import com.solveren.contracts.android.events.app.macros.ContentFeatureIntroducedProto
import com.solveren.contracts.android.events.app.macros.ContentMacroEducationEnabledProto
import com.solveren.contracts.android.events.app.macros.ContentMacroEducationNotNowProto
import com.solveren.contracts.android.events.app.macros.ContentMacroEducationShownProto
import com.solveren.contracts.android.events.app.macros.FeatureEnabledByUserProto
import com.solveren.contracts.android.events.app.macros.FeatureProto
import com.solveren.contracts.android.events.app.macros.MacrosEnableSourceProto
import com.solveren.contracts.android.events.app.macros.MacrosMealAnalysisViewedProto
import com.solveren.contracts.android.events.app.macros.MacrosMealFeedbackProteinViewedProto
import com.solveren.contracts.android.events.app.macros.NutritionHomeBarMacrosEnableShownProto
import com.solveren.contracts.android.events.app.macros.NutritionHomeBarMacrosEnabledProto
import com.solveren.contracts.android.events.app.macros.NutritionHomeBarMacrosShownProto
import com.solveren.contracts.android.events.app.macros.SettingsMacrosTappedProto
import com.solveren.contracts.android.events.app.macros.SettingsMacrosUpdatedProto
import com.solveren.contracts.android.events.app.macros.SettingsMacrosViewedOffProto
import com.solveren.contracts.android.events.app.macros.SettingsMacrosViewedOnProto
import com.solveren.contracts.android.events.app.meal_logging.AiMealLoggingIssuesReportedProto
import com.solveren.contracts.android.events.app.meal_logging.MealAnalysisViewedProto
import com.solveren.contracts.android.events.app.meal_logging.MealCartItemAddedProto
import com.solveren.contracts.android.events.app.meal_logging.MealCartItemRemovedProto
import com.solveren.contracts.android.events.app.meal_logging.MealCartItemReplacedProto
import com.solveren.contracts.android.events.app.meal_logging.MealFeedbackViewedProto
import com.solveren.contracts.android.events.app.meal_logging.MealLoggedProto
import com.solveren.contracts.android.events.app.meal_logging.MealLoggingDayFinishedProto
import com.solveren.contracts.android.events.app.meal_logging.MealPickerMealSlotRowTappedProto
import com.solveren.contracts.android.events.app.meal_logging.PortionPickerSizeUpdatedProto
import com.solveren.contracts.android.events.app.meal_logging.PortionPickerSwitchUnitsTappedProto
import com.solveren.contracts.android.events.app.meal_logging.PortionSizeGuideTappedProto
import com.solveren.contracts.android.events.app.meal_reminders.MealReminderNotificationShownProto
import com.solveren.contracts.android.events.app.meal_reminders.MealReminderNotificationTappedProto
import com.solveren.contracts.android.events.app.meal_reminders.MealRemindersConfiguredProto
import com.solveren.contracts.android.events.app.med.MedOnboardingCtaTappedProto
import com.solveren.contracts.android.events.app.med.MedOnboardingEventProto
import com.solveren.contracts.android.events.app.med.MedicationHistoryConfirmDeleteLogTappedProto
import com.solveren.contracts.android.events.app.med.MedicationHistoryConfirmEditTappedProto
import com.solveren.contracts.android.events.app.med.MedicationHistoryDeleteLogTappedProto
import com.solveren.contracts.android.events.app.med.MedicationHistoryEditLogTappedProto
import com.solveren.contracts.android.events.app.med.MedicationHistorySnapshotEntryShownProto
import com.solveren.contracts.android.events.app.med.MedicationHistorySnapshotEntryTappedProto
import com.solveren.contracts.android.events.app.med.MedicationHistoryUpcomingDoseTappedProto
import com.solveren.contracts.android.events.app.med.MedicationLogDateChangedProto
import com.solveren.contracts.android.events.app.med.MedicationLogDoseChangedProto
import com.solveren.contracts.android.events.app.med.MedicationLogShownProto
import com.solveren.contracts.android.events.app.med.MedicationLoggedProto
import com.solveren.contracts.android.events.app.med.MedicationSnapshotShownProto
import com.solveren.contracts.android.events.app.med.MultiMedicationLogShownProto
import com.solveren.contracts.android.events.app.med.PrescriptionsPageMedicationTrackingShownProto
import com.solveren.contracts.android.events.app.med.ScheduleLabProviderWebsiteVisitedProto
import com.solveren.contracts.android.events.app.med.ScheduleLabReasonIndicatedProto
import com.solveren.contracts.android.events.app.med.ScheduleLabSubmitTappedProto
import com.solveren.contracts.android.events.app.medication_companion.MedicationCompanionAssessmentMedicationsConfirmTappedProto
import com.solveren.contracts.android.events.app.medication_companion.MedicationCompanionAssessmentSideEffectsConfirmTappedProto
import com.solveren.contracts.android.events.app.medication_companion.MedicationCompanionAssessmentTaperingStateConfirmTappedProto
import com.solveren.contracts.android.events.app.medication_companion.MedicationCompanionModuleSwitchPromptViewedProto
import com.solveren.contracts.android.events.app.monitoring.AppStartedProto
import com.solveren.contracts.android.events.app.monitoring.CourseProgressRenderedProto
import com.solveren.contracts.android.events.app.monitoring.HomeScreenCourseProgressStartedProto
import com.solveren.contracts.android.events.app.monitoring.HomeScreenMealLoggingStartedProto
import com.solveren.contracts.android.events.app.monitoring.HomeScreenMemesStartedProto
import com.solveren.contracts.android.events.app.monitoring.HomeScreenShownProto
import com.solveren.contracts.android.events.app.monitoring.HomeScreenTaskStartedProto
import com.solveren.contracts.android.events.app.monitoring.HomeScreenTasksRenderFailedProto
import com.solveren.contracts.android.events.app.monitoring.HomeScreenWeightLoggingStartedProto
import com.solveren.contracts.android.events.app.monitoring.MealLoggingCompletedProto
import com.solveren.contracts.android.events.app.monitoring.MemesRenderedProto
import com.solveren.contracts.android.events.app.monitoring.TaskCompletedProto
import com.solveren.contracts.android.events.app.monitoring.WeightLoggingCompletedProto
import com.solveren.contracts.android.events.app.navigation.BottomNavTappedProto
import com.solveren.contracts.android.events.app.navigation.LegacySideNavTappedProto
import com.solveren.contracts.android.events.app.noom_together.NoomTogetherKudosOptionSelectedProto
import com.solveren.contracts.android.events.app.noom_together.NoomTogetherListFetchedProto
import com.solveren.contracts.android.events.app.noomcoin.NoomcoinEarnedProto
import com.solveren.contracts.android.events.app.nx1.CourseLibraryCourseTappedProto
import com.solveren.contracts.android.events.app.nx1.CourseLibraryStartRecommendedCourseTappedProto
import com.solveren.contracts.android.events.app.nx1.CourseLibraryViewAllTappedProto
import com.solveren.contracts.android.events.app.nx1.CourseLibraryViewedEventProto
import com.solveren.contracts.android.events.app.nx1.CourseProgressMinicourseTappedProto
import com.solveren.contracts.android.events.app.nx1.HomeScreenTodaysProgressCardAvailableProto
import com.solveren.contracts.android.events.app.nx1.HomeScreenTodaysProgressCardTappedProto
import com.solveren.contracts.android.events.app.nx1.HomeScreenTodaysProgressCardsViewedProto
import com.solveren.contracts.android.events.app.nx1.HomeScreenTrackMoreProgressButtonTappedProto
import com.solveren.contracts.android.events.app.nx1.LevelsAbilityIntroLessonTappedProto
import com.solveren.contracts.android.events.app.nx1.LevelsAbilityUnlockedModalViewedProto
import com.solveren.contracts.android.events.app.nx1.LevelsLevelUpModalViewedProto
import com.solveren.contracts.android.events.app.nx1.MinicourseStartTappedProto
import com.solveren.contracts.android.events.app.nx1.MinicourseSwapBehaviorConfirmationTappedProto
import com.solveren.contracts.android.events.app.nx1.MinicourseSwapConfirmationTappedProto
import com.solveren.contracts.android.events.app.nx1.ModuleEnrollmentFailedProto
import com.solveren.contracts.android.events.app.nx1.ToolUnlockedModalViewedProto
import com.solveren.contracts.android.events.app.nx1.ToolsListEditPageViewedProto
import com.solveren.contracts.android.events.app.nx1.ToolsListSaveTappedProto
import com.solveren.contracts.android.events.app.nx1.ToolsListSoftBlockModalTappedProto
import com.solveren.contracts.android.events.app.nx1.ToolsListSoftBlockModalViewedProto
import com.solveren.contracts.android.events.app.nx1.ToolsListToolTappedProto
import com.solveren.contracts.android.events.app.permissions.DevicePermissionsRequestedProto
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
import com.solveren.contracts.android.events.app.recommender.AppRecommendedItemClickedProto
import com.solveren.contracts.android.events.app.recommender.AppRecommendedItemViewedProto
import com.solveren.contracts.android.events.app.reminders.ReminderConfiguredProto
import com.solveren.contracts.android.events.app.rewards.GoalAchievedScreenViewedProto
import com.solveren.contracts.android.events.app.rewards.RewardTappedProto
import com.solveren.contracts.android.events.app.rewards.RewardsSeedsEarnedScreenViewedProto
import com.solveren.contracts.android.events.app.rewards.RewardsSeedsEarnedToastViewedProto
import com.solveren.contracts.android.events.app.session.AppClosedProto
import com.solveren.contracts.android.events.app.session.AppOpenedProto
import com.solveren.contracts.android.events.app.session.UserLoggedInProto
import com.solveren.contracts.android.events.app.settings.AppSettingChangedProto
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
import com.solveren.contracts.android.events.app.tools.measurements.MeasurementTakenProto
import com.solveren.contracts.android.events.app.tools.measurements.MeasurementUpdatedProto
import com.solveren.contracts.android.events.app.treat_day.TreatDayArticleClosedProto
import com.solveren.contracts.android.events.app.upsells.AppUpsellAdClickedProto
import com.solveren.contracts.android.events.app.upsells.AppUpsellAdShownProto
import com.solveren.contracts.android.events.app.upsells.AppUpsellIconHiddenProto
import com.solveren.contracts.android.events.app.upsells.AppUpsellIconShownProto
import com.solveren.contracts.android.events.app.upsells.AppUpsellStoreEnteredProto
import com.solveren.contracts.android.events.app.upsells.AppUpsellStoreExitedProto
import com.solveren.contracts.android.events.app.upsells.AppUpsellToolTipHiddenProto
import com.solveren.contracts.android.events.app.upsells.AppUpsellToolTipShownProto
import com.solveren.contracts.android.events.app.welli_settings.WelliSettingToggledProto
import com.solveren.contracts.android.events.app.welli_settings.WelliSettingsShownProto
import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * One app event: the properties shared by every event and the event itself, a oneof with one case
 * per event type. unknownFields holds fields keyed by field number that this schema does not
 * recognise, so they are carried through decode and re-encode instead of being dropped.
 */
@Export
data class AppEventProto(
    val sharedProperties: SharedPropertiesProto? = null,
    val eventType: EventType<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * This is a oneof, so at most one event payload is held at a time. Each case wraps exactly one
     * payload type, so the case class alone decides which accessor below is non-null.
     */
    sealed class EventType<V>(value: V) : Message.OneOf<V>(value) {
        /**
         * The cases below run alphabetically, while the descriptor list runs by field number. This
         * case is chosen when decoding meets field 207153511, ai_insight_dismissed.
         */
        class AiInsightDismissed(value: AiInsightDismissedProto) : EventType<AiInsightDismissedProto>(value)
        /**
         * Chosen when decoding meets field 87469450, ai_insight_feedback_provided.
         */
        class AiInsightFeedbackProvided(value: AiInsightFeedbackProvidedProto) : EventType<AiInsightFeedbackProvidedProto>(value)
        /**
         * Chosen when decoding meets field 265326374, ai_insight_hide_for_today_selected.
         */
        class AiInsightHideForTodaySelected(value: AiInsightHideForTodaySelectedProto) : EventType<AiInsightHideForTodaySelectedProto>(value)
        /**
         * Chosen when decoding meets field 159840310, ai_insight_loading_error_occurred.
         */
        class AiInsightLoadingErrorOccurred(value: AiInsightLoadingErrorOccurredProto) : EventType<AiInsightLoadingErrorOccurredProto>(value)
        /**
         * Chosen when decoding meets field 135770293, ai_insight_quick_topic_tapped.
         */
        class AiInsightQuickTopicTapped(value: AiInsightQuickTopicTappedProto) : EventType<AiInsightQuickTopicTappedProto>(value)
        /**
         * Chosen when decoding meets field 131496784, ai_insight_shown.
         */
        class AiInsightShown(value: AiInsightShownProto) : EventType<AiInsightShownProto>(value)
        /**
         * Chosen when decoding meets field 60637267, ai_insight_successfully_loaded.
         */
        class AiInsightSuccessfullyLoaded(value: AiInsightSuccessfullyLoadedProto) : EventType<AiInsightSuccessfullyLoadedProto>(value)
        /**
         * Chosen when decoding meets field 142326698, ai_meal_logging_issues_reported.
         */
        class AiMealLoggingIssuesReported(value: AiMealLoggingIssuesReportedProto) : EventType<AiMealLoggingIssuesReportedProto>(value)
        /**
         * Chosen when decoding meets field 251200831, app_closed.
         */
        class AppClosed(value: AppClosedProto) : EventType<AppClosedProto>(value)
        /**
         * Chosen when decoding meets field 138542100, app_config_consistency_violated.
         */
        class AppConfigConsistencyViolated(value: AppConfigConsistencyViolatedProto) : EventType<AppConfigConsistencyViolatedProto>(value)
        /**
         * Chosen when decoding meets field 151944694, app_opened.
         */
        class AppOpened(value: AppOpenedProto) : EventType<AppOpenedProto>(value)
        /**
         * Chosen when decoding meets field 199543098, app_recommended_item_clicked.
         */
        class AppRecommendedItemClicked(value: AppRecommendedItemClickedProto) : EventType<AppRecommendedItemClickedProto>(value)
        /**
         * Chosen when decoding meets field 168892223, app_recommended_item_viewed.
         */
        class AppRecommendedItemViewed(value: AppRecommendedItemViewedProto) : EventType<AppRecommendedItemViewedProto>(value)
        /**
         * Chosen when decoding meets field 231770980, app_setting_changed.
         */
        class AppSettingChanged(value: AppSettingChangedProto) : EventType<AppSettingChangedProto>(value)
        /**
         * Chosen when decoding meets field 251672974, app_started.
         */
        class AppStarted(value: AppStartedProto) : EventType<AppStartedProto>(value)
        /**
         * Chosen when decoding meets field 207096651, app_upsell_ad_clicked.
         */
        class AppUpsellAdClicked(value: AppUpsellAdClickedProto) : EventType<AppUpsellAdClickedProto>(value)
        /**
         * Chosen when decoding meets field 77731613, app_upsell_ad_shown.
         */
        class AppUpsellAdShown(value: AppUpsellAdShownProto) : EventType<AppUpsellAdShownProto>(value)
        /**
         * Chosen when decoding meets field 196718030, app_upsell_icon_hidden.
         */
        class AppUpsellIconHidden(value: AppUpsellIconHiddenProto) : EventType<AppUpsellIconHiddenProto>(value)
        /**
         * Chosen when decoding meets field 248545938, app_upsell_icon_shown.
         */
        class AppUpsellIconShown(value: AppUpsellIconShownProto) : EventType<AppUpsellIconShownProto>(value)
        /**
         * Chosen when decoding meets field 73222779, app_upsell_store_entered.
         */
        class AppUpsellStoreEntered(value: AppUpsellStoreEnteredProto) : EventType<AppUpsellStoreEnteredProto>(value)
        /**
         * Chosen when decoding meets field 237435443, app_upsell_store_exited.
         */
        class AppUpsellStoreExited(value: AppUpsellStoreExitedProto) : EventType<AppUpsellStoreExitedProto>(value)
        /**
         * Chosen when decoding meets field 114153516, app_upsell_tool_tip_hidden.
         */
        class AppUpsellToolTipHidden(value: AppUpsellToolTipHiddenProto) : EventType<AppUpsellToolTipHiddenProto>(value)
        /**
         * Chosen when decoding meets field 180289209, app_upsell_tool_tip_shown.
         */
        class AppUpsellToolTipShown(value: AppUpsellToolTipShownProto) : EventType<AppUpsellToolTipShownProto>(value)
        /**
         * Chosen when decoding meets field 209470909, audio_complete.
         */
        class AudioComplete(value: AudioCompleteProto) : EventType<AudioCompleteProto>(value)
        /**
         * Chosen when decoding meets field 12276481, audio_interaction.
         */
        class AudioInteraction(value: AudioInteractionProto) : EventType<AudioInteractionProto>(value)
        /**
         * Chosen when decoding meets field 24085995, audio_pause.
         */
        class AudioPause(value: AudioPauseProto) : EventType<AudioPauseProto>(value)
        /**
         * Chosen when decoding meets field 12191492, audio_play.
         */
        class AudioPlay(value: AudioPlayProto) : EventType<AudioPlayProto>(value)
        /**
         * Chosen when decoding meets field 149887928, blood_glucose_alert_received.
         */
        class BloodGlucoseAlertReceived(value: BloodGlucoseAlertReceivedProto) : EventType<BloodGlucoseAlertReceivedProto>(value)
        /**
         * Chosen when decoding meets field 155416030, blood_glucose_alerts_toggled.
         */
        class BloodGlucoseAlertsToggled(value: BloodGlucoseAlertsToggledProto) : EventType<BloodGlucoseAlertsToggledProto>(value)
        /**
         * Chosen when decoding meets field 236326498, blood_glucose_overview_data_fetched.
         */
        class BloodGlucoseOverviewDataFetched(value: BloodGlucoseOverviewDataFetchedProto) : EventType<BloodGlucoseOverviewDataFetchedProto>(value)
        /**
         * Chosen when decoding meets field 185639327, blood_glucose_overview_screen_viewed.
         */
        class BloodGlucoseOverviewScreenViewed(value: BloodGlucoseOverviewScreenViewedProto) : EventType<BloodGlucoseOverviewScreenViewedProto>(value)
        /**
         * Chosen when decoding meets field 82651836, bottom_nav_tapped.
         */
        class BottomNavTapped(value: BottomNavTappedProto) : EventType<BottomNavTappedProto>(value)
        /**
         * Chosen when decoding meets field 187735303, button_tapped.
         */
        class ButtonTapped(value: ButtonTappedProto) : EventType<ButtonTappedProto>(value)
        /**
         * Chosen when decoding meets field 237940080, calorie_settings_activity_level_updated.
         */
        class CalorieSettingsActivityLevelUpdated(value: CalorieSettingsActivityLevelUpdatedProto) : EventType<CalorieSettingsActivityLevelUpdatedProto>(value)
        /**
         * Chosen when decoding meets field 3067492, calorie_settings_calories_updated.
         */
        class CalorieSettingsCaloriesUpdated(value: CalorieSettingsCaloriesUpdatedProto) : EventType<CalorieSettingsCaloriesUpdatedProto>(value)
        /**
         * Chosen when decoding meets field 98564171, calorie_settings_toggle_updated.
         */
        class CalorieSettingsToggleUpdated(value: CalorieSettingsToggleUpdatedProto) : EventType<CalorieSettingsToggleUpdatedProto>(value)
        /**
         * Chosen when decoding meets field 29331739, calorie_settings_weight_updated.
         */
        class CalorieSettingsWeightUpdated(value: CalorieSettingsWeightUpdatedProto) : EventType<CalorieSettingsWeightUpdatedProto>(value)
        /**
         * Chosen when decoding meets field 41232923, chat_channel_tapped.
         */
        class ChatChannelTapped(value: ChatChannelTappedProto) : EventType<ChatChannelTappedProto>(value)
        /**
         * Chosen when decoding meets field 263595167, chat_csat_shown.
         */
        class ChatCsatShown(value: ChatCsatShownProto) : EventType<ChatCsatShownProto>(value)
        /**
         * Chosen when decoding meets field 217905414, chat_csat_survey_button_viewed. The case
         * name uses Csat, while its payload type is spelled with CSAT.
         */
        class ChatCsatSurveyButtonViewed(value: ChatCSATSurveyButtonViewedProto) : EventType<ChatCSATSurveyButtonViewedProto>(value)
        /**
         * Chosen when decoding meets field 64709467, chat_csat_survey_started. Its payload type is
         * spelled ChatCSATSurveyStartedProto.
         */
        class ChatCsatSurveyStarted(value: ChatCSATSurveyStartedProto) : EventType<ChatCSATSurveyStartedProto>(value)
        /**
         * Chosen when decoding meets field 157778043, chat_csat_survey_submitted. Its payload type
         * is spelled ChatCSATSurveySubmittedProto.
         */
        class ChatCsatSurveySubmitted(value: ChatCSATSurveySubmittedProto) : EventType<ChatCSATSurveySubmittedProto>(value)
        /**
         * Chosen when decoding meets field 235443452, chat_link_preview_tapped.
         */
        class ChatLinkPreviewTapped(value: ChatLinkPreviewTappedProto) : EventType<ChatLinkPreviewTappedProto>(value)
        /**
         * Chosen when decoding meets field 238958827, chat_message_received.
         */
        class ChatMessageReceived(value: ChatMessageReceivedProto) : EventType<ChatMessageReceivedProto>(value)
        /**
         * Chosen when decoding meets field 40549998, chat_message_sent.
         */
        class ChatMessageSent(value: ChatMessageSentProto) : EventType<ChatMessageSentProto>(value)
        /**
         * Chosen when decoding meets field 162896185, chat_quick_topics_tapped.
         */
        class ChatQuickTopicsTapped(value: ChatQuickTopicsTappedProto) : EventType<ChatQuickTopicsTappedProto>(value)
        /**
         * Chosen when decoding meets field 142022682,
         * configurable_ui_action_interstitial_rescheduled. The case name writes Ui where its
         * payload type writes UI.
         */
        class ConfigurableUiActionInterstitialRescheduled(value: ConfigurableUIActionInterstitialRescheduledProto) : EventType<ConfigurableUIActionInterstitialRescheduledProto>(value)
        /**
         * Chosen when decoding meets field 256877564, configurable_ui_action_web_view_dismissed.
         */
        class ConfigurableUiActionWebViewDismissed(value: ConfigurableUIActionWebViewDismissedProto) : EventType<ConfigurableUIActionWebViewDismissedProto>(value)
        /**
         * Chosen when decoding meets field 161306899, configurable_ui_action_web_view_displayed.
         */
        class ConfigurableUiActionWebViewDisplayed(value: ConfigurableUIActionWebViewDisplayedProto) : EventType<ConfigurableUIActionWebViewDisplayedProto>(value)
        /**
         * Chosen when decoding meets field 133670159, configurable_ui_interstitial_button_tapped.
         */
        class ConfigurableUiInterstitialButtonTapped(value: ConfigurableUIInterstitialButtonTappedProto) : EventType<ConfigurableUIInterstitialButtonTappedProto>(value)
        /**
         * Chosen when decoding meets field 244390075, configurable_ui_interstitial_displayed.
         */
        class ConfigurableUiInterstitialDisplayed(value: ConfigurableUIInterstitialDisplayedProto) : EventType<ConfigurableUIInterstitialDisplayedProto>(value)
        /**
         * Chosen when decoding meets field 39645915, content_article_completed.
         */
        class ContentArticleCompleted(value: ContentArticleCompletedProto) : EventType<ContentArticleCompletedProto>(value)
        /**
         * Chosen when decoding meets field 132837419, content_feature_enabled.
         */
        class ContentFeatureEnabled(value: ContentFeatureEnabledProto) : EventType<ContentFeatureEnabledProto>(value)
        /**
         * Chosen when decoding meets field 43292144, content_feature_introduced.
         */
        class ContentFeatureIntroduced(value: ContentFeatureIntroducedProto) : EventType<ContentFeatureIntroducedProto>(value)
        /**
         * Chosen when decoding meets field 237180546, content_macro_education_enabled.
         */
        class ContentMacroEducationEnabled(value: ContentMacroEducationEnabledProto) : EventType<ContentMacroEducationEnabledProto>(value)
        /**
         * Chosen when decoding meets field 182703895, content_macro_education_not_now.
         */
        class ContentMacroEducationNotNow(value: ContentMacroEducationNotNowProto) : EventType<ContentMacroEducationNotNowProto>(value)
        /**
         * Chosen when decoding meets field 120970973, content_macro_education_shown.
         */
        class ContentMacroEducationShown(value: ContentMacroEducationShownProto) : EventType<ContentMacroEducationShownProto>(value)
        /**
         * Chosen when decoding meets field 110724765, content_question_answered.
         */
        class ContentQuestionAnswered(value: ContentQuestionAnsweredProto) : EventType<ContentQuestionAnsweredProto>(value)
        /**
         * Chosen when decoding meets field 84803955, content_slide_viewed.
         */
        class ContentSlideViewed(value: ContentSlideViewedProto) : EventType<ContentSlideViewedProto>(value)
        /**
         * Chosen when decoding meets field 2945616, course_library_course_tapped.
         */
        class CourseLibraryCourseTapped(value: CourseLibraryCourseTappedProto) : EventType<CourseLibraryCourseTappedProto>(value)
        /**
         * Chosen when decoding meets field 180506577,
         * course_library_start_recommended_course_tapped.
         */
        class CourseLibraryStartRecommendedCourseTapped(value: CourseLibraryStartRecommendedCourseTappedProto) : EventType<CourseLibraryStartRecommendedCourseTappedProto>(value)
        /**
         * Chosen when decoding meets field 75199282, course_library_view_all_tapped.
         */
        class CourseLibraryViewAllTapped(value: CourseLibraryViewAllTappedProto) : EventType<CourseLibraryViewAllTappedProto>(value)
        /**
         * Chosen when decoding meets field 248426794, course_library_viewed_event.
         */
        class CourseLibraryViewedEvent(value: CourseLibraryViewedEventProto) : EventType<CourseLibraryViewedEventProto>(value)
        /**
         * Chosen when decoding meets field 6056630, course_map_refreshed_event.
         */
        class CourseMapRefreshedEvent(value: CourseMapRefreshedEventProto) : EventType<CourseMapRefreshedEventProto>(value)
        /**
         * Chosen when decoding meets field 266287646, course_progress_minicourse_tapped, which is
         * the highest field number in the message.
         */
        class CourseProgressMinicourseTapped(value: CourseProgressMinicourseTappedProto) : EventType<CourseProgressMinicourseTappedProto>(value)
        /**
         * Chosen when decoding meets field 245913721, course_progress_rendered.
         */
        class CourseProgressRendered(value: CourseProgressRenderedProto) : EventType<CourseProgressRenderedProto>(value)
        /**
         * Chosen when decoding meets field 173459353, csat_dialog_shown.
         */
        class CsatDialogShown(value: CsatDialogShownProto) : EventType<CsatDialogShownProto>(value)
        /**
         * Chosen when decoding meets field 141253466, curriculum_task_completed.
         */
        class CurriculumTaskCompleted(value: CurriculumTaskCompletedProto) : EventType<CurriculumTaskCompletedProto>(value)
        /**
         * Chosen when decoding meets field 113185131, curriculum_task_shown.
         */
        class CurriculumTaskShown(value: CurriculumTaskShownProto) : EventType<CurriculumTaskShownProto>(value)
        /**
         * Chosen when decoding meets field 23887118, device_permissions_requested.
         */
        class DevicePermissionsRequested(value: DevicePermissionsRequestedProto) : EventType<DevicePermissionsRequestedProto>(value)
        /**
         * Chosen when decoding meets field 113412326, dynamic_survey_behavior_tips_shown.
         */
        class DynamicSurveyBehaviorTipsShown(value: DynamicSurveyBehaviorTipsShownProto) : EventType<DynamicSurveyBehaviorTipsShownProto>(value)
        /**
         * Chosen when decoding meets field 230844936, dynamic_survey_completed.
         */
        class DynamicSurveyCompleted(value: DynamicSurveyCompletedProto) : EventType<DynamicSurveyCompletedProto>(value)
        /**
         * Chosen when decoding meets field 205467466,
         * dynamic_survey_minicourse_start_confirmation_tapped.
         */
        class DynamicSurveyMinicourseStartConfirmationTapped(value: DynamicSurveyMinicourseStartConfirmationTappedProto) : EventType<DynamicSurveyMinicourseStartConfirmationTappedProto>(value)
        /**
         * Chosen when decoding meets field 204874538, dynamic_survey_minicourse_start_tapped.
         */
        class DynamicSurveyMinicourseStartTapped(value: DynamicSurveyMinicourseStartTappedProto) : EventType<DynamicSurveyMinicourseStartTappedProto>(value)
        /**
         * Chosen when decoding meets field 144442433, dynamic_survey_module_recommendation.
         */
        class DynamicSurveyModuleRecommendation(value: DynamicSurveyModuleRecommendationProto) : EventType<DynamicSurveyModuleRecommendationProto>(value)
        /**
         * Chosen when decoding meets field 195937595, dynamic_survey_recommended_module_shown.
         */
        class DynamicSurveyRecommendedModuleShown(value: DynamicSurveyRecommendedModuleShownProto) : EventType<DynamicSurveyRecommendedModuleShownProto>(value)
        /**
         * Chosen when decoding meets field 48550357, experimental_app_event.
         */
        class ExperimentalAppEvent(value: ExperimentalAppEventProto) : EventType<ExperimentalAppEventProto>(value)
        /**
         * Chosen when decoding meets field 90710405, external_integration_authorize_completed.
         */
        class ExternalIntegrationAuthorizeCompleted(value: ExternalIntegrationAuthorizeCompletedProto) : EventType<ExternalIntegrationAuthorizeCompletedProto>(value)
        /**
         * Chosen when decoding meets field 101835781, external_integration_authorize_initiated.
         */
        class ExternalIntegrationAuthorizeInitiated(value: ExternalIntegrationAuthorizeInitiatedProto) : EventType<ExternalIntegrationAuthorizeInitiatedProto>(value)
        /**
         * Chosen when decoding meets field 109187313,
         * external_integration_connect_instruction_connect_tapped.
         */
        class ExternalIntegrationConnectInstructionConnectTapped(value: ExternalIntegrationConnectInstructionConnectTappedProto) : EventType<ExternalIntegrationConnectInstructionConnectTappedProto>(value)
        /**
         * Chosen when decoding meets field 110237157,
         * external_integration_connect_instruction_viewed.
         */
        class ExternalIntegrationConnectInstructionViewed(value: ExternalIntegrationConnectInstructionViewedProto) : EventType<ExternalIntegrationConnectInstructionViewedProto>(value)
        /**
         * Chosen when decoding meets field 244611719,
         * external_integration_connection_status_fallback_tapped.
         */
        class ExternalIntegrationConnectionStatusFallbackTapped(value: ExternalIntegrationConnectionStatusFallbackTappedProto) : EventType<ExternalIntegrationConnectionStatusFallbackTappedProto>(value)
        /**
         * Chosen when decoding meets field 163834266,
         * external_integration_connection_status_retry_tapped.
         */
        class ExternalIntegrationConnectionStatusRetryTapped(value: ExternalIntegrationConnectionStatusRetryTappedProto) : EventType<ExternalIntegrationConnectionStatusRetryTappedProto>(value)
        /**
         * Chosen when decoding meets field 42202442,
         * external_integration_connection_status_viewed.
         */
        class ExternalIntegrationConnectionStatusViewed(value: ExternalIntegrationConnectionStatusViewedProto) : EventType<ExternalIntegrationConnectionStatusViewedProto>(value)
        /**
         * Chosen when decoding meets field 50876487, external_integration_deauthorize_completed.
         */
        class ExternalIntegrationDeauthorizeCompleted(value: ExternalIntegrationDeauthorizeCompletedProto) : EventType<ExternalIntegrationDeauthorizeCompletedProto>(value)
        /**
         * Chosen when decoding meets field 138686791, external_integration_deauthorize_initiated.
         */
        class ExternalIntegrationDeauthorizeInitiated(value: ExternalIntegrationDeauthorizeInitiatedProto) : EventType<ExternalIntegrationDeauthorizeInitiatedProto>(value)
        /**
         * Chosen when decoding meets field 141887055,
         * external_integration_home_screen_prompt_button_tapped.
         */
        class ExternalIntegrationHomeScreenPromptButtonTapped(value: ExternalIntegrationHomeScreenPromptButtonTappedProto) : EventType<ExternalIntegrationHomeScreenPromptButtonTappedProto>(value)
        /**
         * Chosen when decoding meets field 122800453,
         * external_integration_home_screen_prompt_viewed.
         */
        class ExternalIntegrationHomeScreenPromptViewed(value: ExternalIntegrationHomeScreenPromptViewedProto) : EventType<ExternalIntegrationHomeScreenPromptViewedProto>(value)
        /**
         * Chosen when decoding meets field 137320397, extra_credit_lesson_shown.
         */
        class ExtraCreditLessonShown(value: ExtraCreditLessonShownProto) : EventType<ExtraCreditLessonShownProto>(value)
        /**
         * Chosen when decoding meets field 58711097, family_plan_switch_prompt_viewed.
         */
        class FamilyPlanSwitchPromptViewed(value: FamilyPlanSwitchPromptViewedProto) : EventType<FamilyPlanSwitchPromptViewedProto>(value)
        /**
         * Chosen when decoding meets field 23254415, whose schema name is just feature.
         */
        class Feature(value: FeatureProto) : EventType<FeatureProto>(value)
        /**
         * Chosen when decoding meets field 194427967, feature_enabled_by_user.
         */
        class FeatureEnabledByUser(value: FeatureEnabledByUserProto) : EventType<FeatureEnabledByUserProto>(value)
        /**
         * Chosen when decoding meets field 30945577, filter_tapped.
         */
        class FilterTapped(value: FilterTappedProto) : EventType<FilterTappedProto>(value)
        /**
         * Chosen when decoding meets field 17637378, fitness_library_opened.
         */
        class FitnessLibraryOpened(value: FitnessLibraryOpenedProto) : EventType<FitnessLibraryOpenedProto>(value)
        /**
         * Chosen when decoding meets field 72699749, fiton_challenge_completed.
         */
        class FitonChallengeCompleted(value: FitonChallengeCompletedProto) : EventType<FitonChallengeCompletedProto>(value)
        /**
         * Chosen when decoding meets field 24441829, fiton_challenge_left.
         */
        class FitonChallengeLeft(value: FitonChallengeLeftProto) : EventType<FitonChallengeLeftProto>(value)
        /**
         * Chosen when decoding meets field 1090174, fiton_challenge_started.
         */
        class FitonChallengeStarted(value: FitonChallengeStartedProto) : EventType<FitonChallengeStartedProto>(value)
        /**
         * Chosen when decoding meets field 248428765, fiton_item_clicked.
         */
        class FitonItemClicked(value: FitonItemClickedProto) : EventType<FitonItemClickedProto>(value)
        /**
         * Chosen when decoding meets field 57689890, fiton_workout_favorite_added.
         */
        class FitonWorkoutFavoriteAdded(value: FitonWorkoutFavoriteAddedProto) : EventType<FitonWorkoutFavoriteAddedProto>(value)
        /**
         * Chosen when decoding meets field 94707152, fiton_workout_favorite_removed.
         */
        class FitonWorkoutFavoriteRemoved(value: FitonWorkoutFavoriteRemovedProto) : EventType<FitonWorkoutFavoriteRemovedProto>(value)
        /**
         * Chosen when decoding meets field 252722156, fiton_workout_finished.
         */
        class FitonWorkoutFinished(value: FitonWorkoutFinishedProto) : EventType<FitonWorkoutFinishedProto>(value)
        /**
         * Chosen when decoding meets field 31515613, fiton_workout_started.
         */
        class FitonWorkoutStarted(value: FitonWorkoutStartedProto) : EventType<FitonWorkoutStartedProto>(value)
        /**
         * Chosen when decoding meets field 67738640, fixed_content_audio_started.
         */
        class FixedContentAudioStarted(value: FixedContentAudioStartedProto) : EventType<FixedContentAudioStartedProto>(value)
        /**
         * Chosen when decoding meets field 83658831, fixed_content_carousel_scrolled.
         */
        class FixedContentCarouselScrolled(value: FixedContentCarouselScrolledProto) : EventType<FixedContentCarouselScrolledProto>(value)
        /**
         * Chosen when decoding meets field 117388629, fixed_content_started.
         */
        class FixedContentStarted(value: FixedContentStartedProto) : EventType<FixedContentStartedProto>(value)
        /**
         * Chosen when decoding meets field 164725134, food_detection_request_failed.
         */
        class FoodDetectionRequestFailed(value: FoodDetectionRequestFailedProto) : EventType<FoodDetectionRequestFailedProto>(value)
        /**
         * Chosen when decoding meets field 205061862, food_lookup_barcode_scanned.
         */
        class FoodLookupBarcodeScanned(value: FoodLookupBarcodeScannedProto) : EventType<FoodLookupBarcodeScannedProto>(value)
        /**
         * Chosen when decoding meets field 46661767, food_lookup_closed.
         */
        class FoodLookupClosed(value: FoodLookupClosedProto) : EventType<FoodLookupClosedProto>(value)
        /**
         * Chosen when decoding meets field 185945039, food_lookup_details_macros_viewed.
         */
        class FoodLookupDetailsMacrosViewed(value: FoodLookupDetailsMacrosViewedProto) : EventType<FoodLookupDetailsMacrosViewedProto>(value)
        /**
         * Chosen when decoding meets field 180397027, food_lookup_details_viewed.
         */
        class FoodLookupDetailsViewed(value: FoodLookupDetailsViewedProto) : EventType<FoodLookupDetailsViewedProto>(value)
        /**
         * Chosen when decoding meets field 39738421, food_lookup_food_list_category_tapped.
         */
        class FoodLookupFoodListCategoryTapped(value: FoodLookupFoodListCategoryTappedProto) : EventType<FoodLookupFoodListCategoryTappedProto>(value)
        /**
         * Chosen when decoding meets field 97337811, food_lookup_food_list_tapped.
         */
        class FoodLookupFoodListTapped(value: FoodLookupFoodListTappedProto) : EventType<FoodLookupFoodListTappedProto>(value)
        /**
         * Chosen when decoding meets field 6044151, food_lookup_log_food_confirmed.
         */
        class FoodLookupLogFoodConfirmed(value: FoodLookupLogFoodConfirmedProto) : EventType<FoodLookupLogFoodConfirmedProto>(value)
        /**
         * Chosen when decoding meets field 81359787, food_lookup_log_food_tapped.
         */
        class FoodLookupLogFoodTapped(value: FoodLookupLogFoodTappedProto) : EventType<FoodLookupLogFoodTappedProto>(value)
        /**
         * Chosen when decoding meets field 61296766, food_lookup_nutrition_facts_tapped.
         */
        class FoodLookupNutritionFactsTapped(value: FoodLookupNutritionFactsTappedProto) : EventType<FoodLookupNutritionFactsTappedProto>(value)
        /**
         * Chosen when decoding meets field 194902747, food_lookup_portion_picker_amount_updated.
         */
        class FoodLookupPortionPickerAmountUpdated(value: FoodLookupPortionPickerAmountUpdatedProto) : EventType<FoodLookupPortionPickerAmountUpdatedProto>(value)
        /**
         * Chosen when decoding meets field 124426355, food_lookup_portion_picker_tapped.
         */
        class FoodLookupPortionPickerTapped(value: FoodLookupPortionPickerTappedProto) : EventType<FoodLookupPortionPickerTappedProto>(value)
        /**
         * Chosen when decoding meets field 196142467, food_lookup_search_cleared.
         */
        class FoodLookupSearchCleared(value: FoodLookupSearchClearedProto) : EventType<FoodLookupSearchClearedProto>(value)
        /**
         * Chosen when decoding meets field 213400757, food_lookup_search_performed.
         */
        class FoodLookupSearchPerformed(value: FoodLookupSearchPerformedProto) : EventType<FoodLookupSearchPerformedProto>(value)
        /**
         * Chosen when decoding meets field 231346404, food_lookup_tab_selected.
         */
        class FoodLookupTabSelected(value: FoodLookupTabSelectedProto) : EventType<FoodLookupTabSelectedProto>(value)
        /**
         * Chosen when decoding meets field 54070009, food_lookup_viewed.
         */
        class FoodLookupViewed(value: FoodLookupViewedProto) : EventType<FoodLookupViewedProto>(value)
        /**
         * Chosen when decoding meets field 67877313, food_quiz_item_clicked.
         */
        class FoodQuizItemClicked(value: FoodQuizItemClickedProto) : EventType<FoodQuizItemClickedProto>(value)
        /**
         * Chosen when decoding meets field 1562505, food_search_item_added_to_cart.
         */
        class FoodSearchItemAddedToCart(value: FoodSearchItemAddedToCartProto) : EventType<FoodSearchItemAddedToCartProto>(value)
        /**
         * Chosen when decoding meets field 237478645, future_me_analysis_error_viewed.
         */
        class FutureMeAnalysisErrorViewed(value: FutureMeAnalysisErrorViewedProto) : EventType<FutureMeAnalysisErrorViewedProto>(value)
        /**
         * Chosen when decoding meets field 128260452, future_me_analysis_viewed.
         */
        class FutureMeAnalysisViewed(value: FutureMeAnalysisViewedProto) : EventType<FutureMeAnalysisViewedProto>(value)
        /**
         * Chosen when decoding meets field 223369119, future_me_camera_access_granted.
         */
        class FutureMeCameraAccessGranted(value: FutureMeCameraAccessGrantedProto) : EventType<FutureMeCameraAccessGrantedProto>(value)
        /**
         * Chosen when decoding meets field 207706577, future_me_content_option_scrolled.
         */
        class FutureMeContentOptionScrolled(value: FutureMeContentOptionScrolledProto) : EventType<FutureMeContentOptionScrolledProto>(value)
        /**
         * Chosen when decoding meets field 237894385, future_me_content_option_viewed.
         */
        class FutureMeContentOptionViewed(value: FutureMeContentOptionViewedProto) : EventType<FutureMeContentOptionViewedProto>(value)
        /**
         * Chosen when decoding meets field 262377193, future_me_instruction_carousel_viewed.
         */
        class FutureMeInstructionCarouselViewed(value: FutureMeInstructionCarouselViewedProto) : EventType<FutureMeInstructionCarouselViewedProto>(value)
        /**
         * Chosen when decoding meets field 64511181, future_me_liqa_camera_captured.
         */
        class FutureMeLiqaCameraCaptured(value: FutureMeLiqaCameraCapturedProto) : EventType<FutureMeLiqaCameraCapturedProto>(value)
        /**
         * Chosen when decoding meets field 26831999, future_me_liqa_camera_viewed.
         */
        class FutureMeLiqaCameraViewed(value: FutureMeLiqaCameraViewedProto) : EventType<FutureMeLiqaCameraViewedProto>(value)
        /**
         * Chosen when decoding meets field 262773164, future_me_liqa_confirmation_error_viewed.
         */
        class FutureMeLiqaConfirmationErrorViewed(value: FutureMeLiqaConfirmationErrorViewedProto) : EventType<FutureMeLiqaConfirmationErrorViewedProto>(value)
        /**
         * Chosen when decoding meets field 218769507, future_me_liqa_confirmation_viewed.
         */
        class FutureMeLiqaConfirmationViewed(value: FutureMeLiqaConfirmationViewedProto) : EventType<FutureMeLiqaConfirmationViewedProto>(value)
        /**
         * Chosen when decoding meets field 206224667, future_me_photo_captured.
         */
        class FutureMePhotoCaptured(value: FutureMePhotoCapturedProto) : EventType<FutureMePhotoCapturedProto>(value)
        /**
         * Chosen when decoding meets field 150549613, future_me_photo_uploaded.
         */
        class FutureMePhotoUploaded(value: FutureMePhotoUploadedProto) : EventType<FutureMePhotoUploadedProto>(value)
        /**
         * Chosen when decoding meets field 110429746, future_me_reveal_viewed.
         */
        class FutureMeRevealViewed(value: FutureMeRevealViewedProto) : EventType<FutureMeRevealViewedProto>(value)
        /**
         * Chosen when decoding meets field 88432524, goal_achieved_screen_viewed.
         */
        class GoalAchievedScreenViewed(value: GoalAchievedScreenViewedProto) : EventType<GoalAchievedScreenViewedProto>(value)
        /**
         * Chosen when decoding meets field 62916242, home_screen_banner_shown.
         */
        class HomeScreenBannerShown(value: HomeScreenBannerShownProto) : EventType<HomeScreenBannerShownProto>(value)
        /**
         * Chosen when decoding meets field 129385194, home_screen_course_progress_started.
         */
        class HomeScreenCourseProgressStarted(value: HomeScreenCourseProgressStartedProto) : EventType<HomeScreenCourseProgressStartedProto>(value)
        /**
         * Chosen when decoding meets field 142974866, home_screen_meal_logging_started.
         */
        class HomeScreenMealLoggingStarted(value: HomeScreenMealLoggingStartedProto) : EventType<HomeScreenMealLoggingStartedProto>(value)
        /**
         * Chosen when decoding meets field 105214782, home_screen_memes_started.
         */
        class HomeScreenMemesStarted(value: HomeScreenMemesStartedProto) : EventType<HomeScreenMemesStartedProto>(value)
        /**
         * Chosen when decoding meets field 144554522, home_screen_shown.
         */
        class HomeScreenShown(value: HomeScreenShownProto) : EventType<HomeScreenShownProto>(value)
        /**
         * Chosen when decoding meets field 7260640, home_screen_task_started.
         */
        class HomeScreenTaskStarted(value: HomeScreenTaskStartedProto) : EventType<HomeScreenTaskStartedProto>(value)
        /**
         * Chosen when decoding meets field 118386150, home_screen_tasks_render_failed.
         */
        class HomeScreenTasksRenderFailed(value: HomeScreenTasksRenderFailedProto) : EventType<HomeScreenTasksRenderFailedProto>(value)
        /**
         * Chosen when decoding meets field 171441939, home_screen_todays_progress_card_available.
         */
        class HomeScreenTodaysProgressCardAvailable(value: HomeScreenTodaysProgressCardAvailableProto) : EventType<HomeScreenTodaysProgressCardAvailableProto>(value)
        /**
         * Chosen when decoding meets field 23231478, home_screen_todays_progress_card_tapped.
         */
        class HomeScreenTodaysProgressCardTapped(value: HomeScreenTodaysProgressCardTappedProto) : EventType<HomeScreenTodaysProgressCardTappedProto>(value)
        /**
         * Chosen when decoding meets field 90700328, home_screen_todays_progress_cards_viewed.
         */
        class HomeScreenTodaysProgressCardsViewed(value: HomeScreenTodaysProgressCardsViewedProto) : EventType<HomeScreenTodaysProgressCardsViewedProto>(value)
        /**
         * Chosen when decoding meets field 237540786,
         * home_screen_track_more_progress_button_tapped.
         */
        class HomeScreenTrackMoreProgressButtonTapped(value: HomeScreenTrackMoreProgressButtonTappedProto) : EventType<HomeScreenTrackMoreProgressButtonTappedProto>(value)
        /**
         * Chosen when decoding meets field 255067070, home_screen_weight_logging_started.
         */
        class HomeScreenWeightLoggingStarted(value: HomeScreenWeightLoggingStartedProto) : EventType<HomeScreenWeightLoggingStartedProto>(value)
        /**
         * Chosen when decoding meets field 119082978, insights_report_screen_viewed.
         */
        class InsightsReportScreenViewed(value: InsightsReportScreenViewedProto) : EventType<InsightsReportScreenViewedProto>(value)
        /**
         * Chosen when decoding meets field 142229286, interstitial_button_tapped.
         */
        class InterstitialButtonTapped(value: InterstitialButtonTappedProto) : EventType<InterstitialButtonTappedProto>(value)
        /**
         * Chosen when decoding meets field 129042907, interstitial_viewed.
         */
        class InterstitialViewed(value: InterstitialViewedProto) : EventType<InterstitialViewedProto>(value)
        /**
         * Chosen when decoding meets field 3529258, ixreno_human_support_requested.
         */
        class IxrenoHumanSupportRequested(value: IxrenoHumanSupportRequestedProto) : EventType<IxrenoHumanSupportRequestedProto>(value)
        /**
         * Chosen when decoding meets field 102727347, ixreno_ui_shown. The case name writes Ui
         * where its payload type writes UI.
         */
        class IxrenoUiShown(value: IxrenoUIShownProto) : EventType<IxrenoUIShownProto>(value)
        /**
         * Chosen when decoding meets field 263900547, kickstart_offboading_final_modal_cta_tapped.
         * The name is spelled the same way in the schema, the JSON name and the payload type, so
         * all of them must change together.
         */
        class KickstartOffboadingFinalModalCtaTapped(value: KickstartOffboadingFinalModalCTATappedProto) : EventType<KickstartOffboadingFinalModalCTATappedProto>(value)
        /**
         * Chosen when decoding meets field 55840315,
         * kickstart_offboarding_calorie_goal_screen_cta_tapped. The case name writes Cta where its
         * payload type writes CTA.
         */
        class KickstartOffboardingCalorieGoalScreenCtaTapped(value: KickstartOffboardingCalorieGoalScreenCTATappedProto) : EventType<KickstartOffboardingCalorieGoalScreenCTATappedProto>(value)
        /**
         * Chosen when decoding meets field 206114242,
         * kickstart_offboarding_early_transition_screen_cta_tapped.
         */
        class KickstartOffboardingEarlyTransitionScreenCtaTapped(value: KickstartOffboardingEarlyTransitionScreenCTATappedProto) : EventType<KickstartOffboardingEarlyTransitionScreenCTATappedProto>(value)
        /**
         * Chosen when decoding meets field 5036032,
         * kickstart_offboarding_reading_goal_screen_cta_tapped.
         */
        class KickstartOffboardingReadingGoalScreenCtaTapped(value: KickstartOffboardingReadingGoalScreenCTATappedProto) : EventType<KickstartOffboardingReadingGoalScreenCTATappedProto>(value)
        /**
         * Chosen when decoding meets field 3635883,
         * kickstart_offboarding_transition_screen_cta_tapped.
         */
        class KickstartOffboardingTransitionScreenCtaTapped(value: KickstartOffboardingTransitionScreenCTATappedProto) : EventType<KickstartOffboardingTransitionScreenCTATappedProto>(value)
        /**
         * Chosen when decoding meets field 172459428,
         * kickstart_offboarding_transition_screen_viewed.
         */
        class KickstartOffboardingTransitionScreenViewed(value: KickstartOffboardingTransitionScreenViewedProto) : EventType<KickstartOffboardingTransitionScreenViewedProto>(value)
        /**
         * Chosen when decoding meets field 144127001,
         * kickstart_offboarding_treat_day_screen_cta_tapped.
         */
        class KickstartOffboardingTreatDayScreenCtaTapped(value: KickstartOffboardingTreatDayScreenCTATappedProto) : EventType<KickstartOffboardingTreatDayScreenCTATappedProto>(value)
        /**
         * Chosen when decoding meets field 183085400, kickstart_side_menu_opt_out_tapped.
         */
        class KickstartSideMenuOptOutTapped(value: KickstartSideMenuOptOutTappedProto) : EventType<KickstartSideMenuOptOutTappedProto>(value)
        /**
         * Chosen when decoding meets field 19913076, legacy_article_completed_event.
         */
        class LegacyArticleCompletedEvent(value: LegacyArticleCompletedEventProto) : EventType<LegacyArticleCompletedEventProto>(value)
        /**
         * Chosen when decoding meets field 4550861, legacy_curriculum_reset_event.
         */
        class LegacyCurriculumResetEvent(value: LegacyCurriculumResetEventProto) : EventType<LegacyCurriculumResetEventProto>(value)
        /**
         * Chosen when decoding meets field 250763900, legacy_program_progress_event.
         */
        class LegacyProgramProgressEvent(value: LegacyProgramProgressEventProto) : EventType<LegacyProgramProgressEventProto>(value)
        /**
         * Chosen when decoding meets field 173759850, legacy_side_nav_tapped.
         */
        class LegacySideNavTapped(value: LegacySideNavTappedProto) : EventType<LegacySideNavTappedProto>(value)
        /**
         * Chosen when decoding meets field 77859274, lesson_audio_modal.
         */
        class LessonAudioModal(value: LessonAudioModalProto) : EventType<LessonAudioModalProto>(value)
        /**
         * Chosen when decoding meets field 41407611, lesson_completed.
         */
        class LessonCompleted(value: LessonCompletedProto) : EventType<LessonCompletedProto>(value)
        /**
         * Chosen when decoding meets field 81630092, lesson_modal_viewed.
         */
        class LessonModalViewed(value: LessonModalViewedProto) : EventType<LessonModalViewedProto>(value)
        /**
         * Chosen when decoding meets field 217673406, lesson_tapped.
         */
        class LessonTapped(value: LessonTappedProto) : EventType<LessonTappedProto>(value)
        /**
         * Chosen when decoding meets field 113420419, levels_ability_intro_lesson_tapped.
         */
        class LevelsAbilityIntroLessonTapped(value: LevelsAbilityIntroLessonTappedProto) : EventType<LevelsAbilityIntroLessonTappedProto>(value)
        /**
         * Chosen when decoding meets field 200693394, levels_ability_unlocked_modal_viewed.
         */
        class LevelsAbilityUnlockedModalViewed(value: LevelsAbilityUnlockedModalViewedProto) : EventType<LevelsAbilityUnlockedModalViewedProto>(value)
        /**
         * Chosen when decoding meets field 193573430, levels_level_up_modal_viewed.
         */
        class LevelsLevelUpModalViewed(value: LevelsLevelUpModalViewedProto) : EventType<LevelsLevelUpModalViewedProto>(value)
        /**
         * Chosen when decoding meets field 93358091, list_item_tapped.
         */
        class ListItemTapped(value: ListItemTappedProto) : EventType<ListItemTappedProto>(value)
        /**
         * Chosen when decoding meets field 222410346, macros_enable_source.
         */
        class MacrosEnableSource(value: MacrosEnableSourceProto) : EventType<MacrosEnableSourceProto>(value)
        /**
         * Chosen when decoding meets field 201493750, macros_meal_analysis_viewed.
         */
        class MacrosMealAnalysisViewed(value: MacrosMealAnalysisViewedProto) : EventType<MacrosMealAnalysisViewedProto>(value)
        /**
         * Chosen when decoding meets field 21608158, macros_meal_feedback_protein_viewed.
         */
        class MacrosMealFeedbackProteinViewed(value: MacrosMealFeedbackProteinViewedProto) : EventType<MacrosMealFeedbackProteinViewedProto>(value)
        /**
         * Chosen when decoding meets field 211510552, meal_analysis_viewed.
         */
        class MealAnalysisViewed(value: MealAnalysisViewedProto) : EventType<MealAnalysisViewedProto>(value)
        /**
         * Chosen when decoding meets field 152370677, meal_cart_item_added.
         */
        class MealCartItemAdded(value: MealCartItemAddedProto) : EventType<MealCartItemAddedProto>(value)
        /**
         * Chosen when decoding meets field 1287341, meal_cart_item_removed.
         */
        class MealCartItemRemoved(value: MealCartItemRemovedProto) : EventType<MealCartItemRemovedProto>(value)
        /**
         * Chosen when decoding meets field 188275632, meal_cart_item_replaced.
         */
        class MealCartItemReplaced(value: MealCartItemReplacedProto) : EventType<MealCartItemReplacedProto>(value)
        /**
         * Chosen when decoding meets field 259053985, meal_feedback_viewed.
         */
        class MealFeedbackViewed(value: MealFeedbackViewedProto) : EventType<MealFeedbackViewedProto>(value)
        /**
         * Chosen when decoding meets field 173539783, meal_insight_requested.
         */
        class MealInsightRequested(value: MealInsightRequestedProto) : EventType<MealInsightRequestedProto>(value)
        /**
         * Chosen when decoding meets field 63796546, meal_logged.
         */
        class MealLogged(value: MealLoggedProto) : EventType<MealLoggedProto>(value)
        /**
         * Chosen when decoding meets field 88598731, meal_logging_completed.
         */
        class MealLoggingCompleted(value: MealLoggingCompletedProto) : EventType<MealLoggingCompletedProto>(value)
        /**
         * Chosen when decoding meets field 105573074, meal_logging_day_finished.
         */
        class MealLoggingDayFinished(value: MealLoggingDayFinishedProto) : EventType<MealLoggingDayFinishedProto>(value)
        /**
         * Chosen when decoding meets field 170951570, meal_picker_meal_slot_row_tapped.
         */
        class MealPickerMealSlotRowTapped(value: MealPickerMealSlotRowTappedProto) : EventType<MealPickerMealSlotRowTappedProto>(value)
        /**
         * Chosen when decoding meets field 251543821, meal_reminder_notification_shown.
         */
        class MealReminderNotificationShown(value: MealReminderNotificationShownProto) : EventType<MealReminderNotificationShownProto>(value)
        /**
         * Chosen when decoding meets field 166230222, meal_reminder_notification_tapped.
         */
        class MealReminderNotificationTapped(value: MealReminderNotificationTappedProto) : EventType<MealReminderNotificationTappedProto>(value)
        /**
         * Chosen when decoding meets field 108559285, meal_reminders_configured.
         */
        class MealRemindersConfigured(value: MealRemindersConfiguredProto) : EventType<MealRemindersConfiguredProto>(value)
        /**
         * Chosen when decoding meets field 188637061, mealbot_issues_reported.
         */
        class MealbotIssuesReported(value: MealbotIssuesReportedProto) : EventType<MealbotIssuesReportedProto>(value)
        /**
         * Chosen when decoding meets field 70315871, measurement_taken.
         */
        class MeasurementTaken(value: MeasurementTakenProto) : EventType<MeasurementTakenProto>(value)
        /**
         * Chosen when decoding meets field 227397346, measurement_updated.
         */
        class MeasurementUpdated(value: MeasurementUpdatedProto) : EventType<MeasurementUpdatedProto>(value)
        /**
         * Chosen when decoding meets field 100774442, med_onboarding_cta_tapped.
         */
        class MedOnboardingCtaTapped(value: MedOnboardingCtaTappedProto) : EventType<MedOnboardingCtaTappedProto>(value)
        /**
         * Chosen when decoding meets field 177335739, med_onboarding_event.
         */
        class MedOnboardingEvent(value: MedOnboardingEventProto) : EventType<MedOnboardingEventProto>(value)
        /**
         * Chosen when decoding meets field 65103012,
         * medication_companion_assessment_medications_confirm_tapped.
         */
        class MedicationCompanionAssessmentMedicationsConfirmTapped(value: MedicationCompanionAssessmentMedicationsConfirmTappedProto) : EventType<MedicationCompanionAssessmentMedicationsConfirmTappedProto>(value)
        /**
         * Chosen when decoding meets field 133830030,
         * medication_companion_assessment_side_effects_confirm_tapped.
         */
        class MedicationCompanionAssessmentSideEffectsConfirmTapped(value: MedicationCompanionAssessmentSideEffectsConfirmTappedProto) : EventType<MedicationCompanionAssessmentSideEffectsConfirmTappedProto>(value)
        /**
         * Chosen when decoding meets field 209398196,
         * medication_companion_assessment_tapering_state_confirm_tapped.
         */
        class MedicationCompanionAssessmentTaperingStateConfirmTapped(value: MedicationCompanionAssessmentTaperingStateConfirmTappedProto) : EventType<MedicationCompanionAssessmentTaperingStateConfirmTappedProto>(value)
        /**
         * Chosen when decoding meets field 59672458,
         * medication_companion_module_switch_prompt_viewed.
         */
        class MedicationCompanionModuleSwitchPromptViewed(value: MedicationCompanionModuleSwitchPromptViewedProto) : EventType<MedicationCompanionModuleSwitchPromptViewedProto>(value)
        /**
         * Chosen when decoding meets field 235022135,
         * medication_history_confirm_delete_log_tapped.
         */
        class MedicationHistoryConfirmDeleteLogTapped(value: MedicationHistoryConfirmDeleteLogTappedProto) : EventType<MedicationHistoryConfirmDeleteLogTappedProto>(value)
        /**
         * Chosen when decoding meets field 149784569, medication_history_confirm_edit_tapped.
         */
        class MedicationHistoryConfirmEditTapped(value: MedicationHistoryConfirmEditTappedProto) : EventType<MedicationHistoryConfirmEditTappedProto>(value)
        /**
         * Chosen when decoding meets field 21546621, medication_history_delete_log_tapped.
         */
        class MedicationHistoryDeleteLogTapped(value: MedicationHistoryDeleteLogTappedProto) : EventType<MedicationHistoryDeleteLogTappedProto>(value)
        /**
         * Chosen when decoding meets field 238657469, medication_history_edit_log_tapped.
         */
        class MedicationHistoryEditLogTapped(value: MedicationHistoryEditLogTappedProto) : EventType<MedicationHistoryEditLogTappedProto>(value)
        /**
         * Chosen when decoding meets field 20463726, medication_history_snapshot_entry_shown.
         */
        class MedicationHistorySnapshotEntryShown(value: MedicationHistorySnapshotEntryShownProto) : EventType<MedicationHistorySnapshotEntryShownProto>(value)
        /**
         * Chosen when decoding meets field 41065510, medication_history_snapshot_entry_tapped.
         */
        class MedicationHistorySnapshotEntryTapped(value: MedicationHistorySnapshotEntryTappedProto) : EventType<MedicationHistorySnapshotEntryTappedProto>(value)
        /**
         * Chosen when decoding meets field 82579445, medication_history_upcoming_dose_tapped.
         */
        class MedicationHistoryUpcomingDoseTapped(value: MedicationHistoryUpcomingDoseTappedProto) : EventType<MedicationHistoryUpcomingDoseTappedProto>(value)
        /**
         * Chosen when decoding meets field 129057448, medication_log_date_changed.
         */
        class MedicationLogDateChanged(value: MedicationLogDateChangedProto) : EventType<MedicationLogDateChangedProto>(value)
        /**
         * Chosen when decoding meets field 82712157, medication_log_dose_changed.
         */
        class MedicationLogDoseChanged(value: MedicationLogDoseChangedProto) : EventType<MedicationLogDoseChangedProto>(value)
        /**
         * Chosen when decoding meets field 115709348, medication_log_shown.
         */
        class MedicationLogShown(value: MedicationLogShownProto) : EventType<MedicationLogShownProto>(value)
        /**
         * Chosen when decoding meets field 93635894, medication_logged.
         */
        class MedicationLogged(value: MedicationLoggedProto) : EventType<MedicationLoggedProto>(value)
        /**
         * Chosen when decoding meets field 15728525, medication_snapshot_shown.
         */
        class MedicationSnapshotShown(value: MedicationSnapshotShownProto) : EventType<MedicationSnapshotShownProto>(value)
        /**
         * Chosen when decoding meets field 226604987, memes_rendered.
         */
        class MemesRendered(value: MemesRenderedProto) : EventType<MemesRenderedProto>(value)
        /**
         * Chosen when decoding meets field 43575346, message_feedback_provided.
         */
        class MessageFeedbackProvided(value: MessageFeedbackProvidedProto) : EventType<MessageFeedbackProvidedProto>(value)
        /**
         * Chosen when decoding meets field 113426694, minicourse_start_tapped.
         */
        class MinicourseStartTapped(value: MinicourseStartTappedProto) : EventType<MinicourseStartTappedProto>(value)
        /**
         * Chosen when decoding meets field 215499724,
         * minicourse_swap_behavior_confirmation_tapped.
         */
        class MinicourseSwapBehaviorConfirmationTapped(value: MinicourseSwapBehaviorConfirmationTappedProto) : EventType<MinicourseSwapBehaviorConfirmationTappedProto>(value)
        /**
         * Chosen when decoding meets field 208975923, minicourse_swap_confirmation_tapped.
         */
        class MinicourseSwapConfirmationTapped(value: MinicourseSwapConfirmationTappedProto) : EventType<MinicourseSwapConfirmationTappedProto>(value)
        /**
         * Chosen when decoding meets field 262986448, module_enrollment_failed.
         */
        class ModuleEnrollmentFailed(value: ModuleEnrollmentFailedProto) : EventType<ModuleEnrollmentFailedProto>(value)
        /**
         * Chosen when decoding meets field 237440501, module_graduated_event.
         */
        class ModuleGraduatedEvent(value: ModuleGraduatedEventProto) : EventType<ModuleGraduatedEventProto>(value)
        /**
         * Chosen when decoding meets field 4882124, module_started_event.
         */
        class ModuleStartedEvent(value: ModuleStartedEventProto) : EventType<ModuleStartedEventProto>(value)
        /**
         * Chosen when decoding meets field 118934384, multi_medication_log_shown.
         */
        class MultiMedicationLogShown(value: MultiMedicationLogShownProto) : EventType<MultiMedicationLogShownProto>(value)
        /**
         * Chosen when decoding meets field 135163046, noom_together_kudos_option_selected.
         */
        class NoomTogetherKudosOptionSelected(value: NoomTogetherKudosOptionSelectedProto) : EventType<NoomTogetherKudosOptionSelectedProto>(value)
        /**
         * Chosen when decoding meets field 612610, noom_together_list_fetched, which is the lowest
         * event field number.
         */
        class NoomTogetherListFetched(value: NoomTogetherListFetchedProto) : EventType<NoomTogetherListFetchedProto>(value)
        /**
         * Chosen when decoding meets field 113128890, noomcoin_earned.
         */
        class NoomcoinEarned(value: NoomcoinEarnedProto) : EventType<NoomcoinEarnedProto>(value)
        /**
         * Chosen when decoding meets field 46960659, noomcoin_piece_earned.
         */
        class NoomcoinPieceEarned(value: NoomcoinPieceEarnedProto) : EventType<NoomcoinPieceEarnedProto>(value)
        /**
         * Chosen when decoding meets field 184295274, notification_shown.
         */
        class NotificationShown(value: NotificationShownProto) : EventType<NotificationShownProto>(value)
        /**
         * Chosen when decoding meets field 179732437, notification_tapped.
         */
        class NotificationTapped(value: NotificationTappedProto) : EventType<NotificationTappedProto>(value)
        /**
         * Chosen when decoding meets field 56876604, nutrition_home_bar_macros_enable_shown.
         */
        class NutritionHomeBarMacrosEnableShown(value: NutritionHomeBarMacrosEnableShownProto) : EventType<NutritionHomeBarMacrosEnableShownProto>(value)
        /**
         * Chosen when decoding meets field 176192561, nutrition_home_bar_macros_enabled.
         */
        class NutritionHomeBarMacrosEnabled(value: NutritionHomeBarMacrosEnabledProto) : EventType<NutritionHomeBarMacrosEnabledProto>(value)
        /**
         * Chosen when decoding meets field 111272748, nutrition_home_bar_macros_shown.
         */
        class NutritionHomeBarMacrosShown(value: NutritionHomeBarMacrosShownProto) : EventType<NutritionHomeBarMacrosShownProto>(value)
        /**
         * Chosen when decoding meets field 143069377, nutrition_home_bar_shown.
         */
        class NutritionHomeBarShown(value: NutritionHomeBarShownProto) : EventType<NutritionHomeBarShownProto>(value)
        /**
         * Chosen when decoding meets field 209430132, nutrition_home_bar_switched.
         */
        class NutritionHomeBarSwitched(value: NutritionHomeBarSwitchedProto) : EventType<NutritionHomeBarSwitchedProto>(value)
        /**
         * Chosen when decoding meets field 246749581, nutrition_home_bar_tapped.
         */
        class NutritionHomeBarTapped(value: NutritionHomeBarTappedProto) : EventType<NutritionHomeBarTappedProto>(value)
        /**
         * Chosen when decoding meets field 204428929, page_closed.
         */
        class PageClosed(value: PageClosedProto) : EventType<PageClosedProto>(value)
        /**
         * Chosen when decoding meets field 198124431, page_viewed.
         */
        class PageViewed(value: PageViewedProto) : EventType<PageViewedProto>(value)
        /**
         * Chosen when decoding meets field 15032985, portion_picker_size_updated.
         */
        class PortionPickerSizeUpdated(value: PortionPickerSizeUpdatedProto) : EventType<PortionPickerSizeUpdatedProto>(value)
        /**
         * Chosen when decoding meets field 246799623, portion_picker_switch_units_tapped.
         */
        class PortionPickerSwitchUnitsTapped(value: PortionPickerSwitchUnitsTappedProto) : EventType<PortionPickerSwitchUnitsTappedProto>(value)
        /**
         * Chosen when decoding meets field 140445180, portion_size_guide_tapped.
         */
        class PortionSizeGuideTapped(value: PortionSizeGuideTappedProto) : EventType<PortionSizeGuideTappedProto>(value)
        /**
         * Chosen when decoding meets field 24553640, premium_coach_chat_banner_viewed.
         */
        class PremiumCoachChatBannerViewed(value: PremiumCoachChatBannerViewedProto) : EventType<PremiumCoachChatBannerViewedProto>(value)
        /**
         * Chosen when decoding meets field 31334734, premium_coach_chat_channel_screen_viewed.
         */
        class PremiumCoachChatChannelScreenViewed(value: PremiumCoachChatChannelScreenViewedProto) : EventType<PremiumCoachChatChannelScreenViewedProto>(value)
        /**
         * Chosen when decoding meets field 81711369, premium_coach_chat_profile_screen_viewed.
         */
        class PremiumCoachChatProfileScreenViewed(value: PremiumCoachChatProfileScreenViewedProto) : EventType<PremiumCoachChatProfileScreenViewedProto>(value)
        /**
         * Chosen when decoding meets field 48923269, premium_personalization_card_viewed.
         */
        class PremiumPersonalizationCardViewed(value: PremiumPersonalizationCardViewedProto) : EventType<PremiumPersonalizationCardViewedProto>(value)
        /**
         * Chosen when decoding meets field 206473314, premium_upgrade_button_tapped.
         */
        class PremiumUpgradeButtonTapped(value: PremiumUpgradeButtonTappedProto) : EventType<PremiumUpgradeButtonTappedProto>(value)
        /**
         * Chosen when decoding meets field 186252794, premium_upgrade_card_viewed.
         */
        class PremiumUpgradeCardViewed(value: PremiumUpgradeCardViewedProto) : EventType<PremiumUpgradeCardViewedProto>(value)
        /**
         * Chosen when decoding meets field 156979167,
         * prescriptions_page_medication_tracking_shown.
         */
        class PrescriptionsPageMedicationTrackingShown(value: PrescriptionsPageMedicationTrackingShownProto) : EventType<PrescriptionsPageMedicationTrackingShownProto>(value)
        /**
         * Chosen when decoding meets field 54218554, program_reset_requested.
         */
        class ProgramResetRequested(value: ProgramResetRequestedProto) : EventType<ProgramResetRequestedProto>(value)
        /**
         * Chosen when decoding meets field 127335005, program_time_goal_achieved.
         */
        class ProgramTimeGoalAchieved(value: ProgramTimeGoalAchievedProto) : EventType<ProgramTimeGoalAchievedProto>(value)
        /**
         * Chosen when decoding meets field 40357962, program_time_set.
         */
        class ProgramTimeSet(value: ProgramTimeSetProto) : EventType<ProgramTimeSetProto>(value)
        /**
         * Chosen when decoding meets field 27544589, progress_nav_tapped.
         */
        class ProgressNavTapped(value: ProgressNavTappedProto) : EventType<ProgressNavTappedProto>(value)
        /**
         * Chosen when decoding meets field 3132500, progress_screen_viewed.
         */
        class ProgressScreenViewed(value: ProgressScreenViewedProto) : EventType<ProgressScreenViewedProto>(value)
        /**
         * Chosen when decoding meets field 98201538, prompt_closed.
         */
        class PromptClosed(value: PromptClosedProto) : EventType<PromptClosedProto>(value)
        /**
         * Chosen when decoding meets field 92103736, prompt_viewed.
         */
        class PromptViewed(value: PromptViewedProto) : EventType<PromptViewedProto>(value)
        /**
         * Chosen when decoding meets field 109538767, read_all_articles.
         */
        class ReadAllArticles(value: ReadAllArticlesProto) : EventType<ReadAllArticlesProto>(value)
        /**
         * Chosen when decoding meets field 82828635, recipe_favorite_toggled.
         */
        class RecipeFavoriteToggled(value: RecipeFavoriteToggledProto) : EventType<RecipeFavoriteToggledProto>(value)
        /**
         * Chosen when decoding meets field 96394634, recipe_filter_no_results.
         */
        class RecipeFilterNoResults(value: RecipeFilterNoResultsProto) : EventType<RecipeFilterNoResultsProto>(value)
        /**
         * Chosen when decoding meets field 119137251, recipe_filter_scrolled.
         */
        class RecipeFilterScrolled(value: RecipeFilterScrolledProto) : EventType<RecipeFilterScrolledProto>(value)
        /**
         * Chosen when decoding meets field 122465854, recipe_log_button_tapped.
         */
        class RecipeLogButtonTapped(value: RecipeLogButtonTappedProto) : EventType<RecipeLogButtonTappedProto>(value)
        /**
         * Chosen when decoding meets field 176359653, recipe_search_result_tapped.
         */
        class RecipeSearchResultTapped(value: RecipeSearchResultTappedProto) : EventType<RecipeSearchResultTappedProto>(value)
        /**
         * Chosen when decoding meets field 180941742, recipe_search_triggered.
         */
        class RecipeSearchTriggered(value: RecipeSearchTriggeredProto) : EventType<RecipeSearchTriggeredProto>(value)
        /**
         * Chosen when decoding meets field 37972231, reminder_configured.
         */
        class ReminderConfigured(value: ReminderConfiguredProto) : EventType<ReminderConfiguredProto>(value)
        /**
         * Chosen when decoding meets field 28183521, reward_tapped.
         */
        class RewardTapped(value: RewardTappedProto) : EventType<RewardTappedProto>(value)
        /**
         * Chosen when decoding meets field 101630762, rewards_seeds_earned_screen_viewed.
         */
        class RewardsSeedsEarnedScreenViewed(value: RewardsSeedsEarnedScreenViewedProto) : EventType<RewardsSeedsEarnedScreenViewedProto>(value)
        /**
         * Chosen when decoding meets field 55690930, rewards_seeds_earned_toast_viewed.
         */
        class RewardsSeedsEarnedToastViewed(value: RewardsSeedsEarnedToastViewedProto) : EventType<RewardsSeedsEarnedToastViewedProto>(value)
        /**
         * Chosen when decoding meets field 154721858, saved_article_completed.
         */
        class SavedArticleCompleted(value: SavedArticleCompletedProto) : EventType<SavedArticleCompletedProto>(value)
        /**
         * Chosen when decoding meets field 140423615, schedule_lab_provider_website_visited.
         */
        class ScheduleLabProviderWebsiteVisited(value: ScheduleLabProviderWebsiteVisitedProto) : EventType<ScheduleLabProviderWebsiteVisitedProto>(value)
        /**
         * Chosen when decoding meets field 40287682, schedule_lab_reason_indicated.
         */
        class ScheduleLabReasonIndicated(value: ScheduleLabReasonIndicatedProto) : EventType<ScheduleLabReasonIndicatedProto>(value)
        /**
         * Chosen when decoding meets field 214899449, schedule_lab_submit_tapped.
         */
        class ScheduleLabSubmitTapped(value: ScheduleLabSubmitTappedProto) : EventType<ScheduleLabSubmitTappedProto>(value)
        /**
         * Chosen when decoding meets field 80914991, screen_viewed.
         */
        class ScreenViewed(value: ScreenViewedProto) : EventType<ScreenViewedProto>(value)
        /**
         * Chosen when decoding meets field 182976956, settings_macros_tapped.
         */
        class SettingsMacrosTapped(value: SettingsMacrosTappedProto) : EventType<SettingsMacrosTappedProto>(value)
        /**
         * Chosen when decoding meets field 195169858, settings_macros_updated.
         */
        class SettingsMacrosUpdated(value: SettingsMacrosUpdatedProto) : EventType<SettingsMacrosUpdatedProto>(value)
        /**
         * Chosen when decoding meets field 232607476, settings_macros_viewed_off.
         */
        class SettingsMacrosViewedOff(value: SettingsMacrosViewedOffProto) : EventType<SettingsMacrosViewedOffProto>(value)
        /**
         * Chosen when decoding meets field 216808325, settings_macros_viewed_on.
         */
        class SettingsMacrosViewedOn(value: SettingsMacrosViewedOnProto) : EventType<SettingsMacrosViewedOnProto>(value)
        /**
         * Chosen when decoding meets field 158634316, sleep_log_done_tapped.
         */
        class SleepLogDoneTapped(value: SleepLogDoneTappedProto) : EventType<SleepLogDoneTappedProto>(value)
        /**
         * Chosen when decoding meets field 166606308, sleep_summary_viewed.
         */
        class SleepSummaryViewed(value: SleepSummaryViewedProto) : EventType<SleepSummaryViewedProto>(value)
        /**
         * Chosen when decoding meets field 72018029, social_share_button_tapped.
         */
        class SocialShareButtonTapped(value: SocialShareButtonTappedProto) : EventType<SocialShareButtonTappedProto>(value)
        /**
         * Chosen when decoding meets field 179914500, social_share_cancelled.
         */
        class SocialShareCancelled(value: SocialShareCancelledProto) : EventType<SocialShareCancelledProto>(value)
        /**
         * Chosen when decoding meets field 109665559, social_share_noomcoin_earned.
         */
        class SocialShareNoomcoinEarned(value: SocialShareNoomcoinEarnedProto) : EventType<SocialShareNoomcoinEarnedProto>(value)
        /**
         * Chosen when decoding meets field 97772819, social_share_option_tapped.
         */
        class SocialShareOptionTapped(value: SocialShareOptionTappedProto) : EventType<SocialShareOptionTappedProto>(value)
        /**
         * Chosen when decoding meets field 210623169, success_kit_button_bounced.
         */
        class SuccessKitButtonBounced(value: SuccessKitButtonBouncedProto) : EventType<SuccessKitButtonBouncedProto>(value)
        /**
         * Chosen when decoding meets field 118460252, success_kit_item_tapped.
         */
        class SuccessKitItemTapped(value: SuccessKitItemTappedProto) : EventType<SuccessKitItemTappedProto>(value)
        /**
         * Chosen when decoding meets field 67955797, success_kit_viewed.
         */
        class SuccessKitViewed(value: SuccessKitViewedProto) : EventType<SuccessKitViewedProto>(value)
        /**
         * Chosen when decoding meets field 58214875, support_chat_ui_shown.
         */
        class SupportChatUiShown(value: SupportChatUiShownProto) : EventType<SupportChatUiShownProto>(value)
        /**
         * Chosen when decoding meets field 204527530, supporter_plan_submitted.
         */
        class SupporterPlanSubmitted(value: SupporterPlanSubmittedProto) : EventType<SupporterPlanSubmittedProto>(value)
        /**
         * Chosen when decoding meets field 93938170, task_completed.
         */
        class TaskCompleted(value: TaskCompletedProto) : EventType<TaskCompletedProto>(value)
        /**
         * Chosen when decoding meets field 230029951, task_read.
         */
        class TaskRead(value: TaskReadProto) : EventType<TaskReadProto>(value)
        /**
         * Chosen when decoding meets field 198240914, tasks_comparison_difference.
         */
        class TasksComparisonDifference(value: TasksComparisonDifferenceProto) : EventType<TasksComparisonDifferenceProto>(value)
        /**
         * Chosen when decoding meets field 225838575, test_event.
         */
        class TestEvent(value: TestEventProto) : EventType<TestEventProto>(value)
        /**
         * Chosen when decoding meets field 31347610, tool_tapped.
         */
        class ToolTapped(value: ToolTappedProto) : EventType<ToolTappedProto>(value)
        /**
         * Chosen when decoding meets field 132276064, tool_unlocked_modal_viewed.
         */
        class ToolUnlockedModalViewed(value: ToolUnlockedModalViewedProto) : EventType<ToolUnlockedModalViewedProto>(value)
        /**
         * Chosen when decoding meets field 238337730, toolbelt_activity_feedback_submitted.
         */
        class ToolbeltActivityFeedbackSubmitted(value: ToolbeltActivityFeedbackSubmittedProto) : EventType<ToolbeltActivityFeedbackSubmittedProto>(value)
        /**
         * Chosen when decoding meets field 225499252, toolbelt_activity_finished_page_viewed.
         */
        class ToolbeltActivityFinishedPageViewed(value: ToolbeltActivityFinishedPageViewedProto) : EventType<ToolbeltActivityFinishedPageViewedProto>(value)
        /**
         * Chosen when decoding meets field 27839440, tools_list_edit_page_viewed.
         */
        class ToolsListEditPageViewed(value: ToolsListEditPageViewedProto) : EventType<ToolsListEditPageViewedProto>(value)
        /**
         * Chosen when decoding meets field 202682024, tools_list_save_tapped.
         */
        class ToolsListSaveTapped(value: ToolsListSaveTappedProto) : EventType<ToolsListSaveTappedProto>(value)
        /**
         * Chosen when decoding meets field 43210215, tools_list_soft_block_modal_tapped.
         */
        class ToolsListSoftBlockModalTapped(value: ToolsListSoftBlockModalTappedProto) : EventType<ToolsListSoftBlockModalTappedProto>(value)
        /**
         * Chosen when decoding meets field 92682958, tools_list_soft_block_modal_viewed.
         */
        class ToolsListSoftBlockModalViewed(value: ToolsListSoftBlockModalViewedProto) : EventType<ToolsListSoftBlockModalViewedProto>(value)
        /**
         * Chosen when decoding meets field 40007008, tools_list_tool_tapped.
         */
        class ToolsListToolTapped(value: ToolsListToolTappedProto) : EventType<ToolsListToolTappedProto>(value)
        /**
         * Chosen when decoding meets field 33547947, treat_day_article_closed.
         */
        class TreatDayArticleClosed(value: TreatDayArticleClosedProto) : EventType<TreatDayArticleClosedProto>(value)
        /**
         * Chosen when decoding meets field 190532246, user_logged_in.
         */
        class UserLoggedIn(value: UserLoggedInProto) : EventType<UserLoggedInProto>(value)
        /**
         * Chosen when decoding meets field 217033844, vendor_button_tapped.
         */
        class VendorButtonTapped(value: VendorButtonTappedProto) : EventType<VendorButtonTappedProto>(value)
        /**
         * Chosen when decoding meets field 78425022, weight_logging_completed.
         */
        class WeightLoggingCompleted(value: WeightLoggingCompletedProto) : EventType<WeightLoggingCompletedProto>(value)
        /**
         * Chosen when decoding meets field 160582175, welli_setting_toggled.
         */
        class WelliSettingToggled(value: WelliSettingToggledProto) : EventType<WelliSettingToggledProto>(value)
        /**
         * Chosen when decoding meets field 73651061, welli_settings_shown.
         */
        class WelliSettingsShown(value: WelliSettingsShownProto) : EventType<WelliSettingsShownProto>(value)
        /**
         * Chosen when decoding meets field 17634909, workout_video_finished.
         */
        class WorkoutVideoFinished(value: WorkoutVideoFinishedProto) : EventType<WorkoutVideoFinishedProto>(value)
        /**
         * Chosen when decoding meets field 255986218, workout_video_selected.
         */
        class WorkoutVideoSelected(value: WorkoutVideoSelectedProto) : EventType<WorkoutVideoSelectedProto>(value)
        /**
         * Chosen when decoding meets field 208706709, workout_video_started. It is the last of the
         * 304 cases, and each case has one matching getter and one descriptor.
         */
        class WorkoutVideoStarted(value: WorkoutVideoStartedProto) : EventType<WorkoutVideoStartedProto>(value)
    }

    // Each accessor returns the payload only when the event holds that event type, otherwise null.
    val aiInsightDismissed: AiInsightDismissedProto? get() = (eventType as? EventType.AiInsightDismissed)?.value
    /**
     * The descriptor for field 87469450 reads this getter when encoding.
     */
    val aiInsightFeedbackProvided: AiInsightFeedbackProvidedProto? get() = (eventType as? EventType.AiInsightFeedbackProvided)?.value
    /**
     * The descriptor for field 265326374 reads this getter when encoding.
     */
    val aiInsightHideForTodaySelected: AiInsightHideForTodaySelectedProto? get() = (eventType as? EventType.AiInsightHideForTodaySelected)?.value
    /**
     * The descriptor for field 159840310 reads this getter when encoding.
     */
    val aiInsightLoadingErrorOccurred: AiInsightLoadingErrorOccurredProto? get() = (eventType as? EventType.AiInsightLoadingErrorOccurred)?.value
    /**
     * The descriptor for field 135770293 reads this getter when encoding.
     */
    val aiInsightQuickTopicTapped: AiInsightQuickTopicTappedProto? get() = (eventType as? EventType.AiInsightQuickTopicTapped)?.value
    /**
     * The descriptor for field 131496784 reads this getter when encoding.
     */
    val aiInsightShown: AiInsightShownProto? get() = (eventType as? EventType.AiInsightShown)?.value
    /**
     * The descriptor for field 60637267 reads this getter when encoding.
     */
    val aiInsightSuccessfullyLoaded: AiInsightSuccessfullyLoadedProto? get() = (eventType as? EventType.AiInsightSuccessfullyLoaded)?.value
    /**
     * The descriptor for field 142326698 reads this getter when encoding.
     */
    val aiMealLoggingIssuesReported: AiMealLoggingIssuesReportedProto? get() = (eventType as? EventType.AiMealLoggingIssuesReported)?.value
    /**
     * The descriptor for field 251200831 reads this getter when encoding.
     */
    val appClosed: AppClosedProto? get() = (eventType as? EventType.AppClosed)?.value
    /**
     * The descriptor for field 138542100 reads this getter when encoding.
     */
    val appConfigConsistencyViolated: AppConfigConsistencyViolatedProto? get() = (eventType as? EventType.AppConfigConsistencyViolated)?.value
    /**
     * The descriptor for field 151944694 reads this getter when encoding.
     */
    val appOpened: AppOpenedProto? get() = (eventType as? EventType.AppOpened)?.value
    /**
     * The descriptor for field 199543098 reads this getter when encoding.
     */
    val appRecommendedItemClicked: AppRecommendedItemClickedProto? get() = (eventType as? EventType.AppRecommendedItemClicked)?.value
    /**
     * The descriptor for field 168892223 reads this getter when encoding.
     */
    val appRecommendedItemViewed: AppRecommendedItemViewedProto? get() = (eventType as? EventType.AppRecommendedItemViewed)?.value
    /**
     * The descriptor for field 231770980 reads this getter when encoding.
     */
    val appSettingChanged: AppSettingChangedProto? get() = (eventType as? EventType.AppSettingChanged)?.value
    /**
     * The descriptor for field 251672974 reads this getter when encoding.
     */
    val appStarted: AppStartedProto? get() = (eventType as? EventType.AppStarted)?.value
    /**
     * The descriptor for field 207096651 reads this getter when encoding.
     */
    val appUpsellAdClicked: AppUpsellAdClickedProto? get() = (eventType as? EventType.AppUpsellAdClicked)?.value
    /**
     * The descriptor for field 77731613 reads this getter when encoding.
     */
    val appUpsellAdShown: AppUpsellAdShownProto? get() = (eventType as? EventType.AppUpsellAdShown)?.value
    /**
     * The descriptor for field 196718030 reads this getter when encoding.
     */
    val appUpsellIconHidden: AppUpsellIconHiddenProto? get() = (eventType as? EventType.AppUpsellIconHidden)?.value
    /**
     * The descriptor for field 248545938 reads this getter when encoding.
     */
    val appUpsellIconShown: AppUpsellIconShownProto? get() = (eventType as? EventType.AppUpsellIconShown)?.value
    /**
     * The descriptor for field 73222779 reads this getter when encoding.
     */
    val appUpsellStoreEntered: AppUpsellStoreEnteredProto? get() = (eventType as? EventType.AppUpsellStoreEntered)?.value
    /**
     * The descriptor for field 237435443 reads this getter when encoding.
     */
    val appUpsellStoreExited: AppUpsellStoreExitedProto? get() = (eventType as? EventType.AppUpsellStoreExited)?.value
    /**
     * The descriptor for field 114153516 reads this getter when encoding.
     */
    val appUpsellToolTipHidden: AppUpsellToolTipHiddenProto? get() = (eventType as? EventType.AppUpsellToolTipHidden)?.value
    /**
     * The descriptor for field 180289209 reads this getter when encoding.
     */
    val appUpsellToolTipShown: AppUpsellToolTipShownProto? get() = (eventType as? EventType.AppUpsellToolTipShown)?.value
    /**
     * The descriptor for field 209470909 reads this getter when encoding.
     */
    val audioComplete: AudioCompleteProto? get() = (eventType as? EventType.AudioComplete)?.value
    /**
     * The descriptor for field 12276481 reads this getter when encoding.
     */
    val audioInteraction: AudioInteractionProto? get() = (eventType as? EventType.AudioInteraction)?.value
    /**
     * The descriptor for field 24085995 reads this getter when encoding.
     */
    val audioPause: AudioPauseProto? get() = (eventType as? EventType.AudioPause)?.value
    /**
     * The descriptor for field 12191492 reads this getter when encoding.
     */
    val audioPlay: AudioPlayProto? get() = (eventType as? EventType.AudioPlay)?.value
    /**
     * The descriptor for field 149887928 reads this getter when encoding.
     */
    val bloodGlucoseAlertReceived: BloodGlucoseAlertReceivedProto? get() = (eventType as? EventType.BloodGlucoseAlertReceived)?.value
    /**
     * The descriptor for field 155416030 reads this getter when encoding.
     */
    val bloodGlucoseAlertsToggled: BloodGlucoseAlertsToggledProto? get() = (eventType as? EventType.BloodGlucoseAlertsToggled)?.value
    /**
     * The descriptor for field 236326498 reads this getter when encoding.
     */
    val bloodGlucoseOverviewDataFetched: BloodGlucoseOverviewDataFetchedProto? get() = (eventType as? EventType.BloodGlucoseOverviewDataFetched)?.value
    /**
     * The descriptor for field 185639327 reads this getter when encoding.
     */
    val bloodGlucoseOverviewScreenViewed: BloodGlucoseOverviewScreenViewedProto? get() = (eventType as? EventType.BloodGlucoseOverviewScreenViewed)?.value
    /**
     * The descriptor for field 82651836 reads this getter when encoding.
     */
    val bottomNavTapped: BottomNavTappedProto? get() = (eventType as? EventType.BottomNavTapped)?.value
    /**
     * The descriptor for field 187735303 reads this getter when encoding.
     */
    val buttonTapped: ButtonTappedProto? get() = (eventType as? EventType.ButtonTapped)?.value
    /**
     * The descriptor for field 237940080 reads this getter when encoding.
     */
    val calorieSettingsActivityLevelUpdated: CalorieSettingsActivityLevelUpdatedProto? get() = (eventType as? EventType.CalorieSettingsActivityLevelUpdated)?.value
    /**
     * The descriptor for field 3067492 reads this getter when encoding.
     */
    val calorieSettingsCaloriesUpdated: CalorieSettingsCaloriesUpdatedProto? get() = (eventType as? EventType.CalorieSettingsCaloriesUpdated)?.value
    /**
     * The descriptor for field 98564171 reads this getter when encoding.
     */
    val calorieSettingsToggleUpdated: CalorieSettingsToggleUpdatedProto? get() = (eventType as? EventType.CalorieSettingsToggleUpdated)?.value
    /**
     * The descriptor for field 29331739 reads this getter when encoding.
     */
    val calorieSettingsWeightUpdated: CalorieSettingsWeightUpdatedProto? get() = (eventType as? EventType.CalorieSettingsWeightUpdated)?.value
    /**
     * The descriptor for field 41232923 reads this getter when encoding.
     */
    val chatChannelTapped: ChatChannelTappedProto? get() = (eventType as? EventType.ChatChannelTapped)?.value
    /**
     * The descriptor for field 263595167 reads this getter when encoding.
     */
    val chatCsatShown: ChatCsatShownProto? get() = (eventType as? EventType.ChatCsatShown)?.value
    /**
     * The descriptor for field 217905414 reads this getter. The getter name follows the JSON name
     * chatCsatSurveyButtonViewed, not the CSAT spelling of the payload type.
     */
    val chatCsatSurveyButtonViewed: ChatCSATSurveyButtonViewedProto? get() = (eventType as? EventType.ChatCsatSurveyButtonViewed)?.value
    /**
     * The descriptor for field 64709467 reads this getter when encoding.
     */
    val chatCsatSurveyStarted: ChatCSATSurveyStartedProto? get() = (eventType as? EventType.ChatCsatSurveyStarted)?.value
    /**
     * The descriptor for field 157778043 reads this getter when encoding.
     */
    val chatCsatSurveySubmitted: ChatCSATSurveySubmittedProto? get() = (eventType as? EventType.ChatCsatSurveySubmitted)?.value
    /**
     * The descriptor for field 235443452 reads this getter when encoding.
     */
    val chatLinkPreviewTapped: ChatLinkPreviewTappedProto? get() = (eventType as? EventType.ChatLinkPreviewTapped)?.value
    /**
     * The descriptor for field 238958827 reads this getter when encoding.
     */
    val chatMessageReceived: ChatMessageReceivedProto? get() = (eventType as? EventType.ChatMessageReceived)?.value
    /**
     * The descriptor for field 40549998 reads this getter when encoding.
     */
    val chatMessageSent: ChatMessageSentProto? get() = (eventType as? EventType.ChatMessageSent)?.value
    /**
     * The descriptor for field 162896185 reads this getter when encoding.
     */
    val chatQuickTopicsTapped: ChatQuickTopicsTappedProto? get() = (eventType as? EventType.ChatQuickTopicsTapped)?.value
    /**
     * The descriptor for field 142022682 reads this getter. The getter name matches the JSON name
     * configurableUiActionInterstitialRescheduled.
     */
    val configurableUiActionInterstitialRescheduled: ConfigurableUIActionInterstitialRescheduledProto? get() = (eventType as? EventType.ConfigurableUiActionInterstitialRescheduled)?.value
    /**
     * The descriptor for field 256877564 reads this getter when encoding.
     */
    val configurableUiActionWebViewDismissed: ConfigurableUIActionWebViewDismissedProto? get() = (eventType as? EventType.ConfigurableUiActionWebViewDismissed)?.value
    /**
     * The descriptor for field 161306899 reads this getter when encoding.
     */
    val configurableUiActionWebViewDisplayed: ConfigurableUIActionWebViewDisplayedProto? get() = (eventType as? EventType.ConfigurableUiActionWebViewDisplayed)?.value
    /**
     * The descriptor for field 133670159 reads this getter when encoding.
     */
    val configurableUiInterstitialButtonTapped: ConfigurableUIInterstitialButtonTappedProto? get() = (eventType as? EventType.ConfigurableUiInterstitialButtonTapped)?.value
    /**
     * The descriptor for field 244390075 reads this getter when encoding.
     */
    val configurableUiInterstitialDisplayed: ConfigurableUIInterstitialDisplayedProto? get() = (eventType as? EventType.ConfigurableUiInterstitialDisplayed)?.value
    /**
     * The descriptor for field 39645915 reads this getter when encoding.
     */
    val contentArticleCompleted: ContentArticleCompletedProto? get() = (eventType as? EventType.ContentArticleCompleted)?.value
    /**
     * The descriptor for field 132837419 reads this getter when encoding.
     */
    val contentFeatureEnabled: ContentFeatureEnabledProto? get() = (eventType as? EventType.ContentFeatureEnabled)?.value
    /**
     * The descriptor for field 43292144 reads this getter when encoding.
     */
    val contentFeatureIntroduced: ContentFeatureIntroducedProto? get() = (eventType as? EventType.ContentFeatureIntroduced)?.value
    /**
     * The descriptor for field 237180546 reads this getter when encoding.
     */
    val contentMacroEducationEnabled: ContentMacroEducationEnabledProto? get() = (eventType as? EventType.ContentMacroEducationEnabled)?.value
    /**
     * The descriptor for field 182703895 reads this getter when encoding.
     */
    val contentMacroEducationNotNow: ContentMacroEducationNotNowProto? get() = (eventType as? EventType.ContentMacroEducationNotNow)?.value
    /**
     * The descriptor for field 120970973 reads this getter when encoding.
     */
    val contentMacroEducationShown: ContentMacroEducationShownProto? get() = (eventType as? EventType.ContentMacroEducationShown)?.value
    /**
     * The descriptor for field 110724765 reads this getter when encoding.
     */
    val contentQuestionAnswered: ContentQuestionAnsweredProto? get() = (eventType as? EventType.ContentQuestionAnswered)?.value
    /**
     * The descriptor for field 84803955 reads this getter when encoding.
     */
    val contentSlideViewed: ContentSlideViewedProto? get() = (eventType as? EventType.ContentSlideViewed)?.value
    /**
     * The descriptor for field 2945616 reads this getter when encoding.
     */
    val courseLibraryCourseTapped: CourseLibraryCourseTappedProto? get() = (eventType as? EventType.CourseLibraryCourseTapped)?.value
    /**
     * The descriptor for field 180506577 reads this getter when encoding.
     */
    val courseLibraryStartRecommendedCourseTapped: CourseLibraryStartRecommendedCourseTappedProto? get() = (eventType as? EventType.CourseLibraryStartRecommendedCourseTapped)?.value
    /**
     * The descriptor for field 75199282 reads this getter when encoding.
     */
    val courseLibraryViewAllTapped: CourseLibraryViewAllTappedProto? get() = (eventType as? EventType.CourseLibraryViewAllTapped)?.value
    /**
     * The descriptor for field 248426794 reads this getter when encoding.
     */
    val courseLibraryViewedEvent: CourseLibraryViewedEventProto? get() = (eventType as? EventType.CourseLibraryViewedEvent)?.value
    /**
     * The descriptor for field 6056630 reads this getter when encoding.
     */
    val courseMapRefreshedEvent: CourseMapRefreshedEventProto? get() = (eventType as? EventType.CourseMapRefreshedEvent)?.value
    /**
     * The descriptor for field 266287646 reads this getter when encoding.
     */
    val courseProgressMinicourseTapped: CourseProgressMinicourseTappedProto? get() = (eventType as? EventType.CourseProgressMinicourseTapped)?.value
    /**
     * The descriptor for field 245913721 reads this getter when encoding.
     */
    val courseProgressRendered: CourseProgressRenderedProto? get() = (eventType as? EventType.CourseProgressRendered)?.value
    /**
     * The descriptor for field 173459353 reads this getter when encoding.
     */
    val csatDialogShown: CsatDialogShownProto? get() = (eventType as? EventType.CsatDialogShown)?.value
    /**
     * The descriptor for field 141253466 reads this getter when encoding.
     */
    val curriculumTaskCompleted: CurriculumTaskCompletedProto? get() = (eventType as? EventType.CurriculumTaskCompleted)?.value
    /**
     * The descriptor for field 113185131 reads this getter when encoding.
     */
    val curriculumTaskShown: CurriculumTaskShownProto? get() = (eventType as? EventType.CurriculumTaskShown)?.value
    /**
     * The descriptor for field 23887118 reads this getter when encoding.
     */
    val devicePermissionsRequested: DevicePermissionsRequestedProto? get() = (eventType as? EventType.DevicePermissionsRequested)?.value
    /**
     * The descriptor for field 113412326 reads this getter when encoding.
     */
    val dynamicSurveyBehaviorTipsShown: DynamicSurveyBehaviorTipsShownProto? get() = (eventType as? EventType.DynamicSurveyBehaviorTipsShown)?.value
    /**
     * The descriptor for field 230844936 reads this getter when encoding.
     */
    val dynamicSurveyCompleted: DynamicSurveyCompletedProto? get() = (eventType as? EventType.DynamicSurveyCompleted)?.value
    /**
     * The descriptor for field 205467466 reads this getter when encoding.
     */
    val dynamicSurveyMinicourseStartConfirmationTapped: DynamicSurveyMinicourseStartConfirmationTappedProto? get() = (eventType as? EventType.DynamicSurveyMinicourseStartConfirmationTapped)?.value
    /**
     * The descriptor for field 204874538 reads this getter when encoding.
     */
    val dynamicSurveyMinicourseStartTapped: DynamicSurveyMinicourseStartTappedProto? get() = (eventType as? EventType.DynamicSurveyMinicourseStartTapped)?.value
    /**
     * The descriptor for field 144442433 reads this getter when encoding.
     */
    val dynamicSurveyModuleRecommendation: DynamicSurveyModuleRecommendationProto? get() = (eventType as? EventType.DynamicSurveyModuleRecommendation)?.value
    /**
     * The descriptor for field 195937595 reads this getter when encoding.
     */
    val dynamicSurveyRecommendedModuleShown: DynamicSurveyRecommendedModuleShownProto? get() = (eventType as? EventType.DynamicSurveyRecommendedModuleShown)?.value
    /**
     * The descriptor for field 48550357 reads this getter when encoding.
     */
    val experimentalAppEvent: ExperimentalAppEventProto? get() = (eventType as? EventType.ExperimentalAppEvent)?.value
    /**
     * The descriptor for field 90710405 reads this getter when encoding.
     */
    val externalIntegrationAuthorizeCompleted: ExternalIntegrationAuthorizeCompletedProto? get() = (eventType as? EventType.ExternalIntegrationAuthorizeCompleted)?.value
    /**
     * The descriptor for field 101835781 reads this getter when encoding.
     */
    val externalIntegrationAuthorizeInitiated: ExternalIntegrationAuthorizeInitiatedProto? get() = (eventType as? EventType.ExternalIntegrationAuthorizeInitiated)?.value
    /**
     * The descriptor for field 109187313 reads this getter when encoding.
     */
    val externalIntegrationConnectInstructionConnectTapped: ExternalIntegrationConnectInstructionConnectTappedProto? get() = (eventType as? EventType.ExternalIntegrationConnectInstructionConnectTapped)?.value
    /**
     * The descriptor for field 110237157 reads this getter when encoding.
     */
    val externalIntegrationConnectInstructionViewed: ExternalIntegrationConnectInstructionViewedProto? get() = (eventType as? EventType.ExternalIntegrationConnectInstructionViewed)?.value
    /**
     * The descriptor for field 244611719 reads this getter when encoding.
     */
    val externalIntegrationConnectionStatusFallbackTapped: ExternalIntegrationConnectionStatusFallbackTappedProto? get() = (eventType as? EventType.ExternalIntegrationConnectionStatusFallbackTapped)?.value
    /**
     * The descriptor for field 163834266 reads this getter when encoding.
     */
    val externalIntegrationConnectionStatusRetryTapped: ExternalIntegrationConnectionStatusRetryTappedProto? get() = (eventType as? EventType.ExternalIntegrationConnectionStatusRetryTapped)?.value
    /**
     * The descriptor for field 42202442 reads this getter when encoding.
     */
    val externalIntegrationConnectionStatusViewed: ExternalIntegrationConnectionStatusViewedProto? get() = (eventType as? EventType.ExternalIntegrationConnectionStatusViewed)?.value
    /**
     * The descriptor for field 50876487 reads this getter when encoding.
     */
    val externalIntegrationDeauthorizeCompleted: ExternalIntegrationDeauthorizeCompletedProto? get() = (eventType as? EventType.ExternalIntegrationDeauthorizeCompleted)?.value
    /**
     * The descriptor for field 138686791 reads this getter when encoding.
     */
    val externalIntegrationDeauthorizeInitiated: ExternalIntegrationDeauthorizeInitiatedProto? get() = (eventType as? EventType.ExternalIntegrationDeauthorizeInitiated)?.value
    /**
     * The descriptor for field 141887055 reads this getter when encoding.
     */
    val externalIntegrationHomeScreenPromptButtonTapped: ExternalIntegrationHomeScreenPromptButtonTappedProto? get() = (eventType as? EventType.ExternalIntegrationHomeScreenPromptButtonTapped)?.value
    /**
     * The descriptor for field 122800453 reads this getter when encoding.
     */
    val externalIntegrationHomeScreenPromptViewed: ExternalIntegrationHomeScreenPromptViewedProto? get() = (eventType as? EventType.ExternalIntegrationHomeScreenPromptViewed)?.value
    /**
     * The descriptor for field 137320397 reads this getter when encoding.
     */
    val extraCreditLessonShown: ExtraCreditLessonShownProto? get() = (eventType as? EventType.ExtraCreditLessonShown)?.value
    /**
     * The descriptor for field 58711097 reads this getter when encoding.
     */
    val familyPlanSwitchPromptViewed: FamilyPlanSwitchPromptViewedProto? get() = (eventType as? EventType.FamilyPlanSwitchPromptViewed)?.value
    /**
     * The descriptor for field 23254415 reads this getter. It is null for every other case,
     * including FeatureEnabledByUser, because the cast checks the exact case class.
     */
    val feature: FeatureProto? get() = (eventType as? EventType.Feature)?.value
    /**
     * The descriptor for field 194427967 reads this getter when encoding.
     */
    val featureEnabledByUser: FeatureEnabledByUserProto? get() = (eventType as? EventType.FeatureEnabledByUser)?.value
    /**
     * The descriptor for field 30945577 reads this getter when encoding.
     */
    val filterTapped: FilterTappedProto? get() = (eventType as? EventType.FilterTapped)?.value
    /**
     * The descriptor for field 17637378 reads this getter when encoding.
     */
    val fitnessLibraryOpened: FitnessLibraryOpenedProto? get() = (eventType as? EventType.FitnessLibraryOpened)?.value
    /**
     * The descriptor for field 72699749 reads this getter when encoding.
     */
    val fitonChallengeCompleted: FitonChallengeCompletedProto? get() = (eventType as? EventType.FitonChallengeCompleted)?.value
    /**
     * The descriptor for field 24441829 reads this getter when encoding.
     */
    val fitonChallengeLeft: FitonChallengeLeftProto? get() = (eventType as? EventType.FitonChallengeLeft)?.value
    /**
     * The descriptor for field 1090174 reads this getter when encoding.
     */
    val fitonChallengeStarted: FitonChallengeStartedProto? get() = (eventType as? EventType.FitonChallengeStarted)?.value
    /**
     * The descriptor for field 248428765 reads this getter when encoding.
     */
    val fitonItemClicked: FitonItemClickedProto? get() = (eventType as? EventType.FitonItemClicked)?.value
    /**
     * The descriptor for field 57689890 reads this getter when encoding.
     */
    val fitonWorkoutFavoriteAdded: FitonWorkoutFavoriteAddedProto? get() = (eventType as? EventType.FitonWorkoutFavoriteAdded)?.value
    /**
     * The descriptor for field 94707152 reads this getter when encoding.
     */
    val fitonWorkoutFavoriteRemoved: FitonWorkoutFavoriteRemovedProto? get() = (eventType as? EventType.FitonWorkoutFavoriteRemoved)?.value
    /**
     * The descriptor for field 252722156 reads this getter when encoding.
     */
    val fitonWorkoutFinished: FitonWorkoutFinishedProto? get() = (eventType as? EventType.FitonWorkoutFinished)?.value
    /**
     * The descriptor for field 31515613 reads this getter when encoding.
     */
    val fitonWorkoutStarted: FitonWorkoutStartedProto? get() = (eventType as? EventType.FitonWorkoutStarted)?.value
    /**
     * The descriptor for field 67738640 reads this getter when encoding.
     */
    val fixedContentAudioStarted: FixedContentAudioStartedProto? get() = (eventType as? EventType.FixedContentAudioStarted)?.value
    /**
     * The descriptor for field 83658831 reads this getter when encoding.
     */
    val fixedContentCarouselScrolled: FixedContentCarouselScrolledProto? get() = (eventType as? EventType.FixedContentCarouselScrolled)?.value
    /**
     * The descriptor for field 117388629 reads this getter when encoding.
     */
    val fixedContentStarted: FixedContentStartedProto? get() = (eventType as? EventType.FixedContentStarted)?.value
    /**
     * The descriptor for field 164725134 reads this getter when encoding.
     */
    val foodDetectionRequestFailed: FoodDetectionRequestFailedProto? get() = (eventType as? EventType.FoodDetectionRequestFailed)?.value
    /**
     * The descriptor for field 205061862 reads this getter when encoding.
     */
    val foodLookupBarcodeScanned: FoodLookupBarcodeScannedProto? get() = (eventType as? EventType.FoodLookupBarcodeScanned)?.value
    /**
     * The descriptor for field 46661767 reads this getter when encoding.
     */
    val foodLookupClosed: FoodLookupClosedProto? get() = (eventType as? EventType.FoodLookupClosed)?.value
    /**
     * The descriptor for field 185945039 reads this getter when encoding.
     */
    val foodLookupDetailsMacrosViewed: FoodLookupDetailsMacrosViewedProto? get() = (eventType as? EventType.FoodLookupDetailsMacrosViewed)?.value
    /**
     * The descriptor for field 180397027 reads this getter when encoding.
     */
    val foodLookupDetailsViewed: FoodLookupDetailsViewedProto? get() = (eventType as? EventType.FoodLookupDetailsViewed)?.value
    /**
     * The descriptor for field 39738421 reads this getter when encoding.
     */
    val foodLookupFoodListCategoryTapped: FoodLookupFoodListCategoryTappedProto? get() = (eventType as? EventType.FoodLookupFoodListCategoryTapped)?.value
    /**
     * The descriptor for field 97337811 reads this getter when encoding.
     */
    val foodLookupFoodListTapped: FoodLookupFoodListTappedProto? get() = (eventType as? EventType.FoodLookupFoodListTapped)?.value
    /**
     * The descriptor for field 6044151 reads this getter when encoding.
     */
    val foodLookupLogFoodConfirmed: FoodLookupLogFoodConfirmedProto? get() = (eventType as? EventType.FoodLookupLogFoodConfirmed)?.value
    /**
     * The descriptor for field 81359787 reads this getter when encoding.
     */
    val foodLookupLogFoodTapped: FoodLookupLogFoodTappedProto? get() = (eventType as? EventType.FoodLookupLogFoodTapped)?.value
    /**
     * The descriptor for field 61296766 reads this getter when encoding.
     */
    val foodLookupNutritionFactsTapped: FoodLookupNutritionFactsTappedProto? get() = (eventType as? EventType.FoodLookupNutritionFactsTapped)?.value
    /**
     * The descriptor for field 194902747 reads this getter when encoding.
     */
    val foodLookupPortionPickerAmountUpdated: FoodLookupPortionPickerAmountUpdatedProto? get() = (eventType as? EventType.FoodLookupPortionPickerAmountUpdated)?.value
    /**
     * The descriptor for field 124426355 reads this getter when encoding.
     */
    val foodLookupPortionPickerTapped: FoodLookupPortionPickerTappedProto? get() = (eventType as? EventType.FoodLookupPortionPickerTapped)?.value
    /**
     * The descriptor for field 196142467 reads this getter when encoding.
     */
    val foodLookupSearchCleared: FoodLookupSearchClearedProto? get() = (eventType as? EventType.FoodLookupSearchCleared)?.value
    /**
     * The descriptor for field 213400757 reads this getter when encoding.
     */
    val foodLookupSearchPerformed: FoodLookupSearchPerformedProto? get() = (eventType as? EventType.FoodLookupSearchPerformed)?.value
    /**
     * The descriptor for field 231346404 reads this getter when encoding.
     */
    val foodLookupTabSelected: FoodLookupTabSelectedProto? get() = (eventType as? EventType.FoodLookupTabSelected)?.value
    /**
     * The descriptor for field 54070009 reads this getter when encoding.
     */
    val foodLookupViewed: FoodLookupViewedProto? get() = (eventType as? EventType.FoodLookupViewed)?.value
    /**
     * The descriptor for field 67877313 reads this getter when encoding.
     */
    val foodQuizItemClicked: FoodQuizItemClickedProto? get() = (eventType as? EventType.FoodQuizItemClicked)?.value
    /**
     * The descriptor for field 1562505 reads this getter when encoding.
     */
    val foodSearchItemAddedToCart: FoodSearchItemAddedToCartProto? get() = (eventType as? EventType.FoodSearchItemAddedToCart)?.value
    /**
     * The descriptor for field 237478645 reads this getter when encoding.
     */
    val futureMeAnalysisErrorViewed: FutureMeAnalysisErrorViewedProto? get() = (eventType as? EventType.FutureMeAnalysisErrorViewed)?.value
    /**
     * The descriptor for field 128260452 reads this getter when encoding.
     */
    val futureMeAnalysisViewed: FutureMeAnalysisViewedProto? get() = (eventType as? EventType.FutureMeAnalysisViewed)?.value
    /**
     * The descriptor for field 223369119 reads this getter when encoding.
     */
    val futureMeCameraAccessGranted: FutureMeCameraAccessGrantedProto? get() = (eventType as? EventType.FutureMeCameraAccessGranted)?.value
    /**
     * The descriptor for field 207706577 reads this getter when encoding.
     */
    val futureMeContentOptionScrolled: FutureMeContentOptionScrolledProto? get() = (eventType as? EventType.FutureMeContentOptionScrolled)?.value
    /**
     * The descriptor for field 237894385 reads this getter when encoding.
     */
    val futureMeContentOptionViewed: FutureMeContentOptionViewedProto? get() = (eventType as? EventType.FutureMeContentOptionViewed)?.value
    /**
     * The descriptor for field 262377193 reads this getter when encoding.
     */
    val futureMeInstructionCarouselViewed: FutureMeInstructionCarouselViewedProto? get() = (eventType as? EventType.FutureMeInstructionCarouselViewed)?.value
    /**
     * The descriptor for field 64511181 reads this getter when encoding.
     */
    val futureMeLiqaCameraCaptured: FutureMeLiqaCameraCapturedProto? get() = (eventType as? EventType.FutureMeLiqaCameraCaptured)?.value
    /**
     * The descriptor for field 26831999 reads this getter when encoding.
     */
    val futureMeLiqaCameraViewed: FutureMeLiqaCameraViewedProto? get() = (eventType as? EventType.FutureMeLiqaCameraViewed)?.value
    /**
     * The descriptor for field 262773164 reads this getter when encoding.
     */
    val futureMeLiqaConfirmationErrorViewed: FutureMeLiqaConfirmationErrorViewedProto? get() = (eventType as? EventType.FutureMeLiqaConfirmationErrorViewed)?.value
    /**
     * The descriptor for field 218769507 reads this getter when encoding.
     */
    val futureMeLiqaConfirmationViewed: FutureMeLiqaConfirmationViewedProto? get() = (eventType as? EventType.FutureMeLiqaConfirmationViewed)?.value
    /**
     * The descriptor for field 206224667 reads this getter when encoding.
     */
    val futureMePhotoCaptured: FutureMePhotoCapturedProto? get() = (eventType as? EventType.FutureMePhotoCaptured)?.value
    /**
     * The descriptor for field 150549613 reads this getter when encoding.
     */
    val futureMePhotoUploaded: FutureMePhotoUploadedProto? get() = (eventType as? EventType.FutureMePhotoUploaded)?.value
    /**
     * The descriptor for field 110429746 reads this getter when encoding.
     */
    val futureMeRevealViewed: FutureMeRevealViewedProto? get() = (eventType as? EventType.FutureMeRevealViewed)?.value
    /**
     * The descriptor for field 88432524 reads this getter when encoding.
     */
    val goalAchievedScreenViewed: GoalAchievedScreenViewedProto? get() = (eventType as? EventType.GoalAchievedScreenViewed)?.value
    /**
     * The descriptor for field 62916242 reads this getter when encoding.
     */
    val homeScreenBannerShown: HomeScreenBannerShownProto? get() = (eventType as? EventType.HomeScreenBannerShown)?.value
    /**
     * The descriptor for field 129385194 reads this getter when encoding.
     */
    val homeScreenCourseProgressStarted: HomeScreenCourseProgressStartedProto? get() = (eventType as? EventType.HomeScreenCourseProgressStarted)?.value
    /**
     * The descriptor for field 142974866 reads this getter when encoding.
     */
    val homeScreenMealLoggingStarted: HomeScreenMealLoggingStartedProto? get() = (eventType as? EventType.HomeScreenMealLoggingStarted)?.value
    /**
     * The descriptor for field 105214782 reads this getter when encoding.
     */
    val homeScreenMemesStarted: HomeScreenMemesStartedProto? get() = (eventType as? EventType.HomeScreenMemesStarted)?.value
    /**
     * The descriptor for field 144554522 reads this getter when encoding.
     */
    val homeScreenShown: HomeScreenShownProto? get() = (eventType as? EventType.HomeScreenShown)?.value
    /**
     * The descriptor for field 7260640 reads this getter when encoding.
     */
    val homeScreenTaskStarted: HomeScreenTaskStartedProto? get() = (eventType as? EventType.HomeScreenTaskStarted)?.value
    /**
     * The descriptor for field 118386150 reads this getter when encoding.
     */
    val homeScreenTasksRenderFailed: HomeScreenTasksRenderFailedProto? get() = (eventType as? EventType.HomeScreenTasksRenderFailed)?.value
    /**
     * The descriptor for field 171441939 reads this getter when encoding.
     */
    val homeScreenTodaysProgressCardAvailable: HomeScreenTodaysProgressCardAvailableProto? get() = (eventType as? EventType.HomeScreenTodaysProgressCardAvailable)?.value
    /**
     * The descriptor for field 23231478 reads this getter when encoding.
     */
    val homeScreenTodaysProgressCardTapped: HomeScreenTodaysProgressCardTappedProto? get() = (eventType as? EventType.HomeScreenTodaysProgressCardTapped)?.value
    /**
     * The descriptor for field 90700328 reads this getter when encoding.
     */
    val homeScreenTodaysProgressCardsViewed: HomeScreenTodaysProgressCardsViewedProto? get() = (eventType as? EventType.HomeScreenTodaysProgressCardsViewed)?.value
    /**
     * The descriptor for field 237540786 reads this getter when encoding.
     */
    val homeScreenTrackMoreProgressButtonTapped: HomeScreenTrackMoreProgressButtonTappedProto? get() = (eventType as? EventType.HomeScreenTrackMoreProgressButtonTapped)?.value
    /**
     * The descriptor for field 255067070 reads this getter when encoding.
     */
    val homeScreenWeightLoggingStarted: HomeScreenWeightLoggingStartedProto? get() = (eventType as? EventType.HomeScreenWeightLoggingStarted)?.value
    /**
     * The descriptor for field 119082978 reads this getter when encoding.
     */
    val insightsReportScreenViewed: InsightsReportScreenViewedProto? get() = (eventType as? EventType.InsightsReportScreenViewed)?.value
    /**
     * The descriptor for field 142229286 reads this getter when encoding.
     */
    val interstitialButtonTapped: InterstitialButtonTappedProto? get() = (eventType as? EventType.InterstitialButtonTapped)?.value
    /**
     * The descriptor for field 129042907 reads this getter when encoding.
     */
    val interstitialViewed: InterstitialViewedProto? get() = (eventType as? EventType.InterstitialViewed)?.value
    /**
     * The descriptor for field 3529258 reads this getter when encoding.
     */
    val ixrenoHumanSupportRequested: IxrenoHumanSupportRequestedProto? get() = (eventType as? EventType.IxrenoHumanSupportRequested)?.value
    /**
     * The descriptor for field 102727347 reads this getter. The getter name follows the JSON name
     * ixrenoUiShown, not the UI spelling of the payload type.
     */
    val ixrenoUiShown: IxrenoUIShownProto? get() = (eventType as? EventType.IxrenoUiShown)?.value
    /**
     * The descriptor for field 263900547 reads this getter. Renaming the getter means changing the
     * value reference in that descriptor as well.
     */
    val kickstartOffboadingFinalModalCtaTapped: KickstartOffboadingFinalModalCTATappedProto? get() = (eventType as? EventType.KickstartOffboadingFinalModalCtaTapped)?.value
    /**
     * The descriptor for field 55840315 reads this getter when encoding.
     */
    val kickstartOffboardingCalorieGoalScreenCtaTapped: KickstartOffboardingCalorieGoalScreenCTATappedProto? get() = (eventType as? EventType.KickstartOffboardingCalorieGoalScreenCtaTapped)?.value
    /**
     * The descriptor for field 206114242 reads this getter when encoding.
     */
    val kickstartOffboardingEarlyTransitionScreenCtaTapped: KickstartOffboardingEarlyTransitionScreenCTATappedProto? get() = (eventType as? EventType.KickstartOffboardingEarlyTransitionScreenCtaTapped)?.value
    /**
     * The descriptor for field 5036032 reads this getter when encoding.
     */
    val kickstartOffboardingReadingGoalScreenCtaTapped: KickstartOffboardingReadingGoalScreenCTATappedProto? get() = (eventType as? EventType.KickstartOffboardingReadingGoalScreenCtaTapped)?.value
    /**
     * The descriptor for field 3635883 reads this getter when encoding.
     */
    val kickstartOffboardingTransitionScreenCtaTapped: KickstartOffboardingTransitionScreenCTATappedProto? get() = (eventType as? EventType.KickstartOffboardingTransitionScreenCtaTapped)?.value
    /**
     * The descriptor for field 172459428 reads this getter when encoding.
     */
    val kickstartOffboardingTransitionScreenViewed: KickstartOffboardingTransitionScreenViewedProto? get() = (eventType as? EventType.KickstartOffboardingTransitionScreenViewed)?.value
    /**
     * The descriptor for field 144127001 reads this getter when encoding.
     */
    val kickstartOffboardingTreatDayScreenCtaTapped: KickstartOffboardingTreatDayScreenCTATappedProto? get() = (eventType as? EventType.KickstartOffboardingTreatDayScreenCtaTapped)?.value
    /**
     * The descriptor for field 183085400 reads this getter when encoding.
     */
    val kickstartSideMenuOptOutTapped: KickstartSideMenuOptOutTappedProto? get() = (eventType as? EventType.KickstartSideMenuOptOutTapped)?.value
    /**
     * The descriptor for field 19913076 reads this getter when encoding.
     */
    val legacyArticleCompletedEvent: LegacyArticleCompletedEventProto? get() = (eventType as? EventType.LegacyArticleCompletedEvent)?.value
    /**
     * The descriptor for field 4550861 reads this getter when encoding.
     */
    val legacyCurriculumResetEvent: LegacyCurriculumResetEventProto? get() = (eventType as? EventType.LegacyCurriculumResetEvent)?.value
    /**
     * The descriptor for field 250763900 reads this getter when encoding.
     */
    val legacyProgramProgressEvent: LegacyProgramProgressEventProto? get() = (eventType as? EventType.LegacyProgramProgressEvent)?.value
    /**
     * The descriptor for field 173759850 reads this getter when encoding.
     */
    val legacySideNavTapped: LegacySideNavTappedProto? get() = (eventType as? EventType.LegacySideNavTapped)?.value
    /**
     * The descriptor for field 77859274 reads this getter when encoding.
     */
    val lessonAudioModal: LessonAudioModalProto? get() = (eventType as? EventType.LessonAudioModal)?.value
    /**
     * The descriptor for field 41407611 reads this getter when encoding.
     */
    val lessonCompleted: LessonCompletedProto? get() = (eventType as? EventType.LessonCompleted)?.value
    /**
     * The descriptor for field 81630092 reads this getter when encoding.
     */
    val lessonModalViewed: LessonModalViewedProto? get() = (eventType as? EventType.LessonModalViewed)?.value
    /**
     * The descriptor for field 217673406 reads this getter when encoding.
     */
    val lessonTapped: LessonTappedProto? get() = (eventType as? EventType.LessonTapped)?.value
    /**
     * The descriptor for field 113420419 reads this getter when encoding.
     */
    val levelsAbilityIntroLessonTapped: LevelsAbilityIntroLessonTappedProto? get() = (eventType as? EventType.LevelsAbilityIntroLessonTapped)?.value
    /**
     * The descriptor for field 200693394 reads this getter when encoding.
     */
    val levelsAbilityUnlockedModalViewed: LevelsAbilityUnlockedModalViewedProto? get() = (eventType as? EventType.LevelsAbilityUnlockedModalViewed)?.value
    /**
     * The descriptor for field 193573430 reads this getter when encoding.
     */
    val levelsLevelUpModalViewed: LevelsLevelUpModalViewedProto? get() = (eventType as? EventType.LevelsLevelUpModalViewed)?.value
    /**
     * The descriptor for field 93358091 reads this getter when encoding.
     */
    val listItemTapped: ListItemTappedProto? get() = (eventType as? EventType.ListItemTapped)?.value
    /**
     * The descriptor for field 222410346 reads this getter when encoding.
     */
    val macrosEnableSource: MacrosEnableSourceProto? get() = (eventType as? EventType.MacrosEnableSource)?.value
    /**
     * The descriptor for field 201493750 reads this getter when encoding.
     */
    val macrosMealAnalysisViewed: MacrosMealAnalysisViewedProto? get() = (eventType as? EventType.MacrosMealAnalysisViewed)?.value
    /**
     * The descriptor for field 21608158 reads this getter when encoding.
     */
    val macrosMealFeedbackProteinViewed: MacrosMealFeedbackProteinViewedProto? get() = (eventType as? EventType.MacrosMealFeedbackProteinViewed)?.value
    /**
     * The descriptor for field 211510552 reads this getter when encoding.
     */
    val mealAnalysisViewed: MealAnalysisViewedProto? get() = (eventType as? EventType.MealAnalysisViewed)?.value
    /**
     * The descriptor for field 152370677 reads this getter when encoding.
     */
    val mealCartItemAdded: MealCartItemAddedProto? get() = (eventType as? EventType.MealCartItemAdded)?.value
    /**
     * The descriptor for field 1287341 reads this getter when encoding.
     */
    val mealCartItemRemoved: MealCartItemRemovedProto? get() = (eventType as? EventType.MealCartItemRemoved)?.value
    /**
     * The descriptor for field 188275632 reads this getter when encoding.
     */
    val mealCartItemReplaced: MealCartItemReplacedProto? get() = (eventType as? EventType.MealCartItemReplaced)?.value
    /**
     * The descriptor for field 259053985 reads this getter when encoding.
     */
    val mealFeedbackViewed: MealFeedbackViewedProto? get() = (eventType as? EventType.MealFeedbackViewed)?.value
    /**
     * The descriptor for field 173539783 reads this getter when encoding.
     */
    val mealInsightRequested: MealInsightRequestedProto? get() = (eventType as? EventType.MealInsightRequested)?.value
    /**
     * The descriptor for field 63796546 reads this getter when encoding.
     */
    val mealLogged: MealLoggedProto? get() = (eventType as? EventType.MealLogged)?.value
    /**
     * The descriptor for field 88598731 reads this getter when encoding.
     */
    val mealLoggingCompleted: MealLoggingCompletedProto? get() = (eventType as? EventType.MealLoggingCompleted)?.value
    /**
     * The descriptor for field 105573074 reads this getter when encoding.
     */
    val mealLoggingDayFinished: MealLoggingDayFinishedProto? get() = (eventType as? EventType.MealLoggingDayFinished)?.value
    /**
     * The descriptor for field 170951570 reads this getter when encoding.
     */
    val mealPickerMealSlotRowTapped: MealPickerMealSlotRowTappedProto? get() = (eventType as? EventType.MealPickerMealSlotRowTapped)?.value
    /**
     * The descriptor for field 251543821 reads this getter when encoding.
     */
    val mealReminderNotificationShown: MealReminderNotificationShownProto? get() = (eventType as? EventType.MealReminderNotificationShown)?.value
    /**
     * The descriptor for field 166230222 reads this getter when encoding.
     */
    val mealReminderNotificationTapped: MealReminderNotificationTappedProto? get() = (eventType as? EventType.MealReminderNotificationTapped)?.value
    /**
     * The descriptor for field 108559285 reads this getter when encoding.
     */
    val mealRemindersConfigured: MealRemindersConfiguredProto? get() = (eventType as? EventType.MealRemindersConfigured)?.value
    /**
     * The descriptor for field 188637061 reads this getter when encoding.
     */
    val mealbotIssuesReported: MealbotIssuesReportedProto? get() = (eventType as? EventType.MealbotIssuesReported)?.value
    /**
     * The descriptor for field 70315871 reads this getter when encoding.
     */
    val measurementTaken: MeasurementTakenProto? get() = (eventType as? EventType.MeasurementTaken)?.value
    /**
     * The descriptor for field 227397346 reads this getter when encoding.
     */
    val measurementUpdated: MeasurementUpdatedProto? get() = (eventType as? EventType.MeasurementUpdated)?.value
    /**
     * The descriptor for field 100774442 reads this getter when encoding.
     */
    val medOnboardingCtaTapped: MedOnboardingCtaTappedProto? get() = (eventType as? EventType.MedOnboardingCtaTapped)?.value
    /**
     * The descriptor for field 177335739 reads this getter when encoding.
     */
    val medOnboardingEvent: MedOnboardingEventProto? get() = (eventType as? EventType.MedOnboardingEvent)?.value
    /**
     * The descriptor for field 65103012 reads this getter when encoding.
     */
    val medicationCompanionAssessmentMedicationsConfirmTapped: MedicationCompanionAssessmentMedicationsConfirmTappedProto? get() = (eventType as? EventType.MedicationCompanionAssessmentMedicationsConfirmTapped)?.value
    /**
     * The descriptor for field 133830030 reads this getter when encoding.
     */
    val medicationCompanionAssessmentSideEffectsConfirmTapped: MedicationCompanionAssessmentSideEffectsConfirmTappedProto? get() = (eventType as? EventType.MedicationCompanionAssessmentSideEffectsConfirmTapped)?.value
    /**
     * The descriptor for field 209398196 reads this getter when encoding.
     */
    val medicationCompanionAssessmentTaperingStateConfirmTapped: MedicationCompanionAssessmentTaperingStateConfirmTappedProto? get() = (eventType as? EventType.MedicationCompanionAssessmentTaperingStateConfirmTapped)?.value
    /**
     * The descriptor for field 59672458 reads this getter when encoding.
     */
    val medicationCompanionModuleSwitchPromptViewed: MedicationCompanionModuleSwitchPromptViewedProto? get() = (eventType as? EventType.MedicationCompanionModuleSwitchPromptViewed)?.value
    /**
     * The descriptor for field 235022135 reads this getter when encoding.
     */
    val medicationHistoryConfirmDeleteLogTapped: MedicationHistoryConfirmDeleteLogTappedProto? get() = (eventType as? EventType.MedicationHistoryConfirmDeleteLogTapped)?.value
    /**
     * The descriptor for field 149784569 reads this getter when encoding.
     */
    val medicationHistoryConfirmEditTapped: MedicationHistoryConfirmEditTappedProto? get() = (eventType as? EventType.MedicationHistoryConfirmEditTapped)?.value
    /**
     * The descriptor for field 21546621 reads this getter when encoding.
     */
    val medicationHistoryDeleteLogTapped: MedicationHistoryDeleteLogTappedProto? get() = (eventType as? EventType.MedicationHistoryDeleteLogTapped)?.value
    /**
     * The descriptor for field 238657469 reads this getter when encoding.
     */
    val medicationHistoryEditLogTapped: MedicationHistoryEditLogTappedProto? get() = (eventType as? EventType.MedicationHistoryEditLogTapped)?.value
    /**
     * The descriptor for field 20463726 reads this getter when encoding.
     */
    val medicationHistorySnapshotEntryShown: MedicationHistorySnapshotEntryShownProto? get() = (eventType as? EventType.MedicationHistorySnapshotEntryShown)?.value
    /**
     * The descriptor for field 41065510 reads this getter when encoding.
     */
    val medicationHistorySnapshotEntryTapped: MedicationHistorySnapshotEntryTappedProto? get() = (eventType as? EventType.MedicationHistorySnapshotEntryTapped)?.value
    /**
     * The descriptor for field 82579445 reads this getter when encoding.
     */
    val medicationHistoryUpcomingDoseTapped: MedicationHistoryUpcomingDoseTappedProto? get() = (eventType as? EventType.MedicationHistoryUpcomingDoseTapped)?.value
    /**
     * The descriptor for field 129057448 reads this getter when encoding.
     */
    val medicationLogDateChanged: MedicationLogDateChangedProto? get() = (eventType as? EventType.MedicationLogDateChanged)?.value
    /**
     * The descriptor for field 82712157 reads this getter when encoding.
     */
    val medicationLogDoseChanged: MedicationLogDoseChangedProto? get() = (eventType as? EventType.MedicationLogDoseChanged)?.value
    /**
     * The descriptor for field 115709348 reads this getter when encoding.
     */
    val medicationLogShown: MedicationLogShownProto? get() = (eventType as? EventType.MedicationLogShown)?.value
    /**
     * The descriptor for field 93635894 reads this getter when encoding.
     */
    val medicationLogged: MedicationLoggedProto? get() = (eventType as? EventType.MedicationLogged)?.value
    /**
     * The descriptor for field 15728525 reads this getter when encoding.
     */
    val medicationSnapshotShown: MedicationSnapshotShownProto? get() = (eventType as? EventType.MedicationSnapshotShown)?.value
    /**
     * The descriptor for field 226604987 reads this getter when encoding.
     */
    val memesRendered: MemesRenderedProto? get() = (eventType as? EventType.MemesRendered)?.value
    /**
     * The descriptor for field 43575346 reads this getter when encoding.
     */
    val messageFeedbackProvided: MessageFeedbackProvidedProto? get() = (eventType as? EventType.MessageFeedbackProvided)?.value
    /**
     * The descriptor for field 113426694 reads this getter when encoding.
     */
    val minicourseStartTapped: MinicourseStartTappedProto? get() = (eventType as? EventType.MinicourseStartTapped)?.value
    /**
     * The descriptor for field 215499724 reads this getter when encoding.
     */
    val minicourseSwapBehaviorConfirmationTapped: MinicourseSwapBehaviorConfirmationTappedProto? get() = (eventType as? EventType.MinicourseSwapBehaviorConfirmationTapped)?.value
    /**
     * The descriptor for field 208975923 reads this getter when encoding.
     */
    val minicourseSwapConfirmationTapped: MinicourseSwapConfirmationTappedProto? get() = (eventType as? EventType.MinicourseSwapConfirmationTapped)?.value
    /**
     * The descriptor for field 262986448 reads this getter when encoding.
     */
    val moduleEnrollmentFailed: ModuleEnrollmentFailedProto? get() = (eventType as? EventType.ModuleEnrollmentFailed)?.value
    /**
     * The descriptor for field 237440501 reads this getter when encoding.
     */
    val moduleGraduatedEvent: ModuleGraduatedEventProto? get() = (eventType as? EventType.ModuleGraduatedEvent)?.value
    /**
     * The descriptor for field 4882124 reads this getter when encoding.
     */
    val moduleStartedEvent: ModuleStartedEventProto? get() = (eventType as? EventType.ModuleStartedEvent)?.value
    /**
     * The descriptor for field 118934384 reads this getter when encoding.
     */
    val multiMedicationLogShown: MultiMedicationLogShownProto? get() = (eventType as? EventType.MultiMedicationLogShown)?.value
    /**
     * The descriptor for field 135163046 reads this getter when encoding.
     */
    val noomTogetherKudosOptionSelected: NoomTogetherKudosOptionSelectedProto? get() = (eventType as? EventType.NoomTogetherKudosOptionSelected)?.value
    /**
     * The descriptor for field 612610 reads this getter when encoding.
     */
    val noomTogetherListFetched: NoomTogetherListFetchedProto? get() = (eventType as? EventType.NoomTogetherListFetched)?.value
    /**
     * The descriptor for field 113128890 reads this getter when encoding.
     */
    val noomcoinEarned: NoomcoinEarnedProto? get() = (eventType as? EventType.NoomcoinEarned)?.value
    /**
     * The descriptor for field 46960659 reads this getter when encoding.
     */
    val noomcoinPieceEarned: NoomcoinPieceEarnedProto? get() = (eventType as? EventType.NoomcoinPieceEarned)?.value
    /**
     * The descriptor for field 184295274 reads this getter when encoding.
     */
    val notificationShown: NotificationShownProto? get() = (eventType as? EventType.NotificationShown)?.value
    /**
     * The descriptor for field 179732437 reads this getter when encoding.
     */
    val notificationTapped: NotificationTappedProto? get() = (eventType as? EventType.NotificationTapped)?.value
    /**
     * The descriptor for field 56876604 reads this getter when encoding.
     */
    val nutritionHomeBarMacrosEnableShown: NutritionHomeBarMacrosEnableShownProto? get() = (eventType as? EventType.NutritionHomeBarMacrosEnableShown)?.value
    /**
     * The descriptor for field 176192561 reads this getter when encoding.
     */
    val nutritionHomeBarMacrosEnabled: NutritionHomeBarMacrosEnabledProto? get() = (eventType as? EventType.NutritionHomeBarMacrosEnabled)?.value
    /**
     * The descriptor for field 111272748 reads this getter when encoding.
     */
    val nutritionHomeBarMacrosShown: NutritionHomeBarMacrosShownProto? get() = (eventType as? EventType.NutritionHomeBarMacrosShown)?.value
    /**
     * The descriptor for field 143069377 reads this getter when encoding.
     */
    val nutritionHomeBarShown: NutritionHomeBarShownProto? get() = (eventType as? EventType.NutritionHomeBarShown)?.value
    /**
     * The descriptor for field 209430132 reads this getter when encoding.
     */
    val nutritionHomeBarSwitched: NutritionHomeBarSwitchedProto? get() = (eventType as? EventType.NutritionHomeBarSwitched)?.value
    /**
     * The descriptor for field 246749581 reads this getter when encoding.
     */
    val nutritionHomeBarTapped: NutritionHomeBarTappedProto? get() = (eventType as? EventType.NutritionHomeBarTapped)?.value
    /**
     * The descriptor for field 204428929 reads this getter when encoding.
     */
    val pageClosed: PageClosedProto? get() = (eventType as? EventType.PageClosed)?.value
    /**
     * The descriptor for field 198124431 reads this getter when encoding.
     */
    val pageViewed: PageViewedProto? get() = (eventType as? EventType.PageViewed)?.value
    /**
     * The descriptor for field 15032985 reads this getter when encoding.
     */
    val portionPickerSizeUpdated: PortionPickerSizeUpdatedProto? get() = (eventType as? EventType.PortionPickerSizeUpdated)?.value
    /**
     * The descriptor for field 246799623 reads this getter when encoding.
     */
    val portionPickerSwitchUnitsTapped: PortionPickerSwitchUnitsTappedProto? get() = (eventType as? EventType.PortionPickerSwitchUnitsTapped)?.value
    /**
     * The descriptor for field 140445180 reads this getter when encoding.
     */
    val portionSizeGuideTapped: PortionSizeGuideTappedProto? get() = (eventType as? EventType.PortionSizeGuideTapped)?.value
    /**
     * The descriptor for field 24553640 reads this getter when encoding.
     */
    val premiumCoachChatBannerViewed: PremiumCoachChatBannerViewedProto? get() = (eventType as? EventType.PremiumCoachChatBannerViewed)?.value
    /**
     * The descriptor for field 31334734 reads this getter when encoding.
     */
    val premiumCoachChatChannelScreenViewed: PremiumCoachChatChannelScreenViewedProto? get() = (eventType as? EventType.PremiumCoachChatChannelScreenViewed)?.value
    /**
     * The descriptor for field 81711369 reads this getter when encoding.
     */
    val premiumCoachChatProfileScreenViewed: PremiumCoachChatProfileScreenViewedProto? get() = (eventType as? EventType.PremiumCoachChatProfileScreenViewed)?.value
    /**
     * The descriptor for field 48923269 reads this getter when encoding.
     */
    val premiumPersonalizationCardViewed: PremiumPersonalizationCardViewedProto? get() = (eventType as? EventType.PremiumPersonalizationCardViewed)?.value
    /**
     * The descriptor for field 206473314 reads this getter when encoding.
     */
    val premiumUpgradeButtonTapped: PremiumUpgradeButtonTappedProto? get() = (eventType as? EventType.PremiumUpgradeButtonTapped)?.value
    /**
     * The descriptor for field 186252794 reads this getter when encoding.
     */
    val premiumUpgradeCardViewed: PremiumUpgradeCardViewedProto? get() = (eventType as? EventType.PremiumUpgradeCardViewed)?.value
    /**
     * The descriptor for field 156979167 reads this getter when encoding.
     */
    val prescriptionsPageMedicationTrackingShown: PrescriptionsPageMedicationTrackingShownProto? get() = (eventType as? EventType.PrescriptionsPageMedicationTrackingShown)?.value
    /**
     * The descriptor for field 54218554 reads this getter when encoding.
     */
    val programResetRequested: ProgramResetRequestedProto? get() = (eventType as? EventType.ProgramResetRequested)?.value
    /**
     * The descriptor for field 127335005 reads this getter when encoding.
     */
    val programTimeGoalAchieved: ProgramTimeGoalAchievedProto? get() = (eventType as? EventType.ProgramTimeGoalAchieved)?.value
    /**
     * The descriptor for field 40357962 reads this getter when encoding.
     */
    val programTimeSet: ProgramTimeSetProto? get() = (eventType as? EventType.ProgramTimeSet)?.value
    /**
     * The descriptor for field 27544589 reads this getter when encoding.
     */
    val progressNavTapped: ProgressNavTappedProto? get() = (eventType as? EventType.ProgressNavTapped)?.value
    /**
     * The descriptor for field 3132500 reads this getter when encoding.
     */
    val progressScreenViewed: ProgressScreenViewedProto? get() = (eventType as? EventType.ProgressScreenViewed)?.value
    /**
     * The descriptor for field 98201538 reads this getter when encoding.
     */
    val promptClosed: PromptClosedProto? get() = (eventType as? EventType.PromptClosed)?.value
    /**
     * The descriptor for field 92103736 reads this getter when encoding.
     */
    val promptViewed: PromptViewedProto? get() = (eventType as? EventType.PromptViewed)?.value
    /**
     * The descriptor for field 109538767 reads this getter when encoding.
     */
    val readAllArticles: ReadAllArticlesProto? get() = (eventType as? EventType.ReadAllArticles)?.value
    /**
     * The descriptor for field 82828635 reads this getter when encoding.
     */
    val recipeFavoriteToggled: RecipeFavoriteToggledProto? get() = (eventType as? EventType.RecipeFavoriteToggled)?.value
    /**
     * The descriptor for field 96394634 reads this getter when encoding.
     */
    val recipeFilterNoResults: RecipeFilterNoResultsProto? get() = (eventType as? EventType.RecipeFilterNoResults)?.value
    /**
     * The descriptor for field 119137251 reads this getter when encoding.
     */
    val recipeFilterScrolled: RecipeFilterScrolledProto? get() = (eventType as? EventType.RecipeFilterScrolled)?.value
    /**
     * The descriptor for field 122465854 reads this getter when encoding.
     */
    val recipeLogButtonTapped: RecipeLogButtonTappedProto? get() = (eventType as? EventType.RecipeLogButtonTapped)?.value
    /**
     * The descriptor for field 176359653 reads this getter when encoding.
     */
    val recipeSearchResultTapped: RecipeSearchResultTappedProto? get() = (eventType as? EventType.RecipeSearchResultTapped)?.value
    /**
     * The descriptor for field 180941742 reads this getter when encoding.
     */
    val recipeSearchTriggered: RecipeSearchTriggeredProto? get() = (eventType as? EventType.RecipeSearchTriggered)?.value
    /**
     * The descriptor for field 37972231 reads this getter when encoding.
     */
    val reminderConfigured: ReminderConfiguredProto? get() = (eventType as? EventType.ReminderConfigured)?.value
    /**
     * The descriptor for field 28183521 reads this getter when encoding.
     */
    val rewardTapped: RewardTappedProto? get() = (eventType as? EventType.RewardTapped)?.value
    /**
     * The descriptor for field 101630762 reads this getter when encoding.
     */
    val rewardsSeedsEarnedScreenViewed: RewardsSeedsEarnedScreenViewedProto? get() = (eventType as? EventType.RewardsSeedsEarnedScreenViewed)?.value
    /**
     * The descriptor for field 55690930 reads this getter when encoding.
     */
    val rewardsSeedsEarnedToastViewed: RewardsSeedsEarnedToastViewedProto? get() = (eventType as? EventType.RewardsSeedsEarnedToastViewed)?.value
    /**
     * The descriptor for field 154721858 reads this getter when encoding.
     */
    val savedArticleCompleted: SavedArticleCompletedProto? get() = (eventType as? EventType.SavedArticleCompleted)?.value
    /**
     * The descriptor for field 140423615 reads this getter when encoding.
     */
    val scheduleLabProviderWebsiteVisited: ScheduleLabProviderWebsiteVisitedProto? get() = (eventType as? EventType.ScheduleLabProviderWebsiteVisited)?.value
    /**
     * The descriptor for field 40287682 reads this getter when encoding.
     */
    val scheduleLabReasonIndicated: ScheduleLabReasonIndicatedProto? get() = (eventType as? EventType.ScheduleLabReasonIndicated)?.value
    /**
     * The descriptor for field 214899449 reads this getter when encoding.
     */
    val scheduleLabSubmitTapped: ScheduleLabSubmitTappedProto? get() = (eventType as? EventType.ScheduleLabSubmitTapped)?.value
    /**
     * The descriptor for field 80914991 reads this getter when encoding.
     */
    val screenViewed: ScreenViewedProto? get() = (eventType as? EventType.ScreenViewed)?.value
    /**
     * The descriptor for field 182976956 reads this getter when encoding.
     */
    val settingsMacrosTapped: SettingsMacrosTappedProto? get() = (eventType as? EventType.SettingsMacrosTapped)?.value
    /**
     * The descriptor for field 195169858 reads this getter when encoding.
     */
    val settingsMacrosUpdated: SettingsMacrosUpdatedProto? get() = (eventType as? EventType.SettingsMacrosUpdated)?.value
    /**
     * The descriptor for field 232607476 reads this getter when encoding.
     */
    val settingsMacrosViewedOff: SettingsMacrosViewedOffProto? get() = (eventType as? EventType.SettingsMacrosViewedOff)?.value
    /**
     * The descriptor for field 216808325 reads this getter when encoding.
     */
    val settingsMacrosViewedOn: SettingsMacrosViewedOnProto? get() = (eventType as? EventType.SettingsMacrosViewedOn)?.value
    /**
     * The descriptor for field 158634316 reads this getter when encoding.
     */
    val sleepLogDoneTapped: SleepLogDoneTappedProto? get() = (eventType as? EventType.SleepLogDoneTapped)?.value
    /**
     * The descriptor for field 166606308 reads this getter when encoding.
     */
    val sleepSummaryViewed: SleepSummaryViewedProto? get() = (eventType as? EventType.SleepSummaryViewed)?.value
    /**
     * The descriptor for field 72018029 reads this getter when encoding.
     */
    val socialShareButtonTapped: SocialShareButtonTappedProto? get() = (eventType as? EventType.SocialShareButtonTapped)?.value
    /**
     * The descriptor for field 179914500 reads this getter when encoding.
     */
    val socialShareCancelled: SocialShareCancelledProto? get() = (eventType as? EventType.SocialShareCancelled)?.value
    /**
     * The descriptor for field 109665559 reads this getter when encoding.
     */
    val socialShareNoomcoinEarned: SocialShareNoomcoinEarnedProto? get() = (eventType as? EventType.SocialShareNoomcoinEarned)?.value
    /**
     * The descriptor for field 97772819 reads this getter when encoding.
     */
    val socialShareOptionTapped: SocialShareOptionTappedProto? get() = (eventType as? EventType.SocialShareOptionTapped)?.value
    /**
     * The descriptor for field 210623169 reads this getter when encoding.
     */
    val successKitButtonBounced: SuccessKitButtonBouncedProto? get() = (eventType as? EventType.SuccessKitButtonBounced)?.value
    /**
     * The descriptor for field 118460252 reads this getter when encoding.
     */
    val successKitItemTapped: SuccessKitItemTappedProto? get() = (eventType as? EventType.SuccessKitItemTapped)?.value
    /**
     * The descriptor for field 67955797 reads this getter when encoding.
     */
    val successKitViewed: SuccessKitViewedProto? get() = (eventType as? EventType.SuccessKitViewed)?.value
    /**
     * The descriptor for field 58214875 reads this getter when encoding.
     */
    val supportChatUiShown: SupportChatUiShownProto? get() = (eventType as? EventType.SupportChatUiShown)?.value
    /**
     * The descriptor for field 204527530 reads this getter when encoding.
     */
    val supporterPlanSubmitted: SupporterPlanSubmittedProto? get() = (eventType as? EventType.SupporterPlanSubmitted)?.value
    /**
     * The descriptor for field 93938170 reads this getter when encoding.
     */
    val taskCompleted: TaskCompletedProto? get() = (eventType as? EventType.TaskCompleted)?.value
    /**
     * The descriptor for field 230029951 reads this getter when encoding.
     */
    val taskRead: TaskReadProto? get() = (eventType as? EventType.TaskRead)?.value
    /**
     * The descriptor for field 198240914 reads this getter when encoding.
     */
    val tasksComparisonDifference: TasksComparisonDifferenceProto? get() = (eventType as? EventType.TasksComparisonDifference)?.value
    /**
     * The descriptor for field 225838575 reads this getter when encoding.
     */
    val testEvent: TestEventProto? get() = (eventType as? EventType.TestEvent)?.value
    /**
     * The descriptor for field 31347610 reads this getter when encoding.
     */
    val toolTapped: ToolTappedProto? get() = (eventType as? EventType.ToolTapped)?.value
    /**
     * The descriptor for field 132276064 reads this getter when encoding.
     */
    val toolUnlockedModalViewed: ToolUnlockedModalViewedProto? get() = (eventType as? EventType.ToolUnlockedModalViewed)?.value
    /**
     * The descriptor for field 238337730 reads this getter when encoding.
     */
    val toolbeltActivityFeedbackSubmitted: ToolbeltActivityFeedbackSubmittedProto? get() = (eventType as? EventType.ToolbeltActivityFeedbackSubmitted)?.value
    /**
     * The descriptor for field 225499252 reads this getter when encoding.
     */
    val toolbeltActivityFinishedPageViewed: ToolbeltActivityFinishedPageViewedProto? get() = (eventType as? EventType.ToolbeltActivityFinishedPageViewed)?.value
    /**
     * The descriptor for field 27839440 reads this getter when encoding.
     */
    val toolsListEditPageViewed: ToolsListEditPageViewedProto? get() = (eventType as? EventType.ToolsListEditPageViewed)?.value
    /**
     * The descriptor for field 202682024 reads this getter when encoding.
     */
    val toolsListSaveTapped: ToolsListSaveTappedProto? get() = (eventType as? EventType.ToolsListSaveTapped)?.value
    /**
     * The descriptor for field 43210215 reads this getter when encoding.
     */
    val toolsListSoftBlockModalTapped: ToolsListSoftBlockModalTappedProto? get() = (eventType as? EventType.ToolsListSoftBlockModalTapped)?.value
    /**
     * The descriptor for field 92682958 reads this getter when encoding.
     */
    val toolsListSoftBlockModalViewed: ToolsListSoftBlockModalViewedProto? get() = (eventType as? EventType.ToolsListSoftBlockModalViewed)?.value
    /**
     * The descriptor for field 40007008 reads this getter when encoding.
     */
    val toolsListToolTapped: ToolsListToolTappedProto? get() = (eventType as? EventType.ToolsListToolTapped)?.value
    /**
     * The descriptor for field 33547947 reads this getter when encoding.
     */
    val treatDayArticleClosed: TreatDayArticleClosedProto? get() = (eventType as? EventType.TreatDayArticleClosed)?.value
    /**
     * The descriptor for field 190532246 reads this getter when encoding.
     */
    val userLoggedIn: UserLoggedInProto? get() = (eventType as? EventType.UserLoggedIn)?.value
    /**
     * The descriptor for field 217033844 reads this getter when encoding.
     */
    val vendorButtonTapped: VendorButtonTappedProto? get() = (eventType as? EventType.VendorButtonTapped)?.value
    /**
     * The descriptor for field 78425022 reads this getter when encoding.
     */
    val weightLoggingCompleted: WeightLoggingCompletedProto? get() = (eventType as? EventType.WeightLoggingCompleted)?.value
    /**
     * The descriptor for field 160582175 reads this getter when encoding.
     */
    val welliSettingToggled: WelliSettingToggledProto? get() = (eventType as? EventType.WelliSettingToggled)?.value
    /**
     * The descriptor for field 73651061 reads this getter when encoding.
     */
    val welliSettingsShown: WelliSettingsShownProto? get() = (eventType as? EventType.WelliSettingsShown)?.value
    /**
     * The descriptor for field 17634909 reads this getter when encoding.
     */
    val workoutVideoFinished: WorkoutVideoFinishedProto? get() = (eventType as? EventType.WorkoutVideoFinished)?.value
    /**
     * The descriptor for field 255986218 reads this getter when encoding.
     */
    val workoutVideoSelected: WorkoutVideoSelectedProto? get() = (eventType as? EventType.WorkoutVideoSelected)?.value
    /**
     * The descriptor for field 208706709 reads this getter. A new case needs its class, a getter
     * like this one and a descriptor entry, or the payload is never encoded.
     */
    val workoutVideoStarted: WorkoutVideoStartedProto? get() = (eventType as? EventType.WorkoutVideoStarted)?.value

    /**
     * Merges other into this through protoMergeImpl and returns a new AppEventProto, since every
     * property is a val. A null other is accepted by the signature.
     */
    override operator fun plus(other: Message?): AppEventProto = protoMergeImpl(other)
    /**
     * Returns the single descriptor held by the companion, so reading it per instance never
     * rebuilds the 305-entry field list.
     */
    override val descriptor: MessageDescriptor<AppEventProto> get() = Companion.descriptor
    /**
     * The encoded size is worked out on first use and then cached. Caching holds because all three
     * properties are vals, so the size cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * An open enum for the os field. The constructor is private, so only the three named objects
     * and UNRECOGNIZED can make instances. value is the number written on the wire; name is the
     * schema name, or null for a number the schema does not define.
     */
    abstract class OS private constructor(
        override val value: Int,
        override val name: String? = null
    ) : Message.Enum {
        /**
         * Equality compares only the number, so UNRECOGNIZED(1) equals IOS and two UNRECOGNIZED(5)
         * instances equal each other, even though fromValue never returns a fresh object for 1.
         */
        override fun equals(other: Any?): Boolean = other is OS && other.value == value
        /**
         * Hashing on the number alone keeps hashCode consistent with the number-only equals.
         */
        override fun hashCode(): Int = value.hashCode()
        /**
         * With no name, the output falls back to UNRECOGNIZED. For example, UNRECOGNIZED(7) prints
         * AppEventProto.OS.UNRECOGNIZED(value=7), and IOS prints AppEventProto.OS.IOS(value=1).
         */
        override fun toString(): String = "AppEventProto.OS.${name ?: "UNRECOGNIZED"}(value=$value)"

        /**
         * Number 0 is also the default for SharedPropertiesProto.os. Its schema name is
         * OS_UNKNOWN, not the object name UNKNOWN, and fromName matches only the schema name.
         */
        object UNKNOWN : OS(0, "OS_UNKNOWN")

        /**
         * Number 1 on the wire; fromValue(1) returns this same object every time.
         */
        object IOS : OS(1, "IOS")

        /**
         * Number 2 on the wire; fromName accepts exactly ANDROID.
         */
        object ANDROID : OS(2, "ANDROID")

        // Holds a value that none of the known constants match
        class UNRECOGNIZED(value: Int) : OS(value)

        /**
         * This companion is the enumCompanion passed to the os field descriptor, so decoding turns
         * wire numbers into OS values through it.
         */
        companion object : Message.Enum.Companion<OS> {
            /**
             * Never throws: a number outside 0 to 2 becomes a new UNRECOGNIZED holding it. For
             * example, 9 gives UNRECOGNIZED(9), which re-encodes as 9.
             */
            override fun fromValue(value: Int): OS = when (value) {
                0 -> UNKNOWN
                1 -> IOS
                2 -> ANDROID
                else -> UNRECOGNIZED(value)
            }

            /**
             * Lookup is by exact schema name and is case-sensitive. UNKNOWN, ios or any unlisted
             * name throws IllegalArgumentException instead of falling back.
             */
            override fun fromName(name: String): OS = when (name) {
                "OS_UNKNOWN" -> UNKNOWN
                "IOS" -> IOS
                "ANDROID" -> ANDROID
                else -> throw IllegalArgumentException("No OS with name: $name")
            }

            /**
             * Built once on first access and holds only the three named constants; UNRECOGNIZED
             * values never appear here.
             */
            val values: List<OS> by lazy { listOf(
                UNKNOWN,
                IOS,
                ANDROID) }
        }
    }

    /**
     * Fields without presence (os, the plain strings and experiments) fall back to a default, so
     * an empty string cannot be told apart from an absent one. The nullable fields track presence,
     * so null means not sent and differs from "" or 0.
     */
    data class SharedPropertiesProto(
        val eventLocalDatetime: CivilDateTimeProto? = null,
        val os: OS = OS.UNKNOWN,
        val osVersion: String = "",
        val appVersion: String = "",
        val deviceModelId: String = "",
        val experiments: List<String> = emptyList(),
        val installationUuid: String = "",
        val accessCode: String? = null,
        val sessionUuid: String? = null,
        val daysInProgram: Int? = null,
        val curriculum: CurriculumNameProto.CurriculumName? = null,
        val foodDbSchemaVersion: Int? = null,
        val foodDbDatabaseVersion: Int? = null,
        val foodDbLocale: String? = null,
        val foodDbSplitType: FoodEnumsProto.FoodDBSplitType? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Merges other into this through protoMergeImpl and returns a new SharedPropertiesProto,
         * because every field is a val.
         */
        override operator fun plus(other: Message?): SharedPropertiesProto = protoMergeImpl(other)

        /**
         * Shares the companion's single descriptor rather than building one for each message.
         */
        override val descriptor get() = Companion.descriptor

        /**
         * Cached on first read; the cache stays valid because no field can change after
         * construction.
         */
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Supplies decoding, the default instance and the field table for the nested message;
         * AppEventProto's field 1 descriptor points here.
         */
        companion object : Message.Companion<SharedPropertiesProto> {
            /**
             * One shared empty instance, built on first access: os is UNKNOWN, the strings are
             * empty and every nullable field is null.
             */
            val defaultInstance: SharedPropertiesProto by lazy { SharedPropertiesProto() }

            /**
             * Decoding hands off to decodeWithImpl, which builds the message from the 15 fields
             * listed below and keeps unmatched numbers in unknownFields.
             */
            override fun decodeWith(u: MessageDecoder): SharedPropertiesProto = SharedPropertiesProto.decodeWithImpl(u)

            /**
             * The buildList capacity of 15 matches the 15 entries below. Entries are matched on
             * the wire by number, so access_code being listed first does not change decoding.
             */
            override val descriptor: MessageDescriptor<SharedPropertiesProto> = MessageDescriptor(
                fullName = "noom_contracts.events.app.AppEventProto.SharedPropertiesProto",
                messageClass = SharedPropertiesProto::class,
                messageCompanion = this,
                fields = buildList(15) {
                    // Field 8 has key byte 66, which is 8 × 8 + 2. Because hasPresence is true,
                    // null means the field is absent, and an empty string is still sent.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "access_code",
                            number = 8,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "accessCode",
                            value = SharedPropertiesProto::accessCode
                        )
                    )
                    // Field 1 has key byte 10. When this field is null, no nested
                    // CivilDateTimeProto is written.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "event_local_datetime",
                            number = 1,
                            type = FieldDescriptor.Type.Message(messageCompanion = CivilDateTimeProto.Companion),
                            jsonName = "eventLocalDatetime",
                            value = SharedPropertiesProto::eventLocalDatetime
                        )
                    )
                    // Field 2 is a varint with key byte 16. Absent or 0 both read as OS.UNKNOWN,
                    // and an unlisted number such as 9 comes back as UNRECOGNIZED(9).
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "os",
                            number = 2,
                            type = FieldDescriptor.Type.Enum(enumCompanion = OS.Companion),
                            jsonName = "os",
                            value = SharedPropertiesProto::os
                        )
                    )
                    // Field 3 has key byte 26. It has no presence, so "" and a missing field read
                    // back the same.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "os_version",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "osVersion",
                            value = SharedPropertiesProto::osVersion
                        )
                    )
                    // Field 4 has key byte 34. It has no presence, so an empty appVersion is
                    // indistinguishable from none.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "app_version",
                            number = 4,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "appVersion",
                            value = SharedPropertiesProto::appVersion
                        )
                    )
                    // Field 5 has key byte 42. It has no presence, so the default "" stands for
                    // not sent.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "device_model_id",
                            number = 5,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "deviceModelId",
                            value = SharedPropertiesProto::deviceModelId
                        )
                    )
                    // Field 6 writes one record with key byte 50 for each element, so ["a", "b"]
                    // gives two records and an empty list writes nothing. Decoding appends records
                    // in the order they arrive.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "experiments",
                            number = 6,
                            type = FieldDescriptor.Type.Repeated<String>(valueType = FieldDescriptor.Type.Primitive.String()),
                            jsonName = "experiments",
                            value = SharedPropertiesProto::experiments
                        )
                    )
                    // Field 7 has key byte 58. It has no presence, so an empty installationUuid
                    // reads the same as a missing one.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "installation_uuid",
                            number = 7,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "installationUuid",
                            value = SharedPropertiesProto::installationUuid
                        )
                    )
                    // Field 9 has key byte 74. Its presence lets null stand apart from a sent
                    // empty string.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "session_uuid",
                            number = 9,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "sessionUuid",
                            value = SharedPropertiesProto::sessionUuid
                        )
                    )
                    // Field 10 is a varint with key byte 80. Presence keeps 0 distinct from null,
                    // and a negative int32 takes ten bytes as a varint.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "days_in_program",
                            number = 10,
                            type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                            jsonName = "daysInProgram",
                            value = SharedPropertiesProto::daysInProgram
                        )
                    )
                    // Field 11 is an enum varint with key byte 88. Presence means null stands for
                    // not sent, rather than for the enum's zero value.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "curriculum",
                            number = 11,
                            type = FieldDescriptor.Type.Enum(enumCompanion = CurriculumNameProto.CurriculumName.Companion, hasPresence = true),
                            jsonName = "curriculum",
                            value = SharedPropertiesProto::curriculum
                        )
                    )
                    // Field 12 is an int32 with key byte 96. With presence, a sent 0 decodes as 0,
                    // not null.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "food_db_schema_version",
                            number = 12,
                            type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                            jsonName = "foodDbSchemaVersion",
                            value = SharedPropertiesProto::foodDbSchemaVersion
                        )
                    )
                    // Field 13 is an int32 with key byte 104. It is presence-tracked like field
                    // 12.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "food_db_database_version",
                            number = 13,
                            type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                            jsonName = "foodDbDatabaseVersion",
                            value = SharedPropertiesProto::foodDbDatabaseVersion
                        )
                    )
                    // Field 14 is a string with key byte 114. Null stands for absent, and "" is a
                    // real sent value.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "food_db_locale",
                            number = 14,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "foodDbLocale",
                            value = SharedPropertiesProto::foodDbLocale
                        )
                    )
                    // Field 15 is an enum with key byte 120. This is the largest one-byte key
                    // here, since a field 16 enum key would be 128 and need two bytes.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "food_db_split_type",
                            number = 15,
                            type = FieldDescriptor.Type.Enum(enumCompanion = FoodEnumsProto.FoodDBSplitType.Companion, hasPresence = true),
                            jsonName = "foodDbSplitType",
                            value = SharedPropertiesProto::foodDbSplitType
                        )
                    )
                }
            )
        }
    }

    /**
     * Supplies decoding, the default instance and the field table for the outer message.
     */
    companion object : Message.Companion<AppEventProto> {
        /**
         * One shared empty event, built on first access: sharedProperties and eventType are null,
         * so every payload getter returns null.
         */
        val defaultInstance: AppEventProto by lazy { AppEventProto() }
        /**
         * Decoding hands off to decodeWithImpl, which fills sharedProperties, sets eventType from
         * whichever oneof field it meets, and keeps unmatched numbers in unknownFields.
         */
        override fun decodeWith(u: MessageDecoder): AppEventProto = AppEventProto.decodeWithImpl(u)

        // Field 1 holds the shared properties; every other field is a member of the eventType oneof.
        override val descriptor: MessageDescriptor<AppEventProto> = MessageDescriptor(
            fullName = "noom_contracts.events.app.AppEventProto",
            messageClass = AppEventProto::class,
            messageCompanion = this,
            fields = buildList(305) {
                // Field 1 has key byte 10. After it, the list runs in ascending field-number order
                // from 612610 to 266287646, with a capacity of 305 for the 305 entries.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "shared_properties",
                    number = 1,
                    type = FieldDescriptor.Type.Message(messageCompanion = SharedPropertiesProto.Companion),
                    jsonName = "sharedProperties",
                    value = AppEventProto::sharedProperties
                ))
                // Key 612610 × 8 + 2 = 4900882 takes four varint bytes. Decoding any oneofMember
                // field sets eventType, and under protobuf oneof rules a later member in the same
                // input replaces an earlier one.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "noom_together_list_fetched",
                    number = 612610,
                    type = FieldDescriptor.Type.Message(messageCompanion = NoomTogetherListFetchedProto.Companion),
                    oneofMember = true,
                    jsonName = "noomTogetherListFetched",
                    value = AppEventProto::noomTogetherListFetched
                ))
                // Key 1090174 × 8 + 2 = 8721394 lies between 2^21 and 2^28, so it takes four
                // varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "fiton_challenge_started",
                    number = 1090174,
                    type = FieldDescriptor.Type.Message(messageCompanion = FitonChallengeStartedProto.Companion),
                    oneofMember = true,
                    jsonName = "fitonChallengeStarted",
                    value = AppEventProto::fitonChallengeStarted
                ))
                // Four-byte key, since 1287341 × 8 + 2 lies between 2^21 and 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "meal_cart_item_removed",
                    number = 1287341,
                    type = FieldDescriptor.Type.Message(messageCompanion = MealCartItemRemovedProto.Companion),
                    oneofMember = true,
                    jsonName = "mealCartItemRemoved",
                    value = AppEventProto::mealCartItemRemoved
                ))
                // Four-byte key, since 1562505 × 8 + 2 lies between 2^21 and 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "food_search_item_added_to_cart",
                    number = 1562505,
                    type = FieldDescriptor.Type.Message(messageCompanion = FoodSearchItemAddedToCartProto.Companion),
                    oneofMember = true,
                    jsonName = "foodSearchItemAddedToCart",
                    value = AppEventProto::foodSearchItemAddedToCart
                ))
                // Four-byte key, since 2945616 × 8 + 2 lies between 2^21 and 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "course_library_course_tapped",
                    number = 2945616,
                    type = FieldDescriptor.Type.Message(messageCompanion = CourseLibraryCourseTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "courseLibraryCourseTapped",
                    value = AppEventProto::courseLibraryCourseTapped
                ))
                // Four-byte key, since 3067492 × 8 + 2 lies between 2^21 and 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "calorie_settings_calories_updated",
                    number = 3067492,
                    type = FieldDescriptor.Type.Message(messageCompanion = CalorieSettingsCaloriesUpdatedProto.Companion),
                    oneofMember = true,
                    jsonName = "calorieSettingsCaloriesUpdated",
                    value = AppEventProto::calorieSettingsCaloriesUpdated
                ))
                // Four-byte key, since 3132500 × 8 + 2 lies between 2^21 and 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "progress_screen_viewed",
                    number = 3132500,
                    type = FieldDescriptor.Type.Message(messageCompanion = ProgressScreenViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "progressScreenViewed",
                    value = AppEventProto::progressScreenViewed
                ))
                // Four-byte key, since 3529258 × 8 + 2 lies between 2^21 and 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "ixreno_human_support_requested",
                    number = 3529258,
                    type = FieldDescriptor.Type.Message(messageCompanion = IxrenoHumanSupportRequestedProto.Companion),
                    oneofMember = true,
                    jsonName = "ixrenoHumanSupportRequested",
                    value = AppEventProto::ixrenoHumanSupportRequested
                ))
                // Four-byte key, since 3635883 × 8 + 2 lies between 2^21 and 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "kickstart_offboarding_transition_screen_cta_tapped",
                    number = 3635883,
                    type = FieldDescriptor.Type.Message(messageCompanion = KickstartOffboardingTransitionScreenCTATappedProto.Companion),
                    oneofMember = true,
                    jsonName = "kickstartOffboardingTransitionScreenCtaTapped",
                    value = AppEventProto::kickstartOffboardingTransitionScreenCtaTapped
                ))
                // Four-byte key, since 4550861 × 8 + 2 lies between 2^21 and 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "legacy_curriculum_reset_event",
                    number = 4550861,
                    type = FieldDescriptor.Type.Message(messageCompanion = LegacyCurriculumResetEventProto.Companion),
                    oneofMember = true,
                    jsonName = "legacyCurriculumResetEvent",
                    value = AppEventProto::legacyCurriculumResetEvent
                ))
                // Four-byte key, since 4882124 × 8 + 2 lies between 2^21 and 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "module_started_event",
                    number = 4882124,
                    type = FieldDescriptor.Type.Message(messageCompanion = ModuleStartedEventProto.Companion),
                    oneofMember = true,
                    jsonName = "moduleStartedEvent",
                    value = AppEventProto::moduleStartedEvent
                ))
                // Four-byte key, since 5036032 × 8 + 2 lies between 2^21 and 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "kickstart_offboarding_reading_goal_screen_cta_tapped",
                    number = 5036032,
                    type = FieldDescriptor.Type.Message(messageCompanion = KickstartOffboardingReadingGoalScreenCTATappedProto.Companion),
                    oneofMember = true,
                    jsonName = "kickstartOffboardingReadingGoalScreenCtaTapped",
                    value = AppEventProto::kickstartOffboardingReadingGoalScreenCtaTapped
                ))
                // Four-byte key, since 6044151 × 8 + 2 lies between 2^21 and 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "food_lookup_log_food_confirmed",
                    number = 6044151,
                    type = FieldDescriptor.Type.Message(messageCompanion = FoodLookupLogFoodConfirmedProto.Companion),
                    oneofMember = true,
                    jsonName = "foodLookupLogFoodConfirmed",
                    value = AppEventProto::foodLookupLogFoodConfirmed
                ))
                // Four-byte key, since 6056630 × 8 + 2 lies between 2^21 and 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "course_map_refreshed_event",
                    number = 6056630,
                    type = FieldDescriptor.Type.Message(messageCompanion = CourseMapRefreshedEventProto.Companion),
                    oneofMember = true,
                    jsonName = "courseMapRefreshedEvent",
                    value = AppEventProto::courseMapRefreshedEvent
                ))
                // Four-byte key, since 7260640 × 8 + 2 lies between 2^21 and 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "home_screen_task_started",
                    number = 7260640,
                    type = FieldDescriptor.Type.Message(messageCompanion = HomeScreenTaskStartedProto.Companion),
                    oneofMember = true,
                    jsonName = "homeScreenTaskStarted",
                    value = AppEventProto::homeScreenTaskStarted
                ))
                // Key 12191492 × 8 + 2 = 97531938 is still under 2^28 = 268435456, so it takes
                // four varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "audio_play",
                    number = 12191492,
                    type = FieldDescriptor.Type.Message(messageCompanion = AudioPlayProto.Companion),
                    oneofMember = true,
                    jsonName = "audioPlay",
                    value = AppEventProto::audioPlay
                ))
                // Four-byte key, since 12276481 × 8 + 2 lies between 2^21 and 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "audio_interaction",
                    number = 12276481,
                    type = FieldDescriptor.Type.Message(messageCompanion = AudioInteractionProto.Companion),
                    oneofMember = true,
                    jsonName = "audioInteraction",
                    value = AppEventProto::audioInteraction
                ))
                // Four-byte key, since 15032985 × 8 + 2 lies between 2^21 and 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "portion_picker_size_updated",
                    number = 15032985,
                    type = FieldDescriptor.Type.Message(messageCompanion = PortionPickerSizeUpdatedProto.Companion),
                    oneofMember = true,
                    jsonName = "portionPickerSizeUpdated",
                    value = AppEventProto::portionPickerSizeUpdated
                ))
                // Four-byte key, since 15728525 × 8 + 2 lies between 2^21 and 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "medication_snapshot_shown",
                    number = 15728525,
                    type = FieldDescriptor.Type.Message(messageCompanion = MedicationSnapshotShownProto.Companion),
                    oneofMember = true,
                    jsonName = "medicationSnapshotShown",
                    value = AppEventProto::medicationSnapshotShown
                ))
                // Four-byte key, since 17634909 × 8 + 2 lies between 2^21 and 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "workout_video_finished",
                    number = 17634909,
                    type = FieldDescriptor.Type.Message(messageCompanion = WorkoutVideoFinishedProto.Companion),
                    oneofMember = true,
                    jsonName = "workoutVideoFinished",
                    value = AppEventProto::workoutVideoFinished
                ))
                // Four-byte key, since 17637378 × 8 + 2 lies between 2^21 and 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "fitness_library_opened",
                    number = 17637378,
                    type = FieldDescriptor.Type.Message(messageCompanion = FitnessLibraryOpenedProto.Companion),
                    oneofMember = true,
                    jsonName = "fitnessLibraryOpened",
                    value = AppEventProto::fitnessLibraryOpened
                ))
                // Four-byte key, since 19913076 × 8 + 2 lies between 2^21 and 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "legacy_article_completed_event",
                    number = 19913076,
                    type = FieldDescriptor.Type.Message(messageCompanion = LegacyArticleCompletedEventProto.Companion),
                    oneofMember = true,
                    jsonName = "legacyArticleCompletedEvent",
                    value = AppEventProto::legacyArticleCompletedEvent
                ))
                // Four-byte key, since 20463726 × 8 + 2 lies between 2^21 and 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "medication_history_snapshot_entry_shown",
                    number = 20463726,
                    type = FieldDescriptor.Type.Message(messageCompanion = MedicationHistorySnapshotEntryShownProto.Companion),
                    oneofMember = true,
                    jsonName = "medicationHistorySnapshotEntryShown",
                    value = AppEventProto::medicationHistorySnapshotEntryShown
                ))
                // Four-byte key, since 21546621 × 8 + 2 lies between 2^21 and 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "medication_history_delete_log_tapped",
                    number = 21546621,
                    type = FieldDescriptor.Type.Message(messageCompanion = MedicationHistoryDeleteLogTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "medicationHistoryDeleteLogTapped",
                    value = AppEventProto::medicationHistoryDeleteLogTapped
                ))
                // Four-byte key, since 21608158 × 8 + 2 lies between 2^21 and 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "macros_meal_feedback_protein_viewed",
                    number = 21608158,
                    type = FieldDescriptor.Type.Message(messageCompanion = MacrosMealFeedbackProteinViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "macrosMealFeedbackProteinViewed",
                    value = AppEventProto::macrosMealFeedbackProteinViewed
                ))
                // Four-byte key, since 23231478 × 8 + 2 lies between 2^21 and 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "home_screen_todays_progress_card_tapped",
                    number = 23231478,
                    type = FieldDescriptor.Type.Message(messageCompanion = HomeScreenTodaysProgressCardTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "homeScreenTodaysProgressCardTapped",
                    value = AppEventProto::homeScreenTodaysProgressCardTapped
                ))
                // Four-byte key, since 23254415 × 8 + 2 lies between 2^21 and 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "feature",
                    number = 23254415,
                    type = FieldDescriptor.Type.Message(messageCompanion = FeatureProto.Companion),
                    oneofMember = true,
                    jsonName = "feature",
                    value = AppEventProto::feature
                ))
                // Four-byte key, since 23887118 × 8 + 2 lies between 2^21 and 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "device_permissions_requested",
                    number = 23887118,
                    type = FieldDescriptor.Type.Message(messageCompanion = DevicePermissionsRequestedProto.Companion),
                    oneofMember = true,
                    jsonName = "devicePermissionsRequested",
                    value = AppEventProto::devicePermissionsRequested
                ))
                // Four-byte key, since 24085995 × 8 + 2 lies between 2^21 and 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "audio_pause",
                    number = 24085995,
                    type = FieldDescriptor.Type.Message(messageCompanion = AudioPauseProto.Companion),
                    oneofMember = true,
                    jsonName = "audioPause",
                    value = AppEventProto::audioPause
                ))
                // Four-byte key, since 24441829 × 8 + 2 lies between 2^21 and 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "fiton_challenge_left",
                    number = 24441829,
                    type = FieldDescriptor.Type.Message(messageCompanion = FitonChallengeLeftProto.Companion),
                    oneofMember = true,
                    jsonName = "fitonChallengeLeft",
                    value = AppEventProto::fitonChallengeLeft
                ))
                // Four-byte key, since 24553640 × 8 + 2 lies between 2^21 and 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "premium_coach_chat_banner_viewed",
                    number = 24553640,
                    type = FieldDescriptor.Type.Message(messageCompanion = PremiumCoachChatBannerViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "premiumCoachChatBannerViewed",
                    value = AppEventProto::premiumCoachChatBannerViewed
                ))
                // Four-byte key, since 26831999 × 8 + 2 lies between 2^21 and 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "future_me_liqa_camera_viewed",
                    number = 26831999,
                    type = FieldDescriptor.Type.Message(messageCompanion = FutureMeLiqaCameraViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "futureMeLiqaCameraViewed",
                    value = AppEventProto::futureMeLiqaCameraViewed
                ))
                // Four-byte key, since 27544589 × 8 + 2 lies between 2^21 and 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "progress_nav_tapped",
                    number = 27544589,
                    type = FieldDescriptor.Type.Message(messageCompanion = ProgressNavTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "progressNavTapped",
                    value = AppEventProto::progressNavTapped
                ))
                // Four-byte key, since 27839440 × 8 + 2 lies between 2^21 and 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "tools_list_edit_page_viewed",
                    number = 27839440,
                    type = FieldDescriptor.Type.Message(messageCompanion = ToolsListEditPageViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "toolsListEditPageViewed",
                    value = AppEventProto::toolsListEditPageViewed
                ))
                // Four-byte key, since 28183521 × 8 + 2 lies between 2^21 and 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "reward_tapped",
                    number = 28183521,
                    type = FieldDescriptor.Type.Message(messageCompanion = RewardTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "rewardTapped",
                    value = AppEventProto::rewardTapped
                ))
                // Four-byte key, since 29331739 × 8 + 2 lies between 2^21 and 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "calorie_settings_weight_updated",
                    number = 29331739,
                    type = FieldDescriptor.Type.Message(messageCompanion = CalorieSettingsWeightUpdatedProto.Companion),
                    oneofMember = true,
                    jsonName = "calorieSettingsWeightUpdated",
                    value = AppEventProto::calorieSettingsWeightUpdated
                ))
                // Four-byte key, since 30945577 × 8 + 2 lies between 2^21 and 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "filter_tapped",
                    number = 30945577,
                    type = FieldDescriptor.Type.Message(messageCompanion = FilterTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "filterTapped",
                    value = AppEventProto::filterTapped
                ))
                // Four-byte key, since 31334734 × 8 + 2 lies between 2^21 and 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "premium_coach_chat_channel_screen_viewed",
                    number = 31334734,
                    type = FieldDescriptor.Type.Message(messageCompanion = PremiumCoachChatChannelScreenViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "premiumCoachChatChannelScreenViewed",
                    value = AppEventProto::premiumCoachChatChannelScreenViewed
                ))
                // Four-byte key, since 31347610 × 8 + 2 lies between 2^21 and 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "tool_tapped",
                    number = 31347610,
                    type = FieldDescriptor.Type.Message(messageCompanion = ToolTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "toolTapped",
                    value = AppEventProto::toolTapped
                ))
                // Four-byte key, since 31515613 × 8 + 2 lies between 2^21 and 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "fiton_workout_started",
                    number = 31515613,
                    type = FieldDescriptor.Type.Message(messageCompanion = FitonWorkoutStartedProto.Companion),
                    oneofMember = true,
                    jsonName = "fitonWorkoutStarted",
                    value = AppEventProto::fitonWorkoutStarted
                ))
                // Key 33547947 × 8 + 2 = 268383578 stays just under 2^28 = 268435456. That makes
                // this the last field with a four-byte key.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "treat_day_article_closed",
                    number = 33547947,
                    type = FieldDescriptor.Type.Message(messageCompanion = TreatDayArticleClosedProto.Companion),
                    oneofMember = true,
                    jsonName = "treatDayArticleClosed",
                    value = AppEventProto::treatDayArticleClosed
                ))
                // Key 37972231 × 8 + 2 = 303777850 exceeds 2^28, so this is the first field
                // needing five key bytes; every field after it in the list needs five as well.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "reminder_configured",
                    number = 37972231,
                    type = FieldDescriptor.Type.Message(messageCompanion = ReminderConfiguredProto.Companion),
                    oneofMember = true,
                    jsonName = "reminderConfigured",
                    value = AppEventProto::reminderConfigured
                ))
                // Five-byte key, since 39645915 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "content_article_completed",
                    number = 39645915,
                    type = FieldDescriptor.Type.Message(messageCompanion = ContentArticleCompletedProto.Companion),
                    oneofMember = true,
                    jsonName = "contentArticleCompleted",
                    value = AppEventProto::contentArticleCompleted
                ))
                // Five-byte key, since 39738421 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "food_lookup_food_list_category_tapped",
                    number = 39738421,
                    type = FieldDescriptor.Type.Message(messageCompanion = FoodLookupFoodListCategoryTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "foodLookupFoodListCategoryTapped",
                    value = AppEventProto::foodLookupFoodListCategoryTapped
                ))
                // Five-byte key, since 40007008 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "tools_list_tool_tapped",
                    number = 40007008,
                    type = FieldDescriptor.Type.Message(messageCompanion = ToolsListToolTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "toolsListToolTapped",
                    value = AppEventProto::toolsListToolTapped
                ))
                // Five-byte key, since 40287682 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "schedule_lab_reason_indicated",
                    number = 40287682,
                    type = FieldDescriptor.Type.Message(messageCompanion = ScheduleLabReasonIndicatedProto.Companion),
                    oneofMember = true,
                    jsonName = "scheduleLabReasonIndicated",
                    value = AppEventProto::scheduleLabReasonIndicated
                ))
                // Five-byte key, since 40357962 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "program_time_set",
                    number = 40357962,
                    type = FieldDescriptor.Type.Message(messageCompanion = ProgramTimeSetProto.Companion),
                    oneofMember = true,
                    jsonName = "programTimeSet",
                    value = AppEventProto::programTimeSet
                ))
                // Five-byte key, since 40549998 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "chat_message_sent",
                    number = 40549998,
                    type = FieldDescriptor.Type.Message(messageCompanion = ChatMessageSentProto.Companion),
                    oneofMember = true,
                    jsonName = "chatMessageSent",
                    value = AppEventProto::chatMessageSent
                ))
                // Five-byte key, since 41065510 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "medication_history_snapshot_entry_tapped",
                    number = 41065510,
                    type = FieldDescriptor.Type.Message(messageCompanion = MedicationHistorySnapshotEntryTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "medicationHistorySnapshotEntryTapped",
                    value = AppEventProto::medicationHistorySnapshotEntryTapped
                ))
                // Five-byte key, since 41232923 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "chat_channel_tapped",
                    number = 41232923,
                    type = FieldDescriptor.Type.Message(messageCompanion = ChatChannelTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "chatChannelTapped",
                    value = AppEventProto::chatChannelTapped
                ))
                // Five-byte key, since 41407611 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "lesson_completed",
                    number = 41407611,
                    type = FieldDescriptor.Type.Message(messageCompanion = LessonCompletedProto.Companion),
                    oneofMember = true,
                    jsonName = "lessonCompleted",
                    value = AppEventProto::lessonCompleted
                ))
                // Five-byte key, since 42202442 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "external_integration_connection_status_viewed",
                    number = 42202442,
                    type = FieldDescriptor.Type.Message(messageCompanion = ExternalIntegrationConnectionStatusViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "externalIntegrationConnectionStatusViewed",
                    value = AppEventProto::externalIntegrationConnectionStatusViewed
                ))
                // Five-byte key, since 43210215 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "tools_list_soft_block_modal_tapped",
                    number = 43210215,
                    type = FieldDescriptor.Type.Message(messageCompanion = ToolsListSoftBlockModalTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "toolsListSoftBlockModalTapped",
                    value = AppEventProto::toolsListSoftBlockModalTapped
                ))
                // Five-byte key, since 43292144 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "content_feature_introduced",
                    number = 43292144,
                    type = FieldDescriptor.Type.Message(messageCompanion = ContentFeatureIntroducedProto.Companion),
                    oneofMember = true,
                    jsonName = "contentFeatureIntroduced",
                    value = AppEventProto::contentFeatureIntroduced
                ))
                // Five-byte key, since 43575346 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "message_feedback_provided",
                    number = 43575346,
                    type = FieldDescriptor.Type.Message(messageCompanion = MessageFeedbackProvidedProto.Companion),
                    oneofMember = true,
                    jsonName = "messageFeedbackProvided",
                    value = AppEventProto::messageFeedbackProvided
                ))
                // Five-byte key, since 46661767 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "food_lookup_closed",
                    number = 46661767,
                    type = FieldDescriptor.Type.Message(messageCompanion = FoodLookupClosedProto.Companion),
                    oneofMember = true,
                    jsonName = "foodLookupClosed",
                    value = AppEventProto::foodLookupClosed
                ))
                // Five-byte key, since 46960659 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "noomcoin_piece_earned",
                    number = 46960659,
                    type = FieldDescriptor.Type.Message(messageCompanion = NoomcoinPieceEarnedProto.Companion),
                    oneofMember = true,
                    jsonName = "noomcoinPieceEarned",
                    value = AppEventProto::noomcoinPieceEarned
                ))
                // Five-byte key, since 48550357 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "experimental_app_event",
                    number = 48550357,
                    type = FieldDescriptor.Type.Message(messageCompanion = ExperimentalAppEventProto.Companion),
                    oneofMember = true,
                    jsonName = "experimentalAppEvent",
                    value = AppEventProto::experimentalAppEvent
                ))
                // Five-byte key, since 48923269 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "premium_personalization_card_viewed",
                    number = 48923269,
                    type = FieldDescriptor.Type.Message(messageCompanion = PremiumPersonalizationCardViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "premiumPersonalizationCardViewed",
                    value = AppEventProto::premiumPersonalizationCardViewed
                ))
                // Five-byte key, since 50876487 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "external_integration_deauthorize_completed",
                    number = 50876487,
                    type = FieldDescriptor.Type.Message(messageCompanion = ExternalIntegrationDeauthorizeCompletedProto.Companion),
                    oneofMember = true,
                    jsonName = "externalIntegrationDeauthorizeCompleted",
                    value = AppEventProto::externalIntegrationDeauthorizeCompleted
                ))
                // Five-byte key, since 54070009 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "food_lookup_viewed",
                    number = 54070009,
                    type = FieldDescriptor.Type.Message(messageCompanion = FoodLookupViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "foodLookupViewed",
                    value = AppEventProto::foodLookupViewed
                ))
                // Five-byte key, since 54218554 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "program_reset_requested",
                    number = 54218554,
                    type = FieldDescriptor.Type.Message(messageCompanion = ProgramResetRequestedProto.Companion),
                    oneofMember = true,
                    jsonName = "programResetRequested",
                    value = AppEventProto::programResetRequested
                ))
                // Five-byte key, since 55690930 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "rewards_seeds_earned_toast_viewed",
                    number = 55690930,
                    type = FieldDescriptor.Type.Message(messageCompanion = RewardsSeedsEarnedToastViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "rewardsSeedsEarnedToastViewed",
                    value = AppEventProto::rewardsSeedsEarnedToastViewed
                ))
                // Five-byte key, since 55840315 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "kickstart_offboarding_calorie_goal_screen_cta_tapped",
                    number = 55840315,
                    type = FieldDescriptor.Type.Message(messageCompanion = KickstartOffboardingCalorieGoalScreenCTATappedProto.Companion),
                    oneofMember = true,
                    jsonName = "kickstartOffboardingCalorieGoalScreenCtaTapped",
                    value = AppEventProto::kickstartOffboardingCalorieGoalScreenCtaTapped
                ))
                // Five-byte key, since 56876604 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "nutrition_home_bar_macros_enable_shown",
                    number = 56876604,
                    type = FieldDescriptor.Type.Message(messageCompanion = NutritionHomeBarMacrosEnableShownProto.Companion),
                    oneofMember = true,
                    jsonName = "nutritionHomeBarMacrosEnableShown",
                    value = AppEventProto::nutritionHomeBarMacrosEnableShown
                ))
                // Five-byte key, since 57689890 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "fiton_workout_favorite_added",
                    number = 57689890,
                    type = FieldDescriptor.Type.Message(messageCompanion = FitonWorkoutFavoriteAddedProto.Companion),
                    oneofMember = true,
                    jsonName = "fitonWorkoutFavoriteAdded",
                    value = AppEventProto::fitonWorkoutFavoriteAdded
                ))
                // Five-byte key, since 58214875 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "support_chat_ui_shown",
                    number = 58214875,
                    type = FieldDescriptor.Type.Message(messageCompanion = SupportChatUiShownProto.Companion),
                    oneofMember = true,
                    jsonName = "supportChatUiShown",
                    value = AppEventProto::supportChatUiShown
                ))
                // Five-byte key, since 58711097 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "family_plan_switch_prompt_viewed",
                    number = 58711097,
                    type = FieldDescriptor.Type.Message(messageCompanion = FamilyPlanSwitchPromptViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "familyPlanSwitchPromptViewed",
                    value = AppEventProto::familyPlanSwitchPromptViewed
                ))
                // Five-byte key, since 59672458 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "medication_companion_module_switch_prompt_viewed",
                    number = 59672458,
                    type = FieldDescriptor.Type.Message(messageCompanion = MedicationCompanionModuleSwitchPromptViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "medicationCompanionModuleSwitchPromptViewed",
                    value = AppEventProto::medicationCompanionModuleSwitchPromptViewed
                ))
                // Five-byte key, since 60637267 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "ai_insight_successfully_loaded",
                    number = 60637267,
                    type = FieldDescriptor.Type.Message(messageCompanion = AiInsightSuccessfullyLoadedProto.Companion),
                    oneofMember = true,
                    jsonName = "aiInsightSuccessfullyLoaded",
                    value = AppEventProto::aiInsightSuccessfullyLoaded
                ))
                // Five-byte key, since 61296766 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "food_lookup_nutrition_facts_tapped",
                    number = 61296766,
                    type = FieldDescriptor.Type.Message(messageCompanion = FoodLookupNutritionFactsTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "foodLookupNutritionFactsTapped",
                    value = AppEventProto::foodLookupNutritionFactsTapped
                ))
                // Five-byte key, since 62916242 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "home_screen_banner_shown",
                    number = 62916242,
                    type = FieldDescriptor.Type.Message(messageCompanion = HomeScreenBannerShownProto.Companion),
                    oneofMember = true,
                    jsonName = "homeScreenBannerShown",
                    value = AppEventProto::homeScreenBannerShown
                ))
                // Five-byte key, since 63796546 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "meal_logged",
                    number = 63796546,
                    type = FieldDescriptor.Type.Message(messageCompanion = MealLoggedProto.Companion),
                    oneofMember = true,
                    jsonName = "mealLogged",
                    value = AppEventProto::mealLogged
                ))
                // Five-byte key, since 64511181 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "future_me_liqa_camera_captured",
                    number = 64511181,
                    type = FieldDescriptor.Type.Message(messageCompanion = FutureMeLiqaCameraCapturedProto.Companion),
                    oneofMember = true,
                    jsonName = "futureMeLiqaCameraCaptured",
                    value = AppEventProto::futureMeLiqaCameraCaptured
                ))
                // Five-byte key, since 64709467 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "chat_csat_survey_started",
                    number = 64709467,
                    type = FieldDescriptor.Type.Message(messageCompanion = ChatCSATSurveyStartedProto.Companion),
                    oneofMember = true,
                    jsonName = "chatCsatSurveyStarted",
                    value = AppEventProto::chatCsatSurveyStarted
                ))
                // Five-byte key, since 65103012 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "medication_companion_assessment_medications_confirm_tapped",
                    number = 65103012,
                    type = FieldDescriptor.Type.Message(messageCompanion = MedicationCompanionAssessmentMedicationsConfirmTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "medicationCompanionAssessmentMedicationsConfirmTapped",
                    value = AppEventProto::medicationCompanionAssessmentMedicationsConfirmTapped
                ))
                // Five-byte key, since 67738640 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "fixed_content_audio_started",
                    number = 67738640,
                    type = FieldDescriptor.Type.Message(messageCompanion = FixedContentAudioStartedProto.Companion),
                    oneofMember = true,
                    jsonName = "fixedContentAudioStarted",
                    value = AppEventProto::fixedContentAudioStarted
                ))
                // Five-byte key, since 67877313 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "food_quiz_item_clicked",
                    number = 67877313,
                    type = FieldDescriptor.Type.Message(messageCompanion = FoodQuizItemClickedProto.Companion),
                    oneofMember = true,
                    jsonName = "foodQuizItemClicked",
                    value = AppEventProto::foodQuizItemClicked
                ))
                // Five-byte key, since 67955797 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "success_kit_viewed",
                    number = 67955797,
                    type = FieldDescriptor.Type.Message(messageCompanion = SuccessKitViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "successKitViewed",
                    value = AppEventProto::successKitViewed
                ))
                // Five-byte key, since 70315871 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "measurement_taken",
                    number = 70315871,
                    type = FieldDescriptor.Type.Message(messageCompanion = MeasurementTakenProto.Companion),
                    oneofMember = true,
                    jsonName = "measurementTaken",
                    value = AppEventProto::measurementTaken
                ))
                // Five-byte key, since 72018029 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "social_share_button_tapped",
                    number = 72018029,
                    type = FieldDescriptor.Type.Message(messageCompanion = SocialShareButtonTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "socialShareButtonTapped",
                    value = AppEventProto::socialShareButtonTapped
                ))
                // Five-byte key, since 72699749 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "fiton_challenge_completed",
                    number = 72699749,
                    type = FieldDescriptor.Type.Message(messageCompanion = FitonChallengeCompletedProto.Companion),
                    oneofMember = true,
                    jsonName = "fitonChallengeCompleted",
                    value = AppEventProto::fitonChallengeCompleted
                ))
                // Five-byte key, since 73222779 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "app_upsell_store_entered",
                    number = 73222779,
                    type = FieldDescriptor.Type.Message(messageCompanion = AppUpsellStoreEnteredProto.Companion),
                    oneofMember = true,
                    jsonName = "appUpsellStoreEntered",
                    value = AppEventProto::appUpsellStoreEntered
                ))
                // Five-byte key, since 73651061 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "welli_settings_shown",
                    number = 73651061,
                    type = FieldDescriptor.Type.Message(messageCompanion = WelliSettingsShownProto.Companion),
                    oneofMember = true,
                    jsonName = "welliSettingsShown",
                    value = AppEventProto::welliSettingsShown
                ))
                // Five-byte key, since 75199282 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "course_library_view_all_tapped",
                    number = 75199282,
                    type = FieldDescriptor.Type.Message(messageCompanion = CourseLibraryViewAllTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "courseLibraryViewAllTapped",
                    value = AppEventProto::courseLibraryViewAllTapped
                ))
                // Five-byte key, since 77731613 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "app_upsell_ad_shown",
                    number = 77731613,
                    type = FieldDescriptor.Type.Message(messageCompanion = AppUpsellAdShownProto.Companion),
                    oneofMember = true,
                    jsonName = "appUpsellAdShown",
                    value = AppEventProto::appUpsellAdShown
                ))
                // Five-byte key, since 77859274 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "lesson_audio_modal",
                    number = 77859274,
                    type = FieldDescriptor.Type.Message(messageCompanion = LessonAudioModalProto.Companion),
                    oneofMember = true,
                    jsonName = "lessonAudioModal",
                    value = AppEventProto::lessonAudioModal
                ))
                // Five-byte key, since 78425022 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "weight_logging_completed",
                    number = 78425022,
                    type = FieldDescriptor.Type.Message(messageCompanion = WeightLoggingCompletedProto.Companion),
                    oneofMember = true,
                    jsonName = "weightLoggingCompleted",
                    value = AppEventProto::weightLoggingCompleted
                ))
                // Key 80914991 × 8 + 2 = 647319930 lies between 2^28 and 2^35, so it takes five
                // varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "screen_viewed",
                    number = 80914991,
                    type = FieldDescriptor.Type.Message(messageCompanion = ScreenViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "screenViewed",
                    value = AppEventProto::screenViewed
                ))
                // Five-byte key, since 81359787 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "food_lookup_log_food_tapped",
                    number = 81359787,
                    type = FieldDescriptor.Type.Message(messageCompanion = FoodLookupLogFoodTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "foodLookupLogFoodTapped",
                    value = AppEventProto::foodLookupLogFoodTapped
                ))
                // Five-byte key, since 81630092 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "lesson_modal_viewed",
                    number = 81630092,
                    type = FieldDescriptor.Type.Message(messageCompanion = LessonModalViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "lessonModalViewed",
                    value = AppEventProto::lessonModalViewed
                ))
                // Five-byte key, since 81711369 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "premium_coach_chat_profile_screen_viewed",
                    number = 81711369,
                    type = FieldDescriptor.Type.Message(messageCompanion = PremiumCoachChatProfileScreenViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "premiumCoachChatProfileScreenViewed",
                    value = AppEventProto::premiumCoachChatProfileScreenViewed
                ))
                // Five-byte key, since 82579445 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "medication_history_upcoming_dose_tapped",
                    number = 82579445,
                    type = FieldDescriptor.Type.Message(messageCompanion = MedicationHistoryUpcomingDoseTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "medicationHistoryUpcomingDoseTapped",
                    value = AppEventProto::medicationHistoryUpcomingDoseTapped
                ))
                // Five-byte key, since 82651836 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "bottom_nav_tapped",
                    number = 82651836,
                    type = FieldDescriptor.Type.Message(messageCompanion = BottomNavTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "bottomNavTapped",
                    value = AppEventProto::bottomNavTapped
                ))
                // Five-byte key, since 82712157 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "medication_log_dose_changed",
                    number = 82712157,
                    type = FieldDescriptor.Type.Message(messageCompanion = MedicationLogDoseChangedProto.Companion),
                    oneofMember = true,
                    jsonName = "medicationLogDoseChanged",
                    value = AppEventProto::medicationLogDoseChanged
                ))
                // Five-byte key, since 82828635 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "recipe_favorite_toggled",
                    number = 82828635,
                    type = FieldDescriptor.Type.Message(messageCompanion = RecipeFavoriteToggledProto.Companion),
                    oneofMember = true,
                    jsonName = "recipeFavoriteToggled",
                    value = AppEventProto::recipeFavoriteToggled
                ))
                // Five-byte key, since 83658831 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "fixed_content_carousel_scrolled",
                    number = 83658831,
                    type = FieldDescriptor.Type.Message(messageCompanion = FixedContentCarouselScrolledProto.Companion),
                    oneofMember = true,
                    jsonName = "fixedContentCarouselScrolled",
                    value = AppEventProto::fixedContentCarouselScrolled
                ))
                // Five-byte key, since 84803955 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "content_slide_viewed",
                    number = 84803955,
                    type = FieldDescriptor.Type.Message(messageCompanion = ContentSlideViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "contentSlideViewed",
                    value = AppEventProto::contentSlideViewed
                ))
                // Five-byte key, since 87469450 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "ai_insight_feedback_provided",
                    number = 87469450,
                    type = FieldDescriptor.Type.Message(messageCompanion = AiInsightFeedbackProvidedProto.Companion),
                    oneofMember = true,
                    jsonName = "aiInsightFeedbackProvided",
                    value = AppEventProto::aiInsightFeedbackProvided
                ))
                // Five-byte key, since 88432524 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "goal_achieved_screen_viewed",
                    number = 88432524,
                    type = FieldDescriptor.Type.Message(messageCompanion = GoalAchievedScreenViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "goalAchievedScreenViewed",
                    value = AppEventProto::goalAchievedScreenViewed
                ))
                // Five-byte key, since 88598731 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "meal_logging_completed",
                    number = 88598731,
                    type = FieldDescriptor.Type.Message(messageCompanion = MealLoggingCompletedProto.Companion),
                    oneofMember = true,
                    jsonName = "mealLoggingCompleted",
                    value = AppEventProto::mealLoggingCompleted
                ))
                // Five-byte key, since 90700328 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "home_screen_todays_progress_cards_viewed",
                    number = 90700328,
                    type = FieldDescriptor.Type.Message(messageCompanion = HomeScreenTodaysProgressCardsViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "homeScreenTodaysProgressCardsViewed",
                    value = AppEventProto::homeScreenTodaysProgressCardsViewed
                ))
                // Five-byte key, since 90710405 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "external_integration_authorize_completed",
                    number = 90710405,
                    type = FieldDescriptor.Type.Message(messageCompanion = ExternalIntegrationAuthorizeCompletedProto.Companion),
                    oneofMember = true,
                    jsonName = "externalIntegrationAuthorizeCompleted",
                    value = AppEventProto::externalIntegrationAuthorizeCompleted
                ))
                // Five-byte key, since 92103736 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "prompt_viewed",
                    number = 92103736,
                    type = FieldDescriptor.Type.Message(messageCompanion = PromptViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "promptViewed",
                    value = AppEventProto::promptViewed
                ))
                // Five-byte key, since 92682958 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "tools_list_soft_block_modal_viewed",
                    number = 92682958,
                    type = FieldDescriptor.Type.Message(messageCompanion = ToolsListSoftBlockModalViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "toolsListSoftBlockModalViewed",
                    value = AppEventProto::toolsListSoftBlockModalViewed
                ))
                // Five-byte key, since 93358091 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "list_item_tapped",
                    number = 93358091,
                    type = FieldDescriptor.Type.Message(messageCompanion = ListItemTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "listItemTapped",
                    value = AppEventProto::listItemTapped
                ))
                // Five-byte key, since 93635894 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "medication_logged",
                    number = 93635894,
                    type = FieldDescriptor.Type.Message(messageCompanion = MedicationLoggedProto.Companion),
                    oneofMember = true,
                    jsonName = "medicationLogged",
                    value = AppEventProto::medicationLogged
                ))
                // Five-byte key, since 93938170 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "task_completed",
                    number = 93938170,
                    type = FieldDescriptor.Type.Message(messageCompanion = TaskCompletedProto.Companion),
                    oneofMember = true,
                    jsonName = "taskCompleted",
                    value = AppEventProto::taskCompleted
                ))
                // Five-byte key, since 94707152 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "fiton_workout_favorite_removed",
                    number = 94707152,
                    type = FieldDescriptor.Type.Message(messageCompanion = FitonWorkoutFavoriteRemovedProto.Companion),
                    oneofMember = true,
                    jsonName = "fitonWorkoutFavoriteRemoved",
                    value = AppEventProto::fitonWorkoutFavoriteRemoved
                ))
                // Five-byte key, since 96394634 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "recipe_filter_no_results",
                    number = 96394634,
                    type = FieldDescriptor.Type.Message(messageCompanion = RecipeFilterNoResultsProto.Companion),
                    oneofMember = true,
                    jsonName = "recipeFilterNoResults",
                    value = AppEventProto::recipeFilterNoResults
                ))
                // Five-byte key, since 97337811 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "food_lookup_food_list_tapped",
                    number = 97337811,
                    type = FieldDescriptor.Type.Message(messageCompanion = FoodLookupFoodListTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "foodLookupFoodListTapped",
                    value = AppEventProto::foodLookupFoodListTapped
                ))
                // Five-byte key, since 97772819 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "social_share_option_tapped",
                    number = 97772819,
                    type = FieldDescriptor.Type.Message(messageCompanion = SocialShareOptionTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "socialShareOptionTapped",
                    value = AppEventProto::socialShareOptionTapped
                ))
                // Five-byte key, since 98201538 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "prompt_closed",
                    number = 98201538,
                    type = FieldDescriptor.Type.Message(messageCompanion = PromptClosedProto.Companion),
                    oneofMember = true,
                    jsonName = "promptClosed",
                    value = AppEventProto::promptClosed
                ))
                // Five-byte key, since 98564171 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "calorie_settings_toggle_updated",
                    number = 98564171,
                    type = FieldDescriptor.Type.Message(messageCompanion = CalorieSettingsToggleUpdatedProto.Companion),
                    oneofMember = true,
                    jsonName = "calorieSettingsToggleUpdated",
                    value = AppEventProto::calorieSettingsToggleUpdated
                ))
                // Five-byte key, since 100774442 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "med_onboarding_cta_tapped",
                    number = 100774442,
                    type = FieldDescriptor.Type.Message(messageCompanion = MedOnboardingCtaTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "medOnboardingCtaTapped",
                    value = AppEventProto::medOnboardingCtaTapped
                ))
                // Five-byte key, since 101630762 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "rewards_seeds_earned_screen_viewed",
                    number = 101630762,
                    type = FieldDescriptor.Type.Message(messageCompanion = RewardsSeedsEarnedScreenViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "rewardsSeedsEarnedScreenViewed",
                    value = AppEventProto::rewardsSeedsEarnedScreenViewed
                ))
                // Five-byte key, since 101835781 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "external_integration_authorize_initiated",
                    number = 101835781,
                    type = FieldDescriptor.Type.Message(messageCompanion = ExternalIntegrationAuthorizeInitiatedProto.Companion),
                    oneofMember = true,
                    jsonName = "externalIntegrationAuthorizeInitiated",
                    value = AppEventProto::externalIntegrationAuthorizeInitiated
                ))
                // Five-byte key, since 102727347 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "ixreno_ui_shown",
                    number = 102727347,
                    type = FieldDescriptor.Type.Message(messageCompanion = IxrenoUIShownProto.Companion),
                    oneofMember = true,
                    jsonName = "ixrenoUiShown",
                    value = AppEventProto::ixrenoUiShown
                ))
                // Five-byte key, since 105214782 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "home_screen_memes_started",
                    number = 105214782,
                    type = FieldDescriptor.Type.Message(messageCompanion = HomeScreenMemesStartedProto.Companion),
                    oneofMember = true,
                    jsonName = "homeScreenMemesStarted",
                    value = AppEventProto::homeScreenMemesStarted
                ))
                // Five-byte key, since 105573074 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "meal_logging_day_finished",
                    number = 105573074,
                    type = FieldDescriptor.Type.Message(messageCompanion = MealLoggingDayFinishedProto.Companion),
                    oneofMember = true,
                    jsonName = "mealLoggingDayFinished",
                    value = AppEventProto::mealLoggingDayFinished
                ))
                // Five-byte key, since 108559285 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "meal_reminders_configured",
                    number = 108559285,
                    type = FieldDescriptor.Type.Message(messageCompanion = MealRemindersConfiguredProto.Companion),
                    oneofMember = true,
                    jsonName = "mealRemindersConfigured",
                    value = AppEventProto::mealRemindersConfigured
                ))
                // Five-byte key, since 109187313 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "external_integration_connect_instruction_connect_tapped",
                    number = 109187313,
                    type = FieldDescriptor.Type.Message(messageCompanion = ExternalIntegrationConnectInstructionConnectTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "externalIntegrationConnectInstructionConnectTapped",
                    value = AppEventProto::externalIntegrationConnectInstructionConnectTapped
                ))
                // Five-byte key, since 109538767 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "read_all_articles",
                    number = 109538767,
                    type = FieldDescriptor.Type.Message(messageCompanion = ReadAllArticlesProto.Companion),
                    oneofMember = true,
                    jsonName = "readAllArticles",
                    value = AppEventProto::readAllArticles
                ))
                // Five-byte key, since 109665559 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "social_share_noomcoin_earned",
                    number = 109665559,
                    type = FieldDescriptor.Type.Message(messageCompanion = SocialShareNoomcoinEarnedProto.Companion),
                    oneofMember = true,
                    jsonName = "socialShareNoomcoinEarned",
                    value = AppEventProto::socialShareNoomcoinEarned
                ))
                // Five-byte key, since 110237157 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "external_integration_connect_instruction_viewed",
                    number = 110237157,
                    type = FieldDescriptor.Type.Message(messageCompanion = ExternalIntegrationConnectInstructionViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "externalIntegrationConnectInstructionViewed",
                    value = AppEventProto::externalIntegrationConnectInstructionViewed
                ))
                // Five-byte key, since 110429746 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "future_me_reveal_viewed",
                    number = 110429746,
                    type = FieldDescriptor.Type.Message(messageCompanion = FutureMeRevealViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "futureMeRevealViewed",
                    value = AppEventProto::futureMeRevealViewed
                ))
                // Five-byte key, since 110724765 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "content_question_answered",
                    number = 110724765,
                    type = FieldDescriptor.Type.Message(messageCompanion = ContentQuestionAnsweredProto.Companion),
                    oneofMember = true,
                    jsonName = "contentQuestionAnswered",
                    value = AppEventProto::contentQuestionAnswered
                ))
                // Five-byte key, since 111272748 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "nutrition_home_bar_macros_shown",
                    number = 111272748,
                    type = FieldDescriptor.Type.Message(messageCompanion = NutritionHomeBarMacrosShownProto.Companion),
                    oneofMember = true,
                    jsonName = "nutritionHomeBarMacrosShown",
                    value = AppEventProto::nutritionHomeBarMacrosShown
                ))
                // Five-byte key, since 113128890 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "noomcoin_earned",
                    number = 113128890,
                    type = FieldDescriptor.Type.Message(messageCompanion = NoomcoinEarnedProto.Companion),
                    oneofMember = true,
                    jsonName = "noomcoinEarned",
                    value = AppEventProto::noomcoinEarned
                ))
                // Five-byte key, since 113185131 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "curriculum_task_shown",
                    number = 113185131,
                    type = FieldDescriptor.Type.Message(messageCompanion = CurriculumTaskShownProto.Companion),
                    oneofMember = true,
                    jsonName = "curriculumTaskShown",
                    value = AppEventProto::curriculumTaskShown
                ))
                // Five-byte key, since 113412326 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "dynamic_survey_behavior_tips_shown",
                    number = 113412326,
                    type = FieldDescriptor.Type.Message(messageCompanion = DynamicSurveyBehaviorTipsShownProto.Companion),
                    oneofMember = true,
                    jsonName = "dynamicSurveyBehaviorTipsShown",
                    value = AppEventProto::dynamicSurveyBehaviorTipsShown
                ))
                // Five-byte key, since 113420419 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "levels_ability_intro_lesson_tapped",
                    number = 113420419,
                    type = FieldDescriptor.Type.Message(messageCompanion = LevelsAbilityIntroLessonTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "levelsAbilityIntroLessonTapped",
                    value = AppEventProto::levelsAbilityIntroLessonTapped
                ))
                // Five-byte key, since 113426694 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "minicourse_start_tapped",
                    number = 113426694,
                    type = FieldDescriptor.Type.Message(messageCompanion = MinicourseStartTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "minicourseStartTapped",
                    value = AppEventProto::minicourseStartTapped
                ))
                // Five-byte key, since 114153516 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "app_upsell_tool_tip_hidden",
                    number = 114153516,
                    type = FieldDescriptor.Type.Message(messageCompanion = AppUpsellToolTipHiddenProto.Companion),
                    oneofMember = true,
                    jsonName = "appUpsellToolTipHidden",
                    value = AppEventProto::appUpsellToolTipHidden
                ))
                // Five-byte key, since 115709348 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "medication_log_shown",
                    number = 115709348,
                    type = FieldDescriptor.Type.Message(messageCompanion = MedicationLogShownProto.Companion),
                    oneofMember = true,
                    jsonName = "medicationLogShown",
                    value = AppEventProto::medicationLogShown
                ))
                // Five-byte key, since 117388629 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "fixed_content_started",
                    number = 117388629,
                    type = FieldDescriptor.Type.Message(messageCompanion = FixedContentStartedProto.Companion),
                    oneofMember = true,
                    jsonName = "fixedContentStarted",
                    value = AppEventProto::fixedContentStarted
                ))
                // Five-byte key, since 118386150 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "home_screen_tasks_render_failed",
                    number = 118386150,
                    type = FieldDescriptor.Type.Message(messageCompanion = HomeScreenTasksRenderFailedProto.Companion),
                    oneofMember = true,
                    jsonName = "homeScreenTasksRenderFailed",
                    value = AppEventProto::homeScreenTasksRenderFailed
                ))
                // Five-byte key, since 118460252 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "success_kit_item_tapped",
                    number = 118460252,
                    type = FieldDescriptor.Type.Message(messageCompanion = SuccessKitItemTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "successKitItemTapped",
                    value = AppEventProto::successKitItemTapped
                ))
                // Five-byte key, since 118934384 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "multi_medication_log_shown",
                    number = 118934384,
                    type = FieldDescriptor.Type.Message(messageCompanion = MultiMedicationLogShownProto.Companion),
                    oneofMember = true,
                    jsonName = "multiMedicationLogShown",
                    value = AppEventProto::multiMedicationLogShown
                ))
                // Five-byte key, since 119082978 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "insights_report_screen_viewed",
                    number = 119082978,
                    type = FieldDescriptor.Type.Message(messageCompanion = InsightsReportScreenViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "insightsReportScreenViewed",
                    value = AppEventProto::insightsReportScreenViewed
                ))
                // Five-byte key, since 119137251 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "recipe_filter_scrolled",
                    number = 119137251,
                    type = FieldDescriptor.Type.Message(messageCompanion = RecipeFilterScrolledProto.Companion),
                    oneofMember = true,
                    jsonName = "recipeFilterScrolled",
                    value = AppEventProto::recipeFilterScrolled
                ))
                // Five-byte key, since 120970973 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "content_macro_education_shown",
                    number = 120970973,
                    type = FieldDescriptor.Type.Message(messageCompanion = ContentMacroEducationShownProto.Companion),
                    oneofMember = true,
                    jsonName = "contentMacroEducationShown",
                    value = AppEventProto::contentMacroEducationShown
                ))
                // Five-byte key, since 122465854 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "recipe_log_button_tapped",
                    number = 122465854,
                    type = FieldDescriptor.Type.Message(messageCompanion = RecipeLogButtonTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "recipeLogButtonTapped",
                    value = AppEventProto::recipeLogButtonTapped
                ))
                // Five-byte key, since 122800453 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "external_integration_home_screen_prompt_viewed",
                    number = 122800453,
                    type = FieldDescriptor.Type.Message(messageCompanion = ExternalIntegrationHomeScreenPromptViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "externalIntegrationHomeScreenPromptViewed",
                    value = AppEventProto::externalIntegrationHomeScreenPromptViewed
                ))
                // Five-byte key, since 124426355 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "food_lookup_portion_picker_tapped",
                    number = 124426355,
                    type = FieldDescriptor.Type.Message(messageCompanion = FoodLookupPortionPickerTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "foodLookupPortionPickerTapped",
                    value = AppEventProto::foodLookupPortionPickerTapped
                ))
                // Five-byte key, since 127335005 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "program_time_goal_achieved",
                    number = 127335005,
                    type = FieldDescriptor.Type.Message(messageCompanion = ProgramTimeGoalAchievedProto.Companion),
                    oneofMember = true,
                    jsonName = "programTimeGoalAchieved",
                    value = AppEventProto::programTimeGoalAchieved
                ))
                // Five-byte key, since 128260452 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "future_me_analysis_viewed",
                    number = 128260452,
                    type = FieldDescriptor.Type.Message(messageCompanion = FutureMeAnalysisViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "futureMeAnalysisViewed",
                    value = AppEventProto::futureMeAnalysisViewed
                ))
                // Five-byte key, since 129042907 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "interstitial_viewed",
                    number = 129042907,
                    type = FieldDescriptor.Type.Message(messageCompanion = InterstitialViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "interstitialViewed",
                    value = AppEventProto::interstitialViewed
                ))
                // Five-byte key, since 129057448 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "medication_log_date_changed",
                    number = 129057448,
                    type = FieldDescriptor.Type.Message(messageCompanion = MedicationLogDateChangedProto.Companion),
                    oneofMember = true,
                    jsonName = "medicationLogDateChanged",
                    value = AppEventProto::medicationLogDateChanged
                ))
                // Five-byte key, since 129385194 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "home_screen_course_progress_started",
                    number = 129385194,
                    type = FieldDescriptor.Type.Message(messageCompanion = HomeScreenCourseProgressStartedProto.Companion),
                    oneofMember = true,
                    jsonName = "homeScreenCourseProgressStarted",
                    value = AppEventProto::homeScreenCourseProgressStarted
                ))
                // Five-byte key, since 131496784 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "ai_insight_shown",
                    number = 131496784,
                    type = FieldDescriptor.Type.Message(messageCompanion = AiInsightShownProto.Companion),
                    oneofMember = true,
                    jsonName = "aiInsightShown",
                    value = AppEventProto::aiInsightShown
                ))
                // Five-byte key, since 132276064 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "tool_unlocked_modal_viewed",
                    number = 132276064,
                    type = FieldDescriptor.Type.Message(messageCompanion = ToolUnlockedModalViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "toolUnlockedModalViewed",
                    value = AppEventProto::toolUnlockedModalViewed
                ))
                // Five-byte key, since 132837419 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "content_feature_enabled",
                    number = 132837419,
                    type = FieldDescriptor.Type.Message(messageCompanion = ContentFeatureEnabledProto.Companion),
                    oneofMember = true,
                    jsonName = "contentFeatureEnabled",
                    value = AppEventProto::contentFeatureEnabled
                ))
                // Five-byte key, since 133670159 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "configurable_ui_interstitial_button_tapped",
                    number = 133670159,
                    type = FieldDescriptor.Type.Message(messageCompanion = ConfigurableUIInterstitialButtonTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "configurableUiInterstitialButtonTapped",
                    value = AppEventProto::configurableUiInterstitialButtonTapped
                ))
                // Five-byte key, since 133830030 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "medication_companion_assessment_side_effects_confirm_tapped",
                    number = 133830030,
                    type = FieldDescriptor.Type.Message(messageCompanion = MedicationCompanionAssessmentSideEffectsConfirmTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "medicationCompanionAssessmentSideEffectsConfirmTapped",
                    value = AppEventProto::medicationCompanionAssessmentSideEffectsConfirmTapped
                ))
                // Five-byte key, since 135163046 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "noom_together_kudos_option_selected",
                    number = 135163046,
                    type = FieldDescriptor.Type.Message(messageCompanion = NoomTogetherKudosOptionSelectedProto.Companion),
                    oneofMember = true,
                    jsonName = "noomTogetherKudosOptionSelected",
                    value = AppEventProto::noomTogetherKudosOptionSelected
                ))
                // Five-byte key, since 135770293 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "ai_insight_quick_topic_tapped",
                    number = 135770293,
                    type = FieldDescriptor.Type.Message(messageCompanion = AiInsightQuickTopicTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "aiInsightQuickTopicTapped",
                    value = AppEventProto::aiInsightQuickTopicTapped
                ))
                // Five-byte key, since 137320397 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "extra_credit_lesson_shown",
                    number = 137320397,
                    type = FieldDescriptor.Type.Message(messageCompanion = ExtraCreditLessonShownProto.Companion),
                    oneofMember = true,
                    jsonName = "extraCreditLessonShown",
                    value = AppEventProto::extraCreditLessonShown
                ))
                // Five-byte key, since 138542100 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "app_config_consistency_violated",
                    number = 138542100,
                    type = FieldDescriptor.Type.Message(messageCompanion = AppConfigConsistencyViolatedProto.Companion),
                    oneofMember = true,
                    jsonName = "appConfigConsistencyViolated",
                    value = AppEventProto::appConfigConsistencyViolated
                ))
                // Five-byte key, since 138686791 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "external_integration_deauthorize_initiated",
                    number = 138686791,
                    type = FieldDescriptor.Type.Message(messageCompanion = ExternalIntegrationDeauthorizeInitiatedProto.Companion),
                    oneofMember = true,
                    jsonName = "externalIntegrationDeauthorizeInitiated",
                    value = AppEventProto::externalIntegrationDeauthorizeInitiated
                ))
                // Five-byte key, since 140423615 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "schedule_lab_provider_website_visited",
                    number = 140423615,
                    type = FieldDescriptor.Type.Message(messageCompanion = ScheduleLabProviderWebsiteVisitedProto.Companion),
                    oneofMember = true,
                    jsonName = "scheduleLabProviderWebsiteVisited",
                    value = AppEventProto::scheduleLabProviderWebsiteVisited
                ))
                // Five-byte key, since 140445180 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "portion_size_guide_tapped",
                    number = 140445180,
                    type = FieldDescriptor.Type.Message(messageCompanion = PortionSizeGuideTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "portionSizeGuideTapped",
                    value = AppEventProto::portionSizeGuideTapped
                ))
                // Five-byte key, since 141253466 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "curriculum_task_completed",
                    number = 141253466,
                    type = FieldDescriptor.Type.Message(messageCompanion = CurriculumTaskCompletedProto.Companion),
                    oneofMember = true,
                    jsonName = "curriculumTaskCompleted",
                    value = AppEventProto::curriculumTaskCompleted
                ))
                // Five-byte key, since 141887055 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "external_integration_home_screen_prompt_button_tapped",
                    number = 141887055,
                    type = FieldDescriptor.Type.Message(messageCompanion = ExternalIntegrationHomeScreenPromptButtonTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "externalIntegrationHomeScreenPromptButtonTapped",
                    value = AppEventProto::externalIntegrationHomeScreenPromptButtonTapped
                ))
                // Five-byte key, since 142022682 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "configurable_ui_action_interstitial_rescheduled",
                    number = 142022682,
                    type = FieldDescriptor.Type.Message(messageCompanion = ConfigurableUIActionInterstitialRescheduledProto.Companion),
                    oneofMember = true,
                    jsonName = "configurableUiActionInterstitialRescheduled",
                    value = AppEventProto::configurableUiActionInterstitialRescheduled
                ))
                // Five-byte key, since 142229286 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "interstitial_button_tapped",
                    number = 142229286,
                    type = FieldDescriptor.Type.Message(messageCompanion = InterstitialButtonTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "interstitialButtonTapped",
                    value = AppEventProto::interstitialButtonTapped
                ))
                // Five-byte key, since 142326698 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "ai_meal_logging_issues_reported",
                    number = 142326698,
                    type = FieldDescriptor.Type.Message(messageCompanion = AiMealLoggingIssuesReportedProto.Companion),
                    oneofMember = true,
                    jsonName = "aiMealLoggingIssuesReported",
                    value = AppEventProto::aiMealLoggingIssuesReported
                ))
                // Five-byte key, since 142974866 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "home_screen_meal_logging_started",
                    number = 142974866,
                    type = FieldDescriptor.Type.Message(messageCompanion = HomeScreenMealLoggingStartedProto.Companion),
                    oneofMember = true,
                    jsonName = "homeScreenMealLoggingStarted",
                    value = AppEventProto::homeScreenMealLoggingStarted
                ))
                // Five-byte key, since 143069377 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "nutrition_home_bar_shown",
                    number = 143069377,
                    type = FieldDescriptor.Type.Message(messageCompanion = NutritionHomeBarShownProto.Companion),
                    oneofMember = true,
                    jsonName = "nutritionHomeBarShown",
                    value = AppEventProto::nutritionHomeBarShown
                ))
                // Five-byte key, since 144127001 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "kickstart_offboarding_treat_day_screen_cta_tapped",
                    number = 144127001,
                    type = FieldDescriptor.Type.Message(messageCompanion = KickstartOffboardingTreatDayScreenCTATappedProto.Companion),
                    oneofMember = true,
                    jsonName = "kickstartOffboardingTreatDayScreenCtaTapped",
                    value = AppEventProto::kickstartOffboardingTreatDayScreenCtaTapped
                ))
                // Five-byte key, since 144442433 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "dynamic_survey_module_recommendation",
                    number = 144442433,
                    type = FieldDescriptor.Type.Message(messageCompanion = DynamicSurveyModuleRecommendationProto.Companion),
                    oneofMember = true,
                    jsonName = "dynamicSurveyModuleRecommendation",
                    value = AppEventProto::dynamicSurveyModuleRecommendation
                ))
                // Five-byte key, since 144554522 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "home_screen_shown",
                    number = 144554522,
                    type = FieldDescriptor.Type.Message(messageCompanion = HomeScreenShownProto.Companion),
                    oneofMember = true,
                    jsonName = "homeScreenShown",
                    value = AppEventProto::homeScreenShown
                ))
                // Five-byte key, since 149784569 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "medication_history_confirm_edit_tapped",
                    number = 149784569,
                    type = FieldDescriptor.Type.Message(messageCompanion = MedicationHistoryConfirmEditTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "medicationHistoryConfirmEditTapped",
                    value = AppEventProto::medicationHistoryConfirmEditTapped
                ))
                // Five-byte key, since 149887928 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "blood_glucose_alert_received",
                    number = 149887928,
                    type = FieldDescriptor.Type.Message(messageCompanion = BloodGlucoseAlertReceivedProto.Companion),
                    oneofMember = true,
                    jsonName = "bloodGlucoseAlertReceived",
                    value = AppEventProto::bloodGlucoseAlertReceived
                ))
                // Five-byte key, since 150549613 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "future_me_photo_uploaded",
                    number = 150549613,
                    type = FieldDescriptor.Type.Message(messageCompanion = FutureMePhotoUploadedProto.Companion),
                    oneofMember = true,
                    jsonName = "futureMePhotoUploaded",
                    value = AppEventProto::futureMePhotoUploaded
                ))
                // Key 151944694 × 8 + 2 = 1215557554, which takes five varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "app_opened",
                    number = 151944694,
                    type = FieldDescriptor.Type.Message(messageCompanion = AppOpenedProto.Companion),
                    oneofMember = true,
                    jsonName = "appOpened",
                    value = AppEventProto::appOpened
                ))
                // Five-byte key, since 152370677 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "meal_cart_item_added",
                    number = 152370677,
                    type = FieldDescriptor.Type.Message(messageCompanion = MealCartItemAddedProto.Companion),
                    oneofMember = true,
                    jsonName = "mealCartItemAdded",
                    value = AppEventProto::mealCartItemAdded
                ))
                // Five-byte key, since 154721858 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "saved_article_completed",
                    number = 154721858,
                    type = FieldDescriptor.Type.Message(messageCompanion = SavedArticleCompletedProto.Companion),
                    oneofMember = true,
                    jsonName = "savedArticleCompleted",
                    value = AppEventProto::savedArticleCompleted
                ))
                // Five-byte key, since 155416030 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "blood_glucose_alerts_toggled",
                    number = 155416030,
                    type = FieldDescriptor.Type.Message(messageCompanion = BloodGlucoseAlertsToggledProto.Companion),
                    oneofMember = true,
                    jsonName = "bloodGlucoseAlertsToggled",
                    value = AppEventProto::bloodGlucoseAlertsToggled
                ))
                // Five-byte key, since 156979167 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "prescriptions_page_medication_tracking_shown",
                    number = 156979167,
                    type = FieldDescriptor.Type.Message(messageCompanion = PrescriptionsPageMedicationTrackingShownProto.Companion),
                    oneofMember = true,
                    jsonName = "prescriptionsPageMedicationTrackingShown",
                    value = AppEventProto::prescriptionsPageMedicationTrackingShown
                ))
                // Five-byte key, since 157778043 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "chat_csat_survey_submitted",
                    number = 157778043,
                    type = FieldDescriptor.Type.Message(messageCompanion = ChatCSATSurveySubmittedProto.Companion),
                    oneofMember = true,
                    jsonName = "chatCsatSurveySubmitted",
                    value = AppEventProto::chatCsatSurveySubmitted
                ))
                // Five-byte key, since 158634316 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "sleep_log_done_tapped",
                    number = 158634316,
                    type = FieldDescriptor.Type.Message(messageCompanion = SleepLogDoneTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "sleepLogDoneTapped",
                    value = AppEventProto::sleepLogDoneTapped
                ))
                // Five-byte key, since 159840310 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "ai_insight_loading_error_occurred",
                    number = 159840310,
                    type = FieldDescriptor.Type.Message(messageCompanion = AiInsightLoadingErrorOccurredProto.Companion),
                    oneofMember = true,
                    jsonName = "aiInsightLoadingErrorOccurred",
                    value = AppEventProto::aiInsightLoadingErrorOccurred
                ))
                // Five-byte key, since 160582175 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "welli_setting_toggled",
                    number = 160582175,
                    type = FieldDescriptor.Type.Message(messageCompanion = WelliSettingToggledProto.Companion),
                    oneofMember = true,
                    jsonName = "welliSettingToggled",
                    value = AppEventProto::welliSettingToggled
                ))
                // Five-byte key, since 161306899 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "configurable_ui_action_web_view_displayed",
                    number = 161306899,
                    type = FieldDescriptor.Type.Message(messageCompanion = ConfigurableUIActionWebViewDisplayedProto.Companion),
                    oneofMember = true,
                    jsonName = "configurableUiActionWebViewDisplayed",
                    value = AppEventProto::configurableUiActionWebViewDisplayed
                ))
                // Five-byte key, since 162896185 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "chat_quick_topics_tapped",
                    number = 162896185,
                    type = FieldDescriptor.Type.Message(messageCompanion = ChatQuickTopicsTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "chatQuickTopicsTapped",
                    value = AppEventProto::chatQuickTopicsTapped
                ))
                // Five-byte key, since 163834266 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "external_integration_connection_status_retry_tapped",
                    number = 163834266,
                    type = FieldDescriptor.Type.Message(messageCompanion = ExternalIntegrationConnectionStatusRetryTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "externalIntegrationConnectionStatusRetryTapped",
                    value = AppEventProto::externalIntegrationConnectionStatusRetryTapped
                ))
                // Five-byte key, since 164725134 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "food_detection_request_failed",
                    number = 164725134,
                    type = FieldDescriptor.Type.Message(messageCompanion = FoodDetectionRequestFailedProto.Companion),
                    oneofMember = true,
                    jsonName = "foodDetectionRequestFailed",
                    value = AppEventProto::foodDetectionRequestFailed
                ))
                // Five-byte key, since 166230222 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "meal_reminder_notification_tapped",
                    number = 166230222,
                    type = FieldDescriptor.Type.Message(messageCompanion = MealReminderNotificationTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "mealReminderNotificationTapped",
                    value = AppEventProto::mealReminderNotificationTapped
                ))
                // Five-byte key, since 166606308 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "sleep_summary_viewed",
                    number = 166606308,
                    type = FieldDescriptor.Type.Message(messageCompanion = SleepSummaryViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "sleepSummaryViewed",
                    value = AppEventProto::sleepSummaryViewed
                ))
                // Five-byte key, since 168892223 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "app_recommended_item_viewed",
                    number = 168892223,
                    type = FieldDescriptor.Type.Message(messageCompanion = AppRecommendedItemViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "appRecommendedItemViewed",
                    value = AppEventProto::appRecommendedItemViewed
                ))
                // Five-byte key, since 170951570 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "meal_picker_meal_slot_row_tapped",
                    number = 170951570,
                    type = FieldDescriptor.Type.Message(messageCompanion = MealPickerMealSlotRowTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "mealPickerMealSlotRowTapped",
                    value = AppEventProto::mealPickerMealSlotRowTapped
                ))
                // Five-byte key, since 171441939 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "home_screen_todays_progress_card_available",
                    number = 171441939,
                    type = FieldDescriptor.Type.Message(messageCompanion = HomeScreenTodaysProgressCardAvailableProto.Companion),
                    oneofMember = true,
                    jsonName = "homeScreenTodaysProgressCardAvailable",
                    value = AppEventProto::homeScreenTodaysProgressCardAvailable
                ))
                // Five-byte key, since 172459428 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "kickstart_offboarding_transition_screen_viewed",
                    number = 172459428,
                    type = FieldDescriptor.Type.Message(messageCompanion = KickstartOffboardingTransitionScreenViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "kickstartOffboardingTransitionScreenViewed",
                    value = AppEventProto::kickstartOffboardingTransitionScreenViewed
                ))
                // Five-byte key, since 173459353 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "csat_dialog_shown",
                    number = 173459353,
                    type = FieldDescriptor.Type.Message(messageCompanion = CsatDialogShownProto.Companion),
                    oneofMember = true,
                    jsonName = "csatDialogShown",
                    value = AppEventProto::csatDialogShown
                ))
                // Five-byte key, since 173539783 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "meal_insight_requested",
                    number = 173539783,
                    type = FieldDescriptor.Type.Message(messageCompanion = MealInsightRequestedProto.Companion),
                    oneofMember = true,
                    jsonName = "mealInsightRequested",
                    value = AppEventProto::mealInsightRequested
                ))
                // Five-byte key, since 173759850 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "legacy_side_nav_tapped",
                    number = 173759850,
                    type = FieldDescriptor.Type.Message(messageCompanion = LegacySideNavTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "legacySideNavTapped",
                    value = AppEventProto::legacySideNavTapped
                ))
                // Five-byte key, since 176192561 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "nutrition_home_bar_macros_enabled",
                    number = 176192561,
                    type = FieldDescriptor.Type.Message(messageCompanion = NutritionHomeBarMacrosEnabledProto.Companion),
                    oneofMember = true,
                    jsonName = "nutritionHomeBarMacrosEnabled",
                    value = AppEventProto::nutritionHomeBarMacrosEnabled
                ))
                // Five-byte key, since 176359653 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "recipe_search_result_tapped",
                    number = 176359653,
                    type = FieldDescriptor.Type.Message(messageCompanion = RecipeSearchResultTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "recipeSearchResultTapped",
                    value = AppEventProto::recipeSearchResultTapped
                ))
                // Five-byte key, since 177335739 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "med_onboarding_event",
                    number = 177335739,
                    type = FieldDescriptor.Type.Message(messageCompanion = MedOnboardingEventProto.Companion),
                    oneofMember = true,
                    jsonName = "medOnboardingEvent",
                    value = AppEventProto::medOnboardingEvent
                ))
                // Five-byte key, since 179732437 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "notification_tapped",
                    number = 179732437,
                    type = FieldDescriptor.Type.Message(messageCompanion = NotificationTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "notificationTapped",
                    value = AppEventProto::notificationTapped
                ))
                // Five-byte key, since 179914500 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "social_share_cancelled",
                    number = 179914500,
                    type = FieldDescriptor.Type.Message(messageCompanion = SocialShareCancelledProto.Companion),
                    oneofMember = true,
                    jsonName = "socialShareCancelled",
                    value = AppEventProto::socialShareCancelled
                ))
                // Five-byte key, since 180289209 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "app_upsell_tool_tip_shown",
                    number = 180289209,
                    type = FieldDescriptor.Type.Message(messageCompanion = AppUpsellToolTipShownProto.Companion),
                    oneofMember = true,
                    jsonName = "appUpsellToolTipShown",
                    value = AppEventProto::appUpsellToolTipShown
                ))
                // Five-byte key, since 180397027 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "food_lookup_details_viewed",
                    number = 180397027,
                    type = FieldDescriptor.Type.Message(messageCompanion = FoodLookupDetailsViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "foodLookupDetailsViewed",
                    value = AppEventProto::foodLookupDetailsViewed
                ))
                // Five-byte key, since 180506577 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "course_library_start_recommended_course_tapped",
                    number = 180506577,
                    type = FieldDescriptor.Type.Message(messageCompanion = CourseLibraryStartRecommendedCourseTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "courseLibraryStartRecommendedCourseTapped",
                    value = AppEventProto::courseLibraryStartRecommendedCourseTapped
                ))
                // Five-byte key, since 180941742 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "recipe_search_triggered",
                    number = 180941742,
                    type = FieldDescriptor.Type.Message(messageCompanion = RecipeSearchTriggeredProto.Companion),
                    oneofMember = true,
                    jsonName = "recipeSearchTriggered",
                    value = AppEventProto::recipeSearchTriggered
                ))
                // Five-byte key, since 182703895 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "content_macro_education_not_now",
                    number = 182703895,
                    type = FieldDescriptor.Type.Message(messageCompanion = ContentMacroEducationNotNowProto.Companion),
                    oneofMember = true,
                    jsonName = "contentMacroEducationNotNow",
                    value = AppEventProto::contentMacroEducationNotNow
                ))
                // Five-byte key, since 182976956 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "settings_macros_tapped",
                    number = 182976956,
                    type = FieldDescriptor.Type.Message(messageCompanion = SettingsMacrosTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "settingsMacrosTapped",
                    value = AppEventProto::settingsMacrosTapped
                ))
                // Five-byte key, since 183085400 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "kickstart_side_menu_opt_out_tapped",
                    number = 183085400,
                    type = FieldDescriptor.Type.Message(messageCompanion = KickstartSideMenuOptOutTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "kickstartSideMenuOptOutTapped",
                    value = AppEventProto::kickstartSideMenuOptOutTapped
                ))
                // Five-byte key, since 184295274 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "notification_shown",
                    number = 184295274,
                    type = FieldDescriptor.Type.Message(messageCompanion = NotificationShownProto.Companion),
                    oneofMember = true,
                    jsonName = "notificationShown",
                    value = AppEventProto::notificationShown
                ))
                // Five-byte key, since 185639327 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "blood_glucose_overview_screen_viewed",
                    number = 185639327,
                    type = FieldDescriptor.Type.Message(messageCompanion = BloodGlucoseOverviewScreenViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "bloodGlucoseOverviewScreenViewed",
                    value = AppEventProto::bloodGlucoseOverviewScreenViewed
                ))
                // Five-byte key, since 185945039 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "food_lookup_details_macros_viewed",
                    number = 185945039,
                    type = FieldDescriptor.Type.Message(messageCompanion = FoodLookupDetailsMacrosViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "foodLookupDetailsMacrosViewed",
                    value = AppEventProto::foodLookupDetailsMacrosViewed
                ))
                // Five-byte key, since 186252794 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "premium_upgrade_card_viewed",
                    number = 186252794,
                    type = FieldDescriptor.Type.Message(messageCompanion = PremiumUpgradeCardViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "premiumUpgradeCardViewed",
                    value = AppEventProto::premiumUpgradeCardViewed
                ))
                // Key 187735303 × 8 + 2 = 1501882426, which takes five varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "button_tapped",
                    number = 187735303,
                    type = FieldDescriptor.Type.Message(messageCompanion = ButtonTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "buttonTapped",
                    value = AppEventProto::buttonTapped
                ))
                // Five-byte key, since 188275632 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "meal_cart_item_replaced",
                    number = 188275632,
                    type = FieldDescriptor.Type.Message(messageCompanion = MealCartItemReplacedProto.Companion),
                    oneofMember = true,
                    jsonName = "mealCartItemReplaced",
                    value = AppEventProto::mealCartItemReplaced
                ))
                // Five-byte key, since 188637061 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "mealbot_issues_reported",
                    number = 188637061,
                    type = FieldDescriptor.Type.Message(messageCompanion = MealbotIssuesReportedProto.Companion),
                    oneofMember = true,
                    jsonName = "mealbotIssuesReported",
                    value = AppEventProto::mealbotIssuesReported
                ))
                // Five-byte key, since 190532246 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "user_logged_in",
                    number = 190532246,
                    type = FieldDescriptor.Type.Message(messageCompanion = UserLoggedInProto.Companion),
                    oneofMember = true,
                    jsonName = "userLoggedIn",
                    value = AppEventProto::userLoggedIn
                ))
                // Five-byte key, since 193573430 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "levels_level_up_modal_viewed",
                    number = 193573430,
                    type = FieldDescriptor.Type.Message(messageCompanion = LevelsLevelUpModalViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "levelsLevelUpModalViewed",
                    value = AppEventProto::levelsLevelUpModalViewed
                ))
                // Five-byte key, since 194427967 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "feature_enabled_by_user",
                    number = 194427967,
                    type = FieldDescriptor.Type.Message(messageCompanion = FeatureEnabledByUserProto.Companion),
                    oneofMember = true,
                    jsonName = "featureEnabledByUser",
                    value = AppEventProto::featureEnabledByUser
                ))
                // Five-byte key, since 194902747 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "food_lookup_portion_picker_amount_updated",
                    number = 194902747,
                    type = FieldDescriptor.Type.Message(messageCompanion = FoodLookupPortionPickerAmountUpdatedProto.Companion),
                    oneofMember = true,
                    jsonName = "foodLookupPortionPickerAmountUpdated",
                    value = AppEventProto::foodLookupPortionPickerAmountUpdated
                ))
                // Five-byte key, since 195169858 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "settings_macros_updated",
                    number = 195169858,
                    type = FieldDescriptor.Type.Message(messageCompanion = SettingsMacrosUpdatedProto.Companion),
                    oneofMember = true,
                    jsonName = "settingsMacrosUpdated",
                    value = AppEventProto::settingsMacrosUpdated
                ))
                // Five-byte key, since 195937595 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "dynamic_survey_recommended_module_shown",
                    number = 195937595,
                    type = FieldDescriptor.Type.Message(messageCompanion = DynamicSurveyRecommendedModuleShownProto.Companion),
                    oneofMember = true,
                    jsonName = "dynamicSurveyRecommendedModuleShown",
                    value = AppEventProto::dynamicSurveyRecommendedModuleShown
                ))
                // Five-byte key, since 196142467 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "food_lookup_search_cleared",
                    number = 196142467,
                    type = FieldDescriptor.Type.Message(messageCompanion = FoodLookupSearchClearedProto.Companion),
                    oneofMember = true,
                    jsonName = "foodLookupSearchCleared",
                    value = AppEventProto::foodLookupSearchCleared
                ))
                // Five-byte key, since 196718030 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "app_upsell_icon_hidden",
                    number = 196718030,
                    type = FieldDescriptor.Type.Message(messageCompanion = AppUpsellIconHiddenProto.Companion),
                    oneofMember = true,
                    jsonName = "appUpsellIconHidden",
                    value = AppEventProto::appUpsellIconHidden
                ))
                // Five-byte key, since 198124431 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "page_viewed",
                    number = 198124431,
                    type = FieldDescriptor.Type.Message(messageCompanion = PageViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "pageViewed",
                    value = AppEventProto::pageViewed
                ))
                // Five-byte key, since 198240914 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "tasks_comparison_difference",
                    number = 198240914,
                    type = FieldDescriptor.Type.Message(messageCompanion = TasksComparisonDifferenceProto.Companion),
                    oneofMember = true,
                    jsonName = "tasksComparisonDifference",
                    value = AppEventProto::tasksComparisonDifference
                ))
                // Five-byte key, since 199543098 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "app_recommended_item_clicked",
                    number = 199543098,
                    type = FieldDescriptor.Type.Message(messageCompanion = AppRecommendedItemClickedProto.Companion),
                    oneofMember = true,
                    jsonName = "appRecommendedItemClicked",
                    value = AppEventProto::appRecommendedItemClicked
                ))
                // Five-byte key, since 200693394 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "levels_ability_unlocked_modal_viewed",
                    number = 200693394,
                    type = FieldDescriptor.Type.Message(messageCompanion = LevelsAbilityUnlockedModalViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "levelsAbilityUnlockedModalViewed",
                    value = AppEventProto::levelsAbilityUnlockedModalViewed
                ))
                // Five-byte key, since 201493750 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "macros_meal_analysis_viewed",
                    number = 201493750,
                    type = FieldDescriptor.Type.Message(messageCompanion = MacrosMealAnalysisViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "macrosMealAnalysisViewed",
                    value = AppEventProto::macrosMealAnalysisViewed
                ))
                // Five-byte key, since 202682024 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "tools_list_save_tapped",
                    number = 202682024,
                    type = FieldDescriptor.Type.Message(messageCompanion = ToolsListSaveTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "toolsListSaveTapped",
                    value = AppEventProto::toolsListSaveTapped
                ))
                // Five-byte key, since 204428929 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "page_closed",
                    number = 204428929,
                    type = FieldDescriptor.Type.Message(messageCompanion = PageClosedProto.Companion),
                    oneofMember = true,
                    jsonName = "pageClosed",
                    value = AppEventProto::pageClosed
                ))
                // Five-byte key, since 204527530 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "supporter_plan_submitted",
                    number = 204527530,
                    type = FieldDescriptor.Type.Message(messageCompanion = SupporterPlanSubmittedProto.Companion),
                    oneofMember = true,
                    jsonName = "supporterPlanSubmitted",
                    value = AppEventProto::supporterPlanSubmitted
                ))
                // Five-byte key, since 204874538 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "dynamic_survey_minicourse_start_tapped",
                    number = 204874538,
                    type = FieldDescriptor.Type.Message(messageCompanion = DynamicSurveyMinicourseStartTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "dynamicSurveyMinicourseStartTapped",
                    value = AppEventProto::dynamicSurveyMinicourseStartTapped
                ))
                // Five-byte key, since 205061862 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "food_lookup_barcode_scanned",
                    number = 205061862,
                    type = FieldDescriptor.Type.Message(messageCompanion = FoodLookupBarcodeScannedProto.Companion),
                    oneofMember = true,
                    jsonName = "foodLookupBarcodeScanned",
                    value = AppEventProto::foodLookupBarcodeScanned
                ))
                // Five-byte key, since 205467466 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "dynamic_survey_minicourse_start_confirmation_tapped",
                    number = 205467466,
                    type = FieldDescriptor.Type.Message(messageCompanion = DynamicSurveyMinicourseStartConfirmationTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "dynamicSurveyMinicourseStartConfirmationTapped",
                    value = AppEventProto::dynamicSurveyMinicourseStartConfirmationTapped
                ))
                // Five-byte key, since 206114242 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "kickstart_offboarding_early_transition_screen_cta_tapped",
                    number = 206114242,
                    type = FieldDescriptor.Type.Message(messageCompanion = KickstartOffboardingEarlyTransitionScreenCTATappedProto.Companion),
                    oneofMember = true,
                    jsonName = "kickstartOffboardingEarlyTransitionScreenCtaTapped",
                    value = AppEventProto::kickstartOffboardingEarlyTransitionScreenCtaTapped
                ))
                // Five-byte key, since 206224667 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "future_me_photo_captured",
                    number = 206224667,
                    type = FieldDescriptor.Type.Message(messageCompanion = FutureMePhotoCapturedProto.Companion),
                    oneofMember = true,
                    jsonName = "futureMePhotoCaptured",
                    value = AppEventProto::futureMePhotoCaptured
                ))
                // Five-byte key, since 206473314 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "premium_upgrade_button_tapped",
                    number = 206473314,
                    type = FieldDescriptor.Type.Message(messageCompanion = PremiumUpgradeButtonTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "premiumUpgradeButtonTapped",
                    value = AppEventProto::premiumUpgradeButtonTapped
                ))
                // Five-byte key, since 207096651 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "app_upsell_ad_clicked",
                    number = 207096651,
                    type = FieldDescriptor.Type.Message(messageCompanion = AppUpsellAdClickedProto.Companion),
                    oneofMember = true,
                    jsonName = "appUpsellAdClicked",
                    value = AppEventProto::appUpsellAdClicked
                ))
                // Five-byte key, since 207153511 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "ai_insight_dismissed",
                    number = 207153511,
                    type = FieldDescriptor.Type.Message(messageCompanion = AiInsightDismissedProto.Companion),
                    oneofMember = true,
                    jsonName = "aiInsightDismissed",
                    value = AppEventProto::aiInsightDismissed
                ))
                // Five-byte key, since 207706577 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "future_me_content_option_scrolled",
                    number = 207706577,
                    type = FieldDescriptor.Type.Message(messageCompanion = FutureMeContentOptionScrolledProto.Companion),
                    oneofMember = true,
                    jsonName = "futureMeContentOptionScrolled",
                    value = AppEventProto::futureMeContentOptionScrolled
                ))
                // Five-byte key, since 208706709 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "workout_video_started",
                    number = 208706709,
                    type = FieldDescriptor.Type.Message(messageCompanion = WorkoutVideoStartedProto.Companion),
                    oneofMember = true,
                    jsonName = "workoutVideoStarted",
                    value = AppEventProto::workoutVideoStarted
                ))
                // Five-byte key, since 208975923 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "minicourse_swap_confirmation_tapped",
                    number = 208975923,
                    type = FieldDescriptor.Type.Message(messageCompanion = MinicourseSwapConfirmationTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "minicourseSwapConfirmationTapped",
                    value = AppEventProto::minicourseSwapConfirmationTapped
                ))
                // Five-byte key, since 209398196 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "medication_companion_assessment_tapering_state_confirm_tapped",
                    number = 209398196,
                    type = FieldDescriptor.Type.Message(messageCompanion = MedicationCompanionAssessmentTaperingStateConfirmTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "medicationCompanionAssessmentTaperingStateConfirmTapped",
                    value = AppEventProto::medicationCompanionAssessmentTaperingStateConfirmTapped
                ))
                // Five-byte key, since 209430132 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "nutrition_home_bar_switched",
                    number = 209430132,
                    type = FieldDescriptor.Type.Message(messageCompanion = NutritionHomeBarSwitchedProto.Companion),
                    oneofMember = true,
                    jsonName = "nutritionHomeBarSwitched",
                    value = AppEventProto::nutritionHomeBarSwitched
                ))
                // Five-byte key, since 209470909 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "audio_complete",
                    number = 209470909,
                    type = FieldDescriptor.Type.Message(messageCompanion = AudioCompleteProto.Companion),
                    oneofMember = true,
                    jsonName = "audioComplete",
                    value = AppEventProto::audioComplete
                ))
                // Five-byte key, since 210623169 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "success_kit_button_bounced",
                    number = 210623169,
                    type = FieldDescriptor.Type.Message(messageCompanion = SuccessKitButtonBouncedProto.Companion),
                    oneofMember = true,
                    jsonName = "successKitButtonBounced",
                    value = AppEventProto::successKitButtonBounced
                ))
                // Five-byte key, since 211510552 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "meal_analysis_viewed",
                    number = 211510552,
                    type = FieldDescriptor.Type.Message(messageCompanion = MealAnalysisViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "mealAnalysisViewed",
                    value = AppEventProto::mealAnalysisViewed
                ))
                // Five-byte key, since 213400757 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "food_lookup_search_performed",
                    number = 213400757,
                    type = FieldDescriptor.Type.Message(messageCompanion = FoodLookupSearchPerformedProto.Companion),
                    oneofMember = true,
                    jsonName = "foodLookupSearchPerformed",
                    value = AppEventProto::foodLookupSearchPerformed
                ))
                // Five-byte key, since 214899449 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "schedule_lab_submit_tapped",
                    number = 214899449,
                    type = FieldDescriptor.Type.Message(messageCompanion = ScheduleLabSubmitTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "scheduleLabSubmitTapped",
                    value = AppEventProto::scheduleLabSubmitTapped
                ))
                // Five-byte key, since 215499724 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "minicourse_swap_behavior_confirmation_tapped",
                    number = 215499724,
                    type = FieldDescriptor.Type.Message(messageCompanion = MinicourseSwapBehaviorConfirmationTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "minicourseSwapBehaviorConfirmationTapped",
                    value = AppEventProto::minicourseSwapBehaviorConfirmationTapped
                ))
                // Five-byte key, since 216808325 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "settings_macros_viewed_on",
                    number = 216808325,
                    type = FieldDescriptor.Type.Message(messageCompanion = SettingsMacrosViewedOnProto.Companion),
                    oneofMember = true,
                    jsonName = "settingsMacrosViewedOn",
                    value = AppEventProto::settingsMacrosViewedOn
                ))
                // Five-byte key, since 217033844 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "vendor_button_tapped",
                    number = 217033844,
                    type = FieldDescriptor.Type.Message(messageCompanion = VendorButtonTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "vendorButtonTapped",
                    value = AppEventProto::vendorButtonTapped
                ))
                // Five-byte key, since 217673406 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "lesson_tapped",
                    number = 217673406,
                    type = FieldDescriptor.Type.Message(messageCompanion = LessonTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "lessonTapped",
                    value = AppEventProto::lessonTapped
                ))
                // Five-byte key, since 217905414 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "chat_csat_survey_button_viewed",
                    number = 217905414,
                    type = FieldDescriptor.Type.Message(messageCompanion = ChatCSATSurveyButtonViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "chatCsatSurveyButtonViewed",
                    value = AppEventProto::chatCsatSurveyButtonViewed
                ))
                // Five-byte key, since 218769507 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "future_me_liqa_confirmation_viewed",
                    number = 218769507,
                    type = FieldDescriptor.Type.Message(messageCompanion = FutureMeLiqaConfirmationViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "futureMeLiqaConfirmationViewed",
                    value = AppEventProto::futureMeLiqaConfirmationViewed
                ))
                // Five-byte key, since 222410346 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "macros_enable_source",
                    number = 222410346,
                    type = FieldDescriptor.Type.Message(messageCompanion = MacrosEnableSourceProto.Companion),
                    oneofMember = true,
                    jsonName = "macrosEnableSource",
                    value = AppEventProto::macrosEnableSource
                ))
                // Five-byte key, since 223369119 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "future_me_camera_access_granted",
                    number = 223369119,
                    type = FieldDescriptor.Type.Message(messageCompanion = FutureMeCameraAccessGrantedProto.Companion),
                    oneofMember = true,
                    jsonName = "futureMeCameraAccessGranted",
                    value = AppEventProto::futureMeCameraAccessGranted
                ))
                // Five-byte key, since 225499252 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "toolbelt_activity_finished_page_viewed",
                    number = 225499252,
                    type = FieldDescriptor.Type.Message(messageCompanion = ToolbeltActivityFinishedPageViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "toolbeltActivityFinishedPageViewed",
                    value = AppEventProto::toolbeltActivityFinishedPageViewed
                ))
                // Key 225838575 × 8 + 2 = 1806708602, which takes five varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "test_event",
                    number = 225838575,
                    type = FieldDescriptor.Type.Message(messageCompanion = TestEventProto.Companion),
                    oneofMember = true,
                    jsonName = "testEvent",
                    value = AppEventProto::testEvent
                ))
                // Five-byte key, since 226604987 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "memes_rendered",
                    number = 226604987,
                    type = FieldDescriptor.Type.Message(messageCompanion = MemesRenderedProto.Companion),
                    oneofMember = true,
                    jsonName = "memesRendered",
                    value = AppEventProto::memesRendered
                ))
                // Five-byte key, since 227397346 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "measurement_updated",
                    number = 227397346,
                    type = FieldDescriptor.Type.Message(messageCompanion = MeasurementUpdatedProto.Companion),
                    oneofMember = true,
                    jsonName = "measurementUpdated",
                    value = AppEventProto::measurementUpdated
                ))
                // Five-byte key, since 230029951 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "task_read",
                    number = 230029951,
                    type = FieldDescriptor.Type.Message(messageCompanion = TaskReadProto.Companion),
                    oneofMember = true,
                    jsonName = "taskRead",
                    value = AppEventProto::taskRead
                ))
                // Five-byte key, since 230844936 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "dynamic_survey_completed",
                    number = 230844936,
                    type = FieldDescriptor.Type.Message(messageCompanion = DynamicSurveyCompletedProto.Companion),
                    oneofMember = true,
                    jsonName = "dynamicSurveyCompleted",
                    value = AppEventProto::dynamicSurveyCompleted
                ))
                // Five-byte key, since 231346404 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "food_lookup_tab_selected",
                    number = 231346404,
                    type = FieldDescriptor.Type.Message(messageCompanion = FoodLookupTabSelectedProto.Companion),
                    oneofMember = true,
                    jsonName = "foodLookupTabSelected",
                    value = AppEventProto::foodLookupTabSelected
                ))
                // Five-byte key, since 231770980 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "app_setting_changed",
                    number = 231770980,
                    type = FieldDescriptor.Type.Message(messageCompanion = AppSettingChangedProto.Companion),
                    oneofMember = true,
                    jsonName = "appSettingChanged",
                    value = AppEventProto::appSettingChanged
                ))
                // Five-byte key, since 232607476 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "settings_macros_viewed_off",
                    number = 232607476,
                    type = FieldDescriptor.Type.Message(messageCompanion = SettingsMacrosViewedOffProto.Companion),
                    oneofMember = true,
                    jsonName = "settingsMacrosViewedOff",
                    value = AppEventProto::settingsMacrosViewedOff
                ))
                // Five-byte key, since 235022135 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "medication_history_confirm_delete_log_tapped",
                    number = 235022135,
                    type = FieldDescriptor.Type.Message(messageCompanion = MedicationHistoryConfirmDeleteLogTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "medicationHistoryConfirmDeleteLogTapped",
                    value = AppEventProto::medicationHistoryConfirmDeleteLogTapped
                ))
                // Five-byte key, since 235443452 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "chat_link_preview_tapped",
                    number = 235443452,
                    type = FieldDescriptor.Type.Message(messageCompanion = ChatLinkPreviewTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "chatLinkPreviewTapped",
                    value = AppEventProto::chatLinkPreviewTapped
                ))
                // Five-byte key, since 236326498 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "blood_glucose_overview_data_fetched",
                    number = 236326498,
                    type = FieldDescriptor.Type.Message(messageCompanion = BloodGlucoseOverviewDataFetchedProto.Companion),
                    oneofMember = true,
                    jsonName = "bloodGlucoseOverviewDataFetched",
                    value = AppEventProto::bloodGlucoseOverviewDataFetched
                ))
                // Five-byte key, since 237180546 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "content_macro_education_enabled",
                    number = 237180546,
                    type = FieldDescriptor.Type.Message(messageCompanion = ContentMacroEducationEnabledProto.Companion),
                    oneofMember = true,
                    jsonName = "contentMacroEducationEnabled",
                    value = AppEventProto::contentMacroEducationEnabled
                ))
                // Five-byte key, since 237435443 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "app_upsell_store_exited",
                    number = 237435443,
                    type = FieldDescriptor.Type.Message(messageCompanion = AppUpsellStoreExitedProto.Companion),
                    oneofMember = true,
                    jsonName = "appUpsellStoreExited",
                    value = AppEventProto::appUpsellStoreExited
                ))
                // Five-byte key, since 237440501 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "module_graduated_event",
                    number = 237440501,
                    type = FieldDescriptor.Type.Message(messageCompanion = ModuleGraduatedEventProto.Companion),
                    oneofMember = true,
                    jsonName = "moduleGraduatedEvent",
                    value = AppEventProto::moduleGraduatedEvent
                ))
                // Five-byte key, since 237478645 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "future_me_analysis_error_viewed",
                    number = 237478645,
                    type = FieldDescriptor.Type.Message(messageCompanion = FutureMeAnalysisErrorViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "futureMeAnalysisErrorViewed",
                    value = AppEventProto::futureMeAnalysisErrorViewed
                ))
                // Five-byte key, since 237540786 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "home_screen_track_more_progress_button_tapped",
                    number = 237540786,
                    type = FieldDescriptor.Type.Message(messageCompanion = HomeScreenTrackMoreProgressButtonTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "homeScreenTrackMoreProgressButtonTapped",
                    value = AppEventProto::homeScreenTrackMoreProgressButtonTapped
                ))
                // Five-byte key, since 237894385 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "future_me_content_option_viewed",
                    number = 237894385,
                    type = FieldDescriptor.Type.Message(messageCompanion = FutureMeContentOptionViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "futureMeContentOptionViewed",
                    value = AppEventProto::futureMeContentOptionViewed
                ))
                // Five-byte key, since 237940080 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "calorie_settings_activity_level_updated",
                    number = 237940080,
                    type = FieldDescriptor.Type.Message(messageCompanion = CalorieSettingsActivityLevelUpdatedProto.Companion),
                    oneofMember = true,
                    jsonName = "calorieSettingsActivityLevelUpdated",
                    value = AppEventProto::calorieSettingsActivityLevelUpdated
                ))
                // Five-byte key, since 238337730 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "toolbelt_activity_feedback_submitted",
                    number = 238337730,
                    type = FieldDescriptor.Type.Message(messageCompanion = ToolbeltActivityFeedbackSubmittedProto.Companion),
                    oneofMember = true,
                    jsonName = "toolbeltActivityFeedbackSubmitted",
                    value = AppEventProto::toolbeltActivityFeedbackSubmitted
                ))
                // Five-byte key, since 238657469 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "medication_history_edit_log_tapped",
                    number = 238657469,
                    type = FieldDescriptor.Type.Message(messageCompanion = MedicationHistoryEditLogTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "medicationHistoryEditLogTapped",
                    value = AppEventProto::medicationHistoryEditLogTapped
                ))
                // Five-byte key, since 238958827 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "chat_message_received",
                    number = 238958827,
                    type = FieldDescriptor.Type.Message(messageCompanion = ChatMessageReceivedProto.Companion),
                    oneofMember = true,
                    jsonName = "chatMessageReceived",
                    value = AppEventProto::chatMessageReceived
                ))
                // Five-byte key, since 244390075 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "configurable_ui_interstitial_displayed",
                    number = 244390075,
                    type = FieldDescriptor.Type.Message(messageCompanion = ConfigurableUIInterstitialDisplayedProto.Companion),
                    oneofMember = true,
                    jsonName = "configurableUiInterstitialDisplayed",
                    value = AppEventProto::configurableUiInterstitialDisplayed
                ))
                // Five-byte key, since 244611719 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "external_integration_connection_status_fallback_tapped",
                    number = 244611719,
                    type = FieldDescriptor.Type.Message(messageCompanion = ExternalIntegrationConnectionStatusFallbackTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "externalIntegrationConnectionStatusFallbackTapped",
                    value = AppEventProto::externalIntegrationConnectionStatusFallbackTapped
                ))
                // Five-byte key, since 245913721 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "course_progress_rendered",
                    number = 245913721,
                    type = FieldDescriptor.Type.Message(messageCompanion = CourseProgressRenderedProto.Companion),
                    oneofMember = true,
                    jsonName = "courseProgressRendered",
                    value = AppEventProto::courseProgressRendered
                ))
                // Five-byte key, since 246749581 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "nutrition_home_bar_tapped",
                    number = 246749581,
                    type = FieldDescriptor.Type.Message(messageCompanion = NutritionHomeBarTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "nutritionHomeBarTapped",
                    value = AppEventProto::nutritionHomeBarTapped
                ))
                // Five-byte key, since 246799623 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "portion_picker_switch_units_tapped",
                    number = 246799623,
                    type = FieldDescriptor.Type.Message(messageCompanion = PortionPickerSwitchUnitsTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "portionPickerSwitchUnitsTapped",
                    value = AppEventProto::portionPickerSwitchUnitsTapped
                ))
                // Five-byte key, since 248426794 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "course_library_viewed_event",
                    number = 248426794,
                    type = FieldDescriptor.Type.Message(messageCompanion = CourseLibraryViewedEventProto.Companion),
                    oneofMember = true,
                    jsonName = "courseLibraryViewedEvent",
                    value = AppEventProto::courseLibraryViewedEvent
                ))
                // Five-byte key, since 248428765 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "fiton_item_clicked",
                    number = 248428765,
                    type = FieldDescriptor.Type.Message(messageCompanion = FitonItemClickedProto.Companion),
                    oneofMember = true,
                    jsonName = "fitonItemClicked",
                    value = AppEventProto::fitonItemClicked
                ))
                // Five-byte key, since 248545938 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "app_upsell_icon_shown",
                    number = 248545938,
                    type = FieldDescriptor.Type.Message(messageCompanion = AppUpsellIconShownProto.Companion),
                    oneofMember = true,
                    jsonName = "appUpsellIconShown",
                    value = AppEventProto::appUpsellIconShown
                ))
                // Five-byte key, since 250763900 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "legacy_program_progress_event",
                    number = 250763900,
                    type = FieldDescriptor.Type.Message(messageCompanion = LegacyProgramProgressEventProto.Companion),
                    oneofMember = true,
                    jsonName = "legacyProgramProgressEvent",
                    value = AppEventProto::legacyProgramProgressEvent
                ))
                // Five-byte key, since 251200831 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "app_closed",
                    number = 251200831,
                    type = FieldDescriptor.Type.Message(messageCompanion = AppClosedProto.Companion),
                    oneofMember = true,
                    jsonName = "appClosed",
                    value = AppEventProto::appClosed
                ))
                // Five-byte key, since 251543821 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "meal_reminder_notification_shown",
                    number = 251543821,
                    type = FieldDescriptor.Type.Message(messageCompanion = MealReminderNotificationShownProto.Companion),
                    oneofMember = true,
                    jsonName = "mealReminderNotificationShown",
                    value = AppEventProto::mealReminderNotificationShown
                ))
                // Five-byte key, since 251672974 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "app_started",
                    number = 251672974,
                    type = FieldDescriptor.Type.Message(messageCompanion = AppStartedProto.Companion),
                    oneofMember = true,
                    jsonName = "appStarted",
                    value = AppEventProto::appStarted
                ))
                // Five-byte key, since 252722156 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "fiton_workout_finished",
                    number = 252722156,
                    type = FieldDescriptor.Type.Message(messageCompanion = FitonWorkoutFinishedProto.Companion),
                    oneofMember = true,
                    jsonName = "fitonWorkoutFinished",
                    value = AppEventProto::fitonWorkoutFinished
                ))
                // Five-byte key, since 255067070 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "home_screen_weight_logging_started",
                    number = 255067070,
                    type = FieldDescriptor.Type.Message(messageCompanion = HomeScreenWeightLoggingStartedProto.Companion),
                    oneofMember = true,
                    jsonName = "homeScreenWeightLoggingStarted",
                    value = AppEventProto::homeScreenWeightLoggingStarted
                ))
                // Five-byte key, since 255986218 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "workout_video_selected",
                    number = 255986218,
                    type = FieldDescriptor.Type.Message(messageCompanion = WorkoutVideoSelectedProto.Companion),
                    oneofMember = true,
                    jsonName = "workoutVideoSelected",
                    value = AppEventProto::workoutVideoSelected
                ))
                // Five-byte key, since 256877564 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "configurable_ui_action_web_view_dismissed",
                    number = 256877564,
                    type = FieldDescriptor.Type.Message(messageCompanion = ConfigurableUIActionWebViewDismissedProto.Companion),
                    oneofMember = true,
                    jsonName = "configurableUiActionWebViewDismissed",
                    value = AppEventProto::configurableUiActionWebViewDismissed
                ))
                // Five-byte key, since 259053985 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "meal_feedback_viewed",
                    number = 259053985,
                    type = FieldDescriptor.Type.Message(messageCompanion = MealFeedbackViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "mealFeedbackViewed",
                    value = AppEventProto::mealFeedbackViewed
                ))
                // Five-byte key, since 262377193 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "future_me_instruction_carousel_viewed",
                    number = 262377193,
                    type = FieldDescriptor.Type.Message(messageCompanion = FutureMeInstructionCarouselViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "futureMeInstructionCarouselViewed",
                    value = AppEventProto::futureMeInstructionCarouselViewed
                ))
                // Five-byte key, since 262773164 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "future_me_liqa_confirmation_error_viewed",
                    number = 262773164,
                    type = FieldDescriptor.Type.Message(messageCompanion = FutureMeLiqaConfirmationErrorViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "futureMeLiqaConfirmationErrorViewed",
                    value = AppEventProto::futureMeLiqaConfirmationErrorViewed
                ))
                // Five-byte key, since 262986448 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "module_enrollment_failed",
                    number = 262986448,
                    type = FieldDescriptor.Type.Message(messageCompanion = ModuleEnrollmentFailedProto.Companion),
                    oneofMember = true,
                    jsonName = "moduleEnrollmentFailed",
                    value = AppEventProto::moduleEnrollmentFailed
                ))
                // Five-byte key, since 263595167 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "chat_csat_shown",
                    number = 263595167,
                    type = FieldDescriptor.Type.Message(messageCompanion = ChatCsatShownProto.Companion),
                    oneofMember = true,
                    jsonName = "chatCsatShown",
                    value = AppEventProto::chatCsatShown
                ))
                // Five-byte key, since 263900547 × 8 + 2 is at least 2^28. The name, JSON name and
                // getter all carry the same spelling, so a rename must touch all three.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "kickstart_offboading_final_modal_cta_tapped",
                    number = 263900547,
                    type = FieldDescriptor.Type.Message(messageCompanion = KickstartOffboadingFinalModalCTATappedProto.Companion),
                    oneofMember = true,
                    jsonName = "kickstartOffboadingFinalModalCtaTapped",
                    value = AppEventProto::kickstartOffboadingFinalModalCtaTapped
                ))
                // Five-byte key, since 265326374 × 8 + 2 is at least 2^28.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "ai_insight_hide_for_today_selected",
                    number = 265326374,
                    type = FieldDescriptor.Type.Message(messageCompanion = AiInsightHideForTodaySelectedProto.Companion),
                    oneofMember = true,
                    jsonName = "aiInsightHideForTodaySelected",
                    value = AppEventProto::aiInsightHideForTodaySelected
                ))
                // The highest number in the list. Its key is 266287646 × 8 + 2 = 2130301170, which
                // takes five bytes and stays below the protobuf field-number ceiling of 2^29 − 1.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "course_progress_minicourse_tapped",
                    number = 266287646,
                    type = FieldDescriptor.Type.Message(messageCompanion = CourseProgressMinicourseTappedProto.Companion),
                    oneofMember = true,
                    jsonName = "courseProgressMinicourseTapped",
                    value = AppEventProto::courseProgressMinicourseTapped
                ))
            }
        )
    }
}
