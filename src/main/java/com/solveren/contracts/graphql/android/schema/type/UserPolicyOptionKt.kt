/*
 * Shortcut that creates a policy-option builder from the scope's scalar adapters, runs the
 * caller's block on it, then returns the built map.
 */
@file:JvmName("UserPolicyOptionKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildUserPolicyOption(block: UserPolicyOptionBuilder.() -> Unit):
    UserPolicyOptionMap {
  val builder = UserPolicyOptionBuilder(customScalarAdapters)
  block(builder)
  return builder.build()
}
