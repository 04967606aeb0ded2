/*
 * Entry point for building UserPolicyOption data. The companion object holds the schema object
 * type. As a BuilderFactory, it also hands out a new UserPolicyOptionBuilder bound to the given
 * custom scalar adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class UserPolicyOption {
  companion object : BuilderFactory<UserPolicyOptionBuilder> {
    public val type: ObjectType = ObjectType.Builder("UserPolicyOption").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): UserPolicyOptionBuilder =
        UserPolicyOptionBuilder(customScalarAdapters)
  }
}
