/*
 * Gathers FaceScanProcessing fields into the builder's map, keyed by property name, and build
 * wraps that same map as the result.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class FaceScanProcessingBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<FaceScanProcessingMap>(customScalarAdapters) {
   /**
    * These non-null map-backed properties throw if read before being assigned.
    */
   var image: String by __fields

   var loadingScreenTips: List<FaceScanLoadingScreenTipsMap> by __fields

   var loadingScreenAnalysisMessages: List<String> by __fields

   init {
      __typename = "FaceScanProcessing"
   }

   override fun build() : FaceScanProcessingMap {
      return FaceScanProcessingMap(__fields)
   }

}
