/*
 * Assembles map-backed data for the GraphQL Subscription type. Each property assignment is stored
 * under that property's name in the __fields map inherited from ObjectBuilder. The init block
 * records the type name in that same map, and build() passes the map to SubscriptionMap. Fields
 * should therefore be assigned before build() is called.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

public class SubscriptionBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<SubscriptionMap>(customScalarAdapters) {
  public var empty: String? by __fields

  public var bloodGlucoseOverviewData: BloodGlucoseOverviewDataMap by __fields

  public var bodyScanTrackerState: BodyScanTrackerStateMap by __fields

  public var processingState: FaceScanImageProcessingStateMap by __fields

  public var previewGamificationAction: GamificationActionResultMap by __fields

  public var homeScreenCarouselState: HomeScreenCarouselStateMap by __fields

  public var measurementDataList: MeasurementDataListMap by __fields

  public var aggregatedMeasurementDataList: AggregatedMeasurementDataListMap by __fields

  public var annotatedMeasurementTrendChart: AnnotatedMeasurementTrendChartMap by __fields

  public var upcomingMedicationDoseList: UpcomingMedicationDoseListMap by __fields

  public var pastMedicationDoseList: PastMedicationDoseListMap by __fields

  public var rewardsState: RewardsStateMap by __fields

  public var currencyEarned: CurrencyEarnedEventMap by __fields

  public var streakState: StreakDayMap? by __fields

  public var taskList: TaskListMap by __fields

  public var testSubscription: String by __fields

  public var testUnauthorizedDuringConnection: String? by __fields

  public var testHeaderProxying: String? by __fields

  public var toolList: ToolListMap by __fields

  public var successKit: SuccessKitMap by __fields

  init {
    // This runs at construction, before any caller assignment, so a built map carries the type
    // name even when no field is set.
    __typename = "Subscription"
  }

  /**
   * Fields that were never assigned are absent as keys.
   */
  override fun build(): SubscriptionMap = SubscriptionMap(__fields)
}
