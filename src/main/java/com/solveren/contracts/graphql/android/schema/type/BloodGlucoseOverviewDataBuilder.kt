/*
 * Collects the fields of a BloodGlucoseOverviewData object into the inherited __fields map and
 * wraps them as a BloodGlucoseOverviewDataMap on build. The period and date properties go through
 * adapter-backed delegates. The statistics and list properties hold already-built maps unchanged.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.adapter.JavaLocalDateAdapter
import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import com.solveren.contracts.graphql.android.schema.type.adapter.BloodGlucoseOverviewPeriod_ResponseAdapter
import java.time.LocalDate

class BloodGlucoseOverviewDataBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<BloodGlucoseOverviewDataMap>(customScalarAdapters) {
  init {
    // Written in the constructor, so the typename is present even if build is called with no
    // fields set.
    __typename = "BloodGlucoseOverviewData"
  }

  override fun build(): BloodGlucoseOverviewDataMap = BloodGlucoseOverviewDataMap(__fields = __fields)

  private val periodDelegate: BuilderProperty<BloodGlucoseOverviewPeriod> =
      BuilderProperty(BloodGlucoseOverviewPeriod_ResponseAdapter)

  var period: BloodGlucoseOverviewPeriod by periodDelegate

  /**
   * Both dates use the same adapter through separate delegates, each keyed by its own property
   * name.
   */
  private val startDateDelegate: BuilderProperty<LocalDate> =
      BuilderProperty(JavaLocalDateAdapter)

  var startDate: LocalDate by startDateDelegate

  private val endDateDelegate: BuilderProperty<LocalDate> =
      BuilderProperty(JavaLocalDateAdapter)

  var endDate: LocalDate by endDateDelegate

  // The following properties are stored directly in the builder's field map under their names
  private val normalRangeStatisticsDelegate: MutableMap<String, Any?> = __fields

  /**
   * The nullable type lets null be assigned, which stores a null entry. Reading a key that was
   * never assigned still throws.
   */
  var normalRangeStatistics: BloodGlucoseRangeStatisticsDataMap? by normalRangeStatisticsDelegate

  private val dailyBreakdownDelegate: MutableMap<String, Any?> = __fields

  /**
   * Lists are stored as given, with no adapter applied to their elements.
   */
  var dailyBreakdown: List<BloodGlucoseDailyBreakdownDataMap>? by dailyBreakdownDelegate

  private val completeGlucoseReadingsDelegate: MutableMap<String, Any?> = __fields

  var completeGlucoseReadings: List<BloodGlucoseReadingDataMap>? by completeGlucoseReadingsDelegate
}
