/*
 * Turns wire fields into an AppEventProto and merges two such messages. The message holds shared
 * properties in field 1 and at most one event from a large oneof. The public decoder creates two
 * mutable holders and lets pbandk's readMessage call the private decodeWithImpl once for each
 * field it reads. It then builds the message from whatever the holders contain and keeps the
 * unknown fields alongside. Each event field number has its own EventType case that wraps the
 * decoded nested proto, and a later event field overwrites an earlier one. Merging combines the
 * payloads of two events of the same case and otherwise lets the incoming event replace the
 * current one; a separate helper applies the same holder pattern to shared-property fields 1 to
 * 15.
 */
package com.solveren.contracts.android.events.app

import com.solveren.contracts.android.events.app.AppEventProto.EventType
import com.solveren.contracts.android.events.app.AppEventProto.SharedPropertiesProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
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
import kotlin.jvm.internal.Ref
import pbandk.ListWithSize

/**
 * Decodes one AppEventProto from u. Every event field number writes the same eventType local, so
 * the result carries at most one event, namely the last event field read. A message with no event
 * field decodes with eventType null. A message without field 1 decodes with sharedProperties null.
 * Neither null is replaced by a default here.
 */
internal fun AppEventProto.Companion.decodeWithImpl(u: MessageDecoder): AppEventProto {
    // Holder that the field callback writes. It stays null when field 1 never appears. Because the
    // callback assigns rather than merges, a repeated field 1 keeps only the last value read.
    val sharedProperties = Ref.ObjectRef<AppEventProto.SharedPropertiesProto?>()
    // One holder is shared by every event field number, and that sharing is what makes the oneof
    // last-wins. For example, wire fields 12191492 and then 24085995 leave an AudioPause here, not
    // an AudioPlay.
    val eventType = Ref.ObjectRef<AppEventProto.EventType<*>?>()
    // Each field read goes to the holder its number names (decodeWithImpl below); the last event
    // field on the wire wins.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        decodeWithImpl(sharedProperties, eventType, fieldNumber, fieldValue)
    }
    // The holders are read only after readMessage returns, so the message sees each holder's final
    // assignment. The unknown fields that readMessage returned are passed in unchanged as the
    // third constructor argument.
    return AppEventProto(sharedProperties.element, eventType.element, unknownFields)
}

/**
 * A null receiver yields the shared defaultInstance rather than a freshly built message, and a
 * non-null receiver is returned unchanged. JsName gives this extension the distinct exported name
 * orDefaultForAppEventProto for JavaScript callers.
 */
@Export
@JsName("orDefaultForAppEventProto")
public fun AppEventProto?.orDefault(): AppEventProto = this ?: AppEventProto.defaultInstance

// Events of the same oneof case are merged; otherwise the other message's event wins when set.
internal fun AppEventProto.protoMergeImpl(plus: Message?): AppEventProto = (plus as? AppEventProto)?.let {
    // Starts from a copy of the incoming message and recomputes all three constructor fields, so
    // the receiver contributes only through the expressions below. Shared properties come from the
    // incoming message when the receiver has none; otherwise the receiver's are merged with the
    // incoming ones via plus. Unknown fields combine with Map plus, so when a number is present on
    // both sides the incoming entry replaces the receiver's. A null or non-AppEventProto argument
    // skips all of this and returns the receiver.
    it.copy(
        sharedProperties = sharedProperties?.plus(it.sharedProperties) ?: it.sharedProperties,
        eventType = when {
            // This when pairs cases: a branch fires only when the receiver's and the incoming
            // event are the same EventType case, and the is checks smart-cast both so that .value
            // has the nested proto type. An is check is false for null, so a null on either side
            // always reaches the else. The else returns the incoming event when it is non-null and
            // otherwise keeps the receiver's.
            eventType is EventType.ChatCsatSurveyButtonViewed && it.eventType is EventType.ChatCsatSurveyButtonViewed ->
                EventType.ChatCsatSurveyButtonViewed(eventType.value + it.eventType.value)
            // Survey-started pairs merge their payloads with the nested proto's plus, the
            // receiver's on the left. A survey-started event meeting a survey-submitted event
            // matches no branch, so the else keeps the submitted one.
            eventType is EventType.ChatCsatSurveyStarted && it.eventType is EventType.ChatCsatSurveyStarted ->
                EventType.ChatCsatSurveyStarted(eventType.value + it.eventType.value)
            // Both sides must be survey-submitted events. A new wrapper is built around the merged
            // payload, and neither side's original wrapper object is reused.
            eventType is EventType.ChatCsatSurveySubmitted && it.eventType is EventType.ChatCsatSurveySubmitted ->
                EventType.ChatCsatSurveySubmitted(eventType.value + it.eventType.value)
            // Human-support requests on both sides merge field by field through the nested
            // message's plus. Field-level precedence between the two payloads is decided there,
            // not in this function.
            eventType is EventType.IxrenoHumanSupportRequested && it.eventType is EventType.IxrenoHumanSupportRequested ->
                EventType.IxrenoHumanSupportRequested(eventType.value + it.eventType.value)
            // The case name spells Ui while the wrapped type imported above spells UI. Both
            // spellings are kept together here and in the decode branch for field 102727347.
            eventType is EventType.IxrenoUiShown && it.eventType is EventType.IxrenoUiShown ->
                EventType.IxrenoUiShown(eventType.value + it.eventType.value)
            // Two support-chat-shown events combine into one. If the incoming event is null, the
            // receiver's support-chat event survives through the else instead.
            eventType is EventType.SupportChatUiShown && it.eventType is EventType.SupportChatUiShown ->
                EventType.SupportChatUiShown(eventType.value + it.eventType.value)
            // Dismissed pairs merge. With a dismissed event on the receiver and a shown event
            // incoming, the else yields the incoming shown event, and the dismissed payload is
            // dropped entirely.
            eventType is EventType.AiInsightDismissed && it.eventType is EventType.AiInsightDismissed ->
                EventType.AiInsightDismissed(eventType.value + it.eventType.value)
            eventType is EventType.AiInsightFeedbackProvided && it.eventType is EventType.AiInsightFeedbackProvided ->
                EventType.AiInsightFeedbackProvided(eventType.value + it.eventType.value)
            // Hide-for-today pairs are combined as receiver.value + incoming.value. The left
            // operand is always the receiver's payload.
            eventType is EventType.AiInsightHideForTodaySelected && it.eventType is EventType.AiInsightHideForTodaySelected ->
                EventType.AiInsightHideForTodaySelected(eventType.value + it.eventType.value)
            eventType is EventType.AiInsightLoadingErrorOccurred && it.eventType is EventType.AiInsightLoadingErrorOccurred ->
                EventType.AiInsightLoadingErrorOccurred(eventType.value + it.eventType.value)
            // Quick-topic taps on both sides merge. Any other pairing, including a quick-topic tap
            // with an insight-shown event, falls to the else.
            eventType is EventType.AiInsightQuickTopicTapped && it.eventType is EventType.AiInsightQuickTopicTapped ->
                EventType.AiInsightQuickTopicTapped(eventType.value + it.eventType.value)
            eventType is EventType.AiInsightShown && it.eventType is EventType.AiInsightShown ->
                EventType.AiInsightShown(eventType.value + it.eventType.value)
            // At most one branch in this when can match, because both sides must share a case and
            // each EventType value is exactly one case. The order of these branches therefore has
            // no effect on the result.
            eventType is EventType.AiInsightSuccessfullyLoaded && it.eventType is EventType.AiInsightSuccessfullyLoaded ->
                EventType.AiInsightSuccessfullyLoaded(eventType.value + it.eventType.value)
            eventType is EventType.MealInsightRequested && it.eventType is EventType.MealInsightRequested ->
                EventType.MealInsightRequested(eventType.value + it.eventType.value)
            // Audio-complete pairs merge. For a receiver of AudioComplete and an incoming
            // AudioPlay, this branch is skipped and the else returns the AudioPlay.
            eventType is EventType.AudioComplete && it.eventType is EventType.AudioComplete ->
                EventType.AudioComplete(eventType.value + it.eventType.value)
            // Audio-interaction payloads combine, and the result is rewrapped as the same case so
            // the oneof stays AudioInteraction.
            eventType is EventType.AudioInteraction && it.eventType is EventType.AudioInteraction ->
                EventType.AudioInteraction(eventType.value + it.eventType.value)
            // Pause plus pause merges, while pause plus play replaces the pause with the play
            // through the else.
            eventType is EventType.AudioPause && it.eventType is EventType.AudioPause ->
                EventType.AudioPause(eventType.value + it.eventType.value)
            // Two AudioPlay events merge. A decoded field 12191492 produces this case, so decoding
            // and then merging two such messages ends up here.
            eventType is EventType.AudioPlay && it.eventType is EventType.AudioPlay ->
                EventType.AudioPlay(eventType.value + it.eventType.value)
            // Alert-received events merge their payloads. With both eventType values null, the
            // else yields null and the merged message carries no event.
            eventType is EventType.BloodGlucoseAlertReceived && it.eventType is EventType.BloodGlucoseAlertReceived ->
                EventType.BloodGlucoseAlertReceived(eventType.value + it.eventType.value)
            eventType is EventType.BloodGlucoseAlertsToggled && it.eventType is EventType.BloodGlucoseAlertsToggled ->
                EventType.BloodGlucoseAlertsToggled(eventType.value + it.eventType.value)
            // Overview-data-fetched pairs merge. Any receiver case met by a different incoming
            // blood-glucose case is replaced outright.
            eventType is EventType.BloodGlucoseOverviewDataFetched && it.eventType is EventType.BloodGlucoseOverviewDataFetched ->
                EventType.BloodGlucoseOverviewDataFetched(eventType.value + it.eventType.value)
            eventType is EventType.BloodGlucoseOverviewScreenViewed && it.eventType is EventType.BloodGlucoseOverviewScreenViewed ->
                EventType.BloodGlucoseOverviewScreenViewed(eventType.value + it.eventType.value)
            // Activity-level updates on both sides merge. Any new oneof case needs its own branch
            // like this one; without it, same-case pairs fall to the else, which replaces the
            // receiver's payload instead of combining it.
            eventType is EventType.CalorieSettingsActivityLevelUpdated && it.eventType is EventType.CalorieSettingsActivityLevelUpdated ->
                EventType.CalorieSettingsActivityLevelUpdated(eventType.value + it.eventType.value)
            eventType is EventType.CalorieSettingsCaloriesUpdated && it.eventType is EventType.CalorieSettingsCaloriesUpdated ->
                EventType.CalorieSettingsCaloriesUpdated(eventType.value + it.eventType.value)
            // Toggle-updated pairs merge. The nested proto's plus, which is not shown here,
            // decides how the two toggle payloads reconcile.
            eventType is EventType.CalorieSettingsToggleUpdated && it.eventType is EventType.CalorieSettingsToggleUpdated ->
                EventType.CalorieSettingsToggleUpdated(eventType.value + it.eventType.value)
            eventType is EventType.CalorieSettingsWeightUpdated && it.eventType is EventType.CalorieSettingsWeightUpdated ->
                EventType.CalorieSettingsWeightUpdated(eventType.value + it.eventType.value)
            // Channel-tapped events on both sides merge into a single channel-tapped event.
            eventType is EventType.ChatChannelTapped && it.eventType is EventType.ChatChannelTapped ->
                EventType.ChatChannelTapped(eventType.value + it.eventType.value)
            eventType is EventType.ChatCsatShown && it.eventType is EventType.ChatCsatShown ->
                EventType.ChatCsatShown(eventType.value + it.eventType.value)
            // Link-preview taps combine. If only the receiver has one and the incoming event is
            // null, the else keeps the receiver's link-preview tap.
            eventType is EventType.ChatLinkPreviewTapped && it.eventType is EventType.ChatLinkPreviewTapped ->
                EventType.ChatLinkPreviewTapped(eventType.value + it.eventType.value)
            eventType is EventType.ChatMessageReceived && it.eventType is EventType.ChatMessageReceived ->
                EventType.ChatMessageReceived(eventType.value + it.eventType.value)
            // Message-sent pairs merge. A sent event on the receiver meeting an incoming received
            // event matches no branch, so the received event wins through the else.
            eventType is EventType.ChatMessageSent && it.eventType is EventType.ChatMessageSent ->
                EventType.ChatMessageSent(eventType.value + it.eventType.value)
            eventType is EventType.ChatQuickTopicsTapped && it.eventType is EventType.ChatQuickTopicsTapped ->
                EventType.ChatQuickTopicsTapped(eventType.value + it.eventType.value)
            eventType is EventType.MealbotIssuesReported && it.eventType is EventType.MealbotIssuesReported ->
                EventType.MealbotIssuesReported(eventType.value + it.eventType.value)
            // Message-feedback events combine with the receiver's payload as the left operand of
            // plus.
            eventType is EventType.MessageFeedbackProvided && it.eventType is EventType.MessageFeedbackProvided ->
                EventType.MessageFeedbackProvided(eventType.value + it.eventType.value)
            // Interstitial-rescheduled pairs merge. The wrapped type imported above spells UI
            // while the case name spells Ui.
            eventType is EventType.ConfigurableUiActionInterstitialRescheduled && it.eventType is EventType.ConfigurableUiActionInterstitialRescheduled ->
                EventType.ConfigurableUiActionInterstitialRescheduled(eventType.value + it.eventType.value)
            eventType is EventType.ConfigurableUiActionWebViewDismissed && it.eventType is EventType.ConfigurableUiActionWebViewDismissed ->
                EventType.ConfigurableUiActionWebViewDismissed(eventType.value + it.eventType.value)
            // Web-view-displayed pairs merge. A displayed event met by an incoming
            // web-view-dismissed event is replaced by the dismissed one.
            eventType is EventType.ConfigurableUiActionWebViewDisplayed && it.eventType is EventType.ConfigurableUiActionWebViewDisplayed ->
                EventType.ConfigurableUiActionWebViewDisplayed(eventType.value + it.eventType.value)
            eventType is EventType.ConfigurableUiInterstitialButtonTapped && it.eventType is EventType.ConfigurableUiInterstitialButtonTapped ->
                EventType.ConfigurableUiInterstitialButtonTapped(eventType.value + it.eventType.value)
            eventType is EventType.ConfigurableUiInterstitialDisplayed && it.eventType is EventType.ConfigurableUiInterstitialDisplayed ->
                EventType.ConfigurableUiInterstitialDisplayed(eventType.value + it.eventType.value)
            // Article-completed events combine when both sides carry one, and the result remains
            // ContentArticleCompleted.
            eventType is EventType.ContentArticleCompleted && it.eventType is EventType.ContentArticleCompleted ->
                EventType.ContentArticleCompleted(eventType.value + it.eventType.value)
            eventType is EventType.ContentQuestionAnswered && it.eventType is EventType.ContentQuestionAnswered ->
                EventType.ContentQuestionAnswered(eventType.value + it.eventType.value)
            // Slide-viewed pairs merge. This branch is not reached when the incoming message has
            // no event, because the is check fails on null.
            eventType is EventType.ContentSlideViewed && it.eventType is EventType.ContentSlideViewed ->
                EventType.ContentSlideViewed(eventType.value + it.eventType.value)
            eventType is EventType.SavedArticleCompleted && it.eventType is EventType.SavedArticleCompleted ->
                EventType.SavedArticleCompleted(eventType.value + it.eventType.value)
            // Curriculum-task-completed pairs merge. Task-shown on the receiver with
            // task-completed incoming gives task-completed through the else.
            eventType is EventType.CurriculumTaskCompleted && it.eventType is EventType.CurriculumTaskCompleted ->
                EventType.CurriculumTaskCompleted(eventType.value + it.eventType.value)
            eventType is EventType.CurriculumTaskShown && it.eventType is EventType.CurriculumTaskShown ->
                EventType.CurriculumTaskShown(eventType.value + it.eventType.value)
            // Task-read events on both sides combine their payloads.
            eventType is EventType.TaskRead && it.eventType is EventType.TaskRead ->
                EventType.TaskRead(eventType.value + it.eventType.value)
            eventType is EventType.CourseMapRefreshedEvent && it.eventType is EventType.CourseMapRefreshedEvent ->
                EventType.CourseMapRefreshedEvent(eventType.value + it.eventType.value)
            // Legacy article-completed pairs merge. This case is separate from
            // ContentArticleCompleted, so those two never match each other here.
            eventType is EventType.LegacyArticleCompletedEvent && it.eventType is EventType.LegacyArticleCompletedEvent ->
                EventType.LegacyArticleCompletedEvent(eventType.value + it.eventType.value)
            eventType is EventType.LegacyCurriculumResetEvent && it.eventType is EventType.LegacyCurriculumResetEvent ->
                EventType.LegacyCurriculumResetEvent(eventType.value + it.eventType.value)
            // Legacy program-progress pairs merge their payloads through the nested plus.
            eventType is EventType.LegacyProgramProgressEvent && it.eventType is EventType.LegacyProgramProgressEvent ->
                EventType.LegacyProgramProgressEvent(eventType.value + it.eventType.value)
            eventType is EventType.ModuleGraduatedEvent && it.eventType is EventType.ModuleGraduatedEvent ->
                EventType.ModuleGraduatedEvent(eventType.value + it.eventType.value)
            // Module-started pairs merge. Module-started met by an incoming module-graduated event
            // yields the graduated event.
            eventType is EventType.ModuleStartedEvent && it.eventType is EventType.ModuleStartedEvent ->
                EventType.ModuleStartedEvent(eventType.value + it.eventType.value)
            eventType is EventType.ProgramResetRequested && it.eventType is EventType.ProgramResetRequested ->
                EventType.ProgramResetRequested(eventType.value + it.eventType.value)
            // Behavior-tips-shown events on both sides combine into one wrapper.
            eventType is EventType.DynamicSurveyBehaviorTipsShown && it.eventType is EventType.DynamicSurveyBehaviorTipsShown ->
                EventType.DynamicSurveyBehaviorTipsShown(eventType.value + it.eventType.value)
            eventType is EventType.DynamicSurveyCompleted && it.eventType is EventType.DynamicSurveyCompleted ->
                EventType.DynamicSurveyCompleted(eventType.value + it.eventType.value)
            // Confirmation-tapped and start-tapped are distinct cases. Only two
            // confirmation-tapped events merge here; a mix of the two goes to the else.
            eventType is EventType.DynamicSurveyMinicourseStartConfirmationTapped && it.eventType is EventType.DynamicSurveyMinicourseStartConfirmationTapped ->
                EventType.DynamicSurveyMinicourseStartConfirmationTapped(eventType.value + it.eventType.value)
            eventType is EventType.DynamicSurveyMinicourseStartTapped && it.eventType is EventType.DynamicSurveyMinicourseStartTapped ->
                EventType.DynamicSurveyMinicourseStartTapped(eventType.value + it.eventType.value)
            // Module-recommendation pairs merge. When the receiver has none and the incoming event
            // is set, the incoming one is taken as is.
            eventType is EventType.DynamicSurveyModuleRecommendation && it.eventType is EventType.DynamicSurveyModuleRecommendation ->
                EventType.DynamicSurveyModuleRecommendation(eventType.value + it.eventType.value)
            eventType is EventType.DynamicSurveyRecommendedModuleShown && it.eventType is EventType.DynamicSurveyRecommendedModuleShown ->
                EventType.DynamicSurveyRecommendedModuleShown(eventType.value + it.eventType.value)
            // Insights-report-viewed pairs combine their payloads.
            eventType is EventType.InsightsReportScreenViewed && it.eventType is EventType.InsightsReportScreenViewed ->
                EventType.InsightsReportScreenViewed(eventType.value + it.eventType.value)
            eventType is EventType.ExternalIntegrationAuthorizeCompleted && it.eventType is EventType.ExternalIntegrationAuthorizeCompleted ->
                EventType.ExternalIntegrationAuthorizeCompleted(eventType.value + it.eventType.value)
            // Authorize-initiated pairs merge. Authorize-initiated followed by an incoming
            // authorize-completed event keeps only the completed one.
            eventType is EventType.ExternalIntegrationAuthorizeInitiated && it.eventType is EventType.ExternalIntegrationAuthorizeInitiated ->
                EventType.ExternalIntegrationAuthorizeInitiated(eventType.value + it.eventType.value)
            eventType is EventType.ExternalIntegrationConnectInstructionConnectTapped && it.eventType is EventType.ExternalIntegrationConnectInstructionConnectTapped ->
                EventType.ExternalIntegrationConnectInstructionConnectTapped(eventType.value + it.eventType.value)
            // Connect-instruction-viewed events on both sides merge.
            eventType is EventType.ExternalIntegrationConnectInstructionViewed && it.eventType is EventType.ExternalIntegrationConnectInstructionViewed ->
                EventType.ExternalIntegrationConnectInstructionViewed(eventType.value + it.eventType.value)
            eventType is EventType.ExternalIntegrationConnectionStatusFallbackTapped && it.eventType is EventType.ExternalIntegrationConnectionStatusFallbackTapped ->
                EventType.ExternalIntegrationConnectionStatusFallbackTapped(eventType.value + it.eventType.value)
            // Retry-tapped pairs merge. Retry and fallback taps are different cases, so a retry
            // meeting a fallback is replaced by the fallback.
            eventType is EventType.ExternalIntegrationConnectionStatusRetryTapped && it.eventType is EventType.ExternalIntegrationConnectionStatusRetryTapped ->
                EventType.ExternalIntegrationConnectionStatusRetryTapped(eventType.value + it.eventType.value)
            eventType is EventType.ExternalIntegrationConnectionStatusViewed && it.eventType is EventType.ExternalIntegrationConnectionStatusViewed ->
                EventType.ExternalIntegrationConnectionStatusViewed(eventType.value + it.eventType.value)
            // Deauthorize-completed pairs merge through the payload's own plus.
            eventType is EventType.ExternalIntegrationDeauthorizeCompleted && it.eventType is EventType.ExternalIntegrationDeauthorizeCompleted ->
                EventType.ExternalIntegrationDeauthorizeCompleted(eventType.value + it.eventType.value)
            eventType is EventType.ExternalIntegrationDeauthorizeInitiated && it.eventType is EventType.ExternalIntegrationDeauthorizeInitiated ->
                EventType.ExternalIntegrationDeauthorizeInitiated(eventType.value + it.eventType.value)
            // Home-screen prompt button taps on both sides combine.
            eventType is EventType.ExternalIntegrationHomeScreenPromptButtonTapped && it.eventType is EventType.ExternalIntegrationHomeScreenPromptButtonTapped ->
                EventType.ExternalIntegrationHomeScreenPromptButtonTapped(eventType.value + it.eventType.value)
            eventType is EventType.ExternalIntegrationHomeScreenPromptViewed && it.eventType is EventType.ExternalIntegrationHomeScreenPromptViewed ->
                EventType.ExternalIntegrationHomeScreenPromptViewed(eventType.value + it.eventType.value)
            eventType is EventType.FamilyPlanSwitchPromptViewed && it.eventType is EventType.FamilyPlanSwitchPromptViewed ->
                EventType.FamilyPlanSwitchPromptViewed(eventType.value + it.eventType.value)
            // CSAT-dialog-shown pairs merge. This case is distinct from the chat CSAT case, so the
            // two are never combined with each other.
            eventType is EventType.CsatDialogShown && it.eventType is EventType.CsatDialogShown ->
                EventType.CsatDialogShown(eventType.value + it.eventType.value)
            eventType is EventType.FitnessLibraryOpened && it.eventType is EventType.FitnessLibraryOpened ->
                EventType.FitnessLibraryOpened(eventType.value + it.eventType.value)
            // Workout-video-finished pairs merge. Finished met by an incoming
            // workout-video-started event yields the started one.
            eventType is EventType.WorkoutVideoFinished && it.eventType is EventType.WorkoutVideoFinished ->
                EventType.WorkoutVideoFinished(eventType.value + it.eventType.value)
            eventType is EventType.WorkoutVideoSelected && it.eventType is EventType.WorkoutVideoSelected ->
                EventType.WorkoutVideoSelected(eventType.value + it.eventType.value)
            // Workout-video-started events on both sides combine their payloads.
            eventType is EventType.WorkoutVideoStarted && it.eventType is EventType.WorkoutVideoStarted ->
                EventType.WorkoutVideoStarted(eventType.value + it.eventType.value)
            eventType is EventType.FitonChallengeCompleted && it.eventType is EventType.FitonChallengeCompleted ->
                EventType.FitonChallengeCompleted(eventType.value + it.eventType.value)
            eventType is EventType.FitonChallengeLeft && it.eventType is EventType.FitonChallengeLeft ->
                EventType.FitonChallengeLeft(eventType.value + it.eventType.value)
            eventType is EventType.FitonChallengeStarted && it.eventType is EventType.FitonChallengeStarted ->
                EventType.FitonChallengeStarted(eventType.value + it.eventType.value)
            eventType is EventType.FitonItemClicked && it.eventType is EventType.FitonItemClicked ->
                EventType.FitonItemClicked(eventType.value + it.eventType.value)
            eventType is EventType.FitonWorkoutFavoriteAdded && it.eventType is EventType.FitonWorkoutFavoriteAdded ->
                EventType.FitonWorkoutFavoriteAdded(eventType.value + it.eventType.value)
            eventType is EventType.FitonWorkoutFavoriteRemoved && it.eventType is EventType.FitonWorkoutFavoriteRemoved ->
                EventType.FitonWorkoutFavoriteRemoved(eventType.value + it.eventType.value)
            eventType is EventType.FitonWorkoutFinished && it.eventType is EventType.FitonWorkoutFinished ->
                EventType.FitonWorkoutFinished(eventType.value + it.eventType.value)
            eventType is EventType.FitonWorkoutStarted && it.eventType is EventType.FitonWorkoutStarted ->
                EventType.FitonWorkoutStarted(eventType.value + it.eventType.value)
            // Fixed-content audio-started pairs merge, and a pairing with plain
            // fixed-content-started is left to the else.
            eventType is EventType.FixedContentAudioStarted && it.eventType is EventType.FixedContentAudioStarted ->
                EventType.FixedContentAudioStarted(eventType.value + it.eventType.value)
            eventType is EventType.FixedContentCarouselScrolled && it.eventType is EventType.FixedContentCarouselScrolled ->
                EventType.FixedContentCarouselScrolled(eventType.value + it.eventType.value)
            eventType is EventType.FixedContentStarted && it.eventType is EventType.FixedContentStarted ->
                EventType.FixedContentStarted(eventType.value + it.eventType.value)
            // Food-detection failure payloads merge when both sides carry one.
            eventType is EventType.FoodDetectionRequestFailed && it.eventType is EventType.FoodDetectionRequestFailed ->
                EventType.FoodDetectionRequestFailed(eventType.value + it.eventType.value)
            // Quiz-item-clicked pairs merge. With a null receiver event, the incoming click is
            // taken unchanged.
            eventType is EventType.FoodQuizItemClicked && it.eventType is EventType.FoodQuizItemClicked ->
                EventType.FoodQuizItemClicked(eventType.value + it.eventType.value)
            eventType is EventType.FoodSearchItemAddedToCart && it.eventType is EventType.FoodSearchItemAddedToCart ->
                EventType.FoodSearchItemAddedToCart(eventType.value + it.eventType.value)
            // Analysis-error-viewed pairs merge. An error-viewed event meeting an analysis-viewed
            // event is replaced by the analysis-viewed one.
            eventType is EventType.FutureMeAnalysisErrorViewed && it.eventType is EventType.FutureMeAnalysisErrorViewed ->
                EventType.FutureMeAnalysisErrorViewed(eventType.value + it.eventType.value)
            eventType is EventType.FutureMeAnalysisViewed && it.eventType is EventType.FutureMeAnalysisViewed ->
                EventType.FutureMeAnalysisViewed(eventType.value + it.eventType.value)
            eventType is EventType.FutureMeCameraAccessGranted && it.eventType is EventType.FutureMeCameraAccessGranted ->
                EventType.FutureMeCameraAccessGranted(eventType.value + it.eventType.value)
            // Content-option-scrolled events combine. Scrolled and viewed are separate cases with
            // separate branches.
            eventType is EventType.FutureMeContentOptionScrolled && it.eventType is EventType.FutureMeContentOptionScrolled ->
                EventType.FutureMeContentOptionScrolled(eventType.value + it.eventType.value)
            eventType is EventType.FutureMeContentOptionViewed && it.eventType is EventType.FutureMeContentOptionViewed ->
                EventType.FutureMeContentOptionViewed(eventType.value + it.eventType.value)
            eventType is EventType.FutureMeInstructionCarouselViewed && it.eventType is EventType.FutureMeInstructionCarouselViewed ->
                EventType.FutureMeInstructionCarouselViewed(eventType.value + it.eventType.value)
            eventType is EventType.FutureMeLiqaCameraCaptured && it.eventType is EventType.FutureMeLiqaCameraCaptured ->
                EventType.FutureMeLiqaCameraCaptured(eventType.value + it.eventType.value)
            eventType is EventType.FutureMeLiqaCameraViewed && it.eventType is EventType.FutureMeLiqaCameraViewed ->
                EventType.FutureMeLiqaCameraViewed(eventType.value + it.eventType.value)
            eventType is EventType.FutureMeLiqaConfirmationErrorViewed && it.eventType is EventType.FutureMeLiqaConfirmationErrorViewed ->
                EventType.FutureMeLiqaConfirmationErrorViewed(eventType.value + it.eventType.value)
            eventType is EventType.FutureMeLiqaConfirmationViewed && it.eventType is EventType.FutureMeLiqaConfirmationViewed ->
                EventType.FutureMeLiqaConfirmationViewed(eventType.value + it.eventType.value)
            eventType is EventType.FutureMePhotoCaptured && it.eventType is EventType.FutureMePhotoCaptured ->
                EventType.FutureMePhotoCaptured(eventType.value + it.eventType.value)
            eventType is EventType.FutureMePhotoUploaded && it.eventType is EventType.FutureMePhotoUploaded ->
                EventType.FutureMePhotoUploaded(eventType.value + it.eventType.value)
            eventType is EventType.FutureMeRevealViewed && it.eventType is EventType.FutureMeRevealViewed ->
                EventType.FutureMeRevealViewed(eventType.value + it.eventType.value)
            // Generic button-tapped pairs merge. A button tap meeting a vendor button tap matches
            // nothing, and the vendor tap wins.
            eventType is EventType.ButtonTapped && it.eventType is EventType.ButtonTapped ->
                EventType.ButtonTapped(eventType.value + it.eventType.value)
            // Experimental-event payloads on both sides merge through the nested proto's plus.
            eventType is EventType.ExperimentalAppEvent && it.eventType is EventType.ExperimentalAppEvent ->
                EventType.ExperimentalAppEvent(eventType.value + it.eventType.value)
            // Filter-tapped pairs merge into one filter-tapped event.
            eventType is EventType.FilterTapped && it.eventType is EventType.FilterTapped ->
                EventType.FilterTapped(eventType.value + it.eventType.value)
            eventType is EventType.InterstitialButtonTapped && it.eventType is EventType.InterstitialButtonTapped ->
                EventType.InterstitialButtonTapped(eventType.value + it.eventType.value)
            eventType is EventType.InterstitialViewed && it.eventType is EventType.InterstitialViewed ->
                EventType.InterstitialViewed(eventType.value + it.eventType.value)
            // List-item-tapped pairs combine their payloads.
            eventType is EventType.ListItemTapped && it.eventType is EventType.ListItemTapped ->
                EventType.ListItemTapped(eventType.value + it.eventType.value)
            eventType is EventType.NotificationShown && it.eventType is EventType.NotificationShown ->
                EventType.NotificationShown(eventType.value + it.eventType.value)
            eventType is EventType.NotificationTapped && it.eventType is EventType.NotificationTapped ->
                EventType.NotificationTapped(eventType.value + it.eventType.value)
            // Page-closed pairs merge. A page-closed event meeting an incoming page-viewed event
            // is replaced by the page-viewed one.
            eventType is EventType.PageClosed && it.eventType is EventType.PageClosed ->
                EventType.PageClosed(eventType.value + it.eventType.value)
            eventType is EventType.PageViewed && it.eventType is EventType.PageViewed ->
                EventType.PageViewed(eventType.value + it.eventType.value)
            eventType is EventType.PromptClosed && it.eventType is EventType.PromptClosed ->
                EventType.PromptClosed(eventType.value + it.eventType.value)
            eventType is EventType.PromptViewed && it.eventType is EventType.PromptViewed ->
                EventType.PromptViewed(eventType.value + it.eventType.value)
            // Screen-viewed pairs merge. Field 80914991 decodes to this case.
            eventType is EventType.ScreenViewed && it.eventType is EventType.ScreenViewed ->
                EventType.ScreenViewed(eventType.value + it.eventType.value)
            // Test-event pairs merge like every other case; nothing here treats this case
            // specially.
            eventType is EventType.TestEvent && it.eventType is EventType.TestEvent ->
                EventType.TestEvent(eventType.value + it.eventType.value)
            // Vendor-button taps on both sides combine.
            eventType is EventType.VendorButtonTapped && it.eventType is EventType.VendorButtonTapped ->
                EventType.VendorButtonTapped(eventType.value + it.eventType.value)
            // Barcode-scanned pairs merge. A barcode scan meeting a search-performed event keeps
            // the search event.
            eventType is EventType.FoodLookupBarcodeScanned && it.eventType is EventType.FoodLookupBarcodeScanned ->
                EventType.FoodLookupBarcodeScanned(eventType.value + it.eventType.value)
            eventType is EventType.FoodLookupClosed && it.eventType is EventType.FoodLookupClosed ->
                EventType.FoodLookupClosed(eventType.value + it.eventType.value)
            eventType is EventType.FoodLookupDetailsMacrosViewed && it.eventType is EventType.FoodLookupDetailsMacrosViewed ->
                EventType.FoodLookupDetailsMacrosViewed(eventType.value + it.eventType.value)
            // Details-viewed and details-macros-viewed are distinct cases, so only a
            // details-viewed pair merges here.
            eventType is EventType.FoodLookupDetailsViewed && it.eventType is EventType.FoodLookupDetailsViewed ->
                EventType.FoodLookupDetailsViewed(eventType.value + it.eventType.value)
            eventType is EventType.FoodLookupFoodListCategoryTapped && it.eventType is EventType.FoodLookupFoodListCategoryTapped ->
                EventType.FoodLookupFoodListCategoryTapped(eventType.value + it.eventType.value)
            eventType is EventType.FoodLookupFoodListTapped && it.eventType is EventType.FoodLookupFoodListTapped ->
                EventType.FoodLookupFoodListTapped(eventType.value + it.eventType.value)
            // Log-food-confirmed pairs merge. Confirmed met by an incoming log-food-tapped event
            // yields the tapped one.
            eventType is EventType.FoodLookupLogFoodConfirmed && it.eventType is EventType.FoodLookupLogFoodConfirmed ->
                EventType.FoodLookupLogFoodConfirmed(eventType.value + it.eventType.value)
            eventType is EventType.FoodLookupLogFoodTapped && it.eventType is EventType.FoodLookupLogFoodTapped ->
                EventType.FoodLookupLogFoodTapped(eventType.value + it.eventType.value)
            eventType is EventType.FoodLookupNutritionFactsTapped && it.eventType is EventType.FoodLookupNutritionFactsTapped ->
                EventType.FoodLookupNutritionFactsTapped(eventType.value + it.eventType.value)
            // Portion-amount-updated pairs combine. This food-lookup case is separate from the
            // meal-logging PortionPickerSizeUpdated case.
            eventType is EventType.FoodLookupPortionPickerAmountUpdated && it.eventType is EventType.FoodLookupPortionPickerAmountUpdated ->
                EventType.FoodLookupPortionPickerAmountUpdated(eventType.value + it.eventType.value)
            eventType is EventType.FoodLookupPortionPickerTapped && it.eventType is EventType.FoodLookupPortionPickerTapped ->
                EventType.FoodLookupPortionPickerTapped(eventType.value + it.eventType.value)
            eventType is EventType.FoodLookupSearchCleared && it.eventType is EventType.FoodLookupSearchCleared ->
                EventType.FoodLookupSearchCleared(eventType.value + it.eventType.value)
            // Search-performed pairs merge. Search-performed met by search-cleared yields
            // search-cleared.
            eventType is EventType.FoodLookupSearchPerformed && it.eventType is EventType.FoodLookupSearchPerformed ->
                EventType.FoodLookupSearchPerformed(eventType.value + it.eventType.value)
            eventType is EventType.FoodLookupTabSelected && it.eventType is EventType.FoodLookupTabSelected ->
                EventType.FoodLookupTabSelected(eventType.value + it.eventType.value)
            // Food-lookup-viewed events on both sides combine their payloads.
            eventType is EventType.FoodLookupViewed && it.eventType is EventType.FoodLookupViewed ->
                EventType.FoodLookupViewed(eventType.value + it.eventType.value)
            // Banner-shown pairs merge through the nested proto's plus.
            eventType is EventType.HomeScreenBannerShown && it.eventType is EventType.HomeScreenBannerShown ->
                EventType.HomeScreenBannerShown(eventType.value + it.eventType.value)
            eventType is EventType.NoomcoinPieceEarned && it.eventType is EventType.NoomcoinPieceEarned ->
                EventType.NoomcoinPieceEarned(eventType.value + it.eventType.value)
            // Nutrition-bar-shown pairs merge. Shown, switched and tapped are three separate
            // cases, and a mixed pair goes to the else.
            eventType is EventType.NutritionHomeBarShown && it.eventType is EventType.NutritionHomeBarShown ->
                EventType.NutritionHomeBarShown(eventType.value + it.eventType.value)
            eventType is EventType.NutritionHomeBarSwitched && it.eventType is EventType.NutritionHomeBarSwitched ->
                EventType.NutritionHomeBarSwitched(eventType.value + it.eventType.value)
            eventType is EventType.NutritionHomeBarTapped && it.eventType is EventType.NutritionHomeBarTapped ->
                EventType.NutritionHomeBarTapped(eventType.value + it.eventType.value)
            // The case name and its imported type both spell Offboading, unlike the neighbouring
            // Offboarding cases, and the two spellings must match in this branch and in decoding.
            eventType is EventType.KickstartOffboadingFinalModalCtaTapped && it.eventType is EventType.KickstartOffboadingFinalModalCtaTapped ->
                EventType.KickstartOffboadingFinalModalCtaTapped(eventType.value + it.eventType.value)
            // Calorie-goal CTA taps merge. The imported type uses CTA while the case name uses
            // Cta.
            eventType is EventType.KickstartOffboardingCalorieGoalScreenCtaTapped && it.eventType is EventType.KickstartOffboardingCalorieGoalScreenCtaTapped ->
                EventType.KickstartOffboardingCalorieGoalScreenCtaTapped(eventType.value + it.eventType.value)
            eventType is EventType.KickstartOffboardingEarlyTransitionScreenCtaTapped && it.eventType is EventType.KickstartOffboardingEarlyTransitionScreenCtaTapped ->
                EventType.KickstartOffboardingEarlyTransitionScreenCtaTapped(eventType.value + it.eventType.value)
            // Reading-goal CTA pairs combine. A reading-goal tap meeting a treat-day tap is
            // replaced by the treat-day one.
            eventType is EventType.KickstartOffboardingReadingGoalScreenCtaTapped && it.eventType is EventType.KickstartOffboardingReadingGoalScreenCtaTapped ->
                EventType.KickstartOffboardingReadingGoalScreenCtaTapped(eventType.value + it.eventType.value)
            eventType is EventType.KickstartOffboardingTransitionScreenCtaTapped && it.eventType is EventType.KickstartOffboardingTransitionScreenCtaTapped ->
                EventType.KickstartOffboardingTransitionScreenCtaTapped(eventType.value + it.eventType.value)
            eventType is EventType.KickstartOffboardingTransitionScreenViewed && it.eventType is EventType.KickstartOffboardingTransitionScreenViewed ->
                EventType.KickstartOffboardingTransitionScreenViewed(eventType.value + it.eventType.value)
            // Treat-day CTA taps on both sides merge their payloads.
            eventType is EventType.KickstartOffboardingTreatDayScreenCtaTapped && it.eventType is EventType.KickstartOffboardingTreatDayScreenCtaTapped ->
                EventType.KickstartOffboardingTreatDayScreenCtaTapped(eventType.value + it.eventType.value)
            eventType is EventType.KickstartSideMenuOptOutTapped && it.eventType is EventType.KickstartSideMenuOptOutTapped ->
                EventType.KickstartSideMenuOptOutTapped(eventType.value + it.eventType.value)
            // Extra-credit-lesson-shown pairs merge. This case is separate from the other lesson
            // cases below.
            eventType is EventType.ExtraCreditLessonShown && it.eventType is EventType.ExtraCreditLessonShown ->
                EventType.ExtraCreditLessonShown(eventType.value + it.eventType.value)
            eventType is EventType.LessonAudioModal && it.eventType is EventType.LessonAudioModal ->
                EventType.LessonAudioModal(eventType.value + it.eventType.value)
            // Lesson-completed pairs merge. A lesson tap met by an incoming lesson-completed event
            // yields lesson-completed through the else.
            eventType is EventType.LessonCompleted && it.eventType is EventType.LessonCompleted ->
                EventType.LessonCompleted(eventType.value + it.eventType.value)
            eventType is EventType.LessonModalViewed && it.eventType is EventType.LessonModalViewed ->
                EventType.LessonModalViewed(eventType.value + it.eventType.value)
            eventType is EventType.LessonTapped && it.eventType is EventType.LessonTapped ->
                EventType.LessonTapped(eventType.value + it.eventType.value)
            // Config-consistency-violated pairs combine. Field 138542100 decodes to this case.
            eventType is EventType.AppConfigConsistencyViolated && it.eventType is EventType.AppConfigConsistencyViolated ->
                EventType.AppConfigConsistencyViolated(eventType.value + it.eventType.value)
            // Feature-enabled and feature-introduced are different cases. Only same-case pairs
            // merge here.
            eventType is EventType.ContentFeatureEnabled && it.eventType is EventType.ContentFeatureEnabled ->
                EventType.ContentFeatureEnabled(eventType.value + it.eventType.value)
            eventType is EventType.ContentFeatureIntroduced && it.eventType is EventType.ContentFeatureIntroduced ->
                EventType.ContentFeatureIntroduced(eventType.value + it.eventType.value)
            eventType is EventType.ContentMacroEducationEnabled && it.eventType is EventType.ContentMacroEducationEnabled ->
                EventType.ContentMacroEducationEnabled(eventType.value + it.eventType.value)
            eventType is EventType.ContentMacroEducationNotNow && it.eventType is EventType.ContentMacroEducationNotNow ->
                EventType.ContentMacroEducationNotNow(eventType.value + it.eventType.value)
            eventType is EventType.ContentMacroEducationShown && it.eventType is EventType.ContentMacroEducationShown ->
                EventType.ContentMacroEducationShown(eventType.value + it.eventType.value)
            eventType is EventType.FeatureEnabledByUser && it.eventType is EventType.FeatureEnabledByUser ->
                EventType.FeatureEnabledByUser(eventType.value + it.eventType.value)
            // Feature wraps FeatureProto directly. Two Feature events merge their payloads, and a
            // Feature meeting FeatureEnabledByUser falls to the else.
            eventType is EventType.Feature && it.eventType is EventType.Feature ->
                EventType.Feature(eventType.value + it.eventType.value)
            // Enable-source pairs merge into one event of the same case.
            eventType is EventType.MacrosEnableSource && it.eventType is EventType.MacrosEnableSource ->
                EventType.MacrosEnableSource(eventType.value + it.eventType.value)
            eventType is EventType.MacrosMealAnalysisViewed && it.eventType is EventType.MacrosMealAnalysisViewed ->
                EventType.MacrosMealAnalysisViewed(eventType.value + it.eventType.value)
            eventType is EventType.MacrosMealFeedbackProteinViewed && it.eventType is EventType.MacrosMealFeedbackProteinViewed ->
                EventType.MacrosMealFeedbackProteinViewed(eventType.value + it.eventType.value)
            // Macros-enable-shown pairs merge. Shown met by an incoming enabled event yields the
            // enabled one.
            eventType is EventType.NutritionHomeBarMacrosEnableShown && it.eventType is EventType.NutritionHomeBarMacrosEnableShown ->
                EventType.NutritionHomeBarMacrosEnableShown(eventType.value + it.eventType.value)
            eventType is EventType.NutritionHomeBarMacrosEnabled && it.eventType is EventType.NutritionHomeBarMacrosEnabled ->
                EventType.NutritionHomeBarMacrosEnabled(eventType.value + it.eventType.value)
            eventType is EventType.NutritionHomeBarMacrosShown && it.eventType is EventType.NutritionHomeBarMacrosShown ->
                EventType.NutritionHomeBarMacrosShown(eventType.value + it.eventType.value)
            eventType is EventType.SettingsMacrosTapped && it.eventType is EventType.SettingsMacrosTapped ->
                EventType.SettingsMacrosTapped(eventType.value + it.eventType.value)
            // Macros-settings-updated events combine. This case is distinct from the settings
            // viewed-on and viewed-off cases.
            eventType is EventType.SettingsMacrosUpdated && it.eventType is EventType.SettingsMacrosUpdated ->
                EventType.SettingsMacrosUpdated(eventType.value + it.eventType.value)
            eventType is EventType.SettingsMacrosViewedOff && it.eventType is EventType.SettingsMacrosViewedOff ->
                EventType.SettingsMacrosViewedOff(eventType.value + it.eventType.value)
            eventType is EventType.SettingsMacrosViewedOn && it.eventType is EventType.SettingsMacrosViewedOn ->
                EventType.SettingsMacrosViewedOn(eventType.value + it.eventType.value)
            // Issue-report payloads merge when both sides report issues.
            eventType is EventType.AiMealLoggingIssuesReported && it.eventType is EventType.AiMealLoggingIssuesReported ->
                EventType.AiMealLoggingIssuesReported(eventType.value + it.eventType.value)
            eventType is EventType.MealAnalysisViewed && it.eventType is EventType.MealAnalysisViewed ->
                EventType.MealAnalysisViewed(eventType.value + it.eventType.value)
            // Cart-item-added pairs merge. Added met by an incoming removed event keeps only the
            // removed one.
            eventType is EventType.MealCartItemAdded && it.eventType is EventType.MealCartItemAdded ->
                EventType.MealCartItemAdded(eventType.value + it.eventType.value)
            eventType is EventType.MealCartItemRemoved && it.eventType is EventType.MealCartItemRemoved ->
                EventType.MealCartItemRemoved(eventType.value + it.eventType.value)
            // Cart-item-replaced pairs combine their payloads.
            eventType is EventType.MealCartItemReplaced && it.eventType is EventType.MealCartItemReplaced ->
                EventType.MealCartItemReplaced(eventType.value + it.eventType.value)
            eventType is EventType.MealFeedbackViewed && it.eventType is EventType.MealFeedbackViewed ->
                EventType.MealFeedbackViewed(eventType.value + it.eventType.value)
            // Meal-logged pairs merge. Field 63796546 decodes to this case.
            eventType is EventType.MealLogged && it.eventType is EventType.MealLogged ->
                EventType.MealLogged(eventType.value + it.eventType.value)
            eventType is EventType.MealLoggingDayFinished && it.eventType is EventType.MealLoggingDayFinished ->
                EventType.MealLoggingDayFinished(eventType.value + it.eventType.value)
            eventType is EventType.MealPickerMealSlotRowTapped && it.eventType is EventType.MealPickerMealSlotRowTapped ->
                EventType.MealPickerMealSlotRowTapped(eventType.value + it.eventType.value)
            // Portion-size-updated pairs merge. A switch-units tap meeting a size update keeps
            // whichever event is incoming.
            eventType is EventType.PortionPickerSizeUpdated && it.eventType is EventType.PortionPickerSizeUpdated ->
                EventType.PortionPickerSizeUpdated(eventType.value + it.eventType.value)
            eventType is EventType.PortionPickerSwitchUnitsTapped && it.eventType is EventType.PortionPickerSwitchUnitsTapped ->
                EventType.PortionPickerSwitchUnitsTapped(eventType.value + it.eventType.value)
            // Size-guide-tapped events on both sides merge.
            eventType is EventType.PortionSizeGuideTapped && it.eventType is EventType.PortionSizeGuideTapped ->
                EventType.PortionSizeGuideTapped(eventType.value + it.eventType.value)
            eventType is EventType.MealReminderNotificationShown && it.eventType is EventType.MealReminderNotificationShown ->
                EventType.MealReminderNotificationShown(eventType.value + it.eventType.value)
            eventType is EventType.MealReminderNotificationTapped && it.eventType is EventType.MealReminderNotificationTapped ->
                EventType.MealReminderNotificationTapped(eventType.value + it.eventType.value)
            eventType is EventType.MealRemindersConfigured && it.eventType is EventType.MealRemindersConfigured ->
                EventType.MealRemindersConfigured(eventType.value + it.eventType.value)
            // Onboarding CTA taps merge. The other onboarding event case is distinct, so a mix of
            // the two goes to the else.
            eventType is EventType.MedOnboardingCtaTapped && it.eventType is EventType.MedOnboardingCtaTapped ->
                EventType.MedOnboardingCtaTapped(eventType.value + it.eventType.value)
            // Onboarding-event pairs combine their payloads.
            eventType is EventType.MedOnboardingEvent && it.eventType is EventType.MedOnboardingEvent ->
                EventType.MedOnboardingEvent(eventType.value + it.eventType.value)
            // Confirm-delete pairs merge. A delete tap met by a confirm-delete tap yields the
            // confirm-delete tap.
            eventType is EventType.MedicationHistoryConfirmDeleteLogTapped && it.eventType is EventType.MedicationHistoryConfirmDeleteLogTapped ->
                EventType.MedicationHistoryConfirmDeleteLogTapped(eventType.value + it.eventType.value)
            eventType is EventType.MedicationHistoryConfirmEditTapped && it.eventType is EventType.MedicationHistoryConfirmEditTapped ->
                EventType.MedicationHistoryConfirmEditTapped(eventType.value + it.eventType.value)
            eventType is EventType.MedicationHistoryDeleteLogTapped && it.eventType is EventType.MedicationHistoryDeleteLogTapped ->
                EventType.MedicationHistoryDeleteLogTapped(eventType.value + it.eventType.value)
            eventType is EventType.MedicationHistoryEditLogTapped && it.eventType is EventType.MedicationHistoryEditLogTapped ->
                EventType.MedicationHistoryEditLogTapped(eventType.value + it.eventType.value)
            // Snapshot-entry-shown pairs merge. Shown met by an incoming snapshot-entry-tapped
            // event yields the tapped one.
            eventType is EventType.MedicationHistorySnapshotEntryShown && it.eventType is EventType.MedicationHistorySnapshotEntryShown ->
                EventType.MedicationHistorySnapshotEntryShown(eventType.value + it.eventType.value)
            eventType is EventType.MedicationHistorySnapshotEntryTapped && it.eventType is EventType.MedicationHistorySnapshotEntryTapped ->
                EventType.MedicationHistorySnapshotEntryTapped(eventType.value + it.eventType.value)
            eventType is EventType.MedicationHistoryUpcomingDoseTapped && it.eventType is EventType.MedicationHistoryUpcomingDoseTapped ->
                EventType.MedicationHistoryUpcomingDoseTapped(eventType.value + it.eventType.value)
            eventType is EventType.MedicationLogDateChanged && it.eventType is EventType.MedicationLogDateChanged ->
                EventType.MedicationLogDateChanged(eventType.value + it.eventType.value)
            // Dose-changed pairs merge. Date-changed and dose-changed are separate cases.
            eventType is EventType.MedicationLogDoseChanged && it.eventType is EventType.MedicationLogDoseChanged ->
                EventType.MedicationLogDoseChanged(eventType.value + it.eventType.value)
            eventType is EventType.MedicationLogShown && it.eventType is EventType.MedicationLogShown ->
                EventType.MedicationLogShown(eventType.value + it.eventType.value)
            // Medication-logged pairs combine. Field 93635894 decodes to this case.
            eventType is EventType.MedicationLogged && it.eventType is EventType.MedicationLogged ->
                EventType.MedicationLogged(eventType.value + it.eventType.value)
            eventType is EventType.MedicationSnapshotShown && it.eventType is EventType.MedicationSnapshotShown ->
                EventType.MedicationSnapshotShown(eventType.value + it.eventType.value)
            eventType is EventType.MultiMedicationLogShown && it.eventType is EventType.MultiMedicationLogShown ->
                EventType.MultiMedicationLogShown(eventType.value + it.eventType.value)
            // Prescriptions-tracking-shown pairs merge their payloads.
            eventType is EventType.PrescriptionsPageMedicationTrackingShown && it.eventType is EventType.PrescriptionsPageMedicationTrackingShown ->
                EventType.PrescriptionsPageMedicationTrackingShown(eventType.value + it.eventType.value)
            eventType is EventType.ScheduleLabProviderWebsiteVisited && it.eventType is EventType.ScheduleLabProviderWebsiteVisited ->
                EventType.ScheduleLabProviderWebsiteVisited(eventType.value + it.eventType.value)
            eventType is EventType.ScheduleLabReasonIndicated && it.eventType is EventType.ScheduleLabReasonIndicated ->
                EventType.ScheduleLabReasonIndicated(eventType.value + it.eventType.value)
            eventType is EventType.ScheduleLabSubmitTapped && it.eventType is EventType.ScheduleLabSubmitTapped ->
                EventType.ScheduleLabSubmitTapped(eventType.value + it.eventType.value)
            // Medications-confirm taps merge. The side-effects and tapering-state confirm taps are
            // separate cases with their own branches.
            eventType is EventType.MedicationCompanionAssessmentMedicationsConfirmTapped && it.eventType is EventType.MedicationCompanionAssessmentMedicationsConfirmTapped ->
                EventType.MedicationCompanionAssessmentMedicationsConfirmTapped(eventType.value + it.eventType.value)
            eventType is EventType.MedicationCompanionAssessmentSideEffectsConfirmTapped && it.eventType is EventType.MedicationCompanionAssessmentSideEffectsConfirmTapped ->
                EventType.MedicationCompanionAssessmentSideEffectsConfirmTapped(eventType.value + it.eventType.value)
            eventType is EventType.MedicationCompanionAssessmentTaperingStateConfirmTapped && it.eventType is EventType.MedicationCompanionAssessmentTaperingStateConfirmTapped ->
                EventType.MedicationCompanionAssessmentTaperingStateConfirmTapped(eventType.value + it.eventType.value)
            eventType is EventType.MedicationCompanionModuleSwitchPromptViewed && it.eventType is EventType.MedicationCompanionModuleSwitchPromptViewed ->
                EventType.MedicationCompanionModuleSwitchPromptViewed(eventType.value + it.eventType.value)
            // App-started pairs merge. Any new EventType case needs its own branch here.
            eventType is EventType.AppStarted && it.eventType is EventType.AppStarted ->
                EventType.AppStarted(eventType.value + it.eventType.value)
            eventType is EventType.CourseProgressRendered && it.eventType is EventType.CourseProgressRendered ->
                EventType.CourseProgressRendered(eventType.value + it.eventType.value)
            eventType is EventType.HomeScreenCourseProgressStarted && it.eventType is EventType.HomeScreenCourseProgressStarted ->
                EventType.HomeScreenCourseProgressStarted(eventType.value + it.eventType.value)
            eventType is EventType.HomeScreenMealLoggingStarted && it.eventType is EventType.HomeScreenMealLoggingStarted ->
                EventType.HomeScreenMealLoggingStarted(eventType.value + it.eventType.value)
            eventType is EventType.HomeScreenMemesStarted && it.eventType is EventType.HomeScreenMemesStarted ->
                EventType.HomeScreenMemesStarted(eventType.value + it.eventType.value)
            // Home-screen-shown pairs combine. Field 144554522 decodes to this case.
            eventType is EventType.HomeScreenShown && it.eventType is EventType.HomeScreenShown ->
                EventType.HomeScreenShown(eventType.value + it.eventType.value)
            eventType is EventType.HomeScreenTaskStarted && it.eventType is EventType.HomeScreenTaskStarted ->
                EventType.HomeScreenTaskStarted(eventType.value + it.eventType.value)
            eventType is EventType.HomeScreenTasksRenderFailed && it.eventType is EventType.HomeScreenTasksRenderFailed ->
                EventType.HomeScreenTasksRenderFailed(eventType.value + it.eventType.value)
            // Weight-logging-started pairs merge. Started met by weight-logging-completed yields
            // the completed one.
            eventType is EventType.HomeScreenWeightLoggingStarted && it.eventType is EventType.HomeScreenWeightLoggingStarted ->
                EventType.HomeScreenWeightLoggingStarted(eventType.value + it.eventType.value)
            eventType is EventType.MealLoggingCompleted && it.eventType is EventType.MealLoggingCompleted ->
                EventType.MealLoggingCompleted(eventType.value + it.eventType.value)
            eventType is EventType.MemesRendered && it.eventType is EventType.MemesRendered ->
                EventType.MemesRendered(eventType.value + it.eventType.value)
            eventType is EventType.TaskCompleted && it.eventType is EventType.TaskCompleted ->
                EventType.TaskCompleted(eventType.value + it.eventType.value)
            eventType is EventType.WeightLoggingCompleted && it.eventType is EventType.WeightLoggingCompleted ->
                EventType.WeightLoggingCompleted(eventType.value + it.eventType.value)
            // Bottom-nav taps merge. A bottom-nav tap meeting a side-nav tap keeps the incoming
            // one.
            eventType is EventType.BottomNavTapped && it.eventType is EventType.BottomNavTapped ->
                EventType.BottomNavTapped(eventType.value + it.eventType.value)
            eventType is EventType.LegacySideNavTapped && it.eventType is EventType.LegacySideNavTapped ->
                EventType.LegacySideNavTapped(eventType.value + it.eventType.value)
            eventType is EventType.NoomTogetherKudosOptionSelected && it.eventType is EventType.NoomTogetherKudosOptionSelected ->
                EventType.NoomTogetherKudosOptionSelected(eventType.value + it.eventType.value)
            eventType is EventType.NoomTogetherListFetched && it.eventType is EventType.NoomTogetherListFetched ->
                EventType.NoomTogetherListFetched(eventType.value + it.eventType.value)
            eventType is EventType.NoomcoinEarned && it.eventType is EventType.NoomcoinEarned ->
                EventType.NoomcoinEarned(eventType.value + it.eventType.value)
            // Course-tapped pairs merge. This case is distinct from the view-all and
            // start-recommended taps.
            eventType is EventType.CourseLibraryCourseTapped && it.eventType is EventType.CourseLibraryCourseTapped ->
                EventType.CourseLibraryCourseTapped(eventType.value + it.eventType.value)
            eventType is EventType.CourseLibraryStartRecommendedCourseTapped && it.eventType is EventType.CourseLibraryStartRecommendedCourseTapped ->
                EventType.CourseLibraryStartRecommendedCourseTapped(eventType.value + it.eventType.value)
            eventType is EventType.CourseLibraryViewAllTapped && it.eventType is EventType.CourseLibraryViewAllTapped ->
                EventType.CourseLibraryViewAllTapped(eventType.value + it.eventType.value)
            eventType is EventType.CourseLibraryViewedEvent && it.eventType is EventType.CourseLibraryViewedEvent ->
                EventType.CourseLibraryViewedEvent(eventType.value + it.eventType.value)
            // Minicourse taps from course progress merge when both sides carry one.
            eventType is EventType.CourseProgressMinicourseTapped && it.eventType is EventType.CourseProgressMinicourseTapped ->
                EventType.CourseProgressMinicourseTapped(eventType.value + it.eventType.value)
            eventType is EventType.HomeScreenTodaysProgressCardAvailable && it.eventType is EventType.HomeScreenTodaysProgressCardAvailable ->
                EventType.HomeScreenTodaysProgressCardAvailable(eventType.value + it.eventType.value)
            eventType is EventType.HomeScreenTodaysProgressCardTapped && it.eventType is EventType.HomeScreenTodaysProgressCardTapped ->
                EventType.HomeScreenTodaysProgressCardTapped(eventType.value + it.eventType.value)
            eventType is EventType.HomeScreenTodaysProgressCardsViewed && it.eventType is EventType.HomeScreenTodaysProgressCardsViewed ->
                EventType.HomeScreenTodaysProgressCardsViewed(eventType.value + it.eventType.value)
            eventType is EventType.HomeScreenTrackMoreProgressButtonTapped && it.eventType is EventType.HomeScreenTrackMoreProgressButtonTapped ->
                EventType.HomeScreenTrackMoreProgressButtonTapped(eventType.value + it.eventType.value)
            // Intro-lesson-tapped pairs combine their payloads.
            eventType is EventType.LevelsAbilityIntroLessonTapped && it.eventType is EventType.LevelsAbilityIntroLessonTapped ->
                EventType.LevelsAbilityIntroLessonTapped(eventType.value + it.eventType.value)
            eventType is EventType.LevelsAbilityUnlockedModalViewed && it.eventType is EventType.LevelsAbilityUnlockedModalViewed ->
                EventType.LevelsAbilityUnlockedModalViewed(eventType.value + it.eventType.value)
            eventType is EventType.LevelsLevelUpModalViewed && it.eventType is EventType.LevelsLevelUpModalViewed ->
                EventType.LevelsLevelUpModalViewed(eventType.value + it.eventType.value)
            // Minicourse-start taps merge. The two swap-confirmation cases below are separate
            // cases.
            eventType is EventType.MinicourseStartTapped && it.eventType is EventType.MinicourseStartTapped ->
                EventType.MinicourseStartTapped(eventType.value + it.eventType.value)
            eventType is EventType.MinicourseSwapBehaviorConfirmationTapped && it.eventType is EventType.MinicourseSwapBehaviorConfirmationTapped ->
                EventType.MinicourseSwapBehaviorConfirmationTapped(eventType.value + it.eventType.value)
            // Swap-confirmation pairs merge. Swap confirmation and swap-behavior confirmation
            // never combine with each other.
            eventType is EventType.MinicourseSwapConfirmationTapped && it.eventType is EventType.MinicourseSwapConfirmationTapped ->
                EventType.MinicourseSwapConfirmationTapped(eventType.value + it.eventType.value)
            eventType is EventType.ModuleEnrollmentFailed && it.eventType is EventType.ModuleEnrollmentFailed ->
                EventType.ModuleEnrollmentFailed(eventType.value + it.eventType.value)
            // Tool-unlocked-modal views merge. This case is distinct from the level-up and
            // ability-unlocked modals.
            eventType is EventType.ToolUnlockedModalViewed && it.eventType is EventType.ToolUnlockedModalViewed ->
                EventType.ToolUnlockedModalViewed(eventType.value + it.eventType.value)
            eventType is EventType.ToolsListEditPageViewed && it.eventType is EventType.ToolsListEditPageViewed ->
                EventType.ToolsListEditPageViewed(eventType.value + it.eventType.value)
            eventType is EventType.ToolsListSaveTapped && it.eventType is EventType.ToolsListSaveTapped ->
                EventType.ToolsListSaveTapped(eventType.value + it.eventType.value)
            // Soft-block modal taps merge. Tapped met by an incoming soft-block viewed event
            // yields the viewed one.
            eventType is EventType.ToolsListSoftBlockModalTapped && it.eventType is EventType.ToolsListSoftBlockModalTapped ->
                EventType.ToolsListSoftBlockModalTapped(eventType.value + it.eventType.value)
            eventType is EventType.ToolsListSoftBlockModalViewed && it.eventType is EventType.ToolsListSoftBlockModalViewed ->
                EventType.ToolsListSoftBlockModalViewed(eventType.value + it.eventType.value)
            eventType is EventType.ToolsListToolTapped && it.eventType is EventType.ToolsListToolTapped ->
                EventType.ToolsListToolTapped(eventType.value + it.eventType.value)
            // Permission-request pairs combine their payloads.
            eventType is EventType.DevicePermissionsRequested && it.eventType is EventType.DevicePermissionsRequested ->
                EventType.DevicePermissionsRequested(eventType.value + it.eventType.value)
            eventType is EventType.PremiumCoachChatBannerViewed && it.eventType is EventType.PremiumCoachChatBannerViewed ->
                EventType.PremiumCoachChatBannerViewed(eventType.value + it.eventType.value)
            eventType is EventType.PremiumCoachChatChannelScreenViewed && it.eventType is EventType.PremiumCoachChatChannelScreenViewed ->
                EventType.PremiumCoachChatChannelScreenViewed(eventType.value + it.eventType.value)
            eventType is EventType.PremiumCoachChatProfileScreenViewed && it.eventType is EventType.PremiumCoachChatProfileScreenViewed ->
                EventType.PremiumCoachChatProfileScreenViewed(eventType.value + it.eventType.value)
            eventType is EventType.PremiumPersonalizationCardViewed && it.eventType is EventType.PremiumPersonalizationCardViewed ->
                EventType.PremiumPersonalizationCardViewed(eventType.value + it.eventType.value)
            // Upgrade-button-tapped pairs merge. Upgrade card views are a separate case.
            eventType is EventType.PremiumUpgradeButtonTapped && it.eventType is EventType.PremiumUpgradeButtonTapped ->
                EventType.PremiumUpgradeButtonTapped(eventType.value + it.eventType.value)
            eventType is EventType.PremiumUpgradeCardViewed && it.eventType is EventType.PremiumUpgradeCardViewed ->
                EventType.PremiumUpgradeCardViewed(eventType.value + it.eventType.value)
            // Progress-nav taps merge. A progress-nav tap meeting progress-screen-viewed keeps the
            // incoming event.
            eventType is EventType.ProgressNavTapped && it.eventType is EventType.ProgressNavTapped ->
                EventType.ProgressNavTapped(eventType.value + it.eventType.value)
            eventType is EventType.ProgressScreenViewed && it.eventType is EventType.ProgressScreenViewed ->
                EventType.ProgressScreenViewed(eventType.value + it.eventType.value)
            // Time-goal-achieved pairs combine their payloads.
            eventType is EventType.ProgramTimeGoalAchieved && it.eventType is EventType.ProgramTimeGoalAchieved ->
                EventType.ProgramTimeGoalAchieved(eventType.value + it.eventType.value)
            eventType is EventType.ProgramTimeSet && it.eventType is EventType.ProgramTimeSet ->
                EventType.ProgramTimeSet(eventType.value + it.eventType.value)
            eventType is EventType.ReadAllArticles && it.eventType is EventType.ReadAllArticles ->
                EventType.ReadAllArticles(eventType.value + it.eventType.value)
            // Favorite-toggled pairs merge. The receiver's toggle payload is the left operand.
            eventType is EventType.RecipeFavoriteToggled && it.eventType is EventType.RecipeFavoriteToggled ->
                EventType.RecipeFavoriteToggled(eventType.value + it.eventType.value)
            eventType is EventType.RecipeFilterNoResults && it.eventType is EventType.RecipeFilterNoResults ->
                EventType.RecipeFilterNoResults(eventType.value + it.eventType.value)
            eventType is EventType.RecipeFilterScrolled && it.eventType is EventType.RecipeFilterScrolled ->
                EventType.RecipeFilterScrolled(eventType.value + it.eventType.value)
            eventType is EventType.RecipeLogButtonTapped && it.eventType is EventType.RecipeLogButtonTapped ->
                EventType.RecipeLogButtonTapped(eventType.value + it.eventType.value)
            // Search-result taps merge. Search-triggered is a separate case.
            eventType is EventType.RecipeSearchResultTapped && it.eventType is EventType.RecipeSearchResultTapped ->
                EventType.RecipeSearchResultTapped(eventType.value + it.eventType.value)
            eventType is EventType.RecipeSearchTriggered && it.eventType is EventType.RecipeSearchTriggered ->
                EventType.RecipeSearchTriggered(eventType.value + it.eventType.value)
            eventType is EventType.AppRecommendedItemClicked && it.eventType is EventType.AppRecommendedItemClicked ->
                EventType.AppRecommendedItemClicked(eventType.value + it.eventType.value)
            // Recommended-item-viewed pairs merge. Viewed met by an incoming
            // recommended-item-clicked event yields the clicked one.
            eventType is EventType.AppRecommendedItemViewed && it.eventType is EventType.AppRecommendedItemViewed ->
                EventType.AppRecommendedItemViewed(eventType.value + it.eventType.value)
            // Reminder-configured pairs combine. This case is separate from
            // MealRemindersConfigured.
            eventType is EventType.ReminderConfigured && it.eventType is EventType.ReminderConfigured ->
                EventType.ReminderConfigured(eventType.value + it.eventType.value)
            eventType is EventType.GoalAchievedScreenViewed && it.eventType is EventType.GoalAchievedScreenViewed ->
                EventType.GoalAchievedScreenViewed(eventType.value + it.eventType.value)
            // Reward-tapped pairs merge their payloads.
            eventType is EventType.RewardTapped && it.eventType is EventType.RewardTapped ->
                EventType.RewardTapped(eventType.value + it.eventType.value)
            eventType is EventType.RewardsSeedsEarnedScreenViewed && it.eventType is EventType.RewardsSeedsEarnedScreenViewed ->
                EventType.RewardsSeedsEarnedScreenViewed(eventType.value + it.eventType.value)
            eventType is EventType.RewardsSeedsEarnedToastViewed && it.eventType is EventType.RewardsSeedsEarnedToastViewed ->
                EventType.RewardsSeedsEarnedToastViewed(eventType.value + it.eventType.value)
            // App-closed pairs merge. App-closed met by an incoming app-opened event yields the
            // app-opened event.
            eventType is EventType.AppClosed && it.eventType is EventType.AppClosed ->
                EventType.AppClosed(eventType.value + it.eventType.value)
            eventType is EventType.AppOpened && it.eventType is EventType.AppOpened ->
                EventType.AppOpened(eventType.value + it.eventType.value)
            // Login event payloads combine when both sides carry one.
            eventType is EventType.UserLoggedIn && it.eventType is EventType.UserLoggedIn ->
                EventType.UserLoggedIn(eventType.value + it.eventType.value)
            // Setting-changed pairs merge. Field 231770980 decodes to this case.
            eventType is EventType.AppSettingChanged && it.eventType is EventType.AppSettingChanged ->
                EventType.AppSettingChanged(eventType.value + it.eventType.value)
            eventType is EventType.SleepLogDoneTapped && it.eventType is EventType.SleepLogDoneTapped ->
                EventType.SleepLogDoneTapped(eventType.value + it.eventType.value)
            eventType is EventType.SleepSummaryViewed && it.eventType is EventType.SleepSummaryViewed ->
                EventType.SleepSummaryViewed(eventType.value + it.eventType.value)
            // Share-button taps merge. Share cancelled and share option tapped are distinct cases.
            eventType is EventType.SocialShareButtonTapped && it.eventType is EventType.SocialShareButtonTapped ->
                EventType.SocialShareButtonTapped(eventType.value + it.eventType.value)
            eventType is EventType.SocialShareCancelled && it.eventType is EventType.SocialShareCancelled ->
                EventType.SocialShareCancelled(eventType.value + it.eventType.value)
            eventType is EventType.SocialShareNoomcoinEarned && it.eventType is EventType.SocialShareNoomcoinEarned ->
                EventType.SocialShareNoomcoinEarned(eventType.value + it.eventType.value)
            eventType is EventType.SocialShareOptionTapped && it.eventType is EventType.SocialShareOptionTapped ->
                EventType.SocialShareOptionTapped(eventType.value + it.eventType.value)
            // Button-bounced pairs combine their payloads.
            eventType is EventType.SuccessKitButtonBounced && it.eventType is EventType.SuccessKitButtonBounced ->
                EventType.SuccessKitButtonBounced(eventType.value + it.eventType.value)
            eventType is EventType.SuccessKitItemTapped && it.eventType is EventType.SuccessKitItemTapped ->
                EventType.SuccessKitItemTapped(eventType.value + it.eventType.value)
            eventType is EventType.SuccessKitViewed && it.eventType is EventType.SuccessKitViewed ->
                EventType.SuccessKitViewed(eventType.value + it.eventType.value)
            eventType is EventType.ToolbeltActivityFeedbackSubmitted && it.eventType is EventType.ToolbeltActivityFeedbackSubmitted ->
                EventType.ToolbeltActivityFeedbackSubmitted(eventType.value + it.eventType.value)
            eventType is EventType.ToolbeltActivityFinishedPageViewed && it.eventType is EventType.ToolbeltActivityFinishedPageViewed ->
                EventType.ToolbeltActivityFinishedPageViewed(eventType.value + it.eventType.value)
            // Plan-submitted pairs merge through the nested plus.
            eventType is EventType.SupporterPlanSubmitted && it.eventType is EventType.SupporterPlanSubmitted ->
                EventType.SupporterPlanSubmitted(eventType.value + it.eventType.value)
            // Comparison-difference pairs merge. Field 198240914 decodes to this case.
            eventType is EventType.TasksComparisonDifference && it.eventType is EventType.TasksComparisonDifference ->
                EventType.TasksComparisonDifference(eventType.value + it.eventType.value)
            eventType is EventType.ToolTapped && it.eventType is EventType.ToolTapped ->
                EventType.ToolTapped(eventType.value + it.eventType.value)
            // Measurement-taken pairs merge. Taken met by an incoming measurement-updated event
            // yields the updated one.
            eventType is EventType.MeasurementTaken && it.eventType is EventType.MeasurementTaken ->
                EventType.MeasurementTaken(eventType.value + it.eventType.value)
            eventType is EventType.MeasurementUpdated && it.eventType is EventType.MeasurementUpdated ->
                EventType.MeasurementUpdated(eventType.value + it.eventType.value)
            // Article-closed pairs combine their payloads.
            eventType is EventType.TreatDayArticleClosed && it.eventType is EventType.TreatDayArticleClosed ->
                EventType.TreatDayArticleClosed(eventType.value + it.eventType.value)
            // Ad-clicked pairs merge. Ad-clicked met by an incoming ad-shown event yields
            // ad-shown.
            eventType is EventType.AppUpsellAdClicked && it.eventType is EventType.AppUpsellAdClicked ->
                EventType.AppUpsellAdClicked(eventType.value + it.eventType.value)
            eventType is EventType.AppUpsellAdShown && it.eventType is EventType.AppUpsellAdShown ->
                EventType.AppUpsellAdShown(eventType.value + it.eventType.value)
            eventType is EventType.AppUpsellIconHidden && it.eventType is EventType.AppUpsellIconHidden ->
                EventType.AppUpsellIconHidden(eventType.value + it.eventType.value)
            eventType is EventType.AppUpsellIconShown && it.eventType is EventType.AppUpsellIconShown ->
                EventType.AppUpsellIconShown(eventType.value + it.eventType.value)
            eventType is EventType.AppUpsellStoreEntered && it.eventType is EventType.AppUpsellStoreEntered ->
                EventType.AppUpsellStoreEntered(eventType.value + it.eventType.value)
            // Store-exited pairs merge. This case is separate from store-entered.
            eventType is EventType.AppUpsellStoreExited && it.eventType is EventType.AppUpsellStoreExited ->
                EventType.AppUpsellStoreExited(eventType.value + it.eventType.value)
            eventType is EventType.AppUpsellToolTipHidden && it.eventType is EventType.AppUpsellToolTipHidden ->
                EventType.AppUpsellToolTipHidden(eventType.value + it.eventType.value)
            // Tooltip-shown pairs merge. This is the last upsell branch, and any unmatched pair
            // continues to the else.
            eventType is EventType.AppUpsellToolTipShown && it.eventType is EventType.AppUpsellToolTipShown ->
                EventType.AppUpsellToolTipShown(eventType.value + it.eventType.value)
            eventType is EventType.WelliSettingToggled && it.eventType is EventType.WelliSettingToggled ->
                EventType.WelliSettingToggled(eventType.value + it.eventType.value)
            eventType is EventType.WelliSettingsShown && it.eventType is EventType.WelliSettingsShown ->
                EventType.WelliSettingsShown(eventType.value + it.eventType.value)
            else ->
                it.eventType ?: eventType
        },
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

// Stores one decoded AppEvent field: the shared properties or the event type oneof, by field number.
private fun decodeWithImpl(
    sharedProperties: Ref.ObjectRef<AppEventProto.SharedPropertiesProto?>,
    eventType: Ref.ObjectRef<AppEventProto.EventType<*>?>,
    fieldNumber: Int,
    fieldValue: Any
) {
    // This when has no else branch. A number outside the listed ones is neither stored nor
    // rejected here, and both holders keep their previous values. The numbers run in ascending
    // order, so a duplicate label would sit next to its twin.
    when (fieldNumber) {
        // Field 1 is the only branch that writes sharedProperties. Every other branch below writes
        // eventType.
        1 -> {
            // This is a plain assignment with no merge, so a second field 1 replaces the first.
            // The cast throws ClassCastException if the decoder hands over anything other than
            // SharedPropertiesProto.
            sharedProperties.element = fieldValue as AppEventProto.SharedPropertiesProto
        }
        
        612610 -> {
            eventType.element = AppEventProto.EventType.NoomTogetherListFetched(fieldValue as NoomTogetherListFetchedProto)
        }
        
        // Like every event branch, this one overwrites whatever event an earlier field stored.
        1090174 -> {
            eventType.element = AppEventProto.EventType.FitonChallengeStarted(fieldValue as FitonChallengeStartedProto)
        }
        
        // A field 1287341 followed later by field 152370677 leaves MealCartItemAdded, because the
        // last event field wins.
        1287341 -> {
            eventType.element = AppEventProto.EventType.MealCartItemRemoved(fieldValue as MealCartItemRemovedProto)
        }
        
        // This wraps the payload in the case that the merge branch for FoodSearchItemAddedToCart
        // pairs.
        1562505 -> {
            eventType.element = AppEventProto.EventType.FoodSearchItemAddedToCart(fieldValue as FoodSearchItemAddedToCartProto)
        }
        
        // A course tap from the library decodes into CourseLibraryCourseTapped. The cast fails on
        // a value of any other type.
        2945616 -> {
            eventType.element = AppEventProto.EventType.CourseLibraryCourseTapped(fieldValue as CourseLibraryCourseTappedProto)
        }
        
        // Calorie updates land in the shared eventType holder, not in a holder of their own.
        3067492 -> {
            eventType.element = AppEventProto.EventType.CalorieSettingsCaloriesUpdated(fieldValue as CalorieSettingsCaloriesUpdatedProto)
        }
        
        // This branch decodes to ProgressScreenViewed. The merge branch for the same case combines
        // two of these.
        3132500 -> {
            eventType.element = AppEventProto.EventType.ProgressScreenViewed(fieldValue as ProgressScreenViewedProto)
        }
        
        // The case and the imported type share the same Ixreno spelling.
        3529258 -> {
            eventType.element = AppEventProto.EventType.IxrenoHumanSupportRequested(fieldValue as IxrenoHumanSupportRequestedProto)
        }
        
        // The imported type is spelled CTA and the case is spelled Cta. Both must stay in step
        // with the merge branch.
        3635883 -> {
            eventType.element = AppEventProto.EventType.KickstartOffboardingTransitionScreenCtaTapped(fieldValue as KickstartOffboardingTransitionScreenCTATappedProto)
        }
        
        // This decodes to LegacyCurriculumResetEvent, which is distinct from the
        // ProgramResetRequested case.
        4550861 -> {
            eventType.element = AppEventProto.EventType.LegacyCurriculumResetEvent(fieldValue as LegacyCurriculumResetEventProto)
        }
        
        // If the same field appears twice, only the second ModuleStartedEvent survives, since the
        // holder is assigned rather than merged.
        4882124 -> {
            eventType.element = AppEventProto.EventType.ModuleStartedEvent(fieldValue as ModuleStartedEventProto)
        }
        
        // This is the reading-goal CTA case, and its imported type uses the CTA spelling.
        5036032 -> {
            eventType.element = AppEventProto.EventType.KickstartOffboardingReadingGoalScreenCtaTapped(fieldValue as KickstartOffboardingReadingGoalScreenCTATappedProto)
        }
        
        // A confirmed food log replaces any event stored earlier during this decode.
        6044151 -> {
            eventType.element = AppEventProto.EventType.FoodLookupLogFoodConfirmed(fieldValue as FoodLookupLogFoodConfirmedProto)
        }
        
        // Course-map refreshes decode here and wrap the nested proto unchanged.
        6056630 -> {
            eventType.element = AppEventProto.EventType.CourseMapRefreshedEvent(fieldValue as CourseMapRefreshedEventProto)
        }
        
        // This decodes to HomeScreenTaskStarted, which is separate from TaskCompleted.
        7260640 -> {
            eventType.element = AppEventProto.EventType.HomeScreenTaskStarted(fieldValue as HomeScreenTaskStartedProto)
        }
        
        // This is the AudioPlay case used in the last-wins example on the holder: a later field
        // 24085995 replaces it.
        12191492 -> {
            eventType.element = AppEventProto.EventType.AudioPlay(fieldValue as AudioPlayProto)
        }
        
        // Audio interactions decode here, and the payload must already be an
        // AudioInteractionProto.
        12276481 -> {
            eventType.element = AppEventProto.EventType.AudioInteraction(fieldValue as AudioInteractionProto)
        }
        
        // This decodes to PortionPickerSizeUpdated, which is not the food-lookup portion-amount
        // case.
        15032985 -> {
            eventType.element = AppEventProto.EventType.PortionPickerSizeUpdated(fieldValue as PortionPickerSizeUpdatedProto)
        }
        
        // A medication snapshot overwrites any earlier event in the holder.
        15728525 -> {
            eventType.element = AppEventProto.EventType.MedicationSnapshotShown(fieldValue as MedicationSnapshotShownProto)
        }
        
        // Fields 17634909 and 17637378 are adjacent numbers but map to different cases,
        // WorkoutVideoFinished and FitnessLibraryOpened.
        17634909 -> {
            eventType.element = AppEventProto.EventType.WorkoutVideoFinished(fieldValue as WorkoutVideoFinishedProto)
        }
        
        17637378 -> {
            eventType.element = AppEventProto.EventType.FitnessLibraryOpened(fieldValue as FitnessLibraryOpenedProto)
        }
        
        // This decodes to the legacy article case, which is distinct from ContentArticleCompleted.
        19913076 -> {
            eventType.element = AppEventProto.EventType.LegacyArticleCompletedEvent(fieldValue as LegacyArticleCompletedEventProto)
        }
        
        // Snapshot-entry-shown events decode here, and the snapshot-entry-tapped event has its own
        // field.
        20463726 -> {
            eventType.element = AppEventProto.EventType.MedicationHistorySnapshotEntryShown(fieldValue as MedicationHistorySnapshotEntryShownProto)
        }
        
        // A delete-log tap is stored here, while the confirm-delete tap uses field 235022135.
        21546621 -> {
            eventType.element = AppEventProto.EventType.MedicationHistoryDeleteLogTapped(fieldValue as MedicationHistoryDeleteLogTappedProto)
        }
        
        // A protein-feedback view decodes here and overwrites any prior event.
        21608158 -> {
            eventType.element = AppEventProto.EventType.MacrosMealFeedbackProteinViewed(fieldValue as MacrosMealFeedbackProteinViewedProto)
        }
        
        // This decodes to the tapped case; the available and viewed cases use other fields.
        23231478 -> {
            eventType.element = AppEventProto.EventType.HomeScreenTodaysProgressCardTapped(fieldValue as HomeScreenTodaysProgressCardTappedProto)
        }
        
        // The Feature case wraps FeatureProto directly, with no Enabled or Introduced suffix.
        23254415 -> {
            eventType.element = AppEventProto.EventType.Feature(fieldValue as FeatureProto)
        }
        
        // A permission request decodes to DevicePermissionsRequested.
        23887118 -> {
            eventType.element = AppEventProto.EventType.DevicePermissionsRequested(fieldValue as DevicePermissionsRequestedProto)
        }
        
        // This is the AudioPause case from the last-wins example, where it replaces an earlier
        // AudioPlay.
        24085995 -> {
            eventType.element = AppEventProto.EventType.AudioPause(fieldValue as AudioPauseProto)
        }
        
        24441829 -> {
            eventType.element = AppEventProto.EventType.FitonChallengeLeft(fieldValue as FitonChallengeLeftProto)
        }
        
        // A coach-chat banner view decodes here. The channel and profile screens use their own
        // fields.
        24553640 -> {
            eventType.element = AppEventProto.EventType.PremiumCoachChatBannerViewed(fieldValue as PremiumCoachChatBannerViewedProto)
        }
        
        26831999 -> {
            eventType.element = AppEventProto.EventType.FutureMeLiqaCameraViewed(fieldValue as FutureMeLiqaCameraViewedProto)
        }
        
        // A progress-nav tap overwrites any event read before it.
        27544589 -> {
            eventType.element = AppEventProto.EventType.ProgressNavTapped(fieldValue as ProgressNavTappedProto)
        }
        
        // This decodes to ToolsListEditPageViewed. The save tap is stored under field 202682024.
        27839440 -> {
            eventType.element = AppEventProto.EventType.ToolsListEditPageViewed(fieldValue as ToolsListEditPageViewedProto)
        }
        
        // A reward tap is stored as RewardTapped.
        28183521 -> {
            eventType.element = AppEventProto.EventType.RewardTapped(fieldValue as RewardTappedProto)
        }
        
        // Weight updates from calorie settings decode here, and the cast requires
        // CalorieSettingsWeightUpdatedProto.
        29331739 -> {
            eventType.element = AppEventProto.EventType.CalorieSettingsWeightUpdated(fieldValue as CalorieSettingsWeightUpdatedProto)
        }
        
        // A filter tap lands in the same holder as every other event field.
        30945577 -> {
            eventType.element = AppEventProto.EventType.FilterTapped(fieldValue as FilterTappedProto)
        }
        
        31334734 -> {
            eventType.element = AppEventProto.EventType.PremiumCoachChatChannelScreenViewed(fieldValue as PremiumCoachChatChannelScreenViewedProto)
        }
        
        // A tool tap decodes to ToolTapped, which is separate from ToolsListToolTapped at field
        // 40007008.
        31347610 -> {
            eventType.element = AppEventProto.EventType.ToolTapped(fieldValue as ToolTappedProto)
        }
        
        31515613 -> {
            eventType.element = AppEventProto.EventType.FitonWorkoutStarted(fieldValue as FitonWorkoutStartedProto)
        }
        
        // An article-closed event decodes here and wraps the proto unchanged.
        33547947 -> {
            eventType.element = AppEventProto.EventType.TreatDayArticleClosed(fieldValue as TreatDayArticleClosedProto)
        }
        
        // This decodes to the generic ReminderConfigured case, not the meal-reminder case at field
        // 108559285.
        37972231 -> {
            eventType.element = AppEventProto.EventType.ReminderConfigured(fieldValue as ReminderConfiguredProto)
        }
        
        // A completed content article is stored as ContentArticleCompleted.
        39645915 -> {
            eventType.element = AppEventProto.EventType.ContentArticleCompleted(fieldValue as ContentArticleCompletedProto)
        }
        
        39738421 -> {
            eventType.element = AppEventProto.EventType.FoodLookupFoodListCategoryTapped(fieldValue as FoodLookupFoodListCategoryTappedProto)
        }
        
        // This is the tools-list tool tap, a separate case from ToolTapped.
        40007008 -> {
            eventType.element = AppEventProto.EventType.ToolsListToolTapped(fieldValue as ToolsListToolTappedProto)
        }
        
        // A lab reason decodes here, and the lab submit tap uses field 214899449.
        40287682 -> {
            eventType.element = AppEventProto.EventType.ScheduleLabReasonIndicated(fieldValue as ScheduleLabReasonIndicatedProto)
        }
        
        40357962 -> {
            eventType.element = AppEventProto.EventType.ProgramTimeSet(fieldValue as ProgramTimeSetProto)
        }
        
        // A sent chat message decodes here. Received messages use field 238958827.
        40549998 -> {
            eventType.element = AppEventProto.EventType.ChatMessageSent(fieldValue as ChatMessageSentProto)
        }
        
        41065510 -> {
            eventType.element = AppEventProto.EventType.MedicationHistorySnapshotEntryTapped(fieldValue as MedicationHistorySnapshotEntryTappedProto)
        }
        
        // A chat channel tap overwrites any prior event.
        41232923 -> {
            eventType.element = AppEventProto.EventType.ChatChannelTapped(fieldValue as ChatChannelTappedProto)
        }
        
        // This decodes to LessonCompleted, and a later lesson field would replace it.
        41407611 -> {
            eventType.element = AppEventProto.EventType.LessonCompleted(fieldValue as LessonCompletedProto)
        }
        
        // A connection-status view decodes here. The retry and fallback taps have fields of their
        // own.
        42202442 -> {
            eventType.element = AppEventProto.EventType.ExternalIntegrationConnectionStatusViewed(fieldValue as ExternalIntegrationConnectionStatusViewedProto)
        }
        
        43210215 -> {
            eventType.element = AppEventProto.EventType.ToolsListSoftBlockModalTapped(fieldValue as ToolsListSoftBlockModalTappedProto)
        }
        
        // This decodes to ContentFeatureIntroduced, which is distinct from ContentFeatureEnabled
        // at field 132837419.
        43292144 -> {
            eventType.element = AppEventProto.EventType.ContentFeatureIntroduced(fieldValue as ContentFeatureIntroducedProto)
        }
        
        // Message feedback decodes here and is stored like any other event.
        43575346 -> {
            eventType.element = AppEventProto.EventType.MessageFeedbackProvided(fieldValue as MessageFeedbackProvidedProto)
        }
        
        // A food-lookup close decodes here. The viewed case is stored under field 54070009.
        46661767 -> {
            eventType.element = AppEventProto.EventType.FoodLookupClosed(fieldValue as FoodLookupClosedProto)
        }
        
        46960659 -> {
            eventType.element = AppEventProto.EventType.NoomcoinPieceEarned(fieldValue as NoomcoinPieceEarnedProto)
        }
        
        // An experimental event is decoded like every other case, with no special handling.
        48550357 -> {
            eventType.element = AppEventProto.EventType.ExperimentalAppEvent(fieldValue as ExperimentalAppEventProto)
        }
        
        48923269 -> {
            eventType.element = AppEventProto.EventType.PremiumPersonalizationCardViewed(fieldValue as PremiumPersonalizationCardViewedProto)
        }
        
        // A deauthorize completion decodes here, and the initiation uses field 138686791.
        50876487 -> {
            eventType.element = AppEventProto.EventType.ExternalIntegrationDeauthorizeCompleted(fieldValue as ExternalIntegrationDeauthorizeCompletedProto)
        }
        
        54070009 -> {
            eventType.element = AppEventProto.EventType.FoodLookupViewed(fieldValue as FoodLookupViewedProto)
        }
        
        // A program reset request decodes to ProgramResetRequested.
        54218554 -> {
            eventType.element = AppEventProto.EventType.ProgramResetRequested(fieldValue as ProgramResetRequestedProto)
        }
        
        // A seeds toast view is stored here, and the screen view uses field 101630762.
        55690930 -> {
            eventType.element = AppEventProto.EventType.RewardsSeedsEarnedToastViewed(fieldValue as RewardsSeedsEarnedToastViewedProto)
        }
        
        // This is the calorie-goal CTA case, where the CTA type spelling again differs from the
        // case name.
        55840315 -> {
            eventType.element = AppEventProto.EventType.KickstartOffboardingCalorieGoalScreenCtaTapped(fieldValue as KickstartOffboardingCalorieGoalScreenCTATappedProto)
        }
        
        // The macros-enable prompt shown decodes here. The enabled event is stored under field
        // 176192561.
        56876604 -> {
            eventType.element = AppEventProto.EventType.NutritionHomeBarMacrosEnableShown(fieldValue as NutritionHomeBarMacrosEnableShownProto)
        }
        
        57689890 -> {
            eventType.element = AppEventProto.EventType.FitonWorkoutFavoriteAdded(fieldValue as FitonWorkoutFavoriteAddedProto)
        }
        
        // A support chat UI shown overwrites any earlier event.
        58214875 -> {
            eventType.element = AppEventProto.EventType.SupportChatUiShown(fieldValue as SupportChatUiShownProto)
        }
        
        58711097 -> {
            eventType.element = AppEventProto.EventType.FamilyPlanSwitchPromptViewed(fieldValue as FamilyPlanSwitchPromptViewedProto)
        }
        
        // A module-switch prompt view decodes to MedicationCompanionModuleSwitchPromptViewed.
        59672458 -> {
            eventType.element = AppEventProto.EventType.MedicationCompanionModuleSwitchPromptViewed(fieldValue as MedicationCompanionModuleSwitchPromptViewedProto)
        }
        
        // A successfully loaded insight decodes here, and the error case uses field 159840310.
        60637267 -> {
            eventType.element = AppEventProto.EventType.AiInsightSuccessfullyLoaded(fieldValue as AiInsightSuccessfullyLoadedProto)
        }
        
        61296766 -> {
            eventType.element = AppEventProto.EventType.FoodLookupNutritionFactsTapped(fieldValue as FoodLookupNutritionFactsTappedProto)
        }
        
        // A banner shown decodes to HomeScreenBannerShown.
        62916242 -> {
            eventType.element = AppEventProto.EventType.HomeScreenBannerShown(fieldValue as HomeScreenBannerShownProto)
        }
        
        // This is the MealLogged case, which is separate from MealLoggingCompleted at field
        // 88598731.
        63796546 -> {
            eventType.element = AppEventProto.EventType.MealLogged(fieldValue as MealLoggedProto)
        }
        
        64511181 -> {
            eventType.element = AppEventProto.EventType.FutureMeLiqaCameraCaptured(fieldValue as FutureMeLiqaCameraCapturedProto)
        }
        
        // The imported type spells CSAT and the case spells Csat. The merge branch uses the Csat
        // case name.
        64709467 -> {
            eventType.element = AppEventProto.EventType.ChatCsatSurveyStarted(fieldValue as ChatCSATSurveyStartedProto)
        }
        
        // A medications confirm tap decodes here; the side-effects and tapering taps use other
        // fields.
        65103012 -> {
            eventType.element = AppEventProto.EventType.MedicationCompanionAssessmentMedicationsConfirmTapped(fieldValue as MedicationCompanionAssessmentMedicationsConfirmTappedProto)
        }
        
        // A fixed-content audio start is stored here, and the plain fixed-content start uses field
        // 117388629.
        67738640 -> {
            eventType.element = AppEventProto.EventType.FixedContentAudioStarted(fieldValue as FixedContentAudioStartedProto)
        }
        
        67877313 -> {
            eventType.element = AppEventProto.EventType.FoodQuizItemClicked(fieldValue as FoodQuizItemClickedProto)
        }
        
        67955797 -> {
            eventType.element = AppEventProto.EventType.SuccessKitViewed(fieldValue as SuccessKitViewedProto)
        }
        
        // A measurement taken decodes here. An update to a measurement uses field 227397346.
        70315871 -> {
            eventType.element = AppEventProto.EventType.MeasurementTaken(fieldValue as MeasurementTakenProto)
        }
        
        // A share-button tap overwrites any prior event.
        72018029 -> {
            eventType.element = AppEventProto.EventType.SocialShareButtonTapped(fieldValue as SocialShareButtonTappedProto)
        }
        
        72699749 -> {
            eventType.element = AppEventProto.EventType.FitonChallengeCompleted(fieldValue as FitonChallengeCompletedProto)
        }
        
        // An upsell store entry decodes here, and the exit is stored under field 237435443.
        73222779 -> {
            eventType.element = AppEventProto.EventType.AppUpsellStoreEntered(fieldValue as AppUpsellStoreEnteredProto)
        }
        
        73651061 -> {
            eventType.element = AppEventProto.EventType.WelliSettingsShown(fieldValue as WelliSettingsShownProto)
        }
        
        // A view-all tap in the course library decodes to CourseLibraryViewAllTapped.
        75199282 -> {
            eventType.element = AppEventProto.EventType.CourseLibraryViewAllTapped(fieldValue as CourseLibraryViewAllTappedProto)
        }
        
        // An upsell ad shown decodes here. A click on the ad uses field 207096651.
        77731613 -> {
            eventType.element = AppEventProto.EventType.AppUpsellAdShown(fieldValue as AppUpsellAdShownProto)
        }
        
        // A lesson audio modal event is stored as LessonAudioModal.
        77859274 -> {
            eventType.element = AppEventProto.EventType.LessonAudioModal(fieldValue as LessonAudioModalProto)
        }
        
        // A completed weight log decodes here; the start of a weight log uses field 255067070.
        78425022 -> {
            eventType.element = AppEventProto.EventType.WeightLoggingCompleted(fieldValue as WeightLoggingCompletedProto)
        }
        
        // Field 80914991 gives ScreenViewed, which the matching merge branch combines.
        80914991 -> {
            eventType.element = AppEventProto.EventType.ScreenViewed(fieldValue as ScreenViewedProto)
        }
        
        // A log-food tap decodes here, and the confirmation is stored under field 6044151.
        81359787 -> {
            eventType.element = AppEventProto.EventType.FoodLookupLogFoodTapped(fieldValue as FoodLookupLogFoodTappedProto)
        }
        
        // A lesson modal view overwrites any earlier event.
        81630092 -> {
            eventType.element = AppEventProto.EventType.LessonModalViewed(fieldValue as LessonModalViewedProto)
        }
        
        81711369 -> {
            eventType.element = AppEventProto.EventType.PremiumCoachChatProfileScreenViewed(fieldValue as PremiumCoachChatProfileScreenViewedProto)
        }
        
        // An upcoming-dose tap decodes to MedicationHistoryUpcomingDoseTapped.
        82579445 -> {
            eventType.element = AppEventProto.EventType.MedicationHistoryUpcomingDoseTapped(fieldValue as MedicationHistoryUpcomingDoseTappedProto)
        }
        
        // A bottom-nav tap decodes here. The side-nav tap uses field 173759850.
        82651836 -> {
            eventType.element = AppEventProto.EventType.BottomNavTapped(fieldValue as BottomNavTappedProto)
        }
        
        // A dose change decodes here, and the date change is stored under field 129057448.
        82712157 -> {
            eventType.element = AppEventProto.EventType.MedicationLogDoseChanged(fieldValue as MedicationLogDoseChangedProto)
        }
        
        // A recipe favorite toggle is stored as RecipeFavoriteToggled.
        82828635 -> {
            eventType.element = AppEventProto.EventType.RecipeFavoriteToggled(fieldValue as RecipeFavoriteToggledProto)
        }
        
        83658831 -> {
            eventType.element = AppEventProto.EventType.FixedContentCarouselScrolled(fieldValue as FixedContentCarouselScrolledProto)
        }
        
        // A slide view decodes to ContentSlideViewed.
        84803955 -> {
            eventType.element = AppEventProto.EventType.ContentSlideViewed(fieldValue as ContentSlideViewedProto)
        }
        
        // Insight feedback decodes here and replaces any earlier event.
        87469450 -> {
            eventType.element = AppEventProto.EventType.AiInsightFeedbackProvided(fieldValue as AiInsightFeedbackProvidedProto)
        }
        
        88432524 -> {
            eventType.element = AppEventProto.EventType.GoalAchievedScreenViewed(fieldValue as GoalAchievedScreenViewedProto)
        }
        
        // A completed meal log decodes here; the start of a meal log uses field 142974866.
        88598731 -> {
            eventType.element = AppEventProto.EventType.MealLoggingCompleted(fieldValue as MealLoggingCompletedProto)
        }
        
        90700328 -> {
            eventType.element = AppEventProto.EventType.HomeScreenTodaysProgressCardsViewed(fieldValue as HomeScreenTodaysProgressCardsViewedProto)
        }
        
        // An authorize completion decodes here, and the initiation uses field 101835781.
        90710405 -> {
            eventType.element = AppEventProto.EventType.ExternalIntegrationAuthorizeCompleted(fieldValue as ExternalIntegrationAuthorizeCompletedProto)
        }
        
        // A prompt view decodes here. A prompt close is stored under field 98201538.
        92103736 -> {
            eventType.element = AppEventProto.EventType.PromptViewed(fieldValue as PromptViewedProto)
        }
        
        92682958 -> {
            eventType.element = AppEventProto.EventType.ToolsListSoftBlockModalViewed(fieldValue as ToolsListSoftBlockModalViewedProto)
        }
        
        // A list-item tap is stored as ListItemTapped.
        93358091 -> {
            eventType.element = AppEventProto.EventType.ListItemTapped(fieldValue as ListItemTappedProto)
        }
        
        // Field 93635894 yields MedicationLogged, the same case that the merge pairs.
        93635894 -> {
            eventType.element = AppEventProto.EventType.MedicationLogged(fieldValue as MedicationLoggedProto)
        }
        
        // A task completion decodes to TaskCompleted.
        93938170 -> {
            eventType.element = AppEventProto.EventType.TaskCompleted(fieldValue as TaskCompletedProto)
        }
        
        94707152 -> {
            eventType.element = AppEventProto.EventType.FitonWorkoutFavoriteRemoved(fieldValue as FitonWorkoutFavoriteRemovedProto)
        }
        
        // A recipe filter with no results decodes here; the filter scroll uses field 119137251.
        96394634 -> {
            eventType.element = AppEventProto.EventType.RecipeFilterNoResults(fieldValue as RecipeFilterNoResultsProto)
        }
        
        97337811 -> {
            eventType.element = AppEventProto.EventType.FoodLookupFoodListTapped(fieldValue as FoodLookupFoodListTappedProto)
        }
        
        // A share option tap overwrites any prior event.
        97772819 -> {
            eventType.element = AppEventProto.EventType.SocialShareOptionTapped(fieldValue as SocialShareOptionTappedProto)
        }
        
        // A prompt close decodes here, matching the PromptClosed merge branch.
        98201538 -> {
            eventType.element = AppEventProto.EventType.PromptClosed(fieldValue as PromptClosedProto)
        }
        
        // A calorie toggle update decodes to CalorieSettingsToggleUpdated.
        98564171 -> {
            eventType.element = AppEventProto.EventType.CalorieSettingsToggleUpdated(fieldValue as CalorieSettingsToggleUpdatedProto)
        }
        
        // An onboarding CTA tap decodes here. The onboarding event case uses field 177335739.
        100774442 -> {
            eventType.element = AppEventProto.EventType.MedOnboardingCtaTapped(fieldValue as MedOnboardingCtaTappedProto)
        }
        
        101630762 -> {
            eventType.element = AppEventProto.EventType.RewardsSeedsEarnedScreenViewed(fieldValue as RewardsSeedsEarnedScreenViewedProto)
        }
        
        // An authorize initiation replaces any event read before it.
        101835781 -> {
            eventType.element = AppEventProto.EventType.ExternalIntegrationAuthorizeInitiated(fieldValue as ExternalIntegrationAuthorizeInitiatedProto)
        }
        
        // The case is spelled IxrenoUiShown and wraps the type spelled IxrenoUIShownProto.
        102727347 -> {
            eventType.element = AppEventProto.EventType.IxrenoUiShown(fieldValue as IxrenoUIShownProto)
        }
        
        105214782 -> {
            eventType.element = AppEventProto.EventType.HomeScreenMemesStarted(fieldValue as HomeScreenMemesStartedProto)
        }
        
        // A meal-logging day finish decodes to MealLoggingDayFinished.
        105573074 -> {
            eventType.element = AppEventProto.EventType.MealLoggingDayFinished(fieldValue as MealLoggingDayFinishedProto)
        }
        
        // A meal reminder configuration decodes here, separate from the generic
        // ReminderConfigured.
        108559285 -> {
            eventType.element = AppEventProto.EventType.MealRemindersConfigured(fieldValue as MealRemindersConfiguredProto)
        }
        
        109187313 -> {
            eventType.element = AppEventProto.EventType.ExternalIntegrationConnectInstructionConnectTapped(fieldValue as ExternalIntegrationConnectInstructionConnectTappedProto)
        }
        
        // A read-all-articles event is stored here and wraps the proto unchanged.
        109538767 -> {
            eventType.element = AppEventProto.EventType.ReadAllArticles(fieldValue as ReadAllArticlesProto)
        }
        
        109665559 -> {
            eventType.element = AppEventProto.EventType.SocialShareNoomcoinEarned(fieldValue as SocialShareNoomcoinEarnedProto)
        }
        
        // A connect-instruction view decodes here; the connect tap uses field 109187313.
        110237157 -> {
            eventType.element = AppEventProto.EventType.ExternalIntegrationConnectInstructionViewed(fieldValue as ExternalIntegrationConnectInstructionViewedProto)
        }
        
        110429746 -> {
            eventType.element = AppEventProto.EventType.FutureMeRevealViewed(fieldValue as FutureMeRevealViewedProto)
        }
        
        // An answered content question decodes to ContentQuestionAnswered.
        110724765 -> {
            eventType.element = AppEventProto.EventType.ContentQuestionAnswered(fieldValue as ContentQuestionAnsweredProto)
        }
        
        // A macros shown event on the nutrition bar overwrites any earlier event.
        111272748 -> {
            eventType.element = AppEventProto.EventType.NutritionHomeBarMacrosShown(fieldValue as NutritionHomeBarMacrosShownProto)
        }
        
        113128890 -> {
            eventType.element = AppEventProto.EventType.NoomcoinEarned(fieldValue as NoomcoinEarnedProto)
        }
        
        // A curriculum task shown decodes here, and completion uses field 141253466.
        113185131 -> {
            eventType.element = AppEventProto.EventType.CurriculumTaskShown(fieldValue as CurriculumTaskShownProto)
        }
        
        113412326 -> {
            eventType.element = AppEventProto.EventType.DynamicSurveyBehaviorTipsShown(fieldValue as DynamicSurveyBehaviorTipsShownProto)
        }
        
        // An intro-lesson tap decodes to LevelsAbilityIntroLessonTapped.
        113420419 -> {
            eventType.element = AppEventProto.EventType.LevelsAbilityIntroLessonTapped(fieldValue as LevelsAbilityIntroLessonTappedProto)
        }
        
        // A minicourse start tap decodes here. The dynamic-survey start tap is a separate case at
        // field 204874538.
        113426694 -> {
            eventType.element = AppEventProto.EventType.MinicourseStartTapped(fieldValue as MinicourseStartTappedProto)
        }
        
        // An upsell tooltip hidden decodes here; the shown event uses field 180289209.
        114153516 -> {
            eventType.element = AppEventProto.EventType.AppUpsellToolTipHidden(fieldValue as AppUpsellToolTipHiddenProto)
        }
        
        // A medication log shown decodes here, and the multi-medication log uses field 118934384.
        115709348 -> {
            eventType.element = AppEventProto.EventType.MedicationLogShown(fieldValue as MedicationLogShownProto)
        }
        
        117388629 -> {
            eventType.element = AppEventProto.EventType.FixedContentStarted(fieldValue as FixedContentStartedProto)
        }
        
        // A task render failure decodes to HomeScreenTasksRenderFailed.
        118386150 -> {
            eventType.element = AppEventProto.EventType.HomeScreenTasksRenderFailed(fieldValue as HomeScreenTasksRenderFailedProto)
        }
        
        118460252 -> {
            eventType.element = AppEventProto.EventType.SuccessKitItemTapped(fieldValue as SuccessKitItemTappedProto)
        }
        
        118934384 -> {
            eventType.element = AppEventProto.EventType.MultiMedicationLogShown(fieldValue as MultiMedicationLogShownProto)
        }
        
        // An insights report screen view is stored here.
        119082978 -> {
            eventType.element = AppEventProto.EventType.InsightsReportScreenViewed(fieldValue as InsightsReportScreenViewedProto)
        }
        
        119137251 -> {
            eventType.element = AppEventProto.EventType.RecipeFilterScrolled(fieldValue as RecipeFilterScrolledProto)
        }
        
        // A macro-education shown event decodes here. Enabled and not-now use fields 237180546 and
        // 182703895.
        120970973 -> {
            eventType.element = AppEventProto.EventType.ContentMacroEducationShown(fieldValue as ContentMacroEducationShownProto)
        }
        
        // A recipe log tap decodes to RecipeLogButtonTapped.
        122465854 -> {
            eventType.element = AppEventProto.EventType.RecipeLogButtonTapped(fieldValue as RecipeLogButtonTappedProto)
        }
        
        122800453 -> {
            eventType.element = AppEventProto.EventType.ExternalIntegrationHomeScreenPromptViewed(fieldValue as ExternalIntegrationHomeScreenPromptViewedProto)
        }
        
        // A portion-picker tap decodes here, and the amount update uses field 194902747.
        124426355 -> {
            eventType.element = AppEventProto.EventType.FoodLookupPortionPickerTapped(fieldValue as FoodLookupPortionPickerTappedProto)
        }
        
        // A reading-time goal achieved decodes here, separate from ProgramTimeSet at field
        // 40357962.
        127335005 -> {
            eventType.element = AppEventProto.EventType.ProgramTimeGoalAchieved(fieldValue as ProgramTimeGoalAchievedProto)
        }
        
        128260452 -> {
            eventType.element = AppEventProto.EventType.FutureMeAnalysisViewed(fieldValue as FutureMeAnalysisViewedProto)
        }
        
        // An interstitial view decodes here. The interstitial button tap is stored under field
        // 142229286.
        129042907 -> {
            eventType.element = AppEventProto.EventType.InterstitialViewed(fieldValue as InterstitialViewedProto)
        }
        
        129057448 -> {
            eventType.element = AppEventProto.EventType.MedicationLogDateChanged(fieldValue as MedicationLogDateChangedProto)
        }
        
        // A course-progress start from the home screen decodes to HomeScreenCourseProgressStarted.
        129385194 -> {
            eventType.element = AppEventProto.EventType.HomeScreenCourseProgressStarted(fieldValue as HomeScreenCourseProgressStartedProto)
        }
        
        // An insight shown overwrites any earlier event.
        131496784 -> {
            eventType.element = AppEventProto.EventType.AiInsightShown(fieldValue as AiInsightShownProto)
        }
        
        // A tool-unlocked modal view decodes here.
        132276064 -> {
            eventType.element = AppEventProto.EventType.ToolUnlockedModalViewed(fieldValue as ToolUnlockedModalViewedProto)
        }
        
        // Field 132837419 yields ContentFeatureEnabled.
        132837419 -> {
            eventType.element = AppEventProto.EventType.ContentFeatureEnabled(fieldValue as ContentFeatureEnabledProto)
        }
        
        // The imported type spells UI and the case spells Ui.
        133670159 -> {
            eventType.element = AppEventProto.EventType.ConfigurableUiInterstitialButtonTapped(fieldValue as ConfigurableUIInterstitialButtonTappedProto)
        }
        
        133830030 -> {
            eventType.element = AppEventProto.EventType.MedicationCompanionAssessmentSideEffectsConfirmTapped(fieldValue as MedicationCompanionAssessmentSideEffectsConfirmTappedProto)
        }
        
        135163046 -> {
            eventType.element = AppEventProto.EventType.NoomTogetherKudosOptionSelected(fieldValue as NoomTogetherKudosOptionSelectedProto)
        }
        
        // A quick-topic tap on an insight decodes here, separate from the chat quick-topics case
        // at field 162896185.
        135770293 -> {
            eventType.element = AppEventProto.EventType.AiInsightQuickTopicTapped(fieldValue as AiInsightQuickTopicTappedProto)
        }
        
        137320397 -> {
            eventType.element = AppEventProto.EventType.ExtraCreditLessonShown(fieldValue as ExtraCreditLessonShownProto)
        }
        
        // A config-consistency violation decodes to AppConfigConsistencyViolated.
        138542100 -> {
            eventType.element = AppEventProto.EventType.AppConfigConsistencyViolated(fieldValue as AppConfigConsistencyViolatedProto)
        }
        
        138686791 -> {
            eventType.element = AppEventProto.EventType.ExternalIntegrationDeauthorizeInitiated(fieldValue as ExternalIntegrationDeauthorizeInitiatedProto)
        }
        
        // A lab provider website visit decodes here.
        140423615 -> {
            eventType.element = AppEventProto.EventType.ScheduleLabProviderWebsiteVisited(fieldValue as ScheduleLabProviderWebsiteVisitedProto)
        }
        
        140445180 -> {
            eventType.element = AppEventProto.EventType.PortionSizeGuideTapped(fieldValue as PortionSizeGuideTappedProto)
        }
        
        // A curriculum task completion replaces any prior event.
        141253466 -> {
            eventType.element = AppEventProto.EventType.CurriculumTaskCompleted(fieldValue as CurriculumTaskCompletedProto)
        }
        
        141887055 -> {
            eventType.element = AppEventProto.EventType.ExternalIntegrationHomeScreenPromptButtonTapped(fieldValue as ExternalIntegrationHomeScreenPromptButtonTappedProto)
        }
        
        // An interstitial reschedule is stored here, with the UI type spelling.
        142022682 -> {
            eventType.element = AppEventProto.EventType.ConfigurableUiActionInterstitialRescheduled(fieldValue as ConfigurableUIActionInterstitialRescheduledProto)
        }
        
        // A generic interstitial button tap decodes here, and the configurable-UI button tap is at
        // field 133670159.
        142229286 -> {
            eventType.element = AppEventProto.EventType.InterstitialButtonTapped(fieldValue as InterstitialButtonTappedProto)
        }
        
        // An AI meal-logging issue report decodes to AiMealLoggingIssuesReported.
        142326698 -> {
            eventType.element = AppEventProto.EventType.AiMealLoggingIssuesReported(fieldValue as AiMealLoggingIssuesReportedProto)
        }
        
        142974866 -> {
            eventType.element = AppEventProto.EventType.HomeScreenMealLoggingStarted(fieldValue as HomeScreenMealLoggingStartedProto)
        }
        
        // A nutrition-bar shown event decodes here; switched and tapped use fields 209430132 and
        // 246749581.
        143069377 -> {
            eventType.element = AppEventProto.EventType.NutritionHomeBarShown(fieldValue as NutritionHomeBarShownProto)
        }
        
        // A treat-day CTA tap decodes here, with the CTA type spelling.
        144127001 -> {
            eventType.element = AppEventProto.EventType.KickstartOffboardingTreatDayScreenCtaTapped(fieldValue as KickstartOffboardingTreatDayScreenCTATappedProto)
        }
        
        144442433 -> {
            eventType.element = AppEventProto.EventType.DynamicSurveyModuleRecommendation(fieldValue as DynamicSurveyModuleRecommendationProto)
        }
        
        // Field 144554522 yields HomeScreenShown.
        144554522 -> {
            eventType.element = AppEventProto.EventType.HomeScreenShown(fieldValue as HomeScreenShownProto)
        }
        
        // An edit confirmation decodes here. The edit-log tap uses field 238657469.
        149784569 -> {
            eventType.element = AppEventProto.EventType.MedicationHistoryConfirmEditTapped(fieldValue as MedicationHistoryConfirmEditTappedProto)
        }
        
        // A blood-glucose alert received decodes here; the alerts toggle uses field 155416030.
        149887928 -> {
            eventType.element = AppEventProto.EventType.BloodGlucoseAlertReceived(fieldValue as BloodGlucoseAlertReceivedProto)
        }
        
        150549613 -> {
            eventType.element = AppEventProto.EventType.FutureMePhotoUploaded(fieldValue as FutureMePhotoUploadedProto)
        }
        
        // An app open decodes to AppOpened, and the app close uses field 251200831.
        151944694 -> {
            eventType.element = AppEventProto.EventType.AppOpened(fieldValue as AppOpenedProto)
        }
        
        // A cart item added decodes here. Removal and replacement have fields of their own.
        152370677 -> {
            eventType.element = AppEventProto.EventType.MealCartItemAdded(fieldValue as MealCartItemAddedProto)
        }
        
        // A saved article completion decodes here, separate from ContentArticleCompleted.
        154721858 -> {
            eventType.element = AppEventProto.EventType.SavedArticleCompleted(fieldValue as SavedArticleCompletedProto)
        }
        
        155416030 -> {
            eventType.element = AppEventProto.EventType.BloodGlucoseAlertsToggled(fieldValue as BloodGlucoseAlertsToggledProto)
        }
        
        // A prescriptions-page tracking shown event replaces any earlier event.
        156979167 -> {
            eventType.element = AppEventProto.EventType.PrescriptionsPageMedicationTrackingShown(fieldValue as PrescriptionsPageMedicationTrackingShownProto)
        }
        
        // The type is spelled ChatCSATSurveySubmittedProto and the case is spelled
        // ChatCsatSurveySubmitted.
        157778043 -> {
            eventType.element = AppEventProto.EventType.ChatCsatSurveySubmitted(fieldValue as ChatCSATSurveySubmittedProto)
        }
        
        // A sleep log done tap decodes here; the sleep summary view uses field 166606308.
        158634316 -> {
            eventType.element = AppEventProto.EventType.SleepLogDoneTapped(fieldValue as SleepLogDoneTappedProto)
        }
        
        // An insight loading error decodes here, the counterpart of the success case at field
        // 60637267.
        159840310 -> {
            eventType.element = AppEventProto.EventType.AiInsightLoadingErrorOccurred(fieldValue as AiInsightLoadingErrorOccurredProto)
        }
        
        160582175 -> {
            eventType.element = AppEventProto.EventType.WelliSettingToggled(fieldValue as WelliSettingToggledProto)
        }
        
        // A web-view display decodes here, and the dismissal uses field 256877564.
        161306899 -> {
            eventType.element = AppEventProto.EventType.ConfigurableUiActionWebViewDisplayed(fieldValue as ConfigurableUIActionWebViewDisplayedProto)
        }
        
        // A chat quick-topics tap decodes to ChatQuickTopicsTapped.
        162896185 -> {
            eventType.element = AppEventProto.EventType.ChatQuickTopicsTapped(fieldValue as ChatQuickTopicsTappedProto)
        }
        
        // A retry tap on connection status decodes here.
        163834266 -> {
            eventType.element = AppEventProto.EventType.ExternalIntegrationConnectionStatusRetryTapped(fieldValue as ExternalIntegrationConnectionStatusRetryTappedProto)
        }
        
        // A food detection failure overwrites any prior event.
        164725134 -> {
            eventType.element = AppEventProto.EventType.FoodDetectionRequestFailed(fieldValue as FoodDetectionRequestFailedProto)
        }
        
        // A meal reminder notification tap decodes here; the shown event uses field 251543821.
        166230222 -> {
            eventType.element = AppEventProto.EventType.MealReminderNotificationTapped(fieldValue as MealReminderNotificationTappedProto)
        }
        
        166606308 -> {
            eventType.element = AppEventProto.EventType.SleepSummaryViewed(fieldValue as SleepSummaryViewedProto)
        }
        
        // A recommended item view decodes here, and the click uses field 199543098.
        168892223 -> {
            eventType.element = AppEventProto.EventType.AppRecommendedItemViewed(fieldValue as AppRecommendedItemViewedProto)
        }
        
        // A meal-slot row tap decodes to MealPickerMealSlotRowTapped.
        170951570 -> {
            eventType.element = AppEventProto.EventType.MealPickerMealSlotRowTapped(fieldValue as MealPickerMealSlotRowTappedProto)
        }
        
        // A progress card available decodes here, separate from the tapped and viewed cases.
        171441939 -> {
            eventType.element = AppEventProto.EventType.HomeScreenTodaysProgressCardAvailable(fieldValue as HomeScreenTodaysProgressCardAvailableProto)
        }
        
        // A transition screen view decodes here, and its CTA tap is at field 3635883.
        172459428 -> {
            eventType.element = AppEventProto.EventType.KickstartOffboardingTransitionScreenViewed(fieldValue as KickstartOffboardingTransitionScreenViewedProto)
        }
        
        // A CSAT dialog shown decodes to CsatDialogShown.
        173459353 -> {
            eventType.element = AppEventProto.EventType.CsatDialogShown(fieldValue as CsatDialogShownProto)
        }
        
        // A meal insight request decodes here and is stored like the insight events.
        173539783 -> {
            eventType.element = AppEventProto.EventType.MealInsightRequested(fieldValue as MealInsightRequestedProto)
        }
        
        // A side-nav tap decodes to LegacySideNavTapped.
        173759850 -> {
            eventType.element = AppEventProto.EventType.LegacySideNavTapped(fieldValue as LegacySideNavTappedProto)
        }
        
        // A macros enabled event on the nutrition bar decodes here.
        176192561 -> {
            eventType.element = AppEventProto.EventType.NutritionHomeBarMacrosEnabled(fieldValue as NutritionHomeBarMacrosEnabledProto)
        }
        
        // A recipe search result tap decodes here; the search trigger uses field 180941742.
        176359653 -> {
            eventType.element = AppEventProto.EventType.RecipeSearchResultTapped(fieldValue as RecipeSearchResultTappedProto)
        }
        
        // An onboarding event decodes to MedOnboardingEvent.
        177335739 -> {
            eventType.element = AppEventProto.EventType.MedOnboardingEvent(fieldValue as MedOnboardingEventProto)
        }
        
        // A notification tap decodes here, and the shown event uses field 184295274.
        179732437 -> {
            eventType.element = AppEventProto.EventType.NotificationTapped(fieldValue as NotificationTappedProto)
        }
        
        // A share cancel replaces any earlier event.
        179914500 -> {
            eventType.element = AppEventProto.EventType.SocialShareCancelled(fieldValue as SocialShareCancelledProto)
        }
        
        180289209 -> {
            eventType.element = AppEventProto.EventType.AppUpsellToolTipShown(fieldValue as AppUpsellToolTipShownProto)
        }
        
        // A food-lookup details view decodes here; the macros detail view uses field 185945039.
        180397027 -> {
            eventType.element = AppEventProto.EventType.FoodLookupDetailsViewed(fieldValue as FoodLookupDetailsViewedProto)
        }
        
        // A start-recommended-course tap decodes to CourseLibraryStartRecommendedCourseTapped.
        180506577 -> {
            eventType.element = AppEventProto.EventType.CourseLibraryStartRecommendedCourseTapped(fieldValue as CourseLibraryStartRecommendedCourseTappedProto)
        }
        
        180941742 -> {
            eventType.element = AppEventProto.EventType.RecipeSearchTriggered(fieldValue as RecipeSearchTriggeredProto)
        }
        
        182703895 -> {
            eventType.element = AppEventProto.EventType.ContentMacroEducationNotNow(fieldValue as ContentMacroEducationNotNowProto)
        }
        
        // A macros settings tap decodes here. The update event uses field 195169858.
        182976956 -> {
            eventType.element = AppEventProto.EventType.SettingsMacrosTapped(fieldValue as SettingsMacrosTappedProto)
        }
        
        // A side-menu opt-out tap decodes to KickstartSideMenuOptOutTapped.
        183085400 -> {
            eventType.element = AppEventProto.EventType.KickstartSideMenuOptOutTapped(fieldValue as KickstartSideMenuOptOutTappedProto)
        }
        
        184295274 -> {
            eventType.element = AppEventProto.EventType.NotificationShown(fieldValue as NotificationShownProto)
        }
        
        // A blood-glucose overview screen view decodes here; the data fetch uses field 236326498.
        185639327 -> {
            eventType.element = AppEventProto.EventType.BloodGlucoseOverviewScreenViewed(fieldValue as BloodGlucoseOverviewScreenViewedProto)
        }
        
        185945039 -> {
            eventType.element = AppEventProto.EventType.FoodLookupDetailsMacrosViewed(fieldValue as FoodLookupDetailsMacrosViewedProto)
        }
        
        // An upgrade card view decodes here, and the upgrade button tap uses field 206473314.
        186252794 -> {
            eventType.element = AppEventProto.EventType.PremiumUpgradeCardViewed(fieldValue as PremiumUpgradeCardViewedProto)
        }
        
        // A generic button tap decodes to ButtonTapped, separate from VendorButtonTapped at field
        // 217033844.
        187735303 -> {
            eventType.element = AppEventProto.EventType.ButtonTapped(fieldValue as ButtonTappedProto)
        }
        
        // A cart item replacement decodes here.
        188275632 -> {
            eventType.element = AppEventProto.EventType.MealCartItemReplaced(fieldValue as MealCartItemReplacedProto)
        }
        
        188637061 -> {
            eventType.element = AppEventProto.EventType.MealbotIssuesReported(fieldValue as MealbotIssuesReportedProto)
        }
        
        // A login decodes to UserLoggedIn.
        190532246 -> {
            eventType.element = AppEventProto.EventType.UserLoggedIn(fieldValue as UserLoggedInProto)
        }
        
        // A level-up modal view decodes here; the ability-unlocked modal uses field 200693394.
        193573430 -> {
            eventType.element = AppEventProto.EventType.LevelsLevelUpModalViewed(fieldValue as LevelsLevelUpModalViewedProto)
        }
        
        // A user-enabled feature event decodes to FeatureEnabledByUser, which is distinct from
        // Feature at field 23254415.
        194427967 -> {
            eventType.element = AppEventProto.EventType.FeatureEnabledByUser(fieldValue as FeatureEnabledByUserProto)
        }
        
        194902747 -> {
            eventType.element = AppEventProto.EventType.FoodLookupPortionPickerAmountUpdated(fieldValue as FoodLookupPortionPickerAmountUpdatedProto)
        }
        
        // A macros settings update decodes here.
        195169858 -> {
            eventType.element = AppEventProto.EventType.SettingsMacrosUpdated(fieldValue as SettingsMacrosUpdatedProto)
        }
        
        // A recommended-module view from the dynamic survey decodes here.
        195937595 -> {
            eventType.element = AppEventProto.EventType.DynamicSurveyRecommendedModuleShown(fieldValue as DynamicSurveyRecommendedModuleShownProto)
        }
        
        // A cleared food-lookup search decodes here; the search itself uses field 213400757.
        196142467 -> {
            eventType.element = AppEventProto.EventType.FoodLookupSearchCleared(fieldValue as FoodLookupSearchClearedProto)
        }
        
        196718030 -> {
            eventType.element = AppEventProto.EventType.AppUpsellIconHidden(fieldValue as AppUpsellIconHiddenProto)
        }
        
        // A page view decodes here, and the page close uses field 204428929.
        198124431 -> {
            eventType.element = AppEventProto.EventType.PageViewed(fieldValue as PageViewedProto)
        }
        
        // Field 198240914 yields TasksComparisonDifference.
        198240914 -> {
            eventType.element = AppEventProto.EventType.TasksComparisonDifference(fieldValue as TasksComparisonDifferenceProto)
        }
        
        199543098 -> {
            eventType.element = AppEventProto.EventType.AppRecommendedItemClicked(fieldValue as AppRecommendedItemClickedProto)
        }
        
        200693394 -> {
            eventType.element = AppEventProto.EventType.LevelsAbilityUnlockedModalViewed(fieldValue as LevelsAbilityUnlockedModalViewedProto)
        }
        
        // A macros meal analysis view decodes here, separate from MealAnalysisViewed at field
        // 211510552.
        201493750 -> {
            eventType.element = AppEventProto.EventType.MacrosMealAnalysisViewed(fieldValue as MacrosMealAnalysisViewedProto)
        }
        
        // A tools-list save tap decodes to ToolsListSaveTapped.
        202682024 -> {
            eventType.element = AppEventProto.EventType.ToolsListSaveTapped(fieldValue as ToolsListSaveTappedProto)
        }
        
        204428929 -> {
            eventType.element = AppEventProto.EventType.PageClosed(fieldValue as PageClosedProto)
        }
        
        // A supporter plan submission decodes here.
        204527530 -> {
            eventType.element = AppEventProto.EventType.SupporterPlanSubmitted(fieldValue as SupporterPlanSubmittedProto)
        }
        
        // A dynamic-survey minicourse start tap decodes here; its confirmation uses field
        // 205467466.
        204874538 -> {
            eventType.element = AppEventProto.EventType.DynamicSurveyMinicourseStartTapped(fieldValue as DynamicSurveyMinicourseStartTappedProto)
        }
        
        // A barcode scan decodes to FoodLookupBarcodeScanned.
        205061862 -> {
            eventType.element = AppEventProto.EventType.FoodLookupBarcodeScanned(fieldValue as FoodLookupBarcodeScannedProto)
        }
        
        205467466 -> {
            eventType.element = AppEventProto.EventType.DynamicSurveyMinicourseStartConfirmationTapped(fieldValue as DynamicSurveyMinicourseStartConfirmationTappedProto)
        }
        
        // An early transition screen CTA tap decodes here, with the CTA type spelling.
        206114242 -> {
            eventType.element = AppEventProto.EventType.KickstartOffboardingEarlyTransitionScreenCtaTapped(fieldValue as KickstartOffboardingEarlyTransitionScreenCTATappedProto)
        }
        
        206224667 -> {
            eventType.element = AppEventProto.EventType.FutureMePhotoCaptured(fieldValue as FutureMePhotoCapturedProto)
        }
        
        // An upgrade button tap replaces any prior event.
        206473314 -> {
            eventType.element = AppEventProto.EventType.PremiumUpgradeButtonTapped(fieldValue as PremiumUpgradeButtonTappedProto)
        }
        
        207096651 -> {
            eventType.element = AppEventProto.EventType.AppUpsellAdClicked(fieldValue as AppUpsellAdClickedProto)
        }
        
        // A dismissed insight decodes to AiInsightDismissed.
        207153511 -> {
            eventType.element = AppEventProto.EventType.AiInsightDismissed(fieldValue as AiInsightDismissedProto)
        }
        
        207706577 -> {
            eventType.element = AppEventProto.EventType.FutureMeContentOptionScrolled(fieldValue as FutureMeContentOptionScrolledProto)
        }
        
        // A workout video start decodes here; selection and finish use fields 255986218 and
        // 17634909.
        208706709 -> {
            eventType.element = AppEventProto.EventType.WorkoutVideoStarted(fieldValue as WorkoutVideoStartedProto)
        }
        
        // A swap confirmation decodes here, and the swap-behavior confirmation uses field
        // 215499724.
        208975923 -> {
            eventType.element = AppEventProto.EventType.MinicourseSwapConfirmationTapped(fieldValue as MinicourseSwapConfirmationTappedProto)
        }
        
        209398196 -> {
            eventType.element = AppEventProto.EventType.MedicationCompanionAssessmentTaperingStateConfirmTapped(fieldValue as MedicationCompanionAssessmentTaperingStateConfirmTappedProto)
        }
        
        209430132 -> {
            eventType.element = AppEventProto.EventType.NutritionHomeBarSwitched(fieldValue as NutritionHomeBarSwitchedProto)
        }
        
        // An audio completion decodes to AudioComplete.
        209470909 -> {
            eventType.element = AppEventProto.EventType.AudioComplete(fieldValue as AudioCompleteProto)
        }
        
        210623169 -> {
            eventType.element = AppEventProto.EventType.SuccessKitButtonBounced(fieldValue as SuccessKitButtonBouncedProto)
        }
        
        // A meal analysis view decodes here.
        211510552 -> {
            eventType.element = AppEventProto.EventType.MealAnalysisViewed(fieldValue as MealAnalysisViewedProto)
        }
        
        213400757 -> {
            eventType.element = AppEventProto.EventType.FoodLookupSearchPerformed(fieldValue as FoodLookupSearchPerformedProto)
        }
        
        // A lab submit tap decodes to ScheduleLabSubmitTapped.
        214899449 -> {
            eventType.element = AppEventProto.EventType.ScheduleLabSubmitTapped(fieldValue as ScheduleLabSubmitTappedProto)
        }
        
        215499724 -> {
            eventType.element = AppEventProto.EventType.MinicourseSwapBehaviorConfirmationTapped(fieldValue as MinicourseSwapBehaviorConfirmationTappedProto)
        }
        
        // A macros settings view with the setting on decodes here; the off view uses field
        // 232607476.
        216808325 -> {
            eventType.element = AppEventProto.EventType.SettingsMacrosViewedOn(fieldValue as SettingsMacrosViewedOnProto)
        }
        
        // A vendor button tap decodes here.
        217033844 -> {
            eventType.element = AppEventProto.EventType.VendorButtonTapped(fieldValue as VendorButtonTappedProto)
        }
        
        // A lesson tap decodes to LessonTapped.
        217673406 -> {
            eventType.element = AppEventProto.EventType.LessonTapped(fieldValue as LessonTappedProto)
        }
        
        // The type is spelled ChatCSATSurveyButtonViewedProto and the case is spelled
        // ChatCsatSurveyButtonViewed.
        217905414 -> {
            eventType.element = AppEventProto.EventType.ChatCsatSurveyButtonViewed(fieldValue as ChatCSATSurveyButtonViewedProto)
        }
        
        218769507 -> {
            eventType.element = AppEventProto.EventType.FutureMeLiqaConfirmationViewed(fieldValue as FutureMeLiqaConfirmationViewedProto)
        }
        
        // A macros enable source decodes to MacrosEnableSource.
        222410346 -> {
            eventType.element = AppEventProto.EventType.MacrosEnableSource(fieldValue as MacrosEnableSourceProto)
        }
        
        223369119 -> {
            eventType.element = AppEventProto.EventType.FutureMeCameraAccessGranted(fieldValue as FutureMeCameraAccessGrantedProto)
        }
        
        // A toolbelt activity finished page view decodes here; the feedback submission uses field
        // 238337730.
        225499252 -> {
            eventType.element = AppEventProto.EventType.ToolbeltActivityFinishedPageViewed(fieldValue as ToolbeltActivityFinishedPageViewedProto)
        }
        
        // A test event is stored like any other case.
        225838575 -> {
            eventType.element = AppEventProto.EventType.TestEvent(fieldValue as TestEventProto)
        }
        
        // A memes render decodes to MemesRendered.
        226604987 -> {
            eventType.element = AppEventProto.EventType.MemesRendered(fieldValue as MemesRenderedProto)
        }
        
        227397346 -> {
            eventType.element = AppEventProto.EventType.MeasurementUpdated(fieldValue as MeasurementUpdatedProto)
        }
        
        // A task read decodes here and wraps TaskReadProto unchanged.
        230029951 -> {
            eventType.element = AppEventProto.EventType.TaskRead(fieldValue as TaskReadProto)
        }
        
        // A dynamic-survey completion decodes to DynamicSurveyCompleted.
        230844936 -> {
            eventType.element = AppEventProto.EventType.DynamicSurveyCompleted(fieldValue as DynamicSurveyCompletedProto)
        }
        
        // A food-lookup tab selection overwrites any prior event.
        231346404 -> {
            eventType.element = AppEventProto.EventType.FoodLookupTabSelected(fieldValue as FoodLookupTabSelectedProto)
        }
        
        // Field 231770980 yields AppSettingChanged.
        231770980 -> {
            eventType.element = AppEventProto.EventType.AppSettingChanged(fieldValue as AppSettingChangedProto)
        }
        
        232607476 -> {
            eventType.element = AppEventProto.EventType.SettingsMacrosViewedOff(fieldValue as SettingsMacrosViewedOffProto)
        }
        
        // A confirm-delete tap decodes here, after the delete-log tap at field 21546621 in the
        // user flow that the names suggest.
        235022135 -> {
            eventType.element = AppEventProto.EventType.MedicationHistoryConfirmDeleteLogTapped(fieldValue as MedicationHistoryConfirmDeleteLogTappedProto)
        }
        
        // A link-preview tap decodes to ChatLinkPreviewTapped.
        235443452 -> {
            eventType.element = AppEventProto.EventType.ChatLinkPreviewTapped(fieldValue as ChatLinkPreviewTappedProto)
        }
        
        236326498 -> {
            eventType.element = AppEventProto.EventType.BloodGlucoseOverviewDataFetched(fieldValue as BloodGlucoseOverviewDataFetchedProto)
        }
        
        // A macro-education enable decodes here.
        237180546 -> {
            eventType.element = AppEventProto.EventType.ContentMacroEducationEnabled(fieldValue as ContentMacroEducationEnabledProto)
        }
        
        237435443 -> {
            eventType.element = AppEventProto.EventType.AppUpsellStoreExited(fieldValue as AppUpsellStoreExitedProto)
        }
        
        // A module graduation decodes to ModuleGraduatedEvent; the module start uses field
        // 4882124.
        237440501 -> {
            eventType.element = AppEventProto.EventType.ModuleGraduatedEvent(fieldValue as ModuleGraduatedEventProto)
        }
        
        // An analysis error view decodes here.
        237478645 -> {
            eventType.element = AppEventProto.EventType.FutureMeAnalysisErrorViewed(fieldValue as FutureMeAnalysisErrorViewedProto)
        }
        
        // A track-more-progress tap decodes to HomeScreenTrackMoreProgressButtonTapped.
        237540786 -> {
            eventType.element = AppEventProto.EventType.HomeScreenTrackMoreProgressButtonTapped(fieldValue as HomeScreenTrackMoreProgressButtonTappedProto)
        }
        
        237894385 -> {
            eventType.element = AppEventProto.EventType.FutureMeContentOptionViewed(fieldValue as FutureMeContentOptionViewedProto)
        }
        
        // An activity-level update from calorie settings decodes here.
        237940080 -> {
            eventType.element = AppEventProto.EventType.CalorieSettingsActivityLevelUpdated(fieldValue as CalorieSettingsActivityLevelUpdatedProto)
        }
        
        238337730 -> {
            eventType.element = AppEventProto.EventType.ToolbeltActivityFeedbackSubmitted(fieldValue as ToolbeltActivityFeedbackSubmittedProto)
        }
        
        // An edit-log tap decodes here; the edit confirmation uses field 149784569.
        238657469 -> {
            eventType.element = AppEventProto.EventType.MedicationHistoryEditLogTapped(fieldValue as MedicationHistoryEditLogTappedProto)
        }
        
        // A received chat message decodes to ChatMessageReceived.
        238958827 -> {
            eventType.element = AppEventProto.EventType.ChatMessageReceived(fieldValue as ChatMessageReceivedProto)
        }
        
        // A configurable-UI interstitial display decodes here, with the UI type spelling.
        244390075 -> {
            eventType.element = AppEventProto.EventType.ConfigurableUiInterstitialDisplayed(fieldValue as ConfigurableUIInterstitialDisplayedProto)
        }
        
        // A fallback tap on connection status decodes here.
        244611719 -> {
            eventType.element = AppEventProto.EventType.ExternalIntegrationConnectionStatusFallbackTapped(fieldValue as ExternalIntegrationConnectionStatusFallbackTappedProto)
        }
        
        // A course progress render decodes to CourseProgressRendered.
        245913721 -> {
            eventType.element = AppEventProto.EventType.CourseProgressRendered(fieldValue as CourseProgressRenderedProto)
        }
        
        // A nutrition-bar tap overwrites any prior event.
        246749581 -> {
            eventType.element = AppEventProto.EventType.NutritionHomeBarTapped(fieldValue as NutritionHomeBarTappedProto)
        }
        
        // A switch-units tap in the portion picker decodes here.
        246799623 -> {
            eventType.element = AppEventProto.EventType.PortionPickerSwitchUnitsTapped(fieldValue as PortionPickerSwitchUnitsTappedProto)
        }
        
        // A course library view decodes to CourseLibraryViewedEvent.
        248426794 -> {
            eventType.element = AppEventProto.EventType.CourseLibraryViewedEvent(fieldValue as CourseLibraryViewedEventProto)
        }
        
        248428765 -> {
            eventType.element = AppEventProto.EventType.FitonItemClicked(fieldValue as FitonItemClickedProto)
        }
        
        // An upsell icon shown decodes here; the hidden event uses field 196718030.
        248545938 -> {
            eventType.element = AppEventProto.EventType.AppUpsellIconShown(fieldValue as AppUpsellIconShownProto)
        }
        
        // A legacy program progress event decodes to LegacyProgramProgressEvent.
        250763900 -> {
            eventType.element = AppEventProto.EventType.LegacyProgramProgressEvent(fieldValue as LegacyProgramProgressEventProto)
        }
        
        // An app close decodes here.
        251200831 -> {
            eventType.element = AppEventProto.EventType.AppClosed(fieldValue as AppClosedProto)
        }
        
        // A meal reminder notification shown decodes to MealReminderNotificationShown.
        251543821 -> {
            eventType.element = AppEventProto.EventType.MealReminderNotificationShown(fieldValue as MealReminderNotificationShownProto)
        }
        
        // An app start decodes to AppStarted.
        251672974 -> {
            eventType.element = AppEventProto.EventType.AppStarted(fieldValue as AppStartedProto)
        }
        
        252722156 -> {
            eventType.element = AppEventProto.EventType.FitonWorkoutFinished(fieldValue as FitonWorkoutFinishedProto)
        }
        
        // A weight-logging start from the home screen decodes here.
        255067070 -> {
            eventType.element = AppEventProto.EventType.HomeScreenWeightLoggingStarted(fieldValue as HomeScreenWeightLoggingStartedProto)
        }
        
        // A workout video selection decodes to WorkoutVideoSelected.
        255986218 -> {
            eventType.element = AppEventProto.EventType.WorkoutVideoSelected(fieldValue as WorkoutVideoSelectedProto)
        }
        
        // A web-view dismissal decodes here, with the UI type spelling.
        256877564 -> {
            eventType.element = AppEventProto.EventType.ConfigurableUiActionWebViewDismissed(fieldValue as ConfigurableUIActionWebViewDismissedProto)
        }
        
        // A meal feedback view decodes to MealFeedbackViewed.
        259053985 -> {
            eventType.element = AppEventProto.EventType.MealFeedbackViewed(fieldValue as MealFeedbackViewedProto)
        }
        
        262377193 -> {
            eventType.element = AppEventProto.EventType.FutureMeInstructionCarouselViewed(fieldValue as FutureMeInstructionCarouselViewedProto)
        }
        
        262773164 -> {
            eventType.element = AppEventProto.EventType.FutureMeLiqaConfirmationErrorViewed(fieldValue as FutureMeLiqaConfirmationErrorViewedProto)
        }
        
        // A module enrollment failure decodes to ModuleEnrollmentFailed.
        262986448 -> {
            eventType.element = AppEventProto.EventType.ModuleEnrollmentFailed(fieldValue as ModuleEnrollmentFailedProto)
        }
        
        // A chat CSAT shown decodes here, a case separate from the three chat survey cases.
        263595167 -> {
            eventType.element = AppEventProto.EventType.ChatCsatShown(fieldValue as ChatCsatShownProto)
        }
        
        // The case and its imported type both use the Offboading spelling, unlike the other
        // offboarding branches.
        263900547 -> {
            eventType.element = AppEventProto.EventType.KickstartOffboadingFinalModalCtaTapped(fieldValue as KickstartOffboadingFinalModalCTATappedProto)
        }
        
        // A hide-for-today selection decodes to AiInsightHideForTodaySelected.
        265326374 -> {
            eventType.element = AppEventProto.EventType.AiInsightHideForTodaySelected(fieldValue as AiInsightHideForTodaySelectedProto)
        }
        
        // This is the highest event field number in this when. A minicourse tap from course
        // progress decodes here, and any larger number falls through without a match.
        266287646 -> {
            eventType.element = AppEventProto.EventType.CourseProgressMinicourseTapped(fieldValue as CourseProgressMinicourseTappedProto)
        }
        
    }
}

// Stores one decoded SharedPropertiesProto field by field number; repeated field 7 accumulates across chunks.
private fun decodeSharedPropertiesWithImpl(
    field1: Ref.ObjectRef<String?>,
    civilDateTime: Ref.ObjectRef<CivilDateTimeProto?>,
    os: Ref.ObjectRef<AppEventProto.OS?>,
    field4: Ref.ObjectRef<String?>,
    field5: Ref.ObjectRef<String?>,
    field6: Ref.ObjectRef<String?>,
    listField7: Ref.ObjectRef<ListWithSize.Builder<Any?>?>,
    field8: Ref.ObjectRef<String?>,
    field9: Ref.ObjectRef<String?>,
    field10: Ref.ObjectRef<Int?>,
    curriculumName: Ref.ObjectRef<CurriculumNameProto.CurriculumName?>,
    field12: Ref.ObjectRef<Int?>,
    field13: Ref.ObjectRef<Int?>,
    field14: Ref.ObjectRef<String?>,
    foodDbSplitType: Ref.ObjectRef<FoodEnumsProto.FoodDBSplitType?>,
    fieldNumber: Int,
    fieldValue: Any
) {
    // Each branch writes its own holder, so fields may arrive in any order. Any field except 7
    // that repeats keeps only its last value. A number outside 1 to 15 matches no branch and
    // changes nothing.
    when (fieldNumber) {
        // The cast throws ClassCastException if field 1's decoded value is not a String.
        1 -> {
            field1.element = fieldValue as String
        }
        
        2 -> {
            // The date-time is assigned whole, so a second field 2 replaces the first rather than
            // merging with it.
            civilDateTime.element = fieldValue as CivilDateTimeProto
        }
        
        3 -> {
            // The OS value is stored as decoded, with the cast requiring AppEventProto.OS.
            os.element = fieldValue as AppEventProto.OS
        }
        
        4 -> {
            // Fields 4, 5 and 6 each take a String and each keeps only the last occurrence.
            field4.element = fieldValue as String
        }
        
        5 -> {
            field5.element = fieldValue as String
        }
        
        6 -> {
            field6.element = fieldValue as String
        }
        
        7 -> {
            // The builder is created lazily on the first chunk and reused afterwards. With chunks
            // [a, b] and then [c], the holder ends up with one builder containing [a, b, c].
            val builder = listField7.element ?: ListWithSize.Builder<Any?>()
            // The cast to Sequence of Any? is unchecked, so element types are not verified here.
            @Suppress("UNCHECKED_CAST")
            builder.addAll(fieldValue as Sequence<Any?>)
            // Writing back the builder is what stores a newly created one; on later chunks the
            // reference written is the same one the holder already has.
            listField7.element = builder
        }
        
        8 -> {
            // Fields 8 and 9 are Strings, stored by plain assignment.
            field8.element = fieldValue as String
        }
        
        9 -> {
            field9.element = fieldValue as String
        }
        
        10 -> {
            // Field 10 is cast to Int, which throws if the decoder supplies another numeric type
            // such as Long.
            field10.element = fieldValue as Int
        }
        
        11 -> {
            // The curriculum name enum is stored as decoded with no range check.
            curriculumName.element = fieldValue as CurriculumNameProto.CurriculumName
        }
        
        12 -> {
            // Fields 12 and 13 are Ints with the same last-wins assignment as field 10.
            field12.element = fieldValue as Int
        }
        
        13 -> {
            field13.element = fieldValue as Int
        }
        
        14 -> {
            // Field 14 is a String and keeps only its last value.
            field14.element = fieldValue as String
        }
        
        15 -> {
            // The food DB split type enum is stored as decoded. As the last branch, it closes the
            // range 1 to 15 that this when handles.
            foodDbSplitType.element = fieldValue as FoodEnumsProto.FoodDBSplitType
        }
        
    }
}
