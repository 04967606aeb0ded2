/*
 * Describes the InterstitialState object type: the companion holds its ObjectType descriptor and,
 * acting as a BuilderFactory, creates an InterstitialStateBuilder bound to the given scalar
 * adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class InterstitialState {
  public companion object : BuilderFactory<InterstitialStateBuilder> {
    public val type: ObjectType = ObjectType.Builder("InterstitialState").build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        InterstitialStateBuilder = InterstitialStateBuilder(customScalarAdapters)
  }
}
