package com.solveren.contracts.android.events.app

import com.solveren.contracts.android.events.app.ai_insight.AiInsightDismissedProto
import com.solveren.contracts.android.events.app.ai_insight.AiInsightFeedbackProvidedProto
import com.solveren.contracts.android.events.app.ai_insight.AiInsightHideForTodaySelectedProto
import com.solveren.contracts.android.events.app.ai_insight.AiInsightLoadingErrorOccurredProto
import com.solveren.contracts.android.events.app.ai_insight.AiInsightQuickTopicTappedProto
import com.solveren.contracts.android.events.app.ai_insight.AiInsightShownProto
import com.solveren.contracts.android.events.app.ai_insight.AiInsightSuccessfullyLoadedProto
import com.solveren.contracts.android.events.app.audio.AudioCompleteProto
import com.solveren.contracts.android.events.app.audio.AudioInteractionProto
import com.solveren.contracts.android.events.app.audio.AudioPauseProto
import com.solveren.contracts.android.events.app.audio.AudioPlayProto
import com.solveren.contracts.android.events.app.blood_glucose.BloodGlucoseAlertReceivedProto
import com.solveren.contracts.android.events.app.blood_glucose.BloodGlucoseAlertsToggledProto
import com.solveren.contracts.android.events.app.blood_glucose.BloodGlucoseOverviewDataFetchedProto
import com.solveren.contracts.android.events.app.blood_glucose.BloodGlucoseOverviewScreenViewedProto
import com.solveren.contracts.android.events.app.generic.ButtonTappedProto
import com.solveren.contracts.android.events.app.logging.AppConfigConsistencyViolatedProto
import com.solveren.contracts.android.events.app.meal_logging.AiMealLoggingIssuesReportedProto
import com.solveren.contracts.android.events.app.monitoring.AppStartedProto
import com.solveren.contracts.android.events.app.navigation.BottomNavTappedProto
import com.solveren.contracts.android.events.app.recommender.AppRecommendedItemClickedProto
import com.solveren.contracts.android.events.app.recommender.AppRecommendedItemViewedProto
import com.solveren.contracts.android.events.app.session.AppClosedProto
import com.solveren.contracts.android.events.app.session.AppOpenedProto
import com.solveren.contracts.android.events.app.settings.AppSettingChangedProto
import com.solveren.contracts.android.events.app.upsells.AppUpsellAdClickedProto
import com.solveren.contracts.android.events.app.upsells.AppUpsellAdShownProto
import com.solveren.contracts.android.events.app.upsells.AppUpsellIconHiddenProto
import com.solveren.contracts.android.events.app.upsells.AppUpsellIconShownProto
import com.solveren.contracts.android.events.app.upsells.AppUpsellStoreEnteredProto
import com.solveren.contracts.android.events.app.upsells.AppUpsellStoreExitedProto
import com.solveren.contracts.android.events.app.upsells.AppUpsellToolTipHiddenProto
import com.solveren.contracts.android.events.app.upsells.AppUpsellToolTipShownProto
import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import com.solveren.contracts.android.events.app.ai_chat.ChatCSATSurveyButtonViewedProto
import com.solveren.contracts.android.events.app.ai_chat.ChatCSATSurveyStartedProto
import com.solveren.contracts.android.events.app.ai_chat.ChatCSATSurveySubmittedProto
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
import com.solveren.contracts.android.events.app.configurable_ui.ConfigurableUIActionInterstitialRescheduledProto
import com.solveren.contracts.android.events.app.configurable_ui.ConfigurableUIActionWebViewDismissedProto
import com.solveren.contracts.android.events.app.configurable_ui.ConfigurableUIActionWebViewDisplayedProto
import com.solveren.contracts.android.events.app.configurable_ui.ConfigurableUIInterstitialButtonTappedProto
import com.solveren.contracts.android.events.app.configurable_ui.ConfigurableUIInterstitialDisplayedProto
import com.solveren.contracts.android.events.app.content.ContentArticleCompletedProto
import com.solveren.contracts.android.events.app.content.ContentQuestionAnsweredProto
import com.solveren.contracts.android.events.app.content.ContentSlideViewedProto
import com.solveren.contracts.android.events.app.curriculum.CurriculumTaskCompletedProto
import com.solveren.contracts.android.events.app.curriculum.CurriculumTaskShownProto
import com.solveren.contracts.android.events.app.curriculum.progress.CourseMapRefreshedEventProto
import com.solveren.contracts.android.events.app.dynamic_survey.DynamicSurveyBehaviorTipsShownProto
import com.solveren.contracts.android.events.app.dynamic_survey.DynamicSurveyCompletedProto
import com.solveren.contracts.android.events.app.feedback.CsatDialogShownProto
import com.solveren.contracts.android.events.app.macros.ContentFeatureEnabledProto
import com.solveren.contracts.android.events.app.macros.ContentFeatureIntroducedProto
import com.solveren.contracts.android.events.app.macros.ContentMacroEducationEnabledProto
import com.solveren.contracts.android.events.app.macros.ContentMacroEducationNotNowProto
import com.solveren.contracts.android.events.app.macros.ContentMacroEducationShownProto
import com.solveren.contracts.android.events.app.monitoring.CourseProgressRenderedProto
import com.solveren.contracts.android.events.app.nx1.CourseLibraryCourseTappedProto
import com.solveren.contracts.android.events.app.nx1.CourseLibraryStartRecommendedCourseTappedProto
import com.solveren.contracts.android.events.app.nx1.CourseLibraryViewAllTappedProto
import com.solveren.contracts.android.events.app.nx1.CourseLibraryViewedEventProto
import com.solveren.contracts.android.events.app.nx1.CourseProgressMinicourseTappedProto
import com.solveren.contracts.android.events.app.permissions.DevicePermissionsRequestedProto
import com.solveren.contracts.android.events.app.dynamic_survey.DynamicSurveyMinicourseStartConfirmationTappedProto
import com.solveren.contracts.android.events.app.dynamic_survey.DynamicSurveyMinicourseStartTappedProto
import com.solveren.contracts.android.events.app.dynamic_survey.DynamicSurveyModuleRecommendationProto
import com.solveren.contracts.android.events.app.dynamic_survey.DynamicSurveyRecommendedModuleShownProto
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
import com.solveren.contracts.android.events.app.fitness_library.FitnessLibraryOpenedProto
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
import com.solveren.contracts.android.events.app.generic.ExperimentalAppEventProto
import com.solveren.contracts.android.events.app.generic.FilterTappedProto
import com.solveren.contracts.android.events.app.grocery_tools.FoodLookupBarcodeScannedProto
import com.solveren.contracts.android.events.app.grocery_tools.FoodLookupClosedProto
import com.solveren.contracts.android.events.app.grocery_tools.FoodLookupDetailsMacrosViewedProto
import com.solveren.contracts.android.events.app.lessons.ExtraCreditLessonShownProto
import com.solveren.contracts.android.events.app.macros.FeatureEnabledByUserProto
import com.solveren.contracts.android.events.app.macros.FeatureProto
import com.solveren.contracts.android.events.app.ai_chat.IxrenoHumanSupportRequestedProto
import com.solveren.contracts.android.events.app.ai_chat.IxrenoUIShownProto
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
import com.solveren.contracts.android.events.app.monitoring.HomeScreenCourseProgressStartedProto
import com.solveren.contracts.android.events.app.monitoring.HomeScreenMealLoggingStartedProto
import com.solveren.contracts.android.events.app.monitoring.HomeScreenMemesStartedProto
import com.solveren.contracts.android.events.app.monitoring.HomeScreenShownProto
import com.solveren.contracts.android.events.app.monitoring.HomeScreenTaskStartedProto
import com.solveren.contracts.android.events.app.monitoring.HomeScreenTasksRenderFailedProto
import com.solveren.contracts.android.events.app.nx1.HomeScreenTodaysProgressCardAvailableProto
import com.solveren.contracts.android.events.app.nx1.HomeScreenTodaysProgressCardTappedProto
import com.solveren.contracts.android.events.app.rewards.GoalAchievedScreenViewedProto
import com.solveren.contracts.android.events.app.ai_insight.MealInsightRequestedProto
import com.solveren.contracts.android.events.app.curriculum.progress.LegacyArticleCompletedEventProto
import com.solveren.contracts.android.events.app.curriculum.progress.LegacyCurriculumResetEventProto
import com.solveren.contracts.android.events.app.curriculum.progress.LegacyProgramProgressEventProto
import com.solveren.contracts.android.events.app.dynamic_survey.InsightsReportScreenViewedProto
import com.solveren.contracts.android.events.app.generic.InterstitialButtonTappedProto
import com.solveren.contracts.android.events.app.generic.InterstitialViewedProto
import com.solveren.contracts.android.events.app.generic.ListItemTappedProto
import com.solveren.contracts.android.events.app.kickstart.KickstartOffboadingFinalModalCTATappedProto
import com.solveren.contracts.android.events.app.kickstart.KickstartOffboardingCalorieGoalScreenCTATappedProto
import com.solveren.contracts.android.events.app.kickstart.KickstartOffboardingEarlyTransitionScreenCTATappedProto
import com.solveren.contracts.android.events.app.kickstart.KickstartOffboardingReadingGoalScreenCTATappedProto
import com.solveren.contracts.android.events.app.kickstart.KickstartOffboardingTransitionScreenCTATappedProto
import com.solveren.contracts.android.events.app.kickstart.KickstartOffboardingTransitionScreenViewedProto
import com.solveren.contracts.android.events.app.kickstart.KickstartOffboardingTreatDayScreenCTATappedProto
import com.solveren.contracts.android.events.app.kickstart.KickstartSideMenuOptOutTappedProto
import com.solveren.contracts.android.events.app.lessons.LessonAudioModalProto
import com.solveren.contracts.android.events.app.lessons.LessonCompletedProto
import com.solveren.contracts.android.events.app.lessons.LessonModalViewedProto
import com.solveren.contracts.android.events.app.lessons.LessonTappedProto
import com.solveren.contracts.android.events.app.macros.MacrosEnableSourceProto
import com.solveren.contracts.android.events.app.macros.MacrosMealAnalysisViewedProto
import com.solveren.contracts.android.events.app.macros.MacrosMealFeedbackProteinViewedProto
import com.solveren.contracts.android.events.app.meal_logging.MealAnalysisViewedProto
import com.solveren.contracts.android.events.app.meal_logging.MealCartItemAddedProto
import com.solveren.contracts.android.events.app.meal_logging.MealCartItemRemovedProto
import com.solveren.contracts.android.events.app.meal_logging.MealCartItemReplacedProto
import com.solveren.contracts.android.events.app.meal_logging.MealFeedbackViewedProto
import com.solveren.contracts.android.events.app.meal_logging.MealLoggedProto
import com.solveren.contracts.android.events.app.meal_logging.MealLoggingDayFinishedProto
import com.solveren.contracts.android.events.app.meal_logging.MealPickerMealSlotRowTappedProto
import com.solveren.contracts.android.events.app.monitoring.HomeScreenWeightLoggingStartedProto
import com.solveren.contracts.android.events.app.monitoring.MealLoggingCompletedProto
import com.solveren.contracts.android.events.app.navigation.LegacySideNavTappedProto
import com.solveren.contracts.android.events.app.nx1.HomeScreenTodaysProgressCardsViewedProto
import com.solveren.contracts.android.events.app.nx1.HomeScreenTrackMoreProgressButtonTappedProto
import com.solveren.contracts.android.events.app.nx1.LevelsAbilityIntroLessonTappedProto
import com.solveren.contracts.android.events.app.nx1.LevelsAbilityUnlockedModalViewedProto
import com.solveren.contracts.android.events.app.nx1.LevelsLevelUpModalViewedProto
import com.solveren.contracts.android.events.app.chat.MealbotIssuesReportedProto
import com.solveren.contracts.android.events.app.chat.MessageFeedbackProvidedProto
import com.solveren.contracts.android.events.app.curriculum.progress.ModuleGraduatedEventProto
import com.solveren.contracts.android.events.app.curriculum.progress.ModuleStartedEventProto
import com.solveren.contracts.android.events.app.generic.NotificationShownProto
import com.solveren.contracts.android.events.app.generic.NotificationTappedProto
import com.solveren.contracts.android.events.app.home.NoomcoinPieceEarnedProto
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
import com.solveren.contracts.android.events.app.medication_companion.MedicationCompanionAssessmentMedicationsConfirmTappedProto
import com.solveren.contracts.android.events.app.medication_companion.MedicationCompanionAssessmentSideEffectsConfirmTappedProto
import com.solveren.contracts.android.events.app.medication_companion.MedicationCompanionAssessmentTaperingStateConfirmTappedProto
import com.solveren.contracts.android.events.app.medication_companion.MedicationCompanionModuleSwitchPromptViewedProto
import com.solveren.contracts.android.events.app.monitoring.MemesRenderedProto
import com.solveren.contracts.android.events.app.noom_together.NoomTogetherKudosOptionSelectedProto
import com.solveren.contracts.android.events.app.noom_together.NoomTogetherListFetchedProto
import com.solveren.contracts.android.events.app.noomcoin.NoomcoinEarnedProto
import com.solveren.contracts.android.events.app.nx1.MinicourseStartTappedProto
import com.solveren.contracts.android.events.app.nx1.MinicourseSwapBehaviorConfirmationTappedProto
import com.solveren.contracts.android.events.app.nx1.MinicourseSwapConfirmationTappedProto
import com.solveren.contracts.android.events.app.nx1.ModuleEnrollmentFailedProto
import com.solveren.contracts.android.events.app.tools.measurements.MeasurementTakenProto
import com.solveren.contracts.android.events.app.tools.measurements.MeasurementUpdatedProto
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
import com.solveren.contracts.android.events.app.ai_chat.SupportChatUiShownProto
import com.solveren.contracts.android.events.app.curriculum.TaskReadProto
import com.solveren.contracts.android.events.app.fitness_library.WorkoutVideoFinishedProto
import com.solveren.contracts.android.events.app.fitness_library.WorkoutVideoSelectedProto
import com.solveren.contracts.android.events.app.fitness_library.WorkoutVideoStartedProto
import com.solveren.contracts.android.events.app.generic.ScreenViewedProto
import com.solveren.contracts.android.events.app.generic.TestEventProto
import com.solveren.contracts.android.events.app.generic.VendorButtonTappedProto
import com.solveren.contracts.android.events.app.macros.SettingsMacrosTappedProto
import com.solveren.contracts.android.events.app.macros.SettingsMacrosUpdatedProto
import com.solveren.contracts.android.events.app.macros.SettingsMacrosViewedOffProto
import com.solveren.contracts.android.events.app.macros.SettingsMacrosViewedOnProto
import com.solveren.contracts.android.events.app.monitoring.TaskCompletedProto
import com.solveren.contracts.android.events.app.monitoring.WeightLoggingCompletedProto
import com.solveren.contracts.android.events.app.nx1.ToolUnlockedModalViewedProto
import com.solveren.contracts.android.events.app.nx1.ToolsListEditPageViewedProto
import com.solveren.contracts.android.events.app.nx1.ToolsListSaveTappedProto
import com.solveren.contracts.android.events.app.nx1.ToolsListSoftBlockModalTappedProto
import com.solveren.contracts.android.events.app.nx1.ToolsListSoftBlockModalViewedProto
import com.solveren.contracts.android.events.app.nx1.ToolsListToolTappedProto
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
import com.solveren.contracts.android.events.app.welli_settings.WelliSettingToggledProto
import com.solveren.contracts.android.events.app.welli_settings.WelliSettingsShownProto
import pbandk.FieldDescriptor
import kotlinx.serialization.protobuf.ProtoNumber
import com.solveren.contracts.android.events.app.curriculum.CurriculumNameProto
import com.solveren.contracts.android.events.app.food.FoodEnumsProto
import com.solveren.contracts.android.lib.time.CivilDateTimeProto

/**
 * unknownFields holds fields keyed by field number that this schema does not recognise. This lets
 * them be carried through decode and re-encode instead of being dropped. With all defaults, the
 * message has no shared properties, no event and no unknown fields.
 */
@Export
@Suppress("IMPLICIT_CAST_TO_ANY")
data class AppEventProto(
    val sharedProperties: SharedPropertiesProto? = null,
    val eventType: EventType<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * This is a oneof, so at most one event payload is held at a time. Assigning a different case
     * replaces the previous one. A null eventType means no event payload is set. Each case wraps
     * exactly one payload type, so the case class alone decides which accessor below is non-null.
     */
    sealed class EventType<V>(value: V) : Message.OneOf<V>(value) {
        class AiInsightDismissed(value: AiInsightDismissedProto) : EventType<AiInsightDismissedProto>(value)
        class AiInsightFeedbackProvided(value: AiInsightFeedbackProvidedProto) : EventType<AiInsightFeedbackProvidedProto>(value)
        class AiInsightHideForTodaySelected(value: AiInsightHideForTodaySelectedProto) : EventType<AiInsightHideForTodaySelectedProto>(value)
        class AiInsightLoadingErrorOccurred(value: AiInsightLoadingErrorOccurredProto) : EventType<AiInsightLoadingErrorOccurredProto>(value)
        class AiInsightQuickTopicTapped(value: AiInsightQuickTopicTappedProto) : EventType<AiInsightQuickTopicTappedProto>(value)
        class AiInsightShown(value: AiInsightShownProto) : EventType<AiInsightShownProto>(value)
        class AiInsightSuccessfullyLoaded(value: AiInsightSuccessfullyLoadedProto) : EventType<AiInsightSuccessfullyLoadedProto>(value)
        class AiMealLoggingIssuesReported(value: AiMealLoggingIssuesReportedProto) : EventType<AiMealLoggingIssuesReportedProto>(value)
        class AppClosed(value: AppClosedProto) : EventType<AppClosedProto>(value)
        class AppConfigConsistencyViolated(value: AppConfigConsistencyViolatedProto) : EventType<AppConfigConsistencyViolatedProto>(value)
        class AppOpened(value: AppOpenedProto) : EventType<AppOpenedProto>(value)
        class AppRecommendedItemClicked(value: AppRecommendedItemClickedProto) : EventType<AppRecommendedItemClickedProto>(value)
        class AppRecommendedItemViewed(value: AppRecommendedItemViewedProto) : EventType<AppRecommendedItemViewedProto>(value)
        class AppSettingChanged(value: AppSettingChangedProto) : EventType<AppSettingChangedProto>(value)
        class AppStarted(value: AppStartedProto) : EventType<AppStartedProto>(value)
        class AppUpsellAdClicked(value: AppUpsellAdClickedProto) : EventType<AppUpsellAdClickedProto>(value)
        class AppUpsellAdShown(value: AppUpsellAdShownProto) : EventType<AppUpsellAdShownProto>(value)
        class AppUpsellIconHidden(value: AppUpsellIconHiddenProto) : EventType<AppUpsellIconHiddenProto>(value)
        class AppUpsellIconShown(value: AppUpsellIconShownProto) : EventType<AppUpsellIconShownProto>(value)
        class AppUpsellStoreEntered(value: AppUpsellStoreEnteredProto) : EventType<AppUpsellStoreEnteredProto>(value)
        class AppUpsellStoreExited(value: AppUpsellStoreExitedProto) : EventType<AppUpsellStoreExitedProto>(value)
        class AppUpsellToolTipHidden(value: AppUpsellToolTipHiddenProto) : EventType<AppUpsellToolTipHiddenProto>(value)
        class AppUpsellToolTipShown(value: AppUpsellToolTipShownProto) : EventType<AppUpsellToolTipShownProto>(value)
        class AudioComplete(value: AudioCompleteProto) : EventType<AudioCompleteProto>(value)
        class AudioInteraction(value: AudioInteractionProto) : EventType<AudioInteractionProto>(value)
        class AudioPause(value: AudioPauseProto) : EventType<AudioPauseProto>(value)
        class AudioPlay(value: AudioPlayProto) : EventType<AudioPlayProto>(value)
        class BloodGlucoseAlertReceived(value: BloodGlucoseAlertReceivedProto) : EventType<BloodGlucoseAlertReceivedProto>(value)
        class BloodGlucoseAlertsToggled(value: BloodGlucoseAlertsToggledProto) : EventType<BloodGlucoseAlertsToggledProto>(value)
        class BloodGlucoseOverviewDataFetched(value: BloodGlucoseOverviewDataFetchedProto) : EventType<BloodGlucoseOverviewDataFetchedProto>(value)
        class BloodGlucoseOverviewScreenViewed(value: BloodGlucoseOverviewScreenViewedProto) : EventType<BloodGlucoseOverviewScreenViewedProto>(value)
        class BottomNavTapped(value: BottomNavTappedProto) : EventType<BottomNavTappedProto>(value)
        class ButtonTapped(value: ButtonTappedProto) : EventType<ButtonTappedProto>(value)
    }

    /**
     * Each accessor uses a safe cast, so it returns null whenever eventType holds a different case
     * or is null; it never throws. At most one of these accessors is non-null on any instance.
     * Callers should check for null instead of assuming which event is present.
     */
    val aiInsightDismissed: AiInsightDismissedProto? get() = (eventType as? EventType.AiInsightDismissed)?.value
    val aiInsightFeedbackProvided: AiInsightFeedbackProvidedProto? get() = (eventType as? EventType.AiInsightFeedbackProvided)?.value
    val aiInsightHideForTodaySelected: AiInsightHideForTodaySelectedProto? get() = (eventType as? EventType.AiInsightHideForTodaySelected)?.value
    val aiInsightLoadingErrorOccurred: AiInsightLoadingErrorOccurredProto? get() = (eventType as? EventType.AiInsightLoadingErrorOccurred)?.value
    val aiInsightQuickTopicTapped: AiInsightQuickTopicTappedProto? get() = (eventType as? EventType.AiInsightQuickTopicTapped)?.value
    val aiInsightShown: AiInsightShownProto? get() = (eventType as? EventType.AiInsightShown)?.value
    val aiInsightSuccessfullyLoaded: AiInsightSuccessfullyLoadedProto? get() = (eventType as? EventType.AiInsightSuccessfullyLoaded)?.value
    val aiMealLoggingIssuesReported: AiMealLoggingIssuesReportedProto? get() = (eventType as? EventType.AiMealLoggingIssuesReported)?.value
    val appClosed: AppClosedProto? get() = (eventType as? EventType.AppClosed)?.value
    val appConfigConsistencyViolated: AppConfigConsistencyViolatedProto? get() = (eventType as? EventType.AppConfigConsistencyViolated)?.value
    val appOpened: AppOpenedProto? get() = (eventType as? EventType.AppOpened)?.value
    val appRecommendedItemClicked: AppRecommendedItemClickedProto? get() = (eventType as? EventType.AppRecommendedItemClicked)?.value
    val appRecommendedItemViewed: AppRecommendedItemViewedProto? get() = (eventType as? EventType.AppRecommendedItemViewed)?.value
    val appSettingChanged: AppSettingChangedProto? get() = (eventType as? EventType.AppSettingChanged)?.value
    val appStarted: AppStartedProto? get() = (eventType as? EventType.AppStarted)?.value
    val appUpsellAdClicked: AppUpsellAdClickedProto? get() = (eventType as? EventType.AppUpsellAdClicked)?.value
    val appUpsellAdShown: AppUpsellAdShownProto? get() = (eventType as? EventType.AppUpsellAdShown)?.value
    val appUpsellIconHidden: AppUpsellIconHiddenProto? get() = (eventType as? EventType.AppUpsellIconHidden)?.value
    val appUpsellIconShown: AppUpsellIconShownProto? get() = (eventType as? EventType.AppUpsellIconShown)?.value
    val appUpsellStoreEntered: AppUpsellStoreEnteredProto? get() = (eventType as? EventType.AppUpsellStoreEntered)?.value
    val appUpsellStoreExited: AppUpsellStoreExitedProto? get() = (eventType as? EventType.AppUpsellStoreExited)?.value
    val appUpsellToolTipHidden: AppUpsellToolTipHiddenProto? get() = (eventType as? EventType.AppUpsellToolTipHidden)?.value
    val appUpsellToolTipShown: AppUpsellToolTipShownProto? get() = (eventType as? EventType.AppUpsellToolTipShown)?.value
    val audioComplete: AudioCompleteProto? get() = (eventType as? EventType.AudioComplete)?.value
    val audioInteraction: AudioInteractionProto? get() = (eventType as? EventType.AudioInteraction)?.value
    val audioPause: AudioPauseProto? get() = (eventType as? EventType.AudioPause)?.value
    val audioPlay: AudioPlayProto? get() = (eventType as? EventType.AudioPlay)?.value
    val bloodGlucoseAlertReceived: BloodGlucoseAlertReceivedProto? get() = (eventType as? EventType.BloodGlucoseAlertReceived)?.value
    val bloodGlucoseAlertsToggled: BloodGlucoseAlertsToggledProto? get() = (eventType as? EventType.BloodGlucoseAlertsToggled)?.value
    val bloodGlucoseOverviewDataFetched: BloodGlucoseOverviewDataFetchedProto? get() = (eventType as? EventType.BloodGlucoseOverviewDataFetched)?.value
    val bloodGlucoseOverviewScreenViewed: BloodGlucoseOverviewScreenViewedProto? get() = (eventType as? EventType.BloodGlucoseOverviewScreenViewed)?.value
    val bottomNavTapped: BottomNavTappedProto? get() = (eventType as? EventType.BottomNavTapped)?.value
    val buttonTapped: ButtonTappedProto? get() = (eventType as? EventType.ButtonTapped)?.value

    /**
     * Returns a new message built by protoMergeImpl from this one and other, and leaves both
     * inputs unchanged, since every property is a val.
     */
    override operator fun plus(other: Message?): AppEventProto =
        protoMergeImpl(other)

    /**
     * Computed on the first read and then cached for the life of this instance. This holds only
     * because every property is a val; copy() builds a new instance with its own cache.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<AppEventProto> {
        /**
         * This is created lazily on first use, and then the same instance is returned every time.
         * All its fields are null and unknownFields is empty, so it matches the no-argument
         * constructor.
         */
        val defaultInstance: AppEventProto by lazy { AppEventProto() }
        /**
         * Decoding is handed to protoUnmarshalImpl with the given decoder, which produces a fresh
         * instance for each call.
         */
        override fun decodeWith(u: MessageDecoder) = protoUnmarshalImpl(u)

        /**
         * The descriptor is built once per companion and is shared by every AppEventProto
         * instance. The type name string has to match the schema's fully qualified name, or type
         * lookups by name will not find this message.
         */
        override val descriptor: MessageDescriptor<AppEventProto> = MessageDescriptor(
            "noom_contracts.events.app.AppEventProto",
            AppEventProto::class,
            this,
            buildList(305) {
                // The four helpers append in a fixed order, so descriptors from addFields0 come
                // first in the list. If helpers are added or reordered, this call sequence has to
                // be kept in step.
                addFields0(this)
                addFields1(this)
                addFields2(this)
                addFields3(this)
            }
        )
    }
}

/**
 * Message wrapper for a single app event. eventType holds at most one case, so at most one of the
 * accessors below returns non-null. With the default null eventType, every accessor returns null.
 */
@Export
class AppEventProto(
    private val eventType: EventType<*>? = null
) : Message {

    /**
     * Each accessor uses a safe cast. Asking for a case other than the one held yields null rather
     * than throwing. Because eventType is private, callers learn which event is set only by
     * checking these accessors for non-null. A new EventType case needs its own accessor here, or
     * its payload cannot be read from outside.
     */
    public val dynamicSurveyCompleted: DynamicSurveyCompletedProto?
        get() = (eventType as? EventType.DynamicSurveyCompleted)?.value

    public val dynamicSurveyBehaviorTipsShown: DynamicSurveyBehaviorTipsShownProto?
        get() = (eventType as? EventType.DynamicSurveyBehaviorTipsShown)?.value

    public val curriculumTaskShown: CurriculumTaskShownProto?
        get() = (eventType as? EventType.CurriculumTaskShown)?.value

    public val curriculumTaskCompleted: CurriculumTaskCompletedProto?
        get() = (eventType as? EventType.CurriculumTaskCompleted)?.value

    public val devicePermissionsRequested: DevicePermissionsRequestedProto?
        get() = (eventType as? EventType.DevicePermissionsRequested)?.value

    public val calorieSettingsToggleUpdated: CalorieSettingsToggleUpdatedProto?
        get() = (eventType as? EventType.CalorieSettingsToggleUpdated)?.value

    public val calorieSettingsCaloriesUpdated: CalorieSettingsCaloriesUpdatedProto?
        get() = (eventType as? EventType.CalorieSettingsCaloriesUpdated)?.value

    public val calorieSettingsWeightUpdated: CalorieSettingsWeightUpdatedProto?
        get() = (eventType as? EventType.CalorieSettingsWeightUpdated)?.value

    public val calorieSettingsActivityLevelUpdated: CalorieSettingsActivityLevelUpdatedProto?
        get() = (eventType as? EventType.CalorieSettingsActivityLevelUpdated)?.value

    /**
     * This payload comes from the feedback package. It is a separate type from chatCsatShown and
     * the chat survey events below.
     */
    public val csatDialogShown: CsatDialogShownProto?
        get() = (eventType as? EventType.CsatDialogShown)?.value

    public val configurableUiInterstitialButtonTapped: ConfigurableUIInterstitialButtonTappedProto?
        get() = (eventType as? EventType.ConfigurableUiInterstitialButtonTapped)?.value

    public val configurableUiActionWebViewDismissed: ConfigurableUIActionWebViewDismissedProto?
        get() = (eventType as? EventType.ConfigurableUiActionWebViewDismissed)?.value

    public val configurableUiActionWebViewDisplayed: ConfigurableUIActionWebViewDisplayedProto?
        get() = (eventType as? EventType.ConfigurableUiActionWebViewDisplayed)?.value

    public val configurableUiActionInterstitialRescheduled: ConfigurableUIActionInterstitialRescheduledProto?
        get() = (eventType as? EventType.ConfigurableUiActionInterstitialRescheduled)?.value

    public val configurableUiInterstitialDisplayed: ConfigurableUIInterstitialDisplayedProto?
        get() = (eventType as? EventType.ConfigurableUiInterstitialDisplayed)?.value

    public val chatChannelTapped: ChatChannelTappedProto?
        get() = (eventType as? EventType.ChatChannelTapped)?.value

    public val chatMessageSent: ChatMessageSentProto?
        get() = (eventType as? EventType.ChatMessageSent)?.value

    public val chatMessageReceived: ChatMessageReceivedProto?
        get() = (eventType as? EventType.ChatMessageReceived)?.value

    public val chatLinkPreviewTapped: ChatLinkPreviewTappedProto?
        get() = (eventType as? EventType.ChatLinkPreviewTapped)?.value

    public val chatQuickTopicsTapped: ChatQuickTopicsTappedProto?
        get() = (eventType as? EventType.ChatQuickTopicsTapped)?.value

    /**
     * Unlike the three survey accessors that follow, this payload comes from the chat package.
     */
    public val chatCsatShown: ChatCsatShownProto?
        get() = (eventType as? EventType.ChatCsatShown)?.value

    /**
     * This and the next two accessors wrap types from the ai_chat package. The accessor names use
     * Csat while the imported types use CSAT.
     */
    public val chatCsatSurveyStarted: ChatCSATSurveyStartedProto?
        get() = (eventType as? EventType.ChatCsatSurveyStarted)?.value

    public val chatCsatSurveySubmitted: ChatCSATSurveySubmittedProto?
        get() = (eventType as? EventType.ChatCsatSurveySubmitted)?.value

    public val chatCsatSurveyButtonViewed: ChatCSATSurveyButtonViewedProto?
        get() = (eventType as? EventType.ChatCsatSurveyButtonViewed)?.value

    public val contentArticleCompleted: ContentArticleCompletedProto?
        get() = (eventType as? EventType.ContentArticleCompleted)?.value

    public val contentQuestionAnswered: ContentQuestionAnsweredProto?
        get() = (eventType as? EventType.ContentQuestionAnswered)?.value

    public val contentSlideViewed: ContentSlideViewedProto?
        get() = (eventType as? EventType.ContentSlideViewed)?.value

    /**
     * The contentFeature and contentMacroEducation payloads are imported from the macros package,
     * not the content package used by the three accessors above.
     */
    public val contentFeatureEnabled: ContentFeatureEnabledProto?
        get() = (eventType as? EventType.ContentFeatureEnabled)?.value

    public val contentFeatureIntroduced: ContentFeatureIntroducedProto?
        get() = (eventType as? EventType.ContentFeatureIntroduced)?.value

    public val contentMacroEducationShown: ContentMacroEducationShownProto?
        get() = (eventType as? EventType.ContentMacroEducationShown)?.value

    public val contentMacroEducationEnabled: ContentMacroEducationEnabledProto?
        get() = (eventType as? EventType.ContentMacroEducationEnabled)?.value

    public val contentMacroEducationNotNow: ContentMacroEducationNotNowProto?
        get() = (eventType as? EventType.ContentMacroEducationNotNow)?.value

    /**
     * This payload comes from the monitoring package. courseMapRefreshedEvent comes from
     * curriculum.progress.
     */
    public val courseProgressRendered: CourseProgressRenderedProto?
        get() = (eventType as? EventType.CourseProgressRendered)?.value

    public val courseMapRefreshedEvent: CourseMapRefreshedEventProto?
        get() = (eventType as? EventType.CourseMapRefreshedEvent)?.value

    /**
     * This and the following course library accessors, along with courseProgressMinicourseTapped,
     * wrap types from the nx1 package.
     */
    public val courseLibraryViewedEvent: CourseLibraryViewedEventProto?
        get() = (eventType as? EventType.CourseLibraryViewedEvent)?.value

    public val courseLibraryCourseTapped: CourseLibraryCourseTappedProto?
        get() = (eventType as? EventType.CourseLibraryCourseTapped)?.value

    public val courseLibraryStartRecommendedCourseTapped: CourseLibraryStartRecommendedCourseTappedProto?
        get() = (eventType as? EventType.CourseLibraryStartRecommendedCourseTapped)?.value

    public val courseLibraryViewAllTapped: CourseLibraryViewAllTappedProto?
        get() = (eventType as? EventType.CourseLibraryViewAllTapped)?.value

    public val courseProgressMinicourseTapped: CourseProgressMinicourseTappedProto?
        get() = (eventType as? EventType.CourseProgressMinicourseTapped)?.value

    /**
     * All instances return the one descriptor held by the companion. Reading this before that
     * lateinit field is assigned throws UninitializedPropertyAccessException.
     */
    override val descriptor: MessageDescriptor<AppEventProto>
        get() = Companion.descriptor

    public companion object {
        /**
         * The field is private and lateinit, so it can be assigned only from inside this
         * companion. That must happen before any instance's descriptor is read.
         */
        private lateinit var descriptor: MessageDescriptor<AppEventProto>
    }
}

/**
 * Holds exactly one app event in the single eventType field, so at most one accessor below is
 * non-null at a time. Setting a new event replaces any earlier one. With the default null, the
 * message is empty and every accessor returns null. Since this is a data class, equality, hashCode
 * and copy depend only on eventType. To switch events, use copy(eventType = ...). The accessors
 * are read-only getters with no backing field.
 */
@Export
public data class AppEventProto(
    val eventType: EventType<*>? = null
) : Message {
    // Typed accessors: each returns the payload of the event type currently set,
    // or null when another event type is set.
    val dynamicSurveyMinicourseStartConfirmationTapped: DynamicSurveyMinicourseStartConfirmationTappedProto?
        get() = (eventType as? EventType.DynamicSurveyMinicourseStartConfirmationTapped)?.value

    /**
     * Each accessor is recomputed on every read with a safe cast, so it stores nothing and costs
     * only a type check. The safe cast also yields null when eventType itself is null, not only
     * when a different event type is set.
     */
    val dynamicSurveyMinicourseStartTapped: DynamicSurveyMinicourseStartTappedProto?
        get() = (eventType as? EventType.DynamicSurveyMinicourseStartTapped)?.value

    val dynamicSurveyModuleRecommendation: DynamicSurveyModuleRecommendationProto?
        get() = (eventType as? EventType.DynamicSurveyModuleRecommendation)?.value

    val dynamicSurveyRecommendedModuleShown: DynamicSurveyRecommendedModuleShownProto?
        get() = (eventType as? EventType.DynamicSurveyRecommendedModuleShown)?.value

    /**
     * Accessors are listed alphabetically by property name, not grouped by payload package. That
     * is why this one sits between the dynamic survey and external integration entries.
     */
    val experimentalAppEvent: ExperimentalAppEventProto?
        get() = (eventType as? EventType.ExperimentalAppEvent)?.value

    val externalIntegrationAuthorizeCompleted: ExternalIntegrationAuthorizeCompletedProto?
        get() = (eventType as? EventType.ExternalIntegrationAuthorizeCompleted)?.value

    val externalIntegrationAuthorizeInitiated: ExternalIntegrationAuthorizeInitiatedProto?
        get() = (eventType as? EventType.ExternalIntegrationAuthorizeInitiated)?.value

    val externalIntegrationConnectInstructionConnectTapped: ExternalIntegrationConnectInstructionConnectTappedProto?
        get() = (eventType as? EventType.ExternalIntegrationConnectInstructionConnectTapped)?.value

    val externalIntegrationConnectInstructionViewed: ExternalIntegrationConnectInstructionViewedProto?
        get() = (eventType as? EventType.ExternalIntegrationConnectInstructionViewed)?.value

    val externalIntegrationConnectionStatusFallbackTapped: ExternalIntegrationConnectionStatusFallbackTappedProto?
        get() = (eventType as? EventType.ExternalIntegrationConnectionStatusFallbackTapped)?.value

    val externalIntegrationConnectionStatusRetryTapped: ExternalIntegrationConnectionStatusRetryTappedProto?
        get() = (eventType as? EventType.ExternalIntegrationConnectionStatusRetryTapped)?.value

    val externalIntegrationConnectionStatusViewed: ExternalIntegrationConnectionStatusViewedProto?
        get() = (eventType as? EventType.ExternalIntegrationConnectionStatusViewed)?.value

    val externalIntegrationDeauthorizeCompleted: ExternalIntegrationDeauthorizeCompletedProto?
        get() = (eventType as? EventType.ExternalIntegrationDeauthorizeCompleted)?.value

    val externalIntegrationDeauthorizeInitiated: ExternalIntegrationDeauthorizeInitiatedProto?
        get() = (eventType as? EventType.ExternalIntegrationDeauthorizeInitiated)?.value

    val externalIntegrationHomeScreenPromptButtonTapped: ExternalIntegrationHomeScreenPromptButtonTappedProto?
        get() = (eventType as? EventType.ExternalIntegrationHomeScreenPromptButtonTapped)?.value

    val externalIntegrationHomeScreenPromptViewed: ExternalIntegrationHomeScreenPromptViewedProto?
        get() = (eventType as? EventType.ExternalIntegrationHomeScreenPromptViewed)?.value

    /**
     * A null result means only that this event type is not the one set. It does not mean the
     * payload is empty. An event of this type with a default payload still returns a non-null
     * value here.
     */
    val extraCreditLessonShown: ExtraCreditLessonShownProto?
        get() = (eventType as? EventType.ExtraCreditLessonShown)?.value

    val familyPlanSwitchPromptViewed: FamilyPlanSwitchPromptViewedProto?
        get() = (eventType as? EventType.FamilyPlanSwitchPromptViewed)?.value

    /**
     * Reads only the EventType.Feature case. A non-null result does not imply featureEnabledByUser
     * is set, and vice versa. The two accessors share a package but are separate event types and
     * cannot both be non-null.
     */
    val feature: FeatureProto?
        get() = (eventType as? EventType.Feature)?.value

    val featureEnabledByUser: FeatureEnabledByUserProto?
        get() = (eventType as? EventType.FeatureEnabledByUser)?.value

    val filterTapped: FilterTappedProto?
        get() = (eventType as? EventType.FilterTapped)?.value

    val fitnessLibraryOpened: FitnessLibraryOpenedProto?
        get() = (eventType as? EventType.FitnessLibraryOpened)?.value

    val fitonChallengeCompleted: FitonChallengeCompletedProto?
        get() = (eventType as? EventType.FitonChallengeCompleted)?.value

    val fitonChallengeLeft: FitonChallengeLeftProto?
        get() = (eventType as? EventType.FitonChallengeLeft)?.value

    val fitonChallengeStarted: FitonChallengeStartedProto?
        get() = (eventType as? EventType.FitonChallengeStarted)?.value

    val fitonItemClicked: FitonItemClickedProto?
        get() = (eventType as? EventType.FitonItemClicked)?.value

    val fitonWorkoutFavoriteAdded: FitonWorkoutFavoriteAddedProto?
        get() = (eventType as? EventType.FitonWorkoutFavoriteAdded)?.value

    val fitonWorkoutFavoriteRemoved: FitonWorkoutFavoriteRemovedProto?
        get() = (eventType as? EventType.FitonWorkoutFavoriteRemoved)?.value

    val fitonWorkoutFinished: FitonWorkoutFinishedProto?
        get() = (eventType as? EventType.FitonWorkoutFinished)?.value

    val fitonWorkoutStarted: FitonWorkoutStartedProto?
        get() = (eventType as? EventType.FitonWorkoutStarted)?.value

    /**
     * The three fixed content accessors are distinct cases. Checking one says nothing about the
     * others, so callers that handle any fixed content event must test each accessor in turn.
     */
    val fixedContentAudioStarted: FixedContentAudioStartedProto?
        get() = (eventType as? EventType.FixedContentAudioStarted)?.value

    val fixedContentCarouselScrolled: FixedContentCarouselScrolledProto?
        get() = (eventType as? EventType.FixedContentCarouselScrolled)?.value

    val fixedContentStarted: FixedContentStartedProto?
        get() = (eventType as? EventType.FixedContentStarted)?.value

    val foodDetectionRequestFailed: FoodDetectionRequestFailedProto?
        get() = (eventType as? EventType.FoodDetectionRequestFailed)?.value

    val foodLookupBarcodeScanned: FoodLookupBarcodeScannedProto?
        get() = (eventType as? EventType.FoodLookupBarcodeScanned)?.value

    val foodLookupClosed: FoodLookupClosedProto?
        get() = (eventType as? EventType.FoodLookupClosed)?.value

    /**
     * Every EventType case has one matching accessor here, following the same safe-cast pattern.
     * Without an accessor, callers would need to cast eventType themselves to reach the payload.
     */
    val foodLookupDetailsMacrosViewed: FoodLookupDetailsMacrosViewedProto?
        get() = (eventType as? EventType.FoodLookupDetailsMacrosViewed)?.value
}

// Read-only accessors that return the payload of one event type, or null when the event is another type.
@Export
class AppEventProto(private val eventType: EventType<*>?) : Message {
  /**
   * Each accessor is a computed getter. It re-runs the safe cast on every read and stores nothing
   * of its own. Casting to the concrete subclass recovers the specific payload type that the
   * star-projected EventType hides, so no unchecked cast is needed. A null result can mean two
   * things: eventType is null, or it holds a different subclass. The result does not tell those
   * cases apart. Since eventType is a single value, at most one accessor in this class returns
   * non-null for a given instance.
   */
  val foodLookupDetailsViewed: FoodLookupDetailsViewedProto?
    get() = (this.eventType as? EventType.FoodLookupDetailsViewed)?.value

  val foodLookupFoodListCategoryTapped: FoodLookupFoodListCategoryTappedProto?
    get() = (this.eventType as? EventType.FoodLookupFoodListCategoryTapped)?.value

  val foodLookupFoodListTapped: FoodLookupFoodListTappedProto?
    get() = (this.eventType as? EventType.FoodLookupFoodListTapped)?.value

  val foodLookupLogFoodConfirmed: FoodLookupLogFoodConfirmedProto?
    get() = (this.eventType as? EventType.FoodLookupLogFoodConfirmed)?.value

  val foodLookupLogFoodTapped: FoodLookupLogFoodTappedProto?
    get() = (this.eventType as? EventType.FoodLookupLogFoodTapped)?.value

  val foodLookupNutritionFactsTapped: FoodLookupNutritionFactsTappedProto?
    get() = (this.eventType as? EventType.FoodLookupNutritionFactsTapped)?.value

  val foodLookupPortionPickerAmountUpdated: FoodLookupPortionPickerAmountUpdatedProto?
    get() = (this.eventType as? EventType.FoodLookupPortionPickerAmountUpdated)?.value

  val foodLookupPortionPickerTapped: FoodLookupPortionPickerTappedProto?
    get() = (this.eventType as? EventType.FoodLookupPortionPickerTapped)?.value

  val foodLookupSearchCleared: FoodLookupSearchClearedProto?
    get() = (this.eventType as? EventType.FoodLookupSearchCleared)?.value

  val foodLookupSearchPerformed: FoodLookupSearchPerformedProto?
    get() = (this.eventType as? EventType.FoodLookupSearchPerformed)?.value

  val foodLookupTabSelected: FoodLookupTabSelectedProto?
    get() = (this.eventType as? EventType.FoodLookupTabSelected)?.value

  val foodLookupViewed: FoodLookupViewedProto?
    get() = (this.eventType as? EventType.FoodLookupViewed)?.value

  val foodQuizItemClicked: FoodQuizItemClickedProto?
    get() = (this.eventType as? EventType.FoodQuizItemClicked)?.value

  val foodSearchItemAddedToCart: FoodSearchItemAddedToCartProto?
    get() = (this.eventType as? EventType.FoodSearchItemAddedToCart)?.value

  val ixrenoHumanSupportRequested: IxrenoHumanSupportRequestedProto?
    get() = (this.eventType as? EventType.IxrenoHumanSupportRequested)?.value

  /**
   * The property and the EventType subclass spell this "Ui", while the payload type spells it
   * "UI". A text search using one spelling will not find the other.
   */
  val ixrenoUiShown: IxrenoUIShownProto?
    get() = (this.eventType as? EventType.IxrenoUiShown)?.value

  val futureMeAnalysisErrorViewed: FutureMeAnalysisErrorViewedProto?
    get() = (this.eventType as? EventType.FutureMeAnalysisErrorViewed)?.value

  val futureMeAnalysisViewed: FutureMeAnalysisViewedProto?
    get() = (this.eventType as? EventType.FutureMeAnalysisViewed)?.value

  val futureMeCameraAccessGranted: FutureMeCameraAccessGrantedProto?
    get() = (this.eventType as? EventType.FutureMeCameraAccessGranted)?.value

  val futureMeContentOptionScrolled: FutureMeContentOptionScrolledProto?
    get() = (this.eventType as? EventType.FutureMeContentOptionScrolled)?.value

  val futureMeContentOptionViewed: FutureMeContentOptionViewedProto?
    get() = (this.eventType as? EventType.FutureMeContentOptionViewed)?.value

  val futureMeInstructionCarouselViewed: FutureMeInstructionCarouselViewedProto?
    get() = (this.eventType as? EventType.FutureMeInstructionCarouselViewed)?.value

  val futureMeLiqaCameraCaptured: FutureMeLiqaCameraCapturedProto?
    get() = (this.eventType as? EventType.FutureMeLiqaCameraCaptured)?.value

  val futureMeLiqaCameraViewed: FutureMeLiqaCameraViewedProto?
    get() = (this.eventType as? EventType.FutureMeLiqaCameraViewed)?.value

  val futureMeLiqaConfirmationErrorViewed: FutureMeLiqaConfirmationErrorViewedProto?
    get() = (this.eventType as? EventType.FutureMeLiqaConfirmationErrorViewed)?.value

  val futureMeLiqaConfirmationViewed: FutureMeLiqaConfirmationViewedProto?
    get() = (this.eventType as? EventType.FutureMeLiqaConfirmationViewed)?.value

  val futureMePhotoCaptured: FutureMePhotoCapturedProto?
    get() = (this.eventType as? EventType.FutureMePhotoCaptured)?.value

  val futureMePhotoUploaded: FutureMePhotoUploadedProto?
    get() = (this.eventType as? EventType.FutureMePhotoUploaded)?.value

  val futureMeRevealViewed: FutureMeRevealViewedProto?
    get() = (this.eventType as? EventType.FutureMeRevealViewed)?.value

  /**
   * This payload type comes from the rewards package, not from a package named after the screen. A
   * package cannot be inferred from the event name.
   */
  val goalAchievedScreenViewed: GoalAchievedScreenViewedProto?
    get() = (this.eventType as? EventType.GoalAchievedScreenViewed)?.value

  /**
   * This payload comes from the home package, while the neighbouring HomeScreen events come from
   * monitoring and nx1. The shared prefix does not show which package a type lives in.
   */
  val homeScreenBannerShown: HomeScreenBannerShownProto?
    get() = (this.eventType as? EventType.HomeScreenBannerShown)?.value

  val homeScreenCourseProgressStarted: HomeScreenCourseProgressStartedProto?
    get() = (this.eventType as? EventType.HomeScreenCourseProgressStarted)?.value

  val homeScreenMealLoggingStarted: HomeScreenMealLoggingStartedProto?
    get() = (this.eventType as? EventType.HomeScreenMealLoggingStarted)?.value

  val homeScreenMemesStarted: HomeScreenMemesStartedProto?
    get() = (this.eventType as? EventType.HomeScreenMemesStarted)?.value

  val homeScreenShown: HomeScreenShownProto?
    get() = (this.eventType as? EventType.HomeScreenShown)?.value

  val homeScreenTaskStarted: HomeScreenTaskStartedProto?
    get() = (this.eventType as? EventType.HomeScreenTaskStarted)?.value

  val homeScreenTasksRenderFailed: HomeScreenTasksRenderFailedProto?
    get() = (this.eventType as? EventType.HomeScreenTasksRenderFailed)?.value

  /**
   * The TodaysProgressCard events sit under nx1 even though they share the HomeScreen prefix with
   * the monitoring events above.
   */
  val homeScreenTodaysProgressCardAvailable: HomeScreenTodaysProgressCardAvailableProto?
    get() = (this.eventType as? EventType.HomeScreenTodaysProgressCardAvailable)?.value

  /**
   * eventType is private, so these accessors are the only way shown to read a payload back out. An
   * event needs both an EventType subclass and a matching accessor here. If a subclass has no
   * accessor, it can still be stored in eventType, but its payload cannot be read through this
   * class.
   */
  val homeScreenTodaysProgressCardTapped: HomeScreenTodaysProgressCardTappedProto?
    get() = (this.eventType as? EventType.HomeScreenTodaysProgressCardTapped)?.value

}

// The event message whose payload is one of many event types. Each accessor below returns the
// payload of a given event type when that type is the one set, and null otherwise.
@Export
data class AppEventProto(
    val eventType: EventType<*>? = null
) : Message {

    /**
     * Each accessor is computed on every read and has no backing field. So only eventType takes
     * part in equals, hashCode, copy and the component functions of this data class. Two messages
     * with the same eventType compare equal no matter what these accessors return.
     */
    val homeScreenTodaysProgressCardsViewed: HomeScreenTodaysProgressCardsViewedProto?
        get() = (eventType as? EventType.HomeScreenTodaysProgressCardsViewed)?.value

    /**
     * The safe cast gives null both when eventType is null and when it holds a different subtype.
     * A null here cannot tell "no event" apart from "some other event", so check eventType itself
     * when that matters.
     */
    val homeScreenTrackMoreProgressButtonTapped: HomeScreenTrackMoreProgressButtonTappedProto?
        get() = (eventType as? EventType.HomeScreenTrackMoreProgressButtonTapped)?.value

    /**
     * Since eventType holds one subtype instance, at most one of these accessors is non-null for a
     * given message. To carry a different payload, build a new message with a different eventType,
     * because there is no setter here.
     */
    val homeScreenWeightLoggingStarted: HomeScreenWeightLoggingStartedProto?
        get() = (eventType as? EventType.HomeScreenWeightLoggingStarted)?.value

    val insightsReportScreenViewed: InsightsReportScreenViewedProto?
        get() = (eventType as? EventType.InsightsReportScreenViewed)?.value

    val interstitialButtonTapped: InterstitialButtonTappedProto?
        get() = (eventType as? EventType.InterstitialButtonTapped)?.value

    val interstitialViewed: InterstitialViewedProto?
        get() = (eventType as? EventType.InterstitialViewed)?.value

    /**
     * The cast target, not the property name, decides which payload this returns. The property
     * follows the EventType subtype's spelling rather than the imported payload type's.
     */
    val kickstartOffboadingFinalModalCtaTapped: KickstartOffboadingFinalModalCTATappedProto?
        get() = (eventType as? EventType.KickstartOffboadingFinalModalCtaTapped)?.value

    val kickstartOffboardingCalorieGoalScreenCtaTapped: KickstartOffboardingCalorieGoalScreenCTATappedProto?
        get() = (eventType as? EventType.KickstartOffboardingCalorieGoalScreenCtaTapped)?.value

    val kickstartOffboardingEarlyTransitionScreenCtaTapped: KickstartOffboardingEarlyTransitionScreenCTATappedProto?
        get() = (eventType as? EventType.KickstartOffboardingEarlyTransitionScreenCtaTapped)?.value

    val kickstartOffboardingReadingGoalScreenCtaTapped: KickstartOffboardingReadingGoalScreenCTATappedProto?
        get() = (eventType as? EventType.KickstartOffboardingReadingGoalScreenCtaTapped)?.value

    val kickstartOffboardingTransitionScreenCtaTapped: KickstartOffboardingTransitionScreenCTATappedProto?
        get() = (eventType as? EventType.KickstartOffboardingTransitionScreenCtaTapped)?.value

    val kickstartOffboardingTransitionScreenViewed: KickstartOffboardingTransitionScreenViewedProto?
        get() = (eventType as? EventType.KickstartOffboardingTransitionScreenViewed)?.value

    val kickstartOffboardingTreatDayScreenCtaTapped: KickstartOffboardingTreatDayScreenCTATappedProto?
        get() = (eventType as? EventType.KickstartOffboardingTreatDayScreenCtaTapped)?.value

    val kickstartSideMenuOptOutTapped: KickstartSideMenuOptOutTappedProto?
        get() = (eventType as? EventType.KickstartSideMenuOptOutTapped)?.value

    /**
     * A legacy event is matched only by its own subtype. It never shows up through a newer
     * accessor such as lessonCompleted, even when both describe similar progress.
     */
    val legacyArticleCompletedEvent: LegacyArticleCompletedEventProto?
        get() = (eventType as? EventType.LegacyArticleCompletedEvent)?.value

    val legacyCurriculumResetEvent: LegacyCurriculumResetEventProto?
        get() = (eventType as? EventType.LegacyCurriculumResetEvent)?.value

    val legacyProgramProgressEvent: LegacyProgramProgressEventProto?
        get() = (eventType as? EventType.LegacyProgramProgressEvent)?.value

    val legacySideNavTapped: LegacySideNavTappedProto?
        get() = (eventType as? EventType.LegacySideNavTapped)?.value

    val lessonAudioModal: LessonAudioModalProto?
        get() = (eventType as? EventType.LessonAudioModal)?.value

    val lessonCompleted: LessonCompletedProto?
        get() = (eventType as? EventType.LessonCompleted)?.value

    val lessonModalViewed: LessonModalViewedProto?
        get() = (eventType as? EventType.LessonModalViewed)?.value

    val lessonTapped: LessonTappedProto?
        get() = (eventType as? EventType.LessonTapped)?.value

    val levelsAbilityIntroLessonTapped: LevelsAbilityIntroLessonTappedProto?
        get() = (eventType as? EventType.LevelsAbilityIntroLessonTapped)?.value

    val levelsAbilityUnlockedModalViewed: LevelsAbilityUnlockedModalViewedProto?
        get() = (eventType as? EventType.LevelsAbilityUnlockedModalViewed)?.value

    val levelsLevelUpModalViewed: LevelsLevelUpModalViewedProto?
        get() = (eventType as? EventType.LevelsLevelUpModalViewed)?.value

    val listItemTapped: ListItemTappedProto?
        get() = (eventType as? EventType.ListItemTapped)?.value

    val macrosEnableSource: MacrosEnableSourceProto?
        get() = (eventType as? EventType.MacrosEnableSource)?.value

    /**
     * MacrosMealAnalysisViewed and MealAnalysisViewed are separate subtypes, and so are
     * MacrosMealFeedbackProteinViewed and MealFeedbackViewed. Code that wants either kind of view
     * must check both accessors.
     */
    val macrosMealAnalysisViewed: MacrosMealAnalysisViewedProto?
        get() = (eventType as? EventType.MacrosMealAnalysisViewed)?.value

    val macrosMealFeedbackProteinViewed: MacrosMealFeedbackProteinViewedProto?
        get() = (eventType as? EventType.MacrosMealFeedbackProteinViewed)?.value

    val mealAnalysisViewed: MealAnalysisViewedProto?
        get() = (eventType as? EventType.MealAnalysisViewed)?.value

    val mealCartItemAdded: MealCartItemAddedProto?
        get() = (eventType as? EventType.MealCartItemAdded)?.value

    val mealCartItemRemoved: MealCartItemRemovedProto?
        get() = (eventType as? EventType.MealCartItemRemoved)?.value

    val mealCartItemReplaced: MealCartItemReplacedProto?
        get() = (eventType as? EventType.MealCartItemReplaced)?.value

    val mealFeedbackViewed: MealFeedbackViewedProto?
        get() = (eventType as? EventType.MealFeedbackViewed)?.value

    val mealInsightRequested: MealInsightRequestedProto?
        get() = (eventType as? EventType.MealInsightRequested)?.value

    /**
     * MealLogged, MealLoggingCompleted and MealLoggingDayFinished are distinct subtypes, so one
     * message can never answer for more than one of them. Tally them across separate messages.
     */
    val mealLogged: MealLoggedProto?
        get() = (eventType as? EventType.MealLogged)?.value

    val mealLoggingCompleted: MealLoggingCompletedProto?
        get() = (eventType as? EventType.MealLoggingCompleted)?.value

    val mealLoggingDayFinished: MealLoggingDayFinishedProto?
        get() = (eventType as? EventType.MealLoggingDayFinished)?.value

    /**
     * A new accessor needs a matching EventType subtype to cast to, or this file will not compile.
     * Its return type should be that subtype's value type so the cast stays unchecked-free.
     */
    val mealPickerMealSlotRowTapped: MealPickerMealSlotRowTappedProto?
        get() = (eventType as? EventType.MealPickerMealSlotRowTapped)?.value

}

/*
 * Each accessor returns the payload of the event-type oneof when it holds
 * the matching case, and null otherwise.
 */
@Export
class AppEventProto(
    val eventType: EventType<*>? = null
) : Message {

    /**
     * Because eventType is a single val holding one case, at most one accessor in this class is
     * non-null on an instance, and each returns the same value on every read. When eventType is
     * null, which is the default, every accessor returns null. The safe cast returns null on a
     * mismatched case and never throws.
     */
    val measurementTaken: MeasurementTakenProto?
        get() = (eventType as? EventType.MeasurementTaken)?.value

    /**
     * A meal reminder notification is its own case. When this accessor returns a payload,
     * notificationShown returns null, so code that wants every shown notification must test both.
     */
    val mealReminderNotificationShown: MealReminderNotificationShownProto?
        get() = (eventType as? EventType.MealReminderNotificationShown)?.value

    /**
     * This covers only the generic case. Meal reminder notifications land in
     * mealReminderNotificationShown instead, and for those events this stays null.
     */
    val notificationShown: NotificationShownProto?
        get() = (eventType as? EventType.NotificationShown)?.value

    /**
     * Onboarding events and onboarding CTA taps are separate cases. A CTA tap leaves this accessor
     * null.
     */
    val medOnboardingEvent: MedOnboardingEventProto?
        get() = (eventType as? EventType.MedOnboardingEvent)?.value

    val minicourseStartTapped: MinicourseStartTappedProto?
        get() = (eventType as? EventType.MinicourseStartTapped)?.value

    val medOnboardingCtaTapped: MedOnboardingCtaTappedProto?
        get() = (eventType as? EventType.MedOnboardingCtaTapped)?.value

    val mealRemindersConfigured: MealRemindersConfiguredProto?
        get() = (eventType as? EventType.MealRemindersConfigured)?.value

    val noomTogetherListFetched: NoomTogetherListFetchedProto?
        get() = (eventType as? EventType.NoomTogetherListFetched)?.value

    /**
     * This is separate from notificationTapped. A tapped meal reminder fills only this accessor.
     */
    val mealReminderNotificationTapped: MealReminderNotificationTappedProto?
        get() = (eventType as? EventType.MealReminderNotificationTapped)?.value

    val medicationHistorySnapshotEntryShown: MedicationHistorySnapshotEntryShownProto?
        get() = (eventType as? EventType.MedicationHistorySnapshotEntryShown)?.value

    val medicationHistorySnapshotEntryTapped: MedicationHistorySnapshotEntryTappedProto?
        get() = (eventType as? EventType.MedicationHistorySnapshotEntryTapped)?.value

    val medicationHistoryEditLogTapped: MedicationHistoryEditLogTappedProto?
        get() = (eventType as? EventType.MedicationHistoryEditLogTapped)?.value

    val medicationHistoryConfirmEditTapped: MedicationHistoryConfirmEditTappedProto?
        get() = (eventType as? EventType.MedicationHistoryConfirmEditTapped)?.value

    val medicationHistoryDeleteLogTapped: MedicationHistoryDeleteLogTappedProto?
        get() = (eventType as? EventType.MedicationHistoryDeleteLogTapped)?.value

    val medicationHistoryConfirmDeleteLogTapped: MedicationHistoryConfirmDeleteLogTappedProto?
        get() = (eventType as? EventType.MedicationHistoryConfirmDeleteLogTapped)?.value

    val medicationHistoryUpcomingDoseTapped: MedicationHistoryUpcomingDoseTappedProto?
        get() = (eventType as? EventType.MedicationHistoryUpcomingDoseTapped)?.value

    val medicationLogShown: MedicationLogShownProto?
        get() = (eventType as? EventType.MedicationLogShown)?.value

    /**
     * Logging a medication is distinct from showing the log screen (medicationLogShown) and from
     * changing its date or dose. Each of these events fills exactly one accessor.
     */
    val medicationLogged: MedicationLoggedProto?
        get() = (eventType as? EventType.MedicationLogged)?.value

    val moduleEnrollmentFailed: ModuleEnrollmentFailedProto?
        get() = (eventType as? EventType.ModuleEnrollmentFailed)?.value

    /**
     * Earning a piece and earning a whole noomcoin (noomcoinEarned) are separate cases. One event
     * never fills both, so callers that need either must check each.
     */
    val noomcoinPieceEarned: NoomcoinPieceEarnedProto?
        get() = (eventType as? EventType.NoomcoinPieceEarned)?.value

    val noomcoinEarned: NoomcoinEarnedProto?
        get() = (eventType as? EventType.NoomcoinEarned)?.value

    val messageFeedbackProvided: MessageFeedbackProvidedProto?
        get() = (eventType as? EventType.MessageFeedbackProvided)?.value

    /**
     * Graduating and starting a module are separate cases. A graduation event leaves
     * moduleStartedEvent null.
     */
    val moduleGraduatedEvent: ModuleGraduatedEventProto?
        get() = (eventType as? EventType.ModuleGraduatedEvent)?.value

    val moduleStartedEvent: ModuleStartedEventProto?
        get() = (eventType as? EventType.ModuleStartedEvent)?.value

    val mealbotIssuesReported: MealbotIssuesReportedProto?
        get() = (eventType as? EventType.MealbotIssuesReported)?.value

    /**
     * Taking and updating a measurement are separate cases. An update yields null from
     * measurementTaken.
     */
    val measurementUpdated: MeasurementUpdatedProto?
        get() = (eventType as? EventType.MeasurementUpdated)?.value

    val minicourseSwapConfirmationTapped: MinicourseSwapConfirmationTappedProto?
        get() = (eventType as? EventType.MinicourseSwapConfirmationTapped)?.value

    /**
     * The behavior swap confirmation is its own case. For it, minicourseSwapConfirmationTapped
     * returns null.
     */
    val minicourseSwapBehaviorConfirmationTapped: MinicourseSwapBehaviorConfirmationTappedProto?
        get() = (eventType as? EventType.MinicourseSwapBehaviorConfirmationTapped)?.value

    val medicationLogDateChanged: MedicationLogDateChangedProto?
        get() = (eventType as? EventType.MedicationLogDateChanged)?.value

    /**
     * This is a separate case from medicationLogShown. An event of this case leaves that accessor
     * null.
     */
    val multiMedicationLogShown: MultiMedicationLogShownProto?
        get() = (eventType as? EventType.MultiMedicationLogShown)?.value

    val medicationLogDoseChanged: MedicationLogDoseChangedProto?
        get() = (eventType as? EventType.MedicationLogDoseChanged)?.value

    val memesRendered: MemesRenderedProto?
        get() = (eventType as? EventType.MemesRendered)?.value

    val medicationSnapshotShown: MedicationSnapshotShownProto?
        get() = (eventType as? EventType.MedicationSnapshotShown)?.value

    val medicationCompanionModuleSwitchPromptViewed: MedicationCompanionModuleSwitchPromptViewedProto?
        get() = (eventType as? EventType.MedicationCompanionModuleSwitchPromptViewed)?.value

    /**
     * The three assessment confirm taps (tapering state, medications, side effects) are distinct
     * cases. Each event fills only the one matching its step.
     */
    val medicationCompanionAssessmentTaperingStateConfirmTapped: MedicationCompanionAssessmentTaperingStateConfirmTappedProto?
        get() = (eventType as? EventType.MedicationCompanionAssessmentTaperingStateConfirmTapped)?.value

    val medicationCompanionAssessmentMedicationsConfirmTapped: MedicationCompanionAssessmentMedicationsConfirmTappedProto?
        get() = (eventType as? EventType.MedicationCompanionAssessmentMedicationsConfirmTapped)?.value

    val medicationCompanionAssessmentSideEffectsConfirmTapped: MedicationCompanionAssessmentSideEffectsConfirmTappedProto?
        get() = (eventType as? EventType.MedicationCompanionAssessmentSideEffectsConfirmTapped)?.value

    val noomTogetherKudosOptionSelected: NoomTogetherKudosOptionSelectedProto?
        get() = (eventType as? EventType.NoomTogetherKudosOptionSelected)?.value

    /**
     * This is the generic tap case only. Meal reminder taps are read through
     * mealReminderNotificationTapped.
     */
    val notificationTapped: NotificationTappedProto?
        get() = (eventType as? EventType.NotificationTapped)?.value
}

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

/**
 * Protobuf message for one app event: shared properties plus at most one event payload. The
 * payload is held in the private eventType, so callers reach it only through the typed getters
 * below, and setting one variant excludes every other. unknownFields keeps fields the decoder did
 * not recognise, keyed by field number.
 */
@Export
class AppEventProto(
	val sharedProperties: SharedPropertiesProto?,
	private val eventType: EventType<*>?,
	override val unknownFields: Map<Int, UnknownField>
) : Message {

	// Each accessor returns the payload when the event is of that variant, otherwise null.
	fun getScreenViewed(): ScreenViewedProto? {
		// A null result does not say whether another variant is set or no variant is set at all;
		// as? gives null in both cases instead of throwing.
		return (eventType as? EventType.ScreenViewed)?.value
	}

	fun getSettingsMacrosTapped(): SettingsMacrosTappedProto? {
		return (eventType as? EventType.SettingsMacrosTapped)?.value
	}

	fun getSettingsMacrosUpdated(): SettingsMacrosUpdatedProto? {
		return (eventType as? EventType.SettingsMacrosUpdated)?.value
	}

	fun getSettingsMacrosViewedOff(): SettingsMacrosViewedOffProto? {
		return (eventType as? EventType.SettingsMacrosViewedOff)?.value
	}

	fun getSettingsMacrosViewedOn(): SettingsMacrosViewedOnProto? {
		return (eventType as? EventType.SettingsMacrosViewedOn)?.value
	}

	fun getSleepLogDoneTapped(): SleepLogDoneTappedProto? {
		return (eventType as? EventType.SleepLogDoneTapped)?.value
	}

	fun getSleepSummaryViewed(): SleepSummaryViewedProto? {
		return (eventType as? EventType.SleepSummaryViewed)?.value
	}

	fun getSocialShareButtonTapped(): SocialShareButtonTappedProto? {
		return (eventType as? EventType.SocialShareButtonTapped)?.value
	}

	fun getSocialShareCancelled(): SocialShareCancelledProto? {
		return (eventType as? EventType.SocialShareCancelled)?.value
	}

	fun getSocialShareNoomcoinEarned(): SocialShareNoomcoinEarnedProto? {
		return (eventType as? EventType.SocialShareNoomcoinEarned)?.value
	}

	fun getSocialShareOptionTapped(): SocialShareOptionTappedProto? {
		return (eventType as? EventType.SocialShareOptionTapped)?.value
	}

	fun getSuccessKitButtonBounced(): SuccessKitButtonBouncedProto? {
		return (eventType as? EventType.SuccessKitButtonBounced)?.value
	}

	fun getSuccessKitItemTapped(): SuccessKitItemTappedProto? {
		return (eventType as? EventType.SuccessKitItemTapped)?.value
	}

	fun getSuccessKitViewed(): SuccessKitViewedProto? {
		return (eventType as? EventType.SuccessKitViewed)?.value
	}

	fun getSupportChatUiShown(): SupportChatUiShownProto? {
		return (eventType as? EventType.SupportChatUiShown)?.value
	}

	fun getSupporterPlanSubmitted(): SupporterPlanSubmittedProto? {
		return (eventType as? EventType.SupporterPlanSubmitted)?.value
	}

	fun getTaskCompleted(): TaskCompletedProto? {
		return (eventType as? EventType.TaskCompleted)?.value
	}

	fun getTaskRead(): TaskReadProto? {
		return (eventType as? EventType.TaskRead)?.value
	}

	fun getTasksComparisonDifference(): TasksComparisonDifferenceProto? {
		return (eventType as? EventType.TasksComparisonDifference)?.value
	}

	fun getTestEvent(): TestEventProto? {
		return (eventType as? EventType.TestEvent)?.value
	}

	fun getToolTapped(): ToolTappedProto? {
		return (eventType as? EventType.ToolTapped)?.value
	}

	fun getToolUnlockedModalViewed(): ToolUnlockedModalViewedProto? {
		return (eventType as? EventType.ToolUnlockedModalViewed)?.value
	}

	fun getToolbeltActivityFeedbackSubmitted(): ToolbeltActivityFeedbackSubmittedProto? {
		return (eventType as? EventType.ToolbeltActivityFeedbackSubmitted)?.value
	}

	fun getToolbeltActivityFinishedPageViewed(): ToolbeltActivityFinishedPageViewedProto? {
		return (eventType as? EventType.ToolbeltActivityFinishedPageViewed)?.value
	}

	fun getToolsListEditPageViewed(): ToolsListEditPageViewedProto? {
		return (eventType as? EventType.ToolsListEditPageViewed)?.value
	}

	fun getToolsListSaveTapped(): ToolsListSaveTappedProto? {
		return (eventType as? EventType.ToolsListSaveTapped)?.value
	}

	fun getToolsListSoftBlockModalTapped(): ToolsListSoftBlockModalTappedProto? {
		return (eventType as? EventType.ToolsListSoftBlockModalTapped)?.value
	}

	fun getToolsListSoftBlockModalViewed(): ToolsListSoftBlockModalViewedProto? {
		return (eventType as? EventType.ToolsListSoftBlockModalViewed)?.value
	}

	fun getToolsListToolTapped(): ToolsListToolTappedProto? {
		return (eventType as? EventType.ToolsListToolTapped)?.value
	}

	fun getTreatDayArticleClosed(): TreatDayArticleClosedProto? {
		return (eventType as? EventType.TreatDayArticleClosed)?.value
	}

	fun getUserLoggedIn(): UserLoggedInProto? {
		return (eventType as? EventType.UserLoggedIn)?.value
	}

	fun getVendorButtonTapped(): VendorButtonTappedProto? {
		return (eventType as? EventType.VendorButtonTapped)?.value
	}

	fun getWeightLoggingCompleted(): WeightLoggingCompletedProto? {
		return (eventType as? EventType.WeightLoggingCompleted)?.value
	}

	fun getWelliSettingToggled(): WelliSettingToggledProto? {
		return (eventType as? EventType.WelliSettingToggled)?.value
	}

	fun getWelliSettingsShown(): WelliSettingsShownProto? {
		return (eventType as? EventType.WelliSettingsShown)?.value
	}

	fun getWorkoutVideoFinished(): WorkoutVideoFinishedProto? {
		return (eventType as? EventType.WorkoutVideoFinished)?.value
	}

	fun getWorkoutVideoSelected(): WorkoutVideoSelectedProto? {
		return (eventType as? EventType.WorkoutVideoSelected)?.value
	}

	fun getWorkoutVideoStarted(): WorkoutVideoStartedProto? {
		return (eventType as? EventType.WorkoutVideoStarted)?.value
	}

	override fun hashCode(): Int {
		// sharedProperties is nullable, but Kotlin's hashCode on a nullable receiver yields 0 for
		// null, so no exception is thrown. This matches the explicit ?: 0 used for eventType
		// below.
		var result = sharedProperties.hashCode()
		// Fields are combined in a fixed order with multiplier 31, so reordering these lines
		// changes every hash. Example: sharedProperties hashing to 1, eventType null and an empty
		// unknownFields (hash 0) give 1, then 31, then 961.
		result = 31 * result + (eventType?.hashCode() ?: 0)
		result = 31 * result + unknownFields.hashCode()
		return result
	}

	/**
	 * The string includes the whole payload and all unknown fields, so it can be long for events
	 * with large payloads.
	 */
	override fun toString(): String = "AppEventProto(sharedProperties=$sharedProperties, eventType=$eventType, unknownFields=$unknownFields)"

	/**
	 * The companion is the Message.Companion that pbandk decoding is given, which is how
	 * AppEventProto.decodeFromByteArray-style calls find decodeWith.
	 */
	companion object : Message.Companion<AppEventProto> {
		/**
		 * Decoding is delegated to decodeWithImpl, which builds the instance from the decoder's
		 * fields, including unknownFields.
		 */
		override fun decodeWith(u: MessageDecoder): AppEventProto = AppEventProto.decodeWithImpl(u)
	}
}

/**
 * Each AppEventProto carries one shared_properties message plus at most one event from the oneof
 * members listed below. The field numbers and message types are the wire contract. Encoded data is
 * read back by number alone, so renumbering or retyping an entry makes earlier payloads land in
 * the wrong field or be skipped as unknown.
 */
@Export
class AppEventProto : Message {

    /**
     * Implementing Message.Companion puts this type's field list, built below, in reach of generic
     * encode and decode code through the companion rather than through an instance.
     */
    companion object : Message.Companion<AppEventProto> {
        // Field descriptors for the shared properties and the event oneof members.
        private fun MutableList<pbandk.FieldDescriptor<AppEventProto, *>>.addFields0() {
            // Field 1 is outside the oneof, so it can be present alongside any event. As a message
            // field it uses wire type 2, and its tag is (1 << 3) | 2 = 10, which fits in one byte.
            // Under protobuf rules, if field 1 appears more than once in the input, the
            // occurrences are merged rather than the last one replacing the others.
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "shared_properties",
                number = 1,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = SharedPropertiesProto.Companion),
                jsonName = "sharedProperties",
                value = AppEventProto::sharedProperties
            ))
            // From here on every entry sets oneofMember = true, and all of them belong to the same
            // oneof. Under protobuf rules, if the input holds several members, the one parsed last
            // is kept. The entries run in ascending field-number order, and a new event should go
            // where its number falls. Numbers must stay unique within the message and must not
            // reuse one already taken here. Field 612610 has tag 612610 * 8 + 2 = 4900882, which
            // needs a 4-byte varint; every oneof number below 2^25 costs 4 bytes of tag.
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "noom_together_list_fetched",
                number = 612610,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = NoomTogetherListFetchedProto.Companion),
                oneofMember = true,
                jsonName = "noomTogetherListFetched",
                value = AppEventProto::noomTogetherListFetched
            ))
            // jsonName is the lowerCamelCase form of name. The protobuf JSON mapping writes that
            // form, and parsers also accept the snake_case name, so renaming either one changes
            // which JSON keys are understood.
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "fiton_challenge_started",
                number = 1090174,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = FitonChallengeStartedProto.Companion),
                oneofMember = true,
                jsonName = "fitonChallengeStarted",
                value = AppEventProto::fitonChallengeStarted
            ))
            // Like each entry, value is an accessor reference that the codec calls to read the
            // property. Nothing is copied when the descriptor is built.
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "meal_cart_item_removed",
                number = 1287341,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = MealCartItemRemovedProto.Companion),
                oneofMember = true,
                jsonName = "mealCartItemRemoved",
                value = AppEventProto::mealCartItemRemoved
            ))
            // The JSON key comes from the field name, word by word. food_search_item_added_to_cart
            // becomes foodSearchItemAddedToCart.
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "food_search_item_added_to_cart",
                number = 1562505,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = FoodSearchItemAddedToCartProto.Companion),
                oneofMember = true,
                jsonName = "foodSearchItemAddedToCart",
                value = AppEventProto::foodSearchItemAddedToCart
            ))
            // messageDescriptor is passed as a bound reference to the companion's descriptor, so
            // the property is not read while this list is still being filled. The same holds for
            // every entry.
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "course_library_course_tapped",
                number = 2945616,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = CourseLibraryCourseTappedProto.Companion),
                oneofMember = true,
                jsonName = "courseLibraryCourseTapped",
                value = AppEventProto::courseLibraryCourseTapped
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "calorie_settings_calories_updated",
                number = 3067492,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = CalorieSettingsCaloriesUpdatedProto.Companion),
                oneofMember = true,
                jsonName = "calorieSettingsCaloriesUpdated",
                value = AppEventProto::calorieSettingsCaloriesUpdated
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "progress_screen_viewed",
                number = 3132500,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = ProgressScreenViewedProto.Companion),
                oneofMember = true,
                jsonName = "progressScreenViewed",
                value = AppEventProto::progressScreenViewed
            ))
            // The Kotlin property and JSON key follow the field name exactly, even where the class
            // name's casing is not a plain camel-case split.
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "ixreno_human_support_requested",
                number = 3529258,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = IxrenoHumanSupportRequestedProto.Companion),
                oneofMember = true,
                jsonName = "ixrenoHumanSupportRequested",
                value = AppEventProto::ixrenoHumanSupportRequested
            ))
            // The class name spells CTA in capitals, but jsonName and the property use Cta because
            // they are derived from the field name
            // kickstart_offboarding_transition_screen_cta_tapped, not from the class. Renaming the
            // class leaves the wire and JSON form alone. Renaming the field changes both the
            // property and the JSON key.
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "kickstart_offboarding_transition_screen_cta_tapped",
                number = 3635883,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = KickstartOffboardingTransitionScreenCTATappedProto.Companion),
                oneofMember = true,
                jsonName = "kickstartOffboardingTransitionScreenCtaTapped",
                value = AppEventProto::kickstartOffboardingTransitionScreenCtaTapped
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "legacy_curriculum_reset_event",
                number = 4550861,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = LegacyCurriculumResetEventProto.Companion),
                oneofMember = true,
                jsonName = "legacyCurriculumResetEvent",
                value = AppEventProto::legacyCurriculumResetEvent
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "module_started_event",
                number = 4882124,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = ModuleStartedEventProto.Companion),
                oneofMember = true,
                jsonName = "moduleStartedEvent",
                value = AppEventProto::moduleStartedEvent
            ))
            // Same casing rule as the transition-screen entry: the capitalised CTA appears only in
            // the class name, while the field-derived names use Cta.
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "kickstart_offboarding_reading_goal_screen_cta_tapped",
                number = 5036032,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = KickstartOffboardingReadingGoalScreenCTATappedProto.Companion),
                oneofMember = true,
                jsonName = "kickstartOffboardingReadingGoalScreenCtaTapped",
                value = AppEventProto::kickstartOffboardingReadingGoalScreenCtaTapped
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "food_lookup_log_food_confirmed",
                number = 6044151,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = FoodLookupLogFoodConfirmedProto.Companion),
                oneofMember = true,
                jsonName = "foodLookupLogFoodConfirmed",
                value = AppEventProto::foodLookupLogFoodConfirmed
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "course_map_refreshed_event",
                number = 6056630,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = CourseMapRefreshedEventProto.Companion),
                oneofMember = true,
                jsonName = "courseMapRefreshedEvent",
                value = AppEventProto::courseMapRefreshedEvent
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "home_screen_task_started",
                number = 7260640,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = HomeScreenTaskStartedProto.Companion),
                oneofMember = true,
                jsonName = "homeScreenTaskStarted",
                value = AppEventProto::homeScreenTaskStarted
            ))
            // Field numbers here are not contiguous, and gaps between neighbours, such as 7260640
            // to 12191492, carry no meaning on the wire. A value inside a gap must still differ
            // from every number in use.
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "audio_play",
                number = 12191492,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = AudioPlayProto.Companion),
                oneofMember = true,
                jsonName = "audioPlay",
                value = AppEventProto::audioPlay
            ))
            // audio_interaction, audio_play and audio_pause are separate oneof members with
            // different numbers. Each is its own field in the message, and on the wire they share
            // nothing but the oneof.
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "audio_interaction",
                number = 12276481,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = AudioInteractionProto.Companion),
                oneofMember = true,
                jsonName = "audioInteraction",
                value = AppEventProto::audioInteraction
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "portion_picker_size_updated",
                number = 15032985,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = PortionPickerSizeUpdatedProto.Companion),
                oneofMember = true,
                jsonName = "portionPickerSizeUpdated",
                value = AppEventProto::portionPickerSizeUpdated
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "medication_snapshot_shown",
                number = 15728525,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = MedicationSnapshotShownProto.Companion),
                oneofMember = true,
                jsonName = "medicationSnapshotShown",
                value = AppEventProto::medicationSnapshotShown
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "workout_video_finished",
                number = 17634909,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = WorkoutVideoFinishedProto.Companion),
                oneofMember = true,
                jsonName = "workoutVideoFinished",
                value = AppEventProto::workoutVideoFinished
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "fitness_library_opened",
                number = 17637378,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = FitnessLibraryOpenedProto.Companion),
                oneofMember = true,
                jsonName = "fitnessLibraryOpened",
                value = AppEventProto::fitnessLibraryOpened
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "legacy_article_completed_event",
                number = 19913076,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = LegacyArticleCompletedEventProto.Companion),
                oneofMember = true,
                jsonName = "legacyArticleCompletedEvent",
                value = AppEventProto::legacyArticleCompletedEvent
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "medication_history_snapshot_entry_shown",
                number = 20463726,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = MedicationHistorySnapshotEntryShownProto.Companion),
                oneofMember = true,
                jsonName = "medicationHistorySnapshotEntryShown",
                value = AppEventProto::medicationHistorySnapshotEntryShown
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "medication_history_delete_log_tapped",
                number = 21546621,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = MedicationHistoryDeleteLogTappedProto.Companion),
                oneofMember = true,
                jsonName = "medicationHistoryDeleteLogTapped",
                value = AppEventProto::medicationHistoryDeleteLogTapped
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "macros_meal_feedback_protein_viewed",
                number = 21608158,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = MacrosMealFeedbackProteinViewedProto.Companion),
                oneofMember = true,
                jsonName = "macrosMealFeedbackProteinViewed",
                value = AppEventProto::macrosMealFeedbackProteinViewed
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "home_screen_todays_progress_card_tapped",
                number = 23231478,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = HomeScreenTodaysProgressCardTappedProto.Companion),
                oneofMember = true,
                jsonName = "homeScreenTodaysProgressCardTapped",
                value = AppEventProto::homeScreenTodaysProgressCardTapped
            ))
            // Here the field name has no underscore, so name and jsonName are identical
            // ("feature"). Under the JSON mapping the key is "feature" either way.
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "feature",
                number = 23254415,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = FeatureProto.Companion),
                oneofMember = true,
                jsonName = "feature",
                value = AppEventProto::feature
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "device_permissions_requested",
                number = 23887118,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = DevicePermissionsRequestedProto.Companion),
                oneofMember = true,
                jsonName = "devicePermissionsRequested",
                value = AppEventProto::devicePermissionsRequested
            ))
            // 24085995 * 8 + 2 = 192687962, which is below 2^28. The tag still fits in 4 bytes.
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "audio_pause",
                number = 24085995,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = AudioPauseProto.Companion),
                oneofMember = true,
                jsonName = "audioPause",
                value = AppEventProto::audioPause
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "fiton_challenge_left",
                number = 24441829,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = FitonChallengeLeftProto.Companion),
                oneofMember = true,
                jsonName = "fitonChallengeLeft",
                value = AppEventProto::fitonChallengeLeft
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "premium_coach_chat_banner_viewed",
                number = 24553640,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = PremiumCoachChatBannerViewedProto.Companion),
                oneofMember = true,
                jsonName = "premiumCoachChatBannerViewed",
                value = AppEventProto::premiumCoachChatBannerViewed
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "future_me_liqa_camera_viewed",
                number = 26831999,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = FutureMeLiqaCameraViewedProto.Companion),
                oneofMember = true,
                jsonName = "futureMeLiqaCameraViewed",
                value = AppEventProto::futureMeLiqaCameraViewed
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "progress_nav_tapped",
                number = 27544589,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = ProgressNavTappedProto.Companion),
                oneofMember = true,
                jsonName = "progressNavTapped",
                value = AppEventProto::progressNavTapped
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "tools_list_edit_page_viewed",
                number = 27839440,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = ToolsListEditPageViewedProto.Companion),
                oneofMember = true,
                jsonName = "toolsListEditPageViewed",
                value = AppEventProto::toolsListEditPageViewed
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "reward_tapped",
                number = 28183521,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = RewardTappedProto.Companion),
                oneofMember = true,
                jsonName = "rewardTapped",
                value = AppEventProto::rewardTapped
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "calorie_settings_weight_updated",
                number = 29331739,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = CalorieSettingsWeightUpdatedProto.Companion),
                oneofMember = true,
                jsonName = "calorieSettingsWeightUpdated",
                value = AppEventProto::calorieSettingsWeightUpdated
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "filter_tapped",
                number = 30945577,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = FilterTappedProto.Companion),
                oneofMember = true,
                jsonName = "filterTapped",
                value = AppEventProto::filterTapped
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "premium_coach_chat_channel_screen_viewed",
                number = 31334734,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = PremiumCoachChatChannelScreenViewedProto.Companion),
                oneofMember = true,
                jsonName = "premiumCoachChatChannelScreenViewed",
                value = AppEventProto::premiumCoachChatChannelScreenViewed
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "tool_tapped",
                number = 31347610,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = ToolTappedProto.Companion),
                oneofMember = true,
                jsonName = "toolTapped",
                value = AppEventProto::toolTapped
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "fiton_workout_started",
                number = 31515613,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = FitonWorkoutStartedProto.Companion),
                oneofMember = true,
                jsonName = "fitonWorkoutStarted",
                value = AppEventProto::fitonWorkoutStarted
            ))
            // 33547947 is just under 2^25 = 33554432. Its tag, 33547947 * 8 + 2 = 268383578, is
            // below 2^28, so this is the last entry whose tag fits in 4 bytes.
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "treat_day_article_closed",
                number = 33547947,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = TreatDayArticleClosedProto.Companion),
                oneofMember = true,
                jsonName = "treatDayArticleClosed",
                value = AppEventProto::treatDayArticleClosed
            ))
            // From 37972231 upward, every tag exceeds 2^28 and is written as a 5-byte varint. Here
            // 37972231 * 8 + 2 = 303777850. That is one byte more per event than the entries
            // above.
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "reminder_configured",
                number = 37972231,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = ReminderConfiguredProto.Companion),
                oneofMember = true,
                jsonName = "reminderConfigured",
                value = AppEventProto::reminderConfigured
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "content_article_completed",
                number = 39645915,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = ContentArticleCompletedProto.Companion),
                oneofMember = true,
                jsonName = "contentArticleCompleted",
                value = AppEventProto::contentArticleCompleted
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "food_lookup_food_list_category_tapped",
                number = 39738421,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = FoodLookupFoodListCategoryTappedProto.Companion),
                oneofMember = true,
                jsonName = "foodLookupFoodListCategoryTapped",
                value = AppEventProto::foodLookupFoodListCategoryTapped
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "tools_list_tool_tapped",
                number = 40007008,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = ToolsListToolTappedProto.Companion),
                oneofMember = true,
                jsonName = "toolsListToolTapped",
                value = AppEventProto::toolsListToolTapped
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "schedule_lab_reason_indicated",
                number = 40287682,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = ScheduleLabReasonIndicatedProto.Companion),
                oneofMember = true,
                jsonName = "scheduleLabReasonIndicated",
                value = AppEventProto::scheduleLabReasonIndicated
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "program_time_set",
                number = 40357962,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = ProgramTimeSetProto.Companion),
                oneofMember = true,
                jsonName = "programTimeSet",
                value = AppEventProto::programTimeSet
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "chat_message_sent",
                number = 40549998,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = ChatMessageSentProto.Companion),
                oneofMember = true,
                jsonName = "chatMessageSent",
                value = AppEventProto::chatMessageSent
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "medication_history_snapshot_entry_tapped",
                number = 41065510,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = MedicationHistorySnapshotEntryTappedProto.Companion),
                oneofMember = true,
                jsonName = "medicationHistorySnapshotEntryTapped",
                value = AppEventProto::medicationHistorySnapshotEntryTapped
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "chat_channel_tapped",
                number = 41232923,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = ChatChannelTappedProto.Companion),
                oneofMember = true,
                jsonName = "chatChannelTapped",
                value = AppEventProto::chatChannelTapped
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "lesson_completed",
                number = 41407611,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = LessonCompletedProto.Companion),
                oneofMember = true,
                jsonName = "lessonCompleted",
                value = AppEventProto::lessonCompleted
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "external_integration_connection_status_viewed",
                number = 42202442,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = ExternalIntegrationConnectionStatusViewedProto.Companion),
                oneofMember = true,
                jsonName = "externalIntegrationConnectionStatusViewed",
                value = AppEventProto::externalIntegrationConnectionStatusViewed
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "tools_list_soft_block_modal_tapped",
                number = 43210215,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = ToolsListSoftBlockModalTappedProto.Companion),
                oneofMember = true,
                jsonName = "toolsListSoftBlockModalTapped",
                value = AppEventProto::toolsListSoftBlockModalTapped
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "content_feature_introduced",
                number = 43292144,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = ContentFeatureIntroducedProto.Companion),
                oneofMember = true,
                jsonName = "contentFeatureIntroduced",
                value = AppEventProto::contentFeatureIntroduced
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "message_feedback_provided",
                number = 43575346,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = MessageFeedbackProvidedProto.Companion),
                oneofMember = true,
                jsonName = "messageFeedbackProvided",
                value = AppEventProto::messageFeedbackProvided
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "food_lookup_closed",
                number = 46661767,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = FoodLookupClosedProto.Companion),
                oneofMember = true,
                jsonName = "foodLookupClosed",
                value = AppEventProto::foodLookupClosed
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "noomcoin_piece_earned",
                number = 46960659,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = NoomcoinPieceEarnedProto.Companion),
                oneofMember = true,
                jsonName = "noomcoinPieceEarned",
                value = AppEventProto::noomcoinPieceEarned
            ))
            // experimental_app_event uses the same oneof slot as every other event. A payload
            // holding it holds no other event from this list.
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "experimental_app_event",
                number = 48550357,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = ExperimentalAppEventProto.Companion),
                oneofMember = true,
                jsonName = "experimentalAppEvent",
                value = AppEventProto::experimentalAppEvent
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "premium_personalization_card_viewed",
                number = 48923269,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = PremiumPersonalizationCardViewedProto.Companion),
                oneofMember = true,
                jsonName = "premiumPersonalizationCardViewed",
                value = AppEventProto::premiumPersonalizationCardViewed
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "external_integration_deauthorize_completed",
                number = 50876487,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = ExternalIntegrationDeauthorizeCompletedProto.Companion),
                oneofMember = true,
                jsonName = "externalIntegrationDeauthorizeCompleted",
                value = AppEventProto::externalIntegrationDeauthorizeCompleted
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "food_lookup_viewed",
                number = 54070009,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = FoodLookupViewedProto.Companion),
                oneofMember = true,
                jsonName = "foodLookupViewed",
                value = AppEventProto::foodLookupViewed
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "program_reset_requested",
                number = 54218554,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = ProgramResetRequestedProto.Companion),
                oneofMember = true,
                jsonName = "programResetRequested",
                value = AppEventProto::programResetRequested
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "rewards_seeds_earned_toast_viewed",
                number = 55690930,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = RewardsSeedsEarnedToastViewedProto.Companion),
                oneofMember = true,
                jsonName = "rewardsSeedsEarnedToastViewed",
                value = AppEventProto::rewardsSeedsEarnedToastViewed
            ))
            // Third kickstart entry. CalorieGoalScreenCTATapped in the class maps to the
            // field-derived property and JSON key kickstartOffboardingCalorieGoalScreenCtaTapped.
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "kickstart_offboarding_calorie_goal_screen_cta_tapped",
                number = 55840315,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = KickstartOffboardingCalorieGoalScreenCTATappedProto.Companion),
                oneofMember = true,
                jsonName = "kickstartOffboardingCalorieGoalScreenCtaTapped",
                value = AppEventProto::kickstartOffboardingCalorieGoalScreenCtaTapped
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "nutrition_home_bar_macros_enable_shown",
                number = 56876604,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = NutritionHomeBarMacrosEnableShownProto.Companion),
                oneofMember = true,
                jsonName = "nutritionHomeBarMacrosEnableShown",
                value = AppEventProto::nutritionHomeBarMacrosEnableShown
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "fiton_workout_favorite_added",
                number = 57689890,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = FitonWorkoutFavoriteAddedProto.Companion),
                oneofMember = true,
                jsonName = "fitonWorkoutFavoriteAdded",
                value = AppEventProto::fitonWorkoutFavoriteAdded
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "support_chat_ui_shown",
                number = 58214875,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = SupportChatUiShownProto.Companion),
                oneofMember = true,
                jsonName = "supportChatUiShown",
                value = AppEventProto::supportChatUiShown
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "family_plan_switch_prompt_viewed",
                number = 58711097,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = FamilyPlanSwitchPromptViewedProto.Companion),
                oneofMember = true,
                jsonName = "familyPlanSwitchPromptViewed",
                value = AppEventProto::familyPlanSwitchPromptViewed
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "medication_companion_module_switch_prompt_viewed",
                number = 59672458,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = MedicationCompanionModuleSwitchPromptViewedProto.Companion),
                oneofMember = true,
                jsonName = "medicationCompanionModuleSwitchPromptViewed",
                value = AppEventProto::medicationCompanionModuleSwitchPromptViewed
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "ai_insight_successfully_loaded",
                number = 60637267,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = AiInsightSuccessfullyLoadedProto.Companion),
                oneofMember = true,
                jsonName = "aiInsightSuccessfullyLoaded",
                value = AppEventProto::aiInsightSuccessfullyLoaded
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "food_lookup_nutrition_facts_tapped",
                number = 61296766,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = FoodLookupNutritionFactsTappedProto.Companion),
                oneofMember = true,
                jsonName = "foodLookupNutritionFactsTapped",
                value = AppEventProto::foodLookupNutritionFactsTapped
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "home_screen_banner_shown",
                number = 62916242,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = HomeScreenBannerShownProto.Companion),
                oneofMember = true,
                jsonName = "homeScreenBannerShown",
                value = AppEventProto::homeScreenBannerShown
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "meal_logged",
                number = 63796546,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = MealLoggedProto.Companion),
                oneofMember = true,
                jsonName = "mealLogged",
                value = AppEventProto::mealLogged
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "future_me_liqa_camera_captured",
                number = 64511181,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = FutureMeLiqaCameraCapturedProto.Companion),
                oneofMember = true,
                jsonName = "futureMeLiqaCameraCaptured",
                value = AppEventProto::futureMeLiqaCameraCaptured
            ))
            // The class spells CSAT in capitals, while the field chat_csat_survey_started yields
            // chatCsatSurveyStarted. Only the field name decides the property and the JSON key.
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "chat_csat_survey_started",
                number = 64709467,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = ChatCSATSurveyStartedProto.Companion),
                oneofMember = true,
                jsonName = "chatCsatSurveyStarted",
                value = AppEventProto::chatCsatSurveyStarted
            ))
            // This field name is long, but name length has no effect on the binary encoding. Only
            // the number is written, and the snake_case and camelCase forms appear only in JSON
            // output and reflection.
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "medication_companion_assessment_medications_confirm_tapped",
                number = 65103012,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = MedicationCompanionAssessmentMedicationsConfirmTappedProto.Companion),
                oneofMember = true,
                jsonName = "medicationCompanionAssessmentMedicationsConfirmTapped",
                value = AppEventProto::medicationCompanionAssessmentMedicationsConfirmTapped
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "fixed_content_audio_started",
                number = 67738640,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = FixedContentAudioStartedProto.Companion),
                oneofMember = true,
                jsonName = "fixedContentAudioStarted",
                value = AppEventProto::fixedContentAudioStarted
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "food_quiz_item_clicked",
                number = 67877313,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = FoodQuizItemClickedProto.Companion),
                oneofMember = true,
                jsonName = "foodQuizItemClicked",
                value = AppEventProto::foodQuizItemClicked
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "success_kit_viewed",
                number = 67955797,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = SuccessKitViewedProto.Companion),
                oneofMember = true,
                jsonName = "successKitViewed",
                value = AppEventProto::successKitViewed
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "measurement_taken",
                number = 70315871,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = MeasurementTakenProto.Companion),
                oneofMember = true,
                jsonName = "measurementTaken",
                value = AppEventProto::measurementTaken
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "social_share_button_tapped",
                number = 72018029,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = SocialShareButtonTappedProto.Companion),
                oneofMember = true,
                jsonName = "socialShareButtonTapped",
                value = AppEventProto::socialShareButtonTapped
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "fiton_challenge_completed",
                number = 72699749,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = FitonChallengeCompletedProto.Companion),
                oneofMember = true,
                jsonName = "fitonChallengeCompleted",
                value = AppEventProto::fitonChallengeCompleted
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "app_upsell_store_entered",
                number = 73222779,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = AppUpsellStoreEnteredProto.Companion),
                oneofMember = true,
                jsonName = "appUpsellStoreEntered",
                value = AppEventProto::appUpsellStoreEntered
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "welli_settings_shown",
                number = 73651061,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = WelliSettingsShownProto.Companion),
                oneofMember = true,
                jsonName = "welliSettingsShown",
                value = AppEventProto::welliSettingsShown
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "course_library_view_all_tapped",
                number = 75199282,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = CourseLibraryViewAllTappedProto.Companion),
                oneofMember = true,
                jsonName = "courseLibraryViewAllTapped",
                value = AppEventProto::courseLibraryViewAllTapped
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "app_upsell_ad_shown",
                number = 77731613,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = AppUpsellAdShownProto.Companion),
                oneofMember = true,
                jsonName = "appUpsellAdShown",
                value = AppEventProto::appUpsellAdShown
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "lesson_audio_modal",
                number = 77859274,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = LessonAudioModalProto.Companion),
                oneofMember = true,
                jsonName = "lessonAudioModal",
                value = AppEventProto::lessonAudioModal
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "weight_logging_completed",
                number = 78425022,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = WeightLoggingCompletedProto.Companion),
                oneofMember = true,
                jsonName = "weightLoggingCompleted",
                value = AppEventProto::weightLoggingCompleted
            ))
            // screen_viewed is an ordinary oneof member like the others. Sending it means no other
            // event from this list travels in the same AppEventProto.
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "screen_viewed",
                number = 80914991,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = ScreenViewedProto.Companion),
                oneofMember = true,
                jsonName = "screenViewed",
                value = AppEventProto::screenViewed
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "food_lookup_log_food_tapped",
                number = 81359787,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = FoodLookupLogFoodTappedProto.Companion),
                oneofMember = true,
                jsonName = "foodLookupLogFoodTapped",
                value = AppEventProto::foodLookupLogFoodTapped
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "lesson_modal_viewed",
                number = 81630092,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = LessonModalViewedProto.Companion),
                oneofMember = true,
                jsonName = "lessonModalViewed",
                value = AppEventProto::lessonModalViewed
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "premium_coach_chat_profile_screen_viewed",
                number = 81711369,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = PremiumCoachChatProfileScreenViewedProto.Companion),
                oneofMember = true,
                jsonName = "premiumCoachChatProfileScreenViewed",
                value = AppEventProto::premiumCoachChatProfileScreenViewed
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "medication_history_upcoming_dose_tapped",
                number = 82579445,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = MedicationHistoryUpcomingDoseTappedProto.Companion),
                oneofMember = true,
                jsonName = "medicationHistoryUpcomingDoseTapped",
                value = AppEventProto::medicationHistoryUpcomingDoseTapped
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "bottom_nav_tapped",
                number = 82651836,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = BottomNavTappedProto.Companion),
                oneofMember = true,
                jsonName = "bottomNavTapped",
                value = AppEventProto::bottomNavTapped
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "medication_log_dose_changed",
                number = 82712157,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = MedicationLogDoseChangedProto.Companion),
                oneofMember = true,
                jsonName = "medicationLogDoseChanged",
                value = AppEventProto::medicationLogDoseChanged
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "recipe_favorite_toggled",
                number = 82828635,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = RecipeFavoriteToggledProto.Companion),
                oneofMember = true,
                jsonName = "recipeFavoriteToggled",
                value = AppEventProto::recipeFavoriteToggled
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "fixed_content_carousel_scrolled",
                number = 83658831,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = FixedContentCarouselScrolledProto.Companion),
                oneofMember = true,
                jsonName = "fixedContentCarouselScrolled",
                value = AppEventProto::fixedContentCarouselScrolled
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "content_slide_viewed",
                number = 84803955,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = ContentSlideViewedProto.Companion),
                oneofMember = true,
                jsonName = "contentSlideViewed",
                value = AppEventProto::contentSlideViewed
            ))
            // This is the highest number in the list. It sits far below the protobuf ceiling of
            // 2^29 - 1 = 536870911, and every number here is also well clear of the reserved 19000
            // to 19999 block. Its tag is 87469450 * 8 + 2 = 699755602, a 5-byte varint. Any new
            // event numbered above it belongs after this entry to keep the ascending order.
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "ai_insight_feedback_provided",
                number = 87469450,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = AiInsightFeedbackProvidedProto.Companion),
                oneofMember = true,
                jsonName = "aiInsightFeedbackProvided",
                value = AppEventProto::aiInsightFeedbackProvided
            ))
        }
    }
}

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

@Export
class AppEventProto : Message {
    /**
     * Models the event oneof, so at most one event case is held at a time. The private constructor
     * means only the nested subclasses can be created, and each one wraps exactly one event
     * message of its own type.
     */
    sealed class EventType<V> private constructor(value: V) : Message.OneOf<V>(value) {
        class AppOpened(appOpened: AppOpenedProto) : EventType<AppOpenedProto>(appOpened)
        class AppClosed(appClosed: AppClosedProto) : EventType<AppClosedProto>(appClosed)
        class ButtonTapped(buttonTapped: ButtonTappedProto) : EventType<ButtonTappedProto>(buttonTapped)
        class ChatChannelTapped(chatChannelTapped: ChatChannelTappedProto) : EventType<ChatChannelTappedProto>(chatChannelTapped)
        class AiInsightShown(aiInsightShown: AiInsightShownProto) : EventType<AiInsightShownProto>(aiInsightShown)
        class AiInsightFeedbackProvided(aiInsightFeedbackProvided: AiInsightFeedbackProvidedProto) : EventType<AiInsightFeedbackProvidedProto>(aiInsightFeedbackProvided)
        class AiInsightDismissed(aiInsightDismissed: AiInsightDismissedProto) : EventType<AiInsightDismissedProto>(aiInsightDismissed)
        class AiInsightQuickTopicTapped(aiInsightQuickTopicTapped: AiInsightQuickTopicTappedProto) : EventType<AiInsightQuickTopicTappedProto>(aiInsightQuickTopicTapped)
        class AiInsightSuccessfullyLoaded(aiInsightSuccessfullyLoaded: AiInsightSuccessfullyLoadedProto) : EventType<AiInsightSuccessfullyLoadedProto>(aiInsightSuccessfullyLoaded)
        class AiInsightLoadingErrorOccurred(aiInsightLoadingErrorOccurred: AiInsightLoadingErrorOccurredProto) : EventType<AiInsightLoadingErrorOccurredProto>(aiInsightLoadingErrorOccurred)
        class AiInsightHideForTodaySelected(aiInsightHideForTodaySelected: AiInsightHideForTodaySelectedProto) : EventType<AiInsightHideForTodaySelectedProto>(aiInsightHideForTodaySelected)
        class BloodGlucoseOverviewScreenViewed(bloodGlucoseOverviewScreenViewed: BloodGlucoseOverviewScreenViewedProto) : EventType<BloodGlucoseOverviewScreenViewedProto>(bloodGlucoseOverviewScreenViewed)
        class BloodGlucoseOverviewDataFetched(bloodGlucoseOverviewDataFetched: BloodGlucoseOverviewDataFetchedProto) : EventType<BloodGlucoseOverviewDataFetchedProto>(bloodGlucoseOverviewDataFetched)
        class BloodGlucoseAlertsToggled(bloodGlucoseAlertsToggled: BloodGlucoseAlertsToggledProto) : EventType<BloodGlucoseAlertsToggledProto>(bloodGlucoseAlertsToggled)
        class BloodGlucoseAlertReceived(bloodGlucoseAlertReceived: BloodGlucoseAlertReceivedProto) : EventType<BloodGlucoseAlertReceivedProto>(bloodGlucoseAlertReceived)
        class AudioPlay(audioPlay: AudioPlayProto) : EventType<AudioPlayProto>(audioPlay)
        class AudioComplete(audioComplete: AudioCompleteProto) : EventType<AudioCompleteProto>(audioComplete)
        class AudioPause(audioPause: AudioPauseProto) : EventType<AudioPauseProto>(audioPause)
        class AudioInteraction(audioInteraction: AudioInteractionProto) : EventType<AudioInteractionProto>(audioInteraction)
        class BottomNavTapped(bottomNavTapped: BottomNavTappedProto) : EventType<BottomNavTappedProto>(bottomNavTapped)
        class AppRecommendedItemViewed(appRecommendedItemViewed: AppRecommendedItemViewedProto) : EventType<AppRecommendedItemViewedProto>(appRecommendedItemViewed)
        class AppRecommendedItemClicked(appRecommendedItemClicked: AppRecommendedItemClickedProto) : EventType<AppRecommendedItemClickedProto>(appRecommendedItemClicked)
        class AppSettingChanged(appSettingChanged: AppSettingChangedProto) : EventType<AppSettingChangedProto>(appSettingChanged)
        class CalorieSettingsToggleUpdated(calorieSettingsToggleUpdated: CalorieSettingsToggleUpdatedProto) : EventType<CalorieSettingsToggleUpdatedProto>(calorieSettingsToggleUpdated)
        class CalorieSettingsWeightUpdated(calorieSettingsWeightUpdated: CalorieSettingsWeightUpdatedProto) : EventType<CalorieSettingsWeightUpdatedProto>(calorieSettingsWeightUpdated)
        class CalorieSettingsActivityLevelUpdated(calorieSettingsActivityLevelUpdated: CalorieSettingsActivityLevelUpdatedProto) : EventType<CalorieSettingsActivityLevelUpdatedProto>(calorieSettingsActivityLevelUpdated)
        class CalorieSettingsCaloriesUpdated(calorieSettingsCaloriesUpdated: CalorieSettingsCaloriesUpdatedProto) : EventType<CalorieSettingsCaloriesUpdatedProto>(calorieSettingsCaloriesUpdated)
        class AiMealLoggingIssuesReported(aiMealLoggingIssuesReported: AiMealLoggingIssuesReportedProto) : EventType<AiMealLoggingIssuesReportedProto>(aiMealLoggingIssuesReported)
        class AppStarted(appStarted: AppStartedProto) : EventType<AppStartedProto>(appStarted)
        class AppConfigConsistencyViolated(appConfigConsistencyViolated: AppConfigConsistencyViolatedProto) : EventType<AppConfigConsistencyViolatedProto>(appConfigConsistencyViolated)
        class AppUpsellIconShown(appUpsellIconShown: AppUpsellIconShownProto) : EventType<AppUpsellIconShownProto>(appUpsellIconShown)
        class AppUpsellIconHidden(appUpsellIconHidden: AppUpsellIconHiddenProto) : EventType<AppUpsellIconHiddenProto>(appUpsellIconHidden)
        class AppUpsellStoreEntered(appUpsellStoreEntered: AppUpsellStoreEnteredProto) : EventType<AppUpsellStoreEnteredProto>(appUpsellStoreEntered)
        class AppUpsellStoreExited(appUpsellStoreExited: AppUpsellStoreExitedProto) : EventType<AppUpsellStoreExitedProto>(appUpsellStoreExited)
        class AppUpsellToolTipShown(appUpsellToolTipShown: AppUpsellToolTipShownProto) : EventType<AppUpsellToolTipShownProto>(appUpsellToolTipShown)
        class AppUpsellToolTipHidden(appUpsellToolTipHidden: AppUpsellToolTipHiddenProto) : EventType<AppUpsellToolTipHiddenProto>(appUpsellToolTipHidden)
        class AppUpsellAdShown(appUpsellAdShown: AppUpsellAdShownProto) : EventType<AppUpsellAdShownProto>(appUpsellAdShown)
        class AppUpsellAdClicked(appUpsellAdClicked: AppUpsellAdClickedProto) : EventType<AppUpsellAdClickedProto>(appUpsellAdClicked)
    }

    companion object : Message.Companion<AppEventProto> {
        /**
         * The field descriptors below take this as a property reference (this::descriptor) rather
         * than a value, so they can be built before it is assigned. Reading it before assignment
         * throws UninitializedPropertyAccessException. The private setter keeps assignment inside
         * the companion.
         */
        override lateinit var descriptor: MessageDescriptor<AppEventProto>
            private set
        /**
         * Created on first access rather than at class load. Kotlin's default lazy mode
         * synchronizes that first access, so all threads share one instance.
         */
        val defaultInstance: AppEventProto by lazy { AppEventProto() }

        // Registers one batch of the event oneof's message fields.
        private fun addFields3(fields: MutableList<FieldDescriptor<AppEventProto, *>>) {
            // Each field number is fixed on the wire and must stay unique within this message.
            // Changing or reusing one makes older encoded events decode into the wrong case or be
            // dropped as unknown. These numbers are still under the protobuf ceiling of 536870911.
            // For example, 262986448 gives tag 262986448 * 8 + 2 = 2103891586 (wire type 2,
            // length-delimited), which is a five-byte varint that still fits in a signed 32-bit
            // int.
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                number = 262986448,
                name = "module_enrollment_failed",
                type = FieldDescriptor.Type.Message(
                    messageCompanion = ModuleEnrollmentFailedProto
                ),
                oneofMember = true,
                jsonName = "moduleEnrollmentFailed",
                value = AppEventProto::module_enrollment_failed
            )
            // Setting any oneof member clears whichever member was set before. When decoding input
            // that carries several members of the same oneof, the one that appears last on the
            // wire wins, as protobuf requires.
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                number = 263595167,
                name = "chat_csat_shown",
                type = FieldDescriptor.Type.Message(
                    messageCompanion = ChatCsatShownProto
                ),
                oneofMember = true,
                jsonName = "chatCsatShown",
                value = AppEventProto::chat_csat_shown
            )
            // The JSON key is the lowerCamelCase form of the proto field name, so "cta" becomes
            // "Cta". Spell both names exactly as they are, because a rename changes the JSON key
            // that existing readers and writers expect.
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                number = 263900547,
                name = "kickstart_offboading_final_modal_cta_tapped",
                type = FieldDescriptor.Type.Message(
                    messageCompanion = KickstartOffboadingFinalModalCTATappedProto
                ),
                oneofMember = true,
                jsonName = "kickstartOffboadingFinalModalCtaTapped",
                value = AppEventProto::kickstart_offboading_final_modal_cta_tapped
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                number = 265326374,
                name = "ai_insight_hide_for_today_selected",
                type = FieldDescriptor.Type.Message(
                    messageCompanion = AiInsightHideForTodaySelectedProto
                ),
                oneofMember = true,
                jsonName = "aiInsightHideForTodaySelected",
                value = AppEventProto::ai_insight_hide_for_today_selected
            )
            // This batch adds entries in ascending field number order, so keep that order when
            // inserting new ones.
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                number = 266287646,
                name = "course_progress_minicourse_tapped",
                type = FieldDescriptor.Type.Message(
                    messageCompanion = CourseProgressMinicourseTappedProto
                ),
                oneofMember = true,
                jsonName = "courseProgressMinicourseTapped",
                value = AppEventProto::course_progress_minicourse_tapped
            )
        }
    }
}

// EventType is the one-of wrapper for the event payload: one subclass per app
// event, from chat and content events through to external integration events.
@Export
data class AppEventProto(
    @ProtoNumber(1) val event_type: EventType<*>? = null,
    @ProtoNumber(2) val external_id: String = "",
    @ProtoNumber(3) val sequence_number: Long = 0L,
    @ProtoNumber(4) val session_id: Long = 0L,
    @ProtoNumber(5) val timestamp: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Because the class is sealed, every case is declared here. A when over event_type with no
     * else branch must therefore list them all, and adding a case breaks such whens until they
     * handle it. Each case holds exactly one payload of type V and no other state. Its constructor
     * parameter is not a val, so the payload is read back through value from Message.OneOf. A null
     * event_type means no case is set, and null is the default.
     */
    sealed class EventType<V>(value: V) : Message.OneOf<V>(value) {
        class ExperimentalAppEvent(experimentalAppEvent: ExperimentalAppEventProto) : EventType<ExperimentalAppEventProto>(experimentalAppEvent)
        class DevicePermissionsRequested(devicePermissionsRequested: DevicePermissionsRequestedProto) : EventType<DevicePermissionsRequestedProto>(devicePermissionsRequested)
        /**
         * Case names spell UI as Ui, while the payload types keep UI. Search by the payload type
         * when tracing where a case is built or matched.
         */
        class ConfigurableUiInterstitialDisplayed(configurableUiInterstitialDisplayed: ConfigurableUIInterstitialDisplayedProto) : EventType<ConfigurableUIInterstitialDisplayedProto>(configurableUiInterstitialDisplayed)
        class ConfigurableUiInterstitialButtonTapped(configurableUiInterstitialButtonTapped: ConfigurableUIInterstitialButtonTappedProto) : EventType<ConfigurableUIInterstitialButtonTappedProto>(configurableUiInterstitialButtonTapped)
        class ConfigurableUiActionInterstitialRescheduled(configurableUiActionInterstitialRescheduled: ConfigurableUIActionInterstitialRescheduledProto) : EventType<ConfigurableUIActionInterstitialRescheduledProto>(configurableUiActionInterstitialRescheduled)
        class ConfigurableUiActionWebViewDisplayed(configurableUiActionWebViewDisplayed: ConfigurableUIActionWebViewDisplayedProto) : EventType<ConfigurableUIActionWebViewDisplayedProto>(configurableUiActionWebViewDisplayed)
        class ConfigurableUiActionWebViewDismissed(configurableUiActionWebViewDismissed: ConfigurableUIActionWebViewDismissedProto) : EventType<ConfigurableUIActionWebViewDismissedProto>(configurableUiActionWebViewDismissed)
        class ContentSlideViewed(contentSlideViewed: ContentSlideViewedProto) : EventType<ContentSlideViewedProto>(contentSlideViewed)
        class ContentQuestionAnswered(contentQuestionAnswered: ContentQuestionAnsweredProto) : EventType<ContentQuestionAnsweredProto>(contentQuestionAnswered)
        class ContentArticleCompleted(contentArticleCompleted: ContentArticleCompletedProto) : EventType<ContentArticleCompletedProto>(contentArticleCompleted)
        class CurriculumTaskShown(curriculumTaskShown: CurriculumTaskShownProto) : EventType<CurriculumTaskShownProto>(curriculumTaskShown)
        class CurriculumTaskCompleted(curriculumTaskCompleted: CurriculumTaskCompletedProto) : EventType<CurriculumTaskCompletedProto>(curriculumTaskCompleted)
        class ExternalIntegrationAuthorizeInitiated(externalIntegrationAuthorizeInitiated: ExternalIntegrationAuthorizeInitiatedProto) : EventType<ExternalIntegrationAuthorizeInitiatedProto>(externalIntegrationAuthorizeInitiated)
        class ExternalIntegrationAuthorizeCompleted(externalIntegrationAuthorizeCompleted: ExternalIntegrationAuthorizeCompletedProto) : EventType<ExternalIntegrationAuthorizeCompletedProto>(externalIntegrationAuthorizeCompleted)
        class ExternalIntegrationConnectInstructionConnectTapped(externalIntegrationConnectInstructionConnectTapped: ExternalIntegrationConnectInstructionConnectTappedProto) : EventType<ExternalIntegrationConnectInstructionConnectTappedProto>(externalIntegrationConnectInstructionConnectTapped)
        /**
         * The dynamic_survey cases are not declared together. Two more follow the course progress
         * cases, so check both places when listing this family.
         */
        class DynamicSurveyModuleRecommendation(dynamicSurveyModuleRecommendation: DynamicSurveyModuleRecommendationProto) : EventType<DynamicSurveyModuleRecommendationProto>(dynamicSurveyModuleRecommendation)
        class DynamicSurveyBehaviorTipsShown(dynamicSurveyBehaviorTipsShown: DynamicSurveyBehaviorTipsShownProto) : EventType<DynamicSurveyBehaviorTipsShownProto>(dynamicSurveyBehaviorTipsShown)
        class DynamicSurveyCompleted(dynamicSurveyCompleted: DynamicSurveyCompletedProto) : EventType<DynamicSurveyCompletedProto>(dynamicSurveyCompleted)
        /**
         * These two cases share a prefix but draw their payloads from different packages: nx1 for
         * the tapped event and monitoring for the rendered one.
         */
        class CourseProgressMinicourseTapped(courseProgressMinicourseTapped: CourseProgressMinicourseTappedProto) : EventType<CourseProgressMinicourseTappedProto>(courseProgressMinicourseTapped)
        class CourseProgressRendered(courseProgressRendered: CourseProgressRenderedProto) : EventType<CourseProgressRenderedProto>(courseProgressRendered)
        class DynamicSurveyRecommendedModuleShown(dynamicSurveyRecommendedModuleShown: DynamicSurveyRecommendedModuleShownProto) : EventType<DynamicSurveyRecommendedModuleShownProto>(dynamicSurveyRecommendedModuleShown)
        class DynamicSurveyMinicourseStartConfirmationTapped(dynamicSurveyMinicourseStartConfirmationTapped: DynamicSurveyMinicourseStartConfirmationTappedProto) : EventType<DynamicSurveyMinicourseStartConfirmationTappedProto>(dynamicSurveyMinicourseStartConfirmationTapped)
        class DynamicSurveyMinicourseStartTapped(dynamicSurveyMinicourseStartTapped: DynamicSurveyMinicourseStartTappedProto) : EventType<DynamicSurveyMinicourseStartTappedProto>(dynamicSurveyMinicourseStartTapped)
        class ChatQuickTopicsTapped(chatQuickTopicsTapped: ChatQuickTopicsTappedProto) : EventType<ChatQuickTopicsTappedProto>(chatQuickTopicsTapped)
        class ChatMessageSent(chatMessageSent: ChatMessageSentProto) : EventType<ChatMessageSentProto>(chatMessageSent)
        class ChatMessageReceived(chatMessageReceived: ChatMessageReceivedProto) : EventType<ChatMessageReceivedProto>(chatMessageReceived)
        /**
         * This case keeps the Event suffix of its payload type, as CourseMapRefreshedEvent does.
         * The Kotlin class name is what callers match on, so renaming it to match its neighbours
         * changes every such match.
         */
        class CourseLibraryViewedEvent(courseLibraryViewedEvent: CourseLibraryViewedEventProto) : EventType<CourseLibraryViewedEventProto>(courseLibraryViewedEvent)
        class CourseLibraryStartRecommendedCourseTapped(courseLibraryStartRecommendedCourseTapped: CourseLibraryStartRecommendedCourseTappedProto) : EventType<CourseLibraryStartRecommendedCourseTappedProto>(courseLibraryStartRecommendedCourseTapped)
        class CourseLibraryCourseTapped(courseLibraryCourseTapped: CourseLibraryCourseTappedProto) : EventType<CourseLibraryCourseTappedProto>(courseLibraryCourseTapped)
        class CourseLibraryViewAllTapped(courseLibraryViewAllTapped: CourseLibraryViewAllTappedProto) : EventType<CourseLibraryViewAllTappedProto>(courseLibraryViewAllTapped)
        /**
         * CsatDialogShown carries a payload from the feedback package, which is distinct from both
         * chat CSAT families that follow.
         */
        class CsatDialogShown(csatDialogShown: CsatDialogShownProto) : EventType<CsatDialogShownProto>(csatDialogShown)
        class ChatCsatShown(chatCsatShown: ChatCsatShownProto) : EventType<ChatCsatShownProto>(chatCsatShown)
        /**
         * These three ChatCsatSurvey cases take ai_chat payloads whose type names spell CSAT in
         * capitals. ChatCsatShown above takes a chat-package payload instead. The two families are
         * separate types, so one cannot stand in for the other.
         */
        class ChatCsatSurveyButtonViewed(chatCsatSurveyButtonViewed: ChatCSATSurveyButtonViewedProto) : EventType<ChatCSATSurveyButtonViewedProto>(chatCsatSurveyButtonViewed)
        class ChatCsatSurveyStarted(chatCsatSurveyStarted: ChatCSATSurveyStartedProto) : EventType<ChatCSATSurveyStartedProto>(chatCsatSurveyStarted)
        class ChatCsatSurveySubmitted(chatCsatSurveySubmitted: ChatCSATSurveySubmittedProto) : EventType<ChatCSATSurveySubmittedProto>(chatCsatSurveySubmitted)
        class ChatLinkPreviewTapped(chatLinkPreviewTapped: ChatLinkPreviewTappedProto) : EventType<ChatLinkPreviewTappedProto>(chatLinkPreviewTapped)
        /**
         * The payload comes from curriculum.progress, not from the curriculum package used by the
         * CurriculumTask cases.
         */
        class CourseMapRefreshedEvent(courseMapRefreshedEvent: CourseMapRefreshedEventProto) : EventType<CourseMapRefreshedEventProto>(courseMapRefreshedEvent)
        /**
         * ContentFeatureIntroduced and ContentFeatureEnabled take payloads from the macros
         * package, as do the ContentMacroEducation cases below. They do not use the content
         * package of the ContentSlideViewed group.
         */
        class ContentFeatureIntroduced(contentFeatureIntroduced: ContentFeatureIntroducedProto) : EventType<ContentFeatureIntroducedProto>(contentFeatureIntroduced)
        class ContentFeatureEnabled(contentFeatureEnabled: ContentFeatureEnabledProto) : EventType<ContentFeatureEnabledProto>(contentFeatureEnabled)
        class ContentMacroEducationShown(contentMacroEducationShown: ContentMacroEducationShownProto) : EventType<ContentMacroEducationShownProto>(contentMacroEducationShown)
        class ContentMacroEducationNotNow(contentMacroEducationNotNow: ContentMacroEducationNotNowProto) : EventType<ContentMacroEducationNotNowProto>(contentMacroEducationNotNow)
        class ContentMacroEducationEnabled(contentMacroEducationEnabled: ContentMacroEducationEnabledProto) : EventType<ContentMacroEducationEnabledProto>(contentMacroEducationEnabled)
    }
}

/**
 * Protobuf message for one app analytics event. The payload sits in the EventType oneof, so at
 * most one event case is set at a time. Under protobuf rules, a decoder that meets several cases
 * keeps the last one.
 */
@Export
class AppEventProto : Message {

    // Oneof wrapper for the event payload; each variant holds one event proto.
    sealed class EventType<V>(value: V) : Message.OneOf<V>(value) {

        /**
         * Each variant's constructor takes a non-null payload and hands it to OneOf, which stores
         * it as value. A set case therefore always carries a proto, even one with every field at
         * its default. The type argument ties each wrapper to exactly one payload type, so a
         * mismatched proto fails to compile. Because EventType is sealed, adding a variant breaks
         * every exhaustive `when` over it that has no else branch.
         */
        class ExternalIntegrationConnectInstructionViewed(externalIntegrationConnectInstructionViewed: ExternalIntegrationConnectInstructionViewedProto) : EventType<ExternalIntegrationConnectInstructionViewedProto>(externalIntegrationConnectInstructionViewed)

        class ExternalIntegrationConnectionStatusFallbackTapped(externalIntegrationConnectionStatusFallbackTapped: ExternalIntegrationConnectionStatusFallbackTappedProto) : EventType<ExternalIntegrationConnectionStatusFallbackTappedProto>(externalIntegrationConnectionStatusFallbackTapped)

        class ExternalIntegrationConnectionStatusRetryTapped(externalIntegrationConnectionStatusRetryTapped: ExternalIntegrationConnectionStatusRetryTappedProto) : EventType<ExternalIntegrationConnectionStatusRetryTappedProto>(externalIntegrationConnectionStatusRetryTapped)

        class ExternalIntegrationConnectionStatusViewed(externalIntegrationConnectionStatusViewed: ExternalIntegrationConnectionStatusViewedProto) : EventType<ExternalIntegrationConnectionStatusViewedProto>(externalIntegrationConnectionStatusViewed)

        class ExternalIntegrationDeauthorizeCompleted(externalIntegrationDeauthorizeCompleted: ExternalIntegrationDeauthorizeCompletedProto) : EventType<ExternalIntegrationDeauthorizeCompletedProto>(externalIntegrationDeauthorizeCompleted)

        class ExternalIntegrationDeauthorizeInitiated(externalIntegrationDeauthorizeInitiated: ExternalIntegrationDeauthorizeInitiatedProto) : EventType<ExternalIntegrationDeauthorizeInitiatedProto>(externalIntegrationDeauthorizeInitiated)

        class ExternalIntegrationHomeScreenPromptButtonTapped(externalIntegrationHomeScreenPromptButtonTapped: ExternalIntegrationHomeScreenPromptButtonTappedProto) : EventType<ExternalIntegrationHomeScreenPromptButtonTappedProto>(externalIntegrationHomeScreenPromptButtonTapped)

        class ExternalIntegrationHomeScreenPromptViewed(externalIntegrationHomeScreenPromptViewed: ExternalIntegrationHomeScreenPromptViewedProto) : EventType<ExternalIntegrationHomeScreenPromptViewedProto>(externalIntegrationHomeScreenPromptViewed)

        /**
         * Variants are declared in alphabetical order, which is why this lessons event falls
         * between the external_integration and family_plan ones. Protobuf identifies a oneof case
         * by field number, not by declaration position, so reordering these classes does not
         * change the encoding.
         */
        class ExtraCreditLessonShown(extraCreditLessonShown: ExtraCreditLessonShownProto) : EventType<ExtraCreditLessonShownProto>(extraCreditLessonShown)

        class FamilyPlanSwitchPromptViewed(familyPlanSwitchPromptViewed: FamilyPlanSwitchPromptViewedProto) : EventType<FamilyPlanSwitchPromptViewedProto>(familyPlanSwitchPromptViewed)

        /**
         * The variant name is the payload type's name with the Proto suffix dropped, as for every
         * other variant. Its payload comes from the macros package, the same package as
         * FeatureEnabledByUser.
         */
        class Feature(feature: FeatureProto) : EventType<FeatureProto>(feature)

        class FeatureEnabledByUser(featureEnabledByUser: FeatureEnabledByUserProto) : EventType<FeatureEnabledByUserProto>(featureEnabledByUser)

        /**
         * The payload comes from the generic package rather than a feature-specific one.
         */
        class FilterTapped(filterTapped: FilterTappedProto) : EventType<FilterTappedProto>(filterTapped)

        class FitnessLibraryOpened(fitnessLibraryOpened: FitnessLibraryOpenedProto) : EventType<FitnessLibraryOpenedProto>(fitnessLibraryOpened)

        /**
         * The Fiton variants all take payloads from the fiton package. The ones for challenge and
         * workout start and finish come as separate variants, not as one variant with a state
         * field.
         */
        class FitonChallengeCompleted(fitonChallengeCompleted: FitonChallengeCompletedProto) : EventType<FitonChallengeCompletedProto>(fitonChallengeCompleted)

        class FitonChallengeLeft(fitonChallengeLeft: FitonChallengeLeftProto) : EventType<FitonChallengeLeftProto>(fitonChallengeLeft)

        class FitonChallengeStarted(fitonChallengeStarted: FitonChallengeStartedProto) : EventType<FitonChallengeStartedProto>(fitonChallengeStarted)

        class FitonItemClicked(fitonItemClicked: FitonItemClickedProto) : EventType<FitonItemClickedProto>(fitonItemClicked)

        class FitonWorkoutFavoriteAdded(fitonWorkoutFavoriteAdded: FitonWorkoutFavoriteAddedProto) : EventType<FitonWorkoutFavoriteAddedProto>(fitonWorkoutFavoriteAdded)

        class FitonWorkoutFavoriteRemoved(fitonWorkoutFavoriteRemoved: FitonWorkoutFavoriteRemovedProto) : EventType<FitonWorkoutFavoriteRemovedProto>(fitonWorkoutFavoriteRemoved)

        class FitonWorkoutFinished(fitonWorkoutFinished: FitonWorkoutFinishedProto) : EventType<FitonWorkoutFinishedProto>(fitonWorkoutFinished)

        class FitonWorkoutStarted(fitonWorkoutStarted: FitonWorkoutStartedProto) : EventType<FitonWorkoutStartedProto>(fitonWorkoutStarted)

        /**
         * The FixedContent variants take payloads from the fixed_content package.
         */
        class FixedContentAudioStarted(fixedContentAudioStarted: FixedContentAudioStartedProto) : EventType<FixedContentAudioStartedProto>(fixedContentAudioStarted)

        class FixedContentCarouselScrolled(fixedContentCarouselScrolled: FixedContentCarouselScrolledProto) : EventType<FixedContentCarouselScrolledProto>(fixedContentCarouselScrolled)

        class FixedContentStarted(fixedContentStarted: FixedContentStartedProto) : EventType<FixedContentStartedProto>(fixedContentStarted)

        /**
         * This variant and FoodQuizItemClicked take payloads from the food package. The FoodLookup
         * variants that follow take theirs from grocery_tools, despite the shared "Food" prefix.
         */
        class FoodDetectionRequestFailed(foodDetectionRequestFailed: FoodDetectionRequestFailedProto) : EventType<FoodDetectionRequestFailedProto>(foodDetectionRequestFailed)

        /**
         * The FoodLookup variants all take payloads from the grocery_tools package. When adding
         * one, import it from there.
         */
        class FoodLookupBarcodeScanned(foodLookupBarcodeScanned: FoodLookupBarcodeScannedProto) : EventType<FoodLookupBarcodeScannedProto>(foodLookupBarcodeScanned)

        class FoodLookupClosed(foodLookupClosed: FoodLookupClosedProto) : EventType<FoodLookupClosedProto>(foodLookupClosed)

        class FoodLookupDetailsMacrosViewed(foodLookupDetailsMacrosViewed: FoodLookupDetailsMacrosViewedProto) : EventType<FoodLookupDetailsMacrosViewedProto>(foodLookupDetailsMacrosViewed)

        class FoodLookupDetailsViewed(foodLookupDetailsViewed: FoodLookupDetailsViewedProto) : EventType<FoodLookupDetailsViewedProto>(foodLookupDetailsViewed)

        class FoodLookupFoodListCategoryTapped(foodLookupFoodListCategoryTapped: FoodLookupFoodListCategoryTappedProto) : EventType<FoodLookupFoodListCategoryTappedProto>(foodLookupFoodListCategoryTapped)

        class FoodLookupFoodListTapped(foodLookupFoodListTapped: FoodLookupFoodListTappedProto) : EventType<FoodLookupFoodListTappedProto>(foodLookupFoodListTapped)

        class FoodLookupLogFoodConfirmed(foodLookupLogFoodConfirmed: FoodLookupLogFoodConfirmedProto) : EventType<FoodLookupLogFoodConfirmedProto>(foodLookupLogFoodConfirmed)

        class FoodLookupLogFoodTapped(foodLookupLogFoodTapped: FoodLookupLogFoodTappedProto) : EventType<FoodLookupLogFoodTappedProto>(foodLookupLogFoodTapped)

        class FoodLookupNutritionFactsTapped(foodLookupNutritionFactsTapped: FoodLookupNutritionFactsTappedProto) : EventType<FoodLookupNutritionFactsTappedProto>(foodLookupNutritionFactsTapped)

        /**
         * The variant that carries a picker amount change is kept separate from
         * FoodLookupPortionPickerTapped, so a tap and an amount update are reported as different
         * cases.
         */
        class FoodLookupPortionPickerAmountUpdated(foodLookupPortionPickerAmountUpdated: FoodLookupPortionPickerAmountUpdatedProto) : EventType<FoodLookupPortionPickerAmountUpdatedProto>(foodLookupPortionPickerAmountUpdated)

        class FoodLookupPortionPickerTapped(foodLookupPortionPickerTapped: FoodLookupPortionPickerTappedProto) : EventType<FoodLookupPortionPickerTappedProto>(foodLookupPortionPickerTapped)

        class FoodLookupSearchCleared(foodLookupSearchCleared: FoodLookupSearchClearedProto) : EventType<FoodLookupSearchClearedProto>(foodLookupSearchCleared)

        class FoodLookupSearchPerformed(foodLookupSearchPerformed: FoodLookupSearchPerformedProto) : EventType<FoodLookupSearchPerformedProto>(foodLookupSearchPerformed)

        class FoodLookupTabSelected(foodLookupTabSelected: FoodLookupTabSelectedProto) : EventType<FoodLookupTabSelectedProto>(foodLookupTabSelected)

        class FoodLookupViewed(foodLookupViewed: FoodLookupViewedProto) : EventType<FoodLookupViewedProto>(foodLookupViewed)

        class FoodQuizItemClicked(foodQuizItemClicked: FoodQuizItemClickedProto) : EventType<FoodQuizItemClickedProto>(foodQuizItemClicked)

    }

}

/**
 * App event message. The nested EventType wrappers hold one subclass per app event,
 * each passing its event proto to the base OneOf.
 */
@Export
class AppEventProto : Message {
  /**
   * Sealed so that a `when` over an EventType can cover every case without an else branch. Adding,
   * removing or renaming a subclass here makes any such exhaustive `when` fail to compile until it
   * is updated. Each instance carries exactly one payload, which the base OneOf keeps as its
   * value. The bound V : Any means that payload can never be null.
   */
  public sealed class EventType<V: Any>(value: V) : pbandk.Message.OneOf<V>(value) {
    /**
     * Each case is a thin wrapper. It declares no property of its own and hands its constructor
     * argument straight to the base class. The payload is read back through the inherited value,
     * typed as the proto given in the type argument. The subclass itself, not any field, tells one
     * case from another. Every case below has the same shape, and the list is kept in alphabetical
     * order by case name.
     */
    public class FoodSearchItemAddedToCart(
      foodSearchItemAddedToCart: FoodSearchItemAddedToCartProto
    ) : EventType<FoodSearchItemAddedToCartProto>(foodSearchItemAddedToCart)

    public class IxrenoHumanSupportRequested(
      ixrenoHumanSupportRequested: IxrenoHumanSupportRequestedProto
    ) : EventType<IxrenoHumanSupportRequestedProto>(ixrenoHumanSupportRequested)

    /**
     * The case name spells Ui while the payload type spells UI. Case names and payload type names
     * need not match letter for letter, so look a case up by its type argument rather than by a
     * guessed spelling.
     */
    public class IxrenoUiShown(
      ixrenoUiShown: IxrenoUIShownProto
    ) : EventType<IxrenoUIShownProto>(ixrenoUiShown)

    public class FutureMeAnalysisErrorViewed(
      futureMeAnalysisErrorViewed: FutureMeAnalysisErrorViewedProto
    ) : EventType<FutureMeAnalysisErrorViewedProto>(futureMeAnalysisErrorViewed)

    public class FutureMeAnalysisViewed(
      futureMeAnalysisViewed: FutureMeAnalysisViewedProto
    ) : EventType<FutureMeAnalysisViewedProto>(futureMeAnalysisViewed)

    public class FutureMeCameraAccessGranted(
      futureMeCameraAccessGranted: FutureMeCameraAccessGrantedProto
    ) : EventType<FutureMeCameraAccessGrantedProto>(futureMeCameraAccessGranted)

    public class FutureMeContentOptionScrolled(
      futureMeContentOptionScrolled: FutureMeContentOptionScrolledProto
    ) : EventType<FutureMeContentOptionScrolledProto>(futureMeContentOptionScrolled)

    public class FutureMeContentOptionViewed(
      futureMeContentOptionViewed: FutureMeContentOptionViewedProto
    ) : EventType<FutureMeContentOptionViewedProto>(futureMeContentOptionViewed)

    public class FutureMeInstructionCarouselViewed(
      futureMeInstructionCarouselViewed: FutureMeInstructionCarouselViewedProto
    ) : EventType<FutureMeInstructionCarouselViewedProto>(futureMeInstructionCarouselViewed)

    /**
     * Liqa here and in the next three cases is part of the payload type names and is used as it
     * stands.
     */
    public class FutureMeLiqaCameraCaptured(
      futureMeLiqaCameraCaptured: FutureMeLiqaCameraCapturedProto
    ) : EventType<FutureMeLiqaCameraCapturedProto>(futureMeLiqaCameraCaptured)

    public class FutureMeLiqaCameraViewed(
      futureMeLiqaCameraViewed: FutureMeLiqaCameraViewedProto
    ) : EventType<FutureMeLiqaCameraViewedProto>(futureMeLiqaCameraViewed)

    public class FutureMeLiqaConfirmationErrorViewed(
      futureMeLiqaConfirmationErrorViewed: FutureMeLiqaConfirmationErrorViewedProto
    ) : EventType<FutureMeLiqaConfirmationErrorViewedProto>(futureMeLiqaConfirmationErrorViewed)

    public class FutureMeLiqaConfirmationViewed(
      futureMeLiqaConfirmationViewed: FutureMeLiqaConfirmationViewedProto
    ) : EventType<FutureMeLiqaConfirmationViewedProto>(futureMeLiqaConfirmationViewed)

    public class FutureMePhotoCaptured(
      futureMePhotoCaptured: FutureMePhotoCapturedProto
    ) : EventType<FutureMePhotoCapturedProto>(futureMePhotoCaptured)

    public class FutureMePhotoUploaded(
      futureMePhotoUploaded: FutureMePhotoUploadedProto
    ) : EventType<FutureMePhotoUploadedProto>(futureMePhotoUploaded)

    public class FutureMeRevealViewed(
      futureMeRevealViewed: FutureMeRevealViewedProto
    ) : EventType<FutureMeRevealViewedProto>(futureMeRevealViewed)

    /**
     * This payload type is imported from the rewards package, yet the case sits among the others
     * by name. Placement follows the case name, not the package.
     */
    public class GoalAchievedScreenViewed(
      goalAchievedScreenViewed: GoalAchievedScreenViewedProto
    ) : EventType<GoalAchievedScreenViewedProto>(goalAchievedScreenViewed)

    public class HomeScreenBannerShown(
      homeScreenBannerShown: HomeScreenBannerShownProto
    ) : EventType<HomeScreenBannerShownProto>(homeScreenBannerShown)

    public class HomeScreenCourseProgressStarted(
      homeScreenCourseProgressStarted: HomeScreenCourseProgressStartedProto
    ) : EventType<HomeScreenCourseProgressStartedProto>(homeScreenCourseProgressStarted)

    public class HomeScreenMealLoggingStarted(
      homeScreenMealLoggingStarted: HomeScreenMealLoggingStartedProto
    ) : EventType<HomeScreenMealLoggingStartedProto>(homeScreenMealLoggingStarted)

    public class HomeScreenMemesStarted(
      homeScreenMemesStarted: HomeScreenMemesStartedProto
    ) : EventType<HomeScreenMemesStartedProto>(homeScreenMemesStarted)

    public class HomeScreenShown(
      homeScreenShown: HomeScreenShownProto
    ) : EventType<HomeScreenShownProto>(homeScreenShown)

    public class HomeScreenTaskStarted(
      homeScreenTaskStarted: HomeScreenTaskStartedProto
    ) : EventType<HomeScreenTaskStartedProto>(homeScreenTaskStarted)

    public class HomeScreenTasksRenderFailed(
      homeScreenTasksRenderFailed: HomeScreenTasksRenderFailedProto
    ) : EventType<HomeScreenTasksRenderFailedProto>(homeScreenTasksRenderFailed)

    /**
     * Card, singular, here and Cards, plural, two cases below are separate cases with separate
     * payload types. Merging them would lose the distinction between the two events.
     */
    public class HomeScreenTodaysProgressCardAvailable(
      homeScreenTodaysProgressCardAvailable: HomeScreenTodaysProgressCardAvailableProto
    ) : EventType<HomeScreenTodaysProgressCardAvailableProto>(homeScreenTodaysProgressCardAvailable)

    public class HomeScreenTodaysProgressCardTapped(
      homeScreenTodaysProgressCardTapped: HomeScreenTodaysProgressCardTappedProto
    ) : EventType<HomeScreenTodaysProgressCardTappedProto>(homeScreenTodaysProgressCardTapped)

    public class HomeScreenTodaysProgressCardsViewed(
      homeScreenTodaysProgressCardsViewed: HomeScreenTodaysProgressCardsViewedProto
    ) : EventType<HomeScreenTodaysProgressCardsViewedProto>(homeScreenTodaysProgressCardsViewed)

    public class HomeScreenTrackMoreProgressButtonTapped(
      homeScreenTrackMoreProgressButtonTapped: HomeScreenTrackMoreProgressButtonTappedProto
    ) : EventType<HomeScreenTrackMoreProgressButtonTappedProto>(homeScreenTrackMoreProgressButtonTapped)

    public class HomeScreenWeightLoggingStarted(
      homeScreenWeightLoggingStarted: HomeScreenWeightLoggingStartedProto
    ) : EventType<HomeScreenWeightLoggingStartedProto>(homeScreenWeightLoggingStarted)

    public class InsightsReportScreenViewed(
      insightsReportScreenViewed: InsightsReportScreenViewedProto
    ) : EventType<InsightsReportScreenViewedProto>(insightsReportScreenViewed)

    public class InterstitialButtonTapped(
      interstitialButtonTapped: InterstitialButtonTappedProto
    ) : EventType<InterstitialButtonTappedProto>(interstitialButtonTapped)

    public class InterstitialViewed(
      interstitialViewed: InterstitialViewedProto
    ) : EventType<InterstitialViewedProto>(interstitialViewed)

    /**
     * This name keeps the spelling of its payload type,
     * KickstartOffboadingFinalModalCTATappedProto. Only the CTA part is changed to Cta, as in the
     * other cases. Renaming the case would break every `when` branch and constructor call that
     * uses it.
     */
    public class KickstartOffboadingFinalModalCtaTapped(
      kickstartOffboadingFinalModalCtaTapped: KickstartOffboadingFinalModalCTATappedProto
    ) : EventType<KickstartOffboadingFinalModalCTATappedProto>(kickstartOffboadingFinalModalCtaTapped)

    public class KickstartOffboardingCalorieGoalScreenCtaTapped(
      kickstartOffboardingCalorieGoalScreenCtaTapped: KickstartOffboardingCalorieGoalScreenCTATappedProto
    ) : EventType<KickstartOffboardingCalorieGoalScreenCTATappedProto>(kickstartOffboardingCalorieGoalScreenCtaTapped)

    public class KickstartOffboardingEarlyTransitionScreenCtaTapped(
      kickstartOffboardingEarlyTransitionScreenCtaTapped: KickstartOffboardingEarlyTransitionScreenCTATappedProto
    ) : EventType<KickstartOffboardingEarlyTransitionScreenCTATappedProto>(kickstartOffboardingEarlyTransitionScreenCtaTapped)

    public class KickstartOffboardingReadingGoalScreenCtaTapped(
      kickstartOffboardingReadingGoalScreenCtaTapped: KickstartOffboardingReadingGoalScreenCTATappedProto
    ) : EventType<KickstartOffboardingReadingGoalScreenCTATappedProto>(kickstartOffboardingReadingGoalScreenCtaTapped)

    /**
     * TransitionScreenCtaTapped, TransitionScreenViewed and EarlyTransitionScreenCtaTapped are
     * three distinct cases with three distinct payload types. Pick the one whose type matches the
     * proto being sent.
     */
    public class KickstartOffboardingTransitionScreenCtaTapped(
      kickstartOffboardingTransitionScreenCtaTapped: KickstartOffboardingTransitionScreenCTATappedProto
    ) : EventType<KickstartOffboardingTransitionScreenCTATappedProto>(kickstartOffboardingTransitionScreenCtaTapped)

    public class KickstartOffboardingTransitionScreenViewed(
      kickstartOffboardingTransitionScreenViewed: KickstartOffboardingTransitionScreenViewedProto
    ) : EventType<KickstartOffboardingTransitionScreenViewedProto>(kickstartOffboardingTransitionScreenViewed)

    public class KickstartOffboardingTreatDayScreenCtaTapped(
      kickstartOffboardingTreatDayScreenCtaTapped: KickstartOffboardingTreatDayScreenCTATappedProto
    ) : EventType<KickstartOffboardingTreatDayScreenCTATappedProto>(kickstartOffboardingTreatDayScreenCtaTapped)
  }
}

@Export
public class AppEventProto(
    public val numFailedAttempts: Int = 0,
    @Suppress("PLUGIN_IS_NOT_ENABLED") public override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    /**
     * Each case wraps exactly one payload, and a OneOf holds a single case at a time, so choosing
     * one event type excludes every other. The class is sealed, so a `when` over it with no else
     * branch stops compiling once a case is added. That failure is the point where the new event
     * must be handled. The payload is handed straight to Message.OneOf, which keeps it as the
     * value.
     */
    public sealed class EventType<V>(value: V) : Message.OneOf<V>(value) {
        /**
         * The payload type is not exported to JavaScript, which would raise a warning on an
         * exported class. The suppression silences that warning, and the same annotation is
         * repeated on every case below.
         */
        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class KickstartSideMenuOptOutTapped(kickstartSideMenuOptOutTapped: KickstartSideMenuOptOutTappedProto) : EventType<KickstartSideMenuOptOutTappedProto>(kickstartSideMenuOptOutTapped)

        /**
         * The three legacy curriculum cases each wrap their own payload type. Code that handles
         * one of them does not handle the others.
         */
        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class LegacyArticleCompletedEvent(legacyArticleCompletedEvent: LegacyArticleCompletedEventProto) : EventType<LegacyArticleCompletedEventProto>(legacyArticleCompletedEvent)

        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class LegacyCurriculumResetEvent(legacyCurriculumResetEvent: LegacyCurriculumResetEventProto) : EventType<LegacyCurriculumResetEventProto>(legacyCurriculumResetEvent)

        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class LegacyProgramProgressEvent(legacyProgramProgressEvent: LegacyProgramProgressEventProto) : EventType<LegacyProgramProgressEventProto>(legacyProgramProgressEvent)

        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class LegacySideNavTapped(legacySideNavTapped: LegacySideNavTappedProto) : EventType<LegacySideNavTappedProto>(legacySideNavTapped)

        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class LessonAudioModal(lessonAudioModal: LessonAudioModalProto) : EventType<LessonAudioModalProto>(lessonAudioModal)

        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class LessonCompleted(lessonCompleted: LessonCompletedProto) : EventType<LessonCompletedProto>(lessonCompleted)

        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class LessonModalViewed(lessonModalViewed: LessonModalViewedProto) : EventType<LessonModalViewedProto>(lessonModalViewed)

        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class LessonTapped(lessonTapped: LessonTappedProto) : EventType<LessonTappedProto>(lessonTapped)

        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class LevelsAbilityIntroLessonTapped(levelsAbilityIntroLessonTapped: LevelsAbilityIntroLessonTappedProto) : EventType<LevelsAbilityIntroLessonTappedProto>(levelsAbilityIntroLessonTapped)

        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class LevelsAbilityUnlockedModalViewed(levelsAbilityUnlockedModalViewed: LevelsAbilityUnlockedModalViewedProto) : EventType<LevelsAbilityUnlockedModalViewedProto>(levelsAbilityUnlockedModalViewed)

        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class LevelsLevelUpModalViewed(levelsLevelUpModalViewed: LevelsLevelUpModalViewedProto) : EventType<LevelsLevelUpModalViewedProto>(levelsLevelUpModalViewed)

        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class ListItemTapped(listItemTapped: ListItemTappedProto) : EventType<ListItemTappedProto>(listItemTapped)

        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class MacrosEnableSource(macrosEnableSource: MacrosEnableSourceProto) : EventType<MacrosEnableSourceProto>(macrosEnableSource)

        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class MacrosMealAnalysisViewed(macrosMealAnalysisViewed: MacrosMealAnalysisViewedProto) : EventType<MacrosMealAnalysisViewedProto>(macrosMealAnalysisViewed)

        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class MacrosMealFeedbackProteinViewed(macrosMealFeedbackProteinViewed: MacrosMealFeedbackProteinViewedProto) : EventType<MacrosMealFeedbackProteinViewedProto>(macrosMealFeedbackProteinViewed)

        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class MealAnalysisViewed(mealAnalysisViewed: MealAnalysisViewedProto) : EventType<MealAnalysisViewedProto>(mealAnalysisViewed)

        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class MealCartItemAdded(mealCartItemAdded: MealCartItemAddedProto) : EventType<MealCartItemAddedProto>(mealCartItemAdded)

        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class MealCartItemRemoved(mealCartItemRemoved: MealCartItemRemovedProto) : EventType<MealCartItemRemovedProto>(mealCartItemRemoved)

        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class MealCartItemReplaced(mealCartItemReplaced: MealCartItemReplacedProto) : EventType<MealCartItemReplacedProto>(mealCartItemReplaced)

        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class MealFeedbackViewed(mealFeedbackViewed: MealFeedbackViewedProto) : EventType<MealFeedbackViewedProto>(mealFeedbackViewed)

        /**
         * The payload is imported from the ai_insight package. The case is placed here by name,
         * not grouped by package.
         */
        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class MealInsightRequested(mealInsightRequested: MealInsightRequestedProto) : EventType<MealInsightRequestedProto>(mealInsightRequested)

        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class MealLogged(mealLogged: MealLoggedProto) : EventType<MealLoggedProto>(mealLogged)

        /**
         * This payload is imported from the monitoring package, while its neighbours come from
         * meal_logging. The case still sits here in name order.
         */
        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class MealLoggingCompleted(mealLoggingCompleted: MealLoggingCompletedProto) : EventType<MealLoggingCompletedProto>(mealLoggingCompleted)

        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class MealLoggingDayFinished(mealLoggingDayFinished: MealLoggingDayFinishedProto) : EventType<MealLoggingDayFinishedProto>(mealLoggingDayFinished)

        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class MealPickerMealSlotRowTapped(mealPickerMealSlotRowTapped: MealPickerMealSlotRowTappedProto) : EventType<MealPickerMealSlotRowTappedProto>(mealPickerMealSlotRowTapped)

        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class MealReminderNotificationShown(mealReminderNotificationShown: MealReminderNotificationShownProto) : EventType<MealReminderNotificationShownProto>(mealReminderNotificationShown)

        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class MealReminderNotificationTapped(mealReminderNotificationTapped: MealReminderNotificationTappedProto) : EventType<MealReminderNotificationTappedProto>(mealReminderNotificationTapped)

        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class MealRemindersConfigured(mealRemindersConfigured: MealRemindersConfiguredProto) : EventType<MealRemindersConfiguredProto>(mealRemindersConfigured)

        /**
         * Cases are ordered by plain character comparison, not by case-insensitive comparison.
         * "Mealbot" follows "MealRemindersConfigured" because lowercase 'b' sorts after uppercase
         * 'R'. Keep that in mind when inserting a new case by name.
         */
        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class MealbotIssuesReported(mealbotIssuesReported: MealbotIssuesReportedProto) : EventType<MealbotIssuesReportedProto>(mealbotIssuesReported)

        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class MeasurementTaken(measurementTaken: MeasurementTakenProto) : EventType<MeasurementTakenProto>(measurementTaken)

        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class MeasurementUpdated(measurementUpdated: MeasurementUpdatedProto) : EventType<MeasurementUpdatedProto>(measurementUpdated)

        /**
         * Under the same ordering, "MedOnboarding" comes before "Medication" because uppercase 'O'
         * sorts before lowercase 'i'.
         */
        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class MedOnboardingCtaTapped(medOnboardingCtaTapped: MedOnboardingCtaTappedProto) : EventType<MedOnboardingCtaTappedProto>(medOnboardingCtaTapped)

        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class MedOnboardingEvent(medOnboardingEvent: MedOnboardingEventProto) : EventType<MedOnboardingEventProto>(medOnboardingEvent)

        /**
         * The three assessment confirm taps are separate cases. One event therefore reports only
         * medications, only side effects, or only tapering state, never two together.
         */
        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class MedicationCompanionAssessmentMedicationsConfirmTapped(medicationCompanionAssessmentMedicationsConfirmTapped: MedicationCompanionAssessmentMedicationsConfirmTappedProto) : EventType<MedicationCompanionAssessmentMedicationsConfirmTappedProto>(medicationCompanionAssessmentMedicationsConfirmTapped)

        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class MedicationCompanionAssessmentSideEffectsConfirmTapped(medicationCompanionAssessmentSideEffectsConfirmTapped: MedicationCompanionAssessmentSideEffectsConfirmTappedProto) : EventType<MedicationCompanionAssessmentSideEffectsConfirmTappedProto>(medicationCompanionAssessmentSideEffectsConfirmTapped)

        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class MedicationCompanionAssessmentTaperingStateConfirmTapped(medicationCompanionAssessmentTaperingStateConfirmTapped: MedicationCompanionAssessmentTaperingStateConfirmTappedProto) : EventType<MedicationCompanionAssessmentTaperingStateConfirmTappedProto>(medicationCompanionAssessmentTaperingStateConfirmTapped)

        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class MedicationCompanionModuleSwitchPromptViewed(medicationCompanionModuleSwitchPromptViewed: MedicationCompanionModuleSwitchPromptViewedProto) : EventType<MedicationCompanionModuleSwitchPromptViewedProto>(medicationCompanionModuleSwitchPromptViewed)

        /**
         * The confirm-delete and plain delete taps are distinct cases. A flow that shows a
         * confirmation step emits two separate events, and one cannot stand in for the other.
         */
        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class MedicationHistoryConfirmDeleteLogTapped(medicationHistoryConfirmDeleteLogTapped: MedicationHistoryConfirmDeleteLogTappedProto) : EventType<MedicationHistoryConfirmDeleteLogTappedProto>(medicationHistoryConfirmDeleteLogTapped)

        /**
         * This case follows confirm-delete by name order. It is unrelated to it in the payload it
         * carries.
         */
        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class MedicationHistoryConfirmEditTapped(medicationHistoryConfirmEditTapped: MedicationHistoryConfirmEditTappedProto) : EventType<MedicationHistoryConfirmEditTappedProto>(medicationHistoryConfirmEditTapped)

        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class MedicationHistoryDeleteLogTapped(medicationHistoryDeleteLogTapped: MedicationHistoryDeleteLogTappedProto) : EventType<MedicationHistoryDeleteLogTappedProto>(medicationHistoryDeleteLogTapped)

        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class MedicationHistoryEditLogTapped(medicationHistoryEditLogTapped: MedicationHistoryEditLogTappedProto) : EventType<MedicationHistoryEditLogTappedProto>(medicationHistoryEditLogTapped)

        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class MedicationHistorySnapshotEntryShown(medicationHistorySnapshotEntryShown: MedicationHistorySnapshotEntryShownProto) : EventType<MedicationHistorySnapshotEntryShownProto>(medicationHistorySnapshotEntryShown)
    }
}

// Holds the wrapper types for the app event variants, each carrying one event payload.
@Export
public data class AppEventProto(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {

    /**
     * Being sealed, every variant has to be declared in this class. A `when` over EventType with
     * no else branch is therefore exhaustive, and it stops compiling once a variant is added here.
     * Each variant fixes V to its own payload type, so the inherited value comes back already
     * typed and needs no cast. The variant class, not only the payload, tells which event is held,
     * and one instance holds exactly one payload.
     */
    public sealed class EventType<V>(value: V) : pbandk.Message.OneOf<V>(value) {
        /**
         * The constructor parameter is not declared as a property, so the payload can be reached
         * only through the value handed up to OneOf. Every variant below follows the same shape:
         * import the payload, then name the class after the payload type without its Proto suffix.
         */
        public class PageViewed(
            pageViewed: PageViewedProto
        ) : EventType<PageViewedProto>(pageViewed)

        /**
         * PageViewed, PageClosed and PromptClosed take payloads from the generic package, as do
         * NotificationShown and NotificationTapped further down.
         */
        public class PageClosed(
            pageClosed: PageClosedProto
        ) : EventType<PageClosedProto>(pageClosed)

        public class MinicourseSwapConfirmationTapped(
            minicourseSwapConfirmationTapped: MinicourseSwapConfirmationTappedProto
        ) : EventType<MinicourseSwapConfirmationTappedProto>(minicourseSwapConfirmationTapped)

        public class MinicourseSwapBehaviorConfirmationTapped(
            minicourseSwapBehaviorConfirmationTapped: MinicourseSwapBehaviorConfirmationTappedProto
        ) : EventType<MinicourseSwapBehaviorConfirmationTappedProto>(minicourseSwapBehaviorConfirmationTapped)

        public class PromptClosed(
            promptClosed: PromptClosedProto
        ) : EventType<PromptClosedProto>(promptClosed)

        public class MinicourseStartTapped(
            minicourseStartTapped: MinicourseStartTappedProto
        ) : EventType<MinicourseStartTappedProto>(minicourseStartTapped)

        /**
         * ModuleStartedEvent and ModuleGraduatedEvent keep the Event suffix because their payload
         * types carry it. Both payloads come from curriculum.progress, while MinicourseStartTapped
         * and ModuleEnrollmentFailed come from nx1.
         */
        public class ModuleStartedEvent(
            moduleStartedEvent: ModuleStartedEventProto
        ) : EventType<ModuleStartedEventProto>(moduleStartedEvent)

        public class ModuleEnrollmentFailed(
            moduleEnrollmentFailed: ModuleEnrollmentFailedProto
        ) : EventType<ModuleEnrollmentFailedProto>(moduleEnrollmentFailed)

        public class ModuleGraduatedEvent(
            moduleGraduatedEvent: ModuleGraduatedEventProto
        ) : EventType<ModuleGraduatedEventProto>(moduleGraduatedEvent)

        public class ProgramResetRequested(
            programResetRequested: ProgramResetRequestedProto
        ) : EventType<ProgramResetRequestedProto>(programResetRequested)

        public class PortionPickerSwitchUnitsTapped(
            portionPickerSwitchUnitsTapped: PortionPickerSwitchUnitsTappedProto
        ) : EventType<PortionPickerSwitchUnitsTappedProto>(portionPickerSwitchUnitsTapped)

        public class PortionPickerSizeUpdated(
            portionPickerSizeUpdated: PortionPickerSizeUpdatedProto
        ) : EventType<PortionPickerSizeUpdatedProto>(portionPickerSizeUpdated)

        public class PortionSizeGuideTapped(
            portionSizeGuideTapped: PortionSizeGuideTappedProto
        ) : EventType<PortionSizeGuideTappedProto>(portionSizeGuideTapped)

        public class MessageFeedbackProvided(
            messageFeedbackProvided: MessageFeedbackProvidedProto
        ) : EventType<MessageFeedbackProvidedProto>(messageFeedbackProvided)

        /**
         * The three NutritionHomeBar variants here take payloads from home. The
         * NutritionHomeBarMacros variants further down take theirs from the macros package.
         */
        public class NutritionHomeBarShown(
            nutritionHomeBarShown: NutritionHomeBarShownProto
        ) : EventType<NutritionHomeBarShownProto>(nutritionHomeBarShown)

        public class NutritionHomeBarTapped(
            nutritionHomeBarTapped: NutritionHomeBarTappedProto
        ) : EventType<NutritionHomeBarTappedProto>(nutritionHomeBarTapped)

        public class NutritionHomeBarSwitched(
            nutritionHomeBarSwitched: NutritionHomeBarSwitchedProto
        ) : EventType<NutritionHomeBarSwitchedProto>(nutritionHomeBarSwitched)

        public class NotificationShown(
            notificationShown: NotificationShownProto
        ) : EventType<NotificationShownProto>(notificationShown)

        public class NotificationTapped(
            notificationTapped: NotificationTappedProto
        ) : EventType<NotificationTappedProto>(notificationTapped)

        /**
         * ProgramTimeSet and ProgramTimeGoalAchieved take their payloads from the reading_goal
         * package.
         */
        public class ProgramTimeSet(
            programTimeSet: ProgramTimeSetProto
        ) : EventType<ProgramTimeSetProto>(programTimeSet)

        public class ProgramTimeGoalAchieved(
            programTimeGoalAchieved: ProgramTimeGoalAchievedProto
        ) : EventType<ProgramTimeGoalAchievedProto>(programTimeGoalAchieved)

        /**
         * NoomcoinEarned takes its payload from the noomcoin package, while NoomcoinPieceEarned
         * just below takes one from home. They are separate types, so one cannot stand in for the
         * other.
         */
        public class NoomcoinEarned(
            noomcoinEarned: NoomcoinEarnedProto
        ) : EventType<NoomcoinEarnedProto>(noomcoinEarned)

        public class NoomcoinPieceEarned(
            noomcoinPieceEarned: NoomcoinPieceEarnedProto
        ) : EventType<NoomcoinPieceEarnedProto>(noomcoinPieceEarned)

        public class NoomTogetherListFetched(
            noomTogetherListFetched: NoomTogetherListFetchedProto
        ) : EventType<NoomTogetherListFetchedProto>(noomTogetherListFetched)

        public class NoomTogetherKudosOptionSelected(
            noomTogetherKudosOptionSelected: NoomTogetherKudosOptionSelectedProto
        ) : EventType<NoomTogetherKudosOptionSelectedProto>(noomTogetherKudosOptionSelected)

        /**
         * Every Premium variant from here through PremiumCoachChatProfileScreenViewed takes its
         * payload from the premium package.
         */
        public class PremiumUpgradeButtonTapped(
            premiumUpgradeButtonTapped: PremiumUpgradeButtonTappedProto
        ) : EventType<PremiumUpgradeButtonTappedProto>(premiumUpgradeButtonTapped)

        public class PremiumUpgradeCardViewed(
            premiumUpgradeCardViewed: PremiumUpgradeCardViewedProto
        ) : EventType<PremiumUpgradeCardViewedProto>(premiumUpgradeCardViewed)

        public class PremiumPersonalizationCardViewed(
            premiumPersonalizationCardViewed: PremiumPersonalizationCardViewedProto
        ) : EventType<PremiumPersonalizationCardViewedProto>(premiumPersonalizationCardViewed)

        public class PremiumCoachChatBannerViewed(
            premiumCoachChatBannerViewed: PremiumCoachChatBannerViewedProto
        ) : EventType<PremiumCoachChatBannerViewedProto>(premiumCoachChatBannerViewed)

        public class PremiumCoachChatChannelScreenViewed(
            premiumCoachChatChannelScreenViewed: PremiumCoachChatChannelScreenViewedProto
        ) : EventType<PremiumCoachChatChannelScreenViewedProto>(premiumCoachChatChannelScreenViewed)

        public class PremiumCoachChatProfileScreenViewed(
            premiumCoachChatProfileScreenViewed: PremiumCoachChatProfileScreenViewedProto
        ) : EventType<PremiumCoachChatProfileScreenViewedProto>(premiumCoachChatProfileScreenViewed)

        /**
         * Every medication variant from here through PrescriptionsPageMedicationTrackingShown
         * takes its payload from the med package.
         */
        public class MedicationSnapshotShown(
            medicationSnapshotShown: MedicationSnapshotShownProto
        ) : EventType<MedicationSnapshotShownProto>(medicationSnapshotShown)

        public class MedicationHistorySnapshotEntryTapped(
            medicationHistorySnapshotEntryTapped: MedicationHistorySnapshotEntryTappedProto
        ) : EventType<MedicationHistorySnapshotEntryTappedProto>(medicationHistorySnapshotEntryTapped)

        public class MedicationHistoryUpcomingDoseTapped(
            medicationHistoryUpcomingDoseTapped: MedicationHistoryUpcomingDoseTappedProto
        ) : EventType<MedicationHistoryUpcomingDoseTappedProto>(medicationHistoryUpcomingDoseTapped)

        public class MedicationLogShown(
            medicationLogShown: MedicationLogShownProto
        ) : EventType<MedicationLogShownProto>(medicationLogShown)

        public class MedicationLogged(
            medicationLogged: MedicationLoggedProto
        ) : EventType<MedicationLoggedProto>(medicationLogged)

        public class MedicationLogDateChanged(
            medicationLogDateChanged: MedicationLogDateChangedProto
        ) : EventType<MedicationLogDateChangedProto>(medicationLogDateChanged)

        public class MedicationLogDoseChanged(
            medicationLogDoseChanged: MedicationLogDoseChangedProto
        ) : EventType<MedicationLogDoseChangedProto>(medicationLogDoseChanged)

        public class MultiMedicationLogShown(
            multiMedicationLogShown: MultiMedicationLogShownProto
        ) : EventType<MultiMedicationLogShownProto>(multiMedicationLogShown)

        public class PrescriptionsPageMedicationTrackingShown(
            prescriptionsPageMedicationTrackingShown: PrescriptionsPageMedicationTrackingShownProto
        ) : EventType<PrescriptionsPageMedicationTrackingShownProto>(prescriptionsPageMedicationTrackingShown)

        public class NutritionHomeBarMacrosShown(
            nutritionHomeBarMacrosShown: NutritionHomeBarMacrosShownProto
        ) : EventType<NutritionHomeBarMacrosShownProto>(nutritionHomeBarMacrosShown)

        public class NutritionHomeBarMacrosEnableShown(
            nutritionHomeBarMacrosEnableShown: NutritionHomeBarMacrosEnableShownProto
        ) : EventType<NutritionHomeBarMacrosEnableShownProto>(nutritionHomeBarMacrosEnableShown)

        public class NutritionHomeBarMacrosEnabled(
            nutritionHomeBarMacrosEnabled: NutritionHomeBarMacrosEnabledProto
        ) : EventType<NutritionHomeBarMacrosEnabledProto>(nutritionHomeBarMacrosEnabled)

        public class ProgressScreenViewed(
            progressScreenViewed: ProgressScreenViewedProto
        ) : EventType<ProgressScreenViewedProto>(progressScreenViewed)

        public class ProgressNavTapped(
            progressNavTapped: ProgressNavTappedProto
        ) : EventType<ProgressNavTappedProto>(progressNavTapped)

        /**
         * MemesRendered is the only variant whose payload comes from the monitoring package.
         */
        public class MemesRendered(
            memesRendered: MemesRenderedProto
        ) : EventType<MemesRenderedProto>(memesRendered)
    }
}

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

@Export
data class AppEventProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Computed once per instance on first access. The message is immutable, so the cached size
     * never goes stale.
     */
    override val protoSize by lazy { protoSize() }

    /**
     * The private constructor means only the nested classes can be cases. Each case wraps exactly
     * one event message, so one event type is set at a time.
     */
    abstract class EventType<V : Any> private constructor(value: V) : Message.OneOf<V>(value) {
        class WeightLoggingCompleted(
            weightLoggingCompleted: WeightLoggingCompletedProto
        ) : EventType<WeightLoggingCompletedProto>(weightLoggingCompleted)

        class WelliSettingToggled(
            welliSettingToggled: WelliSettingToggledProto
        ) : EventType<WelliSettingToggledProto>(welliSettingToggled)

        class WelliSettingsShown(
            welliSettingsShown: WelliSettingsShownProto
        ) : EventType<WelliSettingsShownProto>(welliSettingsShown)

        class WorkoutVideoFinished(
            workoutVideoFinished: WorkoutVideoFinishedProto
        ) : EventType<WorkoutVideoFinishedProto>(workoutVideoFinished)

        class WorkoutVideoSelected(
            workoutVideoSelected: WorkoutVideoSelectedProto
        ) : EventType<WorkoutVideoSelectedProto>(workoutVideoSelected)

        class WorkoutVideoStarted(
            workoutVideoStarted: WorkoutVideoStartedProto
        ) : EventType<WorkoutVideoStartedProto>(workoutVideoStarted)

    }

    abstract class OS private constructor(
        override val value: Int,
        override val name: String? = null
    ) : Message.Enum {
        /**
         * Equality uses only the numeric value. This makes UNRECOGNIZED(5) equal to another
         * UNRECOGNIZED(5), and a decoded 1 equal to IOS.
         */
        override fun equals(other: Any?): Boolean = other is OS && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * Only UNRECOGNIZED has a null name, so an unknown 7 prints as
         * AppEventProto.OS.UNRECOGNIZED(value=7).
         */
        override fun toString(): String = "AppEventProto.OS.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : OS(0, "OS_UNKNOWN")

        object IOS : OS(1, "IOS")

        object ANDROID : OS(2, "ANDROID")

        // Holds a value that none of the known constants match
        class UNRECOGNIZED(value: Int) : OS(value)

        companion object : Message.Enum.Companion<OS> {
            /**
             * This never throws. Numbers outside 0..2 are kept in UNRECOGNIZED, so re-encoding
             * writes back the same number.
             */
            override fun fromValue(value: Int): OS = when (value) {
                0 -> UNKNOWN
                1 -> IOS
                2 -> ANDROID
                else -> UNRECOGNIZED(value)
            }

            /**
             * This throws on any name not listed. The name for 0 is "OS_UNKNOWN", not "UNKNOWN".
             * UNRECOGNIZED values have no name, so they cannot be looked up here.
             */
            override fun fromName(name: String): OS = when (name) {
                "OS_UNKNOWN" -> UNKNOWN
                "IOS" -> IOS
                "ANDROID" -> ANDROID
                else -> throw IllegalArgumentException("No OS with name: $name")
            }

            /**
             * Holds only the three named constants, never an UNRECOGNIZED instance.
             */
            val values: List<OS> by lazy { listOf(
                UNKNOWN,
                IOS,
                ANDROID) }
        }
    }

    /**
     * Non-null fields fall back to defaults ("" or OS.UNKNOWN), so an unset field and a default
     * value look the same. Nullable fields use null for "not set", which keeps 0 or "" distinct
     * from absent.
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
         * Returns a new merged instance and leaves the receiver unchanged.
         */
        override operator fun plus(other: Message?): SharedPropertiesProto = protoMergeImpl(other)

        override val descriptor get() = Companion.descriptor

        override val protoSize by lazy { protoSize() }

        companion object : Message.Companion<SharedPropertiesProto> {
            /**
             * Every field holds its default here. Built lazily, then shared.
             */
            val defaultInstance: SharedPropertiesProto by lazy { SharedPropertiesProto() }

            override fun decodeWith(u: MessageDecoder): SharedPropertiesProto = SharedPropertiesProto.decodeWithImpl(u)

            /**
             * fullName follows the schema's package, not the Kotlin package, and must match it for
             * type lookup by name. The capacity of 15 matches the number of fields added below.
             */
            override val descriptor: MessageDescriptor<SharedPropertiesProto> = MessageDescriptor(
                fullName = "noom_contracts.events.app.AppEventProto.SharedPropertiesProto",
                messageClass = SharedPropertiesProto::class,
                messageCompanion = this,
                fields = buildList(15) {
                    // Entries are listed in field-number order, which differs from the constructor
                    // order. The number is what goes on the wire. Changing it breaks reading data
                    // already encoded.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "access_code",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "accessCode",
                            value = SharedPropertiesProto::accessCode
                        )
                    )
                    // No hasPresence flag is needed, because a null message field is simply not
                    // encoded.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "event_local_datetime",
                            number = 2,
                            type = FieldDescriptor.Type.Message(messageCompanion = CivilDateTimeProto.Companion),
                            jsonName = "eventLocalDatetime",
                            value = SharedPropertiesProto::eventLocalDatetime
                        )
                    )
                    // This field has no presence. OS.UNKNOWN (0) is the default and is not
                    // written, so after decoding "unset" and UNKNOWN cannot be told apart.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "os",
                            number = 3,
                            type = FieldDescriptor.Type.Enum(enumCompanion = OS.Companion),
                            jsonName = "os",
                            value = SharedPropertiesProto::os
                        )
                    )
                    // An empty string is the default, so it is not encoded. The same holds for
                    // app_version, device_model_id and installation_uuid.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "os_version",
                            number = 4,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "osVersion",
                            value = SharedPropertiesProto::osVersion
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "app_version",
                            number = 5,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "appVersion",
                            value = SharedPropertiesProto::appVersion
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "device_model_id",
                            number = 6,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "deviceModelId",
                            value = SharedPropertiesProto::deviceModelId
                        )
                    )
                    // An empty list encodes nothing. Decoding appends each element in wire order,
                    // so duplicates are kept.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "experiments",
                            number = 7,
                            type = FieldDescriptor.Type.Repeated<String>(valueType = FieldDescriptor.Type.Primitive.String()),
                            jsonName = "experiments",
                            value = SharedPropertiesProto::experiments
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "installation_uuid",
                            number = 8,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "installationUuid",
                            value = SharedPropertiesProto::installationUuid
                        )
                    )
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
                    // hasPresence lets null (absent) be told apart from 0. The two food_db version
                    // fields below work the same way.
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
                    // The enum has presence, so null means not set. A set value of 0 is still
                    // encoded.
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
                    // Same presence rule as curriculum. Null is absent, and any set value is
                    // written, including 0.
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
     * AppEventProto carries only unknown fields, so its default instance holds an empty map.
     */
    companion object : Message.Companion<AppEventProto> {
        val defaultInstance: AppEventProto by lazy { AppEventProto() }
    }
}

/**
 * Only unknown fields are held here, so field numbers this class does not declare are kept and
 * written back out unchanged when the message is re-encoded.
 */
@Export
class AppEventProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    /**
     * Computed on first use and then cached. This relies on every property being a val, since a
     * later change would leave the cached size out of date.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Non-null fields with defaults follow proto3 implicit presence, so an empty string, zero enum
     * or empty list is not written. Nullable fields are declared with hasPresence, so null means
     * absent, while a set empty string or zero is still encoded.
     */
    data class SharedPropertiesProto(
        val eventLocalDatetime: CivilDateTimeProto? = null,
        val os: OS = OS.fromValue(0),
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
         * Every instance returns the one descriptor held by the companion, so the field table is
         * built only once.
         */
        override val descriptor: MessageDescriptor<SharedPropertiesProto>
            get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<SharedPropertiesProto> {
            /**
             * Built lazily with all defaults. Decoding empty input gives a message equal to this
             * one.
             */
            val defaultInstance: SharedPropertiesProto by lazy { SharedPropertiesProto() }

            override fun decodeWith(u: MessageDecoder): SharedPropertiesProto =
                SharedPropertiesProto.decodeWithImpl(u)

            // Field layout used for encoding and decoding the message
            override val descriptor: MessageDescriptor<SharedPropertiesProto> = MessageDescriptor(
                fullName = "com.solveren.contracts.android.events.app.AppEventProto.SharedPropertiesProto",
                messageClass = SharedPropertiesProto::class,
                messageCompanion = this,
                fields = buildList(15) {
                    // The buildList capacity of 15 matches the fields added below. Field numbers
                    // are the wire identity, so renumbering one breaks data that has already been
                    // encoded. All numbers here are 15 or lower, so each tag fits in one byte (15
                    // << 3 | 2 = 122, which is below 128).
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
                    // There is no presence flag here, so the enum's zero value is never written
                    // and decodes back to the default.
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
                    // Each string is a separate length-delimited entry and order is kept. An empty
                    // list writes nothing.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "experiments",
                            number = 6,
                            type = FieldDescriptor.Type.Repeated<String>(
                                valueType = FieldDescriptor.Type.Primitive.String()
                            ),
                            jsonName = "experiments",
                            value = SharedPropertiesProto::experiments
                        )
                    )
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
                    // hasPresence matches the nullable type: null is omitted, but "" is written.
                    // Do not drop one without the other.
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
                    // Because of presence, 0 is still encoded when the value is non-null. A
                    // negative int32 takes a 10-byte varint.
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
                    // Unlike os, this enum has presence, so a zero value that is set can be told
                    // apart from one that is unset.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "curriculum",
                            number = 11,
                            type = FieldDescriptor.Type.Enum(
                                enumCompanion = CurriculumNameProto.CurriculumName.Companion,
                                hasPresence = true
                            ),
                            jsonName = "curriculum",
                            value = SharedPropertiesProto::curriculum
                        )
                    )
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
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "food_db_split_type",
                            number = 15,
                            type = FieldDescriptor.Type.Enum(
                                enumCompanion = FoodEnumsProto.FoodDBSplitType.Companion,
                                hasPresence = true
                            ),
                            jsonName = "foodDbSplitType",
                            value = SharedPropertiesProto::foodDbSplitType
                        )
                    )
                }
            )
        }
    }
}
