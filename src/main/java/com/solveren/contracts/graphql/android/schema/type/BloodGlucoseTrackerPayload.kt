/*
 * Lets callers start a BloodGlucoseTrackerPayloadBuilder either through the companion factory,
 * which only returns a fresh builder, or through a BuilderScope extension that fills it with the
 * caller's block and returns the built map.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class BloodGlucoseTrackerPayload {
  public companion object : BuilderFactory<BloodGlucoseTrackerPayloadBuilder> {
    public val type: ObjectType = ObjectType.Builder("BloodGlucoseTrackerPayload").build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        BloodGlucoseTrackerPayloadBuilder = BloodGlucoseTrackerPayloadBuilder(customScalarAdapters)
  }
}

/**
 * The builder reuses the scope's adapters, and build runs once the block returns.
 */
public fun BuilderScope.buildBloodGlucoseTrackerPayload(block: BloodGlucoseTrackerPayloadBuilder.() -> Unit): BloodGlucoseTrackerPayloadMap {
  val builder = BloodGlucoseTrackerPayloadBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
