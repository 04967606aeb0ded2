/*
 * Describes the BodyScanIngressChecks GraphQL object type to Apollo, with no interfaces, and
 * serves as the factory that creates builders for its field maps.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

@Suppress("JAVA_MODULE_DOES_NOT_EXPORT_PACKAGE")
class BodyScanIngressChecks {
  companion object : BuilderFactory<BodyScanIngressChecksBuilder> {
    val type: ObjectType = ObjectType.Builder("BodyScanIngressChecks")
        .build()

    /**
     * Each call makes a new builder bound to the given adapters, so no field state carries over
     * between builds.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): BodyScanIngressChecksBuilder =
        BodyScanIngressChecksBuilder(customScalarAdapters)
  }
}
