/*
 * Runs a configuration block on a new UserConsentCheckBuilder using the scope's scalar adapters,
 * then returns the built map.
 */
@file:JvmName("UserConsentCheckKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildUserConsentCheck(block: UserConsentCheckBuilder.() -> Unit): UserConsentCheckMap {
  val builder = UserConsentCheckBuilder(customScalarAdapters)
  block(builder)
  return builder.build()
}
