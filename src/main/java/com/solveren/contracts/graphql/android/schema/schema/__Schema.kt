/*
 * Collects the compiled GraphQL named types of this client schema into one read-only list and uses
 * that list to answer which concrete object types may appear where a given named type is expected.
 * Each entry is read from the `type` property of a class in the sibling type package, so the list
 * holds the same `CompiledNamedType` instances that the rest of the client uses. `possibleTypes`
 * takes no state of its own: it passes `all` and the requested type to the Apollo runtime helper,
 * which does the search. `all` is therefore the only source that lookup sees, so a type must
 * appear in it before `possibleTypes` can return it. The list is fixed once the object is first
 * used and nothing here changes it afterwards.
 */
package com.solveren.contracts.graphql.android.schema.schema

import com.apollographql.apollo.api.CompiledNamedType
import com.apollographql.apollo.api.ObjectType
import com.solveren.contracts.graphql.android.schema.type.ActivityDefaultPayload
import com.solveren.contracts.graphql.android.schema.type.ActivityLevel
import com.solveren.contracts.graphql.android.schema.type.ActivityLevelName
import com.solveren.contracts.graphql.android.schema.type.AggregatedBloodGlucoseData
import com.solveren.contracts.graphql.android.schema.type.AggregatedBloodGlucoseRangeStatisticsData
import com.solveren.contracts.graphql.android.schema.type.AggregatedLessonsData
import com.solveren.contracts.graphql.android.schema.type.AggregatedMealData
import com.solveren.contracts.graphql.android.schema.type.AggregatedMeasurementData
import com.solveren.contracts.graphql.android.schema.type.AggregatedMeasurementDataList
import com.solveren.contracts.graphql.android.schema.type.AggregatedMeasurementDataOneOf
import com.solveren.contracts.graphql.android.schema.type.AggregatedMedicationData
import com.solveren.contracts.graphql.android.schema.type.AggregatedMedicationGData
import com.solveren.contracts.graphql.android.schema.type.AggregatedMedicationMcgData
import com.solveren.contracts.graphql.android.schema.type.AggregatedMedicationMgData
import com.solveren.contracts.graphql.android.schema.type.AggregatedMedicationMlData
import com.solveren.contracts.graphql.android.schema.type.AggregatedMedicationPercentData
import com.solveren.contracts.graphql.android.schema.type.AggregatedMedicationsData
import com.solveren.contracts.graphql.android.schema.type.AggregatedMoodData
import com.solveren.contracts.graphql.android.schema.type.AggregatedStepsData
import com.solveren.contracts.graphql.android.schema.type.AggregatedWaterData
import com.solveren.contracts.graphql.android.schema.type.AggregatedWeightData
import com.solveren.contracts.graphql.android.schema.type.AiInsight
import com.solveren.contracts.graphql.android.schema.type.AiMealInsight
import com.solveren.contracts.graphql.android.schema.type.AnnotatedMeasurementTrendChart
import com.solveren.contracts.graphql.android.schema.type.ArticleAssignment
import com.solveren.contracts.graphql.android.schema.type.ArticleTrigger
import com.solveren.contracts.graphql.android.schema.type.Assignment
import com.solveren.contracts.graphql.android.schema.type.AudioResource
import com.solveren.contracts.graphql.android.schema.type.BloodGlucoseDailyBreakdownData
import com.solveren.contracts.graphql.android.schema.type.BloodGlucoseData
import com.solveren.contracts.graphql.android.schema.type.BloodGlucoseOverviewData
import com.solveren.contracts.graphql.android.schema.type.BloodGlucoseOverviewPeriod
import com.solveren.contracts.graphql.android.schema.type.BloodGlucoseRangeData
import com.solveren.contracts.graphql.android.schema.type.BloodGlucoseRangeStatisticsData
import com.solveren.contracts.graphql.android.schema.type.BloodGlucoseReadingData
import com.solveren.contracts.graphql.android.schema.type.BloodGlucoseTrackerPayload
import com.solveren.contracts.graphql.android.schema.type.BodyScanDeletionResponse
import com.solveren.contracts.graphql.android.schema.type.BodyScanInfo
import com.solveren.contracts.graphql.android.schema.type.BodyScanIngressChecks
import com.solveren.contracts.graphql.android.schema.type.BodyScanList
import com.solveren.contracts.graphql.android.schema.type.BodyScanMetric
import com.solveren.contracts.graphql.android.schema.type.BodyScanMetricHealthLabel
import com.solveren.contracts.graphql.android.schema.type.BodyScanMode
import com.solveren.contracts.graphql.android.schema.type.BodyScanSettingsResponse
import com.solveren.contracts.graphql.android.schema.type.BodyScanStatus
import com.solveren.contracts.graphql.android.schema.type.BodyScanSummary
import com.solveren.contracts.graphql.android.schema.type.BodyScanTrackerState
import com.solveren.contracts.graphql.android.schema.type.BodyScanUploadMetadata
import com.solveren.contracts.graphql.android.schema.type.BusinessType
import com.solveren.contracts.graphql.android.schema.type.Button
import com.solveren.contracts.graphql.android.schema.type.ButtonSize
import com.solveren.contracts.graphql.android.schema.type.ButtonStyle
import com.solveren.contracts.graphql.android.schema.type.CalorieBudgetMacroTargets
import com.solveren.contracts.graphql.android.schema.type.ChatChannel
import com.solveren.contracts.graphql.android.schema.type.ClientHints
import com.solveren.contracts.graphql.android.schema.type.CoachAnnouncement
import com.solveren.contracts.graphql.android.schema.type.CoachAnnouncementInfo
import com.solveren.contracts.graphql.android.schema.type.CoachAnnouncementUserInteraction
import com.solveren.contracts.graphql.android.schema.type.CoachAnnouncementUserInteractions
import com.solveren.contracts.graphql.android.schema.type.CoachAnnouncementUserInteractionsPaged
import com.solveren.contracts.graphql.android.schema.type.CoachAnnouncementsConfig
import com.solveren.contracts.graphql.android.schema.type.CoachAnnouncementsResult
import com.solveren.contracts.graphql.android.schema.type.CoachAnnouncementsUserInteractionInfo
import com.solveren.contracts.graphql.android.schema.type.CoachingConfig
import com.solveren.contracts.graphql.android.schema.type.ComparisonMetrics
import com.solveren.contracts.graphql.android.schema.type.CompositeMealItem
import com.solveren.contracts.graphql.android.schema.type.CsatSurvey
import com.solveren.contracts.graphql.android.schema.type.CsatSurveyStatus
import com.solveren.contracts.graphql.android.schema.type.CsatSurveyType
import com.solveren.contracts.graphql.android.schema.type.CurrencyEarnedCelebration
import com.solveren.contracts.graphql.android.schema.type.CurrencyEarnedCelebrationFlowType
import com.solveren.contracts.graphql.android.schema.type.CurrencyEarnedCelebrationModal
import com.solveren.contracts.graphql.android.schema.type.CurrencyEarnedCelebrationToast
import com.solveren.contracts.graphql.android.schema.type.CurrencyEarnedEvent
import com.solveren.contracts.graphql.android.schema.type.CurrencyEarnedModal
import com.solveren.contracts.graphql.android.schema.type.CurrencyEarnedModalFlow
import com.solveren.contracts.graphql.android.schema.type.CurrencyEarnedModalIntro
import com.solveren.contracts.graphql.android.schema.type.CurrencyEarnedModalIntroTitle
import com.solveren.contracts.graphql.android.schema.type.CurrencyEarnedModalProgress
import com.solveren.contracts.graphql.android.schema.type.CurrencyEarnedModalReason
import com.solveren.contracts.graphql.android.schema.type.CurrencyEarnedModalRewardUnlocked
import com.solveren.contracts.graphql.android.schema.type.CurrencyEarnedModalScreen
import com.solveren.contracts.graphql.android.schema.type.CurrencyEarnedModalSeedsAnimation
import com.solveren.contracts.graphql.android.schema.type.CurrencyEarnedNotificationType
import com.solveren.contracts.graphql.android.schema.type.CurrencyEarnedReason
import com.solveren.contracts.graphql.android.schema.type.CurrencyEarnedReward
import com.solveren.contracts.graphql.android.schema.type.CurrencyEarnedRewardCharity
import com.solveren.contracts.graphql.android.schema.type.CurrencyEarnedRewardGiftCard
import com.solveren.contracts.graphql.android.schema.type.CurrencyEarnedRewardType
import com.solveren.contracts.graphql.android.schema.type.CurrencyEarnedToast
import com.solveren.contracts.graphql.android.schema.type.CurrencyEarnedToastReason
import com.solveren.contracts.graphql.android.schema.type.CurriculumEditorAction
import com.solveren.contracts.graphql.android.schema.type.CurriculumEditorActionDetails
import com.solveren.contracts.graphql.android.schema.type.CurriculumEditorActionsDetails
import com.solveren.contracts.graphql.android.schema.type.CurriculumModule
import com.solveren.contracts.graphql.android.schema.type.CurriculumModules
import com.solveren.contracts.graphql.android.schema.type.CurriculumProgram
import com.solveren.contracts.graphql.android.schema.type.CurriculumPrograms
import com.solveren.contracts.graphql.android.schema.type.CurriculumWorkflowObjectType
import com.solveren.contracts.graphql.android.schema.type.CursorPageInfo
import com.solveren.contracts.graphql.android.schema.type.DailyStepsPayload
import com.solveren.contracts.graphql.android.schema.type.DashboardAiacConfig
import com.solveren.contracts.graphql.android.schema.type.DecagonSignatureToken
import com.solveren.contracts.graphql.android.schema.type.Document
import com.solveren.contracts.graphql.android.schema.type.DocumentType
import com.solveren.contracts.graphql.android.schema.type.DoseUnits
import com.solveren.contracts.graphql.android.schema.type.DynamicCalorieGoalSettingsState
import com.solveren.contracts.graphql.android.schema.type.EarnCurrencyMethod
import com.solveren.contracts.graphql.android.schema.type.EarnCurrencyMethodType
import com.solveren.contracts.graphql.android.schema.type.EatingReason
import com.solveren.contracts.graphql.android.schema.type.EnrolledRewardsState
import com.solveren.contracts.graphql.android.schema.type.ExampleArticle
import com.solveren.contracts.graphql.android.schema.type.ExampleEnumStatus
import com.solveren.contracts.graphql.android.schema.type.ExampleInterfaceContent
import com.solveren.contracts.graphql.android.schema.type.ExampleMultipleChoiceQuiz
import com.solveren.contracts.graphql.android.schema.type.ExampleNullableItem
import com.solveren.contracts.graphql.android.schema.type.ExampleNullableList
import com.solveren.contracts.graphql.android.schema.type.ExampleStatusFailure
import com.solveren.contracts.graphql.android.schema.type.ExampleStatusPending
import com.solveren.contracts.graphql.android.schema.type.ExampleStatusSuccess
import com.solveren.contracts.graphql.android.schema.type.ExampleStepData
import com.solveren.contracts.graphql.android.schema.type.ExampleStepsData
import com.solveren.contracts.graphql.android.schema.type.ExampleUnionStatus
import com.solveren.contracts.graphql.android.schema.type.ExternalCoachingTermsAndConditionsInfo
import com.solveren.contracts.graphql.android.schema.type.FaceScanError
import com.solveren.contracts.graphql.android.schema.type.FaceScanErrorType
import com.solveren.contracts.graphql.android.schema.type.FaceScanImageAndBackground
import com.solveren.contracts.graphql.android.schema.type.FaceScanImageProcessingState
import com.solveren.contracts.graphql.android.schema.type.FaceScanImageUploadHeader
import com.solveren.contracts.graphql.android.schema.type.FaceScanInitializationInfo
import com.solveren.contracts.graphql.android.schema.type.FaceScanInitializationState
import com.solveren.contracts.graphql.android.schema.type.FaceScanLoadingScreenTips
import com.solveren.contracts.graphql.android.schema.type.FaceScanNotStarted
import com.solveren.contracts.graphql.android.schema.type.FaceScanProcessing
import com.solveren.contracts.graphql.android.schema.type.FaceScanResults
import com.solveren.contracts.graphql.android.schema.type.FixedContent
import com.solveren.contracts.graphql.android.schema.type.FixedContentSection
import com.solveren.contracts.graphql.android.schema.type.FixedContentType
import com.solveren.contracts.graphql.android.schema.type.FloatRange
import com.solveren.contracts.graphql.android.schema.type.FoodCalorieBar
import com.solveren.contracts.graphql.android.schema.type.FoodColor
import com.solveren.contracts.graphql.android.schema.type.GamificationActionResult
import com.solveren.contracts.graphql.android.schema.type.GamificationActionRewardsBalanceUnchanged
import com.solveren.contracts.graphql.android.schema.type.GamificationActionRewardsBalanceUpdate
import com.solveren.contracts.graphql.android.schema.type.GamificationActionRewardsBalanceUpdateReason
import com.solveren.contracts.graphql.android.schema.type.GamificationActionRewardsBalanceUpdated
import com.solveren.contracts.graphql.android.schema.type.GamificationActionRewardsFailure
import com.solveren.contracts.graphql.android.schema.type.GamificationActionRewardsResult
import com.solveren.contracts.graphql.android.schema.type.GamificationCelebration
import com.solveren.contracts.graphql.android.schema.type.GoalAchievedCelebration
import com.solveren.contracts.graphql.android.schema.type.GoalAchievedMetrics
import com.solveren.contracts.graphql.android.schema.type.GoalAchievedScreen
import com.solveren.contracts.graphql.android.schema.type.GoalAchievedType
import com.solveren.contracts.graphql.android.schema.type.GoalId
import com.solveren.contracts.graphql.android.schema.type.GoalMetadata
import com.solveren.contracts.graphql.android.schema.type.GreenCaloriesGoalMetadata
import com.solveren.contracts.graphql.android.schema.type.HeaderAnimation
import com.solveren.contracts.graphql.android.schema.type.HomeLargeContent
import com.solveren.contracts.graphql.android.schema.type.HomeScreenCarouselPage
import com.solveren.contracts.graphql.android.schema.type.HomeScreenCarouselState
import com.solveren.contracts.graphql.android.schema.type.HomeScreenCarouselTileContent
import com.solveren.contracts.graphql.android.schema.type.HowToEarnCurrencyFullList
import com.solveren.contracts.graphql.android.schema.type.HowToEarnCurrencyGeneric
import com.solveren.contracts.graphql.android.schema.type.HowToEarnCurrencyNoomcoin
import com.solveren.contracts.graphql.android.schema.type.HowToEarnCurrencyType
import com.solveren.contracts.graphql.android.schema.type.InsightCallToAction
import com.solveren.contracts.graphql.android.schema.type.InsightFeedback
import com.solveren.contracts.graphql.android.schema.type.InsightFeedbackRating
import com.solveren.contracts.graphql.android.schema.type.InterstitialState
import com.solveren.contracts.graphql.android.schema.type.Interstitials
import com.solveren.contracts.graphql.android.schema.type.LessonsData
import com.solveren.contracts.graphql.android.schema.type.LocalDateTimeRange
import com.solveren.contracts.graphql.android.schema.type.LogMealsTrackerPayload
import com.solveren.contracts.graphql.android.schema.type.MacroMonitoringSettingsState
import com.solveren.contracts.graphql.android.schema.type.MarkStandaloneContentConsumedResponse
import com.solveren.contracts.graphql.android.schema.type.MealContext
import com.solveren.contracts.graphql.android.schema.type.MealData
import com.solveren.contracts.graphql.android.schema.type.MealItemOneOf
import com.solveren.contracts.graphql.android.schema.type.MealLoggingMethodSelectorFeatureState
import com.solveren.contracts.graphql.android.schema.type.MealLoggingOption
import com.solveren.contracts.graphql.android.schema.type.MealLoggingOptionAvailability
import com.solveren.contracts.graphql.android.schema.type.MealLoggingOptionCard
import com.solveren.contracts.graphql.android.schema.type.MealLoggingOptionCardSize
import com.solveren.contracts.graphql.android.schema.type.MealLoggingOptionCardTag
import com.solveren.contracts.graphql.android.schema.type.MealLoggingProgressBarPage
import com.solveren.contracts.graphql.android.schema.type.MealLoggingSelectorRow
import com.solveren.contracts.graphql.android.schema.type.MealLoggingTrackerBar
import com.solveren.contracts.graphql.android.schema.type.MealLoggingTrackerPage
import com.solveren.contracts.graphql.android.schema.type.MealLoggingTrackerVariant
import com.solveren.contracts.graphql.android.schema.type.MealNotes
import com.solveren.contracts.graphql.android.schema.type.MealOrigin
import com.solveren.contracts.graphql.android.schema.type.MealPhoto
import com.solveren.contracts.graphql.android.schema.type.MealPhotos
import com.solveren.contracts.graphql.android.schema.type.MealSlot
import com.solveren.contracts.graphql.android.schema.type.MealTimeSlot
import com.solveren.contracts.graphql.android.schema.type.MeasurementAggregationGrouping
import com.solveren.contracts.graphql.android.schema.type.MeasurementData
import com.solveren.contracts.graphql.android.schema.type.MeasurementDataList
import com.solveren.contracts.graphql.android.schema.type.MeasurementDataOneOf
import com.solveren.contracts.graphql.android.schema.type.MeasurementSnapshotStyle
import com.solveren.contracts.graphql.android.schema.type.MeasurementType
import com.solveren.contracts.graphql.android.schema.type.MeasurementsData
import com.solveren.contracts.graphql.android.schema.type.Medication
import com.solveren.contracts.graphql.android.schema.type.MedicationData
import com.solveren.contracts.graphql.android.schema.type.MedicationDoseOption
import com.solveren.contracts.graphql.android.schema.type.MedicationGoalMetadata
import com.solveren.contracts.graphql.android.schema.type.MedicationInfo
import com.solveren.contracts.graphql.android.schema.type.MedicationList
import com.solveren.contracts.graphql.android.schema.type.MedicationPayload
import com.solveren.contracts.graphql.android.schema.type.MedicationSideEffect
import com.solveren.contracts.graphql.android.schema.type.MedicationTrackerPayload
import com.solveren.contracts.graphql.android.schema.type.MedicationTrackerStatus
import com.solveren.contracts.graphql.android.schema.type.Money
import com.solveren.contracts.graphql.android.schema.type.MoodData
import com.solveren.contracts.graphql.android.schema.type.MultiDayAssignment
import com.solveren.contracts.graphql.android.schema.type.Mutation
import com.solveren.contracts.graphql.android.schema.type.NavigationButtonContent
import com.solveren.contracts.graphql.android.schema.type.NutritionBreakdown
import com.solveren.contracts.graphql.android.schema.type.Pageable
import com.solveren.contracts.graphql.android.schema.type.PartnerMapping
import com.solveren.contracts.graphql.android.schema.type.PartnerSlug
import com.solveren.contracts.graphql.android.schema.type.PastMedicationDose
import com.solveren.contracts.graphql.android.schema.type.PastMedicationDoseList
import com.solveren.contracts.graphql.android.schema.type.PlateauResource
import com.solveren.contracts.graphql.android.schema.type.Policy
import com.solveren.contracts.graphql.android.schema.type.PolicyOptionStatus
import com.solveren.contracts.graphql.android.schema.type.Portion
import com.solveren.contracts.graphql.android.schema.type.PortionUnitType
import com.solveren.contracts.graphql.android.schema.type.PreferredWeightUnit
import com.solveren.contracts.graphql.android.schema.type.ProgramFoundation
import com.solveren.contracts.graphql.android.schema.type.ProgramFoundationMetadata
import com.solveren.contracts.graphql.android.schema.type.ProgramFoundationUserDetails
import com.solveren.contracts.graphql.android.schema.type.ProgramFoundationUserSegmentation
import com.solveren.contracts.graphql.android.schema.type.ProgramFoundationUserSegmentationOperator
import com.solveren.contracts.graphql.android.schema.type.ProgramFoundations
import com.solveren.contracts.graphql.android.schema.type.Query
import com.solveren.contracts.graphql.android.schema.type.RatingOnlyInsightFeedback
import com.solveren.contracts.graphql.android.schema.type.RationaleInsightFeedback
import com.solveren.contracts.graphql.android.schema.type.RecommendedBuyflowOffersResponse
import com.solveren.contracts.graphql.android.schema.type.ReminderSettings
import com.solveren.contracts.graphql.android.schema.type.ReminderSettingsList
import com.solveren.contracts.graphql.android.schema.type.ReminderType
import com.solveren.contracts.graphql.android.schema.type.RewardImage
import com.solveren.contracts.graphql.android.schema.type.RewardImageAsset
import com.solveren.contracts.graphql.android.schema.type.RewardImageAssetType
import com.solveren.contracts.graphql.android.schema.type.RewardImageType
import com.solveren.contracts.graphql.android.schema.type.Rewards
import com.solveren.contracts.graphql.android.schema.type.RewardsLevel
import com.solveren.contracts.graphql.android.schema.type.RewardsLevelCharity
import com.solveren.contracts.graphql.android.schema.type.RewardsLevelGiftCard
import com.solveren.contracts.graphql.android.schema.type.RewardsLevelType
import com.solveren.contracts.graphql.android.schema.type.RewardsLevels
import com.solveren.contracts.graphql.android.schema.type.RewardsState
import com.solveren.contracts.graphql.android.schema.type.SetBodyScanModeSettingResponse
import com.solveren.contracts.graphql.android.schema.type.SetShowAvatarSettingResponse
import com.solveren.contracts.graphql.android.schema.type.Sex
import com.solveren.contracts.graphql.android.schema.type.ShareableImage
import com.solveren.contracts.graphql.android.schema.type.ShareableMedia
import com.solveren.contracts.graphql.android.schema.type.ShareableMediaItem
import com.solveren.contracts.graphql.android.schema.type.ShareableToggleImage
import com.solveren.contracts.graphql.android.schema.type.ShareableVideo
import com.solveren.contracts.graphql.android.schema.type.SideEffect
import com.solveren.contracts.graphql.android.schema.type.SideEffectsSection
import com.solveren.contracts.graphql.android.schema.type.SideNavMenuSmallContent
import com.solveren.contracts.graphql.android.schema.type.SimpleMealItem
import com.solveren.contracts.graphql.android.schema.type.SortOrder
import com.solveren.contracts.graphql.android.schema.type.StandaloneContent
import com.solveren.contracts.graphql.android.schema.type.StandaloneContentSection
import com.solveren.contracts.graphql.android.schema.type.StandaloneContentSectionAssignment
import com.solveren.contracts.graphql.android.schema.type.StepGoalMetadata
import com.solveren.contracts.graphql.android.schema.type.StepsData
import com.solveren.contracts.graphql.android.schema.type.Streak
import com.solveren.contracts.graphql.android.schema.type.StreakDailyStatus
import com.solveren.contracts.graphql.android.schema.type.StreakDay
import com.solveren.contracts.graphql.android.schema.type.StreakIncreasedCelebration
import com.solveren.contracts.graphql.android.schema.type.StreakIncreasedIntroExperience
import com.solveren.contracts.graphql.android.schema.type.StreakType
import com.solveren.contracts.graphql.android.schema.type.Subscription
import com.solveren.contracts.graphql.android.schema.type.SuccessKit
import com.solveren.contracts.graphql.android.schema.type.SuccessKitArticle
import com.solveren.contracts.graphql.android.schema.type.SuccessKitMetadata
import com.solveren.contracts.graphql.android.schema.type.SuccessKitSection
import com.solveren.contracts.graphql.android.schema.type.SuccessKitSectionItem
import com.solveren.contracts.graphql.android.schema.type.SuccessKitTool
import com.solveren.contracts.graphql.android.schema.type.SupportChatUnreadMessages
import com.solveren.contracts.graphql.android.schema.type.TargetPlatform
import com.solveren.contracts.graphql.android.schema.type.Task
import com.solveren.contracts.graphql.android.schema.type.TaskList
import com.solveren.contracts.graphql.android.schema.type.Tool
import com.solveren.contracts.graphql.android.schema.type.ToolId
import com.solveren.contracts.graphql.android.schema.type.ToolList
import com.solveren.contracts.graphql.android.schema.type.ToolMetadata
import com.solveren.contracts.graphql.android.schema.type.TrackerAssignment
import com.solveren.contracts.graphql.android.schema.type.TrackerAssignmentPayload
import com.solveren.contracts.graphql.android.schema.type.TrackerTypes
import com.solveren.contracts.graphql.android.schema.type.TrendChartAnnotation
import com.solveren.contracts.graphql.android.schema.type.TrendChartAnnotationType
import com.solveren.contracts.graphql.android.schema.type.TrendChartEntry
import com.solveren.contracts.graphql.android.schema.type.TrendChartMeasurement
import com.solveren.contracts.graphql.android.schema.type.TrendChartMeasurementType
import com.solveren.contracts.graphql.android.schema.type.TriggerFaceScanResponse
import com.solveren.contracts.graphql.android.schema.type.UfcType
import com.solveren.contracts.graphql.android.schema.type.UnenrolledRewardsState
import com.solveren.contracts.graphql.android.schema.type.UpcomingMedicationDose
import com.solveren.contracts.graphql.android.schema.type.UpcomingMedicationDoseList
import com.solveren.contracts.graphql.android.schema.type.UpsellAdContent
import com.solveren.contracts.graphql.android.schema.type.UpsellAdData
import com.solveren.contracts.graphql.android.schema.type.UpsellAdDataList
import com.solveren.contracts.graphql.android.schema.type.UpsellAdLocation
import com.solveren.contracts.graphql.android.schema.type.UpsellAdTestimonial
import com.solveren.contracts.graphql.android.schema.type.UpsellAdType
import com.solveren.contracts.graphql.android.schema.type.UserConsentCheck
import com.solveren.contracts.graphql.android.schema.type.UserConsentInterstitial
import com.solveren.contracts.graphql.android.schema.type.UserGoal
import com.solveren.contracts.graphql.android.schema.type.UserGoalList
import com.solveren.contracts.graphql.android.schema.type.UserModelSegment
import com.solveren.contracts.graphql.android.schema.type.UserModelSegments
import com.solveren.contracts.graphql.android.schema.type.UserPolicyOption
import com.solveren.contracts.graphql.android.schema.type.WaterData
import com.solveren.contracts.graphql.android.schema.type.WaterGoalMetadata
import com.solveren.contracts.graphql.android.schema.type.WaterLoggingPayload
import com.solveren.contracts.graphql.android.schema.type.WeightData
import com.solveren.contracts.graphql.android.schema.type.WeightGraphBottomScreen
import com.solveren.contracts.graphql.android.schema.type.WeightGraphContent
import com.solveren.contracts.graphql.android.schema.type.WeightGraphContentScreen
import com.solveren.contracts.graphql.android.schema.type.WeightGraphContentScreenContent
import com.solveren.contracts.graphql.android.schema.type.WeightGraphPlateauAd
import com.solveren.contracts.graphql.android.schema.type.WeightGraphResourcesScreen
import com.solveren.contracts.graphql.android.schema.type.WeightMedsSnapshot
import com.solveren.contracts.graphql.android.schema.type.__Directive
import com.solveren.contracts.graphql.android.schema.type.__DirectiveLocation
import com.solveren.contracts.graphql.android.schema.type.__EnumValue
import com.solveren.contracts.graphql.android.schema.type.__Field
import com.solveren.contracts.graphql.android.schema.type.__InputValue
import com.solveren.contracts.graphql.android.schema.type.__Type
import com.solveren.contracts.graphql.android.schema.type.__TypeKind

/**
 * A Kotlin `object` is a single instance that is initialised on first access, so `all` is built
 * once, on the first read of either member. Its name matches the `__Schema` type in the type
 * package. Inside this body, an unqualified `__Schema` resolves to this object rather than to that
 * type, which is why the list writes the type's full package path.
 */
object __Schema {
  /**
   * Entries are in alphabetical order, with the double-underscore introspection types at the end,
   * and each is the `type` value exposed by that class. Adding a schema type needs both an import
   * and an entry here; a type left out still compiles and works elsewhere, but `possibleTypes` can
   * never report it. The roots `Query`, `Mutation` and `Subscription` are listed like any other
   * type. One entry gives the full package path for `__Schema.type` because the short name would
   * resolve to this object, which has no `type` member, and the line would not compile. The list
   * is typed `List<CompiledNamedType>`, so it is read-only through this reference.
   */
  val all: List<CompiledNamedType> = listOf(
    ActivityDefaultPayload.type,
    ActivityLevel.type,
    ActivityLevelName.type,
    AggregatedBloodGlucoseData.type,
    AggregatedBloodGlucoseRangeStatisticsData.type,
    AggregatedLessonsData.type,
    AggregatedMealData.type,
    AggregatedMeasurementData.type,
    AggregatedMeasurementDataList.type,
    AggregatedMeasurementDataOneOf.type,
    AggregatedMedicationData.type,
    AggregatedMedicationGData.type,
    AggregatedMedicationMcgData.type,
    AggregatedMedicationMgData.type,
    AggregatedMedicationMlData.type,
    AggregatedMedicationPercentData.type,
    AggregatedMedicationsData.type,
    AggregatedMoodData.type,
    AggregatedStepsData.type,
    AggregatedWaterData.type,
    AggregatedWeightData.type,
    AiInsight.type,
    AiMealInsight.type,
    AnnotatedMeasurementTrendChart.type,
    ArticleAssignment.type,
    ArticleTrigger.type,
    Assignment.type,
    AudioResource.type,
    BloodGlucoseDailyBreakdownData.type,
    BloodGlucoseData.type,
    BloodGlucoseOverviewData.type,
    BloodGlucoseOverviewPeriod.type,
    BloodGlucoseRangeData.type,
    BloodGlucoseRangeStatisticsData.type,
    BloodGlucoseReadingData.type,
    BloodGlucoseTrackerPayload.type,
    BodyScanDeletionResponse.type,
    BodyScanInfo.type,
    BodyScanIngressChecks.type,
    BodyScanList.type,
    BodyScanMetric.type,
    BodyScanMetricHealthLabel.type,
    BodyScanMode.type,
    BodyScanSettingsResponse.type,
    BodyScanStatus.type,
    BodyScanSummary.type,
    BodyScanTrackerState.type,
    BodyScanUploadMetadata.type,
    BusinessType.type,
    Button.type,
    ButtonSize.type,
    ButtonStyle.type,
    CalorieBudgetMacroTargets.type,
    ChatChannel.type,
    ClientHints.type,
    CoachAnnouncement.type,
    CoachAnnouncementInfo.type,
    CoachAnnouncementUserInteraction.type,
    CoachAnnouncementUserInteractions.type,
    CoachAnnouncementUserInteractionsPaged.type,
    CoachAnnouncementsConfig.type,
    CoachAnnouncementsResult.type,
    CoachAnnouncementsUserInteractionInfo.type,
    CoachingConfig.type,
    ComparisonMetrics.type,
    CompositeMealItem.type,
    CsatSurvey.type,
    CsatSurveyStatus.type,
    CsatSurveyType.type,
    CurrencyEarnedCelebration.type,
    CurrencyEarnedCelebrationFlowType.type,
    CurrencyEarnedCelebrationModal.type,
    CurrencyEarnedCelebrationToast.type,
    CurrencyEarnedEvent.type,
    CurrencyEarnedModal.type,
    CurrencyEarnedModalFlow.type,
    CurrencyEarnedModalIntro.type,
    CurrencyEarnedModalIntroTitle.type,
    CurrencyEarnedModalProgress.type,
    CurrencyEarnedModalReason.type,
    CurrencyEarnedModalRewardUnlocked.type,
    CurrencyEarnedModalScreen.type,
    CurrencyEarnedModalSeedsAnimation.type,
    CurrencyEarnedNotificationType.type,
    CurrencyEarnedReason.type,
    CurrencyEarnedReward.type,
    CurrencyEarnedRewardCharity.type,
    CurrencyEarnedRewardGiftCard.type,
    CurrencyEarnedRewardType.type,
    CurrencyEarnedToast.type,
    CurrencyEarnedToastReason.type,
    CurriculumEditorAction.type,
    CurriculumEditorActionDetails.type,
    CurriculumEditorActionsDetails.type,
    CurriculumModule.type,
    CurriculumModules.type,
    CurriculumProgram.type,
    CurriculumPrograms.type,
    CurriculumWorkflowObjectType.type,
    CursorPageInfo.type,
    DailyStepsPayload.type,
    DashboardAiacConfig.type,
    DecagonSignatureToken.type,
    Document.type,
    DocumentType.type,
    DoseUnits.type,
    DynamicCalorieGoalSettingsState.type,
    EarnCurrencyMethod.type,
    EarnCurrencyMethodType.type,
    EatingReason.type,
    EnrolledRewardsState.type,
    ExampleArticle.type,
    ExampleEnumStatus.type,
    ExampleInterfaceContent.type,
    ExampleMultipleChoiceQuiz.type,
    ExampleNullableItem.type,
    ExampleNullableList.type,
    ExampleStatusFailure.type,
    ExampleStatusPending.type,
    ExampleStatusSuccess.type,
    ExampleStepData.type,
    ExampleStepsData.type,
    ExampleUnionStatus.type,
    ExternalCoachingTermsAndConditionsInfo.type,
    FaceScanError.type,
    FaceScanErrorType.type,
    FaceScanImageAndBackground.type,
    FaceScanImageProcessingState.type,
    FaceScanImageUploadHeader.type,
    FaceScanInitializationInfo.type,
    FaceScanInitializationState.type,
    FaceScanLoadingScreenTips.type,
    FaceScanNotStarted.type,
    FaceScanProcessing.type,
    FaceScanResults.type,
    FixedContent.type,
    FixedContentSection.type,
    FixedContentType.type,
    FloatRange.type,
    FoodCalorieBar.type,
    FoodColor.type,
    GamificationActionResult.type,
    GamificationActionRewardsBalanceUnchanged.type,
    GamificationActionRewardsBalanceUpdate.type,
    GamificationActionRewardsBalanceUpdateReason.type,
    GamificationActionRewardsBalanceUpdated.type,
    GamificationActionRewardsFailure.type,
    GamificationActionRewardsResult.type,
    GamificationCelebration.type,
    GoalAchievedCelebration.type,
    GoalAchievedMetrics.type,
    GoalAchievedScreen.type,
    GoalAchievedType.type,
    GoalId.type,
    GoalMetadata.type,
    GreenCaloriesGoalMetadata.type,
    HeaderAnimation.type,
    HomeLargeContent.type,
    HomeScreenCarouselPage.type,
    HomeScreenCarouselState.type,
    HomeScreenCarouselTileContent.type,
    HowToEarnCurrencyFullList.type,
    HowToEarnCurrencyGeneric.type,
    HowToEarnCurrencyNoomcoin.type,
    HowToEarnCurrencyType.type,
    InsightCallToAction.type,
    InsightFeedback.type,
    InsightFeedbackRating.type,
    InterstitialState.type,
    Interstitials.type,
    LessonsData.type,
    LocalDateTimeRange.type,
    LogMealsTrackerPayload.type,
    MacroMonitoringSettingsState.type,
    MarkStandaloneContentConsumedResponse.type,
    MealContext.type,
    MealData.type,
    MealItemOneOf.type,
    MealLoggingMethodSelectorFeatureState.type,
    MealLoggingOption.type,
    MealLoggingOptionAvailability.type,
    MealLoggingOptionCard.type,
    MealLoggingOptionCardSize.type,
    MealLoggingOptionCardTag.type,
    MealLoggingProgressBarPage.type,
    MealLoggingSelectorRow.type,
    MealLoggingTrackerBar.type,
    MealLoggingTrackerPage.type,
    MealLoggingTrackerVariant.type,
    MealNotes.type,
    MealOrigin.type,
    MealPhoto.type,
    MealPhotos.type,
    MealSlot.type,
    MealTimeSlot.type,
    MeasurementAggregationGrouping.type,
    MeasurementData.type,
    MeasurementDataList.type,
    MeasurementDataOneOf.type,
    MeasurementSnapshotStyle.type,
    MeasurementType.type,
    MeasurementsData.type,
    Medication.type,
    MedicationData.type,
    MedicationDoseOption.type,
    MedicationGoalMetadata.type,
    MedicationInfo.type,
    MedicationList.type,
    MedicationPayload.type,
    MedicationSideEffect.type,
    MedicationTrackerPayload.type,
    MedicationTrackerStatus.type,
    Money.type,
    MoodData.type,
    MultiDayAssignment.type,
    Mutation.type,
    NavigationButtonContent.type,
    NutritionBreakdown.type,
    Pageable.type,
    PartnerMapping.type,
    PartnerSlug.type,
    PastMedicationDose.type,
    PastMedicationDoseList.type,
    PlateauResource.type,
    Policy.type,
    PolicyOptionStatus.type,
    Portion.type,
    PortionUnitType.type,
    PreferredWeightUnit.type,
    ProgramFoundation.type,
    ProgramFoundationMetadata.type,
    ProgramFoundationUserDetails.type,
    ProgramFoundationUserSegmentation.type,
    ProgramFoundationUserSegmentationOperator.type,
    ProgramFoundations.type,
    Query.type,
    RatingOnlyInsightFeedback.type,
    RationaleInsightFeedback.type,
    RecommendedBuyflowOffersResponse.type,
    ReminderSettings.type,
    ReminderSettingsList.type,
    ReminderType.type,
    RewardImage.type,
    RewardImageAsset.type,
    RewardImageAssetType.type,
    RewardImageType.type,
    Rewards.type,
    RewardsLevel.type,
    RewardsLevelCharity.type,
    RewardsLevelGiftCard.type,
    RewardsLevelType.type,
    RewardsLevels.type,
    RewardsState.type,
    SetBodyScanModeSettingResponse.type,
    SetShowAvatarSettingResponse.type,
    Sex.type,
    ShareableImage.type,
    ShareableMedia.type,
    ShareableMediaItem.type,
    ShareableToggleImage.type,
    ShareableVideo.type,
    SideEffect.type,
    SideEffectsSection.type,
    SideNavMenuSmallContent.type,
    SimpleMealItem.type,
    SortOrder.type,
    StandaloneContent.type,
    StandaloneContentSection.type,
    StandaloneContentSectionAssignment.type,
    StepGoalMetadata.type,
    StepsData.type,
    Streak.type,
    StreakDailyStatus.type,
    StreakDay.type,
    StreakIncreasedCelebration.type,
    StreakIncreasedIntroExperience.type,
    StreakType.type,
    Subscription.type,
    SuccessKit.type,
    SuccessKitArticle.type,
    SuccessKitMetadata.type,
    SuccessKitSection.type,
    SuccessKitSectionItem.type,
    SuccessKitTool.type,
    SupportChatUnreadMessages.type,
    TargetPlatform.type,
    Task.type,
    TaskList.type,
    Tool.type,
    ToolId.type,
    ToolList.type,
    ToolMetadata.type,
    TrackerAssignment.type,
    TrackerAssignmentPayload.type,
    TrackerTypes.type,
    TrendChartAnnotation.type,
    TrendChartAnnotationType.type,
    TrendChartEntry.type,
    TrendChartMeasurement.type,
    TrendChartMeasurementType.type,
    TriggerFaceScanResponse.type,
    UfcType.type,
    UnenrolledRewardsState.type,
    UpcomingMedicationDose.type,
    UpcomingMedicationDoseList.type,
    UpsellAdContent.type,
    UpsellAdData.type,
    UpsellAdDataList.type,
    UpsellAdLocation.type,
    UpsellAdTestimonial.type,
    UpsellAdType.type,
    UserConsentCheck.type,
    UserConsentInterstitial.type,
    UserGoal.type,
    UserGoalList.type,
    UserModelSegment.type,
    UserModelSegments.type,
    UserPolicyOption.type,
    WaterData.type,
    WaterGoalMetadata.type,
    WaterLoggingPayload.type,
    WeightData.type,
    WeightGraphBottomScreen.type,
    WeightGraphContent.type,
    WeightGraphContentScreen.type,
    WeightGraphContentScreenContent.type,
    WeightGraphPlateauAd.type,
    WeightGraphResourcesScreen.type,
    WeightMedsSnapshot.type,
    __Directive.type,
    __DirectiveLocation.type,
    __EnumValue.type,
    __Field.type,
    __InputValue.type,
    com.solveren.contracts.graphql.android.schema.type.__Schema.type,
    __Type.type,
    __TypeKind.type
  )

  /**
   * Returns only `ObjectType` values, and only ones found in `all`; what counts as a match for
   * `type` is decided by the Apollo `possibleTypes` function, not here. Passing `all` on each call
   * means the answer always reflects this object's list and nothing else. If `type` itself is an
   * object type in `all`, the result comes from the same list. If `type` was never added to `all`,
   * or nothing in `all` matches it, the caller receives whatever the helper returns for no match
   * and should not assume a non-empty list.
   */
  fun possibleTypes(type: CompiledNamedType): List<ObjectType> =
      com.apollographql.apollo.api.possibleTypes(all, type)
}
