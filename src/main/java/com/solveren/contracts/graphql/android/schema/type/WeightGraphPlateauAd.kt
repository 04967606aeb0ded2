/*
 * Gives the WeightGraphPlateauAd object type a companion factory that exposes its type descriptor
 * and creates builders bound to the given custom scalar adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class WeightGraphPlateauAd {
  /**
   * The companion itself is the factory, so the class name can be passed wherever a BuilderFactory
   * is expected.
   */
  companion object : BuilderFactory<WeightGraphPlateauAdBuilder> {
    /**
     * the [ObjectType] associated with this class
     */
    val type: ObjectType = ObjectType.Builder("WeightGraphPlateauAd").build()

    /**
     * @return an instance of [WeightGraphPlateauAdBuilder]
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        WeightGraphPlateauAdBuilder = WeightGraphPlateauAdBuilder(customScalarAdapters)
  }
}
