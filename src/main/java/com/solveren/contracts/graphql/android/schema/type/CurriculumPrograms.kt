package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class CurriculumPrograms {
  companion object : BuilderFactory<CurriculumProgramsBuilder> {
    /**
     * This name must match the __typename that CurriculumProgramsBuilder sets.
     */
    val type: ObjectType = ObjectType.Builder("CurriculumPrograms").build()

    /**
     * Lets generic code create this builder without naming its class.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        CurriculumProgramsBuilder = CurriculumProgramsBuilder(customScalarAdapters)
  }
}
