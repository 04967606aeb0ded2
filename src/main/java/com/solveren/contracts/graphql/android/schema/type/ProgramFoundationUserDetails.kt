/*
 * The companion supplies the ProgramFoundationUserDetails object type and a factory method that
 * returns a user-details builder tied to the given custom scalar adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class ProgramFoundationUserDetails {
  companion object : BuilderFactory<ProgramFoundationUserDetailsBuilder> {
    val type: ObjectType = ObjectType.Builder("ProgramFoundationUserDetails").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        ProgramFoundationUserDetailsBuilder = ProgramFoundationUserDetailsBuilder(customScalarAdapters)
  }
}
