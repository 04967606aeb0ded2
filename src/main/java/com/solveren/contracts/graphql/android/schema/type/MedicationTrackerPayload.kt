/*
 * Entry points for building a MedicationTrackerPayload data map. The companion exposes the schema
 * object type and creates builders. The extension function runs a configuration block on a fresh
 * builder and then builds the map.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class MedicationTrackerPayload {
  public companion object : BuilderFactory<MedicationTrackerPayloadBuilder> {
    public val type: ObjectType = ObjectType.Builder("MedicationTrackerPayload").build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters) = MedicationTrackerPayloadBuilder(customScalarAdapters)
  }
}

/**
 * Hands the scope's custom scalar adapters to the builder, and builds only after the block runs so
 * that the block's assignments appear in the returned map.
 */
public inline fun BuilderScope.buildMedicationTrackerPayload(block: MedicationTrackerPayloadBuilder.() -> Unit): MedicationTrackerPayloadMap {
  val builder = MedicationTrackerPayloadBuilder(this.customScalarAdapters)
  builder.block()
  return builder.build()
}
