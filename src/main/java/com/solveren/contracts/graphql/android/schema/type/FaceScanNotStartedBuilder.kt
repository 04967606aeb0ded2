/*
 * Collects FaceScanNotStarted fields: each property reads and writes the shared field map under
 * its own name, and build wraps that same map.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class FaceScanNotStartedBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<FaceScanNotStartedMap>(customScalarAdapters) {
   var message: String? by __fields
   init {
      __typename = "FaceScanNotStarted"
   }

   override fun build() : FaceScanNotStartedMap {
      return FaceScanNotStartedMap(__fields)
   }

}
