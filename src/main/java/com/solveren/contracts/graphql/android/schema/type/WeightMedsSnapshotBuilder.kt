/*
 * Collects WeightMedsSnapshot fields in the inherited __fields map and wraps them in a
 * WeightMedsSnapshotMap; the init block sets the typename, so the map holds it even if no property
 * is assigned.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import com.solveren.contracts.graphql.android.schema.type.adapter.HeaderAnimation_ResponseAdapter

class WeightMedsSnapshotBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<WeightMedsSnapshotMap>(customScalarAdapters) {
  var title: String by __fields

  /**
   * This property uses BuilderProperty with HeaderAnimation_ResponseAdapter, while every other
   * property here reads and writes __fields directly.
   */
  var headerAnimation: HeaderAnimation by
      BuilderProperty(HeaderAnimation_ResponseAdapter)

  var body: String? by __fields

  var encouragementMarkdown: String? by __fields

  var ctaTitle: String by __fields

  var graph: AnnotatedMeasurementTrendChartMap by __fields

  var sideEffectsSection: SideEffectsSectionMap? by __fields

  /**
   * Wraps __fields as they stand at this call; build checks none of the required properties.
   */
  override fun build(): WeightMedsSnapshotMap =
      WeightMedsSnapshotMap(
          __fields)

  init {
    __typename = "WeightMedsSnapshot"
  }
}
