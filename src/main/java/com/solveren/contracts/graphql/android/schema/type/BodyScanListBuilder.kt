/*
 * Collects BodyScanList fields into one map through delegated properties, then hands that same map
 * to BodyScanListMap when build is called.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class BodyScanListBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<BodyScanListMap>(customScalarAdapters) {
  init {
    __typename = "BodyScanList"
  }

  public var bodyScans: List<BodyScanSummaryMap> by __fields

  public var showAvatars: Boolean by __fields

  public var pageInfo: CursorPageInfoMap? by __fields

  public var totalCount: Int? by __fields

  /**
   * Properties never assigned stay absent from the map rather than appearing as null.
   */
  public override fun build(): BodyScanListMap = BodyScanListMap(__fields = __fields)
}
