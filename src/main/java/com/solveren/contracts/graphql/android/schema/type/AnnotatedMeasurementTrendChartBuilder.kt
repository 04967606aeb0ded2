/*
 * Gathers the entries, xAxis and yAxis of a trend chart in the map inherited from ObjectBuilder,
 * then wraps that map as an AnnotatedMeasurementTrendChartMap in build(). The three delegate
 * fields all refer to that one map, so each property is a keyed read or write on it.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

public class AnnotatedMeasurementTrendChartBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<AnnotatedMeasurementTrendChartMap>(customScalarAdapters) {
  private val entriesDelegate: MutableMap<String, Any?>

  private val xAxisDelegate: MutableMap<String, Any?>

  private val yAxisDelegate: MutableMap<String, Any?>

  init {
    this.__typename = "AnnotatedMeasurementTrendChart"
    this.entriesDelegate = this.__fields
    this.xAxisDelegate = this.__fields
    this.yAxisDelegate = this.__fields
  }
  override fun build(): AnnotatedMeasurementTrendChartMap =
      AnnotatedMeasurementTrendChartMap(this.__fields)

  /**
   * Reading before setting throws, because getValue finds no key. The list cast is unchecked.
   */
  public var entries: List<TrendChartEntryMap>
    get() = this.entriesDelegate.getValue("entries") as List<TrendChartEntryMap>
    set(`value`) {
      this.entriesDelegate["entries"] = value
    }

  public var xAxis: LocalDateTimeRangeMap
    get() = this.xAxisDelegate.getValue("xAxis") as LocalDateTimeRangeMap
    set(`value`) {
      this.xAxisDelegate["xAxis"] = value
    }

  public var yAxis: FloatRangeMap
    get() = this.yAxisDelegate.getValue("yAxis") as FloatRangeMap
    set(`value`) {
      this.yAxisDelegate["yAxis"] = value
    }
}
