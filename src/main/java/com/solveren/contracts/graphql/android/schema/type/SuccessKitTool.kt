/*
 * Declares the schema object type SuccessKitTool and records it as implementing
 * SuccessKitSectionItem. Its companion serves as the factory that creates a SuccessKitToolBuilder
 * from the given custom scalar adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class SuccessKitTool {
  companion object : BuilderFactory<SuccessKitToolBuilder> {
    val type: ObjectType = ObjectType.Builder("SuccessKitTool").interfaces(listOf(SuccessKitSectionItem.type)).build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): SuccessKitToolBuilder =
        SuccessKitToolBuilder(customScalarAdapters)
  }
}
