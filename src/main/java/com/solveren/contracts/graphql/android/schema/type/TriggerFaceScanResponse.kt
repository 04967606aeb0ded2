/*
 * Declares the TriggerFaceScanResponse object type. The companion's newBuilder and
 * buildTriggerFaceScanResponse both create its builder, whose build result is a
 * TriggerFaceScanResponseMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class TriggerFaceScanResponse {
  public companion object : BuilderFactory<TriggerFaceScanResponseBuilder> {
    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        TriggerFaceScanResponseBuilder = TriggerFaceScanResponseBuilder(customScalarAdapters)

    public val type: ObjectType = ObjectType.Builder("TriggerFaceScanResponse").build()
  }
}

/**
 * Applies block to a builder bound to this scope's customScalarAdapters before build, so a scanId
 * set there is carried into the map.
 */
public inline fun BuilderScope.buildTriggerFaceScanResponse(block: TriggerFaceScanResponseBuilder.()
    -> Unit): TriggerFaceScanResponseMap {
  val builder = TriggerFaceScanResponseBuilder(customScalarAdapters)
  block(builder)
  return builder.build()
}
