/*
 * Declares the BodyScanSummary schema object and two ways to get its builder. One is the
 * companion's newBuilder factory; the other is the buildBodyScanSummary scope extension, which
 * runs a configuration block and returns the built map.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.BuilderScope

class BodyScanSummary {
  companion object : BuilderFactory<BodyScanSummaryBuilder> {
    val type: ObjectType = ObjectType.Builder(name = "BodyScanSummary").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        BodyScanSummaryBuilder = BodyScanSummaryBuilder(customScalarAdapters)
  }
}

inline fun BuilderScope.buildBodyScanSummary(block: BodyScanSummaryBuilder.() -> Unit):
    BodyScanSummaryMap {
  val builder = BodyScanSummaryBuilder(customScalarAdapters)
  // The block runs before build, so its assignments reach the returned map.
  block(builder)
  return builder.build()
}
