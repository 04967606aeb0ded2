/*
 * Declares the union type "ExampleUnionStatus" over the pending, success and failure status types;
 * its companion is the factory that creates OtherExampleUnionStatusBuilder instances with the
 * caller's scalar adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType

class ExampleUnionStatus {
  companion object : BuilderFactory<OtherExampleUnionStatusBuilder> {
    val type: UnionType = UnionType("ExampleUnionStatus", ExampleStatusPending.type, ExampleStatusSuccess.type, ExampleStatusFailure.type)

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): OtherExampleUnionStatusBuilder =
        OtherExampleUnionStatusBuilder(customScalarAdapters)
  }
}
