/*
 * Gives the BloodGlucoseReadingData type two ways to start a BloodGlucoseReadingDataBuilder: a
 * companion factory that only returns a fresh builder, and a BuilderScope extension that also runs
 * the caller's block on it and returns the built map.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class BloodGlucoseReadingData {
  public companion object : BuilderFactory<BloodGlucoseReadingDataBuilder> {
    public val type: ObjectType = ObjectType.Builder("BloodGlucoseReadingData").build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        BloodGlucoseReadingDataBuilder = BloodGlucoseReadingDataBuilder(customScalarAdapters)
  }
}

/**
 * Reuses the scope's customScalarAdapters and builds only after the block has returned.
 */
public fun BuilderScope.buildBloodGlucoseReadingData(block: BloodGlucoseReadingDataBuilder.() -> Unit): BloodGlucoseReadingDataMap {
  val builder = BloodGlucoseReadingDataBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
