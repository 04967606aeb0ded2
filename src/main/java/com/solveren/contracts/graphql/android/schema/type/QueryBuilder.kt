/*
 * Builds response data for the GraphQL Query root type. Each property set on a QueryBuilder goes
 * into the inherited __fields map, and build() wraps that map in a QueryMap. The
 * CustomScalarAdapters given to the constructor are passed straight to ObjectBuilder. All
 * properties but one delegate to __fields; bodyScanPrivacyPolicy goes through its own
 * adapter-backed property instead.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import com.solveren.contracts.graphql.android.schema.type.adapter.Policy_ResponseAdapter

class QueryBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<QueryMap>(customScalarAdapters) {
  init {
    // Set at construction, before any caller assignment, so every built map names its type as
    // "Query" without the caller having to set it.
    __typename = "Query"
  }

  /**
   * Kotlin map delegation keys each entry by the property name, so renaming any of these
   * properties changes the field name written into the built map.
   */
  var empty: String? by __fields

  var aiMealInsight: AiMealInsightMap by __fields

  var mealInsight: AiInsightMap? by __fields

  var bodyScanIngress: BodyScanIngressChecksMap by __fields

  var bodyScanTrackerState: BodyScanTrackerStateMap by __fields

  var bodyScans: BodyScanListMap by __fields

  var bodyScanSettings: BodyScanSettingsResponseMap by __fields

  /**
   * Unlike the others, this property is delegated to a BuilderProperty built on
   * Policy_ResponseAdapter, so the value passes through that adapter rather than going to __fields
   * by plain map delegation.
   */
  var bodyScanPrivacyPolicy: Policy by BuilderProperty(Policy_ResponseAdapter)

  var chatChannel: ChatChannelMap? by __fields

  var coachAnnouncement: CoachAnnouncementMap? by __fields

  var coachAnnouncements: CoachAnnouncementsResultMap? by __fields

  var coachAnnouncementsUserInteractions: CoachAnnouncementUserInteractionsPagedMap by __fields

  var coachAnnouncementsUserInteractionsInfo: CoachAnnouncementsUserInteractionInfoMap by __fields

  var coachingConfig: CoachingConfigMap? by __fields

  var externalCoachingTermsAndConditions: ExternalCoachingTermsAndConditionsInfoMap by __fields

  /**
   * Each element is a FixedContentSectionMap, a map already built for that type, rather than a
   * nested builder.
   */
  var fixedContentSections: List<FixedContentSectionMap> by __fields

  var curriculumPrograms: CurriculumProgramsMap by __fields

  var curriculumModules: CurriculumModulesMap by __fields

  var programFoundations: ProgramFoundationsMap by __fields

  var programFoundation: ProgramFoundationMap by __fields

  var initializeFaceScan: FaceScanInitializationInfoMap by __fields

  var macroMonitoringSettingsState: MacroMonitoringSettingsStateMap by __fields

  var mealLoggingMethodSelectorFeatureState: MealLoggingMethodSelectorFeatureStateMap by __fields

  var dynamicCalorieGoalSettingsState: DynamicCalorieGoalSettingsStateMap by __fields

  var goalsForDate: UserGoalListMap by __fields

  var homeScreenCarouselState: HomeScreenCarouselStateMap by __fields

  var measurementDataList: MeasurementDataListMap by __fields

  var annotatedMeasurementTrendChart: AnnotatedMeasurementTrendChartMap by __fields

  var weightMedsSnapshot: WeightMedsSnapshotMap by __fields

  var eligibleForWeightMedsSnapshot: Boolean by __fields

  var eligibleForWeightMedsSnapshotBasedOnGoals: Boolean by __fields

  var clinicianChannelUrl: String? by __fields

  var medicationList: MedicationListMap by __fields

  var upcomingMedicationDoseList: UpcomingMedicationDoseListMap by __fields

  var pastMedicationDoseList: PastMedicationDoseListMap by __fields

  var interstitials: InterstitialsMap by __fields

  var recommendedBuyflowOffers: RecommendedBuyflowOffersResponseMap by __fields

  var consentCheck: UserConsentCheckMap by __fields

  var reminderSettingsState: ReminderSettingsListMap by __fields

  var rewards: RewardsMap by __fields

  var rewardsLevels: RewardsLevelsMap by __fields

  var streakDetails: StreakMap? by __fields

  var supportChatUnreadMessages: SupportChatUnreadMessagesMap by __fields

  var testSuccess: String? by __fields

  var testUnauthorized: String? by __fields

  var testHeaderProxying: String? by __fields

  var testOptionalAccessCode: String by __fields

  var upsellAdDataList: UpsellAdDataListMap by __fields

  var userModelSegments: UserModelSegmentsMap? by __fields

  /**
   * Reads whatever __fields holds when called, so all fields meant to appear must be assigned
   * before build().
   */
  override fun build(): QueryMap = QueryMap(__fields)
}
