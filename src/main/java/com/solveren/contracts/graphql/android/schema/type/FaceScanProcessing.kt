/*
 * Supplies the builder factory and schema object type for FaceScanProcessing; each newBuilder call
 * returns a new builder tied to the adapters passed in.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class FaceScanProcessing {
   companion object : BuilderFactory<FaceScanProcessingBuilder> {

      override fun newBuilder(customScalarAdapters: CustomScalarAdapters) : FaceScanProcessingBuilder {
         return FaceScanProcessingBuilder(customScalarAdapters)
      }
      val type : ObjectType = ObjectType.Builder("FaceScanProcessing").build()
   }
}
